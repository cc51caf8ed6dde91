/*
 * Binds money-making strategy entries to rows that show a name, a description and an icon loaded
 * with Glide. The default constructor also registers two child views for click callbacks, which
 * the caller handles through the adapter's child click listener.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.py.app.R;
import com.py.wzzsp.network.bean.MakeMoneyStrategyBean;

import androidx.annotation.NonNull;

public class MakeMoneyStrategyAdapter extends BaseQuickAdapter<MakeMoneyStrategyBean, MakeMoneyStrategyAdapter.MakeMoneyStrategyViewHolder> {
    public MakeMoneyStrategyAdapter() {
        super(R.layout.item_make_money_strategy);
        // Registers these two ids so taps on them reach the child click listener; the layoutId
        // constructor skips this, so rows built with it report no child clicks.
        addChildClickViewIds(R.id.err_tv,R.id.go_make_money_tv);
    }

    public MakeMoneyStrategyAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(@NonNull MakeMoneyStrategyViewHolder holder, MakeMoneyStrategyBean item) {
        // The view in tv_name receives getName and the view in tv_desc receives getDesc, whatever
        // the field names suggest.
        holder.descTv.setText(item.getName());
        holder.nameTv.setText( item.getDesc());
        Glide.with(getContext()).load(item.getIcon()).into( holder.iconIv);
    }

    static class MakeMoneyStrategyViewHolder extends BaseViewHolder {

        /**
         * Looked up as field initializers, which run after the superclass constructor has set the
         * item view.
         */
        private final TextView descTv = findView(R.id.tv_name);
        private final TextView statusTv = findView(R.id.tv_status);
        private final TextView nameTv = findView(R.id.tv_desc);
        private final TextView errTv = findView(R.id.err_tv);
        private final ImageView iconIv = findView(R.id.iv);
        private final ImageView moreIv = findView(R.id.iv_more);


        public MakeMoneyStrategyViewHolder(@NonNull View view) {
            super(view);

        }


    }
}
