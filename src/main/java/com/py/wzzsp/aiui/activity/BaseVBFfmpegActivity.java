package com.py.wzzsp.aiui.activity;

import androidx.viewbinding.ViewBinding;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.py.media.ffmpeg.FfmpegTask;

/**
 * Base of the screens that run local FFmpeg work: leaving the screen stops that work.
 */
public class BaseVBFfmpegActivity<VB extends ViewBinding> extends BaseVBActivity<VB> {
    /**
     * The screen's running FFmpeg task.
     */
    protected FfmpegTask ffmpegTask;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        FFmpegKit.cancel();
    }
}
