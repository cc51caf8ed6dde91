/*
 * Shows video ratio options as a single-selection list on BaseQuickAdapter. The row at
 * selectedPosition is marked selected with white text and the other rows use title_color.
 * getSelectedItem first moves the index into range and then returns that item.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.py.app.R;
import com.py.wzzsp.network.bean.TextBean;

import androidx.annotation.NonNull;

public class VideoRatioAdapter extends BaseQuickAdapter<TextBean, VideoRatioAdapter.VideoRatioViewHolder> {

    static class VideoRatioViewHolder extends BaseViewHolder {
        final TextView ratioText;

        public VideoRatioViewHolder(View itemView) {
            super(itemView);
            ratioText = itemView.findViewById((R.id.tv_ratio));

        }
    }

    /**
     * Row index of the current choice, starting at the first row.
     */
    private int selectedPosition = 0;

    public VideoRatioAdapter() {
        super(R.layout.item_video_ratio2);
    }
    public VideoRatioAdapter(int layoutResId) {
        super(layoutResId);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int postion) {
        // Rebinds the old and the new row so only the new one shows as selected.
        int current = selectedPosition;
        this.selectedPosition = postion;
        notifyItemChanged(current);
        notifyItemChanged(selectedPosition);
    }

    public TextBean getSelectedItem() {
        // Clamps the stored index before reading, e.g. with 3 items an index of 5 becomes 2 and -1
        // becomes 0, and the clamped value is kept.
        if (selectedPosition < 0)
            selectedPosition = 0;
        if (selectedPosition >= getItemCount()) {
            selectedPosition = getItemCount()-1;
        }
        return getItem(selectedPosition);
    }

    @Override
    protected void convert(@NonNull VideoRatioViewHolder holder, TextBean item) {
        int pos = getItemPosition(item);
        // The row index comes from the item itself, and the selected state plus text color
        // distinguish the chosen row.
        if (selectedPosition == pos) {
            holder.ratioText.setSelected(true);
            holder.ratioText.setTextColor(getContext().getResources().getColor(R.color.white));
        } else {
            holder.ratioText.setSelected(false);
            holder.ratioText.setTextColor(getContext().getResources().getColor(R.color.title_color));
        }
        holder.ratioText.setText(item.title);
    }
}
