/*
 * Wraps two account requests that ApiClient.requestWrapped sends with an empty body, and checks
 * the "status" field of each JSON reply before handing it to the caller's ApiCallbacks.Callback.
 * Both methods map the reply the same way. Status "0" forwards the whole raw reply, "100027"
 * becomes a fixed Chinese message, and any other status forwards the reply's "descinfo".
 * Unparseable JSON or a missing field becomes the network_error string resource, and transport
 * errors pass through unchanged.
 */
package com.py.app.network;

import android.content.Context;

import com.py.app.BaseApplication;
import com.py.app.R;
import com.py.wzzsp.network.ApiCallbacks;
import com.py.wzzsp.network.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountInfoFetcher {
    Context mContext = null;
    public AccountInfoFetcher(){
        // The context comes from BaseApplication rather than from a caller, so the constructor
        // takes no arguments and holds no reference to an Activity.
        mContext = BaseApplication.getInstance();
    }

    /**
     * Sends request "1113". On success the caller receives the full reply string rather than a
     * parsed object, so reading any settings out of it is left to the caller.
     */
    public void requestSettings(final ApiCallbacks.Callback callback){
        try {
            String post = "";
            ApiClient.requestWrapped(mContext, "1113", post, new ApiCallbacks.Callback() {
                @Override
                public void onFailed(String error) {
                    callback.onFailed(error);
                }

                @Override
                public void onSuccess(String data) {
                    try {
                        JSONObject object = new JSONObject(data);
                        String status = object.getString("status");
                        if (status.equals("0")) {
                            callback.onSuccess(data);
                        } else if (status.equals("100027")) {
                            callback.onFailed("请检查权限或升级版本");
                        } else {
                            callback.onFailed(object.getString("descinfo"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Covers both malformed JSON and a reply that lacks "status" or, on the
                        // error branch, "descinfo".
                        callback.onFailed(mContext.getString(R.string.network_error));
                    }
                }
            });
        }catch (Exception e){
            // Catches exceptions thrown while this method issues the request. Errors reported
            // through the callback reach onFailed above instead.
            callback.onFailed(mContext.getString(R.string.network_error));
        }
    }
    /**
     * Uses the same status mapping as requestSettings, but for request "1104".
     */
    public void requestAccountInfo(final ApiCallbacks.Callback callback){
        try {
            String post = "";
            ApiClient.requestWrapped(mContext, "1104", post, new ApiCallbacks.Callback() {
                @Override
                public void onFailed(String error) {
                    callback.onFailed(error);
                }

                @Override
                public void onSuccess(String data) {
                    try {
                        JSONObject object = new JSONObject(data);
                        String status = object.getString("status");
                        if (status.equals("0")) {
                            callback.onSuccess(data);
                        } else if (status.equals("100027")) {
                           callback.onFailed("请检查权限或升级版本");
                        } else {
                            callback.onFailed(object.getString("descinfo"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.onFailed(mContext.getString(R.string.network_error));
                    }
                }
            });
        }catch (Exception e){
            callback.onFailed(mContext.getString(R.string.network_error));
        }
    }
}
