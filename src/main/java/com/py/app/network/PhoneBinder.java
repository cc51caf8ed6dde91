package com.py.app.network;

import android.content.Context;

import com.py.player.manager.UserManager;

/**
 * Binds the phone number a screen put on UserManager to the signed-in account, as an SMS sign-in
 * (1066): bind takes mobile (the profile), bindPhone phoneNumber (the bind screen), submit bindPhone
 * (the bind dialog). Once bound, the number is the user's phone.
 */
public class PhoneBinder {
    Context context;

    public PhoneBinder(Context context) {
        this.context = context;
    }

    public void bind(ProfileCallback callback) {
        bind(UserManager.getInstance().mobile, callback);
    }

    public void bindPhone(ProfileCallback callback) {
        bind(UserManager.getInstance().phoneNumber, callback);
    }

    public void submit(ProfileCallback callback) {
        bind(UserManager.getInstance().bindPhone, callback);
    }

    private void bind(String phone, ProfileCallback callback) {
        new UserAuthBinder(context).bindAuth(new ProfileCallback() {
            @Override
            public void onSuccess(String info) {
                UserManager.getInstance().bindPhone = phone;
                UserManager.getInstance().updateBindState();
                callback.onSuccess(info);
            }

            @Override
            public void onFailed(String info) {
                callback.onFailed(info);
            }
        }, phone, "SMS");
    }

    public interface ProfileCallback extends UserAuthBinder.AuthCallback {
    }
}
