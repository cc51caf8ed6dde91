package com.py.wzzsp.network.bean;

import java.util.List;

/**
 * The online music by category, as the music list screens read it.
 */
public class BgMusics extends BaseResult {
    public List<ItemsBean> items;

    public static class ItemsBean {
        public String typename;
        public List<ItemBean> item;

        public static class ItemBean extends BgMusicItem {
        }
    }
}
