// Stand-in for GSYVideoPlayer's IPlayerManager (not served here): the decoder behind a player.
// Nothing decodes video on this host, so it only holds the source it was given.
package com.shuyu.gsyvideoplayer.player;

public interface IPlayerManager {
    void setDataSource(String url);

    String getDataSource();

    void release();
}
