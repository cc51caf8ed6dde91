package com.py.wzzsp.network.rxhttp;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The "cmd" value each request body carries, per path family. The server tells the commands
 * apart by their number (the streamed chat requests, which name theirs, build their own bodies).
 */
public class HttpHelper {

    public static String getCommandName(String cmd) {
        return cmd;
    }

    public static String getPseudoCommandName(String cmd) {
        return cmd;
    }

    public static String getTtsCommandName(String cmd) {
        return cmd;
    }

    public static String getChatCommandName(String cmd) {
        return cmd;
    }

    /**
     * Client for the version 9.0 requests, which DataEncryptInterceptor2 encrypts.
     */
    public static OkHttpClient buildV9Client() {
        return new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(180, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(new DataEncryptInterceptor2())
                .build();
    }
}
