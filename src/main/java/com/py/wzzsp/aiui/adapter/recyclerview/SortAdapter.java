/*
 * Lists tools with a title, a description and an icon, and filters them by a case-insensitive
 * substring of the title. setData copies each incoming list into allItems. filter scans allItems
 * to rebuild the visible data in place and then refreshes the whole list. Icons are resolved by
 * name from mipmap resources at bind time.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.py.app.R;
import com.py.wzzsp.network.bean.TextBean;
import com.py.wzzsp.network.bean.ToolsBean;
import com.py.wzzsp.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SortAdapter extends BaseListAdapter<ToolsBean> {
    private int layoutRes = -1;

    /**
     * Source list for filter; the visible data is cut down from this, so it must be filled through
     * setData before filtering.
     */
    List<ToolsBean> allItems = new ArrayList<>();

    public SortAdapter(@NonNull Context context) {
        super(context);
        layoutRes = R.layout.item_private_sort;
    }

    public SortAdapter(@NonNull Context context, int resId) {
        super(context);
        layoutRes = resId;
    }

    @Override
    public void setData(@Nullable List<ToolsBean> data) {
        super.setData(data);
        if (data != null) {
            allItems.addAll(data);
        }
    }

    public void filter(String word) {
        if (!StringUtil.isEmpty(word)) {
            // Backslashes are stripped from the search text before it is quoted.
            word = word.replaceAll("\\\\", "");
        }
        // The visible list is emptied and refilled from allItems, keeping their order. For
        // example, the word IMG keeps titles such as Image cut and big img.
        getData().clear();

        // Match the search text literally, ignoring case
        String reg = "(?i)" + Pattern.quote(String.valueOf(word));
        Pattern p = Pattern.compile(reg);
        for (int i = 0; i < allItems.size(); i++) {
            Matcher m = p.matcher(allItems.get(i).title);
            if (m.find()) {
                getData().add(allItems.get(i));
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseRecyclerAdapter<?>.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new SortHolder();
    }

    private final class SortHolder extends BaseRecyclerAdapter<BaseRecyclerAdapter<?>.ItemViewHolder>.ItemViewHolder {

        private final TextView titleView;
        private final TextView textView;
        private final ImageView headView;

        private SortHolder() {
            super(layoutRes);
            titleView = findViewById(R.id.title_tv);
            textView = findViewById(R.id.text_tv);
            headView = findViewById(R.id.head_iv);
        }

        @Override
        public void bindView(int position) {
            TextBean bean = getItem(position);
            titleView.setText(bean.title);
            textView.setText(bean.text);
            // Looks up a mipmap by the name stored in imgIdKey; getIdentifier returns 0 when no
            // resource has that name.
            int resId = getResources().getIdentifier(bean.imgIdKey, "mipmap", getContext().getPackageName());
            headView.setImageResource(resId);

        }
    }
}
