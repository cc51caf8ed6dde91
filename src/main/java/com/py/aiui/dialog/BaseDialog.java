package com.py.aiui.dialog;

import android.content.Context;

/**
 * The app's dialog under its other name: BaseDialog.Builder is {@link CommonDialog.Builder}.
 */
public class BaseDialog extends CommonDialog {
    private BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
