/*
 * Shows TextBean titles in a single-choice list, marking the row at selectedPosition as selected
 * so its layout can style it through the selected state. The holder looks up the tv TextView once
 * when it is created, and convert then sets its text and selected flag.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.py.app.R;
import com.py.wzzsp.network.bean.TextBean;

import androidx.annotation.NonNull;

public class TextListAdapter extends BaseQuickAdapter<TextBean, TextListAdapter.TextListViewHolder> {

    /**
     * -1 means no row is selected; callers can read or assign the field directly, but only
     * setSelectedPosition redraws the rows.
     */
    public int selectedPosition = -1;

    public TextListAdapter() {
        super(R.layout.item_text5);
    }

    public TextListAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setSelectedPosition(int postion) {
        selectedPosition = postion;
        notifyDataSetChanged();
    }


    @Override
    protected void convert(@NonNull TextListViewHolder helper, TextBean item) {
        helper.titleTv.setText(item.title);
        // The position is recomputed from the item on each bind; for example, with
        // selectedPosition 2 only the third item's title is selected.
        helper.titleTv.setSelected(selectedPosition == getItemPosition(item));
    }

    static class TextListViewHolder extends BaseViewHolder {

        private final TextView titleTv;

        public TextListViewHolder(@NonNull View itemView) {
            super(itemView);
            titleTv = findView(R.id.tv);
        }
    }


}
