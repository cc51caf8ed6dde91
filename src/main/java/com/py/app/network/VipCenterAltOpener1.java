/*
 * Dialog action listener: confirming calls Utils.goVipCenter with the stored context and argument
 * 1, while cancelling does nothing at all.
 */
package com.py.app.network;

import android.content.Context;

import com.py.aiui.dialog.ActionDialog;
import com.py.wzzsp.utils.Utils;

class VipCenterAltOpener1 implements ActionDialog.ActionListener {
    private final Context context;
    VipCenterAltOpener1(Context context) {
        this.context=context;
    }
    @Override
    public void onConfirm() {
        Utils.goVipCenter(context,1);
    }
    @Override
    public void onCancel() {

    }
}
