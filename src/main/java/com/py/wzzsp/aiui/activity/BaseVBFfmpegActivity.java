package com.py.wzzsp.aiui.activity;

import androidx.viewbinding.ViewBinding;

import com.arthenica.ffmpegkit.FFmpegKit;

/**
 * Base of the screens that run local FFmpeg work: leaving the screen stops that work.
 */
public class BaseVBFfmpegActivity<VB extends ViewBinding> extends BaseVBActivity<VB> {
    @Override
    protected void onDestroy() {
        super.onDestroy();
        FFmpegKit.cancel();
    }
}
