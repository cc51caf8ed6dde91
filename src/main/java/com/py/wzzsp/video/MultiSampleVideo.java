package com.py.wzzsp.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.py.player.manager.VideoPlayerManager;
import com.shuyu.gsyvideoplayer.GSYVideoBaseManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 多个同时播放的播放器: each one has its own VideoPlayerManager, found by getKey(), so several can
 * play on one screen.
 */
public class MultiSampleVideo extends StandardGSYVideoPlayer {

    private ImageView mCoverImage;

    public MultiSampleVideo(Context context) {
        super(context);
    }

    public MultiSampleVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mCoverImage = new ImageView(context);
        mCoverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        setThumbImageView(mCoverImage);
    }

    /**
     * Play tag and position together name this player's manager.
     */
    public String getKey() {
        return getPlayTag() + getPlayPosition();
    }

    @Override
    protected GSYVideoBaseManager getGSYVideoManager() {
        return VideoPlayerManager.getPlayer(getKey());
    }

    @Override
    protected int getFullId() {
        return VideoPlayerManager.FULL_ID;
    }

    /**
     * 封面: a frame at 1 s of the video at url; res stands while loading and on failure.
     */
    public void setCoverImage(String url, int res) {
        mCoverImage.setImageResource(res);
        Glide.with(getContext().getApplicationContext())
                .setDefaultRequestOptions(new RequestOptions().frame(1000000).centerCrop().error(res).placeholder(res))
                .load(url)
                .into(mCoverImage);
    }
}
