package com.py.app.network;

import android.content.Context;

import com.py.app.R;

import org.json.JSONException;
import org.json.JSONObject;

public class VersionChecker {
    Context context;

    public VersionChecker(Context context){
        this.context = context;
    }


    public void checkVersion(final ApiCallbacks.FailableCallback callback){
        new Thread(new Runnable() {
            @Override
            public void run() {
                try{
                    NetApi.requestWrapped(context, "1080", "", new ApiCallbacks.FailableCallback() {
                        @Override
                        public void onFailed(String info) {
                            callback.onFailed(info);
                        }

                        @Override
                        public void onSuccess(String info) {
                            try {
                                JSONObject object = new JSONObject(info);
                                String status = object.getString("status");
                                if (status.equals("0")) {
                                    callback.onSuccess(info);
                                } else if (status.equals("100027")) {
                                    callback.onFailed("请检查权限或升级版本");
                                } else {
                                    callback.onFailed(object.getString("descinfo"));
                                }

                            }catch (JSONException e){
                                e.printStackTrace();
                            }
                        }
                    });
                }catch (Exception e){
                    callback.onFailed(context.getString(R.string.network_error));
                }
            }
        }).start();

    }


}
