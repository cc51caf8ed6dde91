/*
 * Binds luxury car items through BaseQuickAdapter. Each row shows the car's title and its cover
 * image loaded by Glide. Taps on the create button inside a row are reported through the adapter's
 * child-click listener.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.py.app.R;
import com.py.wzzsp.network.bean.LuxuryCar;

import androidx.annotation.NonNull;

public class LuxuryCarAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<LuxuryCar, LuxuryCarAdapter.LuxuryCarViewHolder> {


    public LuxuryCarAdapter() {
        super(R.layout.adapter_luxury_car);
        // Registering this view id is what routes its clicks to the child-click listener.
        addChildClickViewIds(R.id.luxury_car_create);
    }

    @Override
    protected void convert(@NonNull LuxuryCarViewHolder holder, LuxuryCar luxuryCar) {

        ImageView showImage = holder.getView(R.id.show_luxury_car);
        TextView name = holder.getView(R.id.luxury_car_name);
        name.setText(luxuryCar.getTitle());

        // Loads the cover as a bitmap with corners rounded by 1 pixel. The default picture is
        // shown while loading and also when the load fails.
        com.bumptech.glide.Glide.with(showImage)
                .asBitmap()
                .load(luxuryCar.getCoverURL())
                .placeholder(R.drawable.default_luxury_car_pic)
                .error(R.drawable.default_luxury_car_pic)
                .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(1)))
                .into(showImage);

    }

    static class LuxuryCarViewHolder extends BaseViewHolder {

        public LuxuryCarViewHolder(@NonNull View itemView) {
            super(itemView);
        }

    }

}
