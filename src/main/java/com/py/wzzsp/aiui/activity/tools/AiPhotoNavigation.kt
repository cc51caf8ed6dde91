/*
 * Opens the AI photo screen only for a logged-in VIP user, passing the title as an extra and the
 * list through DataHolder; anyone else gets a toast and is sent to login or the VIP center.
 */
package com.py.wzzsp.aiui.activity.tools

import android.app.Activity
import android.content.Intent
import com.hjq.toast.ToastUtils
import com.py.player.manager.UserManager
import com.py.player.manager.VipManager
import com.py.wzzsp.network.bean.DataHolder
import com.py.wzzsp.network.bean.X
import com.py.wzzsp.utils.Utils

fun Activity.openAiPhoto(list: List<X>?, title: String) {
    // Login is checked before VIP status, so a logged-out user always goes to login and never to
    // the VIP center.
    if (UserManager.getInstance().isLogin()) {
        if (VipManager.getInstance().isVip()) {
            val intent = Intent(this, AIPhotoActivity::class.java)
            // A null list skips setTempData, so nothing is stored for this launch.
            list?.let {
                DataHolder.setTempData(it)
            }
            intent.putExtra("title", title)
            startActivity(intent)
        } else {
            ToastUtils.show("请充值会员再使用此功能")
            Utils.goVipCenter(this, 0)
        }
    } else {
        ToastUtils.show("请先登录")
        Utils.goLogin(this)
    }
}
