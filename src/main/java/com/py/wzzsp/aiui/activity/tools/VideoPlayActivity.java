/*
 * Plays an example video passed in as a HomeExampleBean, resizes the player to the video's aspect
 * ratio, and lets a button open the creation screen that matches the example's type. initView
 * reads the bean, configures the player and posts onPlayerReady so it runs after initView returns.
 * onPlayerReady starts playback and then fitVideoToPlayer, which queries the video dimensions
 * asynchronously and posts the resize to the player view. Both async steps first check whether the
 * activity is destroyed, because their callbacks can arrive after it closes.
 */
package com.py.wzzsp.aiui.activity.tools;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.py.wzzsp.aiui.activity.GSYBaseVBActivityDetail;
import com.py.wzzsp.aiui.activity.main.GalleryFilmActivity;
import com.py.wzzsp.network.bean.HomeExampleBean;
import com.py.wzzsp.utils.Utils;
import com.py.wzzsp.video.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import app.ui.binding.VideoPlayBinding;

import app.callback.VideoActionCallback;

import com.py.wzzsp.utils.LogUtils.Logger;

public class VideoPlayActivity extends GSYBaseVBActivityDetail<StandardGSYVideoPlayer, VideoPlayBinding> {
    SampleCoverVideo videoPlayer;
    private String videoUrl;
    private ImageView thumbImageView;
    /**
     * Source dimensions in pixels, filled in only when the size callback arrives.
     */
    private int videoWidth, videoHeight;
    /**
     * Non-null whenever initView completes; it drives the title, the video URL and the button's
     * target screen.
     */
    private HomeExampleBean exampleBean;

    /**
     * Exits early if the activity is already gone, since the size lookup and its callback outlive
     * this call.
     */
    private void fitVideoToPlayer() {
        if (isActivityDestroyed()) {
            return;
        }
        Utils.getVideoWidthHeight(videoUrl, new VideoActionCallback() {
            /**
             * 更新视频视图尺寸
             */
            private void updateVideoSize(int[] result) {
                // Checked again because the posted runnable can run after the activity has been
                // destroyed.
                if (isActivityDestroyed()) {
                    return;
                }
                videoWidth = result[0];
                videoHeight = result[1];

                Logger.debug("mVideoWidth = " + videoWidth);
                Logger.debug("mVideoHeight = " + videoHeight);

                // 调整视频视图大小
                double scale = Math.min((double) videoPlayer.getWidth() / videoWidth,
                        (double) videoPlayer.getHeight() / videoHeight);

                // The int cast truncates, so 607.5 becomes 607 before it is stored in the float.
                float newVideoWidth = (int) (scale * videoWidth);
                float newVideoHeight = (int) (scale * videoHeight);
                Logger.debug("cutWidth = " + newVideoWidth + ";cutHeight = " + newVideoHeight);

                // The cast requires the player to sit directly in a ConstraintLayout; any other
                // parent makes it throw ClassCastException.
                ConstraintLayout.LayoutParams videoParams = (ConstraintLayout.LayoutParams) videoPlayer.getLayoutParams();
                videoParams.width = (int) newVideoWidth;
                videoParams.height = (int) newVideoHeight;
                videoPlayer.setLayoutParams(videoParams);
            }

            @Override
            public void onVideoSize(int[] result) {
                if (isActivityDestroyed()) {
                    return;
                }
                // videoPlayer尺寸布局完成后调整视频
                videoPlayer.post(() -> updateVideoSize(result));
            }
        });
    }

    @Override
    protected void initView() {
        setupDarkTitleBar(getBinding().includeTitle.rootLayout);
        Intent intent = getIntent();
        // The bean arrives under "key", as start() puts it; without it the screen shows a toast
        // and finishes, and the return stops the player setup that needs the bean.
        exampleBean = intent.getParcelableExtra("key");
        if (exampleBean != null) {
            videoUrl = exampleBean.getVideo_url();
        } else {
            showToast("数据异常");
            finish();
            return;
        }
        setTitleText(exampleBean.getResource_name());
        videoPlayer = getBinding().videoPlayer;
        thumbImageView = new ImageView(this);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        videoPlayer.setThumbImageView(thumbImageView);
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        // Posting defers onPlayerReady until after initView, giving the view a chance to be laid
        // out, since the resize reads getWidth and getHeight.
        videoPlayer.post(new Runnable() {
            @Override
            public void run() {
                onPlayerReady();
            }
        });
        // The scale type is set through a static method rather than on this player instance.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        getBinding().tvVideo.setOnClickListener(view -> openByBelongType(view));
    }

    private void openByBelongType(View view) {
        Intent mIntent = new Intent();
        // Type codes "1" to "7" each open a different screen with different extras ("key", "key2"
        // or none; case "3" passes the integer 1 as "key"). Any other value, including an unknown
        // code, does nothing.
        switch (exampleBean.getBelong_type()) {
            case "1":
                mIntent.setClass(this, GalleryFilmActivity.class);
                mIntent.putExtra("key", exampleBean.getExample_text());
                startActivity(mIntent);
                break;
            case "2":
                mIntent = new Intent(this, CartoonTweetActivity.class);
                mIntent.putExtra("key", exampleBean.getCat_id());
                mIntent.putExtra("key2", exampleBean.getExample_text());
                startActivity(mIntent);
                break;
            case "3":
                mIntent = new Intent(this, NovelFilmActivity.class);
                mIntent.putExtra("key", 1);
                mIntent.putExtra("key2", exampleBean.getExample_text());
                startActivity(mIntent);
                break;
            case "4":
                startActivity(new Intent(this, ChatTweetVBActivity.class));
                break;
            case "5":
                mIntent = new Intent(this, ScrollingTweetsActivity.class);
                mIntent.putExtra("key", exampleBean.getExample_text());
                startActivity(mIntent);
                break;
            case "6":
                mIntent = new Intent(this, MontageTweetActivity.class);
                mIntent.putExtra("key2", exampleBean.getExample_text());
                startActivity(mIntent);
                break;
            case "7":
                startActivity(new Intent(this, MarketTweetActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlayerReady() {
        // The base setup runs first so playback is started before the resize lookup begins.
        super.onPlayerReady();
        fitVideoToPlayer();
    }

    @Override
    public boolean isPortraitLocked() {
        return false;
    }

    @Override
    public StandardGSYVideoPlayer getVideoPlayer() {
        return videoPlayer;
    }

    @Override
    public GSYVideoOptionBuilder buildGSYVideoOption() {
        String proxyUrl = videoUrl;
        Logger.debug("proxyUrl = " + proxyUrl);
        Glide.with(this).load(videoUrl)
                .placeholder(android.R.color.darker_gray)
                .into(thumbImageView);
        // Unlike the format conversion screen, rotation follows the device automatically and the
        // full-screen animation is shown.
        return new GSYVideoOptionBuilder()
                .setThumbImageView(thumbImageView)
                .setUrl(proxyUrl)
                .setCacheWithPlay(true)
                .setIsTouchWiget(true)
                .setAutoFullWithSize(true)
                .setRotateViewAuto(true)
                .setLockLand(false)
                .setShowFullAnimation(true)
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

    /**
     * Puts the bean under the same "key" that initView reads, so callers should open this screen
     * through this method.
     */
    public static void start(Context packageContext, HomeExampleBean bean) {
        Intent starter = new Intent(packageContext, VideoPlayActivity.class);
        starter.putExtra("key", bean);
        packageContext.startActivity(starter);
    }
}
