/*
 * Requests an SMS verification code for a phone number under command "1057" on a background
 * thread. The request carries the phone and a fixed sign name. The numeric "authcode" from the
 * reply goes to onSuccess as a string, and failures surface as text through onFailed.
 */
package com.py.app.network;

import android.content.Context;

import com.google.gson.Gson;
import com.py.app.R;
import com.py.wzzsp.utils.Utils;
import com.py.wzzsp.network.ApiCallbacks;
import com.py.wzzsp.network.ApiClient;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SmsCodeSender {

    Context context;

    public SmsCodeSender(Context context) {
        this.context = context;
    }

    public void sendSmsCode(final ApiCallbacks.Callback callback, final String phone) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // When Utils.isFastDoubleClick(800) returns true, neither callback method is
                    // invoked, so a caller waiting on the result gets no answer.
                    if (Utils.isFastDoubleClick(800)) {
                        //频繁操作过滤
                        return;
                    }

                    final HashMap<String, String> map = new HashMap<>();
                    map.put("telephone", phone);
                    // The sign name is a fixed literal, not a parameter.
                    map.put("signname", "示例公司");
                    ApiClient.requestWrapped(context, "1057", new Gson().toJson(map),
                            new ApiCallbacks.Callback() {
                                @Override
                                public void onFailed(String info) {
                                    callback.onFailed(info);
                                }
                                @Override
                                public void onSuccess(String result) {
                                    try {
                                        JSONObject json = new JSONObject(result);
                                        // A missing or non-integer "authcode" throws JSONException
                                        // and is reported as network_error.
                                        int code = json.getInt("authcode");
                                        // Converts the int to text, e.g. 4821 becomes "4821".
                                        callback.onSuccess(code + "");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        callback.onFailed(context.getString(R.string.network_error));
                                    }
                                }
                            });
                } catch (Exception e) {
                    // Catches exceptions from the click check, map building or starting the
                    // request.
                    callback.onFailed(context.getString(R.string.network_error));
                }
            }
        }).start();
    }
}
