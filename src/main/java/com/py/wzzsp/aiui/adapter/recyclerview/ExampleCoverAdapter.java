/*
 * Binds example covers to a list built with BaseQuickAdapter from a single item layout, showing
 * each cover image with rounded corners and its type name underneath. convert runs once per row
 * bind and fills both views from the HomeExampleCover item.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bl.baseutils.glide.ImageLoader;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.py.app.R;
import com.py.wzzsp.network.bean.HomeExampleCover;

import androidx.annotation.NonNull;
import com.py.wzzsp.utils.DisplayUtil;

public class ExampleCoverAdapter extends BaseQuickAdapter<HomeExampleCover,ExampleCoverAdapter.ExampleCoverViewHolder> {

    public ExampleCoverAdapter() {
        super(R.layout.item_example_cover);
    }

    @Override
    protected void convert(@NonNull ExampleCoverViewHolder helper, HomeExampleCover item) {
        ImageView imageView = helper.getView(R.id.example_cover);
        TextView exampleName = helper.getView(R.id.example_title);
        // The 10dp corner radius is turned into pixels for the current screen density, and a fresh
        // RequestOptions is built on every bind.
        RequestOptions r = new RequestOptions().transform(new RoundedCorners(DisplayUtil.dp2px(getContext(), 10.0F)));
        ImageLoader.with(getContext()).load(item.getCoverURL()).apply(r).into(imageView);
        exampleName.setText(item.getTypeName());
    }

    static class ExampleCoverViewHolder extends BaseViewHolder {
        public ExampleCoverViewHolder(@NonNull View view) {
            super(view);
        }
    }
}
