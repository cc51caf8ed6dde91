/*
 * Shows storyboard frames as thumbnails, each with a caption numbered from one and a check mark on
 * the selected frame. Selection lives in each bean's selected flag. selectItem clears every set
 * flag, sets the new one and redraws only the changed rows. getSelectedPosition scans for the
 * first flag.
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
import com.py.wzzsp.network.bean.StoryboardBean;

import androidx.annotation.NonNull;

public class StoryboardAdapter extends BaseQuickAdapter<StoryboardBean, StoryboardAdapter.StoryboardViewHolder> {
    public StoryboardAdapter() {
        super(R.layout.item_video_editor_image);
        // Only this constructor registers the thumbnail for child clicks; the layout-id
        // constructor registers none.
        addChildClickViewIds(R.id.iv);
    }

    /**
     * @param layoutResId 子视项的layout id
     */
    public StoryboardAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void selectItem(int position) {
        // An out-of-range position is ignored, and the current selection stays unchanged.
        if (position < 0 || position >= getItemCount()) {
            return;
        }

        // Every set flag is cleared, not just the first, so the list ends with one selected item
        // even if several were set. Example: with flags at 1 and 3, selectItem(2) redraws rows 1,
        // 3 and 2.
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
     * Returns the lowest flagged index, or -1 when nothing is selected or the list is empty.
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
    protected void convert(@NonNull StoryboardViewHolder helper, StoryboardBean item) {
        // The caption number comes from the item's index in the data, so index 0 shows as 分镜1.
        int position = getItemPosition(item);
        // Thumbnails are kept in both the disk and memory caches, so a rebound row reuses the
        // loaded image; a gray placeholder shows while loading.
        Glide.with(getContext())
                .load(item.getPicUrl())
                .placeholder(android.R.color.darker_gray)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .into(helper.image);

        if (item.selected) {
            helper.selectedImage.setVisibility(View.VISIBLE);
        } else {
            helper.selectedImage.setVisibility(View.GONE);
        }

        helper.title.setText("分镜" + (position + 1));
    }

    /**
     * Looks up the image, caption and check views once per row through findView.
     */
    static class StoryboardViewHolder extends BaseViewHolder {
        private final ImageView image;
        private final TextView title;
        private final ImageView selectedImage;

        public StoryboardViewHolder(@NonNull View itemView) {
            super(itemView);

            image = findView(R.id.iv);
            title = findView(R.id.tv);
            selectedImage = findView(R.id.selected_iv);
        }
    }
}
