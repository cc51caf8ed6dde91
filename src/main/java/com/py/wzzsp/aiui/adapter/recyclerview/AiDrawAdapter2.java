/*
 * Lists AI drawing entries, each showing its prompt text and a cover picture loaded from its
 * thumbnail URL. Each bind first cancels any image load the recycled holder still has running. It
 * then starts a Glide bitmap load into a custom target, which sets the cover's height so the
 * picture keeps its proportions at the view's current width. The holder keeps its last target in a
 * field so that the next bind can cancel it.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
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

public class AiDrawAdapter2 extends BaseListAdapter<AiDrawInfo2> {

    public AiDrawAdapter2(Context context) {
        super(context);
    }


    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AiDrawViewHolder();
    }

    private final class AiDrawViewHolder extends ItemViewHolder {


        private final TextView titleView;
        private final TextView contentView;
        private final RoundImageView coverImage;
        private final TextView sameView;

        /**
         * Target of the most recent load started by this holder, kept so a later bind can clear it
         * before the row shows a different item.
         */
        private SimpleTarget<Bitmap> imageTarget;

        private AiDrawViewHolder() {
            super(R.layout.item_ai_draw_list);
            titleView = findViewById(R.id.title_tv);
            contentView = findViewById(R.id.content_tv);
            coverImage = findViewById(R.id.iv);
            sameView = findViewById(R.id.tv_draw_same);
        }

        @Override
        public void bindView(int position) {


            // Both the view's own request and the previous custom target are cleared; otherwise a
            // slow earlier load could finish after rebinding and put another item's picture into
            // this row.
            Glide.with(itemView.getContext()).clear(coverImage);
            if (imageTarget != null) {
                Glide.with(coverImage).clear(imageTarget);
            }
            AiDrawInfo2 info = getItem(position);

            contentView.setText(info.getPrompt());

            // SIZE_ORIGINAL asks Glide for the bitmap at its full decoded size, so the width and
            // height read on ready are the picture's real proportions.
            imageTarget = new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {


                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    coverImage.setImageResource(R.mipmap.icon_defult_pic2);
                }

                @Override
                public void onLoadStarted(@Nullable Drawable placeholder) {
                    // The placeholder passed in is ignored; the same fixed default picture is
                    // shown while loading and on failure.
                    coverImage.setImageResource(R.mipmap.icon_defult_pic2);
                }

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                    int picHeight = resource.getHeight();
                    int picWidth = resource.getWidth();

                    // Height is the view's laid-out width scaled by the picture's height/width
                    // ratio, computed in float before truncation: width 300 with a 600x900 picture
                    // gives 300*900/600 = 450. This relies on layoutParams.width holding a pixel
                    // size rather than a match or wrap constant.
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) coverImage.getLayoutParams();
                    // 计算新的高度
                    int newHeight = (int) ((float) layoutParams.width * picHeight / picWidth);

                    // 设置新的高度
                    layoutParams.height = newHeight;
                    coverImage.setLayoutParams(layoutParams);
                    coverImage.setImageBitmap(resource);

                }
            };

            // Caches both the downloaded data and the decoded result on disk, so rows scrolled
            // back into view need not fetch the thumbnail again.
            Glide.with(coverImage)
                    .asBitmap()
                    .load(info.getThumb_url())
                    .placeholder(R.mipmap.icon_defult_pic2)
                    .error(R.mipmap.icon_defult_pic2)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageTarget);

        }
    }


}
