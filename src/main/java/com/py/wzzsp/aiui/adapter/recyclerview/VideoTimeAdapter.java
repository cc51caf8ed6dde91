/*
 * Lists video time options as TextBean titles and marks the one at selectedIndex, which starts at
 * 0, as selected. setSelectedIndex refreshes only the old and the new row. getSelectedItem brings
 * an out-of-range index back into range before reading it.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.py.app.R;
import com.py.wzzsp.network.bean.TextBean;

import androidx.annotation.NonNull;

public class VideoTimeAdapter extends BaseQuickAdapter<TextBean, VideoTimeAdapter.VideoTimeViewHolder> {
    private int selectedIndex = 0;

    public VideoTimeAdapter() {
        super(R.layout.item_video_time);
    }

    public VideoTimeAdapter(int layoutResId) {
        super(layoutResId);
    }



    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        int oldSele = this.selectedIndex;
        this.selectedIndex = selectedIndex;
        notifyItemChanged(oldSele);
        notifyItemChanged(this.selectedIndex);
    }

    public TextBean getSelectedItem() {
        // Clamp the selection into the current item range
        if(selectedIndex<0){ selectedIndex = 0;}
        // Example: with 5 items, index 7 becomes 4; with no items, the index first becomes 0 and
        // then -1, and the next check returns null.
        if (selectedIndex>=getItemCount()){ selectedIndex = getItemCount()-1;}
        if (selectedIndex < 0) { return null; }
        return getItem(selectedIndex);
    }

    @Override
    protected void convert(@NonNull VideoTimeViewHolder viewHolder, TextBean item) {
        int p = getItemPosition(item);

        // Both branches matter because a reused holder may still be marked selected from an
        // earlier row.
        if (selectedIndex == p) {
            viewHolder.timeView.setSelected(true);
        }else {viewHolder.timeView.setSelected(false);}
        viewHolder.timeView.setText(item.title);
    }

    static class VideoTimeViewHolder extends BaseViewHolder {
        final TextView timeView;

        public VideoTimeViewHolder(View itemView) {
            super(itemView);
            timeView = itemView.findViewById(R.id.tvTime);
        }
    }
}
