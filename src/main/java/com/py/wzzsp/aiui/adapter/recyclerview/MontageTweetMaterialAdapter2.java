/*
 * Binds MaterialBean records to tiles with a thumbnail and a name, and tracks one selected tile.
 * Selection changes go through selectItem or setSelectedPosition, which request a redraw of the
 * new and old rows so that convert moves the highlight. A record whose string id equals
 * ADD_ITEM_ID becomes a blank add tile. Other records try three image sources in turn: the cover
 * URL, then the work path, then the template URL. A non-zero action type replaces every name with
 * a fixed label and hides the highlight on the next bind.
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
import com.py.wzzsp.network.bean.MaterialBean;
import com.py.wzzsp.utils.StringUtil;

import androidx.annotation.NonNull;

public class MontageTweetMaterialAdapter2 extends BaseQuickAdapter<MaterialBean, MontageTweetMaterialAdapter2.Holder> {
    /**
     * Sentinel id compared with equals. A record carrying it skips all image sources and shows the
     * add text instead.
     */
    public static final String ADD_ITEM_ID = "-99";
    /**
     * Highlighted row index. It begins at 0 and is changed only by setSelectedPosition.
     */
    private int selectedPosition = 0;
    /**
     * 0 shows names and the highlight. Any other value shows the fixed label "删除" and no
     * highlight. Setting it does not rebind rows.
     */
    private int actionType = 0;

    public MontageTweetMaterialAdapter2() {
        super(R.layout.item_montage_tweet_material);
        // Taps on the name view are delivered as child clicks.
        this.addChildClickViewIds(R.id.tv);
    }

    private RequestOptions requestOptions;

    @NonNull
    private RequestOptions getRequestOptions() {
        // Created lazily and shared by the work-path and template-URL loads.
        if (requestOptions == null) {
            requestOptions = new RequestOptions()
                    .frame(1000000L)
                    .centerCrop();
        }
        return requestOptions;
    }

    /**
     * If the stored index is out of range, the first item is returned instead. Null is returned
     * only for an empty list.
     */
    public MaterialBean getSelectedItem() {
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
     * Returns -1 and leaves the selection alone when the record is absent. Otherwise the selection
     * moves and its index is returned.
     */
    public int selectItem(MaterialBean rxbmpResult) {
        int position = this.getItemPosition(rxbmpResult);
        if (position != -1) {
            this.setSelectedPosition(position);
        }
        return position;
    }

    public void setSelectedPosition(int newPosition) {
        if (newPosition >= 0 && newPosition <= this.getItemCount()) {
            // Remembered so that the previously highlighted row can be rebound and drop its
            // highlight. For example, moving from 0 to 3 rebinds rows 3 and 0.
            int oldPosition = selectedPosition;
            selectedPosition = newPosition;
            this.notifyItemChanged(selectedPosition);
            // The old row is skipped when it no longer falls inside the list.
            if (oldPosition >= 0 && oldPosition < this.getItemCount()) {
                this.notifyItemChanged(oldPosition);
            }
        }
    }

    @Override
    protected void convert(@NonNull Holder holder, MaterialBean rxbmpResult) {
        // Looked up on each bind so the highlight test can compare it with selectedPosition.
        int position = this.getItemPosition(rxbmpResult);

        if (actionType == 0) {
            holder.titleView.setText(rxbmpResult.name);
        } else {
            holder.titleView.setText("删除");
        }
        if (rxbmpResult.id.equals(ADD_ITEM_ID)) {
            Glide.with(getContext())
                    .load(R.drawable.rect_white_7)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(holder.imageView);
            holder.addTextView.setVisibility(View.VISIBLE);
            holder.titleView.setVisibility(View.GONE);
            // The add tile stays unhighlighted regardless of selection.
            holder.selectBgView.setVisibility(View.INVISIBLE);
        } else {
            // Fallback order: the cover URL first, then the work path, then the template URL. The
            // template URL is loaded even if it is empty; in that case the error drawable handles
            // the failure.
            if (StringUtil.isNotEmpty(rxbmpResult.cover_url)) {
                Glide.with(getContext())
                        .load(rxbmpResult.cover_url)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(false)
                        .error(R.drawable.default_image)
                        .into(holder.imageView);
            } else if (StringUtil.isNotEmpty(rxbmpResult.work_path)) {
                Glide.with(getContext())
                        .asBitmap()
                        .load(rxbmpResult.work_path)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(false)
                        .apply(getRequestOptions())
                        .error(R.drawable.default_image)
                        .into(holder.imageView);
            } else {
                Glide.with(getContext())
                        .asBitmap()
                        .load(rxbmpResult.template_url)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(false)
                        .apply(getRequestOptions())
                        .error(R.drawable.default_image)
                        .into(holder.imageView);
            }

            holder.addTextView.setVisibility(View.GONE);
            holder.titleView.setVisibility(View.VISIBLE);
            // A row is highlighted only when it is the selected index and the action type is 0.
            // Otherwise the highlight is hidden explicitly, so recycled views do not keep a stale
            // highlight.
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
