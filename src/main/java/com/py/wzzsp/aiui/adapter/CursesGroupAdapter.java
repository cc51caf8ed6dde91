/*
 * Shows a row of string labels in a RecyclerView, with one label highlighted in the theme color
 * and the rest in the title color. setItems supplies the labels, and the count is zero while they
 * are null. setSelectedIndex picks the highlighted position, which starts at 0. A tap only
 * forwards its position to the listener; the adapter never moves the highlight itself, so the
 * listener's owner must call setSelectedIndex and then notify the adapter.
 */
package com.py.wzzsp.aiui.adapter;

import app.callback.NetCallbacks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.py.app.R;

import androidx.annotation.NonNull;

public class CursesGroupAdapter extends RecyclerView.Adapter<CursesGroupAdapter.TextViewHolder>{
    Context context;
    String[] items;
    int selectedIndex=0;//默认为第一
    NetCallbacks.ItemClickListener itemsClickListener;
    int[] types;

    public CursesGroupAdapter(Context context){
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if (items==null)
            return 0;
        return items.length;
    }

    public void setTypes(int[] types) {
        this.types = types;
    }

    public void setOnItemsClickListener(NetCallbacks.ItemClickListener listener) {
        this.itemsClickListener=listener;
    }

    @Override
    public TextViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating against the parent with attachToRoot false gives the row RecyclerView layout
        // params without adding it yet; RecyclerView attaches it later.
        return new TextViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_floxbox, viewGroup,false));
    }

    public void setItems(String[] items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull final TextViewHolder viewHolder, final int position){
        viewHolder.titleText.setText(items[position]);

        // Both branches set a color because holders are reused, and a stale highlight would
        // otherwise remain.
        if (selectedIndex==position){
            viewHolder.titleText.setTextColor(androidx.core.content.ContextCompat.getColor(this.context, R.color.theme_color));
        }else{
            viewHolder.titleText.setTextColor(androidx.core.content.ContextCompat.getColor(this.context,R.color.title_color));
        }

        viewHolder.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener must be set before the first tap; it gets the position captured at
                // bind time.
                itemsClickListener.onItemsClick(position);
            }
        });
    }

    class TextViewHolder extends RecyclerView.ViewHolder{

        private final TextView titleText;

        public TextViewHolder(View convertView) {
            super(convertView);
            titleText = (TextView) convertView.findViewById(R.id.m_name_tv);
        }
    }

    /**
     * Only stores the index; call notifyDataSetChanged (or notify the old and new positions) to
     * repaint the highlight.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
