/*
 * Builder for an action popup that shows a caller-given layout id, or popup_copy_clear when none
 * is passed; everything else comes from ActionPopup.Builder.
 */
package com.py.wzzsp.aiui.popup;

import android.content.Context;

import com.py.app.R;

public final class LayoutCopyClearPopup {

    public static final class Builder
            extends ActionPopup.Builder<Builder> {

        public Builder(Context context, int layoutId) {
            super(context);

            setContentView(layoutId);
        }

        public Builder(Context context) {
            super(context);

            setContentView(R.layout.popup_copy_clear);
        }

    }

}
