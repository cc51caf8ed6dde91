/*
 * Binds video backdrop entries to tiles with a name, a picture and an optional add icon, and
 * tracks one selected tile. The position lookup is overridden to compare unique numbers. As a
 * result, both the selection check in convert and selection by unique number work with equal
 * numbers rather than with the same object instances. The selected tile gets a 2 dp border. The
 * public aspectRatio field sets every picture's shape on bind.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.py.app.R;
import com.py.wzzsp.network.bean.VideoBackdropBean;
import com.py.wzzsp.utils.DisplayUtil;
import com.py.wzzsp.widget.CircleImageView;

import androidx.annotation.NonNull;
import com.py.wzzsp.utils.LogUtils.Logger;

public class VideoBackdropAdapter extends BaseQuickAdapter<VideoBackdropBean, VideoBackdropAdapter.Holder> {


    /**
     * Starts on the first row and changes only through setSelectedPosition.
     */
    private int selectedPosition = 0;

    public VideoBackdropAdapter() {
        super(R.layout.item_video_backdrop_set);
    }

    public VideoBackdropBean getSelectedItem() {
        // Out-of-range indexes fall back to the first item. Null comes back only when the list is
        // empty.
        if (selectedPosition >= 0 && selectedPosition < getItemCount()) {
            return getItem(selectedPosition);
        }
        if (getItemCount() > 0) {
            return getItem(0);
        }
        return null;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int newPosition) {
        if (newPosition >= 0 && newPosition <= getItemCount()) {
            // Both the new row and the previous row are rebound, so the border moves. For example,
            // going from 1 to 2 redraws rows 2 and 1.
            int oldPosition = selectedPosition;
            selectedPosition = newPosition;
            this.notifyItemChanged(selectedPosition);
            this.notifyItemChanged(oldPosition);
        }
    }

    // Items are matched by their unique number rather than by identity
    @Override
    public int getItemPosition(VideoBackdropBean rxbmpResult) {
        try {
            // The first match wins. If a unique number is null, the NullPointerException is
            // caught, logged, and the result is -1, the same as not found.
            for (int i = 0; i < this.getItemCount(); ++i) {
                final VideoBackdropBean item = this.getItem(i);
                if (rxbmpResult.getUniqueNo().equals(item.getUniqueNo())) {
                    return i;
                }
            }

        } catch (Exception e) {
            Logger.error(e.getMessage());
        }
        return -1;
    }

    /**
     * A width:height ratio applied to every picture on each bind. Changing it affects only rows
     * that are bound afterwards.
     */
    public String aspectRatio = "9:16";

    @Override
    protected void convert(@NonNull Holder holder, VideoBackdropBean rxbmpResult) {
        // Because the lookup compares unique numbers, a different object with the same number
        // still counts as the selected row.
        int position = getItemPosition(rxbmpResult);

        holder.nameView.setText(rxbmpResult.getNameNoExtension());

        // The cast requires the picture's parent to be a ConstraintLayout. A ratio of "9:16" makes
        // the height 16/9 of the width.
        ConstraintLayout.LayoutParams param = (ConstraintLayout.LayoutParams) holder.picView.getLayoutParams();
        param.dimensionRatio = aspectRatio;
        holder.picView.setLayoutParams(param);
        // Unselected rows are set to a 0 border explicitly, so a recycled view does not keep the
        // border of a selected row.
        if (position == selectedPosition) {
            holder.picView.setBorderWidth(DisplayUtil.dp2px(2.0F));
        } else {
            holder.picView.setBorderWidth(DisplayUtil.dp2px(0.0F));
        }

        // An entry whose name is exactly this fixed label shows the add icon. All other entries
        // hide it.
        if (TextUtils.equals("上传背景",rxbmpResult.getName())){
            holder.addView.setVisibility(View.VISIBLE);
        }else {
            holder.addView.setVisibility(View.GONE);
        }

        // With no URL, the picture shows a plain color resource and no load is started.
        if (TextUtils.isEmpty(rxbmpResult.getUrl())) {
            holder.picView.setImageResource(R.color.title_color);
        }else{
            Glide.with(getContext())
                    .load(rxbmpResult.getUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false)
                    .error(R.drawable.default_image)
                    .into(holder.picView);
        }
    }

    public int selectByUniqueNo(String uniqueNo) {
        try {
            // The item's number is compared with the argument, so a null argument finds no match.
            // The first match is selected, its rows are redrawn, and its index is returned.
            for (int i = 0; i < this.getItemCount(); ++i) {
                final VideoBackdropBean item = this.getItem(i);
                if (item.getUniqueNo().equals(uniqueNo)) {
                    this.setSelectedPosition(i);
                    return i;
                }
            }

        } catch (Exception e) {
            Logger.error(e.getMessage());
        }
        return -1;
    }

    public static class Holder extends BaseViewHolder {
        private final TextView nameView = findView(R.id.tvName);
        private final CircleImageView picView = findView(R.id.ivPic);
        private final ImageView addView = findView(R.id.ivAdd);

        public Holder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
