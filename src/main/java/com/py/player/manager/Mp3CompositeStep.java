/*
 * Resumes the composite chain after the mp3 step succeeds. It adds the mp3 audio to the transfer
 * video and writes the result to saveMp4Path. It then hands the outcome to SrtCompositeCallback,
 * which uses this step's adapter, bean and callback.
 */
package com.py.player.manager;

import com.py.wzzsp.utils.LogUtils;
import com.py.wzzsp.network.bean.DBWorkInfo;
import com.py.media.ffmpeg.FfmpegTasks;

/**
 * Continues the composite chain once the mp3 step reports success.
 */
class Mp3CompositeStep implements FfmpegCallbacks.Callback {
    final VideoGenerator adapter;
    final String mp3Path;
    final String saveMp4Path;
    final DBWorkInfo workTaskBean;
    final FfmpegCallbacks.Callback callback;


    Mp3CompositeStep(VideoGenerator adapter, String mp3Path, String saveMp4Path, DBWorkInfo workTaskBean, FfmpegCallbacks.Callback callback) {
        this.adapter = adapter;
        this.mp3Path = mp3Path;
        this.saveMp4Path = saveMp4Path;
        this.workTaskBean = workTaskBean;
        this.callback = callback;
    }

    @Override
    public void onSuccess(int ret, String compositeVideoAddMP3) {
        LogUtils.Logger.log("compositeVideoAddMP3");
        // The source video comes from the adapter's current task, not from workTaskBean.
        FfmpegTasks.createAddAudioTask(adapter.currentTask.getWorksCacheTransferPath(), mp3Path, saveMp4Path, 2, new SrtCompositeCallback(this));
    }


}
