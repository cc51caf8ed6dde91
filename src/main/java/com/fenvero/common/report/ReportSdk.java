package com.fenvero.common.report;

import android.content.Context;

import org.json.JSONObject;

/**
 * Attribution reporting (app start, payments, membership). Reports go to an ad/attribution
 * service, which this build does not reach: every call returns without recording anything.
 */
public class ReportSdk {
    private static volatile ReportSdk instance;

    public static ReportSdk getInstance() {
        if (instance == null) {
            synchronized (ReportSdk.class) {
                if (instance == null) {
                    instance = new ReportSdk();
                }
            }
        }
        return instance;
    }

    public void reportInit(Context context, JSONObject extra) {
    }

    public void reportPay(Context context, String payMoney, String orderInfo, String product, JSONObject extra) {
    }

    public void reportActivePay(Context context, JSONObject extra) {
    }

    public void reportMembership(Context context, JSONObject extra) {
    }

    public void reportRestore(Context context, JSONObject extra) {
    }
}
