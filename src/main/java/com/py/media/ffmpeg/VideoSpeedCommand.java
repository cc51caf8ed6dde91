/*
 * Changes the playback speed of a video and its audio together with FFmpeg, re-encoding to H.264
 * video and 128 kbit/s AAC audio.
 */
package com.py.media.ffmpeg;

import android.annotation.SuppressLint;

import callback.Callback;

public class VideoSpeedCommand extends FfmpegTask {
    @SuppressLint("DefaultLocale")
    public VideoSpeedCommand(String videoPath, String speed, String newVideoPath, Callback callback) {
        // 计算音频和视频的速度倍数
        float audioSpeedMultiplier = Float.parseFloat(speed);
        // Timestamps are scaled by the reciprocal of the speed: "2" gives setpts=0.5*PTS and
        // atempo=2, so both streams play twice as fast.
        float videoSpeedMultiplier = 1 / audioSpeedMultiplier;

        // 构建FFmpeg语句
        String command = " -i \"" + videoPath + "\" "+
                "-filter_complex \"[0:v]" +
                "setpts="+ videoSpeedMultiplier +"*PTS[v];[0:a]" +
                "atempo="+ speed +"[a]\" " +
                " -map \"[v]\" -map \"[a]\" "+
                " -c:v libx264 " +
                " -preset veryfast " +
                " -crf 23 " +
                " -c:a aac " +
                " -b:a 128k " +
                " -y " +
                "\"" + newVideoPath + "\"";
        if (callback==null){
            execute(null, command);
        }else {
            // A zero return code reports the new path, any other code an error with a fixed
            // message.
            executeAsync((returnCode, log) -> {
                if (returnCode == 0) {
                    callback.onSuccess(returnCode, newVideoPath);
                } else {
                    callback.onError(returnCode, "提取失败");
                }
            }, command);
        }
    }
}
