/*
 * Loads the purchasable product list on a new background thread. It sends request "1041" with an
 * empty body through ApiClient.requestWrapped, logs the reply, parses it with Gson into Data, and
 * hands Data's product list to the ProductCallback on whatever thread delivers the reply.
 */
package com.py.app.network;

import com.py.wzzsp.utils.DebugLog;
import android.content.Context;

import com.google.gson.Gson;
import com.py.app.R;
import com.py.wzzsp.manager.bean.ChargeInfo;
import com.py.wzzsp.network.bean.Data;
import com.py.wzzsp.network.ApiCallbacks;
import com.py.wzzsp.network.ApiClient;

import java.util.List;

public class ProductFetcher {
    Context mContext = null;
    public ProductFetcher(Context activity){
        mContext = activity;
    }
    public void fetchProducts(final ProductCallback productCallback){
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    ApiClient.requestWrapped(mContext, "1041", "", new ApiCallbacks.Callback() {
                        @Override
                        public void onFailed(String error) {
                            productCallback.onFailed(error);
                        }

                        @Override
                        public void onSuccess(String data) {
                            DebugLog.Logger.log(data);
                            // No "status" field is checked here. Whatever product list Gson fills
                            // in is passed on, and it is null if the reply has no such field.
                            Data product = new Gson().fromJson(data, Data.class);
                            List<ChargeInfo>   list = product.product;
                            productCallback.onProducts(list);
                        }
                    });
                }catch (Exception e){
                    // Catches exceptions thrown while issuing the request on this worker thread.
                    productCallback.onFailed(mContext.getString(R.string.network_error));
                }
            }
        }).start();

    }

    public interface ProductCallback{
        void onFailed(String message);
        void onProducts(List<ChargeInfo> list);
    }
}
