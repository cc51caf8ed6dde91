/*
 * Shows drawing-method choices with a single highlighted row. setSelectedPosition stores the
 * chosen index and refreshes only the rows whose look changes, and convert compares each item's
 * index with that stored value to set the row's selected state.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.py.app.R;
import com.py.wzzsp.network.bean.TextBean;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StoryboardMethodAdapter extends BaseQuickAdapter<TextBean, StoryboardMethodAdapter.StoryboardMethodViewHolder> {

   /**
    * -1 means no row is selected.
    */
   int selectedPosition=-1;

    public StoryboardMethodAdapter(@Nullable List<TextBean> data) {
        super(R.layout.item_storyboard_drawing_method,data);
    }

    public void setSelectedPosition(int postion){
        // Out-of-range indexes and re-selecting the current row are ignored, so no redraw happens.
        if(postion<0||postion>=getItemCount()){
            return;
        }
        if(selectedPosition==postion){
            return;
        }
        // The old index is kept so its row can be redrawn unselected. For example, moving from 2
        // to 5 redraws row 5 as selected and then row 2 as plain.
        int temPos=selectedPosition;
        selectedPosition=postion;
        notifyItemChanged(postion);
        // Skips the second refresh when nothing was selected before (-1) or the old index no
        // longer fits the list.
        if (temPos<0||temPos>=getItemCount()){
            return;
        }
        notifyItemChanged(temPos);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    protected void convert(@NonNull StoryboardMethodViewHolder holder, TextBean textBean) {
        // The index is found by looking the item up in the data list, because convert receives no
        // position.
        int position=getItemPosition(textBean);
        holder.titleView.setText(textBean.title);
        holder.contentView.setText(textBean.text);
        holder.itemLayout.setSelected(selectedPosition==position);
        holder.iconView.setBackgroundResource(textBean.imgId);
        // The style section appears only for items carrying a nested TextBean.
        if(textBean.mTextBean!=null){
            holder.styleLayout.setVisibility(View.VISIBLE);
        }else {
            holder.styleLayout.setVisibility(View.GONE);
        }
    }

    static class StoryboardMethodViewHolder extends BaseViewHolder {

        final ImageView iconView = findView(R.id.iv);

        final TextView titleView = findView(R.id.title_tv);

        final TextView contentView = findView(R.id.content_tv);

        final View styleLayout=findView(R.id.style_ll);

        final View itemLayout=findView(R.id.item_ll);

        public StoryboardMethodViewHolder(@NonNull View view) {
            super(view);
        }
    }

}
