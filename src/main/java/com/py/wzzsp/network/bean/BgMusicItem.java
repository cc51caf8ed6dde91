package com.py.wzzsp.network.bean;

import java.io.Serializable;

/**
 * An online music track; score is its price in coins, size in MB.
 */
public class BgMusicItem implements Serializable {
    public String id;
    public String name;
    public String url;
    public String score;
    public String size;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getScore() {
        return score;
    }

    public String getSize() {
        return size;
    }
}
