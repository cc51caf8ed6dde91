/*
 * Holds one film type with a display name, an int id, an optional value to send, and a selected
 * flag.
 */
package com.py.wzzsp.network.bean;

/***
 * Description: 电影类型
 */
public class MovieTypeBean {

    private String movieType;
    private int id;
    private String movieTypeSend;

    /**
     * No constructor sets this, so every new instance starts unselected until setSelected is
     * called.
     */
    private boolean selected = false;

    public MovieTypeBean() {
    }

    /**
     * Leaves movieTypeSend null; use the three-argument constructor when a separate send value is
     * needed.
     */
    public MovieTypeBean(String movieType, int id) {
        this.id = id;
        this.movieType = movieType;
    }
    public MovieTypeBean(String movieType, String movieTypeSend, int id) {
        this.id = id;
        this.movieType = movieType;
        this.movieTypeSend = movieTypeSend;
    }

    public int getId() {
        return id;
    }

    public String getMovieType() {
        return movieType;
    }

    public String getMovieTypeSend() {
        return movieTypeSend;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMovieType(String movieType) {
        this.movieType = movieType;
    }

    public void setMovieTypeSend(String movieTypeSend) {
        this.movieTypeSend = movieTypeSend;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
