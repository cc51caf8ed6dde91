/*
 * Shows one finished video work passed in through the "key" extra: it sizes the player to the
 * work's aspect ratio, loads a cover image, and configures the player from the work's result URL.
 * There are three buttons. Edit fetches editing data and opens the editor. Cover lets the user
 * pick a local image as the thumbnail. Download checks permission, login and membership before
 * saving the video to the media store. workInfo, coverView and loadingDialog are shared by these
 * paths, so initView must assign workInfo and coverView before the player or cover sizing reads
 * them.
 */
package com.py.wzzsp.aiui.activity;

import com.py.wzzsp.utils.LogUtils;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.entity.Media;
import com.google.gson.reflect.TypeToken;
import com.py.app.R;
import com.py.aiui.dialog.LoadingDialog;
import com.py.player.manager.UserManager;
import com.py.player.manager.VipManager;
import com.py.wzzsp.network.bean.BaseNetBean;
import com.py.wzzsp.network.bean.VideoEditBean;
import com.py.wzzsp.network.bean.WorkTaskBean3;
import com.py.wzzsp.network.ApiClient;
import app.callback.NetCallbacks;
import com.py.wzzsp.utils.CommonConfig;
import com.py.wzzsp.utils.DownloadUtil;
import com.py.wzzsp.utils.FileUtil;
import com.py.wzzsp.utils.GsonUtils;
import com.py.wzzsp.utils.PermissionUtils;
import com.py.wzzsp.utils.Utils;
import com.py.wzzsp.video.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import app.ui.binding.ActivityVideoWorkBinding;

/**
 * The two type arguments bind the base activity to this player view and view binding;
 * getVideoPlayer and getVideoOptionBuilder supply what the base class asks for.
 */
public class VideoWorkActivity2 extends GSYBaseVBActivityDetail<SampleCoverVideo, ActivityVideoWorkBinding> {
    private WorkTaskBean3 workInfo;

    //编辑按钮
    TextView editButton;

    //标题显示
    TextView titleView;


    /**
     * Created lazily by the first download and reused after that; dismissLoading only hides it,
     * and onDestroy dismisses it.
     */
    LoadingDialog loadingDialog;
    SampleCoverVideo videoPlayer;


    private ImageView coverView;
    private ActivityResultLauncher<Intent> pickerLauncher;

    /**
     * Copied from workInfo inside setupCoverSize so the fit ratio can be computed once the player
     * has been laid out.
     */
    private float videoWidth;
    private float videoHeight;
    /**
     * Holds the first image chosen in the picker; nothing else in this class reads it after
     * assignment.
     */
    private Media selectedMedia;

    // 封面选择点击

    private void onSelectCoverClick(View v) {
        pickCover();
    }

    // 编辑按钮点击
    private void onEditClick(View v) {

        openEditor();
    }

    // 下载按钮点击
    private void onDownloadClick(View v) {

        // The checks run in a fixed order: storage permission, then login, then membership, then
        // the work's state. Each failing check sends the user to the matching screen and stops, so
        // a download starts only when all four pass.
        if (!PermissionUtils.checkPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            ArrayList<String> explainReason = new ArrayList<>();
            explainReason.add("存储权限用于保存视频到本地sd卡");

            ArrayList<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(this, explainReason, permissions);
            return;
        }

        if (!UserManager.getInstance().isLogin()) {
            Utils.goLogin(this);
            return;
        }

        //如果不是VIP
        if (!VipManager.getInstance().isVip()) {
            showToast("请先开通会员");
            Utils.goVipCenter(this, 0);
            return;
        }


        // With no work loaded, the click does nothing.
        if (workInfo != null) {
            if (workInfo.isNotGenerating()) {
                if (workInfo.isError()) {
                    showToast("资源已损坏，请重新制作");
                } else {
                    showToast("制作中，请耐心等待");
                }
                return;
            }

            // Reached only when isNotGenerating() is false.
            downloadVideo();
        }
    }


    private void downloadVideo() {
        try {

            //以taskId作为名字
            String mp4Name = workInfo.getId() + ".mp4";

            //保存在临时目录
            File file = FileUtil.isExist(workInfo.getResult()) ? new File(workInfo.getResult()) : new File(CommonConfig.getTmpPath() + mp4Name);

            // The file name is the task id, so a task downloaded before is saved to the media
            // store again without touching the network; a work made on this device is its own file.
            if (file.exists()) {
                showToast("视频已存在");
                //保存到媒体库中
                FileUtil.saveToMediaStore(file, this);
                return;
            }

            // The 0% message is shown only when the dialog is first created. On later downloads
            // the existing dialog is reused and updated by the progress callbacks.
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this);
                loadingDialog.showWithMessage("下载中:" + 0 + "%");
            }

            // If the result is not a valid URL, new URL throws. The catch below then logs it,
            // hides the loading state and reports failure.
            DownloadUtil.get().download(new URL(workInfo.getResult()), CommonConfig.getTmpPath(),
                    mp4Name, new DownloadUtil.OnDownloadListener() {

                        @Override
                        public void onDownloading(int progress) {
                            // Progress updates are posted to the UI thread, and the isFinishing
                            // check keeps them from touching the dialog while the activity is
                            // closing.
                            runOnUiThread(new Runnable() {
                                @SuppressLint("DefaultLocale")
                                @Override
                                public void run() {
                                    if (!isFinishing()) {
                                        if (loadingDialog != null) {
                                            loadingDialog.showWithMessage("下载中:" + progress + "%");
                                        }
                                    }
                                }
                            });
                        }

                        @Override
                        public void onDownloadSuccess(File file) {
                            // The media-store save and dialog hiding run on the UI thread, using
                            // the file the downloader reports rather than the path computed
                            // earlier.
                            runOnUiThread(() -> saveDownloaded(file));
                        }

                        @Override
                        public void onDownloadFailed(Exception e) {
                            // This deletes the outer target file, not a callback argument, so a
                            // partial temp file is removed before failure is reported.
                            FileUtil.delFile(file.getAbsolutePath());
                            runOnUiThread(() -> {
                                dismissLoading();
                                showToast("下载失败");
                            });
                            LogUtils.Logger.e(e.getMessage());
                        }

                        private void saveDownloaded(File file) {
                            //保存到媒体库中
                            FileUtil.saveToMediaStore(file, VideoWorkActivity2.this);
                            dismissLoading();
                        }
                    });
        } catch (Exception e) {
            LogUtils.Logger.i(e.getMessage());
            dismissLoading();
            showToast("下载失败");
        }
    }



    /**
     * The extra name "key" must match the one read in initView, which casts it back to
     * WorkTaskBean3.
     */
    public static void launch(Context context, WorkTaskBean3 task) {
        Intent intent = new Intent(context, VideoWorkActivity2.class);
        intent.putExtra("key", task);
        context.startActivity(intent);
    }


    //*编辑按钮处理
    private void openEditor() {
        // The base class's loading state is shown here and cleared by dismissLoading on every
        // outcome of the request.
        showLoading("请稍后...");
        HashMap params = new HashMap<>();
        params.put("taskId", workInfo.getId());
        // Request "1073" takes only the task id and needs a logged-in user. Both callbacks end by
        // dismissing the loading state.
        ApiClient.requestBeanWithLogin(this, "1073", params, new NetCallbacks.FailableCallback() {
            @Override
            public void onFailed(String errorMessage) {
                showToast("查询失败");
                dismissLoading();
            }

            @Override
            public void onSuccess(String data) {
                BaseNetBean<VideoEditBean> bean = GsonUtils.buildGson().fromJson(data, new TypeToken<BaseNetBean<VideoEditBean>>() {
                }.getType());
                // Gson returns null for empty input, so an empty response ends here instead of
                // opening the editor.
                if (bean == null) {
                    showToast("获取数据失败");
                    dismissLoading();
                    return;
                }

                VideoWorkEditorActivity2.launch(VideoWorkActivity2.this, workInfo, bean.getData());
                dismissLoading();
            }
        });
    }


    private void setupCoverSize() {

        // Posted so the player has been measured first; before layout, getWidth and getHeight
        // return 0.
        videoPlayer.post(new Runnable() {
            @Override
            public void run() {

                videoWidth = workInfo.videoWidth;
                videoHeight = workInfo.videoHeight;

                LogUtils.Logger.i("mVideoWidth = " + videoWidth);
                LogUtils.Logger.i("mVideoHeight = " + videoHeight);

                // The smaller scale factor fits the video inside the player while keeping its
                // aspect ratio. For example, a 1080x600 player and a 1920x1080 video give
                // min(0.5625, 0.5556) = 0.5556, which becomes 1066x600 after truncation.
                double ratio =
                        Math.min((double) videoPlayer.getWidth() / videoWidth, (double) videoPlayer.getHeight() / videoHeight);
                float cutWidth = (int) (videoWidth * (ratio));
                float cutHeight = (int) (videoHeight * ratio);


                LogUtils.Logger.i("cutWidth = " + cutWidth + ";cutHeight = " + cutHeight);

                // 获取GSYVideoPlayer当前的布局参数
                ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) videoPlayer.getLayoutParams();

                // These writes change the player's existing layout params object in place.
                params.width = (int) cutWidth;
                params.height = (int) cutHeight;
                // The cover load is delayed 300 ms after sizing. By then the activity may have
                // closed, which is why the check below runs first.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Glide refuses to start a load for a destroyed activity, so the load is
                        // skipped once the activity is finishing or destroyed.
                        if(isFinishing() || isDestroyed()){
                            return;
                        }

                        if (coverView != null) {
                            // The cover is decoded as a bitmap from the work's result URL, cached
                            // on disk, and replaced by default_image if decoding fails.
                            Glide.with(VideoWorkActivity2.this)
                                    .asBitmap()
                                    .load(workInfo.result)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .skipMemoryCache(false)
                                    .transform(getCoverTransform())
                                    .error(R.drawable.default_image)
                                    .into(coverView);
                        }
                    }
                }, 300L);


            }
        });

    }

    private void pickCover() {

        // The same storage-permission gate as downloading, with a reason message that refers to
        // choosing images.
        if (!PermissionUtils.checkPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            ArrayList<String> explainReason = new ArrayList<>();
            explainReason.add("存储权限用于选择图片素材");

            ArrayList<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(this, explainReason, permissions);
            return;
        }

        Intent intent = new Intent();
        intent.setClass(this, PickerActivity.class);
        intent.putExtra("select_mode", 100);

        intent.putExtra("max_select_count", 10); //最大选择数量

        // The result arrives in the callback registered in initView.
        pickerLauncher.launch(intent);
    }


    @Override
    protected void initView() {
        titleView = getBinding().includeTitle.titleTv;
        videoPlayer = getBinding().videoPlayer;
        editButton = getBinding().modifyVideoTv;



        // 处理Intent数据
        setupTitleBar(findViewById(R.id.include_title));
        // A launch without this extra leaves workInfo null, and the later calls that read it would
        // fail.
        workInfo = (WorkTaskBean3) getIntent().getSerializableExtra("key");
        LogUtils.Logger.i("mDbWorkInfo = " + GsonUtils.beanToJson(workInfo));

        titleView.setText("视频详情");

        // The cover is a plain ImageView created in code. The option builder passes it to the
        // player as the thumbnail, so it must exist before initPlayer.
        coverView = new ImageView(this);

        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);

        // The show type is global player state; onDestroy sets it back to the same value.
        GSYVideoType.setShowType(0);

        coverView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        setupCoverSize();
        initPlayer();

        // 初始化一个新的ActivityResultLauncher
        pickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Only this exact result code is read; any other code, including a
                        // cancelled picker, leaves the cover unchanged.
                        if (result.getResultCode() == 19901026) {
                            Intent data = result.getData();
                            ArrayList<Media> select = data.getParcelableArrayListExtra("select_result");
                            if (select != null) {
                                // 在这里处理选择的结果
                                LogUtils.Logger.i(GsonUtils.beanToJson(select));
                                if (!select.isEmpty()) {
                                    // The player is released so the chosen image stays visible in
                                    // the thumbnail view instead of the playing video.
                                    videoPlayer.release();
                                    // Up to ten items may be chosen, but only the first becomes
                                    // the cover.
                                    selectedMedia = select.get(0);

                                    Glide.with(VideoWorkActivity2.this).load(selectedMedia.path).placeholder(android.R.color.darker_gray).into(coverView);
                                }
                            }
                        }
                    }
                });

        // Editing is offered only for works that report getCanEdit().
        if (workInfo.getCanEdit()) {
            editButton.setVisibility(View.VISIBLE);
        } else {
            editButton.setVisibility(View.GONE);
        }

        //初始化点击事件

        setClickListeners();

    }

    @Override
    protected void onDestroy() {
        // The download dialog is dismissed before the base teardown so it does not outlive the
        // window it is attached to.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();

        GSYVideoType.setShowType(0);
    }

    @Override
    public SampleCoverVideo getVideoPlayer() {
        return videoPlayer;
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    /**
     * This clears both loading indicators, the base class's and the download dialog. Hiding rather
     * than dismissing keeps the dialog instance for the next download.
     */
    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Once the activity is finishing, the dialog is left alone here and dismissed in
        // onDestroy.
        if (!isFinishing()) {
            if (loadingDialog != null) {
                loadingDialog.hide();
            }
        }
    }

    @Override
    public void onVideoPlayEnd() {

    }

    // 设置点击事件
    public void setClickListeners() {
        getBinding().modifyVideoTv.setOnClickListener(this::onEditClick);
        getBinding().tvSetFrame.setOnClickListener(this::onSelectCoverClick);
        getBinding().tvVideo.setOnClickListener(this::onDownloadClick);
    }

    /**
     * The player streams the work's result URL and caches it while playing, showing coverView
     * until playback starts.
     */
    @Override
    public GSYVideoOptionBuilder getVideoOptionBuilder() {
        String proxyUrl = workInfo.getResult();
        LogUtils.Logger.i("proxyUrl = " + proxyUrl);

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        return gsyVideoOption
                .setThumbImageView(coverView)
                .setUrl(proxyUrl)
                .setCacheWithPlay(true)
                .setVideoTitle(workInfo.getTaskName())
                .setIsTouchWiget(true)
                .setAutoFullWithSize(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setNeedOrientationUtils(false)
                .setSeekRatio(1.0F);
    }


}
