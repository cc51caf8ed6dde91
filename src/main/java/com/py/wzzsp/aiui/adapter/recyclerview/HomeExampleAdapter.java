/*
 * Shows one example card per HomeExampleBean in a RecyclerView, with cover image, name, example
 * text, type name and hot value. HomeExampleTabAdapter builds one of these for each category row
 * and gives it that category's list, so each category draws its own grid of cards.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bl.baseutils.glide.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.py.app.R;
import com.py.wzzsp.network.bean.HomeExampleBean;

import androidx.annotation.NonNull;

public class HomeExampleAdapter extends BaseQuickAdapter<HomeExampleBean, HomeExampleAdapter.HomeExampleHolder> {

    public HomeExampleAdapter() {
        super(R.layout.item_home_example);
    }

    public HomeExampleAdapter(int layoutResId) {
        super(layoutResId);
    }


    /**
     * Every field is set again on each call, so a recycled holder never keeps the previous item's
     * text. The cover is loaded centre-cropped into the image view through ImageLoader.
     */
    @Override
    protected void convert(@NonNull HomeExampleHolder holder, HomeExampleBean item) {
        ImageLoader.with(getContext())
                .load(item.getCover_url())
                .centerCrop()
                .into(holder.coverIv);
        holder.nameTv.setText(item.getResource_name());
        holder.descTv.setText(item.getExample_text());
        holder.typeTv.setText(item.getName());
        holder.hotNumTv.setText(item.getHot_value());
    }

    static class HomeExampleHolder extends BaseViewHolder {

        private final TextView nameTv;
        private final TextView descTv;
        private final TextView typeTv;
        private final TextView hotNumTv;
        private final ImageView coverIv;

        /**
         * All five views are looked up once, when the holder is created, so convert does no view
         * searches.
         */
        public HomeExampleHolder(@NonNull View itemView) {
            super(itemView);
            nameTv = findView(R.id.name_tv);
            descTv = findView(R.id.desc_tv);
            typeTv = findView(R.id.type_tv);
            hotNumTv = findView(R.id.hot_num_tv);
            coverIv = findView(R.id.iv);
        }
    }
}
