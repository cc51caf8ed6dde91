package com.py.wzzsp.aiui.adapter.recyclerview;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.u7105u8a16u9185u5d7fu7be7u501cu79ae_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.py.app.R;

import androidx.annotation.NonNull;

public class FavRecordAdapter extends BaseQuickAdapter<FavRecordResult.FavRecordResultItem, FavRecordAdapter.FavRecordViewHolder> implements u7105u8a16u9185u5d7fu7be7u501cu79ae_2 {
    public FavRecordAdapter() {
        super(R.layout.item_fav_records);
    }

    @Override
    protected void convert(@NonNull FavRecordAdapter.FavRecordViewHolder holder, FavRecordResult.FavRecordResultItem recordResult) {
        TextView tv=holder.getView(R.id.content_tv);
        tv.setText(recordResult.content);
    }

    static class FavRecordViewHolder extends BaseViewHolder {

        public FavRecordViewHolder(@NonNull View view) {
            super(view);
        }
    }
}
