package com.py.media.ffmpeg;

import callback.Callback;

public class AudioExtractor extends FfmpegTask {

    public AudioExtractor(String inputVideoPath, String outputAudioPath, Callback callback) {
        // -acodec libmp3lame -q:a 4 : 设置为 VBR 变码率，质量 4
        // -ac 2 : 双声道
        // -ar 16000 : 采样率
        this.command = " -i \"" + inputVideoPath + "\" -ar 16000 -ac 2 -acodec libmp3lame -q:a 4 -y \"" + outputAudioPath + "\"";
        executeAsync(callback, command);
    }

}
