/*
 * Binds a list of TextBean entries to rows showing each bean's image resource and title. The list
 * starts as an empty ArrayList, so the adapter reports zero rows before any data arrives. setItems
 * swaps in the caller's list, and addItems then appends into that same list object. getItems
 * returns the live list rather than a copy.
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
import com.py.wzzsp.network.bean.TextBean;

import java.util.ArrayList;
import java.util.List;

public class OptionTwoAdapter extends BaseAdapter {
    Context context;

    private List<TextBean> items = new ArrayList<>();

    public int selectedPosition = -1;

    public OptionTwoAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * The return type is narrowed to TextBean, so callers need no cast.
     */
    @Override
    public TextBean getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(
                    R.layout.adapter_option2, null);
            holder = new ViewHolder();
            holder.picIv =(ImageView) view.findViewById(R.id.m_pic_iv);
            holder.nameTv =(TextView) view.findViewById(R.id.m_name_tv);
            view.setTag(holder);

        } else {
            holder = (ViewHolder) view.getTag();
        }

        TextBean bean = items.get(position);
        // imgId is used as a drawable resource ID.
        holder.picIv.setImageResource(bean.imgId);
        holder.nameTv.setText(bean.title);

        return view;
    }

    /**
     * Passing null makes getCount return zero, but a later addItems would then throw
     * NullPointerException.
     */
    public void setItems(List<TextBean> items) {
        this.items = items;
    }

    public List<TextBean> getItems() {
        return items;
    }

    /**
     * Appends in place to whichever list is current, which after setItems is the caller's own
     * list; nothing is redrawn here.
     */
    public void addItems(List<TextBean> items) {
        this.items.addAll(items);
    }

    private static class ViewHolder {
        ImageView picIv;
        TextView nameTv;
    }
}
