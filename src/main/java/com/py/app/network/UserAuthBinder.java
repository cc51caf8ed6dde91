/*
 * Binds an authentication name, which is also sent as the telephone, to the current user. On a new
 * thread it builds a map from the auth fields and profile fields copied from
 * UserManager.getUserInfo(), then sends it as API command "1066". When the response status is "0",
 * it stores the returned telephone in the shared user info and passes "descinfo" to onSuccess.
 * Other statuses and JSON errors go to onFailed.
 */
package com.py.app.network;

import android.content.Context;

import com.google.gson.Gson;
import com.py.app.R;
import com.py.player.manager.UserManager;
import com.py.wzzsp.network.ApiCallbacks;
import com.py.wzzsp.network.ApiClient;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UserAuthBinder {

    /**
     * Used only to resolve the network_error string for failures.
     */
    Context context;

    public interface AuthCallback {
        void onSuccess(String productInfo);

        void onFailed(String resp);
    }

    public UserAuthBinder(Context cx) {
        context = cx;
    }

    /**
     * authName fills three fields: "authname", "telephone", and the derived "authpassword".
     */
    public void bindAuth(final UserAuthBinder.AuthCallback callback,
                         final String authName, final String authType) {
        Thread th = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("authtype", authType);
                    map.put("authname", authName);

                    map.put("authpassword", authName + "wzzsp");

                    // The profile values are read from the shared user info when the thread runs,
                    // not when bindAuth is called. Appending + "" turns sex into its text form.
                    map.put("name", UserManager.getUserInfo().name);
                    map.put("sex", UserManager.getUserInfo().sex + "");
                    map.put("qq", UserManager.getUserInfo().qq);
                    map.put("telephone", authName);
                    map.put("weixin", UserManager.getUserInfo().weixin);
                    map.put("email", UserManager.getUserInfo().email);
                    map.put("photo", UserManager.getUserInfo().photo);

                    map.put("province", "");
                    map.put("city", "");
                    map.put("area", "");

                    ApiClient.requestWrapped(context, "1066",
                            new Gson().toJson(map), new ApiCallbacks.Callback() {
                                @Override
                                public void onFailed(String resp) {
                                    callback.onFailed(resp);
                                }

                                @Override
                                public void onSuccess(String resp) {
                                    try {
                                        JSONObject obj = new JSONObject(resp);
                                        String status = obj.getString("status");
                                        if (status.equals("0")) {
                                            // The shared telephone is updated before onSuccess, so
                                            // the callback already sees the new value.
                                            UserManager.getUserInfo().telephone = obj.getString("telephone");
                                            callback.onSuccess(obj.getString("descinfo"));
                                        } else {
                                            // Status "100027" gets a fixed message instead of the
                                            // server's "descinfo".
                                            if (status.equals("100027")) {
                                                callback.onFailed("请检查权限或升级版本");
                                            } else {
                                                callback.onFailed(obj.getString("descinfo"));
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        callback.onFailed(context.getString(R.string.network_error));
                                    }
                                }
                            });
                } catch (Exception e) {
                    // Covers exceptions raised on this thread while building or sending the
                    // request.
                    callback.onFailed(context.getString(R.string.network_error));
                }
            }
        });
        // Each call starts its own thread and returns at once; the result arrives only through the
        // callback.
        th.start();
    }
}
