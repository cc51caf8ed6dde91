/*
 * Presents a time-limited coupon offer with a live countdown and price, and on purchase records
 * the coupon and calls a listener that the caller supplies. The coupon must be set before the
 * first show, because onCreate reads it, fills in a missing validity window and starts the
 * countdown from it. Both onCreate and the buy path save the coupon as JSON under "vip_coupon" and
 * post a "coupon_get" RxEvent on the "refresh" tag, but only when nothing is stored yet, so only
 * the first of them saves. Any exception while preparing the coupon clears the stored entry and
 * closes the dialog.
 */
package com.py.aiui.dialog;

import com.py.wzzsp.utils.DebugLog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;
import cn.iwgang.countdownview.DynamicConfig;

import com.bl.baseutils.utils.AppUtils;
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.py.app.R;
import com.py.player.manager.AppConfig;
import com.py.wzzsp.manager.bean.ChargeInfo;
import com.py.wzzsp.network.bean.CouponInfos;
import com.py.wzzsp.rxbus.RxEvent;
import com.py.wzzsp.utils.GsonUtils;
import com.py.wzzsp.utils.SPUtils;
import com.py.wzzsp.utils.StringUtil;
import com.py.wzzsp.utils.UmengUtil;
import com.py.wzzsp.utils.Utils;

import app.callback.ItemClickListener;

public class UseCouponDialog extends Dialog implements View.OnClickListener {

    Context context;
    ItemClickListener itemsClickListener;
    TextView priceTv;
    View buyBtn;
    ImageView closeBtn;
    CouponInfos coupon;
    /**
     * Passed to the listener on purchase; nothing in this class changes it from 2.
     */
    int selectedPosition = 2;
    CountdownView countdownView;
    int couponIndex = 0;
    ChargeInfo vipData;


    public UseCouponDialog(Context cxt) {
        super(cxt, R.style.DialogStyle);
        this.context = cxt;

    }


    private void buyCoupon() {
        // An empty stored value means the coupon has not been recorded yet; an existing entry is
        // left as it is and no event is posted.
        String json = (String) SPUtils.get("vip_coupon", "");
        if (StringUtil.isEmpty(json)) {
            json = new Gson().toJson(coupon);
            SPUtils.put("vip_coupon", json);
            RxEvent eventMsg = new RxEvent("coupon_get");
            eventMsg.setCoupon(coupon);
            RxBus.get().post("refresh", eventMsg);
        }
        // setOnItemsClickListener must have been called before a buy click reaches this line.
        itemsClickListener.onItemsClick(selectedPosition);


        dismiss();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.m_buy_tv) {

            buyCoupon();

        } else if (id == R.id.use_coupon_close) {
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_use_coupon2);
        Window window = getWindow();
        if (null != window) {
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.IOSAnimStyle);
            window.setGravity(Gravity.CENTER);
        }
        countdownView = findViewById(R.id.m_coupon_time_tv);
        closeBtn = findViewById(R.id.use_coupon_close);
        priceTv = findViewById(R.id.m_price_tv);
        buyBtn = findViewById(R.id.m_buy_tv);

        closeBtn.setOnClickListener(this);
        buyBtn.setOnClickListener(this);
        try {
            if (coupon != null) {
                DebugLog.Printer.print("coupon :: " + GsonUtils.beanToJson(coupon));
                // A coupon without end_time gets a window that starts now, in epoch seconds, and
                // lasts the configured coupon time, cut short at the coupon's endtime.
                if (StringUtil.isEmpty(coupon.end_time)) {
                    long now_time = System.currentTimeMillis() / 1000;
                    // Written back into the coupon itself, so a later show of the same object
                    // keeps this window instead of restarting it.
                    coupon.start_time = String.valueOf(now_time);
                    int seconds = AppConfig.getInstance().getCouponTime();
                    long end_time = Long.parseLong(coupon.start_time) + seconds;
                    coupon.end_time = String.valueOf(end_time);
                    // endtime is a date string converted to a timestamp and compared directly with
                    // end_time; for example, start 1000 plus 3600 gives 4600, and a last_time of
                    // 3000 makes end_time 3000.
                    long last_time = Long.parseLong(AppUtils.dateToTimestamp(coupon.endtime, "yyyy-MM-dd HH:mm:ss"));
                    if (last_time - end_time > 0) {
                        coupon.end_time = String.valueOf(end_time);
                    } else {
                        coupon.end_time = String.valueOf(last_time);
                    }
                }

                // The total window length in seconds, not the time left, decides the countdown
                // format.
                long at = Long.parseLong(coupon.end_time) - Long.parseLong(coupon.start_time);
                DebugLog.Printer.print("formatTime :: " + at);
                // the fields shown by the countdown depend on the total coupon duration
                DynamicConfig.Builder builder = new DynamicConfig.Builder();
                // The under-one-hour and under-one-day branches set the same fields; only windows
                // of 86400 seconds or more add days.
                if (at < 3600) {
                    builder.setShowDay(false)
                            .setShowHour(true)
                            .setShowMinute(true)
                            .setShowSecond(true)
                            .setShowMillisecond(false);
                } else if (at < 86400) {
                    builder.setShowDay(false)
                            .setShowHour(true)
                            .setShowMinute(true)
                            .setShowSecond(true)
                            .setShowMillisecond(false);
                } else {
                    builder.setShowDay(true)
                            .setShowHour(true)
                            .setShowMinute(true)
                            .setShowSecond(true)
                            .setShowMillisecond(false);
                }
                DynamicConfig config = builder.build();
                countdownView.dynamicShow(config);
                // Seconds left from now, converted to milliseconds for the countdown; a window
                // that has already ended gives zero or less.
                long real = Long.parseLong(coupon.end_time) - (System.currentTimeMillis() / 1000);
                countdownView.start(real * 1000);

                priceTv.setText(Utils.setFormat("#.##", coupon.price)); //价格


            }
            // Records the coupon as soon as the dialog is created, before any purchase, so a later
            // buyCoupon finds the entry and only notifies the listener.
            if (StringUtil.isEmpty((String) SPUtils.get("vip_coupon", ""))) {
                String json = new Gson().toJson(coupon);
                SPUtils.put("vip_coupon", json);
                RxEvent eventMsg = new RxEvent("coupon_get");
                eventMsg.setCoupon(coupon);
                RxBus.get().post("refresh", eventMsg);
            }
        } catch (Exception e) {
            //优惠劵出现异常，直接删除
            SPUtils.remove("vip_coupon");
            // Sends the exception message and the coupon's JSON to the Umeng event log before
            // closing.
            UmengUtil.exportEventLog("UseCouponDialog", e.getMessage() + ";" + GsonUtils.beanToJson(coupon));
            dismiss();
        }

    }


    public void setVipData(ChargeInfo vipData) {
        this.vipData = vipData;
    }

    /**
     * Must be called before the first show; onCreate fills in its start_time and end_time in
     * place.
     */
    public void setCoupon(CouponInfos info) {
        this.coupon = info;
    }

    public void setOnItemsClickListener(ItemClickListener clickListener) {
        this.itemsClickListener = clickListener;
    }

    public void setCouponIndex(int coupon_pos) {
        this.couponIndex = coupon_pos;
    }
}
