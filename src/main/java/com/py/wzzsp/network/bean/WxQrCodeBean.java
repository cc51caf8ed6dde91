/*
 * Holds a QR code string with its lifetime and computes an absolute expiry time from it.
 */
package com.py.wzzsp.network.bean;

public class WxQrCodeBean {
    private int expire_in;
    private long expire_time;
    private String qr_code;

    public int getExpire_in() {
        return expire_in;
    }

    public void setExpire_in(int expire_in) {
        this.expire_in = expire_in;
    }

    public long getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(long expire_time) {
        this.expire_time = expire_time;
    }

    public String getQr_code() {
        return qr_code;
    }

    public void setQr_code(String qr_code) {
        this.qr_code = qr_code;
    }



    /**
     * Sets expire_time to the current time in milliseconds plus expire_in times 1000, so expire_in
     * 60 gives now plus 60000. Call it after expire_in is set, or expire_time is just the current
     * time.
     */
    public void initExpireTime(){
        this.expire_time = System.currentTimeMillis()+expire_in*1000;
    }
}
