/*
 * Groups material entries into three lists, start, end and attention, each holding
 * VideoMaterialBean items. The getters return the stored lists directly, so a list that was never
 * set comes back as null.
 */
package com.py.wzzsp.network.bean;

import java.util.List;

public class VideoMaterialResult {
    private List<VideoMaterialBean> attention;
    private List<VideoMaterialBean> end;
    private List<VideoMaterialBean> start;

    public List<VideoMaterialBean> getAttention() {
        return attention;
    }

    public List<VideoMaterialBean> getEnd() {
        return end;
    }

    public List<VideoMaterialBean> getStart() {
        return start;
    }

    public void setAttention(List<VideoMaterialBean> attention) {
        this.attention = attention;
    }

    public void setEnd(List<VideoMaterialBean> end) {
        this.end = end;
    }

    public void setStart(List<VideoMaterialBean> start) {
        this.start = start;
    }
}
