package com.py.wzzsp.network.bean;

/**
 * A hot column of the home page; backgroundColor is the drawable the app gives its tile.
 */
public class HotColumn {
    private String id;
    private String name;
    private String icon;
    private Integer backgroundColor;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public Integer getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(Integer backgroundColor) {
        this.backgroundColor = backgroundColor;
    }
}
