/*
 * Draws one row per category result: a title and a nested two-column grid of that category's
 * examples, drawn by a HomeExampleAdapter. The no-argument constructor also sends taps on apply_tv
 * to this adapter's child-click listener instead of its item-click listener.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import com.py.wzzsp.utils.LogUtils2;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.py.app.R;
import com.py.wzzsp.network.bean.HomeExampleResult;
import com.py.wzzsp.utils.GsonUtils;

import androidx.annotation.NonNull;

public class HomeExampleTabAdapter extends BaseQuickAdapter<HomeExampleResult, HomeExampleTabAdapter.HomeExampleTabHolder> {

    public HomeExampleTabAdapter() {
        super(R.layout.item_home_example_tab);
        addChildClickViewIds(R.id.apply_tv);
    }

    /**
     * A layout passed here must contain title_tv and recycler_view, and addChildClickViewIds is
     * not called.
     */
    public HomeExampleTabAdapter(int layoutResId) {
        super(layoutResId);
    }


    /**
     * Each bind builds a new inner adapter and a new two-span GridLayoutManager. A recycled row
     * therefore drops the previous category's cards instead of reusing them.
     */
    @Override
    protected void convert(@NonNull HomeExampleTabHolder holder, HomeExampleResult item) {
        holder.titleTv.setText(item.getCat_name());
        HomeExampleAdapter adapter = new HomeExampleAdapter();
        adapter.setNewData(item.getList());
        // A tap on a card only logs the tapped bean as JSON. The position here is the index within
        // the inner list, not within the outer category list.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            LogUtils2.Logger.d(GsonUtils.beanToJson(adapter.getItem(position)));
        });
        holder.recyclerView.setAdapter(adapter);
        holder.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
    }

    static class HomeExampleTabHolder extends BaseViewHolder {

        private final TextView titleTv;
        private final RecyclerView recyclerView;

        public HomeExampleTabHolder(@NonNull View itemView) {
            super(itemView);
            titleTv = findView(R.id.title_tv);
            recyclerView = findView(R.id.recycler_view);
        }
    }
}
