/*
 * Lists drawing styles as rows with a title and an image, and keeps one selected entry that may be
 * a top-level item or the sub-item held in its mTextBean. selectItem resets every flag and then
 * sets one, and getSelectedItem returns the first set flag it finds. Selection changes reach the
 * screen through notifyItemChanged and the holder's setSelected on the root layout.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bl.baseutils.glide.ImageLoader;
import com.py.app.R;
import com.py.wzzsp.network.bean.TextBean;
import com.py.wzzsp.utils.StringUtil;

import androidx.annotation.NonNull;

public class AiDrawStyleAdapter extends BaseListAdapter<TextBean> {

    public AiDrawStyleAdapter(Context context) {
        super(context);
    }

    /**
     * Each item is checked before its nested sub-item; null means no flag is set or the list is
     * empty.
     */
    public TextBean getSelectedItem() {
        int size = getData().size();
        for (int i = 0; i < size; i++) {
            TextBean item = getData().get(i);
            if (item.selected) {
                return item;
            }
            TextBean textBean = item.mTextBean;
            if (textBean != null && textBean.selected) {
                return textBean;
            }
        }
        return null;
    }


    /**
     * Every selected flag is cleared first, so an out-of-range index such as size or -1 acts as
     * deselect-all; from equal to 2 targets the nested sub-item rather than the row item.
     */
    public synchronized void selectItem(int index, int from) {
        int size = this.getData().size();
        // clear any previous selection, including nested sub-items
        for (int i = 0; i < size; i++) {
            TextBean item = getData().get(i);
            if (item.selected) {
                item.selected = false;
                notifyItemChanged(i);
            }
            TextBean subItem = item.mTextBean;
            if (subItem != null && subItem.selected) {
                subItem.selected = false;
                notifyItemChanged(i);
            }
        }
        if (index < 0 || index >= size) {
            return;
        }
        if (from == 2) {
            getData().get(index).mTextBean.selected = true;
        } else {
            getData().get(index).selected = true;
        }
        notifyItemChanged(index);
    }

    @NonNull
    @Override
    public BaseRecyclerAdapter<?>.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AiDrawStyleViewHolder();
    }

    private final class AiDrawStyleViewHolder extends BaseRecyclerAdapter<BaseRecyclerAdapter<?>.ItemViewHolder>.ItemViewHolder {

        private final TextView contentTv;
        private final ImageView iconIv;
        private final ConstraintLayout rootLayout;

        private AiDrawStyleViewHolder() {
            super(R.layout.item_ai_draw_style);
            contentTv = findViewById(R.id.content_tv);
            iconIv = findViewById(R.id.iv);
            rootLayout = findViewById(R.id.cl);
        }

        @Override
        public void bindView(int position) {
            TextBean item = getItem(position);
            contentTv.setText(item.title);
            // Prefers the remote imgUrl, and falls back to the packaged imgId drawable only when
            // the URL is empty.
            if (StringUtil.isEmpty(item.imgUrl)) {
                iconIv.setImageResource(item.imgId);
            } else {
                ImageLoader.with(getContext())
                        .placeholder(R.mipmap.ic_ai_draw_example)
                        .load(item.imgUrl).into(iconIv);
            }
            // The root layout's selected state, not a colour set in code, carries the highlight.
            rootLayout.setSelected(item.selected);
        }
    }
}
