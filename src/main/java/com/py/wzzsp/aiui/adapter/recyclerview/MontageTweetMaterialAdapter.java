/*
 * Binds DBMaterialBean records to tiles that show a thumbnail and a title, and keeps track of one
 * selected tile. Callers move the selection with selectItem or setSelectedPosition. Both ask for
 * the new and the previous rows to be redrawn, so that convert can move the highlight. An item
 * whose id equals ADD_ITEM_ID is drawn as a blank add tile with no title and no highlight.
 * setActionType switches every title to a fixed label and hides the highlight, but it does not
 * redraw any rows itself.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.view.View;
import android.widget.TextView;

import com.bl.baseutils.widget.RoundImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.py.app.R;
import com.py.wzzsp.network.bean.DBMaterialBean;
import com.py.wzzsp.utils.StringUtil;

import androidx.annotation.NonNull;

public class MontageTweetMaterialAdapter extends BaseQuickAdapter<DBMaterialBean, MontageTweetMaterialAdapter.Holder> {
    /**
     * Sentinel id. convert draws an item that carries it as the add tile instead of loading the
     * item's own images.
     */
    public static final int ADD_ITEM_ID = -99;
    /**
     * Index of the highlighted row. It starts at the first row and changes only through
     * setSelectedPosition, not when items are added or removed.
     */
    private int selectedPosition = 0;
    /**
     * 0 is the normal mode. Any other value shows the fixed label "删除" in every title and
     * suppresses the selection highlight.
     */
    private int actionType = 0;

    public MontageTweetMaterialAdapter() {
        super(R.layout.item_montage_tweet_material);
        // Registers the title view for child clicks, so taps on it reach the adapter's child click
        // listener.
        this.addChildClickViewIds(R.id.tv);
    }

    private RequestOptions requestOptions;

    @NonNull
    private RequestOptions getRequestOptions() {
        // Built once on first use, then reused by every bind that loads from a local path.
        if (requestOptions == null) {
            requestOptions = new RequestOptions()
                    .frame(1000000L)
                    .centerCrop();
        }
        return requestOptions;
    }

    /**
     * Falls back to the first item when the stored index is out of range. For example,
     * selectedPosition 5 with 3 items returns item 0. It returns null only when the list is empty.
     */
    public DBMaterialBean getSelectedItem() {
        if (selectedPosition >= 0 && selectedPosition < this.getItemCount()) {
            return this.getItem(selectedPosition);
        }
        if (this.getItemCount() > 0) {
            return this.getItem(0);
        }
        return null;
    }



    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * When the item is not in the list the lookup gives -1; the selection is then left unchanged
     * and -1 is passed back to the caller.
     */
    public int selectItem(DBMaterialBean rxbmpResult) {
        int position = this.getItemPosition(rxbmpResult);
        if (position != -1) {
            this.setSelectedPosition(position);
        }
        return position;
    }

    public void setSelectedPosition(int newPosition) {
        if (newPosition >= 0 && newPosition <= this.getItemCount()) {
            // The old index is kept so its row can be redrawn without the highlight. For example,
            // moving from 2 to 4 rebinds rows 4 and 2.
            int oldPosition = selectedPosition;
            selectedPosition = newPosition;
            this.notifyItemChanged(selectedPosition);
            // The old row is redrawn only if that index still exists, since items may have been
            // removed after it was selected.
            if (oldPosition >= 0 && oldPosition < this.getItemCount()) {
                this.notifyItemChanged(oldPosition);
            }
        }
    }

    @Override
    protected void convert(@NonNull Holder holder, DBMaterialBean rxbmpResult) {
        // The position comes from looking the item up in the list, so it equals selectedPosition
        // only when the item is found at that index.
        int position = this.getItemPosition(rxbmpResult);

        if (actionType == 0) {
            holder.titleView.setText(rxbmpResult.getTitle());
        } else {
            holder.titleView.setText("删除");
        }
        if (rxbmpResult.id == ADD_ITEM_ID) {
            Glide.with(getContext())
                    .load(R.drawable.rect_white_7)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(holder.imageView);
            holder.addTextView.setVisibility(View.VISIBLE);
            holder.titleView.setVisibility(View.GONE);
            // The add tile never shows the highlight, even when it sits at selectedPosition.
            holder.selectBgView.setVisibility(View.INVISIBLE);
        } else {
            // A cover URL wins. Without one, the local path is decoded as a bitmap using the
            // one-second frame and a center crop.
            if (StringUtil.isNotEmpty(rxbmpResult.getCorverurl())) {
                Glide.with(getContext())
                        .load(rxbmpResult.getCorverurl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(false)
                        .error(R.drawable.default_image)
                        .into(holder.imageView);
            } else {
                Glide.with(getContext())
                        .asBitmap()
                        .load(rxbmpResult.getLocalPath())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(false)
                        .apply(getRequestOptions())
                        .error(R.drawable.default_image)
                        .into(holder.imageView);
            }

            holder.addTextView.setVisibility(View.GONE);
            holder.titleView.setVisibility(View.VISIBLE);
            // The highlight needs both conditions: this row is the selected index, and the adapter
            // is in normal mode.
            if (position == selectedPosition && actionType == 0) {
                holder.selectBgView.setVisibility(View.VISIBLE);
            }else{
                holder.selectBgView.setVisibility(View.INVISIBLE);
            }
        }
    }

    public static class Holder extends BaseViewHolder {
        private final TextView titleView = findView(R.id.tv);
        private final TextView addTextView = findView(R.id.add_tv);
        private final RoundImageView imageView = findView(R.id.iv);
        private final RoundImageView selectBgView = findView(R.id.bg_select_iv);

        public Holder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public int getActionType() {
        return actionType;
    }
}
