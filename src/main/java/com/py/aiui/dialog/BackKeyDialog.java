/*
 * Dialog base that uses DialogStyle, removes the title bar and makes the decor background
 * transparent. On each Back key-down it calls the onBackKey hook before normal handling, so
 * subclasses can react without replacing the default dismiss.
 */
package com.py.aiui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.Window;

import com.py.app.R;

public class BackKeyDialog extends Dialog {
    public BackKeyDialog(Context context) {
        super(context, R.style.DialogStyle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            onBackKey();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Empty by default. It runs before super.onKeyDown, so the dialog's usual Back handling still
     * follows.
     */
    protected void onBackKey() {
    }
}
