/*
 * Starts AIFaceMergeSaveActivity with "pics" and "title" extras; a null pics is still put under
 * its key.
 */
package com.py.wzzsp.aiui.activity.tools

import android.content.Context
import android.content.Intent

fun Context.openFaceMergeSave(pics: String?, title: String) {
    val intent = Intent(this, AIFaceMergeSaveActivity::class.java)
    intent.putExtra("pics", pics)
    intent.putExtra("title", title)
    startActivity(intent)
}
