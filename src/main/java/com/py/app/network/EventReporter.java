/*
 * Posts a JSON "eventCall" request to the ad URL from AppConfig as a background task and reports
 * the outcome through a two-method callback. sendEvent builds the body from a header, a "base"
 * block from buildCommonParams (session, device and identifier fields), a "vendor" block holding a
 * track id cached in AppConstants.cachedBaseUrl, and an "event" block with the type and optional
 * value. The response's "status" field chooses between onSuccess with the raw body and onFailed
 * with a message. Any exception, from the network or from JSON parsing, becomes onFailed with the
 * network_error string, and the callback runs on the thread that TaskExecutor uses for the task.
 */
package com.py.app.network;

import com.py.wzzsp.utils.DebugLog;
import android.content.Context;

import com.bl.baseutils.utils.HashUtils;
import com.py.app.AppConstants;
import com.py.app.BaseApplication;
import com.py.app.DeviceInfoCollector;
import com.py.app.R;
import com.py.player.manager.AppConfig;
import com.py.player.manager.TaskExecutor;
import com.py.player.manager.UserManager;
import com.py.wzzsp.utils.AdUtils;
import com.py.wzzsp.utils.StringUtil;
import com.py.wzzsp.utils.Utils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class EventReporter {

    /**
     * Used only to resolve the network_error string when a request fails.
     */
    Context context;

    /**
     * Both methods are called from the background task, not from the thread that called sendEvent.
     */
    public interface EventCallback {
        void onSuccess(String productInfo);

        void onFailed(String resp);
    }

    public EventReporter(Context cx) {
        context = cx;
    }

    /**
     * The type is always written into the event object, while value is added only when non-empty,
     * so a null or empty value leaves out the "value" key. Every path ends in a call on callback,
     * so it must not be null.
     */
    public void sendEvent(final String type, String value,
                          final EventCallback callback) {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    String url1 = AppConfig.getInstance().getAdUrl();
                    URL url = new URL(url1);

                    JSONObject param = new JSONObject();
                    param.put("cmd", "eventCall");
                    param.put("appid", "wzzsp");
                    param.put("base", buildCommonParams());

                    // vendorObj and eventObj are attached to param before they are filled; param
                    // keeps references to them, so the keys added later still appear in the
                    // serialized body.
                    JSONObject vendorObj = new JSONObject();
                    param.put("vendor", vendorObj);

                    JSONObject eventObj = new JSONObject();
                    param.put("event", eventObj);
                    // The track id lookup is done once and kept in a static field shared with the
                    // rest of the app; if the lookup comes back empty, it is retried on the next
                    // event and "vendor" stays an empty object.
                    if (StringUtil.isEmpty(AppConstants.cachedBaseUrl)) {
                        AppConstants.cachedBaseUrl = AdUtils.getTrackId(BaseApplication.getInstance(), "com.py.wzzsp");
                    }
                    if (StringUtil.isNotEmpty(AppConstants.cachedBaseUrl)) {
                        vendorObj.put("trackid", AppConstants.cachedBaseUrl);
                    }
                    eventObj.put("type", type);
                    if (StringUtil.isNotEmpty(value)) {
                        eventObj.put("value", value);
                    }

                    DebugLog.Logger.log(url1);
                    DebugLog.Logger.log(param.toString());

                    connection = (HttpURLConnection) url
                            .openConnection();
                    // The 20-second limit applies to opening the connection.
                    connection.setConnectTimeout(20000);
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setDoInput(true);
                    connection.setRequestProperty("Content-Type",
                            "application/json;charset=utf-8");

                    String reqSt = param.toString();
                    DataOutputStream out = new DataOutputStream(
                            connection.getOutputStream());
                    // The body is encoded as UTF-8 to match the charset declared in Content-Type.
                    out.write(reqSt.getBytes("utf8"));
                    out.flush();
                    out.close();

                    String response = "";
                    // On an HTTP error status this throws an IOException, which the outer catch
                    // turns into network_error. Because readLine strips line breaks, the lines are
                    // joined without separators; JSON text is unaffected.
                    InputStream in = connection.getInputStream();
                    BufferedReader responseReader = new BufferedReader(
                            new InputStreamReader(in));
                    String readLine = null;
                    try {
                        while ((readLine = responseReader.readLine()) != null) {
                            response += readLine;
                        }
                    } finally {
                        responseReader.close();
                    }

                    DebugLog.Logger.log(response);

                    JSONObject resp = new JSONObject(response);
                    // A missing "status" throws and falls through to network_error. For example,
                    // {"status":"5","descinfo":"x"} gives onFailed("x"), and status "100027" gives
                    // a fixed message instead of the server text. A non-zero status without
                    // "descinfo" also throws and ends as network_error.
                    String status = resp.getString("status");
                    if (status.equals("0")) {
                        callback.onSuccess(response);
                    } else {
                        if (status.equals("100027")) {

                            callback.onFailed(
                                    "请检查权限或升级版本");
                        } else {
                            callback.onFailed(resp.getString("descinfo"));
                        }
                    }
                } catch (Exception e) {
                    DebugLog.Logger.log("requestUnifyEvent==" + e);
                    callback.onFailed(context
                            .getString(R.string.network_error));
                } finally {
                    // Runs whether the request succeeded or threw, so the connection is released
                    // on every path.
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        };
        // sendEvent returns as soon as the task is queued; the result arrives only through the
        // callback.
        Runnable mCutTrackRunnable = r;
        TaskExecutor.getInstance().execute(mCutTrackRunnable);
    }

    /**
     * Builds the "base" block from the user session, DeviceInfoCollector fields and app
     * identifiers. Any exception is swallowed, so the caller gets whatever keys were put before
     * the failure. For example, if getUserInfo() returned null, only "sha1" and "df" would be
     * present.
     */
    public JSONObject buildCommonParams() {
        JSONObject param2 = new JSONObject();
        try {
             {
                 DeviceInfoCollector.getInstance();
                 if (StringUtil
                        .isEmpty("400a5fe5f90f55b924874bd41c3b4d22e74e9282")) {
                    DeviceInfoCollector.getInstance()
                            .collectDeviceInfo();
                }
                DeviceInfoCollector.getInstance();
                param2.put(
                        "sha1",
                        "400a5fe5f90f55b924874bd41c3b4d22e74e9282");
                param2.put("df", AppConstants.cachedDeviceToken);
                param2.put("userid", UserManager.getUserInfo().userid);
                param2.put("sid", UserManager.getUserInfo().sessionId);

                 param2.put("deviceid",
                        DeviceInfoCollector.getInstance().deviceId);
                param2.put("osid", DeviceInfoCollector.getInstance().platform);
                param2.put("lg", DeviceInfoCollector.getInstance().language);
                param2.put("version",
                        DeviceInfoCollector.getInstance().versionName);
                // "ua" and "model" both take the same deviceInfo value.
                param2.put("ua", DeviceInfoCollector.getInstance().deviceInfo);
                param2.put("model",
                        DeviceInfoCollector.getInstance().deviceInfo);
                param2.put("ap", "wifi");
                param2.put("pid", "tw");
                param2.put("appid", "wzzsp");
                param2.put("uag", DeviceInfoCollector.getInstance().userAgent);

                  param2.put("imei", "");

                // The OAID and Android ID are each sent twice, once raw and once as an MD5 hash
                // from HashUtils.md5, and each getter is called for both.
                param2.put("oaid", BaseApplication.getInstance().getOaidSafe());
                param2.put("oaidmd5", HashUtils.md5(BaseApplication.getInstance().getOaidSafe()));

                param2.put("androidid", Utils.getAndroidId());
                param2.put("androididmd5", HashUtils.md5(Utils.getAndroidId()));

                param2.put("ip", "");
                param2.put("idfa", "");
            }
        } catch (Exception e) {
        }

        return param2;
    }
}
