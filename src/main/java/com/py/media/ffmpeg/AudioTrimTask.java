/*
 * Trims an audio file to a window starting at startTime and lasting duration, writing it to the
 * MP3 temp path. It then reports through a FailableCallback: onSuccess with an empty string when
 * the return code is 0, and onFailed otherwise.
 */
package com.py.media.ffmpeg;

import com.py.wzzsp.utils.CommonConfig;

import com.py.wzzsp.utils.LogUtils.Logger;
import app.callback.FailableCallback;

public class AudioTrimTask extends FfmpegTask {

    public AudioTrimTask(String path, String startTime, String duration, FailableCallback result) {
        command = " -y -i \"" + path + "\" -ss " + startTime + " -t " + duration + " " + CommonConfig.getMp3TmpPath();
        argumentArray = new String[]{"-y", "-i", path, "-ss", startTime, "-t", duration, CommonConfig.getMp3TmpPath()};
        Logger.log(command);
        executeAsync((returnCode, output) -> {
            if (returnCode==0)
                result.onSuccess("");
             else
                result.onFailed("剪裁失败");
        }, command);
    }

}
