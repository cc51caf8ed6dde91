package com.py.app.network;

import android.content.Context;

import com.py.wzzsp.network.ApiClient;
import com.py.wzzsp.network.bean.Bills;
import com.py.wzzsp.utils.GsonUtils;

import app.callback.FailableCallback;

/**
 * Loads the user's records and paid orders (1182); the orders are the bills an invoice can cover.
 * Only a status "0" answer reaches onSuccess.
 */
public class BillsRequest {
    Context context;

    public BillsRequest(Context context) {
        this.context = context;
    }

    public void getBills(final BillsCallback callback) {
        ApiClient.requestWrapped(context, "1182", "", new FailableCallback() {
            @Override
            public void onFailed(String error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(String result) {
                callback.onSuccess(GsonUtils.jsonToBean(result, Bills.class));
            }
        });
    }

    public interface BillsCallback {
        void onSuccess(Bills bills);

        void onError(String error);
    }
}
