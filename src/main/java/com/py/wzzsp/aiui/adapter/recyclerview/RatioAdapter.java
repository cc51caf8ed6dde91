/*
 * Presents aspect-ratio options as rows with a title and an optional icon, highlighting the
 * selected one. The selection starts at the first row. setSelectedPosition redraws the old and new
 * rows. getSelectedItem pulls the index back into the list's range before returning the bean at
 * that index.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.py.app.R;
import com.py.wzzsp.network.bean.TextBean;

import androidx.annotation.NonNull;

public class RatioAdapter extends BaseQuickAdapter<TextBean, RatioAdapter.RatioHolder> {


    /**
     * Starts at 0, so the first option is highlighted before any choice is made.
     */
    private int selectedPosition = 0;

    public RatioAdapter() {
        super(R.layout.item_video_ratio);
    }

    public RatioAdapter(int layoutResId) {
        super(layoutResId);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int postion) {
        int lastPosition = selectedPosition;
        selectedPosition = postion;
        notifyItemChanged(lastPosition);
        notifyItemChanged(selectedPosition);
    }

    /**
     * The clamped index is written back to the field, so later binds highlight the same row. For
     * example, with 3 items and selectedPosition 5, the index becomes 2 and the third bean is
     * returned.
     */
    public TextBean getSelectedItem() {
        // Keep the selection inside the list bounds
        if (selectedPosition < 0) {
            selectedPosition = 0;
        }
        if (selectedPosition >= getItemCount()) {
            selectedPosition = getItemCount() - 1;
        }
        return getItem(selectedPosition);
    }


    @Override
    protected void convert(@NonNull RatioHolder holder, TextBean bean) {
        int position = getItemPosition(bean);
        holder.rootLayout.setBackgroundResource(selectedPosition == position ? R.drawable.rect_eaeeff_stroke_8 : R.drawable.rect_gray_stroke_8);
        // A layout given to the second constructor may have no iv_ratio view, in which case
        // findViewById returned null and the icon is skipped.
        if (holder.imageView != null) {
            holder.imageView.setImageResource(bean.imgId);
        }
        holder.textView.setText(bean.title);
    }

    static class RatioHolder extends BaseViewHolder {

        RelativeLayout rootLayout;
        TextView textView;
        ImageView imageView;

        public RatioHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_ratio);
            textView = itemView.findViewById(R.id.tv_ratio);
            rootLayout = itemView.findViewById(R.id.rl_ratio);
        }
    }
}
