/*
 * Joins the audio files listed in a '|'-separated string into one MP3 through ffmpeg's concat
 * filter, re-encoding with libmp3lame, and runs the command blocking without a callback or
 * asynchronously with one.
 */
package com.py.media.ffmpeg;

import callback.Callback;

public class ConcatAudioTask extends FfmpegTask {
    public ConcatAudioTask(String combine_str, String combine_mp3, Callback callback) {
        String[] audioFiles = combine_str.split("\\|");
        // 拼接多个音频输入
        for (int i = 0; i < audioFiles.length; i++) {
            command+=" -i \"" + audioFiles[i] + "\"";
        }
        command += " -filter_complex [0:0]concat=n=" + audioFiles.length + ":v=0:a=1[out] -map [out]  -c:a libmp3lame -q:a 2 -y \"" + combine_mp3 + "\"";
        if(null == callback){
            execute(null, command);
        }else{
            executeAsync(callback,command);
        }
    }
}
