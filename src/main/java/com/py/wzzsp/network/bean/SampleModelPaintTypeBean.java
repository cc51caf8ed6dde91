package com.py.wzzsp.network.bean;

/**
 * A category of the drawing gallery.
 */
public class SampleModelPaintTypeBean {
    private String id;
    private String type_name;

    public String getId() {
        return id;
    }

    public String getType_name() {
        return type_name;
    }
}
