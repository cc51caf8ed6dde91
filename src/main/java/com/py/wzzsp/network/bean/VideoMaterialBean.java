/*
 * Plain data holder for one video material entry, with getters and setters and no other logic;
 * nothing here parses, checks or derives any field.
 */
package com.py.wzzsp.network.bean;

public class VideoMaterialBean {
    /**
     * circleCoordinate, offset and rgb stay unparsed strings, and callers must interpret their
     * format themselves.
     */
    private String circleCoordinate;
    private String coverUrl;
    private int id;
    private String localUrl;
    private String offset;
    private int radius;
    private String rgb;
    /**
     * This boolean is read through isStatus rather than getStatus and defaults to false when never
     * set, just as id, radius and size default to 0.
     */
    private boolean status;
    private int size;
    private String type;
    private String videoName;
    private String videoUrl;

    public String getCircleCoordinate() {
        return circleCoordinate;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getId() {
        return id;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public String getOffset() {
        return offset;
    }

    public int getRadius() {
        return radius;
    }

    public String getRgb() {
        return rgb;
    }

    public int getSize() {
        return size;
    }

    public String getType() {
        return type;
    }

    public String getVideoName() {
        return videoName;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isStatus() {
        return status;
    }

    public void setCircleCoordinate(String circleCoordinate) {
        this.circleCoordinate = circleCoordinate;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setRgb(String rgb) {
        this.rgb = rgb;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
