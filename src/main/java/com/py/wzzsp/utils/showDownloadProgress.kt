/*
 * Shows a wait dialog with the image count and fraction downloaded so far.
 */
package com.py.wzzsp.utils

import android.app.Activity
import android.content.Context
import com.kongzue.dialogx.dialogs.WaitDialog
import java.util.Locale

fun showDownloadProgress(index: Int, imageUrls: List<String>, context: Context) {
    // The index is zero-based, so index 0 of 3 URLs gives 1/3, which becomes 0.3 after rounding.
    val progress = (index + 1).toFloat() / imageUrls.size
    // The context must be an Activity, or this cast throws.
    WaitDialog.show(
        context as Activity,
        "图片下载中(${index + 1}/${imageUrls.size})",
        // rounded to one decimal place
        String.format(Locale.US, "%.1f", progress).toFloat()
    )
}
