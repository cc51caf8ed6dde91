/*
 * Shows selectable model cards with one selected position, which starts at 0. selectByCode maps a
 * model code to its position and hands off to setSelectedPosition. That method rebinds the old and
 * new rows, and convert then draws the selected card with the themed background and blue check.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.py.app.R;
import com.py.wzzsp.network.bean.ModelInfo;

import androidx.annotation.NonNull;

public class ModelAdapter extends BaseQuickAdapter<ModelInfo, ModelAdapter.ModelViewHolder> {

    int selectedPosition = 0;

    public ModelAdapter() {
        super(R.layout.item_model);
    }

    /**
     * Saving the old index first lets both affected rows rebind; selecting the current position
     * rebinds that one row twice.
     */
    public void setSelectedPosition(int position) {
        int selectedPositionTemp = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(selectedPositionTemp);
        notifyItemChanged(selectedPosition);
    }

    /**
     * Selects the first item whose code equals the argument and leaves the selection unchanged
     * when none match. Each item's code must be non-null because equals is called on it.
     */
    public void selectByCode(String code) {
        for (int i = 0; i < getItemCount(); i++) {
            if (getItem(i).code.equals(code)) {
                setSelectedPosition(i);
                break;
            }
        }

    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    protected void convert(@NonNull ModelViewHolder viewHolder, ModelInfo item) {
        // The item's list position decides the style, so the selection follows position rather
        // than the item itself.
        int index = getItemPosition(item);

        if (selectedPosition == index) {
            viewHolder.layout.setBackgroundResource(R.drawable.rect_theme_gray_12);
            viewHolder.choiceIv.setImageResource(R.mipmap.icon_choice_blue);
        } else {
            viewHolder.layout.setBackgroundResource(R.drawable.rect_gray_12);
            viewHolder.choiceIv.setImageResource(R.mipmap.icon_unchoice);
        }

        // Falls back to the default model image when the icon fails to load, and center-crops it
        // to fill the view.
        Glide.with(getContext())
                .load(item.icon)
                .error(R.mipmap.icon_default_model)
                .centerCrop()
                .into(viewHolder.picIv);

        viewHolder.modelTv.setText(item.name);
        viewHolder.descTv.setText(item.desc);
    }


    static class ModelViewHolder extends BaseViewHolder {
        private ConstraintLayout layout;
        private ImageView picIv;
        private TextView modelTv;
        private TextView descTv;
        private ImageView choiceIv;

        public ModelViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = findView(R.id.layout);
            picIv = findView(R.id.m_pic_iv);
            modelTv = findView(R.id.m_model_tv);
            descTv = findView(R.id.m_decs_tv);
            choiceIv = findView(R.id.m_choice_iv);
        }
    }
}
