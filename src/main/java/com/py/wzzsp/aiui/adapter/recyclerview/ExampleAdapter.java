/*
 * Displays a list of plain strings, one per row, each placed into the single text view of the
 * example item layout.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.py.app.R;

import androidx.annotation.NonNull;

public class ExampleAdapter extends BaseListAdapter<String> {

    public ExampleAdapter(Context context) {
        super(context);

    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ExampleViewHolder();
    }

    private final class ExampleViewHolder extends ItemViewHolder {


        private final TextView contentView;

        private ExampleViewHolder() {
            super(R.layout.item_ai_draw_example);
            contentView = findViewById(R.id.content_tv);
        }

        @Override
        public void bindView(int position) {
            // The string is shown as is; the row has no other state to reset on rebind.
            contentView.setText(getItem(position));
        }
    }


}
