/*
 * Shows a list of image URL strings, loading each into the row's ivView with center cropping
 * through ImageLoader. It uses the adapter's context and keeps no other per-row state.
 */
package com.py.wzzsp.aiui.adapter.recyclerview

import android.widget.ImageView

import com.bl.baseutils.glide.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.py.app.R

class AiPhotoBottomAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_ai_photo_bottom){

    override fun convert(helper: BaseViewHolder, item: String) {

        val imageView = helper.getView<ImageView>(R.id.ivView)
        ImageLoader.with(context)
            .load(item)
            .centerCrop()
            .into(imageView)
    }
}
