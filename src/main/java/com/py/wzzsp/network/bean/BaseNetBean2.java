/*
 * Adds nothing to BaseNetBean; it is the same envelope under another name.
 */
package com.py.wzzsp.network.bean;

public class BaseNetBean2<T> extends BaseNetBean<T> {
}
