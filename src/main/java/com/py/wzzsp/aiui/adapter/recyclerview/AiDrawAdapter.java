/*
 * Shows a list of AI drawing entries, each with its prompt text and a thumbnail whose height
 * follows the loaded bitmap's aspect ratio. The adapter creates one holder type that inflates
 * item_ai_draw_list. On each bind the holder cancels any earlier image load. It then starts a
 * Glide bitmap request into a fresh target, which sizes the image view and fills it once the
 * bitmap arrives.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bl.baseutils.widget.RoundImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.py.app.R;
import com.py.wzzsp.network.bean.AiDrawInfo2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AiDrawAdapter extends BaseListAdapter<AiDrawInfo2> {

    public AiDrawAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseRecyclerAdapter<?>.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new AiDrawHolder();
    }

    private final class AiDrawHolder extends BaseRecyclerAdapter<BaseRecyclerAdapter<?>.ItemViewHolder>.ItemViewHolder {

        private final TextView titleView;
        private final TextView contentView;
        private final RoundImageView imageView;
        private final TextView drawSameView;


        /**
         * Target of the current thumbnail request, kept so the next bind can cancel it before
         * starting a new one.
         */
        private SimpleTarget<Bitmap> imageTarget;

        private AiDrawHolder() {
            super(R.layout.item_ai_draw_list);
            titleView = findViewById(R.id.title_tv);
            contentView = findViewById(R.id.content_tv);
            imageView = findViewById(R.id.iv);
            drawSameView = findViewById(R.id.tv_draw_same);
        }

        @Override
        public void bindView(int position) {
            // Both the view and the previous custom target are cleared first, because a recycled
            // holder could otherwise receive a late bitmap meant for the item it showed before.
            Glide.with(itemView.getContext()).clear(imageView);
            Glide.with(itemView.getContext()).clear(imageTarget);
            AiDrawInfo2 info = getItem(position);
            // The draw-same control is hidden for every item in this list.
            drawSameView.setVisibility(View.GONE);
            contentView.setText(info.getPrompt());
            // SIZE_ORIGINAL asks Glide for the full-size bitmap, so its true width and height are
            // available for the ratio computed below.
            imageTarget = new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    imageView.setImageResource(R.mipmap.icon_defult_pic2);
                }

                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    int h = resource.getHeight();
                    int w = resource.getWidth();
                    // The width is cast to float before multiplying, so the division is not
                    // truncated early. For example, a layout width of 300 with a 1000x500 bitmap
                    // gives a height of 300*500/1000 = 150.
                    ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();

                    // Scale the height so the image keeps the bitmap's aspect ratio
                    lp.height = (int) ((float) lp.width * h / w);
                    imageView.setLayoutParams(lp);
                    imageView.setImageBitmap(resource);
                }

                @Override
                public void onLoadStarted(@Nullable Drawable placeholder) {
                    // The default picture is shown while loading, so the slot never keeps the
                    // previous item's image.
                    imageView.setImageResource(R.mipmap.icon_defult_pic2);
                }
            };

            // DiskCacheStrategy.ALL keeps both the original and the transformed data on disk, so
            // binding the same URL again can be served from the cache.
            Glide.with(imageView).asBitmap()
                    .load(info.getThumb_url()).placeholder(R.mipmap.icon_defult_pic2).error(R.mipmap.icon_defult_pic2)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageTarget);

        }
    }
}
