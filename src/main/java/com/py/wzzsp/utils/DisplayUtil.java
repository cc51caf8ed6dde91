package com.py.wzzsp.utils;

import android.content.Context;

import com.py.app.BaseApplication;

/**
 * dp 与 px 换算. The methods without a Context use the application's display metrics.
 */
public class DisplayUtil {

    /**
     * Rounded to the nearest pixel, so 0.5dp still gives at least one pixel on dense screens.
     */
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dp2px(float dpValue) {
        return dp2px(BaseApplication.getInstance(), dpValue);
    }

    public static int dipToPx(float dpValue) {
        return dp2px(dpValue);
    }

    public static int toPx(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }
}
