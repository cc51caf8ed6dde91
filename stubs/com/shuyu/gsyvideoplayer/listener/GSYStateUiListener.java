// Stand-in for GSYVideoPlayer's GSYStateUiListener (not served here): told each new player state.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYStateUiListener {
    void onStateChanged(int state);
}
