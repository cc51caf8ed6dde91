/*
 * Shows a permission rationale in a DialogX custom dialog and, when its layout binds, requests the
 * listed permissions through XXPermissions, passing the dialog and both callbacks to
 * FragmentPermissionCallback to handle the result.
 */
package com.py.wzzsp.utils

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.hjq.permissions.XXPermissions
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.py.app.R

class PermissionDescriptionBinder(
    private val description: String,
    private val permissions: List<PermissionHelper.PermissionInfo>,
    private val context: Fragment,
    private val onGranted: () -> Unit,
    private val onDenied: () -> Unit,
    layoutResId: Int
) : OnBindView<CustomDialog>(layoutResId) {

    override fun onBind(dialog: CustomDialog?, v: View?) {
        // A null view skips both the description text and the permission request.
        val view = v ?: return

        // 设置描述
        view.findViewById<TextView>(R.id.tvDes)?.text = description

        // 直接请求权限
        XXPermissions.with(context)
            .permission(*permissions.map { it.permission }.toTypedArray())
            .request(
                FragmentPermissionCallback(
                    dialog = dialog,
                    onGranted = onGranted,
                    onDenied = onDenied,
                    description = description,
                    fragment = context
                )
            )
    }
}
