/*
 * Displays photo sections as a grouped list: header rows show the name from dataPhotos, and
 * ordinary rows load their item's cover image.
 */
package com.py.wzzsp.aiui.adapter.recyclerview

import android.view.View
import android.widget.ImageView

import com.bl.baseutils.glide.ImageLoader
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.py.app.R
import com.py.wzzsp.network.bean.AIPhotoSection

class AiPhotoSectionAdapter : BaseSectionQuickAdapter<AIPhotoSection, BaseViewHolder>(R.layout.item_category_header,R.layout.item_category){

    init {
        // viewMore is registered for child clicks, yet item rows hide it in convert.
        addChildClickViewIds(R.id.viewMore)
    }

    override fun convert(helper: BaseViewHolder, item: AIPhotoSection) {

        val ivView = helper.getView<ImageView>(R.id.ivView)
        ImageLoader.with(context)
            .load(item.item?.cove_url?:"")
            .centerCrop()
            .into(ivView)

        helper.getView<View>(R.id.viewMore).visibility=View.GONE
    }

    override fun convertHeader(helper: BaseViewHolder, item: AIPhotoSection) {

        helper.setText(R.id.tvName,item.dataPhotos?.name)

    }
}
