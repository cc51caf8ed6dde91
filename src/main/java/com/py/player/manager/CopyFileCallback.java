/*
 * Handles the no-music branch of BgmOrCopyStep. After the transfer file is copied to the works
 * path, it closes the event, marks the work succeeded with the saved ret and notifies the
 * listener.
 */
package com.py.player.manager;

import app.callback.NetCallbacks;

class CopyFileCallback implements NetCallbacks.FailableCallback {
    final BgmOrCopyStep step;
    final int ret;

    CopyFileCallback(BgmOrCopyStep step, int ret) {
        this.step = step;
        this.ret = ret;
    }

    @Override
    public void onSuccess(String path) {
        EventTracker.getInstance().stop("视频合成", "聊天/滚动推文", step.adapter.currentTask);
        step.adapter.markSucceeded(step.workTaskBean, null, ret);
        if (step.listener != null) {
            step.listener.onSuccess(step.workTaskBean.getWorksCachePath());
        }
    }
}
