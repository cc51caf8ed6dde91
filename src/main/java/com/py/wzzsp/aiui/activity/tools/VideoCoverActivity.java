/*
 * Lets the user pick one video and one cover image, previews the video with that thumbnail, and on
 * save runs an ffmpeg task that writes a new video with the cover into the works folder. initView
 * registers two result launchers and opens the video picker right away. Each launcher accepts a
 * result only with the picker's custom result code and keeps the first selected item. videoMedia
 * and coverMedia are set by those callbacks and read by the save handler and
 * getGSYVideoOptionBuilder. Saving needs both to be set and runs the ffmpeg task inside the
 * onFinish callback given to Utils.userTools.
 */
package com.py.wzzsp.aiui.activity.tools;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.bl.baseutils.utils.AppUtils;
import com.bumptech.glide.Glide;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.entity.Media;
import com.py.wzzsp.aiui.activity.GSYBaseVBActivityDetail;
import com.py.media.ffmpeg.FfmpegTasks;
import com.py.wzzsp.utils.CommonConfig;
import com.py.wzzsp.utils.FileUtil;
import com.py.wzzsp.utils.PermissionUtils;
import com.py.wzzsp.utils.Utils;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;

import com.py.wzzsp.utils.AppLog;
import app.callback.VideoActionCallback;
import app.ui.binding.ActivityVideoCoverBinding;

import androidx.activity.result.contract.ActivityResultContracts;

public class VideoCoverActivity extends GSYBaseVBActivityDetail<StandardGSYVideoPlayer, ActivityVideoCoverBinding> {

    /**
     * Both launchers are registered in initView, because AndroidX requires registration before the
     * activity reaches STARTED; registering later would throw.
     */
    private ActivityResultLauncher<Intent> videoPickerLauncher;
    private ActivityResultLauncher<Intent> imagePickerLauncher;
    /**
     * One ImageView serves as the player's thumbnail and as the Glide target, so later loads into
     * it change what the player shows.
     */
    private ImageView thumbImage;
    StandardGSYVideoPlayer videoPlayer;
    /**
     * Stays null until a video is picked; onSaveClick checks it, but getGSYVideoOptionBuilder
     * reads its path directly, so it must run only after a pick.
     */
    Media videoMedia;
    Media coverMedia;
    FrameLayout frameLayout;

    @Override
    protected void initView() {
        setupPlayer(getViewBinding().videoPlayer);
        setTitle("视频加封面");
        videoPlayer = getViewBinding().videoPlayer;
        frameLayout = getViewBinding().playerContainer;
        // 初始化成员变量
        thumbImage = new ImageView(this);
        thumbImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        videoPlayer.setThumbImageView(thumbImage);
        videoPickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result-> onVideoPicked(result)
        );
        imagePickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Any other result code, such as a cancelled picker, leaves the current
                        // cover unchanged.
                        if (result.getResultCode() == 19901026) {
                            ArrayList<Media> media = result.getData().getParcelableArrayListExtra("select_result");
                            if (media != null && !media.isEmpty()) {
                                // 处理选中的封面图片
                                videoPlayer.release();
                                coverMedia = media.get(0);
                                loadCoverImage();
                            }
                        }
                    }
                }
        );

        // Opens the video picker as soon as the screen is built; without the storage permission it
        // goes to the permission flow instead, and no video is set.
        pickVideo();
        getViewBinding().switchTv.setOnClickListener(view -> onCoverClick(view));
        getViewBinding().videoTv.setOnClickListener(view -> onSaveClick(view));
    }

    private void onCoverClick(View view) {
        pickCoverImage();
    }
    private void pickCoverImage() {
        // This is the same permission gate as in pickVideo; the method returns before launching
        // the picker, so the user must tap again after granting.
        if (!PermissionUtils.checkPermission(this, android.Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.add("存储权限用于选择图片素材");
            ArrayList<String> b = new ArrayList<>();
            b.add(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(this, arrayList, b);
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, PickerActivity.class);
        intent.putExtra("select_mode", 100);
        // Only one item may be picked, which is why the callbacks read only index 0.
        intent.putExtra("max_select_count", 1);
        imagePickerLauncher.launch(intent);
    }

    private void pickVideo() {
        if (!PermissionUtils.checkPermission(this, android.Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.add("存储权限用于选择视频素材");
            ArrayList<String> b = new ArrayList<>();
            b.add(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(this, arrayList, b);
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, PickerActivity.class);
        intent.putExtra("select_mode", 102);
        intent.putExtra("max_select_count", 1);
        videoPickerLauncher.launch(intent);
    }

    private void onVideoPicked(ActivityResult result) {
        // A non-empty list replaces the video, an empty list closes the screen, and a null list is
        // ignored.
        if (result.getResultCode() == 19901026){
            ArrayList<Media> select = result.getData().getParcelableArrayListExtra("select_result");
            if (select!=null){
                if (!select.isEmpty()){
                    // The player is released before switching media, so playback of the old video
                    // does not continue under the new thumbnail.
                    videoPlayer.release();
                    videoMedia = select.get(0);
                    Glide.with(this).load(videoMedia.path).placeholder(android.R.color.darker_gray).into(thumbImage);
                }else{
                    finish();
                }
            }
        }
    }

    /**
     * Both checks come first, so the conversion never starts with a missing input.
     */
    private void onSaveClick(View view) {
        if (videoMedia == null) {
            showToast("请选择视频");
            return;
        }
        if (coverMedia == null) {
            showToast("请设置封面图片");
            return;
        }
        Utils.userTools(this,new VideoActionCallback() {
            @Override
            public void onFinish() {
                showToast("正在转换中...");
                // For example, "/x/my_holiday_trip.mp4" gives "my_holiday_trip_<id>.mp4". That is
                // longer than 18 characters, so it falls back to "<id>.mp4". Short names keep the
                // original base name.
                String fileName = FileUtil.extractFileNameByPath(videoMedia.path)+"_"+AppUtils.getUniqueId()+"." + FileUtil.getExtensionNameFromUrl(videoMedia.path);
                if (fileName.length() > 18) {
                    fileName = AppUtils.getUniqueId() + "." + FileUtil.getExtensionNameFromUrl(videoMedia.path);
                }
                // Output goes into the works folder. On error only a failure message is shown; on
                // success the file is also registered in MediaStore as video/mp4 so galleries can
                // see it.
                FfmpegTasks.createCoverTask(videoMedia.path, coverMedia.path, CommonConfig.getWorksPath() + fileName, new callback.Callback() {
                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        dismissProgress();
                        showMessage("设置失败");
                    }

                    @Override
                    public void onSuccess(int returnCode, String outputPath) {
                        dismissProgress();
                        showMessage("设置成功:" + outputPath);
                        Utils.toolUsedSuccessfully();
                        FileUtil.saveToMediaStore(VideoCoverActivity.this,outputPath,"video/mp4");
                    }
                });
            }
        });

    }

    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        // The local path is used directly as the play URL, and the thumbnail is reloaded from the
        // same path each time the builder is made.
        String proxyUrl = videoMedia.path;
        AppLog.log("proxyUrl = " + proxyUrl);
        Glide.with(this).load(videoMedia.path).placeholder(android.R.color.darker_gray).into(thumbImage);
        return new GSYVideoOptionBuilder()
                .setThumbImageView(thumbImage)
                .setUrl(proxyUrl)
                .setCacheWithPlay(true)
                .setVideoTitle(videoMedia.name)
                .setIsTouchWiget(true)
                .setAutoFullWithSize(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setNeedOrientationUtils(false)
                .setSeekRatio(1);
    }
    @Override
    public boolean isFullscreenEnabled() {
        // Turns off fullscreen for this preview player.
        return false;
    }
    @Override
    public StandardGSYVideoPlayer getVideoPlayer() {
        return videoPlayer;
    }

    /**
     * Nothing happens when playback starts.
     */
    @Override
    public void onPlayStarted() {

    }
}
