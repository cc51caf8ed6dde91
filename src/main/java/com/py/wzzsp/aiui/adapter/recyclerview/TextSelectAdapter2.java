/*
 * Presents rows of selectable text entries, where each row may carry a second, paired entry in
 * mTextBean, and keeps their selected flags in single or multiple selection mode. handleSelection
 * takes a row and a type, then either clears every flag and selects one entry or toggles one
 * entry, and redraws all rows. getSelectedItems and joinSelectedTitles read the flags back in row
 * order, with the main entry before its paired entry.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.py.app.R;
import com.py.wzzsp.network.bean.TextBean;

import java.util.ArrayList;
import java.util.List;

public class TextSelectAdapter2 extends BaseListAdapter<TextBean> {
    // 0 = single selection, any other value = multiple selection
    private int mode = 0;

    public TextSelectAdapter2(Context context) {
        super(context);
    }

    // type 2 addresses the paired second item of the row
    @SuppressLint("NotifyDataSetChanged")
    private void toggleItem(int level, int i) {
        if (i == 2) {
            getData().get(level).mTextBean.toggleSelected();
        } else {
            getData().get(level).toggleSelected();
        }
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void selectOnly(int level, int i) {
        // Clears the row entry and its paired entry in every row, so single mode ends with exactly
        // one flag set.
        for (int i2 = 0; i2 < getData().size(); i2++) {
            TextBean doubleTextBean = getData().get(i2);
            doubleTextBean.selected = false;
            if (doubleTextBean.mTextBean != null) {
                doubleTextBean.mTextBean.selected = false;
            }
        }
        if (i == 2) {
            getData().get(level).mTextBean.selected = true;
        } else {
            getData().get(level).selected = true;
        }
        notifyDataSetChanged();
    }

    public List<TextBean> getSelectedItems() {
        List<TextBean> list = new ArrayList<>();
        for (int i = 0; i < getData().size(); i++) {
            TextBean doubleTextBean = getData().get(i);
            if (doubleTextBean.selected) {
                list.add(doubleTextBean);
                // In single mode the walk stops at the first selected entry. If a mode switch left
                // several flags set, only the earliest one is returned.
                if (this.mode == 0) {
                    return list;
                }
            }
            if (doubleTextBean.mTextBean != null && doubleTextBean.mTextBean.selected) {
                list.add(doubleTextBean.mTextBean);
                if (this.mode == 0) {
                    return list;
                }
            }
        }
        return list;
    }

    @NonNull
    @Override
    public BaseRecyclerAdapter<?>.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new DoubleTextHolder();
    }

    public int getMode() {
        return this.mode;
    }

    /**
     * Changing the mode leaves existing selections as they are; only the next single-mode
     * selection clears them.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    public String joinSelectedTitles() {
        StringBuilder sb = new StringBuilder();
        List<TextBean> selectedItems = getSelectedItems();
        int size = selectedItems.size();
        for (int i = 0; i < size; i++) {
            sb.append(selectedItems.get(i).title);
            // Each title is followed by the one-character separator "、", so deleting the last
            // character drops the trailing one. Titles A and B give "A、B"; with nothing selected
            // the result is empty.
            sb.append("、");
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    public void handleSelection(int position, int type) {
        if (mode == 0) {
            selectOnly(position, type);
        } else {
            toggleItem(position, type);
        }
    }

    private final class DoubleTextHolder extends ItemViewHolder {
        private final ImageView iconView;
        private final TextView subtitleView;
        private final TextView titleView;
        private final ImageView secondIconView;

        private DoubleTextHolder() {
            super(R.layout.item_text_select_double);
            this.titleView = findViewById(R.id.content_tv);
            this.subtitleView = findViewById(R.id.content_tv2);
            this.iconView = findViewById(R.id.iv);
            this.secondIconView = findViewById(R.id.iv2);
        }

        @Override
        public void bindView(int position) {
            // The first icon only reflects the selected state, while the second icon also gets its
            // image from imgId.
            TextBean item = getItem(position);
            this.titleView.setText(item.title);
            this.iconView.setSelected(item.selected);
            if (item.mTextBean != null) {
                this.subtitleView.setVisibility(View.VISIBLE);
                this.secondIconView.setVisibility(View.VISIBLE);
                this.subtitleView.setText(item.mTextBean.title);
                this.secondIconView.setImageResource(item.mTextBean.imgId);
                this.secondIconView.setSelected(item.mTextBean.selected);
                return;
            }
            // Hiding is needed because holders are recycled, and a row without a paired entry may
            // reuse a holder that showed one. The early return above keeps rows with a pair from
            // reaching these lines.
            this.subtitleView.setVisibility(View.GONE);
            this.secondIconView.setVisibility(View.GONE);
        }
    }
}
