/*
 * Keeps a per-user violation record in Hawk storage under BAN_KEY, as a HashMap from user id to
 * BanInfo, and also holds a sensitive word in memory. showBanDialog reads that map, then either
 * raises the user's count or creates it, and sets the state against AppConfig's ban threshold. It
 * then saves the record through saveBanInfo, posts a user-info refresh on RxBus and shows a
 * NoticeDialog. Most storage methods call ensureInit first, so Hawk is built from the application
 * context that the constructor stores. requestBanInfo asks the server for the account state and
 * acts on the JSON status it returns.
 */
package com.py.player.manager;

import app.callback.NetCallbacks;

import android.app.Activity;
import android.content.Context;

import com.bl.baseutils.utils.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.HawkBuilder;
import com.py.app.BaseApplication;
import com.py.aiui.dialog.NoticeDialog;
import com.py.wzzsp.manager.bean.BanInfo;
import com.py.wzzsp.network.ApiClient;
import com.py.wzzsp.utils.StringUtil;
import com.py.wzzsp.rxbus.RxEvent;
import com.hwangjr.rxbus.RxBus;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户账号状态管理
 */

public class BanManager {
    private static BanManager instance;
    public static String BAN_KEY = "banAccount";
    /**
     * Static, and reassigned by every constructor call; ensureInit and the request callbacks read
     * it, so it is set only once a BanManager has been created.
     */
    private static Context context;


    public BanManager() {
        context = BaseApplication.getInstance();
    }

    /**
     * Creates the shared instance lazily on first use, and its constructor fills the static
     * context.
     */
    public static BanManager getInstance() {
        if (null == instance) {
            synchronized (BanManager.class) {
                if (null == instance) {
                    instance = new BanManager();
                }
            }
        }
        return instance;
    }


    /**
     * Held only in memory on this instance and never written to Hawk, so it is gone when the
     * process ends.
     */
    private String sensitiveWord = null;

    /**
     * 设置敏感词
     */
    public void setSensitiveWord(String sensitiveWord) {
        this.sensitiveWord = sensitiveWord;
    }

    /**
     * 查询缓存
     *
     * @param userid userid
     * @return BanInfo
     */
    public BanInfo getBanInfo(String userid) {
        // Returns null when nothing is stored under BAN_KEY or when the user has no entry.
        ensureInit();
        if (Hawk.contains(BAN_KEY)) {
            HashMap<String, BanInfo> map = Hawk.get(BAN_KEY);
            if (map.containsKey(userid)) {
                BanInfo banInfo = map.get(userid);
                return banInfo;
            }
        }
        return null;
    }

    /**
     * 判断是否封号
     */
    public boolean isBanned() {
        ensureInit();
        boolean isBaned = false;
        // True as soon as any map is stored under BAN_KEY, whatever users or states it holds; an
        // empty map left behind by removeBanInfo still counts.
        if (Hawk.contains(BAN_KEY)) {
            return true;
        }
        return isBaned;
    }

    /**
     * 封号弹框提示
     */
    public void showBanDialog(Activity activity, String userid) {
        // The count is kept as a string, so a stored number that is not an integer makes parseInt
        // throw before anything is saved.
        HashMap<String, BanInfo> map = getBanMap();
        BanInfo info = null;
        if (null == map) {
            info = new BanInfo();
            info.userid = userid;
            info.number = "1";
        } else {
            info = map.get(userid);
            if (info == null) {
                info = new BanInfo();
                info.userid = userid;
                info.number = "1";
            } else {
                // A stored "2" becomes "3".
                info.number = (Integer.parseInt(info.number) + 1) + "";
            }
        }
        // With a ban threshold of 3, counts 1 and 2 give state "0", and a count of 3 or more gives
        // state "1".
        if (Integer.parseInt(info.number) < AppConfig.getInstance().getBanNum()) {
            info.state = "0";
        } else {
            info.state = "1";
        }
        // The record is saved before the refresh event is posted, so storage already holds the new
        // count when the event goes out.
        saveBanInfo(userid, info);
        RxBus.get().post("refresh", new RxEvent("userinfo"));

        NoticeDialog dialog = new NoticeDialog(activity);
        dialog.setType(2);
        dialog.setViolationCount(Integer.parseInt(info.number));
        dialog.show();
    }


    /**
     * 删除指定用户的封号信息
     *
     * @param userid userid
     */
    public void removeBanInfo(String userid) {
        ensureInit();
        if (Hawk.contains(BAN_KEY)) {
            HashMap<String, BanInfo> map = Hawk.get(BAN_KEY);
            // Does nothing when no map is stored or the user is absent; removing the last user
            // leaves an empty map under BAN_KEY.
            if (map.containsKey(userid)) {
                map.remove(userid);
                Hawk.put(BAN_KEY, map);
            }
        }
    }




    /**
     * 封号列表
     */
    public HashMap<String, BanInfo> getBanMap() {
        // Returns whatever Hawk holds under BAN_KEY, which is null when nothing is stored;
        // showBanDialog handles that null case itself.
        return Hawk.get(BAN_KEY);
    }

    /**
     * 清空封号缓存
     */
    public void clearBanInfo() {
        ensureInit();
        Hawk.remove(BAN_KEY);
    }

    /**
     * 存在敏感词
     */
    public boolean hasSensitiveWord() {
        return !StringUtil.isEmpty(getSensitiveWord());
    }

    public void ensureInit() {
        // Builds Hawk only once per process, with medium encryption over SharedPreferences storage
        // and logging turned off.
        if (!Hawk.isBuilt()) {
            Hawk.init(context)
                    .setEncryptionMethod(HawkBuilder.EncryptionMethod.MEDIUM)
                    .setStorage(HawkBuilder.newSharedPrefStorage(context))
                    .setLogLevel(com.orhanobut.hawk.LogLevel.NONE)
                    .build();
        }
    }

    public String getSensitiveWord() {
        return sensitiveWord;
    }


    /**
     * 缓存单个封号信息
     *
     * @param userid  userid
     * @param banInfo BanInfo
     */
    public void saveBanInfo(String userid, BanInfo banInfo) {
        ensureInit();
        // Reads the whole map, sets one entry and writes the whole map back, replacing any earlier
        // record for that user.
        if (Hawk.contains(BAN_KEY)) {
            HashMap<String, BanInfo> map = Hawk.get(BAN_KEY);
            map.put(userid, banInfo);
            Hawk.put(BAN_KEY, map);
        } else {
            HashMap<String, BanInfo> map = new HashMap<>();
            map.put(userid, banInfo);
            Hawk.put(BAN_KEY, map);
        }
    }


    /**
     * Asks the server for the user's account state (the request names the user itself); a
     * normal state refreshes the user info, any other shows the server's message.
     */
    public void requestBanInfo(String userid) {
        ApiClient.requestWrapped(BanManager.context, "1104", "", new NetCallbacks.FailableCallback() {
            @Override
            public void onFailed(String info) {
                // On a network failure, the returned text is shown as a toast.
                ToastUtils.show(BanManager.context,info);
            }
            @Override
            public void onSuccess(String info) {
                try {
                    JSONObject data = new JSONObject(info);
                    // A missing status or descinfo field throws JSONException, which is only
                    // printed, so neither a toast nor an event follows.
                    if(data.getString("status").equals("0")){
                        RxBus.get().post("refresh",new RxEvent("userinfo"));
                    }else{
                        ToastUtils.show(BanManager.context,data.getString("descinfo"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
