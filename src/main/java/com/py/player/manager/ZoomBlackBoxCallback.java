/*
 * Follows the zoom-and-black-box step. On success it starts an FFmpeg task that merges mp3Path
 * into the zoomed video and writes saveMp4Path, with an AddSrtCallback over this object handling
 * the result. On failure it stops the tracked event and marks the task failed.
 */
package com.py.player.manager;

import com.py.media.ffmpeg.FfmpegTasks;
import com.py.wzzsp.network.bean.DBWorkInfo;

class ZoomBlackBoxCallback implements ComposeTask.Callback {

    final VideoGenerator adapter;
    final DBWorkInfo workTaskBean;
    final String mp3Path;
    final String saveMp4Path;
    final ComposeTask.Callback callback;

    ZoomBlackBoxCallback(final VideoGenerator adapter, final DBWorkInfo workTaskBean,
            final String mp3Path, final String saveMp4Path, final ComposeTask.Callback callback) {
        this.adapter = adapter;
        this.workTaskBean = workTaskBean;
        this.mp3Path = mp3Path;
        this.saveMp4Path = saveMp4Path;
        this.callback = callback;
    }

    /**
     * 视频合成: 视频添加音频
     */
    @Override
    public void onError(int progress, String errorMsg) {
        EventTracker.getInstance().stop("视频合成", "视频合成失败", adapter.currentTask);
        adapter.markFailed(workTaskBean, callback, progress, errorMsg);
    }

    @Override
    public void onSuccess(int progress, String value) {
        String videoPath = workTaskBean.getZoomAndBlackBoxVideoMp4Path();
        // AddSrtCallback reads adapter, workTaskBean and callback through its owner reference, so
        // this object itself is passed on rather than the separate values.
        FfmpegTasks.createAddAudioTask(videoPath, mp3Path, saveMp4Path, 2, new AddSrtCallback(this));
    }
}
