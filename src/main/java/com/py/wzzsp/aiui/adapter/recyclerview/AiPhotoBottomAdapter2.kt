/*
 * Binds each X item to the item_ai_photo_bottom row by loading its cove_url image, center-cropped,
 * into the ivView image view.
 */
package com.py.wzzsp.aiui.adapter.recyclerview

import android.widget.ImageView
import com.bl.baseutils.glide.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.py.app.R
import com.py.wzzsp.network.bean.X

class AiPhotoBottomAdapter2: BaseQuickAdapter<X, BaseViewHolder>(
    R.layout.item_ai_photo_bottom
) {
    override fun convert(helper: BaseViewHolder, item: X) {
        val imageView: ImageView = helper.getView(R.id.ivView)
        // The cove_url is passed to the loader as it is, and no placeholder is set here.
        ImageLoader.with(context)
            .load(item.cove_url)
            .centerCrop()
            .into(imageView)
    }
}
