/*
 * Forwards a successful compose step straight to composeFinalVideo with the stored task, outer
 * callback and reported progress; onError is not overridden, so failures get the interface's
 * default handling.
 */
package com.py.player.manager;

import com.py.wzzsp.network.bean.DBWorkInfo;

class CompositeDoneCallback implements ComposeTask.Callback {

    final VideoGenerator adapter;
    final DBWorkInfo workTaskBean;
    final ComposeTask.Callback callback;

    CompositeDoneCallback(final VideoGenerator adapter, final DBWorkInfo workTaskBean,
            final ComposeTask.Callback callback) {
        this.adapter = adapter;
        this.workTaskBean = workTaskBean;
        this.callback = callback;
    }

    /**
     * 视频合成: 合成最终视频
     */
    @Override
    public void onSuccess(int progress, String value) {
        adapter.composeFinalVideo(workTaskBean, callback, progress);
    }
}
