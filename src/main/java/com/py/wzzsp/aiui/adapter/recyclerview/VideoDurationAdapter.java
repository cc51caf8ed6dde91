/*
 * Lists video duration choices as text items and marks one index as selected. setSelectedIndex
 * changes the index and refreshes the affected rows, and getSelectedItem returns the matching
 * TextBean.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.py.app.R;
import com.py.wzzsp.network.bean.TextBean;

import androidx.annotation.NonNull;

/**
 *
 * 视频时长 适配器
 */
public class VideoDurationAdapter extends BaseQuickAdapter<TextBean, VideoDurationAdapter.VideoDurationHolder> {

    /**
     * The field is public, so it can be written directly, but doing so skips the row refresh that
     * setSelectedIndex performs.
     */
    public int selectedIndex = 0;

    public VideoDurationAdapter() {
        super(R.layout.item_video_duration_select);
    }

    public VideoDurationAdapter(int layoutResId) {
        super(layoutResId);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int postion) {
        int oldPosition = selectedIndex;
        this.selectedIndex = postion;
        notifyItemChanged(oldPosition);
        notifyItemChanged(selectedIndex);
    }

    /**
     * An index below zero or past the end falls back to the first item. For example, selectedIndex
     * 5 with three items returns item 0.
     */
    public TextBean getSelectedItem() {
        if (selectedIndex < 0 || selectedIndex >= getItemCount()) {
            return getItem(0);
        }
        return getItem(selectedIndex);
    }


    @Override
    protected void convert(@NonNull VideoDurationHolder holder, TextBean item) {
        // Selection is matched against the item's index in the data list.
        final int adapterPosition = getItemPosition(item);

        holder.contentTv.setText(item.title);
        // 设置是否选中
        holder.contentTv.setSelected(selectedIndex == adapterPosition);
    }

    static class VideoDurationHolder extends BaseViewHolder {

        private final TextView contentTv;

        public VideoDurationHolder(@NonNull View itemView) {
            super(itemView);
            contentTv = findView(R.id.content_tv);
        }
    }
}
