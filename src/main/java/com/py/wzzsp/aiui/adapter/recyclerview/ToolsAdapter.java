/*
 * Binds tool tiles that each show an image, a title and a subtitle from a TextBean. The holder
 * keeps no fields, so convert fetches its three views by id from the holder on each bind.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.py.app.R;
import com.py.wzzsp.network.bean.TextBean;

import androidx.annotation.NonNull;

public class ToolsAdapter extends BaseQuickAdapter<TextBean, ToolsAdapter.ToolsViewHolder> {
    public ToolsAdapter() {
        super(R.layout.item_audio_video_tools);
    }

    @Override
    protected void convert(@NonNull ToolsViewHolder viewholder, TextBean item) {
        ImageView cover = viewholder.getView(R.id.tools_cover);
        TextView title = viewholder.getView(R.id.tools_title);
        TextView subTitle = viewholder.getView(R.id.tools_sub_title);

        // Passing the view to Glide ties the request to the lifecycle of the screen that holds the
        // view; imgId is used as the load source.
        Glide.with(cover).load(item.imgId).into(cover);
        title.setText(item.title);
        subTitle.setText(item.text);
    }

    static class ToolsViewHolder extends BaseViewHolder {

        public ToolsViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
