/*
 * Binds a list of resolution beans to rows that show a title and an icon, and keeps the selection
 * in each bean's own selected flag rather than in an adapter index. Lookups scan the list for the
 * first flagged bean. The select methods clear every flag, set one, and refresh the whole list so
 * that convert redraws the highlights from the flags. Icons are either remote URLs or mipmap
 * resource names, and both load through Glide with the same fallback image.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.py.app.R;
import com.py.wzzsp.network.bean.AICopyWritingStyleScaleExample;
import com.py.wzzsp.utils.StringUtil;

import androidx.annotation.NonNull;

public class AIDrawRatioRVAdapter extends BaseQuickAdapter<AICopyWritingStyleScaleExample.ResolutionsBean, AIDrawRatioRVAdapter.Holder> {
    public AIDrawRatioRVAdapter() {
        super(R.layout.item_ai_draw_img_ratio);
    }

    public AIDrawRatioRVAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Returns the index of the first bean whose flag is set, or -1 when none is set or the list is
     * empty.
     */
    public int getSelectedPosition() {
        for (int i = 0, size = getData().size(); i < size; i++) {
            if (getData().get(i).isSelected()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Every flag is cleared first, so exactly one bean ends up selected; position must be a valid
     * index or the get call throws. The whole list is refreshed because any row may have lost its
     * flag.
     */
    public void setSelectedPosition(int position) {
        for (int i = 0, size = getData().size(); i < size; i++) {
            getData().get(i).setSelected(false);
        }
        getData().get(position).setSelected(true);
        notifyDataSetChanged();
    }

    /**
     * 按照分辨率选中数据
     */
    public int selectByResolution(String resolution) {
        // Matches the stored resolution exactly and skips beans with an empty one. A miss returns
        // 0, the same value as a hit on the first row, and in that case no flag is changed and
        // nothing is redrawn.
        for (int i = 0; i < getItemCount(); i++) {
            if (StringUtil.isNotEmpty(getItem(i).getResolution()) && getItem(i).getResolution().equals(resolution)) {
                setSelectedPosition(i);
                return i;
            }
        }
        return 0;
    }

    /**
     * Returns the first flagged bean, or null when no flag is set.
     */
    public AICopyWritingStyleScaleExample.ResolutionsBean getSelectedItem() {
        for (int i = 0, size = getData().size(); i < size; i++) {
            AICopyWritingStyleScaleExample.ResolutionsBean item = getData().get(i);
            if (item.isSelected()) {
                return item;
            }
        }
        return null;
    }

    /**
     * 按照分辨率id选中数据
     */
    public int selectById(String id) {
        // Works like selectByResolution but matches on the id, and it also returns 0 when nothing
        // matches.
        for (int i = 0; i < getItemCount(); i++) {
            if (StringUtil.isNotEmpty(getItem(i).getId()) && getItem(i).getId().equals(id)) {
                setSelectedPosition(i);
                return i;
            }
        }
        return 0;
    }

    @Override
    protected void convert(@NonNull final Holder holder, final AICopyWritingStyleScaleExample.ResolutionsBean item) {
        holder.titleView.setText(item.getResolution());
        String icon = item.getIcon();
        RequestBuilder<Drawable> placeholder;
        // Icons starting with "http" load as remote URLs. Any other non-null value is taken as a mipmap
        // resource name in this package, and getIdentifier gives 0 when no such name exists; null gives 0.
        if (icon != null && icon.startsWith("http")) {
            placeholder = Glide.with(getContext()).load(icon).error(R.mipmap.icon_defult_pic2);
        } else {
            int res = icon == null ? 0 : getContext().getResources().getIdentifier(
                    icon, "mipmap", getContext().getPackageName()
            );
            placeholder = Glide.with(getContext()).load(res).error(R.mipmap.icon_defult_pic2);
        }
        placeholder.into(holder.pictureView);

        // Both the picture and its background get the bean's selected state, so state-based
        // drawables in the layout can show the highlight.
        holder.pictureView.setSelected(item.isSelected());
        holder.backgroundView.setSelected(item.isSelected());
    }

    /**
     * A ratio written with colons is rewritten with "x", so "16:9" is compared as "16x9". Unlike
     * the select methods, this can leave no row selected, or several if resolutions repeat. A null
     * argument throws at contains.
     */
    public void setSelectedResolution(String audio_adratio) {
        if (audio_adratio.contains(":")) {
            audio_adratio = audio_adratio.replaceAll(":", "x");
        }
        for (int i = 0, size = getData().size(); i < size; i++) {
            AICopyWritingStyleScaleExample.ResolutionsBean item = getData().get(i);
            item.setSelected(false);
            if (audio_adratio.equals(item.getResolution())) {
                item.setSelected(true);
            }
        }
        notifyDataSetChanged();
    }

    public final class Holder extends BaseViewHolder {

        private final TextView titleView;
        private final ImageView pictureView;
        private final ImageView backgroundView;

        public Holder(@NonNull View view) {
            super(view);
            titleView = findView(R.id.text_tv);
            pictureView = findView(R.id.iv);
            backgroundView = findView(R.id.bg_iv);
        }
    }
}
