package com.py.wzzsp.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Ad attribution.
 */
public class AdUtils {

    /**
     * The ad track id the package was published with (manifest meta-data TRACK_ID); "" when it
     * came without one.
     */
    public static String getTrackId(Context context, String packageName) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get("TRACK_ID") != null) {
                return String.valueOf(info.metaData.get("TRACK_ID"));
            }
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.e("AdUtils", "getTrackId: " + e.getMessage());
        }
        return "";
    }
}
