/*
 * Keeps a static map from string ids to player managers, each backed by an IjkPlayerManager, so
 * several videos can be controlled independently. getPlayer creates a manager the first time an id
 * is looked up. The static pauseAll, resumeAll and releaseAll walk the map and either forward to
 * each player's listener or release its media player. The fullscreen checks look for the FULL_ID
 * view inside the activity's content view.
 */
package com.py.player.manager;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.py.app.R;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.util.HashMap;
import java.util.Map;

public class VideoPlayerManager extends com.shuyu.gsyvideoplayer.GSYVideoBaseManager {

    public static final int SMALL_ID = R.id.custom_small_id;
    public static final int FULL_ID = R.id.custom_full_id;
    public static String TAG = "GSYVideoManager";
    /**
     * Entries are added by getPlayer and dropped by remove or by releaseAll's clear.
     */
    private static Map<String, VideoPlayerManager> players = new HashMap<>();

    public VideoPlayerManager() {
        init();
    }

    public static synchronized Map<String, VideoPlayerManager> getPlayers() {
        return players;
    }

    /**
     * Each release calls getPlayer with a key that is already in the map, so no entry is added
     * during the loop. The map is cleared only after every player has been released.
     */
    public static void releaseAll() {
        if (players.size() > 0)
            for (Map.Entry<String, VideoPlayerManager> entry : players.entrySet()) {
                release(entry.getKey());
            }
        players.clear();
    }

    public static void resumeAll(boolean seek) {
        if (players.size() > 0)
            for (Map.Entry<String, VideoPlayerManager> entry : players.entrySet()) {
                entry.getValue().resume(entry.getKey(), seek);
            }
    }

    /**
     * An id not seen before creates and stores a new manager, so release, pause and resume also
     * create one for an unknown id. A null or empty id throws IllegalStateException.
     */
    public static synchronized VideoPlayerManager getPlayer(String id) {
        if (TextUtils.isEmpty(id)) {
            throw new IllegalStateException("key not be empty");
        }
        VideoPlayerManager player = players.get(id);
        if (player == null) {
            player = new VideoPlayerManager();
            players.put(id, player);
        }
        return player;
    }

    public static boolean isFullscreenShowing(Activity activity) {
        ViewGroup vp = (ViewGroup) CommonUtil.scanForActivity(activity).findViewById(android.R.id.content);
        GSYVideoPlayer fullView = vp.findViewById(VideoPlayerManager.FULL_ID);
        return fullView != null;
    }

    public static void pauseAll() {
        if (players.size() > 0)
            for (Map.Entry<String, VideoPlayerManager> entry : players.entrySet()) {
                entry.getValue().pause(entry.getKey());
            }
    }

    public static void remove(String id) {
        players.remove(id);
    }

    /**
     * Returns true when a fullscreen view is present, after hiding the navigation keys and
     * notifying the player's last listener. It does not remove the view itself.
     */
    public static boolean backFromFullscreen(Context context, String gsyVideoId) {
        ViewGroup vp = (ViewGroup) CommonUtil.scanForActivity(context).findViewById(android.R.id.content);
        final View oldF = vp.findViewById(FULL_ID);
        if (oldF != null) {
            CommonUtil.hideNavKey(context);
            if (VideoPlayerManager.getPlayer(gsyVideoId).lastListener() != null) {
                VideoPlayerManager.getPlayer(gsyVideoId).lastListener().onBackFullscreen();
            }
            return true;
        }
        return false;
    }

    public static void resumeAll() {
        if (players.size() > 0) {
            for (Map.Entry<String, VideoPlayerManager> entry : players.entrySet()) {
                entry.getValue().resume(entry.getKey());
            }
        }
    }

    /**
     * Calls onCompletion on the current listener first, then releases the media player. The id
     * stays in the map until remove or releaseAll.
     */
    public static void release(String id) {
        if (VideoPlayerManager.getPlayer(id).listener() != null) {
            VideoPlayerManager.getPlayer(id).listener().onCompletion();
        }

        VideoPlayerManager.getPlayer(id).releaseMediaPlayer();
    }

    /**
     * The instance this is called on is ignored; the work goes to the manager looked up by id.
     */
    public void resume(String id) {
        if (VideoPlayerManager.getPlayer(id).listener() != null) {
            VideoPlayerManager.getPlayer(id).listener().onVideoResume();
        }
    }

    public void resume(String id, boolean seek) {
        if (VideoPlayerManager.getPlayer(id).listener() != null) {
            VideoPlayerManager.getPlayer(id).listener().onVideoResume(seek);
        }
    }


    public void pause(String id) {
        if (VideoPlayerManager.getPlayer(id).listener() != null) {
            VideoPlayerManager.getPlayer(id).listener().onVideoPause();
        }
    }

    /**
     * Each manager supplies a new IjkPlayerManager whenever the base class requests one.
     */
    @Override
    protected IPlayerManager getPlayManager() {
        return new IjkPlayerManager();
    }


}
