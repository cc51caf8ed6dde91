/*
 * Lists generation tasks as rows showing name, cover, status text and creation time. The default
 * constructor uses item_work_list2 and registers the more icon as a child-click view; the other
 * constructor takes any layout and registers no child-click view. convert picks the cover and
 * status text from item.status. loadVideoFrame is a separate helper that uses Glide to load one
 * video frame into an ImageView.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bl.baseutils.glide.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.py.app.R;
import com.py.player.manager.EventTracker;
import com.py.wzzsp.network.bean.WorkTaskBean3;

import java.security.MessageDigest;

import androidx.annotation.NonNull;
import com.py.wzzsp.utils.LogUtils.Logger;

/**
 * The cover and status text depend on item.status: 1 is done, 2 is generating, 0 is failed, 3 is
 * queued. Any other value shows EventTracker.lastStopwatchKey.
 */
public class WorkListRVAdapter extends BaseQuickAdapter<WorkTaskBean3, WorkListRVAdapter.WorkViewHolder> {

    public WorkListRVAdapter() {
        super(R.layout.item_work_list2);
        addChildClickViewIds(R.id.iv_more);
    }

    public WorkListRVAdapter(int layoutResId) {
        super(layoutResId);
    }

    @SuppressLint("CheckResult")
    public void loadVideoFrame(Context context, String url, ImageView into, long frameTimeMicros) {
        Logger.log("frameTimeMicros = " + frameTimeMicros);
        // Asks Glide for the frame at frameTimeMicros of the video at url, decoded as a bitmap.
        BaseRequestOptions<?> requestOptions = RequestOptions.frameOf(frameTimeMicros);
        requestOptions.set(VideoDecoder.FRAME_OPTION, 3);
        // The transformation returns the bitmap unchanged; it only adds its own disk cache key.
        requestOptions.transform(new BitmapTransformation() {
            @Override
            public void updateDiskCacheKey(MessageDigest messageDigest) {
                try {
                    // The key is the package name plus RotateTransform, so frames loaded through
                    // this transformation get their own cache key. An encoding failure is only
                    // printed, and the digest is left without that key.
                    messageDigest.update((context.getPackageName() + "RotateTransform").getBytes("utf-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected Bitmap transform(@NonNull BitmapPool pool,
                                       @NonNull Bitmap toTransform, int outWidth,
                                       int outHeight) {
                return toTransform;
            }
        });

        Glide.with(context).asBitmap().load(url)
                .apply(requestOptions)
                .into(into);
    }

    @Override
    protected void convert(@NonNull WorkViewHolder viewHolder, WorkTaskBean3 item) {
        viewHolder.nameTv.setText(item.taskName);

        if (item.status == 1) {
            // 已完成
            viewHolder.statusTv.setVisibility(View.GONE);
            viewHolder.statusTv.setText("已完成");
            // Shows the default image until coverUrl loads.
            ImageLoader.with(getContext()).placeholder(R.mipmap.ic_work_df).
                    load(item.coverUrl)
                    .into(viewHolder.coverIv);

        } else {
            // Every other status shows the default image, which also replaces any cover left in a
            // recycled holder.
            Glide.with(getContext()).load(R.mipmap.ic_work_df)
                    .into(viewHolder.coverIv);

            if (item.status == 2) {
                viewHolder.statusTv.setVisibility(View.VISIBLE);
                // Empty or null progress falls back to the generic generating text.
                if (TextUtils.isEmpty(item.getTaskProgress())) {
                    viewHolder.statusTv.setText("生成中...");
                } else {
                    viewHolder.statusTv.setText(item.getTaskProgress());
                }
            } else if (item.status == 0) {
                viewHolder.statusTv.setVisibility(View.VISIBLE);
                viewHolder.statusTv.setText("生成失败");
            } else if (item.status == 3) {
                viewHolder.statusTv.setVisibility(View.VISIBLE);
                viewHolder.statusTv.setText("排队中...");
            } else {
                viewHolder.statusTv.setVisibility(View.VISIBLE);
                viewHolder.statusTv.setText(EventTracker.lastStopwatchKey);
            }
        }
        // This is set for every status, so recycled rows never keep an earlier creation time.
        viewHolder.descTv.setText(item.createTime);
    }

    /**
     * Field initializers run after super(itemView), so each findView looks inside this row. moreIv
     * is the view that the default constructor registers for child clicks.
     */
    static class WorkViewHolder extends BaseViewHolder {

        private final TextView nameTv = findView(R.id.tv_name);
        private final TextView statusTv = findView(R.id.tv_status);
        private final TextView descTv = findView(R.id.tv_desc);
        private final ImageView coverIv = findView(R.id.iv);
        private final ImageView moreIv = findView(R.id.iv_more);

        public WorkViewHolder(@NonNull View itemView) {
            super(itemView);
        }

    }
}
