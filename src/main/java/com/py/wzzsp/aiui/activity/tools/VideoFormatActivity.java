/*
 * Lets the user pick one local video, previews it in the player, and converts it to a format
 * chosen from a three-column grid using an ffmpeg task. initView sets up the player, the picker
 * launcher and the format list, then opens the picker straight away. A successful pick stores the
 * media in selectedMedia, which both the player options and the conversion read. Conversion runs
 * only from the callback of Utils.userTools; on success the output file is added to the media
 * store.
 */
package com.py.wzzsp.aiui.activity.tools;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bl.baseutils.utils.AppUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.entity.Media;
import com.py.wzzsp.aiui.activity.GSYBaseVBActivityDetail;
import com.py.wzzsp.aiui.adapter.recyclerview.SelectableTextAdapter;
import com.py.media.ffmpeg.FfmpegTasks;
import com.py.player.manager.TemplateDataManager;
import com.py.player.manager.UserManager;
import com.py.wzzsp.utils.CommonConfig;
import com.py.wzzsp.utils.FileUtil;
import com.py.wzzsp.utils.PermissionUtils;
import com.py.wzzsp.utils.UmengUtil;
import com.py.wzzsp.utils.Utils;
import com.py.wzzsp.video.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

import java.io.File;
import java.util.ArrayList;

import app.ui.binding.ActivityVideoFormatBinding;

import app.callback.VideoActionCallback;

import callback.Callback;

import com.py.wzzsp.utils.LogUtils.Logger;

public class VideoFormatActivity extends GSYBaseVBActivityDetail<SampleCoverVideo, ActivityVideoFormatBinding> {
    /**
     * Used both as the screen title and as the label sent with the analytics event in both the
     * success and failure branches of the conversion.
     */
    private final String title = "视频格式转换";
    SampleCoverVideo videoPlayer;
    private ImageView thumbImageView;
    SelectableTextAdapter adapter;

    private ActivityResultLauncher<Intent> pickerLauncher;

    /**
     * Stays null until a pick returns a non-empty list. onConvertClick checks it, but
     * buildGSYVideoOption dereferences it and so relies on a pick having completed first.
     */
    Media selectedMedia;

    @Override
    protected void initView() {
        setupDarkTitleBar(getBinding().includeTitle.rootLayout);
        setTitleText(title);
        videoPlayer = getBinding().videoPlayer;
        thumbImageView = new ImageView(this);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        videoPlayer.setThumbImageView(thumbImageView);
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        // The launcher is registered before launchPicker runs at the end of this method, because
        // launch needs a registered launcher.
        pickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> onPickResult(result)
        );
        adapter = new SelectableTextAdapter();
        // The grid's selected item supplies the text that onConvertClick appends to the output
        // path.
        adapter.setList(TemplateDataManager.getInstance().getVideoFormats());
        adapter.setOnItemClickListener((baseAdapter, view, position) -> onItemSelected(baseAdapter, view, position));
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        getBinding().recyclerView.setAdapter(adapter);

        // The picker opens as soon as the screen is built, so the user starts in the picker rather
        // than on an empty player.
        launchPicker();
        getBinding().switchTv.setOnClickListener(view -> onPickClick(view));
        getBinding().videoTv.setOnClickListener(view -> onConvertClick(view));
    }

    private void onPickClick(View view) {
        launchPicker();
    }

    private void launchPicker() {
        // When the permission is missing, the rationale list and permission list are passed
        // index-for-index to the permission flow and the picker is not opened; the user must tap
        // the switch button again afterwards.
        if (!PermissionUtils.checkPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            ArrayList<String> permissionNameList = new ArrayList<>();
            permissionNameList.add("存储权限用于选择视频素材");
            ArrayList<String> permissionList = new ArrayList<>();
            permissionList.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(this, permissionNameList, permissionList);
        } else {
            Intent intent = new Intent();
            intent.setClass(this, PickerActivity.class);
            intent.putExtra("select_mode", 102);
            // The picker is limited to a single item, which matches onPickResult reading only
            // index 0.
            intent.putExtra("max_select_count", 1);
            pickerLauncher.launch(intent);
        }
    }

    private void onPickResult(ActivityResult result) {
        // Only this exact result code counts as a pick; any other code leaves selectedMedia and
        // playback unchanged.
        if (result.getResultCode() == 19901026) {
            Intent data = result.getData();
            ArrayList<Media> mediaList = data.getParcelableArrayListExtra("select_result");
            if (mediaList != null) {
                // For a non-empty list, current playback is released before selectedMedia is
                // replaced and playback restarts. An empty list closes the screen, and a null list
                // does nothing.
                if (!mediaList.isEmpty()) {
                    videoPlayer.release();
                    selectedMedia = mediaList.get(0);
                    onPlayerReady();
                } else {
                    finish();
                }
            }
        }
    }

    private void onItemSelected(BaseQuickAdapter adapter, View view, int position) {
        // Selection is kept in the field adapter; the adapter passed to the listener is ignored.
        this.adapter.setSelectedIndex(position);
    }

    private void onConvertClick(View view) {
        if (selectedMedia == null) {
            showToast("请选择视频");
            return;
        }
        Utils.userTools(this, new VideoActionCallback() {
            @Override
            public void onFinish() {
                showLoadingDialog("正在转换中...");
                // The selected format text is appended right after the generated file name with no
                // separator added here, so it forms the end of the file name.
                String savePath = CommonConfig.getWorksPath() + AppUtils.getFileName() +
                        adapter.getSelectedText();
                convertTask = FfmpegTasks.createVideoTask(selectedMedia.path, savePath,
                        new Callback() {
                            @Override
                            public void onError(int code, String errorMessage) {
                                // The dialog is dismissed in both branches, so the loading state
                                // ends whichever way the task finishes.
                                UmengUtil.useEventMapUserUse("-1", UserManager.EVENT_SENSITIVE_CHECK,
                                        errorMessage, title);
                                dismissDialog();
                                showToast("视频格式转换失败");
                            }

                            @Override
                            public void onSuccess(int code, String result) {
                                UmengUtil.useEventMapUserUse(UserManager.EVENT_SENSITIVE_CHECK, "成功", title);
                                dismissDialog();
                                showToast("视频格式转换成功:" + result);
                                // The media store gets the file at savePath, not the result string
                                // reported by the task.
                                File inputFile = new File(savePath);
                                FileUtil.saveToMediaStore(inputFile, VideoFormatActivity.this);
                                Utils.toolUsedSuccessfully();
                            }
                        });
            }
        });
    }

    @Override
    public SampleCoverVideo getVideoPlayer() {
        return videoPlayer;
    }

    @Override
    public boolean isPortraitLocked() {
        return false;
    }

    @Override
    public GSYVideoOptionBuilder buildGSYVideoOption() {
        // The same local path is used as the playback URL and as the source Glide loads into the
        // thumbnail view.
        String proxyUrl = selectedMedia.path;
        Logger.debug("proxyUrl = " + proxyUrl);
        Glide.with(this).load(selectedMedia.path)
                .placeholder(android.R.color.darker_gray)
                .into(thumbImageView);
        // Rotation follows the device only through full screen; automatic rotation, orientation
        // utilities and the full-screen animation are turned off, and seek ratio is 1.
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
                .setSeekRatio(1);
    }

    /**
     * Nothing needs to happen once the video is prepared.
     */
    @Override
    public void onVideoPrepared() {

    }
}
