/*
 * Backs a list view of SortInfo entries with search filtering and a collect toggle. setData keeps
 * the caller's list as the visible list and a private copy in allList, and filter rebuilds the
 * visible list in place from that copy. Collected entries are stored as JSON under the
 * COLLECT_DATA preference key. getView reads that key to pick each row's icon, and toggleCollect
 * rewrites it, refreshes the rows and posts an RxBus event.
 */
package com.py.wzzsp.aiui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hwangjr.rxbus.RxBus;
import com.py.app.R;
import com.py.wzzsp.network.bean.SortInfo;
import com.py.wzzsp.rxbus.RxEvent;
import com.py.wzzsp.utils.GsonUtils;
import com.py.wzzsp.utils.SPUtils;
import com.py.wzzsp.utils.StringUtil;
import com.py.wzzsp.utils.UmengUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SortAdapter extends BaseAdapter {
    /**
     * The list handed to setData, shared by reference, so filter clears and refills the caller's
     * own list.
     */
    List<SortInfo> displayList;
    Context context;
    /**
     * Unfiltered copy that filter always searches, so a query can both narrow and widen the
     * visible list.
     */
    List<SortInfo> allList = new ArrayList<>();

    public SortAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return displayList == null ? 0 : displayList.size();
    }

    @Override
    public Object getItem(int position) {
        return displayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift whenever filter changes which entries are visible.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SortViewHolder holder = null;
        // Recycles rows: the holder is kept in the view's tag, so findViewById runs only when a
        // new row is inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_sort2, null);
            holder = new SortViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (SortViewHolder) convertView.getTag();
        }
        final SortInfo info = displayList.get(position);
        // Reassigned on every bind so a recycled row toggles the entry it shows now.
        holder.collectIcon.setOnClickListener(view -> toggleCollect(info, view));
        // Read fresh from preferences on each bind, with membership decided by SortInfo's equals,
        // so the icon reflects whatever toggleCollect last saved.
        List<SortInfo> infoList = GsonUtils.jsonToList((String) SPUtils.get("COLLECT_DATA", "[]"), SortInfo.class);
        if (infoList.contains(info)) {
            holder.collectIcon.setImageResource(R.mipmap.ic_collect_checked);
        } else {
            holder.collectIcon.setImageResource(R.mipmap.ic_collect_unchecked);
        }
        holder.titleView.setText(info.title);
        holder.tipView.setText(info.content);
        // Backgrounds cycle every six rows by visible position: position 7 gives 7 % 6 = 1 and
        // bg_creater_item_2, so an entry's background can change after filtering.
        switch (position % 6) {
            case 0:
                holder.itemLayout.setBackgroundResource(R.mipmap.bg_creater_item_1);
                break;
            case 1:
                holder.itemLayout.setBackgroundResource(R.mipmap.bg_creater_item_2);
                break;
            case 2:
                holder.itemLayout.setBackgroundResource(R.mipmap.bg_creater_item_3);
                break;
            case 3:
                holder.itemLayout.setBackgroundResource(R.mipmap.bg_creater_item_4);
                break;
            case 4:
                holder.itemLayout.setBackgroundResource(R.mipmap.bg_creater_item_5);
                break;
            case 5:
                holder.itemLayout.setBackgroundResource(R.mipmap.bg_creater_item_6);
                break;
        }
        return convertView;
    }

    public void setData(List<SortInfo> list) {
        // Must be called before filter, which otherwise uses a null displayList.
        displayList = list;
        allList.clear();
        allList.addAll(list);
    }

    public void filter(String str) {
        // The regex \\\\ matches one backslash, so a non-empty query such as a\b becomes ab before
        // matching.
        str = StringUtil.isEmpty(str) ? str : str.replaceAll("\\\\", "");
        displayList.clear();
        // case-insensitive match of the search text taken literally
        Pattern pattern = Pattern.compile("(?i)" + Pattern.quote(String.valueOf(str)));
        // An empty query gives a pattern that matches every title, which restores the full list.
        for (int i = 0; i < allList.size(); i++) {
            Matcher matcher = pattern.matcher(allList.get(i).title);
            // find() accepts a match anywhere in the title, so the query ab keeps CAB.
            if (matcher.find()) {
                displayList.add(allList.get(i));
            }
        }
        this.notifyDataSetChanged();
    }

    static class SortViewHolder {
        ImageView collectIcon;
        TextView titleView;
        TextView tipView;
        ConstraintLayout itemLayout;

        SortViewHolder(View convertView) {
            collectIcon = convertView.findViewById(R.id.collect_iv);
            titleView = convertView.findViewById(R.id.m_sort_tv);
            tipView = convertView.findViewById(R.id.m_tip_tv);
            itemLayout = convertView.findViewById(R.id.item_cl);
        }
    }

    private void toggleCollect(SortInfo info, View v) {
        List<SortInfo> infoList = GsonUtils.jsonToList((String) SPUtils.get("COLLECT_DATA", "[]"), SortInfo.class);
        // Removes the entry when it is already collected, otherwise appends it; only adding
        // reports an analytics event carrying the title.
        if (infoList.contains(info)) {
            infoList.remove(info);
        } else {
            infoList.add(info);
            UmengUtil.exportEvent("\u6536\u85cf", info.title);
        }
        // Refreshes this list's icons, saves the updated list back as JSON, then posts a
        // COLLECT_DATA event under the refresh tag for other subscribers.
        this.notifyDataSetChanged();
        SPUtils.put("COLLECT_DATA", GsonUtils.beanToJson(infoList));
        RxBus.get().post("refresh", new RxEvent("COLLECT_DATA"));
    }
}
