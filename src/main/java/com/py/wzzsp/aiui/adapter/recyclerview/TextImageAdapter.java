/*
 * Displays text items as image rows, each with its own title and a check mark on the selected
 * item. Selection uses each bean's selected flag. selectItem clears every set flag, sets one and
 * redraws only the rows that changed. getSelectedPosition returns the first flagged index.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.py.app.R;
import com.py.wzzsp.network.bean.TextBean;

import androidx.annotation.NonNull;

public class TextImageAdapter extends BaseQuickAdapter<TextBean, TextImageAdapter.TextImageViewHolder> {
    public TextImageAdapter() {
        // No child click ids are registered, so taps reach only the item click listener.
        super(R.layout.item_video_editor_image);
    }

    /**
     * @param layoutResId 子视项的layout id
     */
    public TextImageAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void selectItem(int position) {
        // Positions outside the list are ignored, and the existing selection stays.
        if (position < 0 || position >= getItemCount()) {
            return;
        }

        // All set flags are cleared, so even a list with several flags ends with exactly the
        // chosen item selected.
        for (int index = 0; index < getData().size(); index++) {
            if (getData().get(index).selected) {
                getData().get(index).selected = false;
                notifyItemChanged(index);
            }
        }
        getData().get(position).selected = true;
        notifyItemChanged(position);
    }

    /**
     * Scans from the start and returns -1 when no flag is set.
     */
    public int getSelectedPosition() {
        for (int index = 0; index < getData().size(); index++) {
            if (getData().get(index).selected) {
                return index;
            }
        }
        return -1;
    }

    @Override
    protected void convert(@NonNull TextImageViewHolder helper, TextBean item) {
        // Disk and memory caching are both off, so each bind fetches the image again from its URL,
        // and an image replaced at the same URL shows fresh.
        Glide.with(getContext())
                .load(item.imgUrl)
                .placeholder(android.R.color.darker_gray)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(helper.image);

        if (item.selected) {
            helper.selectedImage.setVisibility(View.VISIBLE);
        } else {
            helper.selectedImage.setVisibility(View.GONE);
        }

        // The caption is the item's own title, not a number derived from its position.
        helper.title.setText(item.title);
    }

    static class TextImageViewHolder extends BaseViewHolder {
        private final ImageView image;
        private final TextView title;
        private final ImageView selectedImage;

        public TextImageViewHolder(@NonNull View itemView) {
            super(itemView);

            image = findView(R.id.iv);
            title = findView(R.id.tv);
            selectedImage = findView(R.id.selected_iv);
        }
    }
}
