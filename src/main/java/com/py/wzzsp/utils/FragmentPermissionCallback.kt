/*
 * Handles the XXPermissions result for a request made from a Fragment and dismisses the
 * explanatory dialog first. It runs onGranted only on a full grant, and runs onDenied on a partial
 * grant or ordinary denial. On permanent denial it shows a non-cancelable dialog whose OK button
 * opens the settings page for the denied permissions.
 */
package com.py.wzzsp.utils

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.kongzue.dialogx.DialogX
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.py.app.R

internal class FragmentPermissionCallback(
    private val dialog: CustomDialog?,
    private val onGranted: () -> Unit,
    private val onDenied: (() -> Unit)?,
    private val description: String,
    private val fragment: Fragment
) : OnPermissionCallback {

    override fun onDenied(denied: List<String>, never: Boolean) {
        dialog?.dismiss()
        if (never) {
            val denyDialog = MessageDialog.build()
                .setTitle("权限被拒绝")
                .setMessage("您已拒绝必要权限且选择\u201C不再询问\u201D，请前往系统设置手动开启。\n\n$description")
                .setCancelButton("取消")
                .setOkButton("去设置")
                .setCancelable(false)
                .setMaskColor(ContextCompat.getColor(fragment.requireContext(), R.color.transparent))
                .setDialogImplMode(DialogX.IMPL_MODE.WINDOW)
                .show()

            denyDialog.setOkButtonClickListener { _, _ ->
                XXPermissions.startPermissionActivity(fragment, denied)
                false
            }
        } else {
            // onDenied is optional; when it is null, an ordinary denial only closes the dialog.
            onDenied?.invoke()
        }
    }

    override fun onGranted(granted: List<String>, all: Boolean) {
        dialog?.dismiss()
        if (all) {
            onGranted.invoke()
        } else {
            onDenied?.invoke()
        }
    }
}
