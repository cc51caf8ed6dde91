/*
 * Gates navigation and callbacks on the login state from UserManager. The callback overload
 * dispatches on login and VIP status. The class overload either opens the target activity directly
 * or opens LoginActivity with the target's name attached. Both overloads show a toast before
 * redirecting a logged-out user.
 */
package com.py.wzzsp.utils

import android.content.Context
import android.content.Intent
import com.bl.baseutils.utils.ToastUtils
import com.py.app.BaseApplication
import com.py.wzzsp.aiui.activity.mine.LoginActivity
import com.py.player.manager.UserManager
import com.py.player.manager.VipManager

object LoginUtil {
    fun checkLogin(context: Context,
                   onNotLogin: () -> Unit = {},
                   onLogin: () -> Unit = {},
                   onVip: () -> Unit = {},
                   onNotVip: () -> Unit = {}) {
        val isLoggedIn = UserManager.getInstance().isLogin()
        val isLoggedVip = VipManager.getInstance().isVip()

        // Exactly one of onLogin or onNotLogin runs; onVip or onNotVip follows only when the user
        // is logged in.
        if (isLoggedIn) {
            onLogin()
        } else {
            onNotLogin()
        }

        // 调用判断VIP使用块
        if (isLoggedIn){
            if (isLoggedVip){
                onVip()
            }else{
                onNotVip()
            }
        }
        // 如果未登录则跳转
        if (!isLoggedIn) {
            // This runs after onNotLogin has returned, and then LoginActivity is opened.
            ToastUtils.showToast(BaseApplication.getInstance(),"您尚未登录,请先登录!")
            val intent = Intent(context, LoginActivity::class.java)
            context.startActivity(intent)
        }
    }

    const val TARGET_ACTIVITY = "targetActivity"

    fun checkLogin(context: Context,targetActivity: Class<*>) {
        if (UserManager.getInstance().isLogin()){
            val intent = Intent(context,targetActivity)
            context.startActivity(intent)
        }else{
            ToastUtils.showToast(BaseApplication.getInstance(),"您尚未登录,请先登录!")
            val intent = Intent(context, LoginActivity::class.java)
            // Passes the fully qualified class name under TARGET_ACTIVITY so the receiving
            // activity can read the requested destination.
            intent.putExtra(TARGET_ACTIVITY,targetActivity.name)
            context.startActivity(intent)
        }
    }


    // Intentionally does nothing.
    fun logJsonToFile(json: String) {
    }
}
