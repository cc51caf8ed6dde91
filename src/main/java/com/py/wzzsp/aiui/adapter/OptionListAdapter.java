/*
 * Lists an array of strings as rows of adapter_option, showing each name with its hint hidden and
 * a right arrow only in style 1. setItems and setStyle store their value and call
 * notifyDataSetChanged, so every visible row is bound again; getView reuses recycled rows through
 * a ViewHolder kept in the view's tag.
 */
package com.py.wzzsp.aiui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.py.app.R;

/**
 * One row per name. Style 1 rows lead on to a detail screen and show a right arrow.
 */
public class OptionListAdapter extends BaseAdapter {
    Context context;
    String[] items;
    int style;

    public OptionListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null array, as before setItems is first called, counts as zero rows.
        return items == null ? 0 : items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        // The id is the row's position, so ids follow positions when items is replaced.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Only a new row is inflated and searched for its children; a recycled row gets its holder
        // back from its tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_option, null);
            holder = new ViewHolder();
            holder.picIv = (ImageView) view.findViewById(R.id.m_pic_iv);
            holder.nameTv = (TextView) view.findViewById(R.id.m_name_tv);
            holder.hintTv = (TextView) view.findViewById(R.id.m_hint_tv);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.nameTv.setText(items[position]);
        holder.hintTv.setVisibility(View.GONE);
        // Any other style, including the default 0, hides the arrow.
        if (style == 1) {
            holder.picIv.setVisibility(View.VISIBLE);
            holder.picIv.setImageResource(R.mipmap.ic_right_arrow);
        } else {
            holder.picIv.setVisibility(View.GONE);
        }
        return view;
    }

    public void setItems(String[] items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setStyle(int style) {
        this.style = style;
        notifyDataSetChanged();
    }

    private static class ViewHolder {
        ImageView picIv;
        TextView nameTv;
        TextView hintTv;
    }
}
