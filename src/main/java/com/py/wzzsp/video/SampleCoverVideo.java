package com.py.wzzsp.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 带封面的播放器: the cover is a frame of the video (or the given placeholder) shown behind the
 * controls.
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {

    protected ImageView mCoverImage;

    public SampleCoverVideo(Context context) {
        super(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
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
     * 加载封面: a frame at 1 s of the video at url; res stands while loading and on failure.
     */
    public void loadCover(String url, int res) {
        mCoverImage.setImageResource(res);
        Glide.with(getContext().getApplicationContext())
                .setDefaultRequestOptions(new RequestOptions().frame(1000000).centerCrop().error(res).placeholder(res))
                .load(url)
                .into(mCoverImage);
    }

    public void setThumbnail(String url, int res) {
        loadCover(url, res);
    }

    /**
     * The start button's action: starts, pauses or resumes.
     */
    public void play() {
        clickStartIcon();
    }

    /**
     * The start button's action on the player the user sees (the fullscreen one when shown).
     */
    public void startPlay() {
        ((SampleCoverVideo) getCurrentPlayer()).clickStartIcon();
    }
}
