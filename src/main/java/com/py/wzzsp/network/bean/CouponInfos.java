package com.py.wzzsp.network.bean;

import java.util.List;

/**
 * A coupon (price off, valid until endtime, "yyyy-MM-dd HH:mm:ss"); start_time and end_time are
 * the seconds of its use on this device. The version check answer carries the current ones in
 * coupo.
 */
public class CouponInfos {
    public String price;
    public String endtime;
    public String start_time;
    public String end_time;
    public List<CouponInfos> coupo;
}
