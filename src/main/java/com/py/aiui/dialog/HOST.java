package com.py.aiui.dialog;

import com.py.app.R;

/**
 * Types the dialogs share.
 */
public interface HOST {
    /**
     * A dialog that deals with coupons; it tells the user the outcome.
     */
    interface CouponActionListener extends host.AIDrawCursesView {
    }

    /**
     * Window animations.
     */
    interface Style {
        int BOTTOM = R.style.BottomAnimStyle;
    }
}
