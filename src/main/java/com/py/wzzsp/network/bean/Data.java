package com.py.wzzsp.network.bean;

import com.py.wzzsp.manager.bean.ChargeInfo;

import java.util.List;

/**
 * A general answer read by field: its code and nested data, and the products, materials or text
 * some commands carry.
 */
public class Data {
    public int code;
    public Data data;
    public List<ChargeInfo> product;
    public List<MaterialBean> list;
    public String content;
}
