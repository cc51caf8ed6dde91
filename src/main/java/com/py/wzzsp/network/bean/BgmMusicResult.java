package com.py.wzzsp.network.bean;

import java.util.ArrayList;

/**
 * The online music (1018), by category.
 */
public class BgmMusicResult extends BaseResult {
    public ArrayList<BgMusicItems> items;
}
