package com.py.wzzsp.manager.bean;

/**
 * A user's ban record: state "1" is banned; number counts the flagged submissions.
 */
public class BanInfo {
    public String userid;
    public String number;
    public String state;
}
