/*
 * Result wrapper whose items list starts empty, never null, until filled.
 */
package com.py.wzzsp.network.bean;

import java.util.ArrayList;

public class UserMusicItems extends BaseResult {
    private static final long serialVersionUID = 1L;
    public ArrayList<BgMusicItem> items = new ArrayList<BgMusicItem>();
}
