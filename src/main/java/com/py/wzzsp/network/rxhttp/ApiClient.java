package com.py.wzzsp.network.rxhttp;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import app.callback.FailableCallback;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

/**
 * Base URLs of the backend's hosts. All come from the one setting "wzzsp.server" (a system
 * property naming this machine). The interceptors tell the hosts apart with contains(), so no
 * URL here may contain another.
 */
public class ApiClient {

    public static final String host = System.getProperty("wzzsp.server", "http://127.0.0.1:8099");
    /** RxHttp default domain: the /api/api.php commands. */
    public static final String bizHostUrl = host + "/biz";
    /** RxHttp domain "Api": /tuiwen/tts/api, /tools/api, /tools/photo/api. */
    public static final String serverUrl = host + "/server";
    /** RxHttp domain "Legacy": the deprecated /tuiwen/tts/api requests. */
    public static final String ttsUrl = host + "/tts";
    /** RxHttp domain "Chat" and the streamed /chat/api requests. */
    public static final String streamUrl = host + "/stream";

    /**
     * Client for the streamed answers, whose bodies the caller encrypts itself; a stream may run
     * for minutes.
     */
    public static OkHttpClient buildClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(180, TimeUnit.SECONDS)
                .readTimeout(180, TimeUnit.SECONDS)
                .writeTimeout(180, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(20, 5, TimeUnit.MINUTES))
                .build();
    }

    public static void request(Context context, String cmd, String paramJson, FailableCallback callBack) {
        com.py.wzzsp.network.ApiClient.requestWrapped(context, cmd, paramJson, callBack);
    }
}
