/*
 * Shows TextBean entries as title and content rows, and lets the caller cap how many rows are
 * reported, switching between three and the full list. count is the shared state: setCount and
 * toggleExpand write it, getDataCount returns it, and each holder inflates the layout chosen at
 * construction.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.py.app.R;
import com.py.wzzsp.network.bean.TextBean;

import androidx.annotation.NonNull;

public class CreateExampleRVAdapter extends BaseListAdapter<TextBean> {

    /**
     * This is the default row layout. The second constructor replaces it, and each new holder
     * inflates whichever layout is set.
     */
    private int layoutId = R.layout.item_create_example;

    public CreateExampleRVAdapter(Context context) {
        super(context);
    }

    public CreateExampleRVAdapter(Context context, int layoutId) {
        super(context);
        this.layoutId = layoutId;
    }

    /**
     * This starts at 0, so getDataCount reports no rows until setCount or toggleExpand changes it.
     */
    int count = 0;

    public void setCount(int count) {
        this.count = count;
    }

    @NonNull
    @Override
    public BaseRecyclerAdapter<?>.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ExampleViewHolder();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void toggleExpand() {
        // With 5 items, a count of 5 becomes 3, and a count of 3 (or 0) becomes 5.
        if (count == getData().size()) {
            count = 3;
        } else {
            count = getData().size();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getDataCount() {
        return count;
    }

    private final class ExampleViewHolder extends BaseRecyclerAdapter<BaseRecyclerAdapter<?>.ItemViewHolder>.ItemViewHolder {

        private final TextView titleTv;
        private final TextView contentTv;

        private ExampleViewHolder() {
            super(layoutId);

            titleTv = (TextView) findViewById(R.id.title_tv);
            contentTv = (TextView) findViewById(R.id.content_tv);
        }

        @Override
        public void bindView(int position) {
            TextBean bean = getItem(position);

            titleTv.setText(bean.title);
            contentTv.setText(bean.text);
        }
    }
}
