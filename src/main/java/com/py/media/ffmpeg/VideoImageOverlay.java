/*
 * Checks that the video and image paths are non-empty and exist, then centres the video, scaled to
 * 600x1200, over the image, scaled to 720x1280, keeping the video's audio. A missing input reports
 * code -1001 and returns without running ffmpeg.
 */
package com.py.media.ffmpeg;

import com.py.wzzsp.utils.FileUtil;
import com.py.wzzsp.utils.StringUtil;

import callback.Callback;

public class VideoImageOverlay extends FfmpegTask {

    public VideoImageOverlay(String videoPath, String imagePath, String outputPath, Callback callback) {

        // Each failed check returns from the constructor early, so no command is built or run.
        if(StringUtil.isEmpty(videoPath) || !FileUtil.isExist(videoPath)){
            logError("视频丢失");
            if(callback != null) {
                callback.onError(-1001, "视频丢失");
            }
            return;
        }

        if(StringUtil.isEmpty(imagePath) || !FileUtil.isExist(imagePath)){
            logError("图片丢失");
            if(callback != null) {
                callback.onError(-1001, "图片丢失");
            }
            return;
        }

        // The overlay offset is (720-600)/2 = 60 across and (1280-1200)/2 = 40 down. The trailing
        // ? in 0:a? makes the audio map optional, so a video with no audio track still produces
        // output.
        String command = String.format(
                " -i %s -i %s " +
                        "-filter_complex " +
                                "\"[1:v]scale=720:1280[bg];" +   // 背景：精确缩放到720x1280
                                "[0:v]scale=600:1200[fg];" +     // 前景：精确缩放到600x1200
                                "[bg][fg]overlay=(main_w-overlay_w)/2:(main_h-overlay_h)/2[out]\" " +

                                // 音频取自视频输入
                                "-map \"[out]\" -map 0:a? " +

                                "-c:v libx264 -c:a copy -preset veryfast " +
                                "-y %s",

                videoPath, imagePath, outputPath
        );

        // With no callback the run goes through execute with a null listener, so no result is
        // reported.
        if(callback == null) {
            execute(null, command);
        } else {
            executeAsync(callback, command);
        }
    }
}
