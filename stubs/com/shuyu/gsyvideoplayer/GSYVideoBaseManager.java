// Stand-in for GSYVideoPlayer's base player manager GSYVideoBaseManager (not served here), which
// the app's VideoPlayerManager extends. It ties one player view (the listener) to one decoder
// (IPlayerManager); the decoder only holds its source, since nothing decodes video on this host.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;

public class GSYVideoBaseManager {
    private GSYMediaPlayerListener listener;
    private GSYMediaPlayerListener lastListener;
    protected IPlayerManager playerManager;

    /** Sets the manager up afresh: a new decoder from the factory below, no listeners. */
    protected void init() {
        playerManager = getPlayManager();
        listener = null;
        lastListener = null;
    }

    /** Decoder factory; subclasses choose the decoder. */
    protected IPlayerManager getPlayManager() {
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
            playerManager = getPlayManager();
        }
        playerManager.setDataSource(url);
    }

    public void releaseMediaPlayer() {
        if (playerManager != null) {
            playerManager.release();
        }
    }
}
