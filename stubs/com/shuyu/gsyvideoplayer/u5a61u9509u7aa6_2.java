// Stand-in for GSYVideoPlayer's base player manager (not served here), under the name the app's
// VideoPlayerManager extends. It ties one player view (the listener) to one decoder
// (IPlayerManager); the decoder only holds its source, since nothing decodes video on this host.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;

public class u5a61u9509u7aa6_2 {
    private GSYMediaPlayerListener listener;
    private GSYMediaPlayerListener lastListener;
    protected IPlayerManager playerManager;

    /** Sets the manager up afresh: a new decoder from the factory below, no listeners. */
    protected void 篙窧栃蓟资() {
        playerManager = 虀護肥箴悽();
        listener = null;
        lastListener = null;
    }

    /** Decoder factory; subclasses choose the decoder. */
    protected IPlayerManager 虀護肥箴悽() {
        return new IjkPlayerManager();
    }

    public GSYMediaPlayerListener listener() {
        return listener;
    }

    public GSYMediaPlayerListener lastListener() {
        return lastListener;
    }

    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener;
    }

    public void setLastListener(GSYMediaPlayerListener lastListener) {
        this.lastListener = lastListener;
    }

    public void prepare(String url) {
        if (playerManager == null) {
            playerManager = 虀護肥箴悽();
        }
        playerManager.setDataSource(url);
    }

    public void releaseMediaPlayer() {
        if (playerManager != null) {
            playerManager.release();
        }
    }
}
