/*
 * Shows font preview images and draws a blue border around the selected row and a gray border
 * around the rest. The selection is a single index. setSelectedPosition moves it and refreshes
 * both the old and the new row, so each redraws with the right border.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bl.baseutils.glide.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.py.app.R;
import com.py.wzzsp.network.bean.TextBean;

import androidx.annotation.NonNull;

public class FontAdapter extends BaseQuickAdapter<TextBean, FontAdapter.FontHolder> {
    public FontAdapter() {
        super(R.layout.item_font_list);
    }
    public FontAdapter(int layoutId) {
        super(layoutId);
    }

    /**
     * Index of the highlighted row; -1 means no row is selected yet.
     */
    public int selectedPosition = -1;
    public void setSelectedPosition(int postion) {
        int lastPosition = selectedPosition;
        selectedPosition = postion;
        notifyItemChanged(lastPosition);
        notifyItemChanged(selectedPosition);

    }
    public int getSelectedPosition() {
        return selectedPosition;
    }
    @Override
    protected void convert(@NonNull FontHolder holder, TextBean bean) {
        ImageLoader.with(getContext()).placeholder(R.mipmap.icon_font1).load(bean.imgUrl).into(holder.imageView);
        // The row index is looked up from the bean rather than passed in, and then compared with
        // the selection to pick the border.
        int currentPosition = getItemPosition(bean);
        holder.rootLayout.setBackgroundResource(selectedPosition == currentPosition ? R.drawable.rect_white_5_stroke_blue : R.drawable.rect_white_5_stroke_gray);

    }
    static class FontHolder extends BaseViewHolder {

        private final ImageView imageView;
        private final RelativeLayout rootLayout;
        public FontHolder(@NonNull View itemView) {
            super(itemView);
            imageView = findView(R.id.iv);
            rootLayout = findView(R.id.rl);
        }
    }
}
