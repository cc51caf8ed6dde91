/*
 * Shows a column of tool categories where at most one row is highlighted. selectItem sets the
 * flags so only the given position is selected and rebinds only the rows whose flag changed.
 * Binding turns the flag into a bold, larger title with a visible underline image. The row layout
 * is chosen at construction and used by each holder.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.py.app.R;
import com.py.wzzsp.network.bean.ToolsTypeBean;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ToolsLeftAdapter extends BaseListAdapter<ToolsTypeBean> {

    private int layoutResId;
    public ToolsLeftAdapter(@NonNull Context context) {
        super(context);
        layoutResId = R.layout.item_tools_left;
    }

    public ToolsLeftAdapter(@NonNull Context context,int layoutResId) {
        super(context);
        this.layoutResId=layoutResId;
    }

    @Override
    public void setData(@Nullable List<ToolsTypeBean> data) {
        super.setData(data);
    }

    /**
     * Only rows whose flag changes are notified: moving the selection from 2 to 5 rebinds rows 2
     * and 5 alone. A position outside the list clears every selection.
     */
    public void selectItem(int newPosition) {
        for (int i = 0; i < getItemCount(); i++) {
            ToolsTypeBean cursesInfo = getData().get(i);
            if (cursesInfo.selected != (newPosition == i)) {
                cursesInfo.selected = newPosition == i;
                notifyItemChanged(i);
            }
        }

    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ToolsViewHolder();
    }

    private final class ToolsViewHolder extends ItemViewHolder {

        private final TextView titleView;
        private final ImageView lineView;

        private ToolsViewHolder() {
            super(layoutResId);

            titleView = findViewById(R.id.title_tv);
            lineView = findViewById(R.id.line_iv);
        }

        @Override
        public void bindView(int position) {
            ToolsTypeBean info = getItem(position);
            titleView.setText(info.getName());
            // Both branches set size, typeface and line visibility, so a recycled row never keeps
            // the previous item's style. INVISIBLE keeps the line's space, so rows do not shift
            // when the selection moves. The sizes are in sp.
            if (info.selected) {
                titleView.setTypeface(null, Typeface.BOLD);
                titleView.setTextSize(22f);
                lineView.setVisibility(View.VISIBLE);
            } else {
                titleView.setTextSize(15f);
                titleView.setTypeface(null, Typeface.NORMAL);
                lineView.setVisibility(View.INVISIBLE);
            }
        }
    }
}
