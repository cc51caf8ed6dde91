/*
 * Lists font previews with a single selected position, where -1 means nothing is selected. Preview
 * images load from urlPrefix joined to each item's relative preview path. The getSelected* methods
 * read the item at selectedPosition to build its URL, code, names and local file name. They index
 * getData() directly, so they need a valid selection made through setSelectedPosition first.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.py.app.R;
import com.py.wzzsp.network.bean.FontBean;
import com.py.wzzsp.utils.FileUtil;
import com.py.wzzsp.utils.StringUtil;

import androidx.annotation.NonNull;
import com.py.wzzsp.utils.LogUtils.Logger;

public class FontAdapter2 extends BaseQuickAdapter<FontBean, FontAdapter2.FontViewHolder> {
    /**
     * Set this before rows bind; a null prefix concatenates as the text "null" in front of each
     * path.
     */
    private String urlPrefix;

    /**
     * Public, but assigning it directly skips the row refresh that setSelectedPosition performs.
     */
    public int selectedPosition = -1;

    public FontAdapter2() {
        super(R.layout.item_font_list);
    }

    /**
     * Prefixes the stored font path; with the default -1, getData().get throws
     * IndexOutOfBoundsException.
     */
    public String getSelectedFontUrl() {
        return getUrlPrefix() + getData().get(selectedPosition).getFontUrl();
    }

    public void setUrlPrefix(String urlPrefix1) {
        urlPrefix = urlPrefix1;
    }

    public FontAdapter2(int layoutId) {
        super(layoutId);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public String getSelectedCode() {
        return getData().get(selectedPosition).getCode();
    }


    public String getSelectedFontName() {
        // An entry whose font URL StringUtil.isEmpty reports as empty yields an empty name rather
        // than its fontName.
        if (StringUtil.isEmpty(getData().get(selectedPosition).getFontUrl())) {
            return "";
        }
        return getData().get(selectedPosition).getFontName();
    }

    public String getUrlPrefix() {
        return urlPrefix;
    }

    public void setSelectedPosition(int postion) {
        // Keeps the old position so both the deselected and the newly selected rows rebind with
        // their new borders.
        int selectedPositionTemp = selectedPosition;
        selectedPosition = postion;
        notifyItemChanged(selectedPositionTemp);
        notifyItemChanged(selectedPosition);
    }

    public String getSelectedName() {
        if (StringUtil.isEmpty(getData().get(selectedPosition).getFontUrl())) {
            return "";
        }
        return getData().get(selectedPosition).getName();
    }

    @Override
    protected void convert(@NonNull FontViewHolder viewHolder, FontBean item) {
        Logger.log(getUrlPrefix() + item.getPreviewUrl());
        com.bl.baseutils.glide.ImageLoader.with(getContext())
                .placeholder(R.mipmap.icon_font1)
                .load(getUrlPrefix() + item.getPreviewUrl())
                .into(viewHolder.previewIv);

        // The row style comes from the item's position in the data, compared with
        // selectedPosition: a blue border when selected, gray otherwise.
        int index = getItemPosition(item);
        if (selectedPosition == index) {
            viewHolder.itemLayout.setBackgroundResource(R.drawable.rect_white_5_stroke_blue);
        } else {
            viewHolder.itemLayout.setBackgroundResource(R.drawable.rect_white_5_stroke_gray);
        }
    }

    /**
     * Joins the item code, a dot, and the extension FileUtil extracts from the unprefixed font
     * URL.
     */
    public String getSelectedFileName() {
        FontBean fontBean = getData().get(selectedPosition);
        return fontBean.getCode() + "." + FileUtil.getExtensionNameFromUrl(fontBean.getFontUrl());
    }

    static class FontViewHolder extends BaseViewHolder {
        private final ImageView previewIv;

        private final RelativeLayout itemLayout;

        public FontViewHolder(@NonNull View itemView) {
            super(itemView);
            previewIv = findView(R.id.iv);
            itemLayout = findView(R.id.rl);
        }
    }
}
