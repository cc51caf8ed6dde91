/*
 * Lets the user pick or receive a video, preview it in a looping player, and drag a crop box over
 * the subtitle area before submitting a subtitle-removal job. A "key" extra switches the screen to
 * preview-and-download mode for a finished video URL. Without it, the picker and the route-list
 * request both start at once. The crop box is scaled to the player's fitted size, and its box is
 * later mapped back to source-video pixels. Submission checks size, duration and pending jobs,
 * uploads the file to object storage, then sends the crop box, file URL and chosen route to the
 * server.
 */
package com.py.wzzsp.aiui.activity.tools;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.entity.Media;
import com.google.gson.reflect.TypeToken;
import com.py.app.R;
import com.py.wzzsp.aiui.activity.GSYBaseVBActivityDetail;
import com.py.wzzsp.aiui.adapter.recyclerview.StatusAdapter;
import com.py.aiui.dialog.CommonDialog;
import com.py.aiui.dialog.LoadingDialog;
import com.py.wzzsp.export.OssUploader;
import com.py.wzzsp.export.UploadListener;
import com.py.player.manager.AppConfig;
import com.py.player.manager.VipManager;
import com.py.wzzsp.network.ApiClient;
import com.py.wzzsp.network.bean.BaseNetBean;
import com.py.wzzsp.network.bean.BaseNetListBean2;
import com.py.wzzsp.network.bean.RouteStatusesBean;
import com.py.wzzsp.network.bean.WorkVideoRemoveSubtitlesBean;
import com.py.wzzsp.utils.CommonConfig;
import com.py.wzzsp.utils.DownloadUtil;
import com.py.wzzsp.utils.FileUtil;
import com.py.wzzsp.utils.GsonUtils;
import com.py.wzzsp.utils.PermissionUtils;
import com.py.wzzsp.utils.StringUtil;
import com.py.wzzsp.utils.Utils;
import com.py.wzzsp.video.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import app.callback.FailableCallback;
import app.callback.VideoActionCallback;
import app.ui.binding.ActivityVideoRemoveSubtitlesSelectBinding;
import dialog.DialogBack;
import com.py.wzzsp.utils.LogUtils.Logger;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * The base class is parameterised with the player type and the view binding; getVideoPlayer and
 * getVideoBuilder supply those pieces.
 */
public class VideoRemoveSubtitlesSelectActivity extends GSYBaseVBActivityDetail<SampleCoverVideo, ActivityVideoRemoveSubtitlesSelectBinding> {

    /**
     * Same view as getBinding().videoPlayer, cached in initView so the listeners and lifecycle
     * methods can reach it.
     */
    SampleCoverVideo videoPlayer;
    /**
     * Created lazily by the first upload or download and reused afterwards; dismissLoading only
     * hides it and never clears the field.
     */
    LoadingDialog progressDialog;
    private ActivityResultLauncher<Intent> pickerLauncher;

    /**
     * Set only from the "key" extra; in preview mode it is parsed as a URL for downloading.
     */
    private String videoPath;

    /**
     * The video being previewed and cropped; playVideo, getVideoBuilder and onCropClick all
     * dereference it, so it must be set before any of them runs.
     */
    Media media;
    /**
     * Stays null until the route request succeeds; onCropClick refuses to submit while it is null
     * or has no selected item.
     */
    StatusAdapter routeAdapter;

    /**
     * One thumbnail view, created once and refilled by Glide on every getVideoBuilder call.
     */
    private ImageView thumbImageView;
    /**
     * Source-video pixel size from adjustVideoLayout; it stays 0 until that async callback runs,
     * so crop values computed earlier come out as 0.
     */
    private int mVideoWidth;
    private int mVideoHeight;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initView() {
        setupDarkTitleBar(getBinding().includeTitle.rootLayout);

        // "key" holds a finished video path or URL, and "key2" an optional title; launch fills
        // both.
        videoPath = getIntent().getStringExtra("key");
        String key2 = getIntent().getStringExtra("key2");

        // Falls back to the fixed tool title when no title was passed.
        if (StringUtil.isEmpty(key2)) {
            setTitleText("视频去字幕");
        } else {
            setTitleText(key2);
        }

        videoPlayer = getBinding().videoPlayer;
        thumbImageView = new ImageView(this);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);

        // Must be registered during initView, before the activity starts, because the Activity
        // Result API rejects registration after that point.
        pickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onPickResult
        );

        initListeners();

        // Preview mode: the crop box stays INVISIBLE, not GONE, so it keeps its layout slot; the
        // editing controls are hidden and only the export button shows.
        if (StringUtil.isNotEmpty(videoPath)) {
            getBinding().cutView.setVisibility(View.INVISIBLE);
            getBinding().layoutBottomLl.setVisibility(View.GONE);
            getBinding().lineTv.setVisibility(View.GONE);
            getBinding().recyclerView.setVisibility(View.GONE);
            getBinding().exportTv.setVisibility(View.VISIBLE);
            getBinding().tipTv.setVisibility(View.GONE);

            media = new Media(videoPath);
            // The 600 ms delay lets the layout be measured first, so that adjustVideoLayout reads
            // non-zero container sizes.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    playVideo();
                }
            }, 600);
        } else {
            // Edit mode: the picker and route list are requested together, and the route list can
            // arrive before or after a video is chosen.
            pickVideo();
            loadRouteStatuses();
        }
    }

    private void initListeners() {
        // While a finger is on the crop box, the parent is asked not to intercept, so dragging the
        // box does not scroll or steal the gesture; the flag is released on ACTION_UP.
        getBinding().cutView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.cut_view) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);// 阻止父控件拦截事件
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);//不阻止父控件拦截事件
                    }
                }
                // Returning false leaves the crop view's own touch handling to process the event.
                return false;
            }
        });


        videoPlayer.setGSYVideoProgressListener(new GSYVideoProgressListener() {
            @Override
            public void onProgress(long progress, long secProgress, long currentPosition, long duration) {
                // Updates the external seek bar only while playing, so the player's progress ticks
                // do not overwrite the bar while paused.
                if (videoPlayer.getCurrentState() == StandardGSYVideoPlayer.CURRENT_STATE_PLAYING) {
                    getBinding().progressSb.setProgress((int) progress);
                    getBinding().currentTv.setText(videoPlayer.getCurrentTimeTextView().getText());
                }
            }
        });
        // The layout's own seek bar forwards every event to the player, so seeking behaves as if
        // the player's built-in bar were used.
        getBinding().progressSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                videoPlayer.onProgressChanged(seekBar, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                videoPlayer.onStartTrackingTouch(seekBar);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                videoPlayer.onStopTrackingTouch(seekBar);
            }
        });

        videoPlayer.setGSYStateUiListener(new GSYStateUiListener() {
            @Override
            public void onStateChanged(int state) {
                // Player callbacks can arrive after the screen is closing; this guard avoids
                // touching views that are going away.
                if (isFinishing() || getBinding() == null) {
                    return;
                }
                // The play button's selected state means "not playing", so the selector can show a
                // play icon when paused or stopped.
                getBinding().playIv.setSelected(state != StandardGSYVideoPlayer.CURRENT_STATE_PLAYING);
            }
        });

        getBinding().switchTv.setOnClickListener(this::onPickClick);
        getBinding().videoTv.setOnClickListener(this::onCropClick);
        getBinding().playIv.setOnClickListener(this::onPlayClick);
        getBinding().exportTv.setOnClickListener(this::onDownloadClick);
    }

    /**
     * Opens the screen with a video path and title; passing an empty path opens the
     * picker-and-crop flow instead.
     */
    public static void launch(Context packageContext, String path, String key) {
        Intent intent = new Intent(packageContext, VideoRemoveSubtitlesSelectActivity.class);
        intent.putExtra("key", path);
        intent.putExtra("key2", key);
        packageContext.startActivity(intent);
    }

    private void loadRouteStatuses() {
        HashMap<String, Object> params = new HashMap<>();
        String s = GsonUtils.beanToJson(params);
        // Command "1081" is sent with an empty JSON object and returns the list of processing
        // routes to show.
        ApiClient.requestCmd(this, "1081", s, new FailableCallback() {
            @Override
            public void onSuccess(String result) {
                // The response can arrive after the screen is destroyed; binding the list then
                // would touch views that are gone.
                if (isActivityDestroyed()) {
                    return;
                }

                BaseNetBean<RouteStatusesBean> bean = GsonUtils.buildGson().fromJson(result, new TypeToken<BaseNetBean<RouteStatusesBean>>() {
                }.getType());
                // The adapter is built only when the route list is present, so on a malformed
                // response routeAdapter stays null and submission shows the route error.
                if (bean != null && bean.getData() != null && bean.getData().getRouteStatuses() != null) {

                    routeAdapter = new StatusAdapter();
                    routeAdapter.setList(bean.getData().getRouteStatuses());
                    routeAdapter.setOnItemClickListener((adapter, view, position) -> onRouteClick(adapter, view, position));
                    getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(VideoRemoveSubtitlesSelectActivity.this));
                    getBinding().recyclerView.setAdapter(routeAdapter);
                }
            }

            // Only stores the tapped position; the route is read from the adapter at upload time.
            private void onRouteClick(BaseQuickAdapter adapter, View view, int position) {
                routeAdapter.setSelectedPosition(position);
            }
        });
    }

    private void onPickClick(View view) {
        pickVideo();
    }

    /**
     * Converts the crop box from crop-view coordinates to source-video pixels and, after the tools
     * gate, starts processing.
     */
    private void onCropClick(View view) {
        if (media == null) {
            showToast("请选择视频");
            return;
        }
        Logger.d(Thread.currentThread().getName());

        float[] cutArr = getBinding().cutView.getCutArr();
        Logger.d("cutArr:: " + GsonUtils.beanToJson(cutArr));
        Logger.d("cutArr:: getRectWidth = " + getBinding().cutView.getRectWidth() + ";getRectHeight = " + getBinding().cutView.getRectHeight());
        // cutArr is used as left, top, right, bottom. Example: crop view 360×640, video 1080×1920,
        // cutArr [0, 500, 360, 600] gives x 0, y 1500, width 1080, height 300.
        float x = cutArr[0] / getBinding().cutView.getRectWidth() * mVideoWidth;
        float y = cutArr[1] / getBinding().cutView.getRectHeight() * mVideoHeight;
        float width = (cutArr[2] - cutArr[0]) / getBinding().cutView.getRectWidth() * mVideoWidth;
        float height = (cutArr[3] - cutArr[1]) / getBinding().cutView.getRectHeight() * mVideoHeight;
        Logger.d("cutArr:: width = " + width + ";height = " + height);
        Logger.d("cutArr:: mVideoWidth = " + mVideoWidth + ";mVideoHeight = " + mVideoHeight);
        Logger.d("cutArr:: x = " + x + ";y = " + y);

        // Processing starts only from onFinish, the callback Utils.userTools is given, and the
        // route check runs there, after that step.
        Utils.userTools(this, new VideoActionCallback() {
            @Override
            public void onFinish() {
                // Checked inside the callback because the route list loads on its own and may
                // still be missing.
                if (routeAdapter == null || routeAdapter.getSelectedItem() == null) {
                    showToast("线路异常");
                    return;
                }
                processVideo(media.path, width, height, x, y);
            }
        });
    }

    private void onPlayClick(View view) {
        videoPlayer.play();
    }

    /**
     * Downloads the video from videoPath and copies it to the media store; only members with the
     * storage permission get past the two checks.
     */
    private void onDownloadClick(View view) {
        if (!VipManager.getInstance().isVip()) {
            showToast("请开通会员");
            Utils.goVipCenter(this, 0);
            return;
        }
        // Without the permission, only the permission page is opened, and the user must tap again
        // afterwards.
        if (!PermissionUtils.checkPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            ArrayList<String> des = new ArrayList<>();
            des.add("存储权限用于选择视频素材");
            ArrayList<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(this, des, permissions);
        } else {
            // The player is released before downloading, so preview playback stops while the file
            // is fetched.
            videoPlayer.release();
            try {
                // The dialog is created and shown only on first use; later downloads reuse it
                // through the progress updates.
                if (progressDialog == null) {
                    progressDialog = new LoadingDialog(this);
                    progressDialog.showWithMessage("下载中:" + 0 + "%");
                }
                // A millisecond timestamp name keeps repeated downloads from overwriting one
                // another in the temp folder.
                String fileName = System.currentTimeMillis() + ".mp4";
                DownloadUtil.get().download(new URL(videoPath), CommonConfig.getTmpPath(), fileName, new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(File file) {
                        // The listener's callbacks are switched to the UI thread before touching
                        // the media store and dialog.
                        runOnUiThread(() -> saveVideo(file, fileName));
                    }

                    private void saveVideo(File file, String fileName2) {
                        FileUtil.saveToMediaStore(new File(CommonConfig.getTmpPath() + fileName2), VideoRemoveSubtitlesSelectActivity.this);
                        dismissLoading();
                    }

                    @Override
                    public void onDownloading(final int progress) {
                        runOnUiThread(new Runnable() {
                            @SuppressLint("DefaultLocale")
                            @Override
                            public void run() {
                                if (!isFinishing()) {
                                    if (progressDialog != null) {
                                        progressDialog.showWithMessage("下载中:" + progress + "%");
                                    }
                                }
                            }
                        });
                    }

                    @Override
                    public void onDownloadFailed(Exception e) {
                        // On failure the dialog is closed, a "download failed" toast is shown and
                        // the error message is logged.
                        dismissLoading();
                        showToast("下载失败");
                        Logger.e(e.getMessage());
                    }
                });
            } catch (Exception e) {
                // Catches a malformed videoPath, since new URL throws for text that is not a URL,
                // and errors thrown while starting the download; they are only logged.
                Logger.d(e.getMessage());
            }
        }
    }

    /**
     * Only the result code 19901026 is handled; other codes, such as a plain back press, leave the
     * current video as it is.
     */
    private void onPickResult(ActivityResult result) {
        if (result.getResultCode() == 19901026) {
            Intent data = result.getData();
            // Because max_select_count is 1, only the first item is used. An empty list closes the
            // screen, while a null list is ignored.
            ArrayList<Media> select = data.getParcelableArrayListExtra("select_result");
            if (select != null) {
                if (!select.isEmpty()) {
                    videoPlayer.release();
                    media = select.get(0);
                    playVideo();
                } else {
                    // An empty selection closes the screen, since edit mode has nothing to work on
                    // without a video.
                    finish();
                }
            }
        }
    }

    /**
     * Shares the same permission check as download; once allowed, it opens the media picker for a
     * single item.
     */
    private void pickVideo() {
        if (!PermissionUtils.checkPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            ArrayList<String> des = new ArrayList<>();
            des.add("存储权限用于选择视频素材");
            ArrayList<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(this, des, permissions);
        } else {
            Intent intent = new Intent();
            intent.setClass(this, PickerActivity.class);
            // Mode 102 with a count of 1 asks the picker for one item, and the size cap matches
            // the limit processVideo checks again.
            intent.putExtra("select_mode", 102);
            intent.putExtra("max_select_count", 1);
            intent.putExtra("max_width", 1920);
            intent.putExtra("max_height", 1920);
            intent.putExtra("max_select_size", AppConfig.getInstance().getExtractCopyFileSize());
            pickerLauncher.launch(intent);
        }
    }

    /**
     * A back press first leaves full screen if the player is in it; only a second press closes the
     * screen.
     */
    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (GSYVideoManager.backFromFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Releases this player and then all players held by the shared manager, so no playback
     * outlives the screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoPlayer.release();
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The layout measurement is started first, but its callback runs later, so the resize may land
     * after playback has begun.
     */
    @Override
    public void playVideo() {
        adjustVideoLayout();
        super.playVideo();
        videoPlayer.startPlayLogic();
    }

    /**
     * Reads the source size asynchronously, then fits both player and crop view inside the
     * container while keeping the aspect ratio.
     */
    private void adjustVideoLayout() {
        Logger.d("initWidthHeight");

        if (isActivityDestroyed()) {
            return;
        }

        Utils.getVideoWidthHeight(media.path, new VideoActionCallback() {

            @Override
            public void onVideoSize(int[] arr) {

                if (isActivityDestroyed()) {
                    return;
                }
                // Posting to the crop view defers the work to the UI thread after layout, when the
                // container reports real sizes.
                getBinding().cutView.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Rechecked inside the posted task because the screen can close
                            // between the size callback and this run.
                            if (isFinishing() || getBinding() == null || isActivityDestroyed()) {
                                return;
                            }
                            mVideoWidth = arr[0];
                            mVideoHeight = arr[1];

                            Logger.d("mVideoWidth = " + mVideoWidth);
                            Logger.d("mVideoHeight = " + mVideoHeight);

                            // Uses the smaller of the two scales. Example: container 1080×1500,
                            // video 1920×1080 gives sx 0.5625, sy 1.39, scale 0.5625, so the
                            // player is 1080×607.
                            double sx = (double) getBinding().playerContainer.getWidth() / (double) mVideoWidth;
                            double sy = (double) getBinding().playerContainer.getHeight() / (double) mVideoHeight;
                            double scale = Math.min(sx, sy);
                            float width = (int) (mVideoWidth * scale);
                            float height = (int) (mVideoHeight * scale);

                            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) videoPlayer.getLayoutParams();
                            params.width = (int) width;
                            params.height = (int) height;
                            videoPlayer.setLayoutParams(params);

                            // The crop view gets exactly the player's size, so crop coordinates
                            // line up with the displayed frame.
                            ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) getBinding().cutView.getLayoutParams();
                            params2.width = params.width;
                            params2.height = params.height;
                            getBinding().cutView.setLayoutParams(params2);
                            // Resets the crop box to the new size; otherwise the box would keep
                            // coordinates from the previous frame size.
                            getBinding().cutView.refreshCut();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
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
    public boolean isLandscapeEnabled() {
        return false;
    }


    /**
     * Builds a looping player over the local media path, with touch gestures on and automatic
     * rotation off.
     */
    @Override
    public GSYVideoOptionBuilder getVideoBuilder() {
        String proxyUrl = media.path;
        Logger.d("proxyUrl = " + proxyUrl);
        // Glide loads a frame from the video path into the shared thumbnail, with a grey
        // placeholder shown until it loads.
        Glide.with(this).load(media.path).placeholder(android.R.color.darker_gray).into(thumbImageView);
        GSYVideoOptionBuilder gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
        gsyVideoOptionBuilder
                .setThumbImageView(thumbImageView)
                .setUrl(proxyUrl)
                .setCacheWithPlay(true)
                .setVideoTitle(media.name)
                .setIsTouchWiget(true)
                .setAutoFullWithSize(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setNeedOrientationUtils(false)
                .setLooping(true)
                .setSeekRatio(1);
        return gsyVideoOptionBuilder;
    }

    @Override
    public void onVideoPrepared() {
    }

    /**
     * Runs, in order, the local limits, a pending-job check, the upload and the job submission;
     * each failure step hides the dialog.
     */
    public void processVideo(String path, float width, float height, float x, float y) {
        Logger.d(Thread.currentThread().getName());
        // File size is read before the retriever runs, so the size limit applies even when the
        // metadata cannot be read.
        long fileSize = FileUtil.getFileSize(this, path);
        long maxDurTime = 0;
        long dur = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();

        try {
            // The duration limit is a two-entry array: index 0 is for short sides up to 720, and
            // index 1 for anything larger.
            Long[] removeSubtitlesTimes = AppConfig.getInstance().getRemoveSubtitlesTimes();
            retriever.setDataSource(path);
            // Duration metadata is in milliseconds; dividing by 1000 gives whole seconds, e.g.
            // 95,400 ms becomes 95.
            dur = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000;
            String widthStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String heightStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            if (widthStr != null && heightStr != null) {
                int videoWidth = Integer.parseInt(widthStr);
                int videoHeight = Integer.parseInt(heightStr);
                // The shorter side makes portrait and landscape behave alike: 1280×720 and
                // 720×1280 both use index 0, while 1920×1080 uses index 1.
                int minDimension = Math.min(videoWidth, videoHeight); // 获取较短边
                if (minDimension <= 720) { // 使用较短边判断是否为720p
                    Logger.d("The video is 720p");
                    maxDurTime = removeSubtitlesTimes[0];
                } else {
                    Logger.d("The video resolution is neither 720p");
                    maxDurTime = removeSubtitlesTimes[1];
                }
            } else {
                Logger.e("Failed to retrieve video dimensions");
            }

        } catch (Exception e) {
            Logger.d(e.getMessage());
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        // Checked after the metadata read; a file over the configured size stops here with a "file
        // too large" toast.
        if (fileSize > AppConfig.getInstance().getExtractCopyFileSize()) {
            showToast("视频文件过大，请重新选择");
            return;
        }

        // Both values are in seconds; e.g. a 95 s clip with a limit of 60 stops here with a "too
        // long" toast.
        if (dur > maxDurTime) {
            Logger.d("dur = " + dur + ";maxDurTime = " + maxDurTime);
            showToast("视频时长过长，请重新选择");
            return;
        }

        // Like in download, the dialog is created and shown only the first time; later runs rely
        // on the progress updates to show it.
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(this);
            progressDialog.showWithMessage("上传中:" + 0 + "%");
        }

        // Asks command "1066" for one entry only, on page 1, to check the user's latest job before
        // uploading.
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", 1);
        params.put("pageSize", "1");

        ApiClient.requestCmd(this, "1066", GsonUtils.beanToJson(params), new FailableCallback() {
            @Override
            public void onFailed(String errMsg) {
                dismissLoading();
            }

            @Override
            public void onSuccess(String result) {
                BaseNetListBean2<WorkVideoRemoveSubtitlesBean> data = GsonUtils.buildGson().fromJson(result, new TypeToken<BaseNetListBean2<WorkVideoRemoveSubtitlesBean>>() {
                }.getType());

                // If the latest job reports isNotGenerating true, the tip dialog asks the user to
                // wait for the last task, and no upload happens.
                if (data.getData() != null && !data.getData().isEmpty() && data.getData().get(0).isNotGenerating()) {
                    showTipDialog("请等待上次任务完成");
                    dismissLoading();
                    return;
                }

                // A random UUID names the uploaded object, so repeated uploads of the same file do
                // not clash.
                UUID uuid = UUID.randomUUID();
                OssUploader.getInstance().upload(path, "remove_subtitle", uuid.toString(), "mp4", null, new UploadListener() {
                    @Override
                    public void onUploadFinish(boolean success, String info, String url) {

                        // If the screen is closing or no dialog exists, the job is not submitted
                        // even though the upload has finished.
                        if (isFinishing() || progressDialog == null) {
                            dismissLoading();
                            return;
                        }

                        if (!success) {
                            showToast("上传失败，请重试");
                            dismissLoading();
                            return;
                        }

                        Logger.d(Thread.currentThread().getName());

                        // The crop box goes as a nested "subtitlesParam" object, in source-video
                        // pixels, next to the uploaded file's URL.
                        HashMap<String, Object> tmpHashMap = new HashMap<>();
                        HashMap<String, Object> param = new HashMap<>();
                        param.put("high", height);
                        param.put("width", width);
                        param.put("xAxis", x);
                        param.put("yAxis", y);

                        tmpHashMap.put("subtitlesParam", param);
                        tmpHashMap.put("videoUrl", url);
                        // Reads the route selected at this moment, so a route tapped during the
                        // upload is the one sent.
                        tmpHashMap.put("route", routeAdapter.getSelectedItem().getRoute());

                        if (!isFinishing() && progressDialog != null) {
                            progressDialog.showWithMessage("请稍后");
                        }

                        // Command "1062" submits the job; each failure callback closes the dialog
                        // and shows a toast, and the list-of-messages form shows a fixed
                        // "sensitive content" toast.
                        ApiClient.requestBeanWithLogin(VideoRemoveSubtitlesSelectActivity.this, "1062", tmpHashMap, new FailableCallback() {
                            @Override
                            public void onFailed(String code, String errorMsg) {
                                dismissLoading();
                                showToast(errorMsg);
                            }

                            @Override
                            public void onFailed(String errorMsg) {
                                dismissLoading();
                                showToast(errorMsg);
                            }

                            @Override
                            public void onFailed(String code, List<String> errorMessages) {
                                dismissLoading();
                                showToast("内容存在敏感");
                            }

                            @Override
                            public void onSuccess(String result) {
                                // On success a null message shows the dialog's default text, and
                                // confirming then opens the work list without finishing this
                                // screen.
                                showTipDialog(null);
                            }
                        });
                    }

                    @Override
                    public void onProgress(float progress) {
                        // Upload progress is a fraction from 0 to 1; e.g. 0.375 is shown as 37%
                        // after the int cast.
                        runOnUiThread(new Runnable() {
                            @SuppressLint("DefaultLocale")
                            @Override
                            public void run() {
                                if (!isFinishing()) {
                                    if (progressDialog != null) {
                                        progressDialog.showWithMessage("上传中:" + (int) (progress * 100) + "%");
                                    }
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Always clears the loading dialog first, then shows a non-cancellable OK dialog that leads to
     * the work list.
     */
    private void showTipDialog(String msg) {
        dismissLoading();
        CommonDialog.Builder builder = new CommonDialog.Builder<>(this);
        builder.setLayout(R.layout.dialog_ok).
                setGravity(Gravity.CENTER)
                .setBackListener(DialogBack.onBack).setCancelable(false).setCanceledOnTouchOutside(false).
                setClickListener(R.id.ok_tv, (dialog, view) -> onTipConfirm(msg, dialog, view));
        // With no message, the layout's own text stays in the dialog.
        if (StringUtil.isNotEmpty(msg)) {

            TextView contentTv = (TextView) builder.findViewById(R.id.content_tv);
            contentTv.setText(msg);
        }
        builder.show();
    }

    /**
     * Always opens the work list. Only a non-empty message also finishes this screen with
     * RESULT_OK, so after a successful submit the screen stays open.
     */
    private void onTipConfirm(String tmp, CommonDialog dialog, View view) {
        if (dialog != null) {
            dialog.dismiss();
        }
        startActivity(new Intent(this, WorkListActivity.class));
        if (StringUtil.isNotEmpty(tmp)) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    /**
     * Runs the base dismissal, then hides this screen's own dialog as well, but only while the
     * activity is not finishing.
     */
    @Override
    public void dismissLoading() {
        super.dismissLoading();
        if (!isFinishing()) {
            if (progressDialog != null) {
                progressDialog.hide();
            }
        }
    }


}
