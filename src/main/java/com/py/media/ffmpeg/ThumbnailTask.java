/*
 * Writes a very short clip starting one second into the input to newPath, which yields a single
 * frame when newPath is an image. It blocks when no callback is given.
 */
package com.py.media.ffmpeg;

import callback.Callback;

public class ThumbnailTask extends FfmpegTask {
    public ThumbnailTask(String path, String newPath, Callback callback) {
        command = String.format("-i \"%s\" -y -ss 1 -t 0.001 \"%s\"", path, newPath);
        argumentArray = new String[]{"-i", path, "-y", "-ss", "1", "-t", "0.001", newPath};
        if (callback == null) {
            execute(null, command);
        } else {
            executeAsync(callback, command);
        }
    }

}
