package com.py.wzzsp.network.bean;

import java.util.List;

/**
 * One page of records: under "record" (with the prefix their relative URLs take) or under "list".
 */
public class BaseDataResultBean<T> {
    private List<T> record;
    private List<T> list;
    private String prefixUrl;

    public List<T> getRecord() {
        return record;
    }

    public List<T> getList() {
        return list;
    }

    public String getPrefixUrl() {
        return prefixUrl;
    }
}
