/*
 * Lists favourite records, each row from item_fav_records showing the item's record text.
 * Implementing LoadMoreModule lets BaseQuickAdapter attach its load-more support, so further pages
 * of records can be appended as the list scrolls.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.py.app.R;
import com.py.favorites.db.dao.FavRecordResult;

import androidx.annotation.NonNull;

public class FavRecordAdapter extends BaseQuickAdapter<FavRecordResult.FavRecordResultItem, FavRecordAdapter.FavRecordViewHolder> implements LoadMoreModule {
    public FavRecordAdapter() {
        super(R.layout.item_fav_records);
    }

    @Override
    protected void convert(@NonNull FavRecordAdapter.FavRecordViewHolder holder, FavRecordResult.FavRecordResultItem recordResult) {
        // The text view is looked up on each bind instead of being cached in the holder.
        TextView tv=holder.getView(R.id.content_tv);
        tv.setText(recordResult.record);
    }

    static class FavRecordViewHolder extends BaseViewHolder {

        public FavRecordViewHolder(@NonNull View view) {
            super(view);
        }
    }
}
