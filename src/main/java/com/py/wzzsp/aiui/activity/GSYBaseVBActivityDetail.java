package com.py.wzzsp.aiui.activity;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.py.media.ffmpeg.FfmpegTask;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Base of the screens with a detail video player. A screen gives the player and its options
 * through one of the getters below; once its source is known it calls one of the build calls
 * (onPlayerReady, playVideo, ...), which applies the options with this screen's callbacks. The
 * fullscreen button turns the screen and opens the player full size, then runs the screen's
 * fullscreen hook. The screens name these hooks differently, so every name is declared here.
 */
public abstract class GSYBaseVBActivityDetail<P extends StandardGSYVideoPlayer, VB extends ViewBinding> extends BaseVBActivity<VB> {
    /**
     * The screen's running FFmpeg task, stopped with the screen (the screens name it one of these).
     */
    protected FfmpegTask convertTask, ffmpegTask, speedTask, cropTask;
    protected OrientationUtils orientationUtils;
    protected boolean isPlay;
    protected boolean isPause;

    // The player, under the names the screens use.
    public P getVideoPlayer() {
        return null;
    }

    public P getGSYVideoPlayer() {
        return null;
    }

    public P getPlayerView() {
        return null;
    }

    public P getVideoView() {
        return null;
    }

    private P detailPlayer() {
        P player = getVideoPlayer();
        if (player == null) {
            player = getGSYVideoPlayer();
        }
        if (player == null) {
            player = getPlayerView();
        }
        return player != null ? player : getVideoView();
    }

    // The player options, under the names the screens use.
    public GSYVideoOptionBuilder getVideoOptionBuilder() {
        return null;
    }

    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        return null;
    }

    public GSYVideoOptionBuilder buildVideoOption() {
        return null;
    }

    public GSYVideoOptionBuilder buildGSYVideoOption() {
        return null;
    }

    public GSYVideoOptionBuilder buildPlayerOptions() {
        return null;
    }

    public GSYVideoOptionBuilder createGsyBuilder() {
        return null;
    }

    public GSYVideoOptionBuilder getVideoBuilder() {
        return null;
    }

    public GSYVideoOptionBuilder createVideoOptionBuilder() {
        return null;
    }

    private GSYVideoOptionBuilder detailOptions() {
        GSYVideoOptionBuilder options = getVideoOptionBuilder();
        if (options == null) {
            options = getGSYVideoOptionBuilder();
        }
        if (options == null) {
            options = buildVideoOption();
        }
        if (options == null) {
            options = buildGSYVideoOption();
        }
        if (options == null) {
            options = buildPlayerOptions();
        }
        if (options == null) {
            options = createGsyBuilder();
        }
        if (options == null) {
            options = getVideoBuilder();
        }
        return options != null ? options : createVideoOptionBuilder();
    }

    // Whether the screen turns with the device once playing; a screen turns it off under one of
    // these names.
    public boolean isSupportSwipeBack() {
        return true;
    }

    public boolean isFullScreenEnabled() {
        return true;
    }

    public boolean isFullscreenEnabled() {
        return true;
    }

    public boolean isFullscreenOnDetail() {
        return true;
    }

    public boolean isLockLand() {
        return true;
    }

    public boolean isPortraitLocked() {
        return true;
    }

    public boolean isAutoRotate() {
        return true;
    }

    public boolean isLandscapeEnabled() {
        return true;
    }

    public boolean isToolbarHidden() {
        return true;
    }

    public boolean isCoverPlayEnabled() {
        return true;
    }

    public boolean isSupportFullscreen() {
        return true;
    }

    private boolean detailRotateAuto() {
        return isSupportSwipeBack() && isFullScreenEnabled() && isFullscreenEnabled() && isFullscreenOnDetail()
                && isLockLand() && isPortraitLocked() && isAutoRotate() && isLandscapeEnabled()
                && isToolbarHidden() && isCoverPlayEnabled() && isSupportFullscreen();
    }

    // Run after the fullscreen button opened the player full size, under the screens' names.
    public void onVideoPrepared() {
    }

    public void onPlayerPrepared() {
    }

    public void onDetailReady() {
    }

    public void onPlayStarted() {
    }

    public void onStartPlay() {
    }

    public void onVideoPlayEnd() {
    }

    public void onEmptyEvent() {
    }

    public void onVideoCacheReady() {
    }

    public void onBeforeLoad() {
    }

    private void onFullscreenClick() {
        P player = detailPlayer();
        if (orientationUtils.getIsLand() != 1) {
            orientationUtils.resolveByClick();
        }
        player.startWindowFullscreen(this, true, true);
        onVideoPrepared();
        onPlayerPrepared();
        onDetailReady();
        onPlayStarted();
        onStartPlay();
        onVideoPlayEnd();
        onEmptyEvent();
        onVideoCacheReady();
        onBeforeLoad();
    }

    /**
     * Applies the screen's options and callbacks to its player; playback starts from the start
     * button or the screen's startPlayLogic.
     */
    private void buildDetailPlayer() {
        P player = detailPlayer();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        orientationUtils = new OrientationUtils(this, player);
        orientationUtils.setEnable(false);
        if (player.getFullscreenButton() != null) {
            player.getFullscreenButton().setOnClickListener(v -> onFullscreenClick());
        }
        detailOptions().setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                orientationUtils.setEnable(detailRotateAuto());
                isPlay = true;
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                orientationUtils.backToProtVideo();
            }
        }).build(player);
    }

    // The build call, under the names the screens use.
    public void onPlayerReady() {
        buildDetailPlayer();
    }

    public void initVideoPlayer() {
        buildDetailPlayer();
    }

    public void initPlayer() {
        buildDetailPlayer();
    }

    public void initOrientationUtils() {
        buildDetailPlayer();
    }

    public void loadVideo() {
        buildDetailPlayer();
    }

    public void reloadVideo() {
        buildDetailPlayer();
    }

    public void loadCoverImage() {
        buildDetailPlayer();
    }

    public void playVideo() {
        buildDetailPlayer();
    }

    public void startPlayer() {
        buildDetailPlayer();
    }

    public void startPlayback() {
        buildDetailPlayer();
    }

    /**
     * Stops the played video when the screen goes.
     */
    public void releasePlayer() {
        if (isPlay) {
            detailPlayer().getCurrentPlayer().release();
        }
    }

    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        P player = detailPlayer();
        if (player != null) {
            player.getCurrentPlayer().onVideoPause();
        }
        isPause = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        P player = detailPlayer();
        if (player != null && isPause) {
            player.getCurrentPlayer().onVideoResume();
        }
        isPause = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        for (FfmpegTask task : new FfmpegTask[]{convertTask, ffmpegTask, speedTask, cropTask}) {
            if (task != null) {
                task.cancel();
            }
        }
        releasePlayer();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        setTitleText(String.valueOf(title));
    }

    public VB getViewBinding() {
        return getBinding();
    }

    // Title bar setup, under the names the screens use.
    public void setupTitleBar(View titleBar) {
        setupDarkTitleBar(titleBar);
    }

    public void setBackButton(View titleBar) {
        setupDarkTitleBar(titleBar);
    }

    public void setupPlayer(View titleBar) {
        setupDarkTitleBar(titleBar);
    }

    public void initSwitch(View titleBar) {
        setupDarkTitleBar(titleBar);
    }

    // The loading popup, under the names the screens use.
    public void showLoading(String msg) {
        showLoadingDialog(msg);
    }

    public void hideLoading() {
        dismissDialog();
    }

    public void dismissLoading() {
        dismissDialog();
    }

    public void dismissProgress() {
        dismissDialog();
    }

    public boolean isViewDestroyed() {
        return isActivityDestroyed();
    }

    public boolean isActivityGone() {
        return isActivityDestroyed();
    }

    /**
     * How the work cover fits its view.
     */
    public BitmapTransformation getCoverTransform() {
        return new FitCenter();
    }
}
