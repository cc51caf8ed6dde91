/*
 * A mutable holder filled through its setters; until each setter runs, its string fields are null
 * and duration is 0.
 */
package com.py.wzzsp.network.bean;

/**
 * An audio file on the device: title, file name, path (url), length in milliseconds, artist and
 * the day it was added.
 */
public class Mp3Info {
    private String title;
    private String fileName;
    private String url;
    /**
     * Length in milliseconds as a long, so long tracks do not overflow an int; it stays 0 until
     * setDuration is called.
     */
    private long duration;
    private String artist;
    /**
     * Kept as text, so no date parsing or formatting happens here.
     */
    private String createTime;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
