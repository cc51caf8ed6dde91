/*
 * Lists SortInfo entries with a title-based filter: setData keeps a full copy in allItems, and
 * filterByTitle rebuilds the visible list from that copy. Each row shows the title and content. It
 * also shows a collected or uncollected icon, depending on the JSON list stored under COLLECT_DATA
 * in SPUtils, and one of six backgrounds chosen by position.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.py.app.R;
import com.py.wzzsp.network.bean.SortInfo;
import com.py.wzzsp.utils.GsonUtils;
import com.py.wzzsp.utils.SPUtils;
import com.py.wzzsp.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SortAdapter2 extends BaseListAdapter<SortInfo> {

    /**
     * 原始数据列表
     */
    List<SortInfo> allItems = new ArrayList<>();

    public SortAdapter2(@NonNull Context context) {
        super(context);
    }

    @Override
    public void setData(@Nullable List<SortInfo> data) {
        // The parent keeps the caller's list as the visible data, while allItems gets its own
        // copy, so filtering the visible list never loses entries.
        super.setData(data);
        allItems.clear();
        if (data == null) return;
        allItems.addAll(data);
    }

    @NonNull
    @Override
    public BaseRecyclerAdapter<?>.RefreshListenerAdapter onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SortViewHolder(R.layout.adapter_sort2);
    }

    /**
     * 根据标题过滤
     *
     * @param filter 标题
     */
    public void filterByTitle(String filter) {

        // Backslashes are stripped before matching, so "a\b" becomes "ab".
        if (!StringUtil.isEmpty(filter)) {
            filter = filter.replaceAll("\\\\", "");//去除"\"
        }

        // This empties, in place, the list last passed to setData; the full set survives in
        // allItems.
        getData().clear();
        // 按字面文本匹配，忽略大小写
        Pattern pattern = Pattern.compile("(?i)" + Pattern.quote(String.valueOf(filter)));
        // Matching uses find, so a title only needs to contain the text: "ab" matches "xABy". An
        // empty filter matches every title and restores the full list.
        for (int i = 0; i < allItems.size(); i++) {
            if (pattern.matcher(allItems.get(i).title).find()) {
                getData().add(allItems.get(i));
            }
        }

        notifyDataSetChanged();
    }

    private class SortViewHolder extends RefreshListenerAdapter {

        ImageView collectIcon;//收藏
        TextView titleText;//标题
        TextView tipText;//描述
        ConstraintLayout itemLayout;//背景

        public SortViewHolder(int id) {
            super(id);

            collectIcon = findViewById(R.id.collect_iv);
            titleText = findViewById(R.id.m_sort_tv);
            tipText = findViewById(R.id.m_tip_tv);
            itemLayout = findViewById(R.id.item_cl);
        }

        @Override
        public void bindView(int position) {
            // The collected list is read and parsed again on every bind, and contains compares
            // entries with SortInfo's equals.
            SortInfo info = SortAdapter2.this.getItem(position);
            String collectData = (String) SPUtils.get("COLLECT_DATA", "[]");
            List<SortInfo> list = GsonUtils.jsonToList(collectData, SortInfo.class);
            if (list.contains(info)) {
                collectIcon.setImageResource(R.mipmap.ic_collect_checked);
            } else {
                collectIcon.setImageResource(R.mipmap.ic_collect_unchecked);
            }
            titleText.setText(info.title);
            tipText.setText(info.content);

            // Backgrounds cycle every six rows: position 7 gives 7 % 6 = 1, which selects the
            // second background.
            switch (position % 6) {
                case 0:
                    itemLayout.setBackgroundResource(R.mipmap.bg_creater_item_1);
                    break;
                case 1:
                    itemLayout.setBackgroundResource(R.mipmap.bg_creater_item_2);
                    break;
                case 2:
                    itemLayout.setBackgroundResource(R.mipmap.bg_creater_item_3);
                    break;
                case 3:
                    itemLayout.setBackgroundResource(R.mipmap.bg_creater_item_4);
                    break;
                case 4:
                    itemLayout.setBackgroundResource(R.mipmap.bg_creater_item_5);
                    break;
                case 5:
                    itemLayout.setBackgroundResource(R.mipmap.bg_creater_item_6);
                    break;
            }
        }
    }
}
