/*
 * Binds a list of SendBottomBean items into the adapter_send_bottom row layout, showing each
 * item's picture and title. BaseQuickAdapter inflates the row and calls convert for each bound
 * position, and the view holder adds nothing beyond its base class.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.py.app.R;
import com.py.wzzsp.network.bean.SendBottomBean;

import androidx.annotation.NonNull;

public class SendBottomAdapter extends BaseQuickAdapter<SendBottomBean, SendBottomAdapter.SendBottomViewHolder> {

    public SendBottomAdapter() {
        super(R.layout.adapter_send_bottom);
    }


    @Override
    protected void convert(@NonNull SendBottomViewHolder helper, SendBottomBean item) {
        ImageView imageView = helper.getView(R.id.send_bottom_pic);
        TextView textView = helper.getView(R.id.send_bottom_title);
        // Loading into the same ImageView replaces any earlier Glide request for that view, so a
        // recycled row does not keep the previous item's picture.
        Glide.with(imageView).load(item.getSendBottomPic()).into(imageView);
        textView.setText(item.getSendBottomTitle());
    }

    static class SendBottomViewHolder extends BaseViewHolder {

        public SendBottomViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
