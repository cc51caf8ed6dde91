/*
 * Binds MaterialBean rows the same way as MaterialListRVAdapter: name, note, a selected state and
 * a SampleCoverVideo preview of template_url with a cover image. Selection changes redraw the
 * whole list, so convert runs again for every visible row, and the player setup runs again each
 * time. Each row gets its own start button handler and playback callback. The callback releases
 * the player when a video plays to its end.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.py.app.R;
import com.py.wzzsp.network.bean.MaterialBean;
import com.py.wzzsp.video.SampleCoverVideo;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.py.wzzsp.utils.LogUtils.Logger;

public class MaterialListRVAdapter2 extends BaseQuickAdapter<MaterialBean, MaterialListRVAdapter2.ViewHolder> {


    /**
     * Holds the same string as MaterialListRVAdapter's TAG, so players from both adapters carry
     * the same play tag.
     */
    private final static String TAG = "MaterialListRVAdapter";

    /**
     * -1 means nothing is selected.
     */
    private int selectedPosition = -1;

    public MaterialListRVAdapter2(@Nullable List<MaterialBean> data) {
        super(R.layout.item_material_list, data);
        addChildClickViewIds(R.id.video_item_player);
    }

    /**
     * Stores the value without a range check. A negative or too-large value leaves no row
     * selected, and getSelectedItem then returns null. notifyDataSetChanged rebinds every row, not
     * just the old and new ones.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Returns null whenever the stored position lies outside the current data, for example after
     * the list shrinks.
     */
    public MaterialBean getSelectedItem() {
        if (selectedPosition >= 0 && selectedPosition < getItemCount()) {
            return getItem(selectedPosition);
        } else {
            return null;
        }
    }

    @Override
    protected void convert(@NonNull ViewHolder holder, MaterialBean item) {
        // Gives the bean's index in the data. It is compared with selectedPosition and passed to
        // setPlayPosition.
        final int position = getItemPosition(item);
        holder.nameView.setText(item.name);
        holder.descView.setText(item.note);
        holder.itemLayout.setSelected(selectedPosition == position);

        //增加封面
        holder.videoPlayer.loadCover(item.cover_url, android.R.color.darker_gray);
        // Uses the template url as the video source and the item name as its title.
        holder.videoPlayer.setUpLazy(item.template_url, true, null, null, item.name);

        // 隐藏标题
        holder.videoPlayer.getTitleTextView().setVisibility(View.GONE);
        // 隐藏返回键
        holder.videoPlayer.getBackButton().setVisibility(View.GONE);
        // 隐藏总时长
        holder.videoPlayer.getTotalTimeTextView().setVisibility(View.GONE);
        // 隐藏底部进度条
        holder.videoPlayer.getBottomSeekBar().setVisibility(View.INVISIBLE);
        // 设置全屏按钮
        holder.videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.videoPlayer.startWindowFullscreen(getContext(), false, true);
            }
        });
        // Replaces the start button's click handling. The state is logged first, the player goes
        // fullscreen only when the state equals 0, and then startPlay is called whatever the state
        // is.
        holder.videoPlayer.getStartButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.log("getCurrentState::"+holder.videoPlayer.getCurrentState());
                // state 0: player has not started yet
                if (holder.videoPlayer.getCurrentState() == 0){
                    holder.videoPlayer.startWindowFullscreen(getContext(), false, true);
                }
                holder.videoPlayer.startPlay();
            }
        });
        // Tag and row position tie this player to its row in the list.
        holder.videoPlayer.setPlayTag(TAG);
        holder.videoPlayer.setPlayPosition(position);
        //不暂停
        holder.videoPlayer.setReleaseWhenLossAudio(false);
        holder.videoPlayer.setShowFullAnimation(false);
        holder.videoPlayer.setIsTouchWiget(false);
        //大小屏切换，配置自动旋转
        holder.videoPlayer.setAutoFullWithSize(true);
        holder.videoPlayer.setRotateViewAuto(false);
        holder.videoPlayer.setLockLand(false);
        holder.videoPlayer.setNeedLockFull(true);
        holder.videoPlayer.setIfCurrentIsFullscreen(true);
        holder.videoPlayer.setNeedOrientationUtils(false);
        holder.videoPlayer.setSeekRatio(1);
        // Of all these overrides, only onAutoComplete has a body. The rest are empty, so those
        // events trigger nothing here.
        holder.videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            public void onPrepareStarted(String url, Object... objects) {

            }

            @Override
            public void onPrepared(String url, Object... objects) {

            }

            public void onStartClicked(String url, Object... objects) {

            }

            public void onStartError(String url, Object... objects) {

            }

            public void onStopClicked(String url, Object... objects) {

            }

            public void onStopFullscreenClicked(String url, Object... objects) {

            }

            public void onResumeClicked(String url, Object... objects) {

            }

            public void onResumeFullscreenClicked(String url, Object... objects) {

            }

            public void onSeekbarClicked(String url, Object... objects) {

            }

            public void onSeekbarFullscreenClicked(String url, Object... objects) {

            }

            public void onCompleted(String url, Object... objects) {
            }

            public void onFullscreenEntered(String url, Object... objects) {

            }

            public void onFullscreenQuit(String url, Object... objects) {

            }

            public void onSmallWindowQuit(String url, Object... objects) {

            }

            public void onSmallWindowEntered(String url, Object... objects) {

            }

            public void onVolumeSeek(String url, Object... objects) {

            }

            public void onPositionSeek(String url, Object... objects) {

            }

            public void onBrightnessSeek(String url, Object... objects) {

            }

            @Override
            public void onPlayError(String url, Object... objects) {

            }

            public void onThumbClicked(String url, Object... objects) {

            }

            public void onBlankClicked(String url, Object... objects) {

            }

            public void onBlankFullscreenClicked(String url, Object... objects) {

            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                // Frees the player once playback runs to its end.
                holder.videoPlayer.release();
            }
        });
    }

    /**
     * The constructor stores the holder as its root view's tag, so code that has only the item
     * view can reach the holder and its player through getTag.
     */
    public static class ViewHolder extends BaseViewHolder {

        public View itemLayout;
        TextView nameView;
        TextView descView;
        public SampleCoverVideo videoPlayer;

        public ViewHolder(@NonNull View view) {
            super(view);
            itemLayout = findView(R.id.item_ll);
            nameView = findView(R.id.tv_name);
            descView = findView(R.id.tv_desc);
            videoPlayer = findView(R.id.video_item_player);
            view.setTag(this);
        }
    }
}
