/*
 * Fills a grid or list of menu entries, each row showing the item's title beside an icon taken
 * from a drawable resource id.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.py.app.R;
import com.py.wzzsp.network.bean.TextBean;

import androidx.annotation.NonNull;

public class HotMenuAdapter extends BaseQuickAdapter<TextBean,HotMenuAdapter.HotMenuViewHolder> {

    public HotMenuAdapter() {
        super(R.layout.item_home_hot_menu);
    }

    /**
     * Lets a caller supply another layout, which must still contain views with the ids tv and iv.
     */
    public HotMenuAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull HotMenuViewHolder holder, TextBean data) {
        holder.titleView.setText(data.title);
        // imgId is passed as a resource id, so it must name an existing drawable.
        holder.iconView.setImageResource(data.imgId);
    }

    static class HotMenuViewHolder extends BaseViewHolder {

        private final TextView titleView = findView(R.id.tv);

        private final ImageView iconView = findView(R.id.iv);

        public HotMenuViewHolder(@NonNull View view) {
            super(view);
        }

    }
}
