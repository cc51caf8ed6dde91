package com.py.wzzsp.network.bean;

/**
 * An entry of the personal-information records the app keeps (e.g. clipboard reads): when and what.
 */
public class PersonalInfo {
    public String time;
    public String content;
    public String timestamp;
}
