/*
 * Keeps an access token and its expiry stored in SPUtils preferences. schedulePeriodicRefresh runs
 * refreshToken(false) at once and then every 30 minutes on a Timer thread. A non-forced refresh
 * returns without a network request while the stored expiry is more than an hour away; otherwise
 * ApiClient fetches a new token and both values are saved.
 */
package com.py.player.manager;

import app.callback.NetCallbacks;

import com.py.wzzsp.utils.LogUtils2;
import com.py.app.BaseApplication;
import com.py.wzzsp.network.ApiClient;
import com.py.wzzsp.utils.SPUtils;

import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenManager {
    private static volatile TokenManager instance;

    // 获取单例实例
    public static TokenManager getInstance() {
        if (instance == null) {
            synchronized (TokenManager.class) {
                if (instance == null) {
                    instance = new TokenManager();
                }
            }
        }
        return instance;
    }
    /**
     * Each call starts a new Timer with its own background thread, so calling it twice runs two
     * independent refresh schedules.
     */
    public void schedulePeriodicRefresh() {
        Timer timer = new Timer();
        timer.schedule(new java.util.TimerTask() {
            @Override
            public void run() {
                refreshToken(false);
            }
        }, 0, 1000 * 60 * 30); // 初始延迟 0ms，间隔 1800000ms = 30分钟
    }

    // 更新 accessToken
    public void refreshToken(boolean isRefresh) {
        if (!isRefresh) {
            // With no stored expiry the default 0 makes the difference negative, so the request is
            // always sent.
            Long expiresTime = (Long) SPUtils.get("token_expires_time",0L);
            long currentTime = System.currentTimeMillis() / 1000;
            // Both values are in seconds; expiry 10000 and now 5000 gives 5000, so it returns
            // early, while now 7000 gives 3000 and falls through to a request.
            if (expiresTime - currentTime > 3600) {
                String accessToken = (String) SPUtils.get("access_token","");
                LogUtils2.Logger.log(accessToken);
                return;
            }
        }
        // Failures are ignored, leaving the previously stored token and expiry in place until the
        // next refresh.
        ApiClient.requestWrapped(BaseApplication.getInstance(), "1164", "", new NetCallbacks.FailableCallback() {
            @Override
            public void onFailed(String errorMessage) {
            }

            @Override
            public void onSuccess(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    String accessToken = jsonObject.getString("access_token");
                    Long expiresTime = jsonObject.getLong("expires_time");
                    // The response expiry is divided by 1000 so it is stored in seconds, matching
                    // the seconds-based comparison in refreshToken; 7200000 is saved as 7200.
                    SPUtils.put("token_expires_time", expiresTime / 1000);
                    SPUtils.put("access_token", accessToken);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
