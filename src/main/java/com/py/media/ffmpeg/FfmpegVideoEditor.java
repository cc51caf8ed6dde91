/*
 * Builds an ffmpeg argument string in one of two constructors and runs it through the inherited
 * execute or executeAsync: one cuts a time span by stream copy, the other crops a region and
 * re-encodes it. With no callback the command goes to execute with a null listener. Otherwise the
 * async result code is passed to a static finisher, which reports the save path on code 0 and a
 * fixed error text on any other code.
 */
package com.py.media.ffmpeg;

import android.annotation.SuppressLint;

import java.util.Locale;

import callback.Callback;

public class FfmpegVideoEditor extends FfmpegTask {

    /**
     * 剪切视频片段
     * @param url 视频地址
     * @param startTime 开始时间
     * @param duration 持续时间（Float 秒）
     * @param savePath 保存路径
     * @param callback 完成后的回调
     */
    @SuppressLint("DefaultLocale")
    public FfmpegVideoEditor(String url, String startTime, float duration, String savePath, Callback callback) {
        // 使用 -c copy 实现快速剪切不重编码
        command = String.format(Locale.US, "-ss %s -t %.1f -i \"%s\" -c copy -y \"%s\"", startTime, duration, url, savePath);

        // A null callback still runs the cut, but nothing is notified when it ends.
        if (callback == null) {
            execute(null, command);
        } else {
            // The lambda adds savePath, so the caller gets the output file path instead of
            // ffmpeg's message.
            executeAsync((successs, msg) -> {
                onCutFinished(callback, savePath, successs, msg);
            }, command);
        }
    }

    /**
     * Crops a width-by-height rectangle whose top-left corner is at x,y. %.0f rounds each float,
     * so 719.6 becomes 720 in the filter.
     */
    @SuppressLint("DefaultLocale")
    public FfmpegVideoEditor(String url, float width, float height, float x, float y, String savePath, Callback callback) {
        // width, height: 目标宽高
        // x, y: 裁剪起始坐标
        command = String.format(
                "-i \"%s\" " +
                        "-vf \"crop=%.0f:%.0f:%.0f:%.0f\" " +
                        "-c:v libx264 -preset veryfast -crf 23 " +
                        "-c:a aac -b:a 128k " +
                        "-y \"%s\"", // -y 自动覆盖重名文件
                url, width, height, x, y, savePath);

        if (callback == null) {
            execute(null, command);
        } else {
            executeAsync((successs, msg) -> {
                onCropFinished(callback, savePath, successs, msg);
            }, command);
        }
    }


    /**
     * Code 0 counts as success and passes savePath, not msg, to onSuccess; any other code reaches
     * onError with a fixed text, and msg is not used.
     */
    private static void onCutFinished(Callback callback, String savePath, int successs, String msg){
        if(successs == 0) {
            callback.onSuccess(successs, savePath);
        } else {
            callback.onError(successs, "提取失败");
        }
    }
    /**
     * Maps results the same way as onCutFinished, for the crop command.
     */
    private static void onCropFinished(Callback callback, String savePath, int successs, String msg) {
        if(successs == 0) {
            callback.onSuccess(successs, savePath);
        } else {
            callback.onError(successs, "提取失败");
        }
    }
}
