/*
 * Lets the user pick one local video, preview it in the GSY player and extract its audio track to
 * an MP3 with FFmpeg. initView registers the picker launcher before calling
 * checkPermissionAndPick, because that call may launch the picker at once. A picker result stores
 * the chosen Media in selectedMedia and reloads the player, and getVideoOptionBuilder reads that
 * field, so a video must be picked before playback is configured. The extract button runs the
 * FFmpeg task through Utils.userTools and saves the result to the media store on success.
 */
package com.py.wzzsp.aiui.activity.tools;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import com.bl.baseutils.utils.AppUtils;
import com.bumptech.glide.Glide;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.entity.Media;
import com.py.wzzsp.aiui.activity.GSYBaseVBActivityDetail;
import com.py.media.ffmpeg.FfmpegTasks;
import com.py.player.manager.UserManager;
import com.py.wzzsp.utils.CommonConfig;
import com.py.wzzsp.utils.FileUtil;
import com.py.wzzsp.utils.PermissionUtils;
import com.py.wzzsp.utils.UmengUtil;
import com.py.wzzsp.utils.Utils;
import com.py.wzzsp.video.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

import app.ui.binding.VideoAudioExtractionBinding;
import app.callback.VideoActionCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import com.py.wzzsp.utils.LogUtils.Logger;
import callback.Callback;

import java.util.ArrayList;

/**
 * 视频提取音频 - 使用 FFmpeg 提取音频
 */
public class VideoAudioExtractionActivity extends GSYBaseVBActivityDetail<SampleCoverVideo, VideoAudioExtractionBinding> {
    SampleCoverVideo videoPlayer;
    private ImageView thumbImageView;
    Media selectedMedia;
    private ActivityResultLauncher<Intent> pickerLauncher;
    /**
     * Tool name passed to both the success and the failure analytics events.
     */
    private final String audioTitle = "音频提取";


    private void onPickerResult(ActivityResult result) {
        // Only this picker result code is handled; any other code, such as a cancel, leaves the
        // current state unchanged.
        if (result.getResultCode() == 19901026) {
            Intent data = result.getData();
            ArrayList<Media> selectList = data.getParcelableArrayListExtra("select_result");
            // A null list returns early and keeps the screen, while an empty list closes the
            // activity.
            if (selectList == null) return;
            if (!selectList.isEmpty()) {
                // The current playback is released before selectedMedia is replaced and the player
                // is reloaded.
                videoPlayer.release();
                selectedMedia = selectList.get(0);
                reloadVideo();
            } else {
                finish();
            }
        }
    }

    private void checkPermissionAndPick() {
        // Without the permission the user is sent to the permission screen and the picker is not
        // opened; after granting it, the user opens the picker again with the switch button.
        if (!PermissionUtils.checkPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            ArrayList<String> tips = new ArrayList<>();
            tips.add("存储权限用于选择视频素材");
            ArrayList<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(this, tips, permissions);
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, PickerActivity.class);
        // The picker is limited to one item, and onPickerResult reads only the first entry.
        intent.putExtra("select_mode", 102);
        intent.putExtra("max_select_count", 1);
        pickerLauncher.launch(intent);
    }

    private void onSelectClick(View view) {
        checkPermissionAndPick();
    }

    private void onExtractClick(View view) {
        // The guard keeps selectedMedia.path from being read before a video is chosen.
        if (selectedMedia == null) {
            showToast("请选择视频");
            return;
        }
        Utils.userTools(this, new VideoActionCallback() {
            @Override
            public void onFinish() {
                showLoadingDialog("正在转换中...");
                String fileName = FileUtil.extractFileNameByPath(selectedMedia.path);
                // The output file is the works directory plus the source file name, the
                // AppUtils.getUniqueSuffix value and ".mp3". The task is kept in ffmpegTask, and
                // the loading dialog stays up until one of the callbacks closes it.
                ffmpegTask = FfmpegTasks.createExtractAudioTask(selectedMedia.path,
                        CommonConfig.getWorksPath() + fileName + AppUtils.getUniqueSuffix() + ".mp3", new Callback() {
                            @Override
                            public void onError(int code, String msg) {
                                dismissDialog();
                                showToast("提取失败");
                                UmengUtil.useEventMapUserUse("-1", UserManager.userId, msg, audioTitle);
                            }

                            @Override
                            public void onSuccess(int code, String outputPath) {
                                UmengUtil.useEventMapUserUse(UserManager.userId, "成功", audioTitle);
                                dismissDialog();
                                showToast("提取成功:" + outputPath);
                                // The file is registered with the media store as audio/mpeg so
                                // that other apps can see the result.
                                FileUtil.saveToMediaStore(VideoAudioExtractionActivity.this, outputPath, "audio/mpeg");
                                Utils.toolUsedSuccessfully();
                            }
                        });
            }
        });
    }

    @Override
    protected void initView() {
        LinearLayout includeTitlelayout = getBinding().includeTitle.rootLayout;
        setupDarkTitleBar(includeTitlelayout);
        setTitleText("音频提取");
        videoPlayer = getBinding().videoPlayer;
        thumbImageView = new ImageView(this);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        videoPlayer.setThumbImageView(thumbImageView);
        videoPlayer.getTitleTextView().setVisibility(android.view.View.GONE);
        videoPlayer.getBackButton().setVisibility(android.view.View.GONE);

        // The result callback forwards to onPickerResult.
        pickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onPickerResult(result));
        checkPermissionAndPick();
        getBinding().switchTv.setOnClickListener(this::onSelectClick);
        getBinding().videoTv.setOnClickListener(this::onExtractClick);
    }




    @Override
    public SampleCoverVideo getGSYVideoPlayer() {
        return videoPlayer;
    }

    @Override
    public boolean isCoverPlayEnabled() {
        // Cover play is turned off for this player.
        return false;
    }

    @Override
    public GSYVideoOptionBuilder getVideoOptionBuilder() {
        // This dereferences selectedMedia, so it may only run after a pick has set it; the local
        // file path is used directly as the playback URL.
        String proxyUrl = selectedMedia.path;
        Logger.log("proxyUrl = " + proxyUrl);
        // Glide draws a frame from the same video path into the thumbnail view, with a gray
        // placeholder until it loads.
        Glide.with(this)
                .load(selectedMedia.path)
                .placeholder(android.R.color.darker_gray)
                .into(thumbImageView);
        return new GSYVideoOptionBuilder()
                .setThumbImageView(thumbImageView)
                .setUrl(proxyUrl)
                .setCacheWithPlay(true)
                .setVideoTitle(selectedMedia.name)
                .setIsTouchWiget(true)
                .setAutoFullWithSize(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setNeedOrientationUtils(false)
                .setLooping(true)
                .setSeekRatio(1);
    }

    @Override
    public void onStartPlay() {

    }
}
