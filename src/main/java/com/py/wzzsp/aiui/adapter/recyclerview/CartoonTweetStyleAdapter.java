/*
 * Lists painting styles, each with a name, an icon loaded through Glide with disk caching, and an
 * optional "more" badge. Selection is an adapter index that starts at 0, and changing it redraws
 * only the old and new rows. The getters fall back to the first item when the index is out of
 * range. When the global video ratio setting points at the resolution entry with id 4, they also
 * overwrite the returned bean's resolution.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bl.baseutils.widget.RoundImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.py.app.R;
import com.py.player.manager.TemplateDataManager;
import com.py.wzzsp.network.bean.PaintingStyleBean;
import com.py.wzzsp.utils.CommonSetting;
import com.py.wzzsp.utils.StringUtil;

import androidx.annotation.NonNull;
import com.py.wzzsp.utils.LogUtils.Logger;

public class CartoonTweetStyleAdapter extends BaseQuickAdapter<PaintingStyleBean, CartoonTweetStyleAdapter.Holder> {

    /**
     * A bean with this id shows the "more" badge instead of being a normal style.
     */
    public final static int MORE_ITEM_ID = -999;

    /**
     * Index of the highlighted row; -1 after a failed style-id lookup. It starts at 0, so the
     * first row is highlighted before any selection is made.
     */
    private int selectedPosition = 0;

    public CartoonTweetStyleAdapter() {
        super(R.layout.item_cartoom_tweet_style);
    }

    public CartoonTweetStyleAdapter(int layoutResId) {
        super(layoutResId);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * 按照样式id选中数据
     */
    public PaintingStyleBean selectByStyleId(String id) {
        // A hit is a non-empty style id equal to the argument; the matching bean is selected and
        // returned.
        for (int i = 0; i < getItemCount(); i++) {
            if (StringUtil.isNotEmpty(getItem(i).getStyleId()) && getItem(i).getStyleId().equals(id)) {
                setSelectedPosition(i);
                return getItem(i);
            }
        }
        // The index is cleared and the old row is redrawn so its highlight goes.
        int oldPosition = selectedPosition;
        selectedPosition = -1;
        if (oldPosition >= 0 && oldPosition < getItemCount()) {
            notifyItemChanged(oldPosition);
        }
        return null;
    }

    public void setSelectedPosition(int position) {
        if (position < 0 || position > getItemCount()) {
            return;
        }

        // The new row is redrawn first and then the old one, so only the two affected rows rebind.
        // Selecting the current row notifies it twice.
        int oldPosition = selectedPosition;

        selectedPosition = position;
        notifyItemChanged(position);

        if (oldPosition >= 0 && oldPosition < getItemCount()) {
            notifyItemChanged(oldPosition);
        }
    }

    public PaintingStyleBean getSelectedItem() {
        if (selectedPosition >= 0 && selectedPosition < getItemCount()) {
            PaintingStyleBean item = getItem(selectedPosition);
            // The resolution entry at the stored video ratio position is checked. If its id is 4,
            // the bean's resolution is set to "1280:960" in place, which changes the bean held in
            // the list.
            if(item!=null && TemplateDataManager.getInstance().getResolutionList().get(CommonSetting.instance().getVideoRadioPosition()).id ==4){
                item.setResolution("1280:960");
            }
            return item;
        }
        // With no valid index, for example -1 after a missed style-id lookup, the first item is
        // returned, so null comes back only for an empty list.
        if (getItemCount() > 0) {
            return getItem(0);
        }
        return null;
    }

    @Override
    protected void convert(@NonNull final Holder holder, final PaintingStyleBean item) {
        // The bean's index in the data list is compared with selectedPosition to decide whether to
        // show the selection overlay.
        int position = getItemPosition(item);

        holder.nameView.setText(item.getStyleName()); // 标题

        if (item.getId() == MORE_ITEM_ID) {
            holder.moreView.setVisibility(View.VISIBLE);
        } else {
            holder.moreView.setVisibility(View.GONE);
        }

        Glide
            .with(getContext())
            .load(item.getIcon())
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(false)
            .error(R.drawable.default_image)
            .into(holder.iconView);

        if (position == selectedPosition) {
            holder.selectView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the overlay's space, so rows keep the same size
            // whether or not they are selected.
            holder.selectView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 按照ID选中数据
     */
    public int selectById(String id) {
        // A non-numeric id is caught and logged and returns -1, the same result as no match; in
        // both cases the selection is left unchanged.
        try {
            int classId = Integer.parseInt(id);
            for (int i = 0; i < getItemCount(); i++) {
                if (getItem(i).getId() == classId) {
                    setSelectedPosition(i);
                    return i;
                }
            }
        } catch (Exception e) {
            Logger.log(e.getMessage());
        }
        return -1;
    }

    public static class Holder extends BaseViewHolder {
        private final TextView nameView;
        private final RoundImageView iconView;
        private final ImageView moreView;
        private final RoundImageView selectView;

        public Holder(@NonNull View view) {
            super(view);
            nameView = findView(R.id.tv);
            iconView = findView(R.id.iv);
            moreView = findView(R.id.more_iv);
            selectView = findView(R.id.bg_select_iv);
        }
    }
}
