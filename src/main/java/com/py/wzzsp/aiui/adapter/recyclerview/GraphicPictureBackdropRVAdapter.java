/*
 * Shows backdrop choices as rows painted with a background resource and tracks the chosen one by
 * an index that starts at 0. The entry with id -1 is an add-image tile: it gets a fixed colour and
 * a visible caption. Every other entry uses its imgId as the background. Changing the selection
 * redraws the old and new rows, and the highlight comes from the item view's selected state.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.py.app.R;
import com.py.wzzsp.network.bean.TextBean;

import androidx.annotation.NonNull;

public class GraphicPictureBackdropRVAdapter extends BaseQuickAdapter<TextBean,GraphicPictureBackdropRVAdapter.ViewHolder> {

    // 当前选中的
    private int selectedPosition = 0;

    public GraphicPictureBackdropRVAdapter() {
        super(R.layout.item_graphic_picture_backdrop);
    }

    /**
     * Out-of-range and unchanged positions are ignored, so no row is redrawn without need.
     */
    public void setSelectedPosition(int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        if (selectedPosition == position) {
            return;
        }
        int oldPosition = selectedPosition;

        selectedPosition = position;
        notifyItemChanged(position);

        if (oldPosition >= 0 && oldPosition < getItemCount()) {
            notifyItemChanged(oldPosition);
        }
    }

    /**
     * Returns the bean at the stored index, which is 0 until another row is chosen.
     */
    public TextBean getSelectedItem() {
        return getItem(selectedPosition);
    }

    @Override
    protected void convert(@NonNull ViewHolder holder, TextBean item) {
        // Subtracting the header count turns the layout position into a data index. With one
        // header, layout position 3 is data index 2, which matches how selectedPosition counts.
        holder.itemView.setSelected(holder.getLayoutPosition() - getHeaderLayoutCount() == selectedPosition);
        if (item.id == -1) {
            holder.addImageText.setVisibility(View.VISIBLE);
            holder.backgroundView.setBackgroundResource( R.color.backgroud7);
        } else {
            holder.addImageText.setVisibility(View.GONE);
            // imgId is used directly as a resource id, so it must name a drawable or colour
            // resource.
            holder.backgroundView.setBackgroundResource(item.imgId);
        }
    }

    public static class ViewHolder extends BaseViewHolder {

        private final ImageView backgroundView;
        private final TextView addImageText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            addImageText = findView(R.id.add_image_tv);
            backgroundView = findView(R.id.bg_iv);
        }
    }

}
