/*
 * Forwards payment, init, active-pay, membership and restore events to ReportSdk through a lazily
 * created singleton, passing null as the last argument each time. reportActivePay also records an
 * active_pay event through StatsUtils, with the fee truncated to an int.
 */
package com.py.player.manager;

import android.content.Context;

import com.fenvero.common.report.ReportSdk;

import org.json.JSONException;

import stats.StatsUtils;

public class PayReporter {
    private static PayReporter instance;

    /**
     * The second check inside the class lock makes concurrent first calls share one instance.
     */
    public static PayReporter getInstance() {
        if(instance == null) {
            synchronized (PayReporter.class){
                if(instance == null) {
                    instance = new PayReporter();
                }
            }
        }
        return instance;
    }

    public void reportPay(Context context, String payMoney, String orderInfo, String product){
        ReportSdk.getInstance().reportPay(context, payMoney, orderInfo, product, null);
    }

    public void reportInit(Context context) {
        ReportSdk.getInstance().reportInit(context, null);
    }

    /**
     * The cast truncates rather than rounds: "9.99" gives 9 and "0.5" gives 0. A null fee makes
     * parseDouble throw, which the catch absorbs, so the default stays.
     */
    public void reportActivePay(Context context, String fee) throws JSONException {
        // 金额解析失败时按 1 上报
        int cent = 1;
        try {
            cent = (int)Double.parseDouble(fee);
        } catch (Exception e){
            e.printStackTrace();
        }

        // The declared JSONException is not caught here and reaches the caller.
        StatsUtils.reportEvent ("active_pay", "active_pay", "active_pay", 1, "", "¥", true, cent);

        ReportSdk.getInstance().reportActivePay(context, null);
    }

    public void reportMembership(Context context) throws JSONException {
        // Enables StatsUtils under the wzzsp key before the membership report is sent.
        StatsUtils.setEnabled("wzzsp", true);
        ReportSdk.getInstance().reportMembership(context, null);
    }

    public void reportRestore(Context context) {
        ReportSdk.getInstance().reportRestore(context, null);
    }
}
