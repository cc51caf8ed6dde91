/*
 * Lists tool entries and filters them by name. setData shows a list and also appends it to a
 * backing copy. filter rebuilds the shown list from that copy and refreshes the view, so a filter
 * can widen again after narrowing.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.py.app.R;
import com.py.wzzsp.network.bean.ToolsBean;
import com.py.wzzsp.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ToolsAdapter2 extends BaseListAdapter<ToolsBean> {
    /**
     * Layout used for every row; the default constructor uses item_tools.
     */
    private int layoutId=-1;
    /**
     * Grows on each setData call, with null lists ignored, so filter searches every list given so
     * far.
     */
    List<ToolsBean> tools = new ArrayList<>();
    public ToolsAdapter2(@NonNull Context context) {
        super(context);
        layoutId=R.layout.item_tools;
    }
    public ToolsAdapter2(@NonNull Context context,int resId) {
        super(context);
        layoutId=resId;
    }

    @Override
    public void setData(@Nullable List<ToolsBean> data) {
        super.setData(data);
        if (data != null) {
            tools.addAll(data);
        }
    }

    /**
     * Does a case-insensitive literal text search over item names. An item is kept only if its name is
     * non-empty, it matches, and its type is not -1. An empty filter matches every such item.
     */
    public void filter(String filterStr) {
        Pattern pattern;
        if (!StringUtil.isEmpty(filterStr)) {
            // Backslashes are removed before quoting, so typing "a\b" searches for "ab".
            filterStr = Pattern.quote(filterStr.replaceAll("\\\\", ""));
        }
        // Clears the adapter's own list in place; the backing copy keeps all entries.
        getData().clear();
        pattern = Pattern.compile("(?i)" + filterStr); // (?i)是忽略大小写匹配
        // Matches keep their backing order, for example entries "Crop", "crop video" and "Scan"
        // with the filter "CROP" yield the first two.
        for (int i = 0; i < tools.size(); i++) {
            if (!StringUtil.isEmpty(tools.get(i).getName())) {
                ToolsBean bean=tools.get(i);
                Matcher m = pattern.matcher(bean.getName());
                if (m.find() && bean.type!=-1) {
                    getData().add(bean);
                }
            }

        }
        // Redraws all rows, since the whole list may have changed.
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public BaseRecyclerAdapter<?>.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ToolViewHolder();
    }

    private final class ToolViewHolder extends BaseRecyclerAdapter<BaseRecyclerAdapter<?>.ItemViewHolder>.ItemViewHolder {

        private final TextView titleTv,subTv;
        /**
         * Inflates the layout chosen in the constructor, so both constructors share this holder.
         */
        private ToolViewHolder() {
            super(layoutId);
            titleTv= findViewById(R.id.title_tv);
            subTv=findViewById(R.id.text_tv);
        }

        @Override
        public void bindView(int position) {
            ToolsBean item = getItem(position);
            titleTv.setText(item.getName());
            subTv.setText(item.getSubName());

        }
    }
}
