/*
 * Shows a row of colour swatches, painting each row's view with the colour string held in the
 * item's title, and keeps the index of the chosen swatch for callers.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.py.app.R;
import com.py.wzzsp.network.bean.TextBean;

import androidx.annotation.NonNull;

public class ColorAdapter extends BaseQuickAdapter<TextBean, ColorAdapter.ColorViewHolder> {
    /**
     * -1 stands for no swatch chosen.
     */
    public int selectedPosition=-1;

    public ColorAdapter() {
        super(R.layout.item_color);
    }

    public ColorAdapter(int layoutResId) {
        super(layoutResId);
    }


    public void setSelectedPosition(int postion){
        selectedPosition=postion;
        // Rebinds every row rather than only the old and new selection.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull ColorViewHolder holder, TextBean position) {
        // Color.parseColor throws IllegalArgumentException unless title is a colour string such as
        // "#FF0000" or a known colour name.
        holder.colorView.setBackgroundColor(Color.parseColor(position.title));
    }

    static class ColorViewHolder extends BaseViewHolder {

        private final View colorView = findView(R.id.view);

        public ColorViewHolder(@NonNull View view) {
            super(view);
        }
    }
}
