/*
 * Read-only id and name of one material category.
 */
package com.py.wzzsp.network.bean;

public class MaterialTypeBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
