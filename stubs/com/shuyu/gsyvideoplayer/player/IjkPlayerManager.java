// Stand-in for GSYVideoPlayer's IjkPlayerManager (not served here; the real one wraps the native
// ijkplayer, which cannot run on this host): keeps the data source and nothing more.
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager implements IPlayerManager {
    private String url;

    @Override
    public void setDataSource(String url) {
        this.url = url;
    }

    @Override
    public String getDataSource() {
        return url;
    }

    @Override
    public void release() {
        url = null;
    }
}
