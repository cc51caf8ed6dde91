package com.py.wzzsp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.py.app.R;

/**
 * 数字范围输入框: takes whole numbers, and its number is always kept within min..max (the layout's
 * attributes): the text is corrected when the field loses focus, and getNumberText gives the
 * corrected number.
 */
public class NumberRangeEditText extends AppCompatEditText {
    private final int min;
    private final int max;

    public NumberRangeEditText(Context context) {
        this(context, null);
    }

    public NumberRangeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NumberRangeEditText);
        min = a.getInt(R.styleable.NumberRangeEditText_min, 0);
        max = a.getInt(R.styleable.NumberRangeEditText_max, Integer.MAX_VALUE);
        a.recycle();
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                setText(getNumberText());
            }
        });
    }

    /** The number typed, clamped to min..max; min when nothing (or no number) is typed. */
    public String getNumberText() {
        long value;
        try {
            value = Long.parseLong(getText() == null ? "" : getText().toString().trim());
        } catch (NumberFormatException e) {
            value = min;
        }
        return String.valueOf(Math.max(min, Math.min(max, value)));
    }
}
