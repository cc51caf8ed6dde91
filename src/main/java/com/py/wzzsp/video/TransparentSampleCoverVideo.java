/*
 * Sets its own background to transparent once the parent has built its views and cover, so
 * whatever is drawn behind this view shows through around the video.
 */
package com.py.wzzsp.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * 透明背景的封面播放器: what lies under the player (the chosen backdrop) stays visible.
 */
public class TransparentSampleCoverVideo extends SampleCoverVideo {

    public TransparentSampleCoverVideo(Context context) {
        super(context);
    }

    public TransparentSampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        setBackgroundColor(Color.TRANSPARENT);
    }
}
