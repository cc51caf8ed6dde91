/*
 * Shows images loaded from URL strings, each with a close icon, in an adapter view. The caller
 * supplies the URLs and a click listener through the setters. Tapping a close icon reports that
 * row's position to the listener, which decides what to do with it. Rows reuse inflated views
 * through a ViewHolder stored as the view tag.
 */
package com.py.wzzsp.aiui.adapter;

import app.callback.NetCallbacks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bl.baseutils.glide.ImageLoader;
import com.py.app.R;

import java.util.List;

/**
 * ClassName:图片Adapter
 */
public class PicAdapter extends BaseAdapter {
    Context context;
    List<String> urls;
    /**
     * Receives close-icon taps; it is called without a null check, so it must be set before any
     * icon can be tapped.
     */
    NetCallbacks.ItemClickListener onItemClickListener;

    public PicAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // Before setUrls is called the list is null, and the adapter reports zero rows.
        return urls == null ? 0 : urls.size();
    }

    @Override
    public Object getItem(int position) {
        return urls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PicAdapter.ViewHolder holder;
        // Each row view is inflated once and then reused; the holder kept in its tag saves
        // repeated findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_pic, null);
            holder = new PicAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (PicAdapter.ViewHolder) convertView.getTag();
        }

        holder.closeIcon.setVisibility(View.VISIBLE);
        ImageLoader.with(context).request().load(urls.get(position)).into(holder.picture);

        // A new listener is set on every bind, so a recycled row reports its current position
        // rather than the one it was first built for.
        holder.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemsClick(position);
            }
        });

        return convertView;
    }

    static class ViewHolder {
        ImageView picture;
        ImageView closeIcon;
        ViewHolder(View view) {
            picture = (ImageView) view.findViewById(R.id.m_pic_iv);
            closeIcon = (ImageView) view.findViewById(R.id.m_close_iv);
        }
    }

    /**
     * Stores the list by reference; notifyDataSetChanged is needed afterwards for the view to
     * redraw.
     */
    public void setUrls(List<String> urls) {
        this.urls = urls;
    }

    public void setOnItemClickListener(NetCallbacks.ItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
