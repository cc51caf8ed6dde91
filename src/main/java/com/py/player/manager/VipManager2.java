/*
 * Keeps the locally cached VIP state and coin count in step with the server. checkVipStatus asks
 * AiDrawNotifier for the account's consume info, updates coins, then saveVipStatus writes end time
 * and status into CommonSetting and posts "refresh" events on RxBus. consumeCoins spends coins via
 * CoinConsumer and posts the same refresh. One instance is shared, and its Context lives in a
 * static field set by the first getInstance call.
 */
package com.py.player.manager;

import android.content.Context;

import com.hwangjr.rxbus.RxBus;
import com.py.app.network.AiDrawNotifier;
import com.py.app.network.CoinConsumer;
import com.py.wzzsp.network.bean.ConsumeInfo;
import com.py.wzzsp.rxbus.RxEvent;
import com.py.wzzsp.utils.CommonSetting;
import com.py.wzzsp.utils.SPUtils;
import com.py.wzzsp.utils.StringUtil;
import com.py.wzzsp.utils.Utils;

public class VipManager2 implements AiDrawContract.AIDrawCursesView {

    private static VipManager2 sInstance;

    private static Context context;

    /**
     * 单例管理
     */
    public static synchronized VipManager2 getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new VipManager2(context);
        }
        return sInstance;
    }


    /**
     * The listener is ignored; this runs a plain check with an empty refresh type and no result
     * listener.
     */
    public void refreshVip(final ConsumeListener callBack) {
        checkVipStatus("", null);
    }


    /**
     * Clears the user cache first, treats an empty status as "-1", and on status "1" resets the
     * stored charge_num to 0 before notifying the listener.
     */
    private void saveVipStatus(PayVipListener payVipListener, String vipendtime, String vipStatus) {
        UserManager.getInstance().clearCache();
        if (StringUtil.isEmpty(vipStatus)) {
            vipStatus = "-1";
        }
        CommonSetting.instance().setVipEndTime(vipendtime);
        CommonSetting.instance().setVipStatus(vipStatus);
        RxBus.get().post("refresh", new RxEvent("userinfo"));
        RxBus.get().post("refresh", new RxEvent("vip"));

        if (vipStatus.equals("1")) {
            SPUtils.put("charge_num", 0);
        }
        if (payVipListener != null) {
            payVipListener.onSuccess();
        }
    }

    /**
     * Logged-out users are reset to no VIP without any listener call; a missing network reports
     * code 400 to the listener.
     */
    public void checkVipStatus(final String refreshType, final PayVipListener payVipListener) {
        if (!UserManager.getInstance().isLogin()) {
            CommonSetting.instance().setVipEndTime("");
            CommonSetting.instance().setVipStatus("-1");
            RxBus.get().post("refresh", new RxEvent("vip"));
            RxBus.get().post("refresh", new RxEvent("userinfo"));
            return;
        }

        if (!Utils.isHasNet(context)) {
            if (payVipListener != null) {
                payVipListener.onFailed(400, "请检查网络");
            }
            return;
        }

        // Caps the payVip retry loop: once more than 20 re-queries are counted, the counter is
        // reset and the check stops without calling the listener.
        if (CommonSetting.instance().getConsumeNums() > 20) {
            CommonSetting.instance().setConsumeNums(0);
            return;
        }

        AiDrawNotifier downloader = new AiDrawNotifier(context);
        downloader.consume(new AiDrawNotifier.DownloadListeners() {
            @Override
            public void onFailed(String errorMsg) {
                if (payVipListener != null) {
                    payVipListener.onFailed(400, "请求失败");
                }
            }

            @Override
            public void onConsumed(ConsumeInfo consumeInfo) {

                AiCoinManager.getInstance().updateCoins(consumeInfo.coins);
                // For "payVip", an unchanged end time means the purchase is not yet reflected, so
                // the count rises and the query repeats; after 21 unchanged replies the next call
                // hits the guard above and stops.
                if (refreshType.equals("payVip")) {
                    // 到期时间未变化时重新查询
                    if (CommonSetting.instance().getVipEndTime().equals(consumeInfo.vipendtime)) {
                        CommonSetting.instance().setConsumeNums(CommonSetting.instance().getConsumeNums() + 1);
                        checkVipStatus("payVip", payVipListener);
                    } else {
                        saveVipStatus(payVipListener, consumeInfo.vipendtime, consumeInfo.vipStatus);
                    }
                } else {
                    saveVipStatus(payVipListener, consumeInfo.vipendtime, consumeInfo.vipStatus);
                }

                // Runs after either branch, so each reply also triggers a token refresh.
                TokenManager.getInstance().refreshToken(true);
            }

        });
    }

    /**
     * Does nothing for logged-out users; the three strings go to CoinConsumer as given.
     */
    public void consumeCoins(final CoinsListener coinsListener, final String consumecoins, final String descinfo, final String consumetype) {
        if (!UserManager.getInstance().isLogin()) {
            return;
        }
        CoinConsumer downloader = new CoinConsumer(context);

        downloader.consumeCoins(new CoinConsumer.CoinCallback() {
            @Override
            public void onFailed(String msg) {
                RxBus.get().post("refresh", new RxEvent("userinfo"));
                if (coinsListener != null) {
                    coinsListener.onFailed();
                }
            }

            @Override
            public void onSuccess(String data) {
                if (coinsListener != null) {
                    coinsListener.onSuccess();
                }
                // The reply string becomes the new coin balance, shown through the refresh event;
                // the remaining-trials message appears only while the balance is positive.
                UserManager.getInstance().coins = Integer.parseInt(data);
                // 刷新金币显示
                RxBus.get().post("refresh", new RxEvent("userinfo"));
                if (UserManager.getInstance().coins > 0) {
                    showMessage("剩余试用次数" + UserManager.getInstance().coins);
                }
            }

        }, consumecoins, descinfo, consumetype);
    }

    private VipManager2(Context ctx) {
        context = ctx;
    }

    public interface ConsumeListener {
        void onSuccess();

        void onFailed(String errorMsg);
    }

    public interface CoinsListener {
        void onSuccess();

        void onFailed();
    }

    public interface PayVipListener {
        default void onSuccess() { }

        default void onFailed(int code, String msg) { }
    }
}
