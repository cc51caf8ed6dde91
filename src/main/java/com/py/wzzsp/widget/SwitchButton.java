/*
 * A subclass of the library switch button that adds no behaviour, only constructors for code and
 * layouts.
 */
package com.py.wzzsp.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 开关按钮, on the served kyleduo switch.
 */
public class SwitchButton extends com.kyleduo.switchbutton.SwitchButton {

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
