/*
 * Confirm-button listener that closes the dialog and then resends a request through
 * ApiClient.requestTtsMap with createPortion set to true. The request uses the context, command id
 * and callback fixed at construction.
 */
package com.py.app.network;

import android.content.Context;
import android.view.View;

import com.py.aiui.dialog.CommonDialog;
import com.py.wzzsp.network.ApiClient;

import java.util.Map;

import app.callback.NetCallbacks;

class PortionDialogConfirm2 implements CommonDialog.ClickListener<View> {
    private final NetCallbacks.FailableCallback callback;
    private final Context context;
    private final String cmdId;
    private final Map params;
    PortionDialogConfirm2(Map params, Context context, String cmdId, NetCallbacks.FailableCallback callback){
        this.params=params;
        this.context=context;
        this.cmdId=cmdId;
        this.callback=callback;
    }
    @Override
    public void onClick(CommonDialog dialog, View v) {
        dialog.dismiss();
        // This writes into the caller's own map, so the flag stays set there after the click and
        // replaces any earlier createPortion value.
        params.put("createPortion", true);
        ApiClient.requestTtsMap(context,cmdId,params,callback);
    }
}
