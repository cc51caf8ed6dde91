/*
 * Puts the description into the bound DialogX custom layout and starts an XXPermissions request
 * for every listed permission as soon as the view is bound. It passes the dialog and both
 * callbacks to ContextPermissionCallback, which closes the dialog once the user answers.
 */
package com.py.wzzsp.utils

import android.content.Context
import android.view.View
import android.widget.TextView
import com.hjq.permissions.XXPermissions
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.py.app.R.id as ViewIds

internal class ContextDialogBinder(
    private val description: String,
    private val permissions: List<PermissionHelper.PermissionInfo>,
    private val context: Context,
    private val onGranted: () -> Unit,
    private val onDenied: (() -> Unit)?,
    layout: Int
) : OnBindView<CustomDialog>(layout) {

    override fun onBind(dialog: CustomDialog?, v: View?) {
        // A null view skips both the text and the request, so no permission prompt is shown at
        // all.
        v?.let {
            v.findViewById<TextView>(ViewIds.tvDes)?.text = description
            XXPermissions.with(context)
                .permission(*permissions.map { it.permission }.toTypedArray())
                .request(
                    ContextPermissionCallback(
                        dialog = dialog,
                        onGranted = onGranted,
                        onDenied = onDenied,
                        description = description,
                        context = context
                    )
                )
        }
    }
}
