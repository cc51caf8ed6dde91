/*
 * Re-encodes a video to H.264 at about 2 Mbit/s, overwriting the output.
 */
package com.py.media.ffmpeg;

import callback.Callback;

public class TranscodeCommand extends FfmpegTask {
    public TranscodeCommand(String pathIn, String pathOut, Callback callback) {
        // The command is stored in the field as well as the local; the larger muxing queue lets
        // FFmpeg buffer more packets before writing.
        String command = this.command = " -i \"" + pathIn+"\" -b:v 2M -max_muxing_queue_size 1024 -c:v libx264 -y \"" + pathOut + "\"";
        if (callback==null){
            execute(null, command);
        }else {
            executeAsync((returnCode, log) -> {
                if (returnCode == 0) {
                    callback.onSuccess(returnCode, pathOut);
                } else {
                    callback.onError(returnCode, "格式化失败");
                }
            }, this.command);
        }
    }
}
