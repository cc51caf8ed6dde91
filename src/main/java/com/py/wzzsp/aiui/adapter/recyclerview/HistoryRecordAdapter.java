/*
 * Binds history records into rows that show the record text and its time, with a delete view
 * registered for child clicks. LoadMoreModule enables the base adapter's load-more paging for this
 * list.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.py.app.R;
import com.py.favorites.db.dao.FavRecordResult;

import java.text.SimpleDateFormat;
import java.util.Date;

import androidx.annotation.NonNull;

public class HistoryRecordAdapter extends BaseQuickAdapter<FavRecordResult.FavRecordResultItem, HistoryRecordAdapter.HistoryViewHolder> implements LoadMoreModule {

    /**
     * One formatter and one Date are reused for every row, so binding must stay on one thread
     * because SimpleDateFormat keeps internal state.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd   HH:mm");
    private Date date = new Date();

    public HistoryRecordAdapter() {
        super(R.layout.item_history_records);

        // Taps on the delete view go to the child click listener, not the item click listener.
        addChildClickViewIds(R.id.item_history_delete);
    }

    @Override
    protected void convert(@NonNull HistoryViewHolder helper, FavRecordResult.FavRecordResultItem item) {
        TextView contentText = helper.getView(R.id.item_history_content);
        TextView timeText = helper.getView(R.id.item_history_time);

        contentText.setText(item.record);
        // item.timeStamp is used as epoch milliseconds, which is what Date.setTime expects.
        date.setTime(item.timeStamp);
        // The text follows the pattern: the date, three spaces, then the time on a 24-hour clock.
        timeText.setText(dateFormat.format(date));
    }

    static class HistoryViewHolder extends BaseViewHolder {
        public HistoryViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
