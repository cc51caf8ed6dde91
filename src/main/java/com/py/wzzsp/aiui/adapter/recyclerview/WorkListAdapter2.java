/*
 * Shows subtitle-removal work items as rows with a name, a status label, a cover image and the
 * creation time. The no-argument constructor registers iv_more for child clicks, so taps on it
 * reach this adapter's child-click listener rather than its item-click listener. The item's status
 * decides both the label and the image shown.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bl.baseutils.glide.ImageLoader;
import com.bl.baseutils.utils.AppUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.py.app.R;
import com.py.wzzsp.network.bean.WorkVideoRemoveSubtitlesBean;

import androidx.annotation.NonNull;

/**
 * 作品-去字幕作品列表 适配器
 */
public class WorkListAdapter2 extends BaseQuickAdapter<WorkVideoRemoveSubtitlesBean, WorkListAdapter2.WorkListHolder> {

    public WorkListAdapter2() {
        super(R.layout.item_work_list);
        addChildClickViewIds(R.id.iv_more);
    }

    /**
     * This layout must hold tv_name, tv_status, tv_desc, iv and iv_more. Unlike the no-argument
     * constructor, it does not call addChildClickViewIds.
     */
    public WorkListAdapter2(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(@NonNull WorkListHolder holder, WorkVideoRemoveSubtitlesBean item) {
        holder.nameTv.setText(item.getTaskName());
        // Status 3 loads the cover from coverUrl, with ic_work_df set as the placeholder. Status 2
        // shows the 失败 label over ic_work_df. Any other status hides the label and shows
        // ic_work_df2.
        if (item.getStatus() == 3) {  //3 完成
            holder.statusTv.setVisibility(View.GONE);
            holder.statusTv.setText("已完成");
            ImageLoader.with(getContext())
                    .placeholder(R.mipmap.ic_work_df)
                    .load(item.getCoverUrl())
                    .into(holder.iconIv);
        } else {
            Glide.with(getContext())
                    .load(R.mipmap.ic_work_df)
                    .into(holder.iconIv);

            if (item.getStatus() == 2) { //2 失败
                holder.statusTv.setVisibility(View.VISIBLE);
                holder.statusTv.setText("失败");
            } else {
                holder.statusTv.setVisibility(View.GONE);
                // This second load into the same view replaces the ic_work_df request started
                // above, so rows with any other status end up showing ic_work_df2.
                Glide.with(getContext())
                        .load(R.mipmap.ic_work_df2)
                        .into(holder.iconIv);
            }
        }
        // createTime is divided by 1000 and passed as a string to formatTime with DATE_FORMAT. The
        // division is on whole numbers, so 1500 becomes "1".
        holder.descTv.setText(AppUtils.formatTime(item.getCreateTime() / 1000L + "", AppUtils.DATE_FORMAT));
    }

    static class WorkListHolder extends BaseViewHolder {

        private final TextView nameTv;
        private final TextView statusTv;
        private final TextView descTv;
        private final ImageView iconIv;
        private final ImageView moreIv;

        public WorkListHolder(@NonNull View itemView) {
            super(itemView);
            nameTv = findView(R.id.tv_name);
            statusTv = findView(R.id.tv_status);
            descTv = findView(R.id.tv_desc);
            iconIv = findView(R.id.iv);
            moreIv = findView(R.id.iv_more);
        }
    }
}
