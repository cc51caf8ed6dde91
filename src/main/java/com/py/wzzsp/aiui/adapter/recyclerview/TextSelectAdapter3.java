/*
 * Lists strings and marks one selection with the select_iv icon, chosen either by index or by
 * matching text. selectedIndex takes precedence: while it is -1, each row compares its text with
 * selectedText, otherwise only the row at selectedIndex is marked. Each setter changes state and
 * then redraws every row, so the list reflects the latest call. The view holder inflates layoutId,
 * which either constructor sets before any holder is created.
 */
package com.py.wzzsp.aiui.adapter.recyclerview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.py.app.R;
import com.py.wzzsp.utils.StringUtil;

import java.util.List;

import androidx.annotation.NonNull;

//文字列表适配器，可单选
public class TextSelectAdapter3 extends BaseListAdapter<String> {

    /**
     * -1 means there is no selection by index, which makes binding fall back to selectedText.
     */
    private int selectedIndex = -1;
    private String selectedText = null;
    private int layoutId;

    public TextSelectAdapter3(Context context) {
        super(context);
        layoutId = R.layout.item_text_select;
    }

    public TextSelectAdapter3(Context context, int layoutId) {
        super(context);
        this.layoutId = layoutId;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelectedText(String selectedText) {
        this.selectedText = selectedText;
        notifyDataSetChanged();
    }

    public String getSelectedText() {
        return getItem(selectedIndex);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseRecyclerAdapter<?>.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TextSelectViewHolder();
    }


    @SuppressLint("NotifyDataSetChanged")
    public void setDataWithSelection(List<String> data, int index) {
        // The data and the index are set together, so one full refresh draws the new list with its
        // selection.
        this.setData(data);
        this.selectedIndex = index;
        notifyDataSetChanged();
    }

    private final class TextSelectViewHolder extends BaseRecyclerAdapter<BaseRecyclerAdapter<?>.ItemViewHolder>.ItemViewHolder {

        private final TextView contentTv;
        private final ImageView selectIv;

        private TextSelectViewHolder() {
            super(layoutId);
            contentTv = findViewById(R.id.content_tv);
            selectIv = findViewById(R.id.select_iv);
        }

        @Override
        public void bindView(int position) {
            contentTv.setText(getItem(position));

            // For example, with selectedText "B" and items A, B, C, only B's icon is selected;
            // with selectedIndex 0 the text is ignored and only A is selected.
            if (selectedIndex == -1) {
                if (StringUtil.isEmpty(selectedText)) {
                    selectIv.setSelected(false);
                } else {
                    if (selectedText.equals(getItem(position))) {
                        selectIv.setSelected(true);
                        selectedIndex = -1;
                    } else {
                        selectIv.setSelected(false);
                    }
                }
            } else {
                selectIv.setSelected(selectedIndex == position);
            }
        }
    }

}
