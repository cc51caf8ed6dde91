/*
 * Shows each extra function as a text button whose colours follow the item's own select flag.
 * Selection lives in the OriginalExtraInfo beans, not in the adapter, so a changed flag only shows
 * once that row is bound again.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.py.app.R;
import com.py.wzzsp.network.bean.OriginalExtraInfo;

import androidx.annotation.NonNull;

/**
 * 原创额外功能 适配器
 */
public class OriginalExtraFunctionAdapter extends BaseQuickAdapter<OriginalExtraInfo, OriginalExtraFunctionAdapter.OriginalExtraFunctionHolder> {

    public OriginalExtraFunctionAdapter() {
        super(R.layout.adapter_original_extra_function);
    }

    /**
     * Both branches set the text colour and the background, so a recycled button never keeps the
     * other state's look. A selected item gets white text on rect_3074ff_r7; any other item gets
     * title_color text on rect_e8f0ff_r7.
     */
    @Override
    protected void convert(@NonNull OriginalExtraFunctionHolder holder, OriginalExtraInfo originalExtraInfo) {
        holder.functionBtn.setText(originalExtraInfo.getExtraText());
        if (originalExtraInfo.isSelect()) {
            holder.functionBtn.setTextColor(getContext().getResources().getColor(R.color.white));
            holder.functionBtn.setBackgroundResource(R.drawable.rect_3074ff_r7);
        } else {
            holder.functionBtn.setTextColor(getContext().getResources().getColor(R.color.title_color));
            holder.functionBtn.setBackgroundResource(R.drawable.rect_e8f0ff_r7);
        }
    }

    static class OriginalExtraFunctionHolder extends BaseViewHolder {

        private final TextView functionBtn;

        public OriginalExtraFunctionHolder(@NonNull View itemView) {
            super(itemView);
            functionBtn = findView(R.id.original_function_btn);
        }
    }
}
