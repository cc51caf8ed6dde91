/*
 * Click listener whose only action is dismissing the dialog that delivered the click.
 */
package com.py.app.network;

import android.view.View;

import com.py.aiui.dialog.CommonDialog;

class DialogDismisser2 implements CommonDialog.ClickListener<View> {
    @Override
    public void onClick(CommonDialog dialog, View v) {
        dialog.dismiss();
    }
}
