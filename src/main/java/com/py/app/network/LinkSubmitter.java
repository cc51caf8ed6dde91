/*
 * Sends a link to the server under command "1032" through ApiClient.requestCmdWithLogin on a new
 * background thread. The raw result or failure text is passed to the caller's callback unchanged.
 */
package com.py.app.network;

import android.content.Context;

import com.google.gson.Gson;
import com.py.wzzsp.network.ApiCallbacks;
import com.py.wzzsp.network.ApiClient;

import java.util.HashMap;

public class LinkSubmitter {

    Context context;

    public LinkSubmitter(Context context) {
        this.context = context;
    }

    public void sendLink(final String link, final ApiCallbacks.Callback callback) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                // Body sent is {"link": link}.
                HashMap<String, String> req = new HashMap<>();
                req.put("link", link);
                // No try/catch wraps this call, so an exception it throws ends the thread without
                // calling back.
                ApiClient.requestCmdWithLogin(context, "1032", new Gson().toJson(req), 0, new ApiCallbacks.Callback() {
                    @Override
                    public void onFailed(String info) {
                        callback.onFailed(info);
                    }

                    @Override
                    public void onSuccess(String result) {
                        callback.onSuccess(result);
                    }
                });
            }
        }).start();
    }
}
