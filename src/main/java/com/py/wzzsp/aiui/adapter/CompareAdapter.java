/*
 * Feeds a list widget with one row per CompareInfos entry, showing its word and its score as a
 * percentage. The caller supplies the list through setItems, and until then getCount reports zero
 * rows. Rows are rebound through a ViewHolder stored in the view's tag.
 */
package com.py.wzzsp.aiui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.py.app.R;
import com.py.wzzsp.network.bean.CompareInfos;
import com.py.wzzsp.utils.Utils;

import java.util.List;

public class CompareAdapter extends BaseAdapter {
    Context context;

    List<CompareInfos> items;

    public CompareAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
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
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A row is inflated only when no recycled view is offered; the holder caches both
        // TextViews so later binds skip the lookups.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(
                    R.layout.adapter_compare, null);
            holder = new ViewHolder();
            holder.txtTv =(TextView) view.findViewById(R.id.m_txt_tv);
            holder.rateTv =(TextView) view.findViewById(R.id.m_rate_tv);
            view.setTag(holder);

        } else {
            holder = (ViewHolder) view.getTag();
        }


        holder.txtTv.setText(items.get(position).word);
        // The score is multiplied by 100 and passed as a string with the pattern "0.##" before a
        // percent sign is appended; e.g. a score of 0.5 goes in as "50.0".
        holder.rateTv.setText(Utils.setFormat("0.##","" + items.get(position).score*100f)+"%");
        return view;
    }

    /**
     * Only the list reference is stored; no notifyDataSetChanged is issued here, so the caller
     * must trigger a redraw.
     */
    public void setItems(List<CompareInfos> items) {
        this.items = items;
    }

    private static class ViewHolder {
        TextView txtTv;
        TextView rateTv;
    }
}
