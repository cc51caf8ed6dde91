/*
 * Submits one feedback entry as command 1105: the five string arguments go into a map under their
 * own keys, and Gson turns that map into the request body.
 */
package com.py.app.network;

import android.content.Context;

import com.google.gson.Gson;
import com.py.wzzsp.network.ApiClient;

import java.util.HashMap;
import java.util.Map;

import app.callback.FailableCallback;

/**
 * Sends the user's feedback (1105); the callback gets the answer as requestWrapped gives it.
 */
public class FeedBackApi {
    Context context;

    public FeedBackApi(Context context) {
        this.context = context;
    }

    public void submitFeedback(String type, String title, String content, String img, String contact,
                               final FailableCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("title", title);
        map.put("content", content);
        map.put("img", img);
        map.put("contact", contact);
        // The callback receives requestWrapped's outcome unchanged; nothing here inspects the
        // answer.
        ApiClient.requestWrapped(context, "1105", new Gson().toJson(map), callback);
    }
}
