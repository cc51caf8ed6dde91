/*
 * Binds work records to rows with a name, a creation time, a cover image and a status label chosen
 * from the record's success and error flags. The no-argument constructor uses the default row
 * layout and registers the more button as a child click view, so its taps reach the adapter's
 * child click listener. The layout-only constructor registers no child click view.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bl.baseutils.glide.ImageLoader;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.py.app.R;
import com.py.wzzsp.network.bean.RecordsVideoSecondCreationBean;

public class WorkListAdapter extends BaseQuickAdapter<RecordsVideoSecondCreationBean, WorkListAdapter.WorkViewHolder> {

    public WorkListAdapter() {
        super(R.layout.item_work_list);
        addChildClickViewIds(R.id.iv_more);
    }
    public WorkListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull WorkViewHolder helper, RecordsVideoSecondCreationBean item) {
        helper.nameView.setText(item.getTaskName());
        // Each branch sets the status visibility and the cover image because holders are recycled
        // and must not keep a previous record's state.
        if(item.isSuccess()){
            helper.statusView.setVisibility(View.GONE);
            helper.statusView.setText("已完成");
            ImageLoader.with(getContext()).placeholder(R.mipmap.ic_work_df).load(item.getCoverUrl()).into(helper.coverView);
        }else{
            Glide.with(getContext()).load(R.mipmap.ic_work_df).into(helper.coverView);
            // When a record is neither successful nor failed, the status stays hidden and the
            // second default image is loaded into the same view. That load replaces the request
            // started just above.
            if(item.isError()){
                helper.statusView.setVisibility(View.VISIBLE);
                helper.statusView.setText("失败");
            }else{
                helper.statusView.setVisibility(View.GONE);

                Glide.with(getContext()).load(R.mipmap.ic_work_df2).into(helper.coverView);
            }

        }
        helper.descView.setText(item.getCreateTime());
    }

    static class WorkViewHolder extends BaseViewHolder{

        private final TextView nameView;
        private final TextView statusView;
        private final TextView descView;
        private final ImageView coverView;
        private final ImageView moreView;

        public WorkViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = findView(R.id.tv_name);
            statusView = findView(R.id.tv_status);
            descView = findView(R.id.tv_desc);
            coverView = findView(R.id.iv);
            moreView = findView(R.id.iv_more);
        }
    }
}
