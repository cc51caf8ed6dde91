/*
 * Lets the user pick one video, choose a time span on a draggable range bar or with fixed-step
 * buttons, and trim that span into a new file with an ffmpeg task. initView registers the picker
 * launcher and opens the picker at once; the pick result loads the duration, resets the range and
 * fills the thumbnail strip. The range fields are shared: the drag listener and the step buttons
 * write them, and the cut button reads them. The player builder reads the picked media, so it
 * depends on a video having been picked.
 */
package com.py.wzzsp.aiui.activity.tools;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.baseutils.utils.AppUtils;
import com.bumptech.glide.Glide;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.entity.Media;
import com.hwangjr.rxbus.RxBus;
import com.py.app.BaseApplication;
import com.py.wzzsp.aiui.activity.GSYBaseVBActivityDetail;
import com.py.wzzsp.aiui.adapter.recyclerview.ThumbnailAdapter;
import com.py.media.ffmpeg.FfmpegTasks;
import com.py.player.manager.UserManager;
import com.py.wzzsp.network.bean.TextBean;
import com.py.wzzsp.utils.CommonConfig;
import com.py.wzzsp.utils.FileUtil;
import com.py.wzzsp.utils.PermissionUtils;
import com.py.wzzsp.utils.UmengUtil;
import com.py.wzzsp.utils.Utils;
import com.py.wzzsp.video.SampleCoverVideo;
import com.py.wzzsp.widget.WaveCutView2;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.callback.VideoActionCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import app.ui.binding.VideoTailorBinding;
import callback.Callback;
import com.py.wzzsp.utils.LogUtils.Logger;
import com.py.wzzsp.utils.DisplayUtil;

public class VideoTailorActivity extends GSYBaseVBActivityDetail<SampleCoverVideo, VideoTailorBinding> implements WaveCutView2.DragListener {
    /**
     * Used both as the screen title and as the label on the analytics events sent after a trim.
     */
    private final String title = "视频剪辑";
    LinearLayoutManager layoutManager;
    RecyclerView thumbRecyclerView;
    ThumbnailAdapter thumbAdapter;
    WaveCutView2 waveCutView;
    /**
     * All four values use the unit returned by FileUtil.getMp4Duration; they are divided by 1000
     * only when handed to the trim task.
     */
    public float selectedDuration = 0;
    public float totalDuration = 0;
    public float startTime = 0, endTime;

    private ImageView thumbView;
    Media selectedMedia;
    OrientationUtils orientationUtils;
    SampleCoverVideo videoPlayer;
    /**
     * The adapter is built over this same list, so loadThumbnails refills it in place and then
     * notifies the adapter.
     */
    private final List<TextBean> thumbItems = new ArrayList<>();
    private ActivityResultLauncher<Intent> videoPickLauncher;

    @Override
    protected void initView() {
        setupTitleBar(getBinding().includeTitle.rootLayout);
        setTitleText(title);
        RxBus.get().register(this);
        videoPlayer = getBinding().videoPlayer;
        thumbView = new ImageView(this);
        thumbView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        videoPlayer.setThumbImageView(thumbView);
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        // The launcher is registered before pickVideo runs, so the picker opened on the next line
        // has a launcher to return through.
        videoPickLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onPickResult
        );
        pickVideo();
        getBinding().videoTv.setOnClickListener(this::onCutClick);
        thumbAdapter = new ThumbnailAdapter(thumbItems);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        thumbRecyclerView = getBinding().localRecyclerView;
        thumbRecyclerView.setLayoutManager(layoutManager);
        thumbRecyclerView.setAdapter(thumbAdapter);

        waveCutView = getBinding().localThumbView;
        waveCutView.setDragListener(this);
        getBinding().timeLeftTv.setOnClickListener(this::onStartBackClick);
        getBinding().timeRightTv.setOnClickListener(this::onStartForwardClick);
        getBinding().timeLeftEndTv.setOnClickListener(this::onEndBackClick);
        getBinding().timeRightEndTv.setOnClickListener(this::onEndForwardClick);
    }

    private void onStartBackClick(View view) {
        // Clamped at zero, so stepping back from a start of 200 gives 0, not -100.
        startTime = Math.max(0, startTime - 300);
        waveCutView.setStartDur((int) startTime);
    }

    private void onEndForwardClick(View view) {
        endTime += 300;
        waveCutView.setEndDur((int) endTime);
    }

    private void onEndBackClick(View view) {
        // A span shorter than one 300-unit step is refused; at 300 or more the step is allowed.
        if ((endTime - startTime) < 300) {
            showToast("时间段太短");
            return;
        }
        endTime -= 300;
        waveCutView.setEndDur((int) endTime);
    }

    private void onStartForwardClick(View view) {
        if ((endTime - startTime) < 300) {
            showToast("时间段太短");
            return;
        }
        // Only startTime changes here; selectedDuration is set in onRangeChanged.
        startTime += 300;
        waveCutView.setStartDur((int) startTime);
    }

    private void onCutClick(View view) {
        if (selectedMedia == null) {
            showToast("请选择视频");
            return;
        }
        // The trim runs only when Utils.userTools calls onFinish on the callback.
        Utils.userTools(this, new VideoActionCallback() {
            @Override
            public void onFinish() {
                showLoading("正在裁剪中...");
                String extensionName = FileUtil.getExtensionName(selectedMedia.path);
                // The output keeps the source file's extension and is named by the current
                // millisecond time inside the works folder.
                String savePath = CommonConfig.getWorksPath() + System.currentTimeMillis() + "." + extensionName;
                // With startTime 1500 and selectedDuration 4000, the task gets the start string
                // "1.5" and a duration of 4.0.
                ffmpegTask = FfmpegTasks.createTrimTask(selectedMedia.path, String.valueOf(startTime / 1000),
                        selectedDuration / 1000, savePath, new Callback() {
                            @Override
                            public void onError(int i, String s) {
                                UmengUtil.useEventMapUserUse("-1", UserManager.EVENT_SENSITIVE_CHECK, s, title);
                                dismissLoading();
                                showToast("裁剪失败");
                            }

                            @Override
                            public void onSuccess(int i, String s) {
                                UmengUtil.useEventMapUserUse(UserManager.EVENT_SENSITIVE_CHECK, "成功", title);
                                dismissLoading();
                                // The trimmed file is registered with the media store only on
                                // success, after the loading dialog is closed.
                                FileUtil.saveToMediaStore(new File(savePath), VideoTailorActivity.this);
                                Utils.toolUsedSuccessfully();
                            }
                        });
            }
        });
    }

    private void pickVideo() {
        // Without the storage permission the user is sent to the permission flow, and the method
        // returns without opening the picker.
        if (!PermissionUtils.checkPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            ArrayList<String> warnings = new ArrayList<>();
            warnings.add("存储权限用于选择视频素材");
            ArrayList<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(this, warnings, permissions);
            return;
        }
        Intent pickIntent = new Intent();
        pickIntent.setClass(this, PickerActivity.class);
        pickIntent.putExtra("select_mode", 102);
        pickIntent.putExtra("max_select_count", 1);
        videoPickLauncher.launch(pickIntent);
    }

    private void onPickResult(ActivityResult result) {
        // Only a result whose code equals the picker's constant is read; any other code leaves the
        // current state unchanged.
        if (result.getResultCode() == 19901026) {
            ArrayList<Media> selectedList = result.getData().getParcelableArrayListExtra("select_result");
            if (selectedList != null) {
                // An empty selection closes the screen, while a null list is ignored.
                if (selectedList.isEmpty()) {
                    finish();
                    return;
                }
                // The previous playback is released before the new media replaces selectedMedia.
                videoPlayer.release();
                selectedMedia = selectedList.get(0);
                initOrientationUtils();
                // The chained assignment starts the selection as the whole video, and the range
                // bar is reset to cover 0 through the full length.
                totalDuration = selectedDuration = FileUtil.getMp4Duration(selectedMedia.path);
                waveCutView.setTotalDur((long) totalDuration);
                waveCutView.setRange(0, (int) totalDuration);

                // The cast drops any fractional part, so a duration of 12345.6 gives an endTime of
                // 12345.
                endTime = (int) totalDuration;
                String totalDurTime = AppUtils.formatTime((long) endTime);
                getBinding().startTimeTv.setText(AppUtils.formatTime(0));
                getBinding().endTimeTv.setText(totalDurTime);
                getBinding().thumbSelTimeTv.setText(totalDurTime);
                // The adapter is created after the picker is launched in initView, so this null
                // check guards against a result arriving before it exists.
                if (thumbAdapter != null) {
                    thumbAdapter.setVideoPath(selectedMedia.path);
                    loadThumbnails();
                }
            }
        }
    }

    @Override
    public boolean isAutoRotate() {
        return false;
    }

    private void loadThumbnails() {
        thumbItems.clear();
        // The count is how many 38dp cells fit in the screen width minus 26dp. On a 1080px screen
        // at density 3 this is (1080 - 78) / 114 = 8 cells.
        int size = (BaseApplication.screenWidth - DisplayUtil.dp2px(this, 26)) / DisplayUtil.dp2px(this, 38);
        Logger.d("size: " + size);
        // Each cell's time is an even share of the video. A 40000 duration over 8 cells gives
        // times 0, 5000, ..., 35000; if the count is 0, the float division gives no exception and
        // the loop adds nothing.
        float duration = totalDuration / size;
        Logger.d("duration: " + duration);
        for (int i = 0; i < size; i++) {
            TextBean item = new TextBean();
            item.id = i;
            item.time = i * duration;
            thumbItems.add(item);
        }
        thumbAdapter.notifyDataSetChanged();
    }


    // -----------------------------WaveCutView2 监听-----------------------------

    @Override
    public void onRangeChanged(int startSec, int endSec) {
        // Called by the range bar; it stores the new bounds and span and refreshes the three time
        // labels.
        startTime = startSec;
        endTime = endSec;
        selectedDuration = endSec - startSec;
        getBinding().startTimeTv.setText(AppUtils.formatTime(startSec));
        getBinding().endTimeTv.setText(AppUtils.formatTime(endSec));
        getBinding().thumbSelTimeTv.setText(AppUtils.formatTime((long) selectedDuration));
    }


    // -----------------------------视频播放-----------------------------

    @Override
    public SampleCoverVideo getGSYVideoPlayer() {
        // Returns the view taken from the binding in initView.
        return videoPlayer;
    }

    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        // selectedMedia is dereferenced without a check, so this builder throws a
        // NullPointerException if it is called before a video is picked.
        String url = selectedMedia.path;
        Logger.d("proxyUrl = " + url);
        // The thumbnail is loaded from the video file itself, with a grey placeholder shown until
        // it arrives.
        Glide.with(this).load(selectedMedia.path).placeholder(android.R.color.darker_gray).into(thumbView);
        //增加title
        return new GSYVideoOptionBuilder()
                .setThumbImageView(thumbView)
                .setUrl(url)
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
    public void onEmptyEvent() {

    }
}
