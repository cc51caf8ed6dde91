/*
 * Reacts to a new aspect-ratio choice in the dialog. A tap on the already selected item does
 * nothing; any other tap moves the selection and shows or hides the backdrop section. Backdrops
 * load only for ratio ids 1 or 3 while the video-background switch is on, and every other case
 * hides the list and previews without a backdrop.
 */
package com.bl.twd.utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.py.wzzsp.aiui.adapter.recyclerview.VideoRatioAdapter
import com.py.wzzsp.network.bean.TextBean
import kotlin.jvm.internal.Ref
import com.chad.library.adapter.base.listener.OnItemClickListener

class RatioItemClickListener(
    private val adapter: VideoRatioAdapter,
    private val textBeans: List<TextBean>,
    private val groupVideoBg: View,
    private val isVideoBg: Ref.BooleanRef,
    private val rvVideoBg: RecyclerView,
    private val v: View
): OnItemClickListener {
    override fun onItemClick(bqa: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter.getSelectedPosition() != position) {
            adapter.setSelectedPosition(position)
            // Ratio id 1 or 3 decides the case. For example, id 2 hides groupVideoBg and skips
            // loading even with the switch on.
            val isPortraitVideo = (textBeans[position].id == 1 || textBeans[position].id == 3)
            groupVideoBg.setVisibility(if (isPortraitVideo) View.VISIBLE else View.GONE)
            if (isPortraitVideo && isVideoBg.element) {
                rvVideoBg.setVisibility(View.VISIBLE)
                VideoSettingBgDialog.loadBackdropList(v, textBeans[position].id.toString())
            } else {
                rvVideoBg.setVisibility(View.GONE)
                VideoSettingBgDialog.previewBackdrop()
            }
        }
    }
}
