/*
 * Lets the user pick one video, preview it in a looping player, choose a playback speed on a seek
 * bar and write a re-timed copy with an FFmpeg task. On entry, initView registers the picker
 * launcher and opens the picker at once. A picked result sets selectedMedia and reloads the
 * player, and buildVideoOption reads that media for the URL and thumbnail. The seek bar keeps its
 * 0..100 position in speedProgress, which onProcessClick converts with speedFromProgress when it
 * starts the task. The output goes to the works folder and is registered with the media store on
 * success.
 */
package com.py.wzzsp.aiui.activity.tools;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.entity.Media;
import com.py.wzzsp.aiui.activity.GSYBaseVBActivityDetail;
import com.py.media.ffmpeg.FfmpegTasks;
import com.py.player.manager.UserManager;
import com.py.wzzsp.utils.CommonConfig;
import com.py.wzzsp.utils.CommonSetting;
import com.py.wzzsp.utils.FileUtil;
import com.py.wzzsp.utils.PermissionUtils;
import com.py.wzzsp.utils.UmengUtil;
import com.py.wzzsp.utils.Utils;
import com.py.wzzsp.video.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import app.callback.VideoActionCallback;
import app.ui.binding.VideoSpeedBinding;
import callback.Callback;
import com.py.wzzsp.utils.LogUtils.Logger;

import java.io.File;
import java.util.ArrayList;

///视频变速
public class VideoVariableSpeedActivity extends GSYBaseVBActivityDetail<SampleCoverVideo, VideoSpeedBinding> {

    /**
     * Null until the picker returns a non-empty selection; while it is null, onProcessClick
     * refuses to run and buildVideoOption would fail.
     */
    Media selectedMedia;
    /**
     * Created once in initView and reused for every video, so each new Glide load replaces the
     * previous thumbnail.
     */
    private ImageView thumbImageView;
    SampleCoverVideo videoPlayer;
    OrientationUtils orientationUtils;
    private final String title = "视频变速";

    private ActivityResultLauncher<Intent> pickerLauncher;

    /**
     * Without the all-files storage permission this opens the permission screen and returns
     * without opening the picker, so the user must trigger the pick again once the permission is
     * granted. The picker is asked for a single item.
     */
    private void requestVideoPick() {
        if (!PermissionUtils.checkPermission(this, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            ArrayList<String> texts = new ArrayList<>();
            texts.add("存储权限用于选择视频素材");
            ArrayList<String> permissions = new ArrayList<>();
            permissions.add("android.permission.MANAGE_EXTERNAL_STORAGE");
            Utils.goPermission(this, texts, permissions);
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, PickerActivity.class);
        intent.putExtra("select_mode", 102);
        intent.putExtra("max_select_count", 1);
        pickerLauncher.launch(intent);
    }

    private void onPickClick(View ignored) {
        requestVideoPick();
    }

    private void onPickResult(ActivityResult result) {
        // 19901026 is the result code the media picker returns on a selection
        if (result.getResultCode() != 19901026) {
            return;
        }
        // getData() is taken to be non-null whenever the picker's result code matches.
        ArrayList<Media> images = result.getData().getParcelableArrayListExtra("select_result");
        // A null list leaves the current video in place, while an empty list closes the screen.
        if (images != null) {
            if (!images.isEmpty()) {
                // The old player is released before selectedMedia changes, so the next load starts
                // cleanly from the new path.
                videoPlayer.release();
                selectedMedia = images.get(0);
                loadVideo();
            } else {
                finish();
            }
        }
    }

    /**
     * Seek bar position in the range 0..100; the default of 50 maps to 1.0x.
     */
    int speedProgress = 50;

    // Maps a 0..100 progress to a playback speed of 0.5..2.0, with 50 meaning 1.0
    public double speedFromProgress(int mSpeed) {

        double speed;

        if (mSpeed < 0) {
            mSpeed = 0;
        }

        if (mSpeed > 100) {
            mSpeed = 100;
        }

        // Examples: 25 gives 0.5 + 0.5 × 0.5 = 0.75, and 75 gives 1.0 + 25/50 = 1.5. Both branches
        // give 1.0 at 50, and input is clamped first, so the result always stays within 0.5..2.0.
        if (mSpeed <= 50) {
            speed = 0.5d + ((double) mSpeed / 50d) * 0.5d;
        } else {
            speed = 1.0d + ((double) (mSpeed - 50)) / 50d;
        }
        return speed;
    }

    private void onProcessClick(View ignored) {
        if (selectedMedia == null) {
            showToast("请选择视频");
            return;
        }
        // The work runs only when Utils.userTools calls onFinish, so nothing happens if that gate
        // never calls back.
        Utils.userTools(this, new VideoActionCallback() {
            @Override
            public void onFinish() {
                showLoadingDialog("请稍后...");
                String ext = FileUtil.getExtensionName(selectedMedia.path);
                // The millisecond timestamp keeps names distinct across runs and the source
                // extension is kept, e.g. clip.mp4 becomes <worksPath><millis>VariableSpeed.mp4.
                final String savePath = CommonConfig.getWorksPath() + System.currentTimeMillis() + "VariableSpeed." + ext;
                // The speed is passed as the decimal text of the double, e.g. "1.5" for progress
                // 75.
                speedTask = FfmpegTasks.createSpeedTask(selectedMedia.path, savePath, "" + speedFromProgress(speedProgress), new Callback() {
                    @Override
                    public void onError(int errorCode, String error) {
                        // Both outcomes dismiss the loading dialog that was shown before the task
                        // started.
                        dismissDialog();
                        showToast("视频变速失败");
                        UmengUtil.useEventMapUserUse("-1", UserManager.EVENT_SENSITIVE_CHECK, error, "视频变速");
                    }

                    @Override
                    public void onSuccess(int progress, String progress2) {
                        UmengUtil.useEventMapUserUse(UserManager.EVENT_SENSITIVE_CHECK, "成功", "视频变速");
                        dismissDialog();
                        // The output file is added to the media store only on success.
                        FileUtil.saveToMediaStore(new File(savePath), VideoVariableSpeedActivity.this);
                        Utils.toolUsedSuccessfully();
                    }

                });
            }
        });
    }

    @Override
    protected void initView() {
        setupDarkTitleBar(getBinding().includedTitle.rootLayout);
        setTitleText(title);
        videoPlayer = getBinding().videoPlayer;
        thumbImageView = new ImageView(this);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        videoPlayer.setThumbImageView(thumbImageView);
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);

        // Registered inside initView, before the launch call below, because activity-result
        // launchers must be registered before the activity is started.
        pickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPickResult);

        // Opening the picker straight away means the screen shows no video until the user picks
        // one.
        requestVideoPick();

        getBinding().speedBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only the raw 0..100 value is stored and displayed; it is converted to a speed
                // when processing starts.
                speedProgress = progress;
                getBinding().speedTv.setText("" + speedProgress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Set after the listener is attached, so a change to 50 also updates speedTv.
        getBinding().speedBar.setProgress(50);
        getBinding().switchTv.setOnClickListener(this::onPickClick);
        getBinding().videoTv.setOnClickListener(this::onProcessClick);
    }

    @Override
    public boolean isFullscreenOnDetail() {
        return false;
    }

    @Override
    public SampleCoverVideo getVideoPlayer() {
        return videoPlayer;
    }

    @Override
    public GSYVideoOptionBuilder buildVideoOption() {
        // Reads selectedMedia without a null check, so this must run only after a pick has set it;
        // the local file path is used directly as the playback URL.
        String proxyUrl = selectedMedia.path;
        Logger.d("proxyUrl = " + proxyUrl);

        // Glide loads the local video path as the cover image, with a grey placeholder shown until
        // it loads.
        RequestBuilder<Drawable> req = Glide.with(this)
                .load(selectedMedia.path)
                .placeholder(android.R.color.darker_gray);
        req.into(thumbImageView);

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
    public void onDetailReady() {

    }
}
