/*
 * Once the source video's dimensions are known, starts an FFmpeg task that burns subtitles into
 * the cached video. It clears any earlier subtitled output, picks a font size and bottom margin
 * from the task's resolution entry and subtitle settings, and hands the result to a
 * BackdropCallback wrapping this object.
 */
package com.py.player.manager;

import app.callback.NetCallbacks;

import com.py.wzzsp.utils.LogUtils;
import com.py.media.ffmpeg.FfmpegTasks;
import com.py.wzzsp.network.bean.DBWorkInfo;
import com.py.wzzsp.utils.FileUtil;

class CompositeSrtCallback implements NetCallbacks.VideoActionCallback {

    final VideoGenerator adapter;
    final DBWorkInfo workTaskBean;
    final String worksCachePath;
    final ComposeTask.Callback callback;

    CompositeSrtCallback(final VideoGenerator adapter, final DBWorkInfo workTaskBean,
            final String worksCachePath, final ComposeTask.Callback callback) {
        this.adapter = adapter;
        this.workTaskBean = workTaskBean;
        this.worksCachePath = worksCachePath;
        this.callback = callback;
    }

    /**
     * 视频合成: 添加字幕
     */
    @Override
    public void onVideoSize(int[] videoSize) {
        // Removes a stale subtitled file so the new task writes to an empty target.
        FileUtil.delFile(workTaskBean.getWorksCacheSrtMp4Path());

        int id = TemplateDataManager.getInstance().findResolution(workTaskBean.resolution).id;
        int fontSize = 30;
        // A missing or non-numeric subtitle size keeps the default of 30.
        try {
            fontSize = Integer.parseInt(workTaskBean.videoSubtitleSize);
        } catch (Exception e) {
            LogUtils.Logger.log("font size is err");
        }
        int paddingBottom = 80;
        switch (id) {
            case 1: paddingBottom = 70; break;
            case 2: paddingBottom = 45; break;
            case 3: paddingBottom = 50; break;
            case 4: paddingBottom = 40; break;
            default: paddingBottom = 80; break;
        }
        int width = videoSize[0];
        int height = videoSize[1];
        // Scales the font by width/height except for resolution id 4 in landscape or square; e.g.
        // size 30 on a 720x1280 video gives 30*720/1280 = 16 after integer division.
        int actualFontSize = (id == 4 && width >= height) ? fontSize : (fontSize * width / height);
        LogUtils.Logger.log("compositeVideoAddSrt fontSize = " + actualFontSize);

        FfmpegTasks.createSubtitleTask(worksCachePath, workTaskBean.getSaveTtsSrtPath(), workTaskBean.videoSubtitle, workTaskBean.videoSubtitleColor,
                actualFontSize + "", paddingBottom+"", workTaskBean.getWorksCacheSrtMp4Path(), new BackdropCallback(this));
    }
}
