/*
 * Lets the user pick one video, previews it in the inherited GSY player, and on request hands it
 * to an FFmpeg filter task that writes a copy into the works folder. initView registers the picker
 * launcher and opens the picker at once. A non-empty pick stores the first Media in selectedMedia
 * and restarts playback, and the option builder reads that field. Processing is refused until a
 * video exists, runs inside the Utils.userTools callback, and ends by saving the output to the
 * media store.
 */
package com.py.wzzsp.aiui.activity.tools;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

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
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.io.File;
import java.util.ArrayList;

import app.ui.binding.VideoRemoveAudioBinding;
import app.callback.VideoActionCallback;
import com.py.wzzsp.utils.LogUtils;
import callback.Callback;

public class VideoRemoveAudioActivity extends GSYBaseVBActivityDetail<SampleCoverVideo, VideoRemoveAudioBinding> {

    private int requestCode;

    SampleCoverVideo videoPlayer;

    OrientationUtils orientationUtils;

    /**
     * Stays null until the picker returns a non-empty list; both the process button and the option
     * builder depend on it.
     */
    Media selectedMedia;

    private ImageView thumbImage;

    private ActivityResultLauncher<Intent> pickerLauncher;

    private final String toolName = "视频去音频";

    /**
     * Only a result code of 19901026 is handled, so a cancelled picker changes nothing. On a pick,
     * the current player is released before the new media is stored and played. An empty list
     * closes the screen, and a missing list is ignored.
     */
    private void onPickResult(ActivityResult result) {
        if (result.getResultCode() == 19901026) {
            Intent data = result.getData();
            ArrayList<Media> records = data.getParcelableArrayListExtra("select_result");
            if (records != null) {
                if (!records.isEmpty()) {
                    videoPlayer.release();
                    selectedMedia = records.get(0);
                    playVideo();
                } else {
                    finish();
                }
            }
        }
    }

    private void onSelectClick(View view) {
        launchPicker();
    }

    /**
     * Loading, naming and encoding all wait until Utils.userTools calls onFinish.
     */
    private void onProcessClick(View view) {
        if (selectedMedia == null) {
            showToast("请选择视频");
            return;
        }
        Utils.userTools(this, new VideoActionCallback() {
            @Override
            public void onFinish() {
                showLoadingDialog("请稍后...");
                String outName = FileUtil.extractFileNameByPath(selectedMedia.path);
                String ext = FileUtil.getExtensionName(selectedMedia.path);
                // The output sits in the works folder with RemoveAudio inserted before the
                // extension. For a name part clip and extension mp4, it becomes the works path
                // plus clipRemoveAudio.mp4.
                String workFile = CommonConfig.getWorksPath() + outName + "RemoveAudio." + ext;
                FfmpegTasks.createFilterTask(selectedMedia.path, workFile, new Callback() {
                    // Both outcomes dismiss the loading dialog. The error path also passes -1 and
                    // the error text to the analytics call.
                    @Override
                    public void onError(int i, String s) {
                        dismissDialog();
                        showToast("视频去音频失败");
                        UmengUtil.useEventMapUserUse("-1", UserManager.EVENT_SENSITIVE_CHECK, s, toolName);
                    }

                    @Override
                    public void onSuccess(int i, String s) {
                        UmengUtil.useEventMapUserUse(UserManager.EVENT_SENSITIVE_CHECK, "成功", toolName);
                        dismissDialog();
                        File savedFile = new File(workFile);
                        // The file is added to the media store only on success and after the
                        // dialog is dismissed; the tool use is recorded afterwards.
                        FileUtil.saveToMediaStore(savedFile, VideoRemoveAudioActivity.this);
                        Utils.toolUsedSuccessfully();
                    }
                });
            }
        });
    }

    /**
     * Without MANAGE_EXTERNAL_STORAGE, the request goes to Utils.goPermission with one rationale
     * line and the picker is not opened, so the user must tap select again. With the permission,
     * the picker opens in select mode 102, capped at one item, and its result comes back through
     * onPickResult.
     */
    private void launchPicker() {
        boolean goPermission = PermissionUtils.checkPermission(this, "android.permission.MANAGE_EXTERNAL_STORAGE");
        if (!goPermission) {
            ArrayList<String> title = new ArrayList<>();
            title.add("存储权限用于选择视频素材");
            ArrayList<String> rationale = new ArrayList<>();
            rationale.add("android.permission.MANAGE_EXTERNAL_STORAGE");
            Utils.goPermission(this, title, rationale);
        } else {
            Intent intent = new Intent();
            intent.setClass(this, PickerActivity.class);
            intent.putExtra("select_mode", 102);
            intent.putExtra("max_select_count", 1);
            pickerLauncher.launch(intent);
        }
    }

    @Override
    protected void initView() {
        setupDarkTitleBar(getBinding().includeTitle.backIv);
        setTitleText(toolName);
        //增加封面
        videoPlayer = getBinding().videoPlayer;
        // This one ImageView is shared: the player shows it as the cover, and
        // createVideoOptionBuilder loads the chosen video into it with Glide.
        thumbImage = new ImageView(this);
        thumbImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        videoPlayer.setThumbImageView(thumbImage);
        //隐藏title
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        //隐藏返回键
        videoPlayer.getBackButton().setVisibility(View.GONE);

        // The launcher has to be registered before launchPicker runs just below.
        pickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onPickResult);
        launchPicker();
        getBinding().switchTv.setOnClickListener(this::onSelectClick);
        getBinding().videoTv.setOnClickListener(this::onProcessClick);
    }

    @Override
    public boolean isSupportFullscreen() {
        return false;
    }


    @Override
    public SampleCoverVideo getVideoView() {
        return videoPlayer;
    }

    /**
     * Clamps the input to 0..100 and maps it linearly onto 0.5..2.0. For example, 50 gives 50 ×
     * 1.5 / 100 + 0.5 = 1.25, and 150 is treated as 100, giving 2.0.
     */
    public double speedToRatio(int mSpeed) {
        if (mSpeed < 0) {
            mSpeed = 0;
        } else if (mSpeed > 100) {
            mSpeed = 100;
        }
        return ((double) mSpeed) * 1.5d / 100 + 0.5d;
    }

    @Override
    public GSYVideoOptionBuilder createVideoOptionBuilder() {
        // selectedMedia must be set before this runs, because its path and name are read without a
        // null check. The local path is used directly as the play URL.
        String proxyUrl = selectedMedia.path;
        LogUtils.d("proxyUrl = " + proxyUrl);
        Glide.with(this).load(selectedMedia.path)
                .placeholder(android.R.color.darker_gray)
                .into(thumbImage);
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setThumbImageView(thumbImage)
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
        return gsyVideoOption;
    }

    @Override
    public void onBeforeLoad() {
    }

}
