/*
 * Dialog action listener: confirming calls Utils.goVipCenter with the stored context and argument
 * 0, while cancelling does nothing.
 */
package com.py.app.network;

import android.content.Context;

import com.py.aiui.dialog.ActionDialog;
import com.py.wzzsp.utils.Utils;

class VipCenterOpener6 implements ActionDialog.ActionListener {
    private final Context context;
    VipCenterOpener6(Context context) {
        this.context=context;
    }
    @Override
    public void onConfirm() {
        Utils.goVipCenter(context,0);
    }
    @Override
    public void onCancel() {

    }
}
