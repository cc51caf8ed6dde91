/*
 * Signs a user in through command 1001 and copies the answered account into the UserManager
 * singleton. login puts every argument into a JSON map and sends it through requestWrapped. On
 * success it reads the user object, fills the manager's fields and aliases, calls manager.login,
 * and only then passes the raw answer to the caller.
 */
package com.py.app.network;

import android.content.Context;

import com.google.gson.Gson;
import com.py.player.manager.UserManager;
import com.py.wzzsp.network.ApiClient;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.callback.FailableCallback;

/**
 * Signs in (1001) with a phone number (authtype "SMS") or a third-party account, and makes the
 * answered account the signed-in user of UserManager.
 */
public class LoginRequest {
    Context context;

    public LoginRequest(Context context) {
        this.context = context;
    }

    public void login(final LoginRequestCallback callback, final String authType, final String authName,
                      String authPassword, String name, String sex, String qq, String telephone,
                      String weixin, String email, String photo, final String authUnionId) {
        Map<String, String> map = new HashMap<>();
        map.put("authtype", authType);
        map.put("authname", authName);
        map.put("authpassword", authPassword);
        map.put("name", name);
        map.put("sex", sex);
        map.put("qq", qq);
        map.put("telephone", telephone);
        map.put("weixin", weixin);
        map.put("email", email);
        map.put("photo", photo);
        map.put("authunionid", authUnionId);
        ApiClient.requestWrapped(context, "1001", new Gson().toJson(map), new FailableCallback() {
            @Override
            public void onFailed(String error) {
                callback.onFailed(error);
            }

            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject user = new JSONObject(result);
                    UserManager manager = UserManager.getInstance();
                    // userid is read with getString, so an answer without it throws and ends in
                    // onFailed("") before any later field is set.
                    UserManager.EVENT_SENSITIVE_CHECK = user.getString("userid");
                    // optString yields "" and optInt yields 0 for missing keys, so absent fields
                    // overwrite earlier values with empty ones.
                    UserManager.sessionKey = user.optString("sessionid");
                    manager.name = user.optString("name");
                    // One value is stored under several alias fields: name in nickname and
                    // userName, telephone in phone and mobile, photo in avatarUrl.
                    manager.nickname = manager.name;
                    manager.userName = manager.name;
                    manager.sex = user.optString("sex");
                    manager.telephone = user.optString("telephone");
                    manager.phone = manager.telephone;
                    manager.mobile = manager.telephone;
                    manager.photo = user.optString("photo");
                    manager.avatarUrl = manager.photo;
                    manager.qq = user.optString("qq");
                    manager.weixin = user.optString("weixin");
                    manager.email = user.optString("email");
                    manager.coins = user.optInt("coins");
                    manager.authType = authType;
                    manager.authName = authName;
                    manager.authPassword = authPassword;
                    manager.authUnionId = authUnionId;
                    // login runs only after every field is filled, and the caller is told after
                    // that.
                    manager.login();
                    callback.onSuccess(result);
                } catch (JSONException e) {
                    // A parse failure reaches the caller as an empty message.
                    callback.onFailed("");
                }
            }
        });
    }

    public interface LoginRequestCallback {
        void onSuccess(String userInfo);

        void onFailed(String errorMsg);
    }
}
