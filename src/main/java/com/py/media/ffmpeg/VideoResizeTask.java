/*
 * Fits a video into a W:H box with black padding, re-encodes the video as H.264 in yuvj420p and
 * copies the audio stream. It runs synchronously without a callback and asynchronously with one.
 */
package com.py.media.ffmpeg;

import com.py.wzzsp.utils.StringUtil;

import callback.Callback;

public class VideoResizeTask extends FfmpegTask {
    public VideoResizeTask(String src, String targetImageSize, String newFilePath, Callback callback) {
        // An empty size falls back to 720:1280, and "1080x1920" becomes "1080:1920", the colon
        // form that both scale and pad take.
        if (StringUtil.isEmpty(targetImageSize))
            targetImageSize = "720:1280";
        else
            targetImageSize = targetImageSize.replace("x", ":");

        command = String.format("-i %s -vf \"scale=%s:force_original_aspect_ratio=decrease,pad=%s:(ow-iw)/2:(oh-ih)/2:black\" -c:a copy -pix_fmt yuvj420p -c:v libx264 -y %s", src, targetImageSize, targetImageSize, newFilePath);
        argumentArray = new String[]{
                "-i", src,
                "-vf", String.format("scale=%s:force_original_aspect_ratio=decrease,pad=%s:(ow-iw)/2:(oh-ih)/2:black", targetImageSize, targetImageSize),
                "-c:a", "copy",
                "-pix_fmt", "yuvj420p",
                "-c:v", "libx264",
                "-y", newFilePath};
        if (callback == null) {
            execute(null, command);
        } else {
            executeAsync(callback, command);
        }
    }

}
