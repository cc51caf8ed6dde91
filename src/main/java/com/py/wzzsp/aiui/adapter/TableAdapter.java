/*
 * Lists string cells with one of them highlighted in blue and white text while the others stay
 * white. setItems supplies the cells, and selectedPosition is chosen either by assigning the
 * public field or by calling selectItem with a cell's text. A positive itemHeight fixes every cell
 * to 88dp wide and itemHeight dp tall. type is a caller-owned value stored by setType and read
 * back by getType.
 */
package com.py.wzzsp.aiui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.py.app.R;
import com.py.wzzsp.utils.StringUtil;
import com.py.wzzsp.utils.Utils;

/**
 * 表格
 */
public class TableAdapter extends BaseAdapter {
    Context context;
    String[] items;
    /**
     * selectedPosition starts at 0, so the first cell is highlighted until changed. itemHeight is
     * in dp, and 0 keeps the layout's own size.
     */
    public int selectedPosition,itemHeight=0;
    private int type=0;

    public TableAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        if (items==null)
            return 0;
        return items.length;
    }

    @Override
    public Object getItem(int i) {
        return items[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        TableViewHolder holder=null;
        if (view==null){
            view= LayoutInflater.from(context).inflate(R.layout.adapter_table,null);
            holder = new TableViewHolder(view);
            view.setTag(holder);
        }else{
            holder = (TableViewHolder)view.getTag();
        }

        if (itemHeight>0){
            // Example: itemHeight 40 gives an 88dp by 40dp cell, each converted to pixels by
            // dip2px.
            holder.nameText.setLayoutParams( new LinearLayout.LayoutParams(
                    Utils.dip2px(context,88.0F),
                    Utils.dip2px(context,itemHeight)));
        }

        // Both branches set background and color because reused rows would otherwise keep an old
        // highlight.
        if (selectedPosition==i) {
            holder.nameText.setBackgroundResource(R.drawable.rect_blue_6);
            holder.nameText.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.white));
        }else {
            holder.nameText.setBackgroundResource(R.drawable.rect_white_7);
            holder.nameText.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.title_color));
        }

        holder.nameText.setText(items[i]);

        return view;
    }

    public void setItems(String[] items) {
        this.items = items;
    }

    public void setType(int type) {
        this.type = type;
    }

    static class TableViewHolder{
        TextView nameText;

        TableViewHolder(View view){
            nameText = (TextView) view.findViewById(R.id.m_name_tv);
        }
    }

    /**
     * Null or empty text returns without any change. Text with no match also leaves the selection
     * unchanged. With duplicate cells the first match wins: items {"A","B","B"} and "B" select 1.
     * The caller must notify the adapter afterwards.
     */
    public void selectItem(String item){
        if(StringUtil.isEmpty(item))
            return;
        // getCount returns 0 for null items, so this loop is skipped before setItems.
        for (int i = 0; i < getCount(); i++) {
            if (item.equals(items[i])) {
                selectedPosition=i;
                break;
            }
        }
    }

    public int getType() {
        return type;
    }
}
