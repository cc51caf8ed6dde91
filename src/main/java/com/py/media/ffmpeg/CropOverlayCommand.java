package com.py.media.ffmpeg;

import android.annotation.SuppressLint;

import com.py.wzzsp.utils.LogUtils2;

import callback.Callback;

/**
 * Puts a video on a backdrop (a picture, or a clip that is looped), for as long as the video
 * runs; the video's audio is kept.
 * <p>
 * With negative ratios (createImageOverlayTask) the backdrop fills a 720x1280 frame and the whole
 * video is fitted into it, centred. Otherwise the frame is the backdrop scaled to the source
 * width at 9:16; the video is cut at the crop ratios of its own size, originalImgWidth x
 * originalImgHeight source pixels, and placed at the offset ratios of the frame.
 * isJpgPng is the caller's hint (1 from the background tool, 0 from works); the backdrop list
 * serves pictures and clips alike, so the backdrop file's extension decides how it is read.
 */
public class CropOverlayCommand extends FfmpegTask {
    @SuppressLint("DefaultLocale")
    public CropOverlayCommand(String mp4Path, String pngPath, String outPath,
                              float imgOffsetXRatio, float imgOffsetYRatio,
                              float imgOffsetXRatioCrop, float imgOffsetYRatioCrop,
                              float originalImgWidth, float originalImgHeight,
                              float videoWidth, float videoHeight, int isJpgPng, Callback callback) {
        String filter;
        if (imgOffsetXRatio < 0 || videoWidth <= 0) {
            filter = "[1:v]scale=720:1280,setsar=1[bg];"
                    + "[0:v]scale=720:1280:force_original_aspect_ratio=decrease[fg];"
                    + "[bg][fg]overlay=(W-w)/2:(H-h)/2:shortest=1[out]";
        } else {
            int frameWidth = even(videoWidth);
            int frameHeight = even(videoWidth * 16 / 9);
            int cropX = Math.round(imgOffsetXRatioCrop * videoWidth);
            int cropY = Math.round(imgOffsetYRatioCrop * videoHeight);
            // The cut never reaches past the source frame.
            int cropWidth = Math.max(2, Math.min(Math.round(originalImgWidth), Math.round(videoWidth) - cropX));
            int cropHeight = Math.max(2, Math.min(Math.round(originalImgHeight), Math.round(videoHeight) - cropY));
            filter = String.format("[1:v]scale=%d:%d,setsar=1[bg];[0:v]crop=%d:%d:%d:%d[fg];[bg][fg]overlay=%d:%d:shortest=1[out]",
                    frameWidth, frameHeight, cropWidth, cropHeight, cropX, cropY,
                    Math.round(imgOffsetXRatio * frameWidth), Math.round(imgOffsetYRatio * frameHeight));
        }
        String extension = pngPath.substring(pngPath.lastIndexOf('.') + 1).toLowerCase();
        boolean picture = extension.equals("png") || extension.equals("jpg") || extension.equals("jpeg")
                || extension.equals("webp") || extension.equals("bmp");
        argumentArray = new String[]{"-i", mp4Path, picture ? "-loop" : "-stream_loop", picture ? "1" : "-1", "-i", pngPath,
                "-filter_complex", filter, "-map", "[out]", "-map", "0:a?",
                "-c:v", "libx264", "-preset", "veryfast", "-pix_fmt", "yuv420p", "-c:a", "aac", "-y", outPath};
        command = String.join(" ", argumentArray);
        LogUtils2.Logger.d("cmd:: " + command);
        if (callback == null) {
            execute(null, command);
        } else {
            // Success reports the output path; any other return code a fixed message.
            executeAsync((returnCode, log) -> {
                if (returnCode == FfmpegTasks.SUCCESS_CODE) {
                    callback.onSuccess(returnCode, outPath);
                } else {
                    callback.onError(returnCode, "合成失败");
                }
            }, command);
        }
    }

    private static int even(float value) {
        return Math.max(2, Math.round(value / 2) * 2);
    }
}
