/*
 * Shows a strip of thumbnails from a single video. Each TextBean row is bound by asking Glide to
 * decode the frame at that item's time from the adapter's shared video path. setVideoPath must be
 * called before rows bind, because convert reads the path for every item. Frames are requested at
 * the exact time, not at the nearest key frame.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.py.app.R;
import com.py.wzzsp.network.bean.TextBean;

import java.security.MessageDigest;
import java.util.List;

public class ThumbnailAdapter extends BaseQuickAdapter<TextBean, ThumbnailAdapter.ThumbViewHolder> {

    public ThumbnailAdapter(@Nullable List<TextBean> data) {
        super(R.layout.item_thumb, data);
    }

    @SuppressLint("CheckResult")
    public void loadThumbnail(Context context, String videoPath, ImageView imageView, long frameTimeMicros) {
        com.py.wzzsp.utils.LogUtils.Printer.d("frameTimeMicros = " + frameTimeMicros);
        BaseRequestOptions<?> options = RequestOptions.frameOf(frameTimeMicros); // 单位为微秒
        // OPTION_CLOSEST asks the retriever for the frame nearest the requested time, even if it
        // is not a key frame. This gives precise frames at the cost of slower decoding.
        options.set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST);
        // The transformation returns the bitmap unchanged. Its only effect is the extra text it
        // adds to Glide's disk cache key in updateDiskCacheKey.
        options.transform(new BitmapTransformation() {
            @Override
            protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
                return toTransform;
            }

            @Override
            public void updateDiskCacheKey(MessageDigest messageDigest) {
                try {
                    messageDigest.update((context.getPackageName() + "RotateTransform").getBytes("utf-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        Glide
                .with(context)
                .asBitmap()
                .load(videoPath)
                .apply(options)
                .into(imageView);
    }

    /**
     * Shared by every row. It is null until setVideoPath is called.
     */
    private String videoPath;

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    @Override
    protected void convert(@NonNull ThumbViewHolder holder, TextBean item) {
        // item.time is multiplied by 1000 to get microseconds, and the fractional part is dropped.
        // For example, a time of 1500.7 becomes 1,500,700 µs.
        loadThumbnail(getContext(), videoPath, holder.thumbnail, (long) (item.time * 1000.0F));
    }

    /**
     * Holds the single ImageView that each row's frame is decoded into.
     */
    static class ThumbViewHolder extends BaseViewHolder {
        final ImageView thumbnail;

        public ThumbViewHolder(@NonNull View view) {
            super(view);
            thumbnail = findView(R.id.item_thumb_iv);
        }
    }
}
