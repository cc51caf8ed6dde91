/*
 * Read-only title and cover image URL of one car entry.
 */
package com.py.wzzsp.network.bean;

public class LuxuryCar {
    private String title;
    private String coverURL;

    public String getTitle() {
        return title;
    }

    public String getCoverURL() {
        return coverURL;
    }
}
