// Stand-in for GSYVideoPlayer's GSYMediaPlayerListener (not served here): what a player manager
// tells the player view it drives.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYMediaPlayerListener {
    void onCompletion();

    void onBackFullscreen();

    void onVideoPause();

    void onVideoResume();

    void onVideoResume(boolean seek);
}
