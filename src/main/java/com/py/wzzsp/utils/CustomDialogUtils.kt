/*
 * Shows a DialogX CustomDialog from a layout resource, passes the bound view to a caller lambda,
 * then sets a mask color and cancelability on the returned dialog.
 */
package com.py.wzzsp.utils

import android.graphics.Color
import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

object CustomDialogUtils {

    fun show(
        layoutId: Int,
        cancelable: Boolean = true,
        align: CustomDialog.ALIGN = CustomDialog.ALIGN.BOTTOM,
        onBind: (dialog: CustomDialog, view: View) -> Unit = { _, _ -> }
    ): CustomDialog {
        return CustomDialog.show(
            object : OnBindView<CustomDialog>(layoutId) {
                override fun onBind(dialog: CustomDialog, v: View) {
                    // The default lambda ignores both arguments, so the layout is shown unchanged.
                    onBind.invoke(dialog, v)
                }
            },
            align
        ).apply {
            // ARGB string giving a translucent black mask behind the dialog.
            setMaskColor(Color.parseColor("#99000000"))
            setCancelable(cancelable)
        }
    }
}
