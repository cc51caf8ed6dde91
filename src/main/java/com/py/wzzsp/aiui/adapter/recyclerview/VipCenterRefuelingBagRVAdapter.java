/*
 * Lists refuel-pack ChargeInfo offers and tracks one selected row by index. mSelectPos starts at
 * 0, so the first row is selected before any call. setSelectedPosition moves the selection and
 * asks for both the new and old rows to be rebound, and convert marks the background selected only
 * on the row whose index matches. Each row shows the title, video duration and drawing count, the
 * struck-through original price, and the promotion price.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.py.app.R;
import com.py.wzzsp.manager.bean.ChargeInfo;
import com.py.wzzsp.utils.Utils;

import androidx.annotation.NonNull;

public class VipCenterRefuelingBagRVAdapter extends BaseQuickAdapter<ChargeInfo, VipCenterRefuelingBagRVAdapter.ViewHolder> {

    private int mSelectPos = 0;

    public VipCenterRefuelingBagRVAdapter() {
        super(R.layout.item_vip_center_refueling_bag);
    }

    public void setSelectedPosition(int position) {
        if (position < 0 || position > getItemCount()) {
            return;
        }

        // Reselecting the current row changes nothing and triggers no rebind.
        if (position != mSelectPos) {
            {
                //记录选中
                int oldSelectPos = mSelectPos;
                mSelectPos = position;
                // Selecting row 2 while row 0 is selected rebinds row 2 as selected, then row 0 as
                // unselected.
                notifyItemChanged(position);
                // 刷新原来的item
                if (oldSelectPos >= 0 && oldSelectPos < getItemCount()) {
                    notifyItemChanged(oldSelectPos);
                }
            }
        }
    }

    public int getSelectedPosition() {
        return mSelectPos;
    }

    public static class ViewHolder extends BaseViewHolder {

        final TextView titleTv;
        final TextView tipTv;
        final TextView priceTv;
        final TextView originalPriceTv;
        ImageView bgIv;

        public ViewHolder(View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.title_tv);
            tipTv = itemView.findViewById(R.id.tip_tv);
            priceTv = itemView.findViewById(R.id.price_tv);
            originalPriceTv = itemView.findViewById(R.id.original_price_tv);
            bgIv = itemView.findViewById(R.id.bg_iv);
        }
    }

    @Override
    protected void convert(@NonNull ViewHolder viewHolder, ChargeInfo item) {
        // The position comes from the item's index in the data and is compared with mSelectPos
        // below.
        int position = getItemPosition(item);
        viewHolder.titleTv.setText(item.getTitle());
        viewHolder.bgIv.setSelected(position == mSelectPos);
        viewHolder.tipTv.setText(String.format("%s视频时长   %s张绘画张数", item.getOilVideoDuration(), item.oil_aiimg_num));

        viewHolder.originalPriceTv.setText(String.format("原价%s", Utils.setFormat("#.##", item.getPrice())));
        // setFlags replaces all paint flags with strike-through, so anti-aliasing has to be set
        // again on the next line.
        viewHolder.originalPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        viewHolder.originalPriceTv.getPaint().setAntiAlias(true);

        viewHolder.priceTv.setText(String.format("￥%s", item.promotionPrice));

        if (position == mSelectPos) {
            viewHolder.priceTv.setTextColor(getContext().getResources().getColor(R.color.title_color));
        } else {
            viewHolder.priceTv.setTextColor(getContext().getResources().getColor(R.color.title_color));
        }
    }
}
