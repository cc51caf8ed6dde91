/*
 * Shows an error tip with the exception's message for 1500 ms when a download fails.
 */
package com.py.wzzsp.utils

import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog

fun showDownloadError(e: Exception) {
    TipDialog.show("下载失败:${e.message}", WaitDialog.TYPE.ERROR, 1500)
}
