package com.py.wzzsp.network.bean;

import java.util.ArrayList;

/**
 * An envelope whose data is a plain list.
 */
public class BaseNetListBean2<T> extends BaseNetBean<ArrayList<T>> {
}
