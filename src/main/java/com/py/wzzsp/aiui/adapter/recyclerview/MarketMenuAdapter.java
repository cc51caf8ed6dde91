/*
 * Lists money-making strategy entries using the BaseQuickAdapter library. The item layout is given
 * at construction, and convert fills each row with the entry's name, hot value and icon. The
 * custom holder looks up its three views once when it is built, so convert only has to set their
 * content.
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

public class MarketMenuAdapter extends BaseQuickAdapter<MakeMoneyStrategyBean, MarketMenuAdapter.MarketMenuViewHolder> {
    public MarketMenuAdapter() {
        super(R.layout.item_market_menu);
    }

    public MarketMenuAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull MarketMenuViewHolder helper, MakeMoneyStrategyBean item) {

        helper.nameView.setText(item.getName());
        helper.hotValueView.setText(item.getHotvalue());
        // The icon loads from the entry through Glide with memory caching kept on; a failed load
        // shows the bundled market icon instead.
        Glide.with(getContext()).load(item.getIcon()).skipMemoryCache(false).error(R.mipmap.ic_market_menu_01).into(helper.iconView);

    }

    static class MarketMenuViewHolder extends BaseViewHolder {

        private final TextView nameView;
        private final TextView hotValueView;
        private final ImageView iconView;

        public MarketMenuViewHolder(@NonNull View view) {
            super(view);
            nameView = findView(R.id.tv);
            hotValueView = findView(R.id.hot_value_tv);
            iconView = findView(R.id.iv);
        }
    }
}
