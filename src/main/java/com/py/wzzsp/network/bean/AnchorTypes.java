/*
 * Holds the voice categories under items. status and descinfo are public fields declared here,
 * since this class does not extend BaseResult.
 */
package com.py.wzzsp.network.bean;

import java.util.List;

/**
 * The voice categories; type "-1" is all voices.
 */
public class AnchorTypes {
    public String status;
    public String descinfo;
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {
        private String id;
        private String name;
        private String type;
        /**
         * tag has no getter, so nothing outside the class can read it.
         */
        private String tag;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }
    }
}
