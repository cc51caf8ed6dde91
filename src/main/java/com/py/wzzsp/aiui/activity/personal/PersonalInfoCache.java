/*
 * Reads and writes lists of PersonalInfo under string keys in Hawk, a key-value store. Access goes
 * through a lazily created singleton. Its constructor stores the application context in a static
 * field, which initHawk needs. Every load or save first calls initHawk, so Hawk is built on first
 * use with medium encryption and SharedPreferences storage. The class also holds a set of public
 * static key and label strings.
 */
package com.py.wzzsp.aiui.activity.personal;

import android.content.Context;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.HawkBuilder;
import com.orhanobut.hawk.LogLevel;
import com.py.app.BaseApplication;
import com.py.wzzsp.network.bean.PersonalInfo;

import java.util.ArrayList;
import java.util.List;

public class PersonalInfoCache {

    private static Context appContext;
    private static PersonalInfoCache instance;

    public PersonalInfoCache() {
        // The constructor is public, so each new instance overwrites this static context with the
        // same application instance.
        appContext = BaseApplication.getInstance();
    }

    public static PersonalInfoCache getInstance() {
        // The outer check skips locking once the instance exists. The inner check stops two
        // threads that both passed the first check from each creating an instance.
        if (null == instance) {
            synchronized (PersonalInfoCache.class) {
                if (null == instance) {
                    instance = new PersonalInfoCache();
                }
            }
        }
        return instance;
    }

    public List<PersonalInfo> loadPersonalInfo(String key) {
        initHawk();
        // A missing key gives a fresh empty ArrayList rather than null. Changes to that list are
        // only stored if it is passed to savePersonalInfo.
        if (Hawk.contains(key)) {
            return Hawk.get(key);
        }
        return new ArrayList<>();
    }

    public void savePersonalInfo(String key, List<PersonalInfo> list) {
        initHawk();
        // Replaces the whole list stored under the key and does not merge with it.
        Hawk.put(key, list);
    }

    /**
     * These are separate mutable fields, even where a key and a label share the same text, such as
     * snKey and snLabel. Reassigning one does not change the other.
     */
    public static String androidIdKey = "AndroidID";
    public static String androidIdLabel = "AndroidID";
    public static String systemLogLabel = "系统日志";
    public static String phoneLoginKey = "手机号登录";
    public static String snKey = "SN";
    public static String snLabel = "SN";
    public static String osVersionLabel = "操作系统版本";
    public static String modelKey = "model";
    public static String systemVersionKey = "system_version";
    public static String resolutionLabel = "分辨率";
    public static String screenDisplayKey = "screen_display";
    public static String clipboardLabel = "剪切板";
    public static String clipboardKey = "clipboard";
    public static String wifiStatusKey = "wifi_status";
    public static String carrierLabel = "运营商";
    public static String ipInfoKey = "ip_info";
    public static String loginIpLabel = "登录IP信息";
    public static String systemLogKey = "system_log";
    public static String userinfoPhoneKey = "userinfo_phone";
    public static String thirdLoginKey = "三方登录";
    public static String userinfoThirdKey = "userinfo_third";
    public static String oaidKey = "OAID";
    public static String packageInfoKey = "package_info";
    public static String hardwareModelLabel = "硬件型号(Model)";
    public static String oaidLabel = "OAID";
    public static String appInstallLabel = "App安装信息";

    public void initHawk() {
        // Hawk is global, so this guard builds it once per process. Later calls, from any
        // instance, do nothing.
        if (!Hawk.isBuilt()) {
            Hawk.init(appContext)
                    .setEncryptionMethod(HawkBuilder.EncryptionMethod.MEDIUM)
                    .setStorage(HawkBuilder.newSharedPrefStorage(appContext))
                    .setLogLevel(LogLevel.NONE)
                    .build();
        }
    }

}
