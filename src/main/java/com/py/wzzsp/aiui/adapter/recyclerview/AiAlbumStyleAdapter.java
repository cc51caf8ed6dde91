/*
 * Lists TextBean style templates with a single selection across two levels: each item's own
 * selected flag and the flag of its nested mTextBean. selectItem clears every set flag, refreshing
 * each changed row, then sets one flag at the given position. getSelectedItem scans in list order
 * and returns the first flagged bean, checking the outer one before the nested one. Each row shows
 * typeName and either a bundled drawable or an image loaded from templateUrl.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;

import com.bl.baseutils.glide.ImageLoader;
import com.bl.baseutils.widget.RoundImageView;
import com.py.app.R;
import com.py.wzzsp.network.bean.TextBean;
import com.py.wzzsp.utils.StringUtil;

public class AiAlbumStyleAdapter extends BaseListAdapter<TextBean> {

    /**
     * The row layout that AlbumViewHolder inflates. Callers of the second constructor must supply
     * a layout that has content_tv, iv and cl views.
     */
    private int layoutResId;

    public AiAlbumStyleAdapter(Context context) {
        super(context);
        this.layoutResId = R.layout.item_ai_album_style;
    }

    public AiAlbumStyleAdapter(Context context, int layoutResID) {
        super(context);
        this.layoutResId = layoutResID;
    }

    /**
     * Type 2 marks the nested mTextBean at position, so that item's mTextBean must not be null.
     * Any other type marks the outer item. A position outside 0..size-1, such as -1, only clears
     * the current selection.
     */
    public synchronized void selectItem(int position, int type) {
        int itemSize = getData().size();
        for (int i = 0; i < itemSize; i++) {
            TextBean textBean = getData().get(i);
            if (textBean.selected) {
                textBean.selected = false;
                notifyItemChanged(i);
            }
            TextBean textBean1 = textBean.mTextBean;
            if (textBean1 != null) {
                if (textBean1.selected) {
                    textBean1.selected = false;
                    notifyItemChanged(i);
                }
            }
        }
        // The clearing pass has already run, so an out-of-range position still leaves nothing
        // selected.
        if (!(position < 0 || position >= itemSize)) {
            if (type == 2) {
                getData().get(position).mTextBean.selected = true;
            } else {
                getData().get(position).selected = true;
            }
            notifyItemChanged(position);
        }
    }

    @NonNull
    @Override
    public BaseRecyclerAdapter<?>.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // A single holder type serves every row, whatever viewType is passed.
        return new AlbumViewHolder();
    }

    /**
     * Returns null when no flag is set. If both levels of one item are flagged, the outer bean
     * wins.
     */
    public TextBean getSelectedItem() {
        int itemSize = getData().size();
        for (int i = 0; i < itemSize; i++) {
            TextBean textBean = getData().get(i);
            if (textBean.selected) {
                return textBean;
            }

            TextBean textBean1 = textBean.mTextBean;
            if (textBean1 != null) {
                if (textBean1.selected) {
                    return textBean1;
                }
            }

        }
        return null;
    }

    private final class AlbumViewHolder extends BaseRecyclerAdapter<BaseRecyclerAdapter<?>.ItemViewHolder>.ItemViewHolder {

        private final TextView contentTv;
        private final RoundImageView imageView;

        private final ConstraintLayout rootLayout;


        private AlbumViewHolder() {
            super(layoutResId);
            contentTv = findViewById(R.id.content_tv);
            imageView = findViewById(R.id.iv);
            rootLayout = findViewById(R.id.cl);
        }

        @Override
        public void bindView(int position) {
            TextBean textBean = getItem(position);
            contentTv.setText(textBean.typeName);

            //use default image
            if (StringUtil.isEmpty(textBean.templateUrl)) {
                imageView.setImageResource(textBean.imgId);
            } else {  //use image url
                ImageLoader.with(getContext())
                        .placeholder(R.mipmap.ic_ai_album_example)
                        .load(textBean.templateUrl).into(imageView);
            }
            // Only the outer flag is reflected here. A selection made with type 2 changes no
            // visible state in this row.
            rootLayout.setSelected(textBean.selected);
        }
    }
}
