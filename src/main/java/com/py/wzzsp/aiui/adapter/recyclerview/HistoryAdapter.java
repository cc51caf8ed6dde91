/*
 * Binds billing history entries into rows showing each entry's description and time.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.py.app.R;
import com.py.wzzsp.network.bean.Bills;

import androidx.annotation.NonNull;

public class HistoryAdapter extends BaseQuickAdapter<Bills.HistoryBean, HistoryAdapter.HistoryViewHolder> {

    public HistoryAdapter() {
        super(R.layout.item_expend_records);
    }

    @Override
    protected void convert(@NonNull HistoryViewHolder viewHolder, Bills.HistoryBean item) {
        viewHolder.titleTv.setText(item.getDescription());
        viewHolder.timeTv.setText(item.getTime());
        // Comparing from the literal side means a null type matches neither branch instead of
        // throwing.
        if ("1".equals(item.getType())) {

        } else if ("2".equals(item.getType())) {

        }
    }




    /**
     * Caches the title and time views once per holder so convert does not look them up on every
     * bind.
     */
    static class HistoryViewHolder extends BaseViewHolder {
        private final TextView titleTv;
        private final TextView timeTv;

        public HistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            titleTv = findView(R.id.title_tv);
            timeTv = findView(R.id.time_tv);
        }
    }
}
