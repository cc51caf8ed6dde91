package com.py.player.manager;

/**
 * Result of one step of the video composition, under the name VideoGenerator uses. FfmpegCallbacks
 * and ComposeTask inherit this member type, so AppCallbacks.Callback, FfmpegCallbacks.Callback and
 * ComposeTask.Callback are one type, and each is the ffmpeg task callback the steps hand on.
 */
public interface AppCallbacks {
    interface Callback extends callback.Callback {
    }
}
