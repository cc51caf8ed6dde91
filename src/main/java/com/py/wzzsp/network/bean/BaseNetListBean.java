package com.py.wzzsp.network.bean;

/**
 * An envelope whose data is one page of records.
 */
public class BaseNetListBean<T> extends BaseNetBean<BaseDataResultBean<T>> {
}
