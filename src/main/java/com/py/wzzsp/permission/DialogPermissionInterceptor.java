/*
 * Shows a rationale dialog before the XXPermissions library requests runtime permissions. If any
 * requested permission was asked for before, it opens a dialog pointing to the app's system
 * settings page instead. A flag stored per permission through SPUtils records that a request
 * happened. The grant button hands the request to PermissionFragment with this interceptor; the
 * deny button resets state through finishPermissionRequest and reports the denied permissions to
 * the callback.
 */
package com.py.wzzsp.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.PopupWindow;

import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.PermissionFragment;
import com.hjq.permissions.XXPermissions;
import com.py.app.R;
import com.py.wzzsp.utils.SPUtils;

import host.BackClickListener;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class DialogPermissionInterceptor implements IPermissionInterceptor, BackClickListener {

    private boolean launched;
    /**
     * A constructor value is used only for the first request, since finishPermissionRequest resets
     * it to null and later requests build it from the denied permissions.
     */
    private String message = null;
    private PopupWindow popupWindow;
    public DialogPermissionInterceptor() {
    }

    public DialogPermissionInterceptor(String message) {
        this.message = message;
    }

    @Override
    public void launchPermissionRequest(@NonNull Activity activity, @NonNull List<String> allPermissions, @Nullable OnPermissionCallback callback) {
        // Flags are set as the loop goes: for [A, B] with only B flagged, A is marked 1 before B
        // leads to the settings dialog, so a later request for A also goes to settings.
        for(String i : allPermissions){
            int t= (int)SPUtils.get(i,0);
            if(t==1){//说明之前已申请过，转到设置界面
                showSettingsDialog(activity,allPermissions);
                return;
            }else{
                SPUtils.put(i,1);
            }
        }
        launched = true;

        // Only permissions still denied feed the message and the deny callback, while the grant
        // path requests the full list.
        List<String> deniedPermissions = XXPermissions.getDenied(activity, allPermissions);
        if (TextUtils.isEmpty(message)) {
            message = AiDrawAdapter.buildMessage(activity, deniedPermissions);
        }

        // Not cancelable, so the dialog closes only through one of its two buttons.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.common_permission_description)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.common_permission_granted, (dialog, which) -> onGrantClick(activity, allPermissions, callback, dialog, which))
                .setNegativeButton(R.string.common_permission_denied, (dialog, which) -> {
                    // State is cleared before the callback runs, with skipRequest true since no
                    // system request was made.
                    finishPermissionRequest(activity, allPermissions, true, callback);
                    onDenyClick(callback, deniedPermissions, dialog, which);})
                .show();
    }

    @Override
    public void finishPermissionRequest(@NonNull Activity activity, @NonNull List<String> allPermissions, boolean skipRequest, @Nullable OnPermissionCallback callback) {
        message = null;
        launched = false;
        dismissPopup();
    }

    private void onGrantClick(Activity activity, List<String> allPermissions, OnPermissionCallback callback, DialogInterface dialog, int which) {
        dialog.dismiss();
        // The list is copied, then passed to the fragment together with this interceptor and the
        // caller's callback.
        PermissionFragment.launch(activity, new ArrayList<>(allPermissions), this, callback);
    }

    private static void onDenyClick(OnPermissionCallback callback, List<String> deniedPermissions, DialogInterface dialog, int which) {
        dialog.dismiss();
        if (callback == null) {
            return;
        }
        // The denied permissions go to the callback with false as the second argument; with no
        // callback the dialog simply closes.
        callback.onDenied(deniedPermissions, false);
    }
    private void dismissPopup() {
        if (popupWindow == null) {
            return;
        }

        if (!popupWindow.isShowing()) {
            return;
        }
        popupWindow.dismiss();

    }


    /**
     * The text is built from the whole requested list, not only the denied permissions used by
     * launchPermissionRequest.
     */
    public void showSettingsDialog(final Context context, List<String> permissionStrArr) {
        String message = "我们需要相关权限，" +
                "才能实现功能，" +
                "点击前往，将转到应用的设置界面，" +
                "请开启应用的" + AiDrawAdapter.buildSettingsMessage(context,permissionStrArr) + "。";
        new AlertDialog.Builder(context)
                .setTitle("需要权限")
                .setMessage(message)
                .setPositiveButton("前往", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        // NEW_TASK lets startActivity work when the context is not an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                        intent.setData(uri);
                        context.startActivity(intent);
                    }
                }).setNegativeButton("取消", null).show();
    }
}
