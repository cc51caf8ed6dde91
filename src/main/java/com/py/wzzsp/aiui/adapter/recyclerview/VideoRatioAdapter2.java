/*
 * Shows video ratio options as rows whose TextView carries the TextBean's title and a left icon
 * taken from its imgId, with one row marked as selected. The selection is an index held by the
 * adapter, starting at the first row; setSelectedPosition redraws only the old and new rows, and
 * convert compares each item's position with that index.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.py.app.R;
import com.py.wzzsp.network.bean.TextBean;

import androidx.annotation.NonNull;

public class VideoRatioAdapter2 extends BaseQuickAdapter<TextBean, VideoRatioAdapter2.VideoRatioViewHolder> {
    private int selectedPosition = 0;

    public VideoRatioAdapter2() {
        super(R.layout.item_video_ratio2_v2);
    }

    public VideoRatioAdapter2(int resLayId) {
        super(resLayId);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int postion) {
        int old = selectedPosition;
        selectedPosition = postion;
        // Both rows are notified so the previous row loses its selected state; for example, going
        // from 0 to 2 rebinds only rows 0 and 2.
        notifyItemChanged(old);
        notifyItemChanged(selectedPosition);
    }

    public TextBean getSelectedItem() {
        // The index is clamped into the list and stored; for example, 5 in a three-item list
        // becomes 2.
        if (selectedPosition < 0) selectedPosition = 0;
        if (selectedPosition >= getItemCount()) selectedPosition = getItemCount() - 1;
        return getItem(selectedPosition);
    }

    @Override
    protected void convert(@NonNull VideoRatioViewHolder helper, TextBean item) {
        int position = getItemPosition(item);
        Drawable drawable = ContextCompat.getDrawable(getContext(), item.imgId);
        helper.ratioTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        if (selectedPosition == position) {
            helper.ratioTv.setSelected(true);
        } else {
            helper.ratioTv.setSelected(false);
        }
        helper.ratioTv.setText(item.title);
    }

    static class VideoRatioViewHolder extends BaseViewHolder {

        final TextView ratioTv;

        public VideoRatioViewHolder(View view) {
            super(view);
            ratioTv = view.findViewById(R.id.tv_ratio);
        }
    }
}
