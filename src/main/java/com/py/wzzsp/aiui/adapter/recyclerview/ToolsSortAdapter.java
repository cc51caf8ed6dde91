/*
 * Shows tool categories as rows with a title, a background that reflects each bean's own selected
 * flag, and an icon looked up by the bean's id string. The selection is stored in the
 * ToolsTypeBean objects rather than in the adapter, so selectItem rewrites those flags and
 * bindView reads them back. The row layout is set by either constructor and inflated by each new
 * view holder.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.py.app.R;
import com.py.wzzsp.network.bean.ToolsTypeBean;
import com.py.wzzsp.utils.Utils;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ToolsSortAdapter extends BaseListAdapter<ToolsTypeBean> {

    private int layoutResId;

    public ToolsSortAdapter(@NonNull Context context) {
        super(context);
        layoutResId = R.layout.item_tools_sort;
    }

    public ToolsSortAdapter(@NonNull Context context, int resId) {
        super(context);
        layoutResId = resId;
    }

    @Override
    public void setData(@Nullable List<ToolsTypeBean> data) {
        super.setData(data);
    }

    public void selectItem(int position) {
        // Only rows whose flag actually changes are redrawn: moving the selection from 1 to 3
        // refreshes just rows 1 and 3, and an index outside the list, such as -1, clears every
        // flag.
        for (int i = 0; i < getItemCount(); i++) {
            ToolsTypeBean bean = getData().get(i);
            if (bean.selected != (position == i)) {
                bean.selected = position == i;
                notifyItemChanged(i);
            }
        }
    }

    @NonNull
    @Override
    public BaseRecyclerAdapter<?>.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ToolsSortViewHolder();
    }

    private final class ToolsSortViewHolder extends BaseRecyclerAdapter<BaseRecyclerAdapter<?>.ItemViewHolder>.ItemViewHolder {

        private final TextView titleTv;
        private final ImageView hotIv;
        private final LinearLayout itemLayout;

        private ToolsSortViewHolder() {
            super(layoutResId);
            titleTv = findViewById(R.id.title_tv);
            hotIv = findViewById(R.id.hot_iv);
            itemLayout = findViewById(R.id.item_ll);
        }

        @Override
        public void bindView(int position) {
            ToolsTypeBean bean = getItem(position);
            titleTv.setText(bean.getName());
            if (bean.selected) {
                itemLayout.setBackgroundResource(R.drawable.stoke_theme_cf5f5f5_r12);
            } else {
                itemLayout.setBackgroundResource(R.drawable.rect_f5f5f5_r12);
            }
            // The constant is on the left of the comparison, so a null name gets the normal title
            // color instead of throwing.
            if ("更多".equals(bean.getName())) {
                titleTv.setTextColor(getColor(R.color.theme_color));
            } else {
                titleTv.setTextColor(getColor(R.color.title_color));
            }

            // Ids with no entry in the tools map get the ic_tools_sort_ty icon, so every row shows
            // an image.
            Integer tools = Utils.getToolsMap().get(bean.getIdStr());
            if (tools == null) tools = R.mipmap.ic_tools_sort_ty;
            hotIv.setImageResource(tools);
        }
    }
}
