/*
 * Shows route statuses as a single-selection list on BaseQuickAdapter. The row at selectedPosition
 * gets a selected background and white text, and every row's icon shows its busy flag. Changing
 * the selection rebinds the old row and the new row.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.py.app.R;
import com.py.wzzsp.network.bean.RouteStatusesBean;

import androidx.annotation.NonNull;

public class StatusAdapter extends BaseQuickAdapter<RouteStatusesBean, StatusAdapter.StatusViewHolder> {

    /**
     * Index into getData(); starts at the first row and is public, so callers can also change it
     * without triggering a rebind.
     */
    public int selectedPosition = 0;

    static class StatusViewHolder extends BaseViewHolder {


        /**
         * These initializers run after super(itemView) returns, so findView can already search the
         * inflated row.
         */
        private final TextView nameText = findView(R.id.content_tv);
        private final ImageView iconView = findView(R.id.iv);
        private final ConstraintLayout rootLayout = findView(R.id.cl);

        public StatusViewHolder(@NonNull View itemView) {
            super(itemView);

        }
    }

    public StatusAdapter() {
        super(R.layout.item_text_select3);
    }
    public StatusAdapter(int layoutResId) {
        super(layoutResId);
    }

    public RouteStatusesBean getSelectedItem() {
        // Indexes the data list directly with no range adjustment.
        return getData().get(selectedPosition);
    }

    public void setSelectedPosition(int postion) {
        // Both the previous row and the new row are rebound so the highlight moves; when they are
        // equal the same row is notified twice.
        int current = selectedPosition;
        this.selectedPosition = postion;
        notifyItemChanged(current);
        notifyItemChanged(selectedPosition);
    }
    public int getSelectedPosition() {
        return selectedPosition;
    }
    @Override
    protected void convert(@NonNull StatusViewHolder holder, RouteStatusesBean item) {
        // The row index is looked up from the item instead of being passed in, then compared with
        // selectedPosition.
        int pos = getItemPosition(item);
        holder.nameText.setText(String.format("%s:%s", item.getName(), item.getStatusStr()));
        holder.rootLayout.setSelected(selectedPosition == pos);
        if (selectedPosition == pos) {
            holder.nameText.setTextColor(getContext().getColor(R.color.white));
        } else {
            holder.nameText.setTextColor(getContext().getColor(R.color.title_color));
        }
        // The icon's selected state mirrors the item's busy flag rather than the selection.
        holder.iconView.setSelected(item.isBusy());
    }
}
