/*
 * An AppCompatEditText that trims its text to a settable maximum length and reports the current
 * length to an optional listener after every change. Each constructor installs one TextWatcher. In
 * onTextChanged, when maxLength is positive and the text is longer, it shows a toast, keeps only
 * the first maxLength characters and moves the cursor to the end.
 */
package com.py.wzzsp.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.bl.baseutils.utils.PhoneUtils;
import com.github.stuxuhai.jpinyin.ChineseHelper;

import host.AIDrawCursesView;

public class ChineseNumberEditText extends AppCompatEditText implements AIDrawCursesView {
    /**
     * Any value of 0 or below turns the limit off, because the check only runs for values above 0.
     */
    private int maxLength = -1;
    TextLengthListener editListener;

    public interface TextLengthListener {
        void onTextLengthChanged(int length);
    }

    public ChineseNumberEditText(Context context) {
        super(context);
        initTextWatcher();
    }

    public ChineseNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTextWatcher();
    }

    public ChineseNumberEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTextWatcher();
    }

    private void initTextWatcher() {
        this.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 限制最大长度
                if (maxLength > 0 && getText().toString().length() > maxLength) {
                    showToast("最多输入" + maxLength + "个字符");
                    // setText fires onTextChanged again with the trimmed text, which now fits. For
                    // example, maxLength 5 and a pasted 8-character string leave 5 characters, and
                    // the listener hears 5 from both the inner and the outer call.
                    setText(getText().toString().substring(0, maxLength));
                    // setText resets the selection, so this puts the cursor back after the last
                    // character.
                    setSelection(getText().toString().length());
                }
                if(editListener != null)
                    editListener.onTextLengthChanged(getText().toString().length());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    // 筛选输入的文本
    private String filterInput(String input) {
        // Keeps the characters that ChineseHelper counts as Chinese or PhoneUtils counts as
        // numeric or punctuation, in their order. It shows one toast per dropped character, so an
        // input with three rejected characters gives three toasts.
        StringBuilder filtered = new StringBuilder();
        for (int i = 0; i < input.length(); i++) {
            char ch = input.charAt(i);
            // 检查是否为汉字、数字或标点符号
            if (ChineseHelper.isChinese(input.charAt(i)) ||
                    PhoneUtils.isNumeric(String.valueOf(input.charAt(i))) ||
                    PhoneUtils.isPunctuation(input.charAt(i)) ||
                    PhoneUtils.isChinesePunctuation(input.charAt(i))) {
                filtered.append(ch);
            } else {
                showToast("仅支持输入汉字，数字及标点符号");
            }
        }
        return filtered.toString();
    }

    public int getMaxLength() {
        return maxLength;
    }

    /**
     * The new limit is checked only on the next text change, so text already longer than it stays
     * until then.
     */
    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void setOnEditListener(TextLengthListener listener){
        editListener = listener;
    }
}
