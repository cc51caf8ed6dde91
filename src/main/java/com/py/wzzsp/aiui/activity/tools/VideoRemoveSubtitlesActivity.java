/*
 * Shows two sample videos with buttons that open a selection screen, the work list and a tutorial
 * video dialog, plus a tip whose size limit comes from AppConfig. Both sample players share one
 * play tag and differ by position. The key of whichever player enters fullscreen is kept in
 * currentKey, so the back button can leave fullscreen through VideoPlayerManager. A matching
 * result from the selection screen closes this screen, pausing pauses the managed players, and
 * destruction releases them and the tutorial dialog.
 */
package com.py.wzzsp.aiui.activity.tools;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.py.app.R;
import com.py.wzzsp.aiui.activity.BaseVBActivity;
import com.py.aiui.dialog.DialogHelper;
import com.py.player.manager.AppConfig;
import com.py.player.manager.VideoPlayerManager;
import com.py.wzzsp.video.MultiSampleVideo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import app.ui.binding.VideoRemoveSubtitlesBinding;
import app.callback.DialogListener;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

public class VideoRemoveSubtitlesActivity extends BaseVBActivity<VideoRemoveSubtitlesBinding> {
    /**
     * Kept so that onDestroy can dismiss it if it is still showing.
     */
    private Dialog tutorialDialog;

    /**
     * 视频播放器
     */
    MultiSampleVideo sampleVideo2;

    MultiSampleVideo sampleVideo1;

    private static final String playTag = "VideoRemoveSubtitlesAct";

    /**
     * Holds the fullscreen player's key, or the literal string null when no player has entered
     * fullscreen since the last quit.
     */
    private String currentKey = "null";

    private ImageView thumbImage;

    private ActivityResultLauncher<Intent> pickerLauncher;

    private void openWorkList(View view) {
        startActivity(new Intent(this, WorkListActivity.class));
    }

    private void startFullscreen(final StandardGSYVideoPlayer player) {
        player.startWindowFullscreen(this, false, true);
    }

    /**
     * Only a code of 19901026 from the selection screen closes this screen; any other result
     * leaves it open.
     */
    private void onPickerResult(ActivityResult result) {
        if (result.getResultCode() == 19901026) {
            finish();
        }
    }

    private void openSubtitleSelect(View view) {
        Intent intent = new Intent(this, VideoRemoveSubtitlesSelectActivity.class);
        pickerLauncher.launch(intent);
    }

    /**
     * The shared playTag plus the position tells the two players apart. setUpLazy runs only when
     * the player is not already playing, so calling this again does not reset a running video.
     */
    private void setupSamplePlayer(final MultiSampleVideo videoPlayer, int position, final String videoUrl){
        videoPlayer.setPlayTag(playTag);
        videoPlayer.setPlayPosition(position);
        if(!videoPlayer.getCurrentPlayer().isInPlayingState()) {
            videoPlayer.setUpLazy(videoUrl, false, null, null, null);
        }
        //隐藏title
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        //隐藏返回键
        videoPlayer.getBackButton().setVisibility(View.GONE);
        //设置全屏按键功能
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startFullscreen(videoPlayer);
            }
        });
        //视频支持旋转
        videoPlayer.setRotateViewAuto(true);
        //设置锁屏
        videoPlayer.setLockLand(true);
        //失去音频焦点时不释放
        videoPlayer.setReleaseWhenLossAudio(false);
        //动画
        videoPlayer.setShowFullAnimation(false);
        //小屏时可触摸滑动
        videoPlayer.setIsTouchWiget(true);
        videoPlayer.setNeedLockFull(true);
        //不需要屏幕旋转
        videoPlayer.setNeedOrientationUtils(false);
        //封面
        videoPlayer.setCoverImage(videoUrl, R.drawable.default_image);
        // Entering fullscreen records this player's key and uses the first extra object, which
        // must be a String, as the title. Quitting resets currentKey to the null marker.
        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                currentKey = "null";
            }

            @Override
            public void onClickStartIcon(String url, Object... objects) {
                super.onClickStartIcon(url, objects);
            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {
                super.onEnterFullscreen(url, objects);
                videoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                currentKey = videoPlayer.getKey();
            }
        });
    }


    private void showTutorialDialog() {
        this.tutorialDialog = DialogHelper.showVideoPreviewDialog(this, "file:///android_asset/RemoveWatermarkTutorial.mp4", new DialogListener() {
            @Override
            public void onShow(Dialog dialog) {
                dialog.dismiss();
            }
        });
    }

    private void onTutorialClick(View view) {
        showTutorialDialog();
    }

    @SuppressLint("DefaultLocale")
    @Override
    protected void initView() {
        setupDarkTitleBar(getBinding().includeTitle.rootLayout);
        setTitleText("视频去字幕");

        // sampleVideo2 holds the layout's first player and takes position 0; sampleVideo1 holds
        // the second and takes position 1.
        sampleVideo2 = getBinding().videoPlayer;
        sampleVideo1 = getBinding().videoPlayer2;

        thumbImage = new ImageView(this);
        thumbImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

        //隐藏title
        sampleVideo2.getTitleTextView().setVisibility(View.GONE);
        //隐藏返回键
        sampleVideo2.getBackButton().setVisibility(View.GONE);
        pickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onPickerResult);
        setupSamplePlayer(sampleVideo2, 0, "https://samples.example/wxapp/sample2.mp4");
        setupSamplePlayer(sampleVideo1, 1, "https://samples.example/wxapp/sample1.mp4");
        // The limit is a byte count divided by 1024 × 1024 in integral arithmetic, as %d requires.
        // For example, 104857600 bytes shows as 100, and any remainder below a full megabyte is
        // dropped.
        getBinding().tipTv.setText(String.format("1、支持去除全时段固定位置的字幕。\n" +
                "2、视频大小需在%dM以内。\n" +
                "3、限时高清（1080P）1分钟，标清（720P）3分钟",
                AppConfig.getInstance().getExtractCopyFileSize() / (1024 * 1024)));
        getBinding().uploadVideoTv.setOnClickListener(this::openSubtitleSelect);
        getBinding().myWorkTv.setOnClickListener(this::openWorkList);
        getBinding().tutorialsTv.setOnClickListener(this::onTutorialClick);
    }

    /**
     * Back goes first to VideoPlayerManager with the stored key, and the screen closes only when
     * that call returns false.
     */
    @Override
    public void onBackPressed() {
        // 优先让 VideoPlayerManager 管理的播放器处理返回
        if (VideoPlayerManager.backFromFullscreen(this, currentKey)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Managed players are released before the global GSYVideoManager release, and the tutorial
        // dialog is dismissed and its reference cleared.
        VideoPlayerManager.releaseAll();
        GSYVideoManager.releaseAllVideos();
        if (tutorialDialog != null && tutorialDialog.isShowing()) {
            tutorialDialog.dismiss();
            tutorialDialog = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback held by VideoPlayerManager is paused whenever the activity pauses.
        VideoPlayerManager.pauseAll();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
