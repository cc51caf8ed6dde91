/*
 * Handles taps in the backdrop list. Each tap moves the selection, then either opens the image
 * picker for the upload entry or asks the server for a preview of the tapped backdrop.
 */
package com.bl.twd.utils

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.py.wzzsp.aiui.adapter.recyclerview.VideoBackdropAdapter
import com.py.wzzsp.utils.CommonSetting
import com.chad.library.adapter.base.listener.OnItemClickListener

class BackdropItemClickListener(private val adapter: VideoBackdropAdapter) : OnItemClickListener {
    override fun onItemClick(bqa: BaseQuickAdapter<*, *>, view: View, position: Int) {
        adapter.setSelectedPosition(position)
        val item = adapter.getItem(position)
        if (item.getName() == "上传背景") {
            // Position 0 is stored at once, so BackdropListCallback reselects the upload entry
            // when the list is rebuilt.
            CommonSetting.instance().setVideoBgPosition(0)
            VideoSettingBgDialog.launchPicker(view)
        } else {
            // An item with no uniqueNo falls back to the item at index 1, which is the first
            // server backdrop after the upload entry at index 0.
            val uniqueNo = adapter.getItem(position).getUniqueNo().let {
                if (it.isNullOrEmpty()) adapter.getItem(1).getUniqueNo() else it
            }
            VideoSettingBgDialog.previewBackdrop("", uniqueNo)
        }
    }
}
