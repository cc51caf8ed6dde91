/*
 * Shows a list of image sources, one per row of the adapter_show_pic layout, by handing each
 * string to the ImageLoader helper, which decodes it as a bitmap into the row's ImageView. The
 * view holder only passes the row view to its base class.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.view.View;
import android.widget.ImageView;

import com.bl.baseutils.glide.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.py.app.R;

import androidx.annotation.NonNull;

public class ShowPicAdapter extends BaseQuickAdapter<String, ShowPicAdapter.ShowPicViewHolder> {

    public ShowPicAdapter() {
        super(R.layout.adapter_show_pic);
    }

    @Override
    protected void convert(@NonNull ShowPicViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.imageView);
        ImageLoader.with(getContext()).asBitmap().load(item).into(imageView);
    }


    static class ShowPicViewHolder extends BaseViewHolder {

        public ShowPicViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
