package com.py.media.ffmpeg;

import java.util.ArrayList;

import callback.Callback;

/**
 * Joins the audio files one after another, in list order, into one MP3. The concat filter
 * re-encodes, so inputs of different formats and sample rates can be mixed.
 */
public class ConcatAudioCommand extends FfmpegTask {
    public ConcatAudioCommand(ArrayList<String> paths, String outPath, Callback callback) {
        ArrayList<String> args = new ArrayList<>();
        StringBuilder filter = new StringBuilder();
        for (int i = 0; i < paths.size(); i++) {
            args.add("-i");
            args.add(paths.get(i));
            filter.append("[").append(i).append(":a]");
        }
        filter.append("concat=n=").append(paths.size()).append(":v=0:a=1[out]");
        String[] tail = {"-filter_complex", filter.toString(), "-map", "[out]", "-c:a", "libmp3lame", "-q:a", "2", "-y", outPath};
        for (String arg : tail) {
            args.add(arg);
        }
        argumentArray = args.toArray(new String[0]);
        command = String.join(" ", argumentArray);
        if (callback == null) {
            execute(null, command);
        } else {
            executeAsync(callback, command);
        }
    }
}
