/*
 * Lists the picked Media clips for stitching, with one inline video player per row, and reorders
 * them in place. The constructor registers the move-up, move-down and delete labels as child-click
 * views, so a listener set on the adapter receives those taps. moveUp and moveDown swap
 * neighbouring entries in the adapter's own data list and notify both rows. convert then gives
 * each player its clip's path and its current index as the play position.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dmcbig.mediapicker.entity.Media;
import com.py.app.R;
import com.py.wzzsp.video.SampleCoverVideo;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.py.wzzsp.utils.LogUtils.Logger;

public class VideoStitchingRVAdapter extends BaseQuickAdapter<Media, VideoStitchingRVAdapter.ViewHolder> {

    public static class ViewHolder extends BaseViewHolder {

        /**
         * Field initializers run after super(view), so findView resolves these views against the
         * inflated row.
         */
        public SampleCoverVideo videoPlayer = findView(R.id.video_item_player);
        public final FrameLayout playerContainer = findView(R.id.player_container);
        public final TextView moveUpTv = findView(R.id.move_up_tv);
        public final TextView moveDownTv = findView(R.id.move_down_tv);
        public final TextView deleteTv = findView(R.id.delete_tv);

        public ViewHolder(@NonNull View view) {
            super(view);
            // Tagging the row with its holder lets code that only has the View get the holder
            // back.
            view.setTag(this);
        }
    }

    public VideoStitchingRVAdapter(@Nullable List<Media> data) {
        super(R.layout.item_video_stitching, data);
        addChildClickViewIds(R.id.move_up_tv, R.id.move_down_tv, R.id.delete_tv);
    }

    /**
     * 上移
     */
    public void moveUp(int position) {
        // Row 0 has no row above it, so it is ignored.
        if (position >= 1) {
            //对调数据
            Media data = getData().get(position);
            Media nextData = getData().get(position - 1);
            // The data is swapped before notifyItemMoved, so rebinding reads the new order. Moving
            // row 2 up swaps entries 2 and 1. A move alone rebinds no row, so both are rebound
            // for their players' new play positions.
            getData().set(position, nextData);
            getData().set(position - 1, data);
            //通知适配器更新列表UI
            notifyItemMoved(position, position - 1);
            notifyItemRangeChanged(position - 1, 2);
        }
    }

    /**
     * 下移
     */
    public void moveDown(int position) {
        // The last row is ignored: with 4 clips, position 3 fails the check 3 < 3.
        if (position < getData().size() - 1) {
            //对调数据
            Media data = getData().get(position);
            Media nextData = getData().get(position + 1);
            getData().set(position, nextData);
            getData().set(position + 1, data);
            //通知适配器更新列表UI
            notifyItemMoved(position, position + 1);
            // Rebinds position and position + 1, so each player is given its new play position.
            notifyItemRangeChanged(position, 2);
        }
    }

    /**
     * Every player in this list shares one tag; together with setPlayPosition, it marks which row
     * a player belongs to.
     */
    private static final String playTag = "VideoStitchingRVAdapter";

    @Override
    protected void convert(@NonNull ViewHolder viewHolder, Media item) {
        Logger.log(item.path);
        // The index is looked up from the item in the data, not taken from the holder.
        int position = getItemPosition(item);
        //防止错位配置
        viewHolder.videoPlayer.setThumbnail(item.path, android.R.color.darker_gray);
        SampleCoverVideo videoPlayer = viewHolder.videoPlayer;
        videoPlayer.setUpLazy(item.path, true, null, null, item.name);


        //隐藏title
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        //隐藏返回键
        videoPlayer.getBackButton().setVisibility(View.GONE);
        //设置旋转
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoPlayer.startWindowFullscreen(getContext(), false, true);
            }
        });

        videoPlayer.setPlayTag(playTag);
        videoPlayer.setPlayPosition(position);
        videoPlayer.setAutoFullWithSize(false);
        videoPlayer.setReleaseWhenLossAudio(false);
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setIsTouchWiget(false);
        videoPlayer.setNeedOrientationUtils(false);
    }
}
