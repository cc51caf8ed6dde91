/*
 * Fills subscription bill rows with a title, fee, time and a status button whose text, color and
 * background follow the record's status. Clicks on the button and on the feed text reach the
 * adapter's child-click listener.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.py.app.R;
import com.py.wzzsp.network.bean.Bills;

import androidx.annotation.NonNull;

/**
 * 描述：账单adapter
 */

public class AliSubscribeAdapter extends BaseQuickAdapter<Bills.HistoryBean, AliSubscribeAdapter.BillViewHolder> {

    /**
     * Only this constructor registers feed_tv and type_tv for child clicks; the other constructor
     * registers none.
     */
    public AliSubscribeAdapter() {
        super(R.layout.item_ali_subscribe);
        addChildClickViewIds(R.id.feed_tv, R.id.type_tv);
    }

    public AliSubscribeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BillViewHolder holder, Bills.HistoryBean item) {
        holder.descTv.setText(item.getTitle());
        // For example, a fee of "9.9" shows as "9.9元".
        holder.coinsTv.setText(String.format("%s元", item.getFee()));
        holder.tradeTv.setText(item.getTime());
        // Only the exact string "1" counts as active; null or any other value shows as expired.
        // Both branches set text, color and background, so a recycled row never keeps the previous
        // row's look.
        if("1".equals(item.getStatus())){
            holder.typeTv.setText("取消订阅");
            holder.typeTv.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
            holder.typeTv.setBackgroundResource(R.drawable.rect_theme_7);
        }else{
            holder.typeTv.setText("已失效");
            holder.typeTv.setTextColor(ContextCompat.getColor(getContext(),R.color.txt_gray));
            holder.typeTv.setBackgroundResource(R.drawable.rect_white_7);
        }
    }

    /**
     * Finds each child view once per holder, so convert only assigns values.
     */
    static class BillViewHolder extends BaseViewHolder {

        final TextView descTv;
        final TextView tradeTv;
        final TextView coinsTv;
        final TextView typeTv;
        final TextView tipTv;
        final TextView feedTv;

        public BillViewHolder(@NonNull View itemView) {
            super(itemView);
            descTv = itemView.findViewById(R.id.desc);
            tradeTv = itemView.findViewById(R.id.trade);
            coinsTv = itemView.findViewById(R.id.coins);
            typeTv = itemView.findViewById(R.id.type_tv);
            tipTv = itemView.findViewById(R.id.m_tip_tv);
            feedTv = itemView.findViewById(R.id.feed_tv);
        }
    }
}
