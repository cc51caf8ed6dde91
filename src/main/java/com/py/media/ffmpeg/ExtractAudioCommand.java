package com.py.media.ffmpeg;

import callback.Callback;

/**
 * Takes the audio out of a video: the video stream is copied as it is and every audio track is
 * dropped, so the output keeps the source's container (its extension decides it).
 */
public class ExtractAudioCommand extends FfmpegTask {
    public ExtractAudioCommand(String input, String output, Callback callback) {
        argumentArray = new String[]{"-i", input, "-c:v", "copy", "-an", "-y", output};
        command = String.join(" ", argumentArray);
        if (callback == null) {
            execute(null, command);
        } else {
            // Success reports the output path; any other return code a fixed message.
            executeAsync((returnCode, log) -> {
                if (returnCode == FfmpegTasks.SUCCESS_CODE) {
                    callback.onSuccess(returnCode, output);
                } else {
                    callback.onError(returnCode, "去除音频失败");
                }
            }, command);
        }
    }
}
