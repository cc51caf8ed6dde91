/*
 * Re-encodes a file to the output path with ffmpeg's default codecs for the output name, using
 * five threads and overwriting any existing file, blocking without a callback and asynchronous
 * with one.
 */
package com.py.media.ffmpeg;

import android.annotation.SuppressLint;

import callback.Callback;

public class TranscodeTask extends FfmpegTask {
    @SuppressLint("DefaultLocale")
    public TranscodeTask(String inputFile, String outputFile, Callback callback) {
        // 构建转码指令
        // -i : 输入文件
        // -threads 5 : 使用 5 个线程
        // -y: 覆盖输出文件

        command = String.format(" -i \"%s\" -threads 5 -y \"%s\"", inputFile, outputFile);

        if (callback == null) {
            execute(null, command);
        } else {
            executeAsync((code, output) -> reportResult(callback, outputFile, code, output), command);
        }
    }

    /**
     * Exit code 0 passes the output path to onSuccess; any other code calls onError with a fixed
     * message, and ffmpeg's output text is dropped.
     */
    private static void reportResult(Callback callback, String outputFile, int code, String output) {
        if (FfmpegTasks.SUCCESS_CODE == code) {
            callback.onSuccess(code, outputFile);
        } else {
            callback.onError(code, "失败");
        }
    }
}
