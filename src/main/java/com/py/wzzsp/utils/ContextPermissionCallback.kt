/*
 * Takes the XXPermissions result for a request made from a Context and dismisses the explanatory
 * dialog first. It then routes the outcome: a full grant runs onGranted, and a partial grant or
 * ordinary denial runs onDenied. A permanent denial shows a non-cancelable dialog offering the
 * settings page.
 */
package com.py.wzzsp.utils

import android.content.Context
import androidx.core.content.ContextCompat
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.kongzue.dialogx.DialogX
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.py.app.R

internal class ContextPermissionCallback(
    private val dialog: CustomDialog?,
    private val onGranted: () -> Unit,
    private val onDenied: (() -> Unit)?,
    private val description: String,
    private val context: Context
) : OnPermissionCallback {

    override fun onDenied(denied: List<String>, never: Boolean) {
        dialog?.dismiss()
        // never is true when the user chose not to be asked again, so only the system settings
        // page can still enable the permissions.
        if (never) {
            val denyDialog = MessageDialog.build()
                .setTitle("权限被拒绝")
                .setMessage("您已拒绝必要权限且选择\u201C不再询问\u201D，请前往系统设置手动开启。\n\n$description")
                .setCancelButton("取消")
                .setOkButton("去设置")
                .setCancelable(false)
                .setMaskColor(ContextCompat.getColor(context, R.color.transparent))
                .setDialogImplMode(DialogX.IMPL_MODE.WINDOW)
                .show()

            denyDialog.setOkButtonClickListener { _, _ ->
                XXPermissions.startPermissionActivity(context, denied)
                false
            }
        } else {
            onDenied?.invoke()
        }
    }

    override fun onGranted(granted: List<String>, all: Boolean) {
        dialog?.dismiss()
        // A partial grant has all set to false and counts as denial, so onGranted runs only when
        // every requested permission was granted.
        if (all) {
            onGranted.invoke()
        } else {
            onDenied?.invoke()
        }
    }
}
