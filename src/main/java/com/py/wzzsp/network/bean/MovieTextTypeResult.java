/*
 * Wraps a response made of a status string, a description and a list of MovieTypeBean film types.
 */
package com.py.wzzsp.network.bean;

import java.util.List;

/**
 * Description: 电影台本类型
 */
public class MovieTextTypeResult {

    private String descinfo;
    private String status;
    /**
     * Null until set, so check it before iterating.
     */
    private List<MovieTypeBean> types;

    public String getDescinfo() {
        return descinfo;
    }

    public String getStatus() {
        return status;
    }

    public List<MovieTypeBean> getTypes() {
        return types;
    }

    public void setDescinfo(String descinfo) {
        this.descinfo = descinfo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTypes(List<MovieTypeBean> types) {
        this.types = types;
    }
}
