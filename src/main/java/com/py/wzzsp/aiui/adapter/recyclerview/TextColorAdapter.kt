/*
 * Shows text color styles as circular icons, drawing a border only on the row whose layout
 * position equals selectedPosition.
 */
package com.py.wzzsp.aiui.adapter.recyclerview

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.py.app.R
import com.py.wzzsp.network.bean.TextColorStyle
import com.py.wzzsp.utils.DisplayUtil
import com.py.wzzsp.widget.CircleImageView

class TextColorAdapter: BaseQuickAdapter<TextColorStyle, BaseViewHolder>(R.layout.item_text_style) {

    /**
     * Starts at 0, so the first row is highlighted. After changing it, the caller must rebind the
     * affected rows for the border to move.
     */
    var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: TextColorStyle) {
        holder.setImageResource(R.id.ivIcon,item.icon)
        val ivIcon = holder.getView<CircleImageView>(R.id.ivIcon)
        if(selectedPosition == holder.layoutPosition){
            ivIcon.borderWidth=DisplayUtil.dp2px(2f)
        }else{
            ivIcon.borderWidth=DisplayUtil.dp2px(0f)
        }
    }

}
