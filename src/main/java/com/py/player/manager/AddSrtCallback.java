/*
 * Handles the result of the add-audio task started by ZoomBlackBoxCallback: a failure stops the
 * tracked compose event and marks the task failed, while success passes the owner's task, callback
 * and progress to composeFinalVideo.
 */
package com.py.player.manager;

import com.py.wzzsp.utils.LogUtils;

class AddSrtCallback implements ComposeTask.Callback {

    final ZoomBlackBoxCallback owner;

    AddSrtCallback(final ZoomBlackBoxCallback owner) {
        this.owner = owner;
    }

    /**
     * 视频合成: 合成最终视频
     */
    @Override
    public void onError(int progress, String errorMsg) {
        EventTracker.getInstance().stop("视频合成", "视频合成失败", owner.adapter.currentTask);
        owner.adapter.markFailed(owner.workTaskBean, owner.callback, progress, errorMsg);
    }

    @Override
    public void onSuccess(int progress, String value) {
        LogUtils.Logger.log("addSrt");
        owner.adapter.composeFinalVideo(owner.workTaskBean, owner.callback, progress);
    }
}
