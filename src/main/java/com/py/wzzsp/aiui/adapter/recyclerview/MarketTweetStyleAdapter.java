/*
 * Shows each style as a name with a template image loaded through Glide, and keeps one row
 * highlighted through selectedPosition. selectById and setSelectedPosition move the highlight and
 * refresh only the old and new rows, so convert can redraw each row's selection background.
 * getSelectedItem gives callers the chosen bean, and falls back to the first item when the stored
 * index is out of range.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.view.View;
import android.widget.TextView;

import com.bl.baseutils.widget.RoundImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.py.app.R;
import com.py.wzzsp.network.bean.MarketStyleAndBgsBean;

import java.util.Objects;

import androidx.annotation.NonNull;
import com.py.wzzsp.utils.LogUtils.Logger;

public class MarketTweetStyleAdapter extends BaseQuickAdapter<MarketStyleAndBgsBean, MarketTweetStyleAdapter.Holder> {


    /**
     * Starts at 0, so the first row is highlighted before anything is selected.
     */
    private int selectedPosition = 0;

    public MarketTweetStyleAdapter() {
        super(R.layout.item_market_detail_style);
    }

    public MarketTweetStyleAdapter(int layoutResId) {
        super(layoutResId);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Scans in order and compares ids with Objects.equals, so a null id matches an item whose id
     * is null, and with duplicate ids the first one wins. Returns the index it selected, or -1
     * when nothing matches or the scan throws; the exception's message is logged.
     */
    public int selectById(String id) {
        try {
            for (int i = 0; i < getItemCount(); i++) {
                if (Objects.equals(getItem(i).getId(), id)) {
                    setSelectedPosition(i);
                    return i;
                }
            }
        } catch (Exception e) {
            Logger.log(e.getMessage());
        }
        return -1;
    }

    /**
     * For example, with selectedPosition 5 and three items, this returns item 0. It returns null
     * only when the list is empty.
     */
    public MarketStyleAndBgsBean getSelectedItem() {
        if (selectedPosition >= 0 && selectedPosition < getItemCount()) {
            return getItem(selectedPosition);
        } else if (getItemCount() > 0) {
            return getItem(0);
        } else {
            return null;
        }
    }

    @Override
    protected void convert(@NonNull Holder helper, MarketStyleAndBgsBean item) {
        // Looks up the bean's index in the data so it can be compared with selectedPosition below.
        int position = getItemPosition(item);
        helper.titleView.setText(item.getStyle_name());
        Glide.with(getContext())
                .load(item.getTemplate())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .error(R.drawable.default_image)
                .into(helper.imageView);
        if (position == selectedPosition) {
            helper.selectBgView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE hides the highlight but keeps its layout space, so rows don't resize when
            // the selection moves.
            helper.selectBgView.setVisibility(View.INVISIBLE);
        }
    }

    public void setSelectedPosition(int position) {
        if (position >= 0 && position <= getItemCount()) {
            int oldPos = selectedPosition;
            selectedPosition = position;
            notifyItemChanged(position);
            // The old row is refreshed only while its index still lies inside the list.
            if (oldPos >= 0 && oldPos < getItemCount()) {
                notifyItemChanged(oldPos);
            }
        }
    }

    public static class Holder extends BaseViewHolder {
        private final TextView titleView;
        private final RoundImageView imageView;
        private final RoundImageView selectBgView;

        public Holder(@NonNull View view) {
            super(view);
            titleView = findView(R.id.tv);
            imageView = findView(R.id.iv);
            selectBgView = findView(R.id.bg_select_iv);
        }
    }
}
