/*
 * Shows a row of extra options, each with a title and an icon, and highlights the one whose
 * position equals selectedIndex. The highlight is stored as a position in the adapter, not as a
 * flag on each item, so setSelectedIndex redraws every row and bindView picks the selected or
 * normal look. The layout id is fixed at construction and used by every view holder.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.py.app.R;
import com.py.wzzsp.network.bean.TextBean;

import androidx.annotation.NonNull;

public class OriginalExtraAdapter extends BaseListAdapter<TextBean> {

    private int itemLayoutId;

    /**
     * Starts at 1, so the second row is highlighted until a caller changes it; a value with no
     * matching position highlights no row.
     */
    private int selectedIndex = 1;


    public OriginalExtraAdapter(Context context) {
        super(context);
        itemLayoutId = R.layout.item_orginal_extra;
    }

    public OriginalExtraAdapter(Context context, int itemLayoutId) {
        super(context);
        this.itemLayoutId = itemLayoutId;
    }

    @NonNull
    @Override
    public BaseRecyclerAdapter<?>.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ExtraViewHolder();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        // A full redraw is needed because both the old and the new highlighted rows must rebind,
        // and the previous index is not kept.
        notifyDataSetChanged();
    }

    private final class ExtraViewHolder extends BaseRecyclerAdapter<BaseRecyclerAdapter<?>.ItemViewHolder>.ItemViewHolder {

        private final TextView contentTv;
        private final ImageView iconIv;
        private final LinearLayout itemLayout;

        private ExtraViewHolder() {
            // The holder is an inner class, so it reads the layout id chosen by whichever adapter
            // constructor was used.
            super(itemLayoutId);

            contentTv = findViewById(R.id.content_tv);
            iconIv = findViewById(R.id.iv);
            itemLayout = findViewById(R.id.item_ll);
        }

        @Override
        public void bindView(int position) {
            TextBean item = getItem(position);
            contentTv.setText(item.title);

            // The selected row switches to the theme colour and the imgId2 drawable; every other
            // row goes back to the title colour and imgId, so recycled views never keep a stale
            // highlight.
            if (position == selectedIndex) {
                itemLayout.setSelected(true);

                contentTv.setTextColor(getColor(R.color.theme_color));
                iconIv.setBackgroundResource(item.imgId2);

            } else {
                itemLayout.setSelected(false);
                contentTv.setTextColor(getColor(R.color.title_color));
                iconIv.setBackgroundResource(item.imgId);
            }
        }
    }
}
