/*
 * Shows a success tip for 1500 ms saying the images were saved to the photo album.
 */
package com.py.wzzsp.utils

import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog

fun showSaveSuccess(){
    TipDialog.show(
        "图片已保存到相册",
        WaitDialog.TYPE.SUCCESS,
        1500
    )
}
