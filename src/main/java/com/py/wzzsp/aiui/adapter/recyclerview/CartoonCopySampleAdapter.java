/*
 * Shows each video text sample as a single row that displays only its title.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.py.app.R;
import com.py.wzzsp.network.bean.VideoTextExampleBean;

import androidx.annotation.NonNull;

public class CartoonCopySampleAdapter extends BaseQuickAdapter<VideoTextExampleBean, CartoonCopySampleAdapter.Holder> {

    public CartoonCopySampleAdapter() {
        super(R.layout.item_cartoom_copy_sample);
    }

    /**
     * Binding sets only the text, so these rows carry no selection or image state.
     */
    @Override
    protected void convert(@NonNull final Holder holder, final VideoTextExampleBean item) {
        holder.titleView.setText(item.getTitle()); // 标题
    }

    /**
     * Caches the one title view so binding does not look it up again.
     */
    public static class Holder extends BaseViewHolder {

        private final TextView titleView;

        public Holder(@NonNull View view) {
            super(view);
            titleView = findView(R.id.tv);
        }
    }
}
