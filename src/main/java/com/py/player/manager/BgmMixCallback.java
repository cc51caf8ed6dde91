/*
 * Takes the outcome of the background-music mix started by BgmOrCopyStep. It closes the tracking
 * event, records the result on the work and tells the step's listener, if there is one. On success
 * it passes the listener the works cache path.
 */
package com.py.player.manager;

class BgmMixCallback implements FfmpegCallbacks.Callback {
    final BgmOrCopyStep step;

    BgmMixCallback(BgmOrCopyStep step) {
        this.step = step;
    }

    @Override
    public void onError(int ret, String errorMsg) {
        EventTracker.getInstance().stop("视频合成", "聊天/滚动推文失败", step.adapter.currentTask);
        // No ffmpeg callback is passed here. The listener is notified below instead.
        step.adapter.markFailed(step.workTaskBean, null, ret, errorMsg);
        if (step.listener != null) {
            step.listener.onFailed("聊天/滚动推文失败");
        }
    }

    @Override
    public void onSuccess(int ret, String bgmMixResult) {
        EventTracker.getInstance().stop("视频合成", "聊天/滚动推文", step.adapter.currentTask);
        step.adapter.markSucceeded(step.workTaskBean, null, ret);
        if (step.listener != null) {
            step.listener.onSuccess(step.workTaskBean.getWorksCachePath());
        }
    }
}
