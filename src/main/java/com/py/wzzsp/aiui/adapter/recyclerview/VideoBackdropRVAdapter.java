/*
 * Binds VideoBackdropBean items into item_video_backdrop cells that show a title, a Glide-loaded
 * cover and a selection indicator. The adapter tracks one selected index, which can be set
 * directly or through selectByUniqueNo. Either way, setSelectedPosition stores the index and
 * rebinds the new and previous cells, and convert shows the indicator only where the bound
 * position matches. Rows are matched by unique number, not by object identity.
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
import com.py.wzzsp.network.bean.VideoBackdropBean;

import androidx.annotation.NonNull;
import com.py.wzzsp.utils.LogUtils.Logger;

public class VideoBackdropRVAdapter extends BaseQuickAdapter<VideoBackdropBean, VideoBackdropRVAdapter.Holder> {

    /* 选中的位置 */
    private int selectedPosition = 0;

    public VideoBackdropRVAdapter() {
        super(R.layout.item_video_backdrop);
    }

    /**
     * Falls back to the first item when the stored index is out of range, e.g. index 4 after the
     * list shrinks to 2 items, and returns null only for an empty list.
     */
    public VideoBackdropBean getSelectedItem() {
        if (selectedPosition >= 0 && selectedPosition < getItemCount()) {
            return getItem(selectedPosition);
        } else if (getItemCount() > 0) {
            return getItem(0);
        }
        return null;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Negative indexes are ignored; both the new and old rows are notified so the indicator moves
     * from one to the other.
     */
    public void setSelectedPosition(int selectedPosition) {
        if (selectedPosition < 0 || selectedPosition > getItemCount()) {
            return;
        }
        int oldPosition = this.selectedPosition;
        this.selectedPosition = selectedPosition;
        notifyItemChanged(selectedPosition);
        notifyItemChanged(oldPosition);
    }

    /**
     * Matches rows by getUniqueNo; a thrown exception, such as from a null unique number, is
     * logged and reported as -1, the same as not found.
     */
    @Override
    public int getItemPosition(VideoBackdropBean upVideoBean) {
        try {
            for (int i = 0; i < getItemCount(); i++) {
                VideoBackdropBean video = getItem(i);
                if (upVideoBean.getUniqueNo().equals(video.getUniqueNo())) {
                    return i;
                }
            }
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
        return -1;
    }

    @Override
    protected void convert(@NonNull Holder holder, VideoBackdropBean itemData) {
        // Each bind scans the list to recover this index, so binding one cell costs time
        // proportional to the list size.
        int currentPosition = getItemPosition(itemData);

        // 设置标题
        holder.titleText.setText(itemData.getNameNoExtension());

        // 加载图片
        Glide.with(getContext())
                .load(itemData.getUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .placeholder(R.drawable.default_image)
                .into(holder.coverImage);

        // 设置选中状态
        if (currentPosition == selectedPosition) {
            holder.selectIndicator.setVisibility(View.VISIBLE);
        } else {
            holder.selectIndicator.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 根据项目的唯一编码选择项目
     * @param itemUniqueNo  项目的唯一编码
     * @return 返回选中的位置，-1表示没有找到
     */
    public int selectByUniqueNo(String itemUniqueNo) {
        // Stops at the first match, so with duplicate unique numbers the earliest row is selected.
        try {
            for (int i = 0; i < getItemCount(); i++) {
                VideoBackdropBean backdrop = getItem(i);
                if (backdrop.getUniqueNo().equals(itemUniqueNo)) {
                    setSelectedPosition(i);
                    return i;
                }
            }
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
        return -1;
    }

    public static class Holder extends BaseViewHolder {

        /**
         * Field initializers run after super(itemView), so findView already has the item view to
         * search.
         */
        private final TextView titleText = findView(R.id.tv);

        private final RoundImageView coverImage = findView(R.id.iv);

        private final RoundImageView selectIndicator = findView(R.id.bg_select_iv);

        public Holder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
