/*
 * Joins videos end to end with the FFmpeg concat demuxer: it writes a list file naming each input,
 * then stream-copies them into one output without re-encoding, so the inputs need matching codec
 * parameters.
 */
package com.py.media.ffmpeg;

import com.py.wzzsp.utils.LogUtils2;
import com.py.wzzsp.utils.CommonConfig;
import com.py.wzzsp.utils.FileUtil;

import java.util.List;

import callback.Callback;

public class VideoConcatCommand extends FfmpegTask {
    /**
     * Every instance uses this same list path, so each new command replaces the previous list.
     */
    String listFilePath = CommonConfig.getTmpPath2() + "joint_video.txt";
    String lineFormat = "file '%s'\n";

    public VideoConcatCommand(List<String>paths, String outPath, Callback callback){
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < paths.size(); i++) {
            text.append(String.format(lineFormat, paths.get(i)));
        }
        FileUtil.delFile(listFilePath);
        FileUtil.saveFileFromInternalStorage(listFilePath, text.toString(), false);
        // -safe 0 lets the list hold absolute paths.
        command = String.format("-f concat -safe 0 -i %s -c copy -y \"%s\"", listFilePath, outPath);
        LogUtils2.Logger.d("command :: "+command);

        if (callback == null){
            execute(null, command);
        }else {
            executeAsync(callback, command);
        }
    }
}
