package com.py.media.ffmpeg;

import callback.Callback;

public class ExtractAudioTask extends FfmpegTask {
    /**
     * Paths are wrapped in double quotes so paths with spaces stay one argument; -y overwrites an
     * existing output.
     */
    public ExtractAudioTask(String input, String outputMp3Path, Callback callback) {
        // 关键参数：
        // -vn: 去掉视频流 (Video None)
        // -b:a 128k: 设置音频码率为 128kbps
        // -c:a mp3: 使用 mp3 编码器
        // -ac 1: 设置为单声道 (Audio Channels: 1)
        command = " -i \"" + input + "\"  -vn -b:a 128k -c:a mp3 -ac 1 -y \"" + outputMp3Path + "\"";

        // Null callback runs synchronously with no result reported.
        if (callback == null) {
            execute(null, command);
        } else {
            executeAsync((code, output) -> reportResult(callback, outputMp3Path, code, output), command);
        }
    }

    /**
     * Success reports the output path, not ffmpeg's output; failure gets a fixed message.
     */
    private static void reportResult(Callback callback, String path, int code, String output) {
        if (code == FfmpegTasks.SUCCESS_CODE) {
            callback.onSuccess(code, path);
        } else {
            callback.onError(code, "提取失败");
        }
    }
}
