/*
 * Lays out an array of strings as cells, drawing each cell whose position maps to true in
 * checkedMap with a light-blue background and theme-color text, and all others white with
 * title-color text. Rows reuse TableAdapter.TableViewHolder on the adapter_table layout. The
 * caller decides which cells are highlighted by replacing the map through setCheckedMap or editing
 * the one it passed in.
 */
package com.py.wzzsp.aiui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.py.app.R;

import java.util.HashMap;

public class TableAdapter2 extends BaseAdapter {
    Context context;

    String[] items;
    public int selectedIndex;

    private int type = 0;

    public int extra = 0;

    /**
     * Maps a position to whether its cell is highlighted; a missing key counts as unchecked.
     */
    HashMap<Integer, Boolean> checkedMap = new HashMap<>();

    public TableAdapter2(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        TableAdapter.TableViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(
                    R.layout.adapter_table, null);
            // The holder comes from TableAdapter and exposes nameText, which is restyled below.
            holder = new TableAdapter.TableViewHolder(view);
            view.setTag(holder);

        } else {
            holder = (TableAdapter.TableViewHolder) view.getTag();
        }

        // The null check comes first because unboxing a missing key's null Boolean would throw.
        // E.g. the map {2=true} highlights only cell 2, while {2=false} leaves it white.
        if (checkedMap.get(position) != null && checkedMap.get(position)) {
            holder.nameText.setBackgroundResource(R.drawable.rect_blue_light_8);
            holder.nameText.setTextColor(ContextCompat.getColor(context,R.color.theme_color));
        } else {
            // Both branches set the background and the color on every bind, so a recycled view
            // that was highlighted is reset.
            holder.nameText.setBackgroundResource(R.drawable.rect_white_8);
            holder.nameText.setTextColor(ContextCompat.getColor(context,R.color.title_color));
        }

        holder.nameText.setText(items[position]);

        return view;
    }

    public void setItems(String[] items) {
        this.items = items;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The map is kept by reference, so the caller's later edits show on the next redraw.
     */
    public void setCheckedMap(HashMap<Integer, Boolean> checkedMap) {
        this.checkedMap = checkedMap;
    }

    public int getType() {
        return type;
    }

    static class ViewHolder {
        TextView nameTv;

        ViewHolder(View view) {
            nameTv =(TextView) view.findViewById(R.id.m_name_tv);
        }
    }
}
