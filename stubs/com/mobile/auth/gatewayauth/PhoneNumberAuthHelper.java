// Stand-in for Aliyun one-click number auth's PhoneNumberAuthHelper (vendor AAR, not on any
// registry). Carrier number sign-in needs a SIM and the carrier's gateway, which this host lacks:
// the environment check and every token request report failure through the listener (on the main
// thread), so the app falls back to its other sign-in ways (SMS code).
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneNumberAuthHelper {
    private static final String ENV_UNAVAILABLE = "600024";
    private static PhoneNumberAuthHelper instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PnsReporter reporter = new PnsReporter();
    private TokenResultListener listener;
    private String authSDKInfo;
    private AuthUIConfig authUIConfig;
    private boolean landscapeFullScreen;

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String info) {
        authSDKInfo = info;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        authUIConfig = config;
    }

    public void keepAuthPageLandscapeFullSreen(boolean fullScreen) {
        landscapeFullScreen = fullScreen;
    }

    public void checkEnvAvailable(int type) {
        fail();
    }

    public void getLoginToken(Context context, int timeoutMillis) {
        fail();
    }

    /** No sign-in page is ever shown. */
    public void quitLoginPage() {
    }

    public void hideLoginLoading() {
    }

    /** The listener is read when the answer is delivered, so one cleared in between hears nothing. */
    private void fail() {
        main.post(() -> {
            if (listener == null) {
                return;
            }
            try {
                listener.onTokenFailed(new JSONObject()
                        .put("code", ENV_UNAVAILABLE)
                        .put("msg", "carrier number sign-in is not available on this device")
                        .toString());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
