/*
 * Wraps a response made of a status string, a description and a data part. The data part holds two
 * lists of MarketStyleAndBgsBean, one named bgs and one named styles.
 */
package com.py.wzzsp.network.bean;

import java.util.List;

public class MarketStyleAndBgsResult {

    private DataBean data;
    private String descinfo;
    private String status;

    public DataBean getData() {
        return data;
    }

    public String getDescinfo() {
        return descinfo;
    }

    public String getStatus() {
        return status;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setDescinfo(String descinfo) {
        this.descinfo = descinfo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Static nested, so it can be created without an outer instance. Both lists stay null until
     * set, not empty.
     */
    public static class DataBean {
        private List<MarketStyleAndBgsBean> bgs;
        private List<MarketStyleAndBgsBean> styles;

        public List<MarketStyleAndBgsBean> getBgs() {
            return bgs;
        }

        public List<MarketStyleAndBgsBean> getStyles() {
            return styles;
        }

        public void setBgs(List<MarketStyleAndBgsBean> bgs) {
            this.bgs = bgs;
        }

        public void setStyles(List<MarketStyleAndBgsBean> styles) {
            this.styles = styles;
        }
    }
}
