/*
 * Binds hot list entries: each row loads the cover image with placeholder and error images, shows
 * the name, and adds optional partner rate, author and maximum income fields.
 */
package com.py.wzzsp.aiui.adapter.recyclerview

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.py.app.R
import com.py.wzzsp.network.bean.Item0

class HotListAdapter :BaseQuickAdapter<Item0, BaseViewHolder>(R.layout.item_hot_list) {
    override fun convert(holder: BaseViewHolder, item: Item0) {

        val imageView=holder.getView<ImageView>(R.id.ivCover)

        Glide.with(imageView)
            .load(item.image)
            .placeholder(R.mipmap.img_draw_defult_pic)
            .error(R.mipmap.icon_defult_pic2)
            .into(imageView)

        holder.setText(R.id.tvTitle,item.name)
        // Each optional field is both set and shown or hidden on every bind, so a recycled row
        // never keeps a previous item's text or visibility. Null or empty hides the field; a
        // partner_rate of "5" shows "5".
        holder.setText(R.id.tvRatio,if(item.partner_rate.isNullOrEmpty())"" else ""+item.partner_rate)
        holder.setGone(R.id.tvRatio,item.partner_rate.isNullOrEmpty()||item.partner_rate==null)
        // The ratio label is hidden together with its value.
        holder.setGone(R.id.tvRatioTitle,item.partner_rate.isNullOrEmpty()||item.partner_rate==null)
        holder.setText(R.id.tvAuther,if(item.author.isNullOrEmpty())"" else "作者:"+item.author)
        holder.setGone(R.id.tvAuther,item.author.isNullOrEmpty()||item.author==null)
        holder.setText(R.id.tvIncome,if(item.max_income.isNullOrEmpty())"" else "历史最高收益"+item.max_income)
        holder.setGone(R.id.tvIncome,item.max_income.isNullOrEmpty()||item.max_income==null)

    }
}
