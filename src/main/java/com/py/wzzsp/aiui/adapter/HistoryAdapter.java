/*
 * Shows collected-record entries in a list, each row giving the entry's time and its content after
 * a "收集内容：" label. setItems swaps the backing list without notifying the list, so the caller must
 * refresh it afterward. Rows reuse their views through a holder stored in the view's tag.
 */
package com.py.wzzsp.aiui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.py.app.R;
import com.py.wzzsp.network.bean.PersonalInfo;

import java.util.List;

public class HistoryAdapter extends BaseAdapter {
    Context context;
    List<PersonalInfo> items;

    public HistoryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        return items==null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HistoryViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_history, null);
            holder = new HistoryViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (HistoryViewHolder) convertView.getTag();
        }

        holder.timeView.setText(items.get(position).time);
        holder.contentView.setText("收集内容："+items.get(position).content);
        return convertView;
    }

    public void setItems(List<PersonalInfo> items) {
        this.items = items;
    }

    static class HistoryViewHolder {
        TextView timeView;
        TextView contentView;
        /**
         * Looks up both text views once, at inflation; later binds only set text.
         */
        HistoryViewHolder(View convertView) {
            timeView = convertView.findViewById(R.id.m_time_tv);
            contentView = convertView.findViewById(R.id.m_content_tv);
        }
    }
}
