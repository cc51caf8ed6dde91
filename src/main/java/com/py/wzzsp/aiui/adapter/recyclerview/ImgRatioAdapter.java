/*
 * Presents image ratio choices as rows of icon and text, where each entry may carry a nested
 * alternative entry that can hold the selection instead. Selection is a flag on the entries
 * themselves. setSelectedPosition and selectByText clear every outer and nested flag before
 * setting one, and getSelected scans in list order for the first set flag. Rows show only the
 * outer entry's flag, through the selected state of the icon and background.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.py.app.R;
import com.py.wzzsp.network.bean.TextBean;

import androidx.annotation.NonNull;

public class ImgRatioAdapter extends BaseListAdapter<TextBean> {

    public ImgRatioAdapter(Context context) {
        super(context);
        this.layoutResId = R.layout.item_ai_draw_img_ratio;
    }

    public ImgRatioAdapter(Context context, int layoutResID) {
        super(context);
        this.layoutResId = layoutResID;
    }

    /**
     * Only outer entries can be chosen by position; a nested entry can be selected only through
     * selectByText.
     */
    public void setSelectedPosition(int position) {
        // 先取消之前选中的项
        for (int i = 0; i < getData().size(); i++) {
            TextBean item = getData().get(i);
            item.selected = false;
            if (item.mTextBean != null) item.mTextBean.selected = false;
        }

        // 设置选中项为选中状态
        getData().get(position).selected = true;

        // 通知数据已改变，刷新视图
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImgRatioViewHolder();
    }

    public void selectByText(String text) {
        // Colon-separated ratios are rewritten to the x form, so "16:9" matches an entry whose
        // text is "16x9"; when an outer text matches, its nested entry is not checked.
        if (text.contains(":")) text = text.replaceAll(":", "x");
        for (int i = 0; i < getData().size(); i++) {
            TextBean item = getData().get(i);
            item.selected = false;
            if (item.mTextBean != null) item.mTextBean.selected = false;
            if (text.equals(item.text)) {
                item.selected = true;
            } else if (item.mTextBean != null && text.equals(item.mTextBean.text)) {
                item.mTextBean.selected = true;
            }

        }
        // 通知数据已改变，刷新视图
        notifyDataSetChanged();
    }

    /**
     * Returns the outer entry if it is flagged, otherwise its flagged nested one, and null when
     * nothing is selected.
     */
    public TextBean getSelected() {
        for (int i = 0; i < getData().size(); i++) {
            TextBean item = getData().get(i);
            if (item.selected) {
                return item;
            } else if (item.mTextBean != null && item.mTextBean.selected) {
                return item.mTextBean;
            }
        }
        return null;
    }

    /**
     * Set by either constructor and passed by each new holder to its superclass.
     */
    private int layoutResId;

    private final class ImgRatioViewHolder extends ItemViewHolder {

        private final TextView textView;
        private final ImageView iconView;

        private final ImageView bgView;

        private ImgRatioViewHolder() {
            super(layoutResId);
            textView = findViewById(R.id.text_tv);
            iconView = findViewById(R.id.iv);

            bgView = findViewById(R.id.bg_iv);


        }

        @Override
        public void bindView(int position) {
            TextBean info = getItem(position);

            textView.setText(info.text);
            iconView.setImageResource(info.imgId);
            iconView.setSelected(info.selected);
            bgView.setSelected(info.selected);
        }
    }
}
