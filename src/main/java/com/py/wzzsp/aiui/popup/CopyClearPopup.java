/*
 * Builder for an action popup whose content is the popup_copy_clear layout; everything else comes
 * from ActionPopup.Builder.
 */
package com.py.wzzsp.aiui.popup;

import android.content.Context;

import com.py.app.R;

/**
 *
 * @desc   通用弹窗类
 */
public final class CopyClearPopup {

    public static final class Builder
            extends ActionPopup.Builder<Builder> {

        public Builder(Context context) {
            super(context);

            setContentView(R.layout.popup_copy_clear);
        }
    }
}
