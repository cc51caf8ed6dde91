package com.py.app.network;

import android.content.Context;

import com.py.player.manager.UserManager;
import com.py.wzzsp.utils.StringUtil;

/**
 * Binds the phone number the screen put on UserManager (bindPhone, phoneNumber or mobile, the
 * first one set) to the signed-in account, as an SMS sign-in (1066).
 */
public class PhoneBinder {
    Context context;

    public PhoneBinder(Context context) {
        this.context = context;
    }

    public void bind(ProfileCallback callback) {
        UserManager user = UserManager.getInstance();
        String phone = StringUtil.isNotEmpty(user.bindPhone) ? user.bindPhone
                : StringUtil.isNotEmpty(user.phoneNumber) ? user.phoneNumber : user.mobile;
        new UserAuthBinder(context).bindAuth(callback, phone, "SMS");
    }

    public void bindPhone(ProfileCallback callback) {
        bind(callback);
    }

    public void submit(ProfileCallback callback) {
        bind(callback);
    }

    public interface ProfileCallback extends UserAuthBinder.AuthCallback {
    }
}
