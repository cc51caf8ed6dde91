/*
 * Holds a flat task response in which data is a JSON string of storyboard entries. toWorkTaskBean
 * converts it into the nested WorkTaskBean shape.
 */
package com.py.wzzsp.network.bean;

import com.py.wzzsp.utils.GsonUtils;
import com.py.wzzsp.utils.StringUtil;

import java.util.List;

public class WorkTaskBean2 {
    private int code;
    private String data;


    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
    private String mp3Url;
    private String srtUrl;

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
    /**
     * Copies code and message, fixes rate at "100", and puts mp3Url and srtUrl into a new
     * DataBean. When data is non-empty, GsonUtils.jsonToList parses it into StoryboardBean items
     * whose picUrls are joined with commas: for a.png and b.png the builder holds "a.png,b.png,"
     * and ends as "a.png,b.png". An empty data string leaves picUrl null, while an empty parsed
     * list sets it to "".
     */
    public WorkTaskBean toWorkTaskBean(){
        WorkTaskBean bean = new WorkTaskBean();
        bean.setCode(code);
        bean.setMessage(message);
        bean.setRate("100");
        WorkTaskBean.DataBean bean1 = new WorkTaskBean.DataBean(mp3Url,srtUrl);
        if (StringUtil.isNotEmpty(data)){
            List<StoryboardBean>list = GsonUtils.jsonToList(data,StoryboardBean.class);
            StringBuilder builder = new StringBuilder();
            for (StoryboardBean sb:list){
                builder.append(sb.getPicUrl());
                builder.append(",");
            }
            // drop the trailing separator
            if (builder.length() > 0) {
                builder.deleteCharAt(builder.length()-1);
            }
            bean1.setPicUrl(builder.toString());
        }
        bean.setData(bean1);
        return bean;
    }
}
