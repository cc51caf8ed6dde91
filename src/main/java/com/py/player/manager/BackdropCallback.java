/*
 * Handles the result of the subtitle step it holds and, when needed, burns a backdrop image onto
 * the subtitled video. If the task bean has a backdrop template whose local file exists, an
 * overlay task starts and BackdropBurnCallback finishes the work. Otherwise the work is marked
 * succeeded here with the ret of the subtitle step.
 */
package com.py.player.manager;

import com.py.wzzsp.network.bean.VideoBackdropBean;
import com.py.wzzsp.utils.FileUtil;
import com.py.wzzsp.utils.GsonUtils;
import com.py.wzzsp.utils.StringUtil;
import com.py.media.ffmpeg.FfmpegTasks;

class BackdropCallback implements FfmpegCallbacks.Callback {
    final CompositeSrtCallback step;

    BackdropCallback(CompositeSrtCallback step) {
        this.step = step;
    }

    @Override
    public void onError(int ret, String errorMsg) {
        EventTracker.getInstance().stop("视频合成", "视频合成失败", step.adapter.currentTask);
        step.adapter.markFailed(step.workTaskBean, step.callback, ret, errorMsg);
    }

    @Override
    public void onSuccess(int ret, String addImg) {
        // Overlay the video backdrop when a backdrop template is set.
        if (StringUtil.isNotBlank(step.workTaskBean.bgmTemplate)) {
            VideoBackdropBean videoBackdropBean = GsonUtils.jsonToBean(step.workTaskBean.bgmTemplate, VideoBackdropBean.class);
            // A blank path or a missing file does not fail the work. The loss is reported, and the
            // work still completes with the subtitled video and the current return code.
            if (StringUtil.isNotBlank(videoBackdropBean.getLocalPath()) && FileUtil.isExist(videoBackdropBean.getLocalPath())) {
                // Reads the subtitled mp4 and writes the result to the backdrop mp4 path.
                FfmpegTasks.createImageOverlayTask(step.workTaskBean.getWorksCacheSrtMp4Path(),
                        videoBackdropBean.getLocalPath(),
                        step.workTaskBean.getWorksCacheVideoBackdropMp4Path(),
                        0,
                        new BackdropBurnCallback(this));
            } else {
                step.adapter.reportError("视频背景丢失");
                EventTracker.getInstance().stop("视频合成", "",  step.adapter.currentTask);
                step.adapter.markSucceeded(step.workTaskBean, step.callback, ret);
            }
        } else {
            // With no template, the subtitled video is the final result.
            EventTracker.getInstance().stop("视频合成", "",  step.adapter.currentTask);
            step.adapter.markSucceeded(step.workTaskBean, step.callback, ret);
        }
    }
}
