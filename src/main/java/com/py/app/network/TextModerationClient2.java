/*
 * Sends a piece of text to a remote text moderation API on a new thread and returns the raw
 * response body through a callback. The text is Base64-encoded into a JSON body under Content, and
 * the request is signed by TencentUtils.signStr over the same seconds timestamp sent in the
 * X-TC-Timestamp header. Both callbacks run on the worker thread, not the main thread.
 */
package com.py.app.network;

import android.content.Context;

import com.bl.baseutils.utils.Base64Utils;
import com.py.app.R;
import com.py.wzzsp.network.rxhttp.ApiClient;
import com.py.wzzsp.utils.TencentUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

import app.callback.NetCallbacks;

public class TextModerationClient2 {



    Context context;
    public TextModerationClient2(Context context){
        this.context = context;
    }
    /**
     * Each call starts its own thread; the response is not parsed here, and any exception,
     * including a null content or an error status thrown by getInputStream, ends in onFailed with
     * the localized network error text.
     */
    public void moderateText(final String content, NetCallbacks.FailableCallback callback) {

        new Thread(new Runnable() {

            @Override
            public void run() {

                HttpURLConnection connection = null;

                try {

                    // Seconds, not milliseconds, computed once so the signed value and the header
                    // value match.
                    String timestamp = String.valueOf(System.currentTimeMillis() / 1000L);

                    // 请求结构

                    URL url = new URL(ApiClient.host);

                    JSONObject payload_obj = new JSONObject();

                    // getBytes uses the platform default charset, UTF-8 on Android.
                    payload_obj.put("Content",  Base64Utils.encode(content.getBytes()));

                    String payload_str = payload_obj.toString();

                    connection = (HttpURLConnection) url.openConnection();

                    connection.setConnectTimeout(20 * 1000);

                    connection.setRequestMethod("POST");

                    connection.setDoOutput(true);

                    connection.setDoInput(true);

                    connection.setRequestProperty("Content-Type", "application/json");

                    connection.setRequestProperty("host", "tms.tencentcloudapi.com");

                    // The signature covers this exact payload string, so it must not change
                    // between signing and writing.
                    connection.setRequestProperty("Authorization", TencentUtils.signStr(timestamp, payload_str));

                    connection.setRequestProperty("X-TC-Action","TextModeration");

                    connection.setRequestProperty("X-TC-Timestamp", timestamp);

                    connection.setRequestProperty("X-TC-Version","2020-12-29");

                    connection.setRequestProperty("X-TC-Region","ap-shanghai");

                    connection.connect();

                    OutputStreamWriter out = new OutputStreamWriter(connection.getOutputStream(), "UTF-8"); // utf-8编码

                    out.write(payload_str);

                    out.flush();

                    out.close();

                    InputStream inputStream = connection.getInputStream();

                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));

                    // 读取响应

                    String line;

                    String res = "";

                    // Lines are joined with no separators, so newlines in the response are
                    // dropped.
                    while ((line = reader.readLine()) != null) {

                        res += line;

                    }

                    reader.close();

                    connection.disconnect();

                    callback.onSuccess(res);

                } catch (Exception e) {

                    callback.onFailed(context.getString(R.string.network_error));

                } finally {

                    // Also runs on the failure path, so the connection is released whether or not
                    // a response was read.
                    if (connection != null) {
                        connection.disconnect();
                    }

                }

            }

        }).start();
    }
}
