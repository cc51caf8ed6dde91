/*
 * Takes the add-audio result from Mp3CompositeStep. On failure it closes the event and marks the
 * work failed. On success it passes the bean, callback and ret to the adapter's composeFinalVideo
 * for the next stage.
 */
package com.py.player.manager;

import com.py.wzzsp.utils.LogUtils;

class SrtCompositeCallback implements FfmpegCallbacks.Callback {
    final Mp3CompositeStep step;

    SrtCompositeCallback(Mp3CompositeStep step) {
        this.step = step;
    }

    @Override
    public void onError(int ret, String errorMsg) {
        EventTracker.getInstance().stop("视频合成", "视频合成失败", step.adapter.currentTask);
        step.adapter.markFailed(step.workTaskBean, step.callback, ret, errorMsg);
    }

    @Override
    public void onSuccess(int ret, String addSrt) {
        LogUtils.Logger.log("addSrt");
        step.adapter.composeFinalVideo(step.workTaskBean, step.callback, ret);
    }
}
