/*
 * Charges the user coins by sending the amount, a description and a type under command "1043"
 * through ApiClient.requestWrapped, from a new background thread. The JSON reply is turned into a
 * single CoinCallback outcome. A "status" of "0" passes the returned "coins" value to onSuccess.
 * Status "100027" yields a fixed message, and any other status forwards the server's "descinfo".
 * Parse errors, and exceptions thrown while building or sending the request, report the
 * network_error string. This code does not post callbacks back to the main thread.
 */
package com.py.app.network;

import android.content.Context;

import com.google.gson.Gson;
import com.py.app.R;
import com.py.wzzsp.network.ApiCallbacks;
import com.py.wzzsp.network.ApiClient;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class CoinConsumer {

    /**
     * Used both for the request and for resolving the network_error text, so it must stay usable
     * until a callback fires.
     */
    Context context;

    public CoinConsumer(Context context) {
        this.context = context;

    }

    /**
     * Returns at once; the three strings go out unvalidated as map values, and callback must be
     * non-null because every outcome calls it.
     */
    public void consumeCoins(final CoinCallback callback, final String consumeCoins, final String descInfo, final String type) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    //拼装
                    final HashMap<String, String> consumeHashMap = new HashMap<>();
                    consumeHashMap.put("consumecoins", consumeCoins);
                    consumeHashMap.put("descinfo", descInfo);
                    consumeHashMap.put("consumetype", type);

                    // The body is a flat JSON object of strings, e.g. consumeCoins "10" gives
                    // {"consumecoins":"10",...}.
                    ApiClient.requestWrapped(context, "1043", new Gson().toJson(consumeHashMap),
                            new ApiCallbacks.Callback() {
                                @Override
                                public void onFailed(String info) {
                                    callback.onFailed(info);
                                }

                                @Override
                                public void onSuccess(String result) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(result);
                                        // A reply without "status" throws here and ends in the
                                        // network_error branch below.
                                        String status = jsonObject.getString("status");
                                        if (status.equals("0")) {
                                            String remainCoins = jsonObject.getString("coins");
                                            //成功
                                            callback.onSuccess(remainCoins);
                                        } else if (status.equals("100027")) {
                                            //权限
                                            callback.onFailed("请检查权限或升级版本");
                                        } else {
                                            // If a failing reply lacks "descinfo", the throw is
                                            // caught below and the caller sees network_error
                                            // instead.
                                            callback.onFailed(jsonObject.getString("descinfo"));
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        callback.onFailed(context.getString(R.string.network_error));
                                    }
                                }
                            });

                } catch (Exception e) {
                    callback.onFailed(context.getString(R.string.network_error));
                }
            }
        }).start();

    }

    /**
     * onSuccess receives the remaining coin balance as text; onFailed receives a message meant for
     * display.
     */
    public interface CoinCallback {
        void onFailed(String failInfo);

        void onSuccess(String info);
    }
}
