/*
 * Shows a list of strings on BaseListAdapter, putting each string into the content_tv view of
 * item_text or of a layout the caller passes in.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.py.app.R;

import androidx.annotation.NonNull;

public class TextAdapter extends BaseListAdapter<String> {

    /**
     * Layout inflated by every TextViewHolder; read in the holder constructor.
     */
    private int layoutId;


    public TextAdapter(Context context) {
        super(context);
        layoutId = R.layout.item_text;
    }

    public TextAdapter(Context context, int layoutId) {
        super(context);
        this.layoutId = layoutId;
    }

    @NonNull
    @Override
    public BaseRecyclerAdapter<?>.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same holder and layout.
        return new TextViewHolder();
    }
    private final class TextViewHolder extends BaseRecyclerAdapter<BaseRecyclerAdapter<?>.ItemViewHolder>.ItemViewHolder {

        /**
         * Runs after super(layoutId) has inflated the row, so the lookup finds content_tv.
         */
        private final TextView contentText = findViewById(R.id.content_tv);

        private TextViewHolder() {
            super(layoutId);
        }

        @Override
        public void bindView(int position) {
            contentText.setText(getItem(position));
        }
    }
}
