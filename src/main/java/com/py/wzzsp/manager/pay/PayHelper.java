/*
 * Asks the app server for an order, builds a WeChat PayReq from the JSON it returns, and sends
 * that request. Payment is then confirmed by asking the server whether the order reached
 * TRADE_SUCCESS. AlipayHelper shares the status codes, outTradeNo and checkOrder from this class.
 * Every listener call in this code runs on the UI thread. The singleton keeps the Activity from
 * the last getInstance call.
 */
package com.py.wzzsp.manager.pay;

import android.app.Activity;

import com.bl.baseutils.utils.ToastUtils;
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.py.app.network.OrderSubmitter;
import com.py.player.manager.VipManager2;
import com.py.wzzsp.network.ApiClient;
import com.py.wzzsp.rxbus.RxEvent;
import com.py.wzzsp.utils.CommonSetting;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xiaomi.gamecenter.appjoint.OnPayProcessListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import app.callback.FailableCallback;

/**
 * WeChat Pay. The app's server makes the order (OrderSubmitter, 1175) and answers the pay request
 * that is handed to WeChat. Whether it was paid is what the server's order check (1128) says; the
 * outcome reaches the screen as pay process codes (-4000 failed, -4005 cancelled).
 */
public class PayHelper {
    /**
     * Success is reported with a null message.
     */
    static final int PAY_SUCCESS = 0;
    static final int PAY_FAILED = -4000;
    static final int PAY_CANCELLED = -4005;

    private static PayHelper instance;
    private Activity activity;

    /**
     * Each call replaces the stored activity, so get the instance again from the current screen
     * before paying.
     */
    public static synchronized PayHelper getInstance(Activity activity) {
        if (instance == null) {
            instance = new PayHelper();
        }
        instance.activity = activity;
        return instance;
    }

    public void pay(String productId, String type, double fee, double originPrice, int count, OnPayProcessListener listener) {
        // Copied into a local so the callbacks keep this activity even if getInstance later swaps
        // it.
        final Activity activity = this.activity;
        // The order is sent with productId as both id and title, no subscription ("0" with an
        // empty price), and count as the quantity.
        new OrderSubmitter(activity).submitOrder(new OrderSubmitter.OrderCallback() {
            @Override
            public void onSuccess(String productInfo) {
                activity.runOnUiThread(() -> sendToWeChat(activity, productInfo, listener));
            }

            @Override
            public void onFailed(String resp) {
                activity.runOnUiThread(() -> listener.finishPayProcess(PAY_FAILED, resp));
            }
        }, fee, originPrice, type, productId, productId, "0", "", String.valueOf(count));
    }

    /**
     * Called on the UI thread. Each field is read with optString, so a missing key becomes an
     * empty string instead of an exception. Only text that is not valid JSON reaches the catch.
     */
    private static void sendToWeChat(Activity activity, String productInfo, OnPayProcessListener listener) {
        try {
            JSONObject data = new JSONObject(productInfo);
            PayReq req = new PayReq();
            req.appId = data.optString("appid");
            req.partnerId = data.optString("partnerid");
            req.prepayId = data.optString("prepayid");
            req.packageValue = data.optString("package");
            req.nonceStr = data.optString("noncestr");
            req.timeStamp = data.optString("timestamp");
            req.sign = data.optString("sign");
            IWXAPI api = WXAPIFactory.createWXAPI(activity, req.appId);
            // WeChat refuses the request when it is missing or too old.
            if (!api.sendReq(req)) {
                listener.finishPayProcess(PAY_FAILED, "请先安装最新版微信");
                return;
            }
            // The out_trade_no from the same server answer is the number the order check asks
            // about.
            checkOrder(activity, data.optString("out_trade_no"), listener);
        } catch (JSONException e) {
            listener.finishPayProcess(PAY_FAILED, e.getMessage());
        }
    }

    /**
     * Returns "" when productInfo is not JSON, and also when the key is missing, because optString
     * gives "" for an absent key.
     */
    static String outTradeNo(String productInfo) {
        try {
            return new JSONObject(productInfo).optString("out_trade_no");
        } catch (JSONException e) {
            return "";
        }
    }

    /**
     * Asks the server whether the order was paid; only TRADE_SUCCESS counts. A paid order tells the
     * "refresh" subscribers and rechecks the VIP state, as the screens' own order checks do.
     */
    static void checkOrder(Activity activity, String outTradeNo, OnPayProcessListener listener) {
        // The request body is the one-key JSON object {"out_trade_no": outTradeNo}.
        Map<String, String> map = new HashMap<>();
        map.put("out_trade_no", outTradeNo);
        // Both callbacks switch to the UI thread before calling the listener, whatever thread the
        // request layer answers on.
        ApiClient.requestWrapped(activity, "1128", new Gson().toJson(map), new FailableCallback() {
            @Override
            public void onFailed(String msg) {
                activity.runOnUiThread(() -> listener.finishPayProcess(PAY_FAILED, msg));
            }

            @Override
            public void onSuccess(String jsonStr) {
                String orderStatus;
                // A body that is not JSON, or one missing "result" or "orderStatus", falls back to
                // "" and so counts as unpaid.
                try {
                    orderStatus = new JSONObject(jsonStr).getJSONObject("result").getString("orderStatus");
                } catch (JSONException e) {
                    orderStatus = "";
                }
                boolean paid = "TRADE_SUCCESS".equals(orderStatus);
                activity.runOnUiThread(() -> {
                    if (!paid) {
                        listener.finishPayProcess(PAY_FAILED, "订单未支付");
                        return;
                    }
                    // On a paid order these steps run in order: the consume count is reset to 0,
                    // the refresh event is posted, the VIP state is rechecked, a toast is shown,
                    // and the listener is told last.
                    CommonSetting.instance().setConsumeNums(0);
                    RxBus.get().post("refresh", new RxEvent("pay_vip_success"));
                    VipManager2.getInstance(activity).checkVipStatus("payVip", null);
                    ToastUtils.showToast(activity, "支付成功!");
                    listener.finishPayProcess(PAY_SUCCESS, null);
                });
            }
        });
    }
}
