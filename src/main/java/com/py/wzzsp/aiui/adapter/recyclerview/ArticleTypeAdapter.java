/*
 * Draws a list of article categories in which exactly one position is highlighted as selected. The
 * selected row gets the selected state, white text and the bean's selected icon, while every other
 * row gets the title colour and the unselected icon. setSelectedIndex stores the new index and
 * asks only the old and new rows to rebind. bindView then compares each position with
 * selectedIndex to pick the style.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.baseutils.glide.ImageLoader;
import com.py.app.R;
import com.py.wzzsp.network.bean.ArticleTypeBean;
import com.py.wzzsp.utils.GsonUtils;

import androidx.annotation.NonNull;
import com.py.wzzsp.utils.LogUtils.Logger;

public class ArticleTypeAdapter extends BaseListAdapter<ArticleTypeBean> {

    /**
     * Starts at 0, so the first row shows as selected before any call to setSelectedIndex.
     */
    private int selectedIndex = 0;
    /**
     * Mirrors the last selected index so the next selection change knows which row to redraw back
     * to the unselected style.
     */
    private int previousIndex = 0;
    private int layoutId;

    public ArticleTypeAdapter(Context context) {
        super(context);
        layoutId = R.layout.item_article_type;
    }

    /**
     * The layout given here must contain content_tv, iv and item_ll, because the holder looks
     * these views up.
     */
    public ArticleTypeAdapter(Context context, int layoutId) {
        super(context);
        this.layoutId = layoutId;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
        // The previous row is refreshed before previousIndex is overwritten. For example, moving
        // from 0 to 3 rebinds rows 0 and 3 and leaves previousIndex at 3.
        notifyItemChanged(previousIndex);
        previousIndex = selectedIndex;
        notifyItemChanged(selectedIndex);
    }


    @NonNull
    @Override
    public BaseRecyclerAdapter<?>.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The viewType is ignored, so every row uses the same holder and the adapter's layoutId.
        return new ItemViewHolder();
    }

    private final class ItemViewHolder extends BaseRecyclerAdapter<BaseRecyclerAdapter<?>.ItemViewHolder>.ItemViewHolder {

        private final TextView contentTv;
        private final ImageView iconIv;
        private final LinearLayout itemLayout;

        private ItemViewHolder() {
            super(layoutId);
            contentTv = findViewById(R.id.content_tv);
            iconIv = findViewById(R.id.iv);
            itemLayout = findViewById(R.id.item_ll);
        }

        @Override
        public void bindView(int position) {
            ArticleTypeBean bean = getItem(position);
            // Serialises and logs every bean each time a row binds.
            Logger.log(GsonUtils.beanToJson(bean));
            contentTv.setText(bean.getContent());
            if (position == selectedIndex) {
                itemLayout.setSelected(true);
                contentTv.setTextColor(getColor(R.color.white));
                // The same resource serves as both placeholder and error image, so a failed load
                // still shows the default category icon.
                ImageLoader.with(getContext())
                        .loadingAndError(R.mipmap.ic_article_type_1,
                                R.mipmap.ic_article_type_1,"")
                        .load(bean.getSelectIcon())
                        .into(iconIv);
            } else {
                itemLayout.setSelected(false);
                contentTv.setTextColor(getColor(R.color.title_color));
                ImageLoader.with(getContext())
                        .loadingAndError(R.mipmap.ic_article_type_1,
                                R.mipmap.ic_article_type_1,"")
                        .load(bean.getUnSelectIcon())
                        .into(iconIv);
            }
        }
    }
}
