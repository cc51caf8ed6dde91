/*
 * Starts AIIdCardActivity, adding info under the "LISTLIST" key only when it is non-null.
 */
package com.py.wzzsp.aiui.activity.tools

import android.content.Context
import android.content.Intent
import com.py.wzzsp.network.bean.AiDrawInfo2

fun Context.openIdCard(info: AiDrawInfo2?) {
    val intent = Intent(this, AIIdCardActivity::class.java)
    info?.let {
        intent.putExtra("LISTLIST", info)
    }
    startActivity(intent)
}
