/*
 * Shows TextBean titles in a single-choice list built on BaseListAdapter and marks the chosen row
 * with a check image. The index starts at -1, which matches no row, so nothing is checked until
 * setDataWithSelection or setSelectedIndex sets it. The inner holder reads layoutId, selectedIndex
 * and the data straight from the adapter.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.py.app.R;
import com.py.wzzsp.network.bean.TextBean;

import java.util.List;

import androidx.annotation.NonNull;

public class UnderlineTextAdapter extends BaseListAdapter<TextBean> {

    private int selectedIndex = -1;
    private String label = null;
    /**
     * Replaced by the two-argument constructor before any holder exists, since each holder
     * inflates this layout.
     */
    private int layoutId = R.layout.item_text_select_underline;

    public UnderlineTextAdapter(Context context) {
        super(context);
    }

    public UnderlineTextAdapter(Context context, int layoutId) {
        super(context);
        this.layoutId = layoutId;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setDataWithSelection(List<TextBean> data, int selectedIndex) {
        // Replaces the data and the selection together and refreshes every row, since both the
        // list and the check mark may have changed.
        setData(data);
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    public TextBean getSelectedItem() {
        return getItem(selectedIndex);
    }

    @Override
    public @NonNull BaseRecyclerAdapter<?>.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Parent and view type are not used; every row gets the same kind of holder.
        return new UnderlineViewHolder();
    }


    @SuppressLint("NotifyDataSetChanged")
    public void setSelectedIndex(int selectedIndex) {
        int oldSele = this.selectedIndex;
        this.selectedIndex = selectedIndex;
        notifyItemChanged(oldSele);
        notifyItemChanged(this.selectedIndex);
    }

    private final class UnderlineViewHolder extends ItemViewHolder {
        private final TextView contentView;
        private final ImageView checkView;

        private UnderlineViewHolder() {
            super(layoutId);

            contentView = findViewById(R.id.content_tv);
            checkView = findViewById(R.id.select_iv);
        }

        @Override
        public void bindView(int position) {
            contentView.setText(getItem(position).title);

            if (selectedIndex == position) {
                checkView.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the check image's space, so the title does not shift when the
                // selection moves.
                checkView.setVisibility(View.INVISIBLE);
            }
        }
    }
}
