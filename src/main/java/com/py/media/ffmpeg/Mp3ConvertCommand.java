/*
 * Converts an audio or video file to mono 16 kHz MP3 with FFmpeg, overwriting any existing output.
 */
package com.py.media.ffmpeg;

import app.callback.FailableCallback;

public class Mp3ConvertCommand extends FfmpegTask {
    public Mp3ConvertCommand(String fileUrl, String newFileUrl, FailableCallback callback) {
        // 构建FFmpeg指令
        command = " -i \"" + fileUrl + "\" "+
                "-f mp3 " +
                "-ac 1 " +
                "-ar 16000 "+
                "-acodec libmp3lame " +
                "-y " +
                "\"" + newFileUrl + "\"";
        // Without a callback the conversion runs synchronously.
        if (callback==null){
            execute(null, command);
        }else {
            // The return code is adapted to the callback: 0 reports the output path, any other
            // code a fixed failure message.
            executeAsync((returnCode, log) -> {
                if (returnCode == 0) {
                    callback.onSuccess(newFileUrl);
                } else {
                    callback.onFailed("导出MP4文件失败");
                }
            }, command);
        }
        
    }
}
