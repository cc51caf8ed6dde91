/*
 * Holds a task response with code, message, rate and a nested DataBean of mp3Url, srtUrl and
 * picUrl strings. getImages splits the comma-joined picUrl into a list, and
 * WorkTaskBean2.toWorkTaskBean builds instances of this class.
 */
package com.py.wzzsp.network.bean;

import com.py.wzzsp.utils.StringUtil;

import java.util.Arrays;
import java.util.List;

public class WorkTaskBean {

    private String rate;
    private DataBean data;

    /**
     * Requires data to be set. Returns null when StringUtil.isEmpty reports picUrl empty;
     * otherwise it splits on commas, so "a,b" gives [a, b] and a trailing comma adds no empty
     * item. The Arrays.asList result has a fixed size, so callers cannot add or remove items.
     */
    public List<String> getImages(){
        if (StringUtil.isEmpty(data.picUrl))return null;
        return Arrays.asList(data.picUrl.split(","));
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean {

        private String mp3Url;
        private String srtUrl;
        private String picUrl;

        /**
         * This is the only constructor and it takes just mp3Url and srtUrl, so picUrl stays null
         * until setPicUrl is called.
         */
        public DataBean(String mp3Url, String srtUrl) {
            this.mp3Url = mp3Url;
            this.srtUrl = srtUrl;
        }

        public String getMp3Url() {
            return mp3Url;
        }

        public void setMp3Url(String mp3Url) {
            this.mp3Url = mp3Url;
        }

        public String getSrtUrl() {
            return srtUrl;
        }

        public void setSrtUrl(String srtUrl) {
            this.srtUrl = srtUrl;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }
    }
}
