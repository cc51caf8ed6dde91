package com.py.player.manager;

import com.py.app.AppConstants;
import com.py.app.BaseApplication;
import com.py.wzzsp.utils.CommonConfig;
import com.py.wzzsp.utils.CommonSetting;
import com.py.wzzsp.utils.FileUtil;
import com.py.wzzsp.utils.GsonUtils;
import com.py.wzzsp.utils.SPUtils;
import com.py.wzzsp.utils.StringUtil;
import com.py.wzzsp.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user: who it is, the profile and account facts the screens show and the
 * requests send. Kept in SPUtils, so a sign-in survives restarts. The user counts as signed in
 * while it has a user id (EVENT_SENSITIVE_CHECK); clearing the id signs it out.
 *
 * getInstance, ensureInit, getAppConfig, getUserInfo and getBanManager all hand out the same
 * object, as do isLogin, isLoggedIn, hasSensitiveWord and getChargeVersion the same answer.
 */
public class UserManager {
    private static final String KEY_USER = "user_info";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_SESSION = "user_session";

    private static UserManager sInstance;

    /** The user's id, "" when signed out; requests and reports name the user by it. */
    public static String EVENT_SENSITIVE_CHECK = "";
    /** The same id, under the name the analytics calls read. */
    public static String userId = "";
    /** The session the server gave at sign-in. */
    public static String sessionKey = "";

    /** Whether a user is signed in, as of the last login, save or load. */
    public boolean isLogin;
    /** Copies of the id and session for the readers of getUserInfo(). */
    public String userid = "";
    public String sessionId = "";

    public String nickname = "";
    public String userName = "";
    public String name = "";
    public String account = "";
    public String sex = "";
    public int gender;
    public String phone = "";
    public String mobile = "";
    public String phoneNumber = "";
    public String telephone = "";
    /** Phone number being bound; updateBindState makes it the user's phone. */
    public String bindPhone = "";
    public String email = "";
    public String qq = "";
    public String weixin = "";
    public String avatar = "";
    public String avatarUrl = "";
    public String photo = "";
    public String unionId = "";
    public String openId = "";
    public String province = "";
    public String address = "";
    public String birthday = "";
    public String sign = "";
    public String remark = "";
    /** Device id the server tied to this account. */
    public String deviceId = "";
    public String customDeviceId = "";
    public String authToken = "";
    public int loginType;
    public String authType = "";
    public String authName = "";
    public String authPassword = "";
    public String authUnionId = "";
    public int coins;
    /** Ids of the paid items the user owns. */
    public List<String> history = new ArrayList<>();
    /** Sources of the music the user has downloaded. */
    public List<String> downloadedSources = new ArrayList<>();

    public String context = "";
    public String SP_KEY = "";
    public int settings;
    public String finishCallback = "";
    public String instance = "";
    public String loadState = "";
    public String aiCreateNum = "";
    public int anchorDetailFlag;
    public String contactNumber = "";
    public String ttsSmallId = "";
    public String createType = "";
    public String dailyToolLimit = "";
    public String extractCopyNum = "";
    public List<String> extractCopyFileSize = new ArrayList<>();

    public static synchronized UserManager getInstance() {
        if (sInstance == null) {
            sInstance = load();
        }
        return sInstance;
    }

    public static UserManager ensureInit() {
        return getInstance();
    }

    public static UserManager getAppConfig() {
        return getInstance();
    }

    public static UserManager getUserInfo() {
        return getInstance();
    }

    public static UserManager getBanManager() {
        return getInstance();
    }

    /**
     * The saved user, or an empty (signed-out) one.
     */
    private static UserManager load() {
        UserManager user = GsonUtils.jsonToBean((String) SPUtils.get(KEY_USER, ""), UserManager.class);
        if (user == null) {
            user = new UserManager();
        }
        EVENT_SENSITIVE_CHECK = (String) SPUtils.get(KEY_USER_ID, "");
        sessionKey = (String) SPUtils.get(KEY_SESSION, "");
        user.sync();
        return user;
    }

    public boolean isLogin() {
        return StringUtil.isNotEmpty(EVENT_SENSITIVE_CHECK);
    }

    public boolean isLoggedIn() {
        return isLogin();
    }

    public boolean hasSensitiveWord() {
        return isLogin();
    }

    public boolean getChargeVersion() {
        return isLogin();
    }

    public int getCoins() {
        return coins;
    }

    public boolean isPaid(String id) {
        return history != null && history.contains(id);
    }

    /**
     * Completes a sign-in: the id and session set by the caller become the signed-in user, who
     * is saved with this device's id. The next server answer then clears a ban note left by an
     * earlier account.
     */
    public void login() {
        if (StringUtil.isEmpty(deviceId)) {
            deviceId = Utils.getDeviceId(BaseApplication.getInstance());
        }
        save();
        if (isLogin) {
            AppConstants.loggedIn = true;
        }
    }

    /**
     * Keeps the user as it is now (an empty id keeps it signed out).
     */
    public void save() {
        if (EVENT_SENSITIVE_CHECK == null) {
            EVENT_SENSITIVE_CHECK = "";
        }
        if (sessionKey == null) {
            sessionKey = "";
        }
        sync();
        SPUtils.put(KEY_USER_ID, EVENT_SENSITIVE_CHECK);
        SPUtils.put(KEY_SESSION, sessionKey);
        SPUtils.put(KEY_USER, GsonUtils.beanToJson(this));
    }

    public void saveUserInfo() {
        save();
    }

    /**
     * The phone number just bound becomes the user's phone.
     */
    public void updateBindState() {
        phone = bindPhone;
        mobile = bindPhone;
        save();
    }

    /**
     * Deletes the cached consumption record, so the next VIP/coin state comes from the server.
     */
    public void clearCache() {
        FileUtil.delFile(CommonConfig.getConsumeCacheFilePath());
    }

    /**
     * Signs out: the profile, the id and session and the VIP state are cleared and saved so.
     */
    public void clearUserInfo() {
        EVENT_SENSITIVE_CHECK = "";
        sessionKey = "";
        UserManager empty = new UserManager();
        empty.deviceId = deviceId;
        synchronized (UserManager.class) {
            sInstance = empty;
        }
        empty.save();
        AppConstants.loggedIn = false;
        CommonSetting.instance().setVipEndTime("");
        CommonSetting.instance().setVipStatus("-1");
    }

    private void sync() {
        userId = EVENT_SENSITIVE_CHECK;
        userid = EVENT_SENSITIVE_CHECK;
        sessionId = sessionKey;
        isLogin = isLogin();
    }
}
