/*
 * Shows ExampleBean items in a RecyclerView with adapter_example rows, filling a title and
 * subtitle and reporting taps by adapter position to an ItemClickListener. A mode value set by the
 * caller decides whether the title and label views are used. setItems only swaps the list
 * reference, so the caller must trigger the refresh.
 */
package com.py.wzzsp.aiui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.baseutils.widget.GradientView;
import com.py.app.R;
import com.py.wzzsp.network.bean.ExampleBean;

import java.util.List;

import app.callback.ItemClickListener;

public class ExampleAdapter extends RecyclerView.Adapter<ExampleAdapter.ExampleViewHolder> {

    List<ExampleBean> items;
    ItemClickListener itemClickListener;
    /**
     * Display mode: 1 hides the title and label views, and any other value fills the title text.
     */
    int mode;

    public ExampleAdapter(Context context) {
        this.context = context;
    }

    Context context;

    @Override
    public int getItemCount() {
        // A null list, before setItems is called, counts as empty instead of failing.
        return items == null ? 0 : items.size();
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public ExampleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching to RecyclerView.
        return new ExampleViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_example, parent, false));
    }

    public void setOnItemsClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ExampleViewHolder holder, final int position) {
        if (mode == 1) {
            holder.titleView.setVisibility(View.GONE);
            holder.labelView.setVisibility(View.GONE);
        } else {
            holder.titleView.setText(items.get(position).title);
        }
        holder.subtitleView.setText(items.get(position).subtitle);
        // A new listener is set on each bind so the reported position matches the item shown now.
        // setOnItemsClickListener must be called before any tap, since the listener is used
        // without a null check.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemsClick(position);
            }
        });
    }

    public void setItems(List<ExampleBean> items) {
        // Does not notify the adapter, so call notifyDataSetChanged or similar after replacing
        // items.
        this.items = items;
    }

    class ExampleViewHolder extends RecyclerView.ViewHolder {

        private final TextView titleView;
        private final TextView subtitleView;
        GradientView labelView;
        ConstraintLayout itemLayout;

        public ExampleViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.m_title_tv);
            subtitleView = itemView.findViewById(R.id.m_subtitle_tv);
            labelView = itemView.findViewById(R.id.m_label_tv);
            itemLayout = itemView.findViewById(R.id.layout);
        }
    }
}
