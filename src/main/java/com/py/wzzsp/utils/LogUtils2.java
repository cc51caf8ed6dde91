package com.py.wzzsp.utils;

/**
 * Another name the code uses for {@link LogUtils}; it logs the same way.
 */
public class LogUtils2 extends LogUtils {
}
