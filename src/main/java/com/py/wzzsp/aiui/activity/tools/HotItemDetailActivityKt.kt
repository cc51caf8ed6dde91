/*
 * Extension functions on Context that open screens. One shows a bottom dialog listing
 * SelectType.selectType and, on a tap, starts that type's activity with the text as extras. The
 * other gates the hot item detail screen behind the login check, starting it with the id under
 * "ID" or else showing a prompt that can lead to the VIP center.
 */
package com.py.wzzsp.aiui.activity.tools

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.py.app.R
import com.py.wzzsp.network.bean.SelectType
import com.py.wzzsp.aiui.adapter.recyclerview.SelectCreateTypeAdapter
import com.py.wzzsp.utils.LoginUtil
import com.py.wzzsp.utils.Utils
import com.chad.library.adapter.base.listener.OnItemClickListener

fun Context.showCreateTypeDialog(text: String="") {
    val dialog =  CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_create_video) {
        override fun onBind(dialog: CustomDialog, v: View) {
            v.findViewById<View>(R.id.btnClose)!!
                .setOnClickListener(View.OnClickListener { view -> dialog.dismiss() })
            val recyclerView = v.findViewById<RecyclerView>(R.id.rvList)!!
           val selectTypeAdapter = SelectCreateTypeAdapter()
            recyclerView.adapter = selectTypeAdapter
            // Rows map one to one onto SelectType.selectType, so the click position i indexes back
            // into the same list.
            selectTypeAdapter.setList( SelectType.selectType)
            selectTypeAdapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                    val item = selectTypeAdapter.getItem(i) as SelectType
                    val intent = Intent(this@showCreateTypeDialog, item.activityClass)

                    //滚动推文
                    if(item.title=="滚动推文"){
                        intent.putExtra("key", text)
                    }else{
                        intent.putExtra("key", 1)
                        intent.putExtra("key2", text)
                    }
                    // The activity is started from the extension's receiver, not the dialog view,
                    // and the dialog is closed only after that.
                    this@showCreateTypeDialog.startActivity(intent)
                    dialog.dismiss()
                }
            })
        }
    }, CustomDialog.ALIGN.BOTTOM_CENTER)
    dialog.setMaskColor(Color.parseColor("#99000000"))
    dialog.setCancelable(true)
}

fun Context.openHotItemDetail(id: String) {
    // Opens the detail screen for a VIP (onVip); onNotVip shows the VIP prompt instead.
    LoginUtil.checkLogin(this, onVip = {
        startHotItemDetail(this, id)
    }, onNotVip = {
        showVipRequiredTip(this)
    })
}

private fun startHotItemDetail(context: Context, id: String) {
    val intent = Intent(context, HotItemDetailActivity::class.java)
    intent.putExtra("ID", id)
    context.startActivity(intent)
}

private fun showVipRequiredTip(context: Context) {
    // Only a callback value of 1 leads to the VIP center with argument 0; any other value does
    // nothing further.
    Utils.showTip(context, "使用此功能需要开通VIP会员!", "取消", "开通") { which: Int ->
        if (which == 1) {
            Utils.goVipCenter(context, 0)
        }
    }
}
