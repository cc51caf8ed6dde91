/*
 * Shows TextBean titles as a single-choice list whose chosen row is marked through the TextView's
 * selected state. selectedIndex starts at 0 and is changed through setSelectedIndex, which
 * refreshes only the old and the new row. The getters read the item at that index, so it must lie
 * within the current data.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import java.util.Locale;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.py.app.R;
import com.py.wzzsp.network.bean.TextBean;

import androidx.annotation.NonNull;

public class SelectableTextAdapter extends BaseQuickAdapter<TextBean, SelectableTextAdapter.SelectableTextViewHolder> {

    public int selectedIndex = 0;

    public SelectableTextAdapter() {
        super(R.layout.item_text_select2);
    }

    public SelectableTextAdapter(int layoutResId) {
        super(layoutResId);
    }

    public TextBean getSelectedItem() {
        return getData().get(selectedIndex);
    }

    // Selected title, lowercased and prefixed with a dot
    public String getSelectedText() {
        return "." + getData().get(selectedIndex).title.toLowerCase(Locale.ROOT);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    protected void convert(@NonNull SelectableTextViewHolder holder, TextBean item) {
        int p = getItemPosition(item);
        holder.contentView.setText(item.title);

        // Set in both cases, since a reused holder may still carry the previous row's selected
        // state.
        holder.contentView.setSelected(selectedIndex == p);
    }

    public void setSelectedIndex(int postion) {
        int oldSele = selectedIndex;
        selectedIndex = postion;
        notifyItemChanged(oldSele);
        notifyItemChanged(selectedIndex);
    }

    static class SelectableTextViewHolder extends BaseViewHolder {

        private final TextView contentView;

        public SelectableTextViewHolder(@NonNull View view) {
            super(view);

            contentView = findView(R.id.content_tv);
        }
    }
}
