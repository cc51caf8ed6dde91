package com.py.player.manager;

import android.content.Context;

import com.py.app.BaseApplication;
import com.py.wzzsp.manager.bean.ChargeInfo;
import com.py.wzzsp.utils.CommonConfig;
import com.py.wzzsp.utils.CommonSetting;
import com.py.wzzsp.utils.FileUtil;
import com.py.wzzsp.utils.GsonUtils;

import java.util.List;

/**
 * The user's membership: VIP while signed in with the status the server last reported as "1"
 * (VipManager2 fetches and stores it). getInstance, get and getBanManager hand out the same
 * object, as do isVip, getBanNum and isBanned the same answer.
 */
public class VipManager {

    private static final VipManager sInstance = new VipManager();

    private VipManager() {
    }

    public static VipManager getInstance() {
        return sInstance;
    }

    public static VipManager getInstance(Context context) {
        return sInstance;
    }

    public static VipManager get() {
        return sInstance;
    }

    public static VipManager getBanManager() {
        return sInstance;
    }

    public boolean isVip() {
        return UserManager.getInstance().isLogin() && "1".equals(CommonSetting.instance().getVipStatus());
    }

    public boolean getBanNum() {
        return isVip();
    }

    public boolean isBanned() {
        return isVip();
    }

    /**
     * Asks the server for the membership and stores it; the listener (may be null) hears the
     * outcome.
     */
    public void checkVipStatus(String refreshType, VipManager2.PayVipListener listener) {
        VipManager2.getInstance(BaseApplication.getInstance()).checkVipStatus(refreshType, listener);
    }

    public void refreshVipInfo(String refreshType) {
        checkVipStatus(refreshType, null);
    }

    /**
     * Keeps the latest price list in the config folder.
     */
    public void cacheChargeList(List<ChargeInfo> chargeList) {
        FileUtil.saveFile(CommonConfig.getChargeFilePath(), GsonUtils.beanToJson(chargeList), false);
    }
}
