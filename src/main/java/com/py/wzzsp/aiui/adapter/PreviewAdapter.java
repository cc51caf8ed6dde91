/*
 * Displays images from local file paths, one ImageView per row. The caller hands in the path list
 * through setPaths. Each bind loads that row's path as a File through ImageLoader into the reused
 * ViewHolder image.
 */
package com.py.wzzsp.aiui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bl.baseutils.glide.ImageLoader;
import com.py.app.R;

import java.io.File;
import java.util.ArrayList;

/**
 * ClassName:图片预览Adapter
 */
public class PreviewAdapter extends BaseAdapter {
    Context context;
    ArrayList<String> paths;

    public PreviewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // The adapter has zero rows until setPaths supplies a list.
        return paths == null ? 0 : paths.size();
    }

    @Override
    public Object getItem(int position) {
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_preview, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Each path is wrapped in a File, so entries must be filesystem paths rather than URLs or
        // content URIs.
        ImageLoader.with(context).request().load(new File(paths.get(position))).into(holder.picture);
        return convertView;
    }
    static class ViewHolder {
        ImageView picture;
        ViewHolder(View view) {
            picture = (ImageView) view.findViewById(R.id.m_pic_iv);
        }
    }

    /**
     * Keeps the caller's list by reference; notifyDataSetChanged is needed after it is replaced or
     * changed.
     */
    public void setPaths(ArrayList<String> paths) {
        this.paths = paths;
    }
}
