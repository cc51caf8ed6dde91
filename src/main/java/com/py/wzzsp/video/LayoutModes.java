package com.py.wzzsp.video;

/**
 * 布局模式常量
 */
public final class LayoutModes {
    /** 无缝排列 */
    public static final String SEAMLESS = "seamless";
    /** 画中画 */
    public static final String PIP = "pip";
    /** 列表 */
    public static final String LIST = "list";
}
