/*
 * Shows each text sample's name in a row and keeps a selected index that callers set and read
 * back. The binding itself sets only the name text.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.py.app.R;
import com.py.wzzsp.network.bean.AICopyWritingStyleScaleExample;

import androidx.annotation.NonNull;

public class TextSamplesRVAdapter extends BaseQuickAdapter<AICopyWritingStyleScaleExample.TextSamplesBean, TextSamplesRVAdapter.Holder> {

    /**
     * Defaults to 0, the first row.
     */
    private int selectedPosition;

    public TextSamplesRVAdapter() {
        super(R.layout.item_example);
    }


    public void setSelectedPosition(int newPosition) {
        // Re-selecting the current row, or passing an index outside 0 to count minus 1, does
        // nothing, so no redundant redraw is requested. For example, with 4 items the index 4 is
        // ignored, while moving from 1 to 3 rebinds rows 1 and 3.
        if (newPosition != selectedPosition && newPosition >= 0 && newPosition < getItemCount()) {
            int oldPosition = selectedPosition;
            selectedPosition = newPosition;
            this.notifyItemChanged(oldPosition);
            this.notifyItemChanged(selectedPosition);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    protected void convert(@NonNull Holder holder, AICopyWritingStyleScaleExample.TextSamplesBean rxbmpResult) {
        holder.titleView.setText(rxbmpResult.getName());
    }

    public static class Holder extends BaseViewHolder {
        private final TextView titleView = findView(R.id.tv);


        public Holder(@NonNull View itemView) {
            super(itemView);
        }
    }



}
