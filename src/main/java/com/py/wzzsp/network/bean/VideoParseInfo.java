package com.py.wzzsp.network.bean;

/**
 * The answer to a shared-link parse: data.url is the video without watermark.
 */
public class VideoParseInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
