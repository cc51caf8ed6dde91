/*
 * Asks the app server for an order, passes the returned order info to the Alipay SDK on a worker
 * thread, and brings the SDK result back to the UI thread. A "9000" result then goes to
 * PayHelper's server order check. Other results go straight to the listener. The singleton keeps
 * the Activity from the last getInstance call, and pay copies it once at the start.
 */
package com.py.wzzsp.manager.pay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.py.app.network.OrderSubmitter;
import com.py.wzzsp.utils.StringUtil;
import com.xiaomi.gamecenter.appjoint.OnPayProcessListener;

import java.util.Map;

/**
 * Alipay. The app's server makes the order (OrderSubmitter, 1175, subscriptions included) and
 * answers the order info that Alipay pays; Alipay's "9000" is then checked with the server (1128)
 * before anything counts as paid.
 */
public class AlipayHelper {
    private static AlipayHelper instance;
    private Activity activity;

    /**
     * Each call replaces the stored activity, so call this with the current screen before pay.
     */
    public static synchronized AlipayHelper getInstance(Activity activity) {
        if (instance == null) {
            instance = new AlipayHelper();
        }
        instance.activity = activity;
        return instance;
    }

    public void pay(String productId, String type, double fee, double originPrice, int count, OnPayProcessListener listener) {
        // The short form uses productId as the title, sends no subscription ("0" with an empty
        // price), and passes a null quantity, so count is what gets sent.
        pay(productId, productId, type, fee, originPrice, count, "0", "", null, listener);
    }

    public void pay(String productId, String title, String type, double fee, double originPrice, int count,
                    String isSubscribe, String subscribePrice, String quantity, OnPayProcessListener listener) {
        // Copied into a local so the callbacks keep this activity even if getInstance later swaps
        // it.
        final Activity activity = this.activity;
        new OrderSubmitter(activity).submitOrder(new OrderSubmitter.OrderCallback() {
            @Override
            public void onSuccess(String productInfo) {
                // PayTask blocks until Alipay answers, so it runs off the main thread.
                new Thread(() -> {
                    Map<String, String> result = new PayTask(activity).payV2(productInfo, true);
                    activity.runOnUiThread(() -> onPayResult(activity, productInfo, result, listener));
                }).start();
            }

            @Override
            public void onFailed(String resp) {
                activity.runOnUiThread(() -> listener.finishPayProcess(PayHelper.PAY_FAILED, resp));
            }
        }, fee, originPrice, type, productId, title, isSubscribe, subscribePrice,
                StringUtil.isEmpty(quantity) ? String.valueOf(count) : quantity);
    }

    /**
     * Runs on the UI thread. "6001" counts as cancelled. Any other status that is not "9000",
     * including a missing one, is a failure carrying Alipay's memo. If productInfo is not JSON,
     * outTradeNo gives "", and the check is sent with an empty order number.
     */
    private static void onPayResult(Activity activity, String productInfo, Map<String, String> result, OnPayProcessListener listener) {
        String status = result.get("resultStatus");
        if ("9000".equals(status)) {
            PayHelper.checkOrder(activity, PayHelper.outTradeNo(productInfo), listener);
        } else if ("6001".equals(status)) {
            listener.finishPayProcess(PayHelper.PAY_CANCELLED, result.get("memo"));
        } else {
            listener.finishPayProcess(PayHelper.PAY_FAILED, result.get("memo"));
        }
    }
}
