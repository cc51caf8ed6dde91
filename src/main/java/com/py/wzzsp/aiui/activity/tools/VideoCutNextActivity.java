/*
 * Lets the user pick one video, plays it on loop in a player sized to fit a 9:16 background, and
 * overlays a crop frame whose aspect ratio comes from a horizontal list of ratios. initView wires
 * the views, registers the picker launcher and opens the picker at once. A picked video is stored
 * in media and played, and building the player options also starts fetchVideoSize, which sizes the
 * background, the player and the crop view. onCutClick maps the crop frame from view coordinates
 * to video pixels, runs an ffmpeg crop task and passes the result and layout numbers to
 * VideoBackdropAddActivity. The shared fields media, videoWidth, videoHeight and videoLayoutParams
 * tie these steps together, so cropping depends on fetchVideoSize having run first.
 */
package com.py.wzzsp.aiui.activity.tools;

import android.Manifest;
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
import com.py.wzzsp.aiui.activity.GSYBaseVBActivityDetail;
import com.py.wzzsp.aiui.adapter.recyclerview.RatioAdapter;
import com.py.media.ffmpeg.FfmpegTasks;
import com.py.player.manager.TemplateDataManager;
import com.py.player.manager.UserManager;
import com.py.wzzsp.network.bean.TextBean;
import com.py.wzzsp.utils.CommonConfig;
import com.py.wzzsp.utils.PermissionUtils;
import com.py.wzzsp.utils.Utils;
import com.py.wzzsp.video.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import app.ui.binding.ActivityVideoCutNextBinding;
import callback.Callback;
import app.callback.VideoActionCallback;
import com.py.wzzsp.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class VideoCutNextActivity extends GSYBaseVBActivityDetail<SampleCoverVideo, ActivityVideoCutNextBinding> {
    SampleCoverVideo videoPlayer;
    /**
     * Source video size in pixels, set only in fetchVideoSize's innermost runnable; it stays 0
     * until then, and the crop mapping in onCutClick scales by it.
     */
    int videoWidth;
    int videoHeight;

    //封面
    private ImageView coverImageView;

    Media media; //当前文件

    /**
     * Player layout params as sized by fetchVideoSize; their width and height are forwarded in the
     * key2 array after a crop succeeds.
     */
    ConstraintLayout.LayoutParams videoLayoutParams;

    ConstraintLayout.LayoutParams backgroundLayoutParams;

    private ActivityResultLauncher<Intent> pickerLauncher;

    private RatioAdapter adapter;

    /**
     * Replaced in initView by the ratios from TemplateDataManager, which then back the adapter.
     */
    private List<TextBean> textBeans = new ArrayList<>();


    private void fetchVideoSize() {
        Utils.getVideoWidthHeight(media.path, new VideoActionCallback() {
            @Override
            public void onVideoSize(int[] videoSize) {
                if (isActivityDestroyed()) {
                    return;
                }
                // Each nested post queues after pending layout work, so bgImage and videoPlayer
                // already have measured sizes when the innermost runnable reads them. The
                // destroyed check is repeated at every level because each hop runs later and the
                // activity may be gone by then.
                getBinding().contentLayout.post(new Runnable() {
                    @Override
                    public void run() {

                        if (isActivityDestroyed()) {
                            return;
                        }
                        getBinding().bgImage.post(new Runnable() {
                            @Override
                            public void run() {
                                if (isActivityDestroyed()) {
                                    return;
                                }
                                // 在确保上面的 ImageView 和 videoPlayer 的尺寸确定后再执行
                                videoPlayer.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (isActivityDestroyed()) {
                                            return;
                                        }
                                        videoWidth = videoSize[0];
                                        videoHeight = videoSize[1];
                                        backgroundLayoutParams = (ConstraintLayout.LayoutParams) getBinding().bgImage.getLayoutParams();
                                        // Forces the background to 9:16 from its measured height,
                                        // e.g. height 1600 gives width 1600 * 9 / 16 = 900.
                                        backgroundLayoutParams.width = (int) (getBinding().bgImage.getHeight() * 9.0f / 16.0f);
                                        backgroundLayoutParams.height = getBinding().bgImage.getHeight();
                                        getBinding().bgImage.setLayoutParams(backgroundLayoutParams);
                                        LogUtils.d("getBinding().bgIv2.getWidth() = " + getBinding().bgImage.getWidth() + ";getBinding().bgIv2.getHeight() = " + getBinding().bgImage.getHeight());
                                        LogUtils.d("mVideoWidth = " + videoWidth + ";mVideoHeight = " + videoHeight);
                                        LogUtils.d("bgIv2LayoutParams.width = " + backgroundLayoutParams.width + ";bgIv2LayoutParams.height = " + backgroundLayoutParams.height);
                                        // Fits the video inside the background while keeping its
                                        // aspect ratio. For a 1920x1080 video in a 900x1600
                                        // background, scale = min(900/1920, 1600/1080) =
                                        // min(0.46875, 1.48) = 0.46875.
                                        double scale = Math.min(backgroundLayoutParams.width / (double) videoWidth, backgroundLayoutParams.height / (double) videoHeight);
                                        // The int cast drops the fraction before the value is
                                        // stored as a float: 1920 * 0.46875 = 900 and 1080 *
                                        // 0.46875 = 506.25, which becomes 506.
                                        float cutWidth = (int) (videoWidth * scale);
                                        float cutHeight = (int) (videoHeight * scale);
                                        LogUtils.d("cutWidth = " + cutWidth + ";cutHeight = " + cutHeight);
                                        videoLayoutParams = (ConstraintLayout.LayoutParams) videoPlayer.getLayoutParams();
                                        videoLayoutParams.width = (int) cutWidth;
                                        videoLayoutParams.height = (int) cutHeight;
                                        videoPlayer.setLayoutParams(videoLayoutParams);
                                        // The crop view gets the same size as the player, so its
                                        // rectangle covers exactly the displayed video; refresh
                                        // redraws the frame for the new bounds.
                                        ConstraintLayout.LayoutParams cutViewLayoutParams = (ConstraintLayout.LayoutParams) getBinding().cutView.getLayoutParams();
                                        cutViewLayoutParams.width = (int) cutWidth;
                                        cutViewLayoutParams.height = (int) cutHeight;
                                        getBinding().cutView.setLayoutParams(cutViewLayoutParams);
                                        getBinding().cutView.refresh();
                                    }
                                });
                            }
                        });
                    }
                });
            }
        });
    }

    private void onPickerResult(ActivityResult result) {
        // Only this result code from the picker is handled. A null list is ignored, while an empty
        // list closes the screen.
        if (result.getResultCode() == 19901026) {
            ArrayList<Media> list = result.getData().getParcelableArrayListExtra("select_result");
            if (list != null) {
                if (!list.isEmpty()) {
                    // Releases the current playback before media is replaced, since playback
                    // options are built from media.path.
                    videoPlayer.release();
                    media = list.get(0);
                    startPlayback();
                } else {
                    finish();
                }
            }
        }
    }

    private void onRatioItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The selected item's radio value becomes the crop frame's locked aspect ratio.
        adapter.setSelectedPosition(i);
        getBinding().cutView.setAspect(adapter.getSelectedItem().radio);
        getBinding().cutView.refresh();
    }

    private void onCutClick(View view) {
        if (media == null) {
            showToast("请选择视频");
            return;
        }
        if (!UserManager.getInstance().isLogin()) {
            Utils.goLogin(VideoCutNextActivity.this);
            return;
        }
        // cutArr is read as left, top, right and bottom in crop-view coordinates; the width and
        // height below are right minus left and bottom minus top.
        float[] cutArr = getBinding().cutView.getCutArr();

        LogUtils.d("cutArr:: getRectWidth = " + getBinding().cutView.getRectWidth() + ";getRectHeight = " + getBinding().cutView.getRectHeight());

        LogUtils.d("videoPlayer:: getWidth = " + getBinding().videoPlayer.getWidth() + ";getHeight = " + getBinding().videoPlayer.getHeight());

        // Converts view coordinates to source pixels by the ratio of video size to crop view size.
        // With a 900-wide crop view and a 1920-wide video, a left edge at 90 gives 90 / 900 * 1920
        // = 192.
        final float x = (cutArr[0] / getBinding().cutView.getRectWidth()) * videoWidth;
        final float y = (cutArr[1] / getBinding().cutView.getRectHeight()) * videoHeight;
        final float cutWidth = cutArr[2] - cutArr[0];
        final float cutHeight = cutArr[3] - cutArr[1];
        // The same scaling applies to the size, e.g. a 450-wide frame gives 450 / 900 * 1920 = 960
        // source pixels.
        final float newCutArrWidth = (cutWidth / getBinding().cutView.getRectWidth()) * videoWidth;
        final float newCutArrHeight = (cutHeight / getBinding().cutView.getRectHeight()) * videoHeight;
        LogUtils.d("转换前cutArr:: cutWidth = " + cutWidth + ";cutHeight = " + cutHeight);
        LogUtils.d("转换后cutArr:: width = " + newCutArrWidth + ";height = " + newCutArrHeight);
        // The crop only starts inside this callback's onFinish, so anything that Utils.userTools
        // checks first can stop it.
        Utils.userTools(VideoCutNextActivity.this, new VideoActionCallback() {
            @Override
            public void onFinish() {
                showToast("正在裁剪中...");
                String videoBackgroundOutputPath = CommonConfig.getCacheTempImageBackgroundVideoCutFilePath();
                cropTask = FfmpegTasks.createCropTask(media.path, newCutArrWidth, newCutArrHeight, x, y, videoBackgroundOutputPath, new Callback() {
                    @Override
                    public void onError(int i, String s) {
                        dismissLoading();
                        showMessage("裁剪失败");
                    }

                    @Override
                    public void onSuccess(int i, String s) {
                        // The crop finishes later on its own callback, so the UI is touched only
                        // while the activity is still live and bound.
                        if (isFinishing() || getBinding() == null) {
                            return;
                        }
                        dismissLoading();
                        showMessage("裁剪成功");
                        Intent intent = new Intent(VideoCutNextActivity.this, VideoBackdropAddActivity.class);
                        //裁剪后的视频文件
                        Media media2 = media.copy();
                        media2.url = s;
                        intent.putExtra("key", media2);
                        LogUtils.d("x = " + x + ";y" + y);
                        // Eight values in a fixed order that the next screen reads by position:
                        // crop left, crop top, player width, player height, crop width, crop
                        // height, video width and video height, with 0.5 added to the four crop
                        // values.
                        intent.putExtra("key2", new float[]{cutArr[0] + 0.5f, cutArr[1] + 0.5f, videoLayoutParams.width, videoLayoutParams.height, cutWidth + 0.5f, cutHeight + 0.5f, videoWidth, videoHeight});
                        startActivity(intent);
                        VideoCutNextActivity.this.finish();
                    }

                });
            }
        });
    }

    private void onSelectClick(View view) {
        openPicker();
    }

    private void openPicker() {
        // Without the storage permission, the user is sent to the permission screen and the picker
        // is not opened; the select button has to be tapped again afterwards.
        if (!PermissionUtils.checkPermission(VideoCutNextActivity.this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            ArrayList<String> permissionNameList = new ArrayList<>();
            permissionNameList.add("存储权限用于选择视频素材");
            ArrayList<String> permissionList = new ArrayList<>();
            permissionList.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(VideoCutNextActivity.this, permissionNameList, permissionList);
            return;
        }
        Intent intent = new Intent();
        intent.setClass(VideoCutNextActivity.this, PickerActivity.class);
        // Asks the picker for at most one item and passes the mode and maximum dimensions as the
        // picker expects them.
        intent.putExtra("select_mode", 102);
        intent.putExtra("max_select_count", 1);
        intent.putExtra("max_width", 1920);
        intent.putExtra("max_height", 1920);
        pickerLauncher.launch(intent);
    }

    @Override
    protected void initView() {
        //标题栏
        setBackButton(getBinding().includeTitle.backIv);

        setTitle("视频裁剪");

        videoPlayer = getBinding().videoPlayer;

        // Built in code rather than taken from the layout; it serves only as the player's
        // thumbnail, loaded in buildVideoOption.
        coverImageView = new ImageView(this);
        coverImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);

        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);

        // Registered here, before openPicker at the end of this method launches it; openPicker
        // needs a non-null launcher.
        pickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (result) -> {
            onPickerResult(result);
        });

        textBeans = TemplateDataManager.getInstance().getCustomRatios();

        adapter = new RatioAdapter();
        adapter.setNewData(textBeans);
        adapter.setOnItemClickListener(this::onRatioItemClick);
        getBinding().recyclerView.setAdapter(adapter);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        getBinding().recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds 8dp of space to the right of each ratio item in the horizontal list.
                outRect.set(0, 0, Utils.dip2px(VideoCutNextActivity.this, 8), 0);
            }
        });
        // Applies the adapter's initially selected ratio to the crop frame before any tap, which
        // requires the ratio list to yield a selected item.
        getBinding().cutView.setAspect(adapter.getSelectedItem().radio);
        openPicker();
        getBinding().switchTv.setOnClickListener(this::onSelectClick);
        getBinding().videoTv.setOnClickListener(this::onCutClick);
    }


    @Override
    public void onBackPressed() {
        // If the player is in a full window, back returns it to normal size and the activity stays
        // open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player after the base teardown so that no playback outlives the screen.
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
    public void startPlayback() {
        // Runs the base class setup first, then starts playing with the options built from the
        // current media.
        super.startPlayback();
        videoPlayer.startPlayLogic();
    }

    @Override
    public SampleCoverVideo getVideoPlayer() {
        return videoPlayer;
    }

    @Override
    public boolean isToolbarHidden() {
        return false;
    }

    @Override
    public GSYVideoOptionBuilder buildVideoOption() {
        // Requires media to be set, since every value here comes from the picked file.
        String proxy = media.path;

        LogUtils.d("proxyUrl = " + proxy);
        Glide.with(this).load(media.path).placeholder(android.R.color.darker_gray).into(coverImageView);
        // Building the options also loads the cover and starts the size fetch, so the layout is
        // recomputed each time a new video is played.
        fetchVideoSize();
        // Loops playback and locks landscape, and does not switch to full screen automatically
        // based on video size.
        return new GSYVideoOptionBuilder()
                .setThumbImageView(coverImageView)
                .setUrl(proxy)
                .setCacheWithPlay(true)
                .setVideoTitle(media.name)
                .setAutoFullWithSize(false)
                .setLockLand(true)
                .setShowFullAnimation(false)
                .setLooping(true)
                .setSeekRatio(1);
    }

    /**
     * Nothing is done when the video cache becomes ready.
     */
    @Override
    public void onVideoCacheReady() {

    }
}
