/*
 * Loops a video and re-encodes it with x264 to a fixed length, synchronously or asynchronously as
 * async selects.
 */
package com.py.media.ffmpeg;

import com.py.wzzsp.utils.LogUtils2;
import callback.Callback;

import java.util.Locale;

public class LoopVideoCommand extends FfmpegTask {
    public LoopVideoCommand(String input, String output, float seconds, boolean async, Callback callback){
        // -stream_loop -1 repeats the input endlessly and -t cuts the output; Locale.US keeps a
        // decimal point, so 2.5 becomes 2.500000.
        command = String.format(Locale.US, "-stream_loop -1 -i \"%s\" -t %f -c:v libx264 -threads 10 \"%s\"", input, seconds, output);
        LogUtils2.Logger.d("cmd::"+command);

        if (async){
            executeAsync(callback, command);
        }else {
            execute(callback, command);
        }
    }
}
