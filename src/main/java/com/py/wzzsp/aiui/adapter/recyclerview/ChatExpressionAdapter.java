/*
 * Binds a list of TextBean items to a RecyclerView through BaseQuickAdapter, inflating
 * item_chat_exp for each row and showing the item's content text.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.py.app.R;
import com.py.wzzsp.network.bean.TextBean;

import androidx.annotation.NonNull;

public class ChatExpressionAdapter extends BaseQuickAdapter<TextBean, ChatExpressionAdapter.ChatExpressionViewHolder> {

    public ChatExpressionAdapter() {
        super(R.layout.item_chat_exp);
        // Registering tv makes taps on the text reach the adapter's child-click listener, so
        // callers react to that view rather than only to whole-row clicks.
        addChildClickViewIds(R.id.tv);
    }

    @Override
    protected void convert(@NonNull ChatExpressionViewHolder holder, TextBean position) {
        holder.textView.setText(position.content);
    }

    static class ChatExpressionViewHolder extends BaseViewHolder {

        private final TextView textView = findView(R.id.tv);

        public ChatExpressionViewHolder(@NonNull View view) {
            super(view);
        }
    }
}
