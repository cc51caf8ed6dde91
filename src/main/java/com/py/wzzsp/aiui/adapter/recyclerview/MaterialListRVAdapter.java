/*
 * Binds DBMaterialBean rows that show a title, a duration, a selected state and an embedded
 * SampleCoverVideo preview with a cover image. Nothing is selected at first. setSelectedPosition
 * refreshes only the rows that change, and convert marks a row selected by comparing its index
 * with selectedPosition. Each player is tagged with TAG and its row index, and taps on it are
 * reported as child clicks through the adapter's click listener.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.py.app.R;
import com.py.wzzsp.network.bean.DBMaterialBean;
import com.py.wzzsp.video.SampleCoverVideo;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MaterialListRVAdapter extends BaseQuickAdapter<DBMaterialBean, MaterialListRVAdapter.ViewHolder> {


    private final static String TAG = "MaterialListRVAdapter";

    /**
     * -1 means no selection, so getSelectedItem returns null until a valid position is set.
     */
    private int selectedPosition = -1;

    public MaterialListRVAdapter(@Nullable List<DBMaterialBean> data) {
        super(R.layout.item_material_list, data);
        // Makes taps on the player view reach the adapter's child click listener.
        addChildClickViewIds(R.id.video_item_player);
    }

    /**
     * Out-of-range positions and reselecting the current row do nothing and trigger no refresh.
     */
    public void setSelectedPosition(int position) {
        if (position >= 0 && position < getItemCount()) {
            int oldPos = selectedPosition;
            if (oldPos == position) {
                return;
            }
            selectedPosition = position;
            notifyItemChanged(position);
            if (oldPos >= 0 && oldPos < getItemCount()) {
                notifyItemChanged(oldPos);
            }
        }
    }

    public DBMaterialBean getSelectedItem() {
        if (selectedPosition >= 0 && selectedPosition < getItemCount()) {
            return getItem(selectedPosition);
        } else {
            return null;
        }
    }

    @Override
    protected void convert(@NonNull ViewHolder holder, DBMaterialBean item) {
        // This index drives both the selected state and setPlayPosition below.
        final int position = getItemPosition(item);
        holder.nameView.setText(item.getTitle());
        holder.descView.setText(item.getDuration());
        // The selected state lets the row's background show a different look for the chosen item.
        holder.itemLayout.setSelected(selectedPosition == position);
        // 初始化封面图片
        holder.videoPlayer.loadCover(item.corverurl, android.R.color.darker_gray);
        // Registers the sample url and title with the player and sets it up lazily.
        holder.videoPlayer.setUpLazy(item.getSampleurl(), true, null, null, item.title);
        holder.videoPlayer.getTitleTextView().setVisibility(View.GONE);
        holder.videoPlayer.getBackButton().setVisibility(View.GONE);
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
        // Tag and row position together tie this player to its row in the list.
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
    }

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
