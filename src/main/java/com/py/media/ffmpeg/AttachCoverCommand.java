package com.py.media.ffmpeg;

import callback.Callback;

/**
 * Sets a picture as the video's cover: video and audio are copied unchanged and the picture is
 * added as an attached picture (JPEG) stream.
 */
public class AttachCoverCommand extends FfmpegTask {
    public AttachCoverCommand(String videoPath, String coverPath, String outPath, Callback callback) {
        argumentArray = new String[]{"-i", videoPath, "-i", coverPath,
                "-map", "0:v:0", "-map", "0:a?", "-map", "1",
                "-c", "copy", "-c:v:1", "mjpeg", "-disposition:v:1", "attached_pic",
                "-y", outPath};
        command = String.join(" ", argumentArray);
        if (callback == null) {
            execute(null, command);
        } else {
            // Success reports the output path; any other return code a fixed message.
            executeAsync((returnCode, log) -> {
                if (returnCode == FfmpegTasks.SUCCESS_CODE) {
                    callback.onSuccess(returnCode, outPath);
                } else {
                    callback.onError(returnCode, "设置封面失败");
                }
            }, command);
        }
    }
}
