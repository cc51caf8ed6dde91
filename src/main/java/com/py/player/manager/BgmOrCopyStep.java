/*
 * Once the preceding ffmpeg task succeeds, builds the works cache file from the transfer file,
 * either by a music-mix task or by a plain file copy. On both paths the adapter gets a null
 * callback, and the optional listener is notified separately.
 */
package com.py.player.manager;

import app.callback.NetCallbacks;

import com.py.wzzsp.utils.LogUtils;
import com.py.wzzsp.network.bean.DBWorkInfo;
import com.py.wzzsp.utils.FileUtil;
import com.py.wzzsp.utils.StringUtil;
import com.py.media.ffmpeg.FfmpegTasks;

/**
 * Mixes the background music into the works video when one is set,
 * otherwise copies the transfer video to the works path.
 */
class BgmOrCopyStep implements FfmpegCallbacks.Callback {
    final VideoGenerator adapter;
    final DBWorkInfo workTaskBean;
    /**
     * May be null. Every use here and in the two completion callbacks checks for null first.
     */
    final NetCallbacks.FailableCallback listener;

    BgmOrCopyStep(VideoGenerator adapter, DBWorkInfo workTaskBean, NetCallbacks.FailableCallback listener) {
        this.adapter = adapter;
        this.workTaskBean = workTaskBean;
        this.listener = listener;
    }

    @Override
    public void onError(int ret, String errorMsg) {
        EventTracker.getInstance().stop("视频合成", "聊天/滚动推文失败", adapter.currentTask);
        adapter.markFailed(workTaskBean, null, ret, errorMsg);
        if (listener != null) {
            listener.onFailed("聊天/滚动推文失败");
        }
    }

    @Override
    public void onSuccess(int ret, String compositeVideoAddMP3) {
        LogUtils.Logger.log("compositeVideoAddMP3");

        // The incoming result string is not used. Only the bean's bgmPath decides which branch
        // runs.
        if (StringUtil.isNotEmpty(workTaskBean.bgmPath)) {
            // Mixes the music at bgmVolume into the transfer video and writes the result to the
            // works cache path.
            FfmpegTasks.createBgmTask(workTaskBean.getWorksCacheTransferPath(),
                    workTaskBean.bgmPath, workTaskBean.bgmVolume, workTaskBean.getWorksCachePath(),
                    1, new BgmMixCallback(this));
        } else {
            // The copy keeps ret so that CopyFileCallback reports the same return code as this
            // step's success.
            FileUtil.copyFile(workTaskBean.getWorksCacheTransferPath(), workTaskBean.getWorksCachePath(), new CopyFileCallback(this, ret));
        }
    }
}
