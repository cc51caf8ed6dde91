/*
 * Binds each Bills.HistoryBean to an item_my_duration_records row, filling three text views with
 * its source description, description and time. BaseQuickAdapter inflates the layout given to its
 * constructor and calls convert for each row it binds, passing a DurationViewHolder.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.py.app.R;
import com.py.wzzsp.network.bean.Bills;

import androidx.annotation.NonNull;

public class DurationRecordsRVAdapter extends BaseQuickAdapter<Bills.HistoryBean, DurationRecordsRVAdapter.DurationViewHolder> {
    public DurationRecordsRVAdapter() {
        super(R.layout.item_my_duration_records);
    }

    @Override
    protected void convert(@NonNull DurationViewHolder viewHolder, Bills.HistoryBean item) {
        TextView recordsTitle = viewHolder.getView(R.id.records_title);//来源描述
        TextView recordsDesc = viewHolder.getView(R.id.records_desc);
        TextView recordsTime = viewHolder.getView(R.id.records_time);//时间

        recordsTitle.setText(item.getFrom_desc());
        recordsDesc.setText(item.getDesc());
        recordsTime.setText(item.getTime());
    }

    /**
     * Adds nothing to BaseViewHolder; it gives the adapter a concrete holder type for its generic
     * parameter.
     */
    static class DurationViewHolder extends BaseViewHolder {
        public DurationViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
