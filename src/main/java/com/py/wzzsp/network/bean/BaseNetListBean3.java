/*
 * Adds nothing to BaseNetListBean2, whose data is a plain ArrayList.
 */
package com.py.wzzsp.network.bean;

public class BaseNetListBean3<T> extends BaseNetListBean2<T> {
}
