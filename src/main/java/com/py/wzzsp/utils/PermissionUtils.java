/*
 * Wraps XXPermissions so callers check and request a single permission through the app's own
 * OnPermissionListener. requestPermission forwards the library's granted and denied results to
 * that listener. showToAppSettingDialog offers the system settings page in a two-button tip and
 * reports the choice through the same listener's toAppSetting.
 */
package com.py.wzzsp.utils;

import android.app.Activity;
import android.content.Context;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限工具 over XXPermissions.
 */
public class PermissionUtils {

    public static boolean checkPermission(Context context, String permission) {
        return XXPermissions.isGranted(context, permission);
    }

    /**
     * The listener is called without a null check, so it must not be null; the permission lists
     * and the all/never flags reach it unchanged.
     */
    public static void requestPermission(Activity activity, String permission, OnPermissionListener listener) {
        XXPermissions.with(activity).permission(permission).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                listener.onGranted(permissions, all);
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                listener.onDenied(permissions, never);
            }
        });
    }

    /**
     * The permission was refused before, so only the system settings can grant it: the user is
     * offered them. toAppSetting gets 1 when the settings page was opened, 0 when declined.
     */
    public static void showToAppSettingDialog(Activity activity, String permissionName, OnPermissionListener listener) {
        Utils.showTip(activity, "您已拒绝" + permissionName + "，如需使用相关功能，请在设置中开启该权限。",
                "取消", "去设置", which -> {
                    // showTip passes 1 for the confirm button "去设置" and 0 for the cancel button,
                    // so only confirming opens the settings page.
                    if (which == 1) {
                        XXPermissions.startPermissionActivity(activity, new ArrayList<>());
                    }
                    listener.toAppSetting(which == 1 ? 1 : 0);
                });
    }

    public interface OnPermissionListener {
        void onGranted(List<String> permissions, boolean allGranted);

        void onDenied(List<String> permissions, boolean alwaysDenied);

        /**
         * The default does nothing, so listeners that never use the settings dialog need only
         * implement the two result methods.
         */
        default void toAppSetting(int code) {
        }
    }
}
