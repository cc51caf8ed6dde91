/*
 * Places a chosen video over a backdrop image from a server list and renders the result into a new
 * video. initView reads the picked Media and a crop-parameter array from the Intent, then loads
 * the backdrop list and sizes the preview views after layout. If no Media arrived, it returns to
 * VideoCutNextActivity instead. Confirming downloads the backdrop if needed and runs an ffmpeg
 * overlay-crop task through composeBackdrop. A preview dialog follows, and exporting to the album
 * is gated by storage permission, login and VIP status. The generated file and the backdrop
 * position it was made with are kept, so a repeat confirm with the same backdrop skips
 * re-rendering.
 */
package com.py.wzzsp.aiui.activity.tools;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dmcbig.mediapicker.entity.Media;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.py.wzzsp.network.ApiClient;
import com.py.wzzsp.network.bean.BaseNetListBean;
import com.py.wzzsp.network.bean.VideoBackdropBean;
import com.py.aiui.dialog.DialogHelper;
import com.py.media.ffmpeg.FfmpegTasks;
import com.py.player.manager.CloudUploader;
import com.py.player.manager.DownloadManager;
import com.py.player.manager.UserManager;
import com.py.player.manager.VipManager;
import com.py.wzzsp.aiui.activity.GSYBaseVBActivityDetail;
import com.py.wzzsp.aiui.adapter.recyclerview.VideoBackdropRVAdapter;
import com.py.wzzsp.utils.CommonConfig;
import com.py.wzzsp.utils.FileUtil;
import com.py.wzzsp.utils.GsonUtils;
import com.py.wzzsp.utils.PermissionUtils;
import com.py.wzzsp.utils.SPUtils;
import com.py.wzzsp.utils.StringUtil;
import com.py.wzzsp.utils.Utils;
import com.py.wzzsp.video.TransparentSampleCoverVideo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import androidx.annotation.NonNull;

import app.ui.binding.ActivityVideoBackdropAddBinding;

import callback.Callback;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.py.wzzsp.utils.LogUtils.Logger;

import app.callback.DialogListener;
import app.callback.VideoActionCallback;
import app.callback.FailableCallback;
import app.callback.ItemClickListener;

/**
 * 视频背景
 */
public class VideoBackdropAddActivity extends GSYBaseVBActivityDetail<TransparentSampleCoverVideo, ActivityVideoBackdropAddBinding> {

    private LinearLayoutManager layoutManager;
    TransparentSampleCoverVideo videoPlayer;
    Media media;
    /**
     * Geometry from the Intent extra "key2". Indices 0 and 1 are x/y offsets and 2 and 3 are the
     * bgVideoIv size. Indices 4 and 5 are the player size, and 6 and 7 are passed to the ffmpeg
     * task, with index 6 also scaling the overlay width.
     */
    float[] cropParams;
    private ImageView thumbImageView;
    VideoBackdropRVAdapter videoAdapter;
    ConstraintLayout.LayoutParams bgIvLayoutParams;
    ConstraintLayout.LayoutParams bgVideoIvLayoutParams;
    ConstraintLayout.LayoutParams videoLayoutParams;
    int mVideoWidth;
    int mVideoHeight;
    /**
     * Path of the last successful render; empty or null means composeBackdrop must render again
     * rather than go straight to the preview dialog.
     */
    private String generatedVideoPath;
    /**
     * Adapter position used for generatedVideoPath; -1 means nothing has been rendered yet, so the
     * first confirm always differs from the current selection.
     */
    private int lastSelectedPosition = -1;
    private ConstraintLayout.LayoutParams spareLayoutParams;

    @Override
    protected void initView() {
        setupTitleBar(getBinding().includeTitle.rootLl);
        getBinding().includeTitle.titleTv.setText("视频背景");
        // The Media may be null if the caller did not supply it, which the check below handles
        // after the views and list are set up.
        media = getIntent().getParcelableExtra("key");
        cropParams = getIntent().getFloatArrayExtra("key2");
        initVideoView();
        bindClickListeners();
        loadBackdropList();
        loadVideoSize();
        // Without Media there is nothing to play or compose, so the user is sent back to the
        // cutting screen and this activity finishes.
        if(media == null){
            goToVideoCut();
            return;
        }
        // Playback starts 1.5 s later; the guard inside skips it if the activity finished or its
        // binding is gone during the wait.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getBinding() == null || isFinishing()) {
                    return;
                }
                startPlayback();
            }
        }, 1500);
    }

    private void initVideoView() {
        videoPlayer = getBinding().videoPlayer;
        thumbImageView = new ImageView(this);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        //设置返回键
        videoPlayer.getBackButton().setVisibility(View.GONE);
        // Resets the global GSY show type to default; onDestroy resets it again so other players
        // are not left with a changed type.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
    }

    private void loadVideoSize() {
        if(media == null || isViewDestroyed()){
            return;
        }
        // The size callback may arrive after the activity is gone, so every nested step re-checks
        // media and isViewDestroyed before touching views.
        Utils.getVideoWidthHeight(media.url, new VideoActionCallback() {

            @Override
            public void onVideoSize(int[] size) {
                if(media == null || isViewDestroyed()){
                    return;
                }
                // The three chained post calls defer the measurement until bgIv, videoPlayer and
                // bgVideoIv have each been laid out, so getHeight returns a real value instead of
                // 0.
                getBinding().bgIv.post(new Runnable() {
                    @Override
                    public void run() {
                        if(media == null || isViewDestroyed()){
                            return;
                        }
                        videoPlayer.post(new Runnable() {
                            @Override
                            public void run() {
                                if(media == null || isViewDestroyed()){
                                    return;
                                }
                                getBinding().bgVideoIv.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if(media == null || isViewDestroyed()){
                                            return;
                                        }
                                        //计算出bg_iv的宽高（9:16）
                                        bgIvLayoutParams = (ConstraintLayout.LayoutParams) getBinding().bgIv.getLayoutParams();
                                        // Fixes bgIv to a 9:16 portrait box from its current
                                        // height: a height of 1600 px gives a width of 900 px.
                                        bgIvLayoutParams.width = (int) (getBinding().bgIv.getHeight() * 9f / 16);
                                        bgIvLayoutParams.height = getBinding().bgIv.getHeight();
                                        getBinding().bgIv.setLayoutParams(bgIvLayoutParams);
                                        Logger.log("bgIvLayoutParams.width = " + bgIvLayoutParams.width + ";bgIvLayoutParams.height = " + bgIvLayoutParams.height);
                                        mVideoWidth = size[0];
                                        mVideoHeight = size[1];
                                        Logger.log("mVideoWidth = " + mVideoWidth + ";mVideoHeight = " + mVideoHeight);
                                        Logger.log("bgIvLayoutParams.width = " + bgIvLayoutParams.width + ";bgIvLayoutParams.height = " + bgIvLayoutParams.height);
                                        //计算出bg_video_iv的坐标和宽高
                                        bgVideoIvLayoutParams = (ConstraintLayout.LayoutParams) getBinding().bgVideoIv.getLayoutParams();
                                        // The bgVideoIv box takes its size straight from
                                        // cropParams[2] and [3], truncated to whole pixels.
                                        bgVideoIvLayoutParams.width = (int) cropParams[2];
                                        bgVideoIvLayoutParams.height = (int) cropParams[3];
                                        Logger.log("bgVideoIvLayoutParams.width = " + bgVideoIvLayoutParams.width + ";bgVideoIvLayoutParams.height = " + bgVideoIvLayoutParams.height);
                                        getBinding().bgVideoIv.setLayoutParams(bgVideoIvLayoutParams);
                                        //计算出video_player的坐标和宽高
                                        float px = cropParams[4];
                                        float py = cropParams[5];
                                        videoLayoutParams = (ConstraintLayout.LayoutParams) videoPlayer.getLayoutParams();
                                        videoLayoutParams.width = (int) px;
                                        videoLayoutParams.height = (int) py;
                                        if (cropParams != null && cropParams.length >= 4) {
                                            Logger.log(GsonUtils.beanToJson(cropParams));
                                            int x = (int) cropParams[0];
                                            int y = (int) cropParams[1];
                                            Logger.log("x = " + x + ";y = " + y);
                                            videoLayoutParams.setMargins(x, y, 0, 0);
                                        }
                                        videoPlayer.setLayoutParams(videoLayoutParams);
                                    }
                                });
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Fetches backdrop records with request code "1076" and installs the adapter only when the
     * parsed response has code 200.
     */
    private void loadBackdropList() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", 1);
        // A page size of 999 on page 1 fetches the whole list in one request.
        params.put("pageSize", 999);
        ApiClient.requestBeanWithLogin(this, "1076", params, new FailableCallback() {
            @Override
            public void onSuccess(String response) {
                if (getBinding() == null || isFinishing()) {
                    return;
                }
                Type type = new TypeToken<BaseNetListBean<VideoBackdropBean>>() {
                }.getType();
                BaseNetListBean<VideoBackdropBean> result = GsonUtils.buildGson().fromJson(response, type);
                if (result != null && result.getCode() == 200) {
                    videoAdapter = new VideoBackdropRVAdapter();
                    videoAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                            showBackdropPreview(position);
                        }
                    });
                    videoAdapter.setNewData(result.getData().getRecord());
                    getBinding().recyclerView.setAdapter(videoAdapter);
                    layoutManager = new LinearLayoutManager(VideoBackdropAddActivity.this, LinearLayoutManager.HORIZONTAL, false);
                    getBinding().recyclerView.setLayoutManager(layoutManager);
                    // Restores the backdrop saved under BACKGROUND_VIDEO; with nothing stored,
                    // "{}" is parsed instead, and the selection falls back to the first item when
                    // no match is found.
                    String backgroundVideoJsonStr = (String) SPUtils.get("BACKGROUND_VIDEO", "{}");
                    VideoBackdropBean selectBean = GsonUtils.jsonToBean(backgroundVideoJsonStr, VideoBackdropBean.class);
                    int position = videoAdapter.getItemPosition(selectBean);
                    if(position != -1){
                        // Scrolls the saved item to the list start before selecting it.
                        layoutManager.scrollToPositionWithOffset(position, 0);
                        showBackdropPreview(position);
                    }else if(!videoAdapter.getData().isEmpty()){
                        showBackdropPreview(0);
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from RxBus and releases all GSY players so no playback continues after the
        // screen closes.
        RxBus.get().unregister(this);
        GSYVideoManager.releaseAllVideos();
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
    }

    @Override
    public void startPlayback() {
        super.startPlayback();
        if(videoPlayer != null){
            videoPlayer.startPlayLogic();
        }
    }

    private void bindClickListeners() {
        getBinding().selectTv.setOnClickListener(this::onExportClick);
        getBinding().applyTv.setOnClickListener(this::onConfirmClick);
    }

    /**
     * Marks the item selected in the adapter and shows its image in bgIv. Callers pass only
     * positions that exist, because the adapter must already hold data here.
     */
    private void showBackdropPreview(int position) {
            VideoBackdropBean backdrop = videoAdapter.getItem(position);
            videoAdapter.setSelectedPosition(position);
            Glide.with(this).load(backdrop.getUrl()).into(getBinding().bgIv);
    }

    /**
     * Handles the apply button, which needs a selected backdrop and all three layout params from
     * loadVideoSize; until sizing finishes it only shows a wait toast.
     */
    private void onConfirmClick(View v) {
        if (videoAdapter == null || videoAdapter.getSelectedItem() == null) {
            showToast("请选择背景");
            return;
        }
        if (bgIvLayoutParams == null || bgVideoIvLayoutParams == null || videoLayoutParams == null) {
            showToast("请稍后...");
            return;
        }
        //判断是否要生成新的视频
        if(lastSelectedPosition != videoAdapter.getSelectedPosition()){
            generatedVideoPath = "";
        }
        VideoBackdropBean backdrop = videoAdapter.getSelectedItem();
        // Uses the backdrop file already cached on disk; otherwise it is downloaded into the
        // background-video cache directory under its unique name first.
        if(FileUtil.isExist(backdrop.getUniqueNoAndNameExtensionPath())){
            composeBackdrop(backdrop);
        }else{
            showLoading("请稍后...");
            DownloadManager.getInstance().downloadFile2(backdrop.getUrl(), CommonConfig.getCacheTempImageBackgroundVideoPath(), backdrop.getUniqueNoAndNameNoExtension(), new CloudUploader.UploadCallback() {
                @Override
                public void onError(String error) {
                    hideLoading();
                    showToast("创建失败");
                }

                @Override
                public void onSuccess(String filePath) {
                    // Records the downloaded file's path on the bean before composing; the loading
                    // indicator stays up because composeBackdrop shows it again.
                    backdrop.setLocalPath(backdrop.getUniqueNoAndNameExtensionPath());
                    composeBackdrop(backdrop);
                }
            });
        }
    }

    //合成背景
    final void composeBackdrop(VideoBackdropBean backdrop) {
        // The work runs inside Utils.userTools' onFinish callback, so nothing is composed unless
        // that gate calls back.
        Utils.userTools(this, new VideoActionCallback() {

            @Override
            public void onFinish() {
                // The same backdrop was already rendered, so the existing output goes straight to
                // the preview and export step.
                if(StringUtil.isNotEmpty(generatedVideoPath)){
                    exportToAlbum();
                    return;
                }
                showLoading("请稍后...");
                // Offset of the video inside the backdrop image: half the width difference between
                // bgIv and bgVideoIv plus the crop x. Example: (900 - 600) / 2 + 50 = 200 px, so
                // xRel = 200 / 900 ≈ 0.222.
                float xRelBg = ((bgIvLayoutParams.width - bgVideoIvLayoutParams.width) / 2f) + cropParams[0];
                float yRelBg = ((bgIvLayoutParams.height - bgVideoIvLayoutParams.height) / 2f) + cropParams[1];
                float widthRel = bgIvLayoutParams.width;
                float xRel = xRelBg / widthRel;
                float heightRel = bgIvLayoutParams.height;
                float yRel = yRelBg / heightRel;
                widthRel = bgVideoIvLayoutParams.width;
                // The crop offset as a fraction of the bgVideoIv box, e.g. 50 / 600 ≈ 0.083 for x.
                float cropXRel = cropParams[0] / widthRel;
                heightRel = bgVideoIvLayoutParams.height;
                float cropYRel = cropParams[1] / heightRel;
                // Overlay width is cropParams[6] scaled by the player-to-backdrop width ratio.
                // Example: a 540 px player over a 900 px backdrop gives 0.6, and cropParams[6] =
                // 1080 gives px = 648.
                widthRel = 1f * videoLayoutParams.width / bgIvLayoutParams.width;
                float px = cropParams[6] * widthRel;
                // The height keeps the player's aspect ratio: 648 / 540 × 960 = 1152 for a 960 px
                // tall player.
                float py = px / videoLayoutParams.width * videoLayoutParams.height;
                String bg = media.path;
                String videoPath = backdrop.getUniqueNoAndNameExtensionPath();
                // The picked media path is the first ffmpeg input and the backdrop file the
                // second, and the output always goes to the same cache file that exportToAlbum
                // previews.
                ffmpegTask = FfmpegTasks.createImageOverlayCropTask(
                        bg, videoPath, CommonConfig.getCacheTempImageBackgroundVideoFilePath(),
                        xRel, yRel, cropXRel, cropYRel, px, py, cropParams[6], cropParams[7],
                        1, new Callback() {
                            @Override
                            public void onError(int taskId, String errorCode) {
                                hideLoading();
                                showToast("制作失败");
                            }

                            @Override
                            public void onSuccess(int taskId, String cacheFile) {
                                hideLoading();
                                exportToAlbum();
                                // The path and position are recorded only on success, so a failed
                                // render is retried on the next confirm.
                                generatedVideoPath = cacheFile;
                                lastSelectedPosition = videoAdapter.getSelectedPosition();
                                Utils.toolUsedSuccessfully();
                            }
                        });
            }
        });
    }

    /**
     * Shows the rendered cache file in a preview dialog; all export checks run when that dialog is
     * dismissed.
     */
    private void exportToAlbum() {
        DialogHelper.showPreviewVideoDialog(this, CommonConfig.getCacheTempImageBackgroundVideoFilePath(), new DialogListener() {

            @Override
            public void onDismiss() {
                // Missing storage permission opens the permission flow with an explanation and
                // stops; the user must confirm again after granting it.
                if(!PermissionUtils.checkPermission(VideoBackdropAddActivity.this, "android.permission.MANAGE_EXTERNAL_STORAGE")){
                    ArrayList<String> explainList = new ArrayList<>();
                    explainList.add("存储权限用于保存混音后的视频!");
                    ArrayList<String> permList = new ArrayList<>();
                    permList.add("android.permission.MANAGE_EXTERNAL_STORAGE");
                    Utils.goPermission(VideoBackdropAddActivity.this, explainList, permList);
                    return;
                }
                // Export needs a logged-in user, so a logged-out user is sent to login first.
                if(!UserManager.getInstance().isLogin()){
                    Utils.goLogin(VideoBackdropAddActivity.this);
                    return;
                }
                if(VipManager.getInstance().isVip()){
                    showLoading("导出中");
                    // Each export copies into the works folder under a millisecond-timestamp name,
                    // so repeated exports never overwrite each other.
                    String dstPath = CommonConfig.getWorksPath() + System.currentTimeMillis() + ".mp4";
                    FileUtil.copyFile(CommonConfig.getCacheTempImageBackgroundVideoFilePath(),
                            dstPath, new FailableCallback() {

                                private void onExportFailed() {
                                    hideLoading();
                                    showToast("导出失败");
                                }

                                @Override
                                public void onFailed(String msg) {
                                    // The copy callbacks hand work back through post before
                                    // updating the loading indicator and toasts.
                                    post(() -> onExportFailed());
                                }

                                private void saveToAlbum(String copyFile) {
                                    FileUtil.saveToMediaStore(VideoBackdropAddActivity.this, copyFile, "video/mp4");
                                    hideLoading();
                                    showToast("成功导出到相册");
                                }

                                @Override
                                public void onSuccess(String data) {
                                    // After the copy, the new file is registered with the
                                    // MediaStore as video/mp4 so it appears in the album.
                                    post(() -> saveToAlbum(data));
                                }
                            });
                }else{
                    // Non-VIP users get an upgrade prompt, with taps inside 500 ms ignored to
                    // avoid stacking dialogs.
                    if (Utils.isFastDoubleClick(500)) {
                        return;
                    }
                    Utils.showTip(VideoBackdropAddActivity.this, "使用此功能需要开通VIP会员!", "取消", "开通", new ItemClickListener() {
                        @Override
                        public void onItemsClick(int position) {
                            // Index 1 is the second button, "开通", which opens the VIP center.
                            if (position == 1) {
                                Utils.goVipCenter(VideoBackdropAddActivity.this, 0);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Replaces this screen with the cutting screen; finish removes it from the back stack.
     */
    private void goToVideoCut() {
        Intent intent = new Intent(this, VideoCutNextActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * The select button sends the user back to re-pick or re-cut the video.
     */
    private void onExportClick(View v) {
        goToVideoCut();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, VideoBackdropAddActivity.class));
    }

    @Override
    public boolean isFullScreenEnabled() {
        return false;
    }

    @Override
    public TransparentSampleCoverVideo getPlayerView() {
        return videoPlayer;
    }

    /**
     * Builds looping player options from the picked media, with a Glide-loaded cover. It assumes
     * media is non-null.
     */
    @Override
    public GSYVideoOptionBuilder buildPlayerOptions() {
        String proxyUrl = media.url;
        Logger.log("proxyUrl = " + proxyUrl);
        //设置封面
        Glide.with(this).load(media.url).placeholder(android.R.color.darker_gray).into(thumbImageView);
        // Starts the size pass again whenever player options are built, so the preview boxes get
        // sized even if the earlier pass ran before layout.
        loadVideoSize();
        return new GSYVideoOptionBuilder()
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
                .setSeekRatio(1.0f);
    }

    @Override
    public void onPlayerPrepared() {

    }
}
