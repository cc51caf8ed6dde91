/*
 * Holds one category's id, name and tracks; item starts as an empty list, not null.
 */
package com.py.wzzsp.network.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One category of online music.
 */
public class BgMusicItems implements Serializable {
    public String typeid;
    public String typename;
    public ArrayList<BgMusicItem> item = new ArrayList<>();
}
