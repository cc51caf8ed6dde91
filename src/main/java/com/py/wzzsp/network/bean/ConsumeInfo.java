package com.py.wzzsp.network.bean;

/**
 * The account's VIP state ("1" active) and end time, and its coins.
 */
public class ConsumeInfo {
    public String vipendtime;
    public String vipStatus;
    public int coins;
}
