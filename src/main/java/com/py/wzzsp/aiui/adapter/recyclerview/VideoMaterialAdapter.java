/*
 * Binds VideoMaterialBean items into cells with a cover, a title, an add label and a selection
 * indicator. A selected index and a display mode both change how cells are drawn. An item whose id
 * equals ADD_ITEM_ID becomes an add tile. Other items take their cover from coverUrl, else from a
 * frame of the local video, else from a frame of the online video. setSelectedPosition, called
 * directly or through selectItem, rebinds the affected cells, while setMode only stores the mode,
 * which appears as cells are next bound.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.view.View;
import android.widget.TextView;

import com.bl.baseutils.widget.RoundImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.py.app.R;
import com.py.wzzsp.network.bean.VideoMaterialBean;
import com.py.wzzsp.utils.StringUtil;
import com.py.wzzsp.utils.Utils;

import androidx.annotation.NonNull;

public class VideoMaterialAdapter extends BaseQuickAdapter<VideoMaterialBean, VideoMaterialAdapter.Holder> {

    /* 新增的按钮ID */
    public static final int ADD_ITEM_ID = -99;

    /* 选中的位置 */
    private int selectedPosition = 0;

    /**
     * Read during binding: 1 swaps the indicator border and shows addText on the selected item, 2
     * replaces every title with 删除, and other values use the default drawing.
     */
    private int displayMode = 0;

    public VideoMaterialAdapter() {
        super(R.layout.item_video_material);
        // Registers these child views so the library's child-click listener fires for taps on
        // them.
        addChildClickViewIds(R.id.tv, R.id.add_tv, R.id.bg_select_iv);
    }

    /**
     * The supplied layout must still contain tv, add_tv, iv and bg_select_iv, since the holder
     * looks them up and convert uses them without null checks.
     */
    public VideoMaterialAdapter(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.tv, R.id.add_tv, R.id.bg_select_iv);
    }

    /**
     * Built once and reused for every video-frame load; Glide reads frame in microseconds, so
     * 1000000L takes the frame at one second, and centerCrop fills the cover.
     */
    @NonNull
    private RequestOptions getRequestOptions() {
        if (requestOptions == null) {
            requestOptions = new RequestOptions()
                    .frame(1000000L).centerCrop();
        }
        return requestOptions;
    }

    /**
     * Falls back to the first item when the stored index is out of range, and returns null for an
     * empty list.
     */
    public VideoMaterialBean getSelectedItem() {
        if (selectedPosition >= 0 && selectedPosition < getItemCount()) {
            return getItem(selectedPosition);
        } else if (getItemCount() > 0) {
            return getItem(0);
        }
        return null;
    }

    public void setMode(int mode) {
        this.displayMode = mode;
    }

    public int getMode() {
        return displayMode;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * 根据item选中
     * @param item  项目
     */
    public int selectItem(VideoMaterialBean item) {
        // A missing item leaves the selection unchanged and returns -1.
        int index = getItemPosition(item);
        if (index != -1) {
            setSelectedPosition(index);
        }
        return index;
    }

    public void setSelectedPosition(int selectedPosition) {
        // Negative indexes are ignored; the old row is notified only while it still lies inside
        // the list.
        if (selectedPosition < 0 || selectedPosition > getItemCount()) {
            return;
        }
        int oldPosition = this.selectedPosition;
        this.selectedPosition = selectedPosition;
        notifyItemChanged(selectedPosition);
        if (oldPosition >= 0 && oldPosition < getItemCount()) {
            notifyItemChanged(oldPosition);
        }
    }

    /**
     * Created lazily by getRequestOptions and then shared by all binds.
     */
    private RequestOptions requestOptions;

    @Override
    protected void convert(@NonNull Holder holder, VideoMaterialBean itemData) {
        // Recomputed on each bind and compared with selectedPosition further down.
        int currentPosition = getItemPosition(itemData);

        holder.titleText.setText(itemData.getVideoName());
        // Mode 2 overwrites the video name set just above.
        if (2 == displayMode) {
            holder.titleText.setText("删除");
        }

        // The add tile loads its cover without caching and falls back to a white rectangle when
        // there is no cover URL. It shows its name in addText rather than titleText and never
        // shows the indicator, whatever the selection.
        if (itemData.getId() == ADD_ITEM_ID) {
            // 新增项目，设置封面图片，没有封面时给个白色的背景
            if (StringUtil.isEmpty(itemData.getCoverUrl())) {
                Glide.with(getContext())
                        .load(R.drawable.rect_white_7)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(holder.coverImage);
            } else {
                Glide.with(getContext())
                        .load(itemData.getCoverUrl())
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(holder.coverImage);
            }

            holder.addText.setVisibility(View.VISIBLE);
            holder.addText.setText(itemData.getVideoName());
            holder.addText.setTextColor(getContext().getResources().getColor(R.color.title_color));

            Utils.setTopDrawable(getContext(), holder.addText, R.mipmap.ic_add_img, -1, -1);

            holder.titleText.setVisibility(View.GONE);
            holder.selectIndicator.setVisibility(View.INVISIBLE);

        } else {
            // 设置封面图片
            if (StringUtil.isNotEmpty(itemData.getCoverUrl())) {
                // Cover priority is a stored cover URL first, then a frame from the local video
                // path, then a frame from the online video URL.
                Glide.with(getContext())
                        .load(itemData.getCoverUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(false)
                        .placeholder(R.drawable.default_image)
                        .into(holder.coverImage);
            } else if (StringUtil.isNotEmpty(itemData.getLocalUrl())) {
                // 加载本地的视频
                Glide.with(getContext())
                        .asBitmap()
                        .load(itemData.getLocalUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(false)
                        .apply(getRequestOptions())
                        .placeholder(R.drawable.default_image)
                        .into(holder.coverImage);

            } else {
                // 加载线上的视频
                Glide.with(getContext())
                        .asBitmap()
                        .load(itemData.getVideoUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(false)
                        .apply(getRequestOptions())
                        .placeholder(R.drawable.default_image)
                        .into(holder.coverImage);
            }

            // The border is set on every bind because a recycled holder may still carry the other
            // mode's background.
            if (displayMode == 1) {
                holder.selectIndicator.setBackgroundResource(R.drawable.stoke_ccc000000_c383dff_r7);
            } else {
                holder.selectIndicator.setBackgroundResource(R.drawable.stoke_c383dff_r7);
            }

            // Reset before the selection check so a recycled cell that last showed an add tile or
            // a selected mode-1 label starts hidden.
            holder.addText.setVisibility(View.GONE);
            holder.titleText.setVisibility(View.VISIBLE);

            // 设置选中状态
            if (currentPosition == selectedPosition) {
                // In mode 1 the selected item also shows addText, whose text this branch does not
                // set.
                if (displayMode == 1) {
                    holder.addText.setVisibility(View.VISIBLE);
                } else {
                    holder.addText.setVisibility(View.GONE);
                }
                holder.selectIndicator.setVisibility(View.VISIBLE);
            } else {
                holder.selectIndicator.setVisibility(View.INVISIBLE);
            }
        }
    }

    public static class Holder extends BaseViewHolder {

        /**
         * Field initializers run after super(itemView), so findView already has the item view to
         * search.
         */
        private final TextView titleText = findView(R.id.tv);

        private final TextView addText = findView(R.id.add_tv);

        private final RoundImageView coverImage = findView(R.id.iv);

        private final RoundImageView selectIndicator = findView(R.id.bg_select_iv);

        public Holder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
