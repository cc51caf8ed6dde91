/*
 * Shows text segments as editable rows, each with the bean's title in an EditText and a label
 * giving the row index and title length. Edits are written back to the bean only while the field
 * has focus. A focus listener adds a TextWatcher when focus is gained and keeps it in the view's
 * tag under R.id.content_tv. That tag is how the watcher is found and removed on the next focus
 * change or rebind, so a recycled field never feeds text into the wrong bean.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.py.app.R;
import com.py.wzzsp.network.bean.TextBean;
import com.py.wzzsp.utils.GsonUtils;

import androidx.annotation.NonNull;
import com.py.wzzsp.utils.LogUtils.Logger;

public class ArticleSegmentationResultRVAdapter extends BaseQuickAdapter<TextBean, ArticleSegmentationResultRVAdapter.Holder> {
    public ArticleSegmentationResultRVAdapter() {
        super(R.layout.item_article_segmentation_result);
        // Registers copy_tv so its clicks reach the adapter's child click listener; the
        // constructor that takes a layout id does not register it.
        addChildClickViewIds(R.id.copy_tv);
    }

    public ArticleSegmentationResultRVAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull final Holder holder, final TextBean item) {
        if (item == null) {
            return;
        }
        // The index is looked up in the data list at bind time, and the watcher keeps this value.
        final int itemPosition = getItemPosition(item);

        Logger.log(itemPosition + "： " + GsonUtils.beanToJson(item));

        // Each focus change first removes the stored watcher, and a new one is added only when
        // focus is gained, so a field has at most one active watcher.
        holder.contentEditText.setOnFocusChangeListener((View v, boolean hasFocus) -> {
            Logger.log( "setOnFocusChangeListener hasFocus = " + hasFocus);
            TextWatcher textWatcher= (TextWatcher) holder.contentEditText.getTag(R.id.content_tv);
            if(textWatcher != null) {
                holder.contentEditText.removeTextChangedListener(textWatcher);
            }
            if (hasFocus) {
                TextWatcher textWatcher1 = new TextWatcher() {
                    private final int position = itemPosition;

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Stores the typed text in the bean at the captured index, then refreshes
                        // the label from the bound item's title length.
                        TextBean data = getItem(position);
                        data.title = s.toString();
                        holder.sizeView.setText(String.format("第%s段 %s", itemPosition, item.title.length()));
                    }
                };
                holder.contentEditText.addTextChangedListener(textWatcher1);
                holder.contentEditText.setTag(R.id.content_tv,textWatcher1);
            }
        });

        // Any watcher left from an earlier binding is removed before setText, so filling the field
        // does not write back into the data.
        TextWatcher boundWatcher = (TextWatcher) holder.contentEditText.getTag(R.id.content_tv);
        if (boundWatcher != null) {
            holder.contentEditText.removeTextChangedListener(boundWatcher);
            holder.contentEditText.setTag(R.id.content_tv, null);
        }
        holder.contentEditText.setText(item.title);
        // A recycled field that already has focus gets no new focus event, so the listener is
        // called directly to attach a watcher for the newly bound bean.
        if (holder.contentEditText.hasFocus()) {
            holder.contentEditText.getOnFocusChangeListener().onFocusChange(holder.contentEditText, true);
        }
        // The label uses the zero-based index, so the third row with a 15-character title shows
        // "第2段 15".
        holder.sizeView.setText(String.format("第%s段 %s", itemPosition, item.title.length()));
    }

    public static class Holder extends BaseViewHolder {

        private final EditText contentEditText;
        final TextView sizeView;

        public Holder(@NonNull View view) {
            super(view);
            contentEditText = findView(R.id.content_et);
            sizeView = findView(R.id.size_tv);
        }
    }
}
