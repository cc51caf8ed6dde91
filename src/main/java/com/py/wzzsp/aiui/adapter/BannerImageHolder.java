/*
 * Binds one TextBean page of a ConvenientBanner carousel by loading its imgId with Glide into a
 * single ImageView looked up in the page layout.
 */
package com.py.wzzsp.aiui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.py.app.R;
import com.py.wzzsp.network.bean.TextBean;

public class BannerImageHolder extends Holder<TextBean> {
    private ImageView bannerImage;

    public BannerImageHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        bannerImage = (ImageView) itemView.findViewById(R.id.iv_banner);
        // FIT_XY stretches the image to the view's bounds without keeping aspect ratio, so every
        // banner page fills the same area.
        bannerImage.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    @Override
    public void updateUI(TextBean data) {
        Glide.with(bannerImage.getContext())
                .load(data.imgId)
                .into(bannerImage);
    }
}
