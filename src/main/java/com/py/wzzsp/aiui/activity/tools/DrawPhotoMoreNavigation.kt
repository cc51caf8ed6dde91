/*
 * Starts AIDrawPhotoMoreActivity with an "index" extra, which is 0 when the caller omits it.
 */
package com.py.wzzsp.aiui.activity.tools

import android.content.Context
import android.content.Intent

fun Context.openDrawPhotoMore(index: Int = 0) {
    val intent = Intent(this, AIDrawPhotoMoreActivity::class.java)
    intent.putExtra("index", index)
    startActivity(intent)
}
