/*
 * Submits a purchase order on a new thread. It packs the price, product and subscription fields
 * into a string map, serializes it with Gson and sends it as API command "1175" through
 * ApiClient.requestWrapped. On success it passes the response's "data" field to the caller and
 * then reports the payment with its out_trade_no through PayReporter.
 */
package com.py.app.network;

import android.content.Context;

import com.google.gson.Gson;
import com.py.app.BaseApplication;
import com.py.app.R;
import com.py.player.manager.PayReporter;
import com.py.wzzsp.utils.Utils;
import com.py.wzzsp.network.ApiCallbacks;
import com.py.wzzsp.network.ApiClient;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderSubmitter {

    /**
     * Used only to resolve the network_error string when building or sending fails.
     */
    Context context;

    public interface OrderCallback {
        void onSuccess(String productInfo);

        void onFailed(String resp);
    }

    public OrderSubmitter(Context cx) {
        context = cx;
    }

    /**
     * fee and originPrice go out as text run through the "#.##" pattern; quantity, isSubscribe and
     * subscribePrice are passed through unchanged.
     */
    public void submitOrder(final OrderSubmitter.OrderCallback callback,
                            final double fee, final double originPrice, String type, String productName, String subSubject, String isSubscribe, String subscribePrice, String quantity) {
        Thread th = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("type", type);
                    map.put("productName", productName);
                    map.put("fee", Utils.setFormat("#.##", fee + ""));
                    map.put("originPrice", Utils.setFormat("#.##", originPrice + ""));
                    map.put("neednotifyadd", "1");
                    map.put("subject", productName);
                    map.put("quantity", quantity);
                    map.put("isSubscribe", isSubscribe);
                    map.put("subscribePrice", subscribePrice);

                    // subSubject is sent only when isSubscribe is exactly "1"; any other value,
                    // including null, leaves out the key.
                    if ("1".equals(isSubscribe)) {
                        map.put("subSubject", subSubject);
                    }

                    ApiClient.requestWrapped(context, "1175",
                            new Gson().toJson(map), new ApiCallbacks.Callback() {
                                @Override
                                public void onFailed(String resp) {
                                    callback.onFailed(resp);
                                }

                                @Override
                                public void onSuccess(String resp) {
                                    // onSuccess is called before out_trade_no is read. If "data"
                                    // is missing, the JSONException is only printed and neither
                                    // callback method runs. If "data" is present but
                                    // "out_trade_no" is not, the caller has already seen success
                                    // and no payment is reported.
                                    try {
                                        JSONObject obj = new JSONObject(resp);
                                        callback.onSuccess(obj.getString("data"));

                                        String outTradeNo = obj.getString("out_trade_no");
                                        // The fee is reported as the plain double text, for
                                        // example 9.9 gives "9.9", not the "#.##" formatted value.
                                        PayReporter.getInstance().reportPay(BaseApplication.getInstance(), fee + "", outTradeNo
                                                , productName);

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                } catch (Exception e) {
                    // Catches only failures raised on this thread while building or sending the
                    // request; the response handlers above manage their own errors.
                    callback.onFailed(context.getString(R.string.network_error));
                }
            }
        });
        // Each call starts its own thread and returns at once.
        th.start();
    }
}
