/*
 * Last link of the backdrop chain: it takes the result of the image-overlay task started by
 * BackdropCallback, closes the composite tracking event and marks the work succeeded or failed.
 */
package com.py.player.manager;

class BackdropBurnCallback implements FfmpegCallbacks.Callback {
    /**
     * Gives access, through backdrop.step, to the adapter, task bean and callback of the subtitle
     * step.
     */
    final BackdropCallback backdrop;

    BackdropBurnCallback(BackdropCallback backdrop) {
        this.backdrop = backdrop;
    }

    @Override
    public void onError(int ret, String errorMsg) {
        EventTracker.getInstance().stop("视频合成", "视频合成失败", backdrop.step.adapter.currentTask);
        backdrop.step.adapter.markFailed(backdrop.step.workTaskBean, backdrop.step.callback, ret, errorMsg);
    }

    @Override
    public void onSuccess(int ret, String str) {
        EventTracker.getInstance().stop("视频合成", "",  backdrop.step.adapter.currentTask);
        backdrop.step.adapter.markSucceeded(backdrop.step.workTaskBean, backdrop.step.callback, ret);
    }
}
