// Stand-in for the Alipay SDK's PayTask (not served). No payment can be made on this host: payV2
// answers "6001" (cancelled by the user) unless a test has set its own payer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class PayTask {
    /** Test-only: takes the order info and answers the result status in the test's own way. */
    public static volatile Function<String, String> testPayer;

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Function<String, String> payer = testPayer;
        String status = payer == null ? "6001" : payer.apply(orderInfo);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("memo", "6001".equals(status) ? "用户中途取消" : "");
        result.put("result", "");
        return result;
    }
}
