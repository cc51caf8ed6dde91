package com.py.player.manager;

/**
 * Name the ffmpeg steps of the composition use for {@link AppCallbacks.Callback}.
 */
public interface FfmpegCallbacks extends AppCallbacks {
}
