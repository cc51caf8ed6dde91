/*
 * Shows art-style choices in a list, each row having a label and an icon, where exactly one entry,
 * either a top-level item or the single sub-item nested in an item's mTextBean, can be marked
 * selected. selectItem clears every selected flag across the whole list before setting the new
 * one, and getSelectedItem scans for whichever flag is set. Row redraws are requested through
 * notifyItemChanged, and the view holder reads only the top-level selected flag when it draws the
 * highlight.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bl.baseutils.glide.ImageLoader;
import com.bl.baseutils.widget.RoundImageView;
import com.py.app.R;
import com.py.wzzsp.network.bean.TextBean;
import com.py.wzzsp.utils.StringUtil;

import androidx.annotation.NonNull;

public class AiArtStyleAdapter extends BaseListAdapter<TextBean> {

    public AiArtStyleAdapter(Context context) {
        super(context);
    }

    /**
     * Scans items in list order and, within each item, checks the top-level flag before the nested
     * one, so the first set flag found wins; returns null on an empty list or when nothing is
     * selected.
     */
    public TextBean getSelectedItem() {
        int size = getData().size();
        for (int i = 0; i < size; i++) {
            TextBean item = getData().get(i);
            if (item.selected) {
                return item;
            }
            TextBean textBean = item.mTextBean;
            if (textBean != null && textBean.selected) {
                return textBean;
            }
        }
        return null;
    }


    /**
     * Passing an index outside 0..size-1, for example -1, still clears all selections and then
     * returns, which leaves nothing selected. The lock is this adapter instance.
     */
    public synchronized void selectItem(int index, int from) {
        int size = this.getData().size();
        // clear any previous selection, including nested sub-items
        for (int i = 0; i < size; i++) {
            TextBean item = getData().get(i);
            if (item.selected) {
                item.selected = false;
                notifyItemChanged(i);
            }
            TextBean subItem = item.mTextBean;
            if (subItem != null && subItem.selected) {
                subItem.selected = false;
                notifyItemChanged(i);
            }
        }
        if (index < 0 || index >= size) {
            return;
        }
        // A from value of 2 marks the nested sub-item at that index instead of the item itself.
        if (from == 2) {
            getData().get(index).mTextBean.selected = true;
        } else {
            getData().get(index).selected = true;
        }
        notifyItemChanged(index);
    }

    @NonNull
    @Override
    public BaseRecyclerAdapter<?>.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AiArtStyleViewHolder();
    }

    private final class AiArtStyleViewHolder extends BaseRecyclerAdapter<BaseRecyclerAdapter<?>.ItemViewHolder>.ItemViewHolder {

        private final TextView contentTv;
        private final RoundImageView iconIv;
        private final ConstraintLayout rootLayout;

        private AiArtStyleViewHolder() {
            super(R.layout.item_ai_art_style);
            contentTv = findViewById(R.id.content_tv);
            iconIv = findViewById(R.id.iv);
            rootLayout = findViewById(R.id.cl);
        }

        @Override
        public void bindView(int position) {
            TextBean item = getItem(position);
            // The item with this exact name is drawn as an icon only, with its label hidden.
            if (item.name.equals("更多风格")) {
                contentTv.setVisibility(View.GONE);
            } else {
                contentTv.setVisibility(View.VISIBLE);
                contentTv.setText(item.name);

            }
            // An empty templateUrl falls back to the local drawable in imgId; otherwise the URL is
            // loaded, with the placeholder shown until it arrives.
            if (StringUtil.isEmpty(item.templateUrl)) {
                iconIv.setImageResource(item.imgId);
            } else {
                ImageLoader.with(getContext())
                        .placeholder(R.mipmap.ic_ai_draw_example)
                        .load(item.templateUrl).into(iconIv);
            }
            // Only the top-level flag drives the highlight, so selecting a nested sub-item redraws
            // the row but leaves the highlight off.
            rootLayout.setSelected(item.selected);
        }
    }
}
