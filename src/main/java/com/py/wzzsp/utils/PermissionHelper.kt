package com.py.wzzsp.utils

import android.content.Context
import com.hjq.permissions.XXPermissions
import com.kongzue.dialogx.dialogs.CustomDialog
import com.py.app.R

/**
 * Asks for permissions with a dialog that says what each one is for. Permissions already granted
 * need no dialog.
 */
object PermissionHelper {

    data class PermissionInfo(val permission: String, val description: String)

    fun requestPermissionsWithDescriptions(
        context: Context,
        permissions: List<PermissionInfo>,
        onGranted: () -> Unit,
        onDenied: (() -> Unit)? = null
    ) {
        if (XXPermissions.isGranted(context, *permissions.map { it.permission }.toTypedArray())) {
            onGranted()
            return
        }
        val description = permissions.joinToString("\n") { it.description }
        CustomDialog.show(
            ContextDialogBinder(description, permissions, context, onGranted, onDenied, R.layout.dialog_permission_full)
        )
    }
}
