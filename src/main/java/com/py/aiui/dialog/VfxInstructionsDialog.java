/*
 * Builds a bottom-anchored, non-cancelable dialog that lists effect types in a horizontal row and
 * plays the selected type's sample video in a single cover-video player. The caller creates
 * Content and then passes the list to setVfxBeans; the first call builds the row and auto-plays
 * the first item, and later calls only swap the data. Tapping an item highlights it and replays
 * the same player with that item's video URL. Closing releases every player through
 * VideoPlayerManager before dismissing, and the player callbacks tie fullscreen changes back to
 * the dialog window.
 */
package com.py.aiui.dialog;

import com.py.wzzsp.utils.DebugLog;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.py.app.R;
import com.py.wzzsp.aiui.adapter.recyclerview.VideoVfxTypeAdapter;
import com.py.player.manager.VideoPlayerManager;
import com.py.wzzsp.network.bean.VideoVfxTypeBeans;
import com.py.wzzsp.video.MultiSampleVideo;
import com.py.wzzsp.video.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.List;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

public class VfxInstructionsDialog {
    private static final String TAG = "VfxInstructionsDialog";

    public static final class Content extends BaseDialog.Builder<Content> implements HOST.CouponActionListener{

        List<VideoVfxTypeBeans.VideoVfxTypeBean> vfxBeans;
        VideoVfxTypeAdapter adapter;
        SampleCoverVideo coverVideo;
        RecyclerView vfxRecycler;
        MultiSampleVideo multiVideo;

        public Content(Context context) {
            super(context);
            setLayoutId(R.layout.dialog_vfx_instruction);
            setGravity(Gravity.BOTTOM);
            setAnimationStyle(HOST.Style.BOTTOM);
            setCancelable(false);
            setCanceledOnTouchOutside(false);
            // Views are looked up in the constructor, right after the layout is set, so every
            // later method can rely on these fields.
            coverVideo = (SampleCoverVideo) findViewById(R.id.video_player);
            multiVideo = (MultiSampleVideo) findViewById(R.id.video_player2);
            vfxRecycler = (RecyclerView) findViewById(R.id.vfx_select_rv);
            findViewById(R.id.iv_close).setOnClickListener(v ->onCloseClick(v));

        }

        private void onCloseClick(View v){
            // Players are released before dismissal so no video keeps playing once the dialog is
            // gone.
            VideoPlayerManager.releaseAll();
            dismissDialog();
        }
        private void playVideo(SampleCoverVideo player,int position,String url){
            // The tag and position are set before any setup call, so the player manager can match
            // this player when playback starts.
            player.setPlayTag(TAG);

            player.setPlayPosition(position);
            boolean isPlaying = player.getCurrentPlayer().isInPlayingState();
            DebugLog.Printer.log("isPlaying::" + isPlaying);
            // A running player is released first so the new URL fully replaces the old stream
            // instead of overlapping it.
            if (isPlaying){
                player.getCurrentPlayer().release();
            }
            player.setUpLazy(url,false,null,null,null);
            //设置返回键
            player.getTitleTextView().setVisibility(View.GONE);
            player.getBackButton().setVisibility(View.GONE);
            player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    enterFullscreen(player);
                }
            });

            // Fullscreen is locked to landscape and rotated automatically, while
            // setNeedOrientationUtils(false) leaves screen rotation outside OrientationUtils.
            player.setRotateViewAuto(true);
            player.setLockLand(true);
            player.setReleaseWhenLossAudio(false);
            player.setShowFullAnimation(false);
            player.setIsTouchWiget(true);
            player.setNeedLockFull(true);

            //设置不需要OrientationUtils控制屏幕横竖
            player.setNeedOrientationUtils(false);

            //加载封面
            player.loadCover(url, R.drawable.default_image);

            GSYSampleCallBack allCallBack = new GSYSampleCallBack(){

                @Override
                public void onQuitFullscreen(String url, Object... objects) {
                    DebugLog.Printer.log("onQuitFullscreen");
                    super.onQuitFullscreen(url, objects);
                    restoreWindow();
                }


                @Override
                public void onAutoComplete(String url, Object... objects) {
                    DebugLog.Printer.log("onAutoComplete");
                    super.onAutoComplete(url, objects);
                }

                @Override
                public void onEnterFullscreen(String url, Object... objects) {
                    // On entering fullscreen the dialog is dismissed when isFullscreen() is true;
                    // otherwise the window is restored as when fullscreen is left.
                    if (isFullscreen()){
                        dismissDialog();
                    }else {
                        restoreWindow();
                    }
                    DebugLog.Printer.log("onEnterFullscreen");
                    super.onEnterFullscreen(url, objects);
                    // The first callback argument is cast to String and shown as the fullscreen
                    // title.
                    player.getCurrentPlayer().getTitleTextView().setText((String)objects[0]);
                }
            };

            player.setVideoAllCallBack(allCallBack);
            // Start-up exceptions are caught and logged, so a bad URL leaves the dialog open
            // without crashing it.
            try {
                player.startPlayLogic();
            }catch (Exception e){
                DebugLog.Printer.log(e.getMessage());
            }
        }
        private void initRecycler(){
            adapter = new VideoVfxTypeAdapter();
            adapter.setNewData(vfxBeans);
            // The first item is highlighted even before the list is checked, matching the
            // auto-play of item 0 below.
            adapter.selectItem(0);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    Content.this.adapter.selectItem(position);
                    VideoVfxTypeBeans.VideoVfxTypeBean bean =
                            Content.this.adapter.getItem(position);
                    // Position 0 is passed for every item because one player is reused for all of
                    // them.
                    playVideo(coverVideo,0,bean.getVideo());
                }
            });
            // Auto-play happens only when the list has at least one item; with null or an empty
            // list the row is shown and nothing plays.
            if (vfxBeans != null && !vfxBeans.isEmpty()){
                VideoVfxTypeBeans.VideoVfxTypeBean bean = adapter.getItem(0);
                playVideo(coverVideo,0,bean.getVideo());
            }

            vfxRecycler.setAdapter(adapter);
            vfxRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        }
        private void enterFullscreen(final StandardGSYVideoPlayer standardGSYVideoPlayer) {
            DebugLog.Printer.log("resolveFullBtn");
            standardGSYVideoPlayer.startWindowFullscreen(getContext(), false, true);
        }

        @SuppressLint("NotifyDataSetChanged")
        public void setVfxBeans(List<VideoVfxTypeBeans.VideoVfxTypeBean> vfxSelectBeans){
            this.vfxBeans = vfxSelectBeans;
            // A null adapter marks the first call, which builds the row with the new data; the
            // return stops the data from being set a second time.
            if (adapter == null){
                initRecycler();
                return;
            }
            adapter.setNewData(vfxBeans);
        }
    }
}
