/*
 * Lets the user pick one video, plays it in a looping preview, and overlays a crop frame whose
 * aspect follows the chosen ratio item. When the user presses cut, the frame is mapped to video
 * pixels and an ffmpeg crop task writes the result to the works folder and the media store.
 * initView registers the picker launcher, fills the ratio list and opens the picker behind a
 * storage-permission check. onPickResult stores the chosen media and calls startPlayer.
 * createGsyBuilder loads the cover and calls probeVideoSize, which sets videoWidth and
 * videoHeight; onCutClick relies on those values.
 */
package com.py.wzzsp.aiui.activity.tools;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.entity.Media;
import com.bl.baseutils.utils.AppUtils;
import com.py.media.ffmpeg.FfmpegTasks;
import com.py.wzzsp.aiui.activity.GSYBaseVBActivityDetail;
import com.py.wzzsp.aiui.adapter.recyclerview.RatioAdapter;
import com.py.player.manager.UserManager;
import com.py.player.manager.TemplateDataManager;
import com.py.wzzsp.network.bean.TextBean;
import com.py.wzzsp.utils.CommonConfig;
import com.py.wzzsp.utils.FileUtil;
import com.py.wzzsp.utils.GsonUtils;
import com.py.wzzsp.utils.PermissionUtils;
import com.py.wzzsp.utils.Utils;
import com.py.wzzsp.video.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import callback.Callback;

import app.ui.binding.ActivityVideoCutBinding;

import com.py.wzzsp.utils.LogUtils.Logger;

import app.callback.VideoActionCallback;

public class VideoCutActivity extends GSYBaseVBActivityDetail<SampleCoverVideo, ActivityVideoCutBinding> {
    /**
     * The picked video. It is null until a pick succeeds, which onCutClick checks before cropping.
     */
    Media media;
    private RatioAdapter ratioAdapter;
    private ImageView coverImage;
    private List<TextBean> ratios = new ArrayList<>();
    /**
     * Real pixel size of the video, filled in by probeVideoSize. Both stay 0 until the probe
     * finishes, so a cut started earlier maps every coordinate to 0.
     */
    private int videoWidth, videoHeight;
    /**
     * -1 means not yet captured. The cutView frame size is read once, on the first probe, so later
     * picks are fitted into the original area rather than into the frame already shrunk for the
     * previous video.
     */
    private double initialRectWidth = -1, initialRectHeight = -1;
    private ActivityResultLauncher<Intent> pickerLauncher;


    /**
     * Reads the video's real size, then shrinks cutView and the player to that aspect, fitted
     * inside the initial frame area.
     */
    private void probeVideoSize() {
        Utils.getVideoWidthHeight(media.path, new VideoActionCallback() {
            @Override
            public void onVideoSize(int[] size) {
                if (isActivityGone()) return;
                // post runs the resize on the cutView's UI queue, where view sizes and layout
                // params can be read and changed. The activity is checked again inside because it
                // may have finished before the runnable runs.
                getBinding().cutView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (isFinishing() || getBinding() == null ||
                                isActivityGone()) return;
                        // 视频实际宽高
                        videoWidth = size[0];
                        videoHeight = size[1];
                        Logger.log("mVideoWidth = " + videoWidth);
                        Logger.log("mVideoHeight = " + videoHeight);
                        if (initialRectWidth < 0) {
                            initialRectWidth = getBinding().cutView.getRectWidth();
                        }
                        if (initialRectHeight < 0) {
                            initialRectHeight = getBinding().cutView.getRectHeight();
                        }
                        // 计算视频与显示区域的缩放比例（取较小值保证完全显示）
                        double scale = initialRectWidth / videoWidth;
                        // Example: with a 1000x800 frame and a 1920x1080 video, scale = min(0.521,
                        // 0.741) = 0.521. This gives a 1000x562 area, so the whole video fits with
                        // no cropping.
                        scale = Math.min(scale, initialRectHeight / videoHeight);
                        // The cast to int drops the fraction before the value is stored as a
                        // float, so both sizes are whole pixels.
                        float cutWidth = (int) (videoWidth * scale);
                        float cutHeight = (int) (videoHeight * scale);
                        Logger.log("getRectHeight() = " + getBinding().cutView.getRectHeight());
                        Logger.log("cutWidth = " + cutWidth + ";cutHeight = " + cutHeight);
                        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) getBinding().cutView.getLayoutParams();
                        params.width = (int) cutWidth;
                        params.height = (int) cutHeight;
                        getBinding().cutView.setLayoutParams(params);
                        getBinding().cutView.refresh();

                        // The player gets the same size as cutView, so the frame lies exactly over
                        // the video picture and its coordinates match the picture.
                        ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) videoPlayer.getLayoutParams();
                        params2.width = (int) cutWidth;
                        params2.height = (int) cutHeight;
                        videoPlayer.setLayoutParams(params2);
                    }
                });
            }
        });
    }


    SampleCoverVideo videoPlayer;

    @Override
    protected void initView() {
        initSwitch(getBinding().switchTv);
        setTitleText("视频裁剪");
        videoPlayer = getBinding().videoPlayer;
        coverImage = new ImageView(this);
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // 隐藏标题和返回按钮
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        // This sets a global player display type, not one for this view only.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);

        // Must be registered here, before the activity is started; registering later throws.
        pickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onPickResult
        );

        ratios = TemplateDataManager.getInstance().getCustomRatios();
        ratioAdapter = new RatioAdapter();
        ratioAdapter.setNewData(ratios);
        ratioAdapter.setOnItemClickListener(this::onRatioSelected);
        getBinding().recyclerView.setAdapter(ratioAdapter);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        getBinding().recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds an 8dp gap to the right of each ratio item.
                outRect.set(0, 0, Utils.dip2px(VideoCutActivity.this, 8), 0);
            }
        });
        // Assumes the adapter starts with a selected item; the frame aspect follows it from the
        // start.
        getBinding().cutView.setAspect(ratioAdapter.getSelectedItem().radio);

        // The picker opens right away, so the screen never shows without a video unless the pick
        // is cancelled or permission is missing.
        checkPermissionAndPick();
        getBinding().switchTv.setOnClickListener(this::onSelectClick);
        getBinding().videoTv.setOnClickListener(this::onCutClick);
    }

    private void onPickResult(ActivityResult result) {
        // Only the picker's own result code is handled; any other result keeps the current video.
        if (result.getResultCode() == 19901026) {
            ArrayList<Media> select = result.getData().getParcelableArrayListExtra("select_result");
            if (select != null) {
                // An empty selection closes the screen, since there is nothing to crop.
                if (!select.isEmpty()) {
                    // The old playback is released before media is replaced and the player
                    // restarted.
                    videoPlayer.release();
                    media = select.get(0);
                    startPlayer();
                } else {
                    finish();
                }
            }
        }
    }

    private void onRatioSelected(BaseQuickAdapter adapter, View view, int position) {
        ratioAdapter.setSelectedPosition(position);
        getBinding().cutView.setAspect(ratioAdapter.getSelectedItem().radio);
        // refresh redraws the frame with the new aspect.
        getBinding().cutView.refresh();
    }

    private void onCutClick(View view) {
        if (media == null) {
            showToast("请选择视频");
            return;
        }
        // Cropping needs a logged-in user; otherwise the login screen opens and nothing is
        // cropped.
        if (!UserManager.getInstance().isLogin()) {
            Utils.goLogin(this);
            return;
        }
        float[] cutArr = getBinding().cutView.getCutArr();
        Logger.log("cutArr:: " + GsonUtils.beanToJson(cutArr));
        Logger.log("cutArr:: getRectWidth = " + getBinding().cutView.getRectWidth() +
                ";getRectHeight = " + getBinding().cutView.getRectHeight());
        // cutArr holds left, top, right and bottom in frame coordinates, and each is scaled by
        // video size over frame size. Example: frame width 1000, video width 1920, left 250, right
        // 750 gives x = 480 and width = 960.
        float x = cutArr[0] / getBinding().cutView.getRectWidth() * videoWidth;
        float y = cutArr[1] / getBinding().cutView.getRectHeight() * videoHeight;
        float width = (cutArr[2] - cutArr[0]) / getBinding().cutView.getRectWidth() * videoWidth;
        float height = (cutArr[3] - cutArr[1]) / getBinding().cutView.getRectHeight() * videoHeight;
        Logger.log("cutArr:: width = " + width + ";height = " + height);
        // userTools decides whether the tool may be used, and the crop only starts from its
        // onFinish.
        Utils.userTools(this, new VideoActionCallback() {
            @Override
            public void onFinish() {
                showLoading("正在裁剪中...");
                String str = FileUtil.extractFileNameAndExByPath(media.path);
                // The output keeps the source file's name and extension, inside the works path and
                // its subfolder.
                String outFile = CommonConfig.getWorksPath() + AppUtils.getSubFolder() + str;
                cropTask = FfmpegTasks.createCropTask(media.path, width, height, x, y, outFile, new Callback() {
                    @Override
                    public void onError(int taskId, String err) {
                        dismissLoading();
                        showToast("裁剪失败");
                    }

                    @Override
                    public void onSuccess(int taskId, String json) {
                        dismissLoading();
                        // On success the cropped file is added to the media store so gallery apps
                        // can see it.
                        File file = new File(outFile);
                        FileUtil.saveToMediaStore(file, VideoCutActivity.this);
                        Utils.toolUsedSuccessfully();
                    }
                });
            }
        });
    }

    private void onSelectClick(View view) {
        checkPermissionAndPick();
    }

    private void checkPermissionAndPick() {
        // Without the permission the permission screen opens and this returns. Nothing here
        // re-opens the picker afterwards; the switch button calls this method again.
        if (!PermissionUtils.checkPermission(this, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            ArrayList<String> p = new ArrayList<>();
            p.add("存储权限用于选择视频素材");
            ArrayList<String> m = new ArrayList<>();
            m.add("android.permission.MANAGE_EXTERNAL_STORAGE");
            Utils.goPermission(VideoCutActivity.this, p, m);
            return;
        }

        Intent intent = new Intent();
        intent.setClass(VideoCutActivity.this, PickerActivity.class);
        // One item at most; mode 102 is passed to the picker as it stands.
        intent.putExtra("select_mode", 102);
        intent.putExtra("max_select_count", 1);

        pickerLauncher.launch(intent);
    }

    @Override
    public void onBackPressed() {
        // A back press first leaves full-screen playback, if it is active, before closing the
        // screen.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player managed by GSYVideoManager, including this one.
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
        GSYVideoManager.onResume();
    }

    @Override
    public void startPlayer() {
        super.startPlayer();
        // Playback starts only after the base class setup has run.
        videoPlayer.startPlayLogic();
    }

    /**
     * Left empty on purpose: playback is released in onDestroy, and before a new video in
     * onPickResult.
     */
    @Override
    public void releasePlayer() {

    }

    @Override
    public SampleCoverVideo getVideoPlayer() {
        return videoPlayer;
    }

    @Override
    public boolean isLockLand() {
        return false;
    }

    @Override
    public GSYVideoOptionBuilder createGsyBuilder() {
        // The local file path is used as the playback URL, so media must already be set when this
        // is called.
        String proxyUrl = media.path;
        Logger.log("proxyUrl = " + proxyUrl);
        Glide.with(this).load(media.path).placeholder(android.R.color.darker_gray).into(coverImage);
        // The size probe runs on every new build, so each newly picked video resizes the frame and
        // the player.
        probeVideoSize();
        return new GSYVideoOptionBuilder()
                .setThumbImageView(coverImage)
                .setUrl(proxyUrl)
                .setCacheWithPlay(true)
                .setVideoTitle(media.name)
                .setAutoFullWithSize(false)
                .setLockLand(true)
                .setShowFullAnimation(false)
                .setLooping(true)
                .setSeekRatio(1f);
    }

}
