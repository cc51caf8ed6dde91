package com.py.wzzsp.network.bean;

import java.io.Serializable;

/**
 * One field of a writing form: a text input, or a choice among infos (type 1). Its value goes to
 * the prompt at promptIndex and to the conditions under key.
 */
public class CreaterInfo implements Serializable {
    public String title;
    public String key;
    public int type;
    public int promptIndex;
    public String[] infos;
    public String hintStr;
    public int limit;
    public boolean isNumber;
    public boolean isLimitNumber;
    public boolean isShowStar;
    public int inputHeight;
    /** "1" or empty: the field must be filled in. */
    public String isvaild;
}
