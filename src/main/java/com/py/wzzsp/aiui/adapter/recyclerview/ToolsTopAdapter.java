/*
 * Shows a row of tool categories. Each row gets a highlighted or plain rounded background from the
 * item's selected flag, a colour for its title, and optional left and right images loaded from
 * URLs. updateSelection marks exactly one index as selected and redraws only rows whose flag
 * changed.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.baseutils.glide.ImageLoader;
import com.py.app.R;
import com.py.wzzsp.network.bean.TextBean;
import com.py.wzzsp.network.bean.ToolsTypeBean;
import com.py.wzzsp.utils.StringUtil;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ToolsTopAdapter extends BaseListAdapter<ToolsTypeBean> {

    /**
     * Layout inflated for every row, fixed when the adapter is built.
     */
    private int layoutResId;

    public ToolsTopAdapter(@NonNull Context context) {
        super(context);
        layoutResId= R.layout.item_tools_top;
    }

    public ToolsTopAdapter(@NonNull Context context, int resId) {
        super(context);
        layoutResId= resId;
    }

    @Override
    public void setData(@Nullable List<ToolsTypeBean> dataList) {
        super.setData(dataList);
    }

    /**
     * Sets selected on the row at position and clears it on all others. For example, with three
     * rows and row 0 selected, updateSelection(2) redraws rows 0 and 2 only. A position outside
     * the list clears every row.
     */
    public void updateSelection(int position){
        for(int i=0;i<getItemCount();i++){
            // Read as TextBean because only the selected flag is needed here.
            TextBean module=getData().get(i);
            if(module.selected!=(position==i)){
                module.selected=(position==i);
                notifyItemChanged(i);
            }
        }
    }

    @NonNull
    @Override
    public BaseRecyclerAdapter<?>.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same holder type, whatever viewType is.
        return new ToolsTopViewHolder();
    }


    private final class ToolsTopViewHolder extends BaseRecyclerAdapter<BaseRecyclerAdapter<?>.ItemViewHolder>.ItemViewHolder {

        private final TextView titleView = (TextView) findViewById(R.id.title_tv);

        private final ImageView hotIcon = (ImageView) findViewById(R.id.hot_iv);

        private final ImageView rightIcon = (ImageView) findViewById(R.id.right_iv);

        private final LinearLayout itemLayout=(LinearLayout) findViewById(R.id.item_ll);

        private ToolsTopViewHolder() {
            // The layout id is read from the enclosing adapter, so the holder must be created
            // after the constructor has set it.
            super(ToolsTopAdapter.this.layoutResId);
        }

        @Override
        public void bindView(int position) {
            ToolsTypeBean item = ToolsTopAdapter.this.getItem(position);
            titleView.setText(item.getName());
            if(item.selected){
                itemLayout.setBackgroundResource(R.drawable.stoke_theme_r18);
            }else {
                itemLayout.setBackgroundResource(R.drawable.rect_white_r18);
            }
            // Only the entry named exactly "更多" gets the theme colour; every other title uses the
            // normal title colour.
            if("更多".equals(item.getName())){
                titleView.setTextColor(ToolsTopAdapter.this.getColor(R.color.theme_color));
            }else {
                titleView.setTextColor(ToolsTopAdapter.this.getColor(R.color.title_color));
            }
            // Each image view is hidden when its URL is empty and otherwise shown and loaded, so a
            // recycled row never keeps an image from an earlier item.
            if(StringUtil.isEmpty(item.getPic_left())){
                hotIcon.setVisibility(View.GONE);
            }else {
                hotIcon.setVisibility(View.VISIBLE);
                ImageLoader.with(ToolsTopAdapter.this.getContext())
                        .options()
                        .load(item.getPic_left())
                        .into(hotIcon);
            }
            if(StringUtil.isEmpty(item.getPic_right())){
                rightIcon.setVisibility(View.GONE);
            }else {
                rightIcon.setVisibility(View.VISIBLE);
                ImageLoader.with(ToolsTopAdapter.this.getContext())
                        .options()
                        .load(item.getPic_right())
                        .into(rightIcon);
            }
        }
    }
}
