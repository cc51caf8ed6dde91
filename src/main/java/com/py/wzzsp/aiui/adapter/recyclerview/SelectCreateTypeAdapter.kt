/*
 * Binds each creation type's title, description and icon resource into a row of the create-type
 * dialog list. It has no click or selection logic of its own.
 */
package com.py.wzzsp.aiui.adapter.recyclerview

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.py.app.R
import com.py.wzzsp.network.bean.SelectType

class SelectCreateTypeAdapter: BaseQuickAdapter<SelectType, BaseViewHolder>(R.layout.item_dialog_select_create_type) {

    override fun convert(holder: BaseViewHolder, item: SelectType) {
        holder.setText(R.id.tvName,item.title)
        holder.setText(R.id.tvDes,item.titleDes)
        holder.setImageResource(R.id.ivIcon,item.imgsrc)
    }
}
