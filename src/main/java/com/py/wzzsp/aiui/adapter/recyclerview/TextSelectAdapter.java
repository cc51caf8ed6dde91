/*
 * Shows TextBean titles as a single-choice list. The row at selectedIndex, which starts at 0, is
 * marked selected and gets white text, while the other rows use the title colour. setSelectedIndex
 * rebinds only the previously chosen row and the new one. getSelectedText reads the item at that
 * index, so the index must lie within the current data.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.py.app.R;
import com.py.wzzsp.network.bean.TextBean;

import androidx.annotation.NonNull;

public class TextSelectAdapter extends BaseQuickAdapter<TextBean, TextSelectAdapter.TextSelectViewHolder> {

    public int selectedIndex = 0 ;

    public TextSelectAdapter() {
        super(R.layout.item_text_select2);
    }

    public TextSelectAdapter(int layoutResId) {
        super(layoutResId);
    }


    // Selected title, lowercased and prefixed with a dot
    public String getSelectedText() {
        // Lowercases with the device's default locale, so the result can vary with the system
        // language.
        return "."+getData().get(selectedIndex).title.toLowerCase();
    }


    public void setSelectedIndex(int postion) {
        int oldSele = selectedIndex;
        selectedIndex = postion;
        notifyItemChanged(oldSele);
        notifyItemChanged(selectedIndex);
    }
    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    protected void convert(@NonNull TextSelectViewHolder holder, TextBean item) {
        int p = getItemPosition(item);
        holder.contentView.setText(item.title);
        holder.contentView.setSelected(selectedIndex == p);
        // Both colours are set explicitly because a recycled holder keeps whatever text colour its
        // last row had.
        if (selectedIndex == p){
            holder.contentView.setTextColor(getContext().getColor(R.color.white));
        }else {
            holder.contentView.setTextColor(getContext().getColor(R.color.title_color));
        }
    }

    static class TextSelectViewHolder extends BaseViewHolder {

        private final TextView contentView;

        public TextSelectViewHolder(@NonNull View view) {
            super(view);

            contentView = findView(R.id.content_tv);
        }
    }
}
