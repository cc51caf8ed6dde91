package com.py.wzzsp.network.bean;

public class ModelInfo {
    public String id;
    public String code;//模型code
    public String desc;
    public String icon;//图标
    public String name;//模型名字
    public String order_num;//排序序号；
    /**
     * is_default is a string, not a boolean, so compare its text rather than testing it as a flag.
     */
    public String is_default;//是否默认
}
