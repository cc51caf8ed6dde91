/*
 * Binds MarketStyleAndBgsBean entries into item_video_backdrop cells. An entry whose id equals
 * UPLOAD_ID is drawn as an upload tile, and every other entry is drawn as a background image
 * titled by its index. One selected index is kept: setSelectedPosition stores it and rebinds the
 * new and previous cells, and convert shows the indicator only where the bound position equals it.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.view.View;
import android.widget.TextView;

import com.bl.baseutils.widget.RoundImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.py.app.R;
import com.py.wzzsp.network.bean.MarketStyleAndBgsBean;

import androidx.annotation.NonNull;

public class VideoBgRVAdapter extends BaseQuickAdapter<MarketStyleAndBgsBean, VideoBgRVAdapter.Holder> {

    /* 新增按钮的ID */
    public static final String UPLOAD_ID = "上传背景";

    /* 选中的位置 */
    private int selectedPosition = 0;

    public VideoBgRVAdapter() {
        super(R.layout.item_video_backdrop);
    }

    /**
     * Negative indexes are ignored; the old row is only notified while it still lies inside the
     * list, which may have shrunk since it was selected.
     */
    public void setSelectedPosition(int selectedPosition) {
        if (selectedPosition < 0 || selectedPosition > getItemCount()) {
            return;
        }
        int oldPosition = this.selectedPosition;
        this.selectedPosition = selectedPosition;
        notifyItemChanged(selectedPosition);
        if (oldPosition >= 0 && oldPosition < getItemCount()) {
            notifyItemChanged(oldPosition);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    protected void convert(@NonNull Holder holder, MarketStyleAndBgsBean itemData) {
        // This position comes from the library lookup and feeds both the title number and the
        // selection check below.
        int currentPosition = getItemPosition(itemData);

        // equals is called on getId, so every entry must carry a non-null id.
        if (itemData.getId().equals(UPLOAD_ID)) {
            // The upload tile's plain drawable is loaded with disk and memory caching both turned
            // off.
            Glide.with(getContext())
                    .load(R.drawable.rect_black_7)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(holder.coverImage);
            holder.addText.setVisibility(View.VISIBLE);
            // The selection check further down overrides this if the upload tile sits at the
            // selected index.
            holder.selectIndicator.setVisibility(View.INVISIBLE);
            holder.titleText.setText(itemData.getId());

        } else {
            // 加载图片
            Glide.with(getContext())
                    .load(itemData.getBg_url())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false)
                    .placeholder(R.drawable.default_image)
                    .into(holder.coverImage);
            holder.addText.setVisibility(View.GONE);
            // Titles follow the list index, so an entry at index 3 reads 背景3, counting any upload
            // tile placed before it.
            holder.titleText.setText("背景" + currentPosition);
        }

        // 设置选中状态
        if (currentPosition == selectedPosition) {
            holder.selectIndicator.setVisibility(View.VISIBLE);
        } else {
            holder.selectIndicator.setVisibility(View.INVISIBLE);
        }
    }

    public static class Holder extends BaseViewHolder {
        private final TextView titleText = findView(R.id.tv);

        private final TextView addText = findView(R.id.add_tv);

        private final RoundImageView coverImage = findView(R.id.iv);

        private final RoundImageView selectIndicator = findView(R.id.bg_select_iv);

        public Holder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
