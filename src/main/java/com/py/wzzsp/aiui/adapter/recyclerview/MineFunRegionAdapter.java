/*
 * Binds function entries, each with an icon, a title and an optional description, into a
 * RecyclerView through BaseQuickAdapter. While charge info set from outside is present, the
 * entries with id 1 and 2 take their titles from it. Every other entry, and every entry while it
 * is null, keeps its own title.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bl.baseutils.glide.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.py.app.R;
import com.py.wzzsp.manager.bean.ChargeInfo;
import com.py.wzzsp.network.bean.TextBean;
import com.py.wzzsp.utils.StringUtil;

import androidx.annotation.NonNull;

public class MineFunRegionAdapter extends BaseQuickAdapter<TextBean, MineFunRegionAdapter.MineFunViewHolder> {

    /**
     * Read only in convert, so a change made through setChargeInfo shows only when rows are bound
     * again.
     */
    private ChargeInfo chargeInfo;

    public MineFunRegionAdapter( ) {
        super(R.layout.item_mine_fun_region);
    }

    public MineFunRegionAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setChargeInfo(ChargeInfo chargeInfo) {
        this.chargeInfo = chargeInfo;
    }

    public ChargeInfo getChargeInfo() {
        return chargeInfo;
    }

    @Override
    protected void convert(@NonNull MineFunViewHolder holder, TextBean item) {
        int id = item.id;
        // Items 1 and 2 show the monthly quota from the charge info when it is available
        if(id == 1 && chargeInfo!=null){
            holder.titleView.setText(String.format("每月%s视频", chargeInfo.getVideoDuration()));
        }
        else if(id == 2 && chargeInfo!=null){
            holder.titleView.setText(String.format("每月%s张AI绘画", chargeInfo.aiimg_num));
        }
        else {
            holder.titleView.setText(item.title);
        }

        // GONE rather than INVISIBLE, so an entry without a description takes no space; both
        // branches set visibility because holders are reused between rows.
        if (StringUtil.isNotEmpty(item.text)){
            holder.descView.setVisibility(View.VISIBLE);
            holder.descView.setText(item.text);
        }else {
            holder.descView.setVisibility(View.GONE);
        }

        ImageLoader.with(getContext())
                .asDrawable()
                .load(item.imgId)
                .into(holder.imageView);
    }

    static class MineFunViewHolder extends BaseViewHolder {

        private final TextView titleView;
        private final ImageView imageView;
        private final TextView descView;

        /**
         * Looks the three views up once per holder so convert can use the cached fields on every
         * bind.
         */
        public MineFunViewHolder(@NonNull View view) {
            super(view);
            titleView = findView(R.id.tv);
            imageView = findView(R.id.iv);
            descView = findView(R.id.des_tv);
        }
    }
}
