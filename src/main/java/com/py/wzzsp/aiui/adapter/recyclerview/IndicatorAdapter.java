/*
 * Draws a row of indicator images in which the item at selectedIndex is shown selected.
 * setSelectedIndex changes that index and refreshes the affected rows, and convert compares each
 * item's position against it.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import com.py.wzzsp.utils.LogUtils2;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.py.app.R;
import com.py.wzzsp.network.bean.TextBean;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * UI 指示器适配器
 */
public class IndicatorAdapter extends BaseQuickAdapter<TextBean, IndicatorAdapter.IndicatorHolder> {

    private int selectedIndex = 0;

    public IndicatorAdapter(@Nullable List<TextBean> data) {
        super(R.layout.item_indicator, data);
    }

    /**
     * Both the old and the new positions are refreshed, so the previous indicator clears and the
     * new one lights up. For example, moving from 0 to 2 rebinds rows 0 and 2. Passing the current
     * index refreshes the same row twice.
     */
    public void setSelectedIndex(int selectedIndex) {
        final int oldIndex = this.selectedIndex;
        this.selectedIndex = selectedIndex;
        LogUtils2.Logger.d("mSelectedIndex = "+ this.selectedIndex + ";"+ "oldIndex = "+oldIndex);
        notifyItemChanged(oldIndex);
        notifyItemChanged(this.selectedIndex);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    protected void convert(@NonNull IndicatorHolder holder, TextBean item) {
        // The position comes from the item's place in the data list, not from the holder.
        final int itemPosition = getItemPosition(item);

        LogUtils2.Logger.d("mSelectedIndex = "+ selectedIndex + ";"+ "itemPosition = "+itemPosition);
        // 刷新指示器
        holder.indicatorView.setSelected(selectedIndex == itemPosition);
    }

    static class IndicatorHolder extends BaseViewHolder {

        private final ImageView indicatorView;

        public IndicatorHolder(@NonNull View itemView) {
            super(itemView);
            indicatorView = itemView.findViewById(R.id.iv_indicator);
        }
    }
}
