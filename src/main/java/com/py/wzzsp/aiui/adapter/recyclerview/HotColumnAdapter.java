/*
 * Binds hot-column entries to rows showing a name, an icon and a background taken from each
 * HotColumn. Either the default item layout or a caller-supplied one can be used, as long as it
 * contains the ids the holder looks up.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bl.baseutils.glide.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.py.app.R;
import com.py.wzzsp.network.bean.HotColumn;

import androidx.annotation.NonNull;

public class  HotColumnAdapter extends BaseQuickAdapter<HotColumn, HotColumnAdapter.HotColumnViewHolder> {
    public HotColumnAdapter() {
        super(R.layout.item_hot_column);
    }

    public HotColumnAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(@NonNull HotColumnViewHolder holder, HotColumn item) {
        holder.nameTv.setText(item.getName());
        ImageLoader.with(getContext()).asDrawable().load(item.getIcon()).into(holder.iconIv);
        // getBackgroundColor is passed as a resource id to setBackgroundResource, not as a colour
        // value.
        holder.setBackgroundResource(R.id.hot_column_layout,item.getBackgroundColor());
    }

    static class HotColumnViewHolder extends BaseViewHolder {

        /**
         * These field initializers run after super(view) has stored the item view, which is why
         * findView can already find the children here.
         */
        private final ImageView iconIv = findView(R.id.iv);
        private final TextView nameTv = findView(R.id.name);

        public HotColumnViewHolder(@NonNull View view) {
            super(view);
        }


    }
}
