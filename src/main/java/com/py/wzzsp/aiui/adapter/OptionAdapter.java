/*
 * Shows a list of options, each row an image, a name and a hint, taken from three parallel arrays
 * indexed by position. The row count comes from infos alone, so images and hints must be set, and
 * be at least as long, before rows are drawn. Rows are inflated once and then rebound through a
 * ViewHolder kept in the view's tag.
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

public class OptionAdapter extends BaseAdapter {
    Context context;

    int[] images;
    String[] infos;
    String[] hints;

    public int selectedPosition = -1;

    public OptionAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // The count follows infos only; a null infos array yields zero rows even if images or
        // hints are set.
        return infos == null ? 0 : infos.length;
    }

    @Override
    public Object getItem(int position) {
        return infos[position];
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
                    R.layout.adapter_option, null);
            holder = new ViewHolder();
            holder.picIv =(ImageView) view.findViewById(R.id.m_pic_iv);
            holder.nameTv =(TextView) view.findViewById(R.id.m_name_tv);
            holder.hintTv =(TextView) view.findViewById(R.id.m_hint_tv);
            view.setTag(holder);

        } else {
            holder = (ViewHolder) view.getTag();
        }

        // All three arrays are read at the same index; a shorter images or hints array throws
        // ArrayIndexOutOfBoundsException for the trailing rows.
        holder.picIv.setImageResource(images[position]);
        holder.nameTv.setText(infos[position]);
        holder.hintTv.setText(hints[position]);

        return view;
    }

    /**
     * Each setter stores only the array reference; the three calls can come in any order as long
     * as all of them precede the first draw.
     */
    public void setImages(int[] imags) {
        this.images = imags;
    }

    public void setInfos(String[] infos) {
        this.infos = infos;
    }
    public void setHints(String[] hints) {
        this.hints = hints;
    }

    private static class ViewHolder {
        ImageView picIv;
        TextView nameTv;
        TextView hintTv;
    }
}
