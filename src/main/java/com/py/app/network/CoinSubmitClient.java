/*
 * Submits a coin amount and a description on a new background thread and reports the outcome
 * through its own ResultCallback. Gson turns a string map into the JSON body, and
 * ApiClient.requestWrapped sends it as request "1031". The reply's "status" then decides between
 * success and failure, with the same "100027" and network_error handling as the account requests.
 */
package com.py.app.network;

import android.content.Context;

import com.google.gson.Gson;
import com.py.app.R;
import com.py.wzzsp.network.ApiCallbacks;
import com.py.wzzsp.network.ApiClient;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CoinSubmitClient implements Listeners.BaseListener {
    private Context mContext = null;

    public CoinSubmitClient(Context context){
        mContext = context;
    }
    public void submitCoins(final ResultCallback resultCallback,final int coins,final String descInfo) {
        // Each call starts a fresh thread. Nothing here posts results back to the main thread, so
        // callers that update UI must switch threads themselves.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HashMap<String, String> info = new HashMap<>();
                    // Coins are sent as a decimal string, so 50 becomes "coins":"50" in the body.
                    info.put("coins", "" + coins);
                    info.put("descinfo", descInfo);
                    String post = new Gson().toJson(info);
                    ApiClient.requestWrapped(mContext,"1031", post, new ApiCallbacks.Callback() {
                        @Override
                        public void onFailed(String error) {
                            resultCallback.onFailed(error);

                        }

                        @Override
                        public void onSuccess(String data) {
                            try {
                                JSONObject object = new JSONObject(data);
                                String status = object.getString("status");
                                if (status.equals("0")) {
                                    // Success hands over only the reply's "descinfo" text, not the
                                    // raw reply. If that field is missing, getString throws and
                                    // the caller gets the network_error message instead.
                                    resultCallback.onSuccess(object.getString("descinfo"));
                                } else if (status.equals("100027")) {
                                    resultCallback.onFailed("请检查权限或升级版本");
                                } else {
                                    resultCallback.onFailed(object.getString("descinfo"));
                                }
                            }catch (JSONException e){
                                e.printStackTrace();
                                resultCallback.onFailed(mContext.getString(R.string.network_error));
                            }
                        }
                    });
                }catch (Exception ex){
                    // Reached when building the body or issuing the request throws on this worker
                    // thread.
                    resultCallback.onFailed(mContext.getString(R.string.network_error));
                }
            }
        }).start();
    }


    public interface ResultCallback{
        void onFailed(String message);
        void onSuccess(String message);
    }
}
