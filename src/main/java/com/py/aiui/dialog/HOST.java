package com.py.aiui.dialog;

import com.py.app.R;

/**
 * Types the dialogs share.
 */
public interface HOST {
    /**
     * Marks a dialog that deals with coupons.
     */
    interface CouponActionListener {
    }

    /**
     * Window animations.
     */
    interface Style {
        int BOTTOM = R.style.BottomAnimStyle;
    }
}
