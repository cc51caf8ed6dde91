/*
 * Holds a page of items under the key "records", without a prefix URL.
 */
package com.py.wzzsp.network.bean;

import java.util.List;

public class BaseDataResultBean2<T> {
    private List<T> records;

    public List<T> getRecords() {
        return records;
    }
}
