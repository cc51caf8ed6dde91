package com.py.wzzsp.rxbus;

import com.py.wzzsp.network.bean.CouponInfos;
import com.py.wzzsp.network.bean.Mp3Info;

/**
 * Event posted on the RxBus "refresh" tag. type names what happened ("userinfo", "login",
 * "REFRESH_WORK_LIST", "HOME_INDEX", ...); the other fields carry that event's data.
 */
public class RxEvent {
    public String type;
    /**
     * A number that goes with the type, such as the tab index of "HOME_INDEX".
     */
    public int mode;
    private String tradeNo;
    private Mp3Info mp3Info;
    private CouponInfos coupon;
    private String subscribe;

    public RxEvent(String type) {
        this.type = type;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public Mp3Info getMp3Info() {
        return mp3Info;
    }

    public void setMp3Info(Mp3Info mp3Info) {
        this.mp3Info = mp3Info;
    }

    public void setCoupon(CouponInfos coupon) {
        this.coupon = coupon;
    }

    public void setSubscribe(String subscribe) {
        this.subscribe = subscribe;
    }
}
