/*
 * Maps one material to a row of the MaterialBean table. The Java field id is stored in the column
 * recordID. Some fields have accessors and others, such as timeStamp, fontsize and template_url,
 * are reached only as public fields.
 */
package com.py.wzzsp.network.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A material (video, cover, sample) kept in the local MaterialBean table.
 */
@Entity(tableName = "MaterialBean")
public class DBMaterialBean {
    /**
     * Queries must use the column name recordID, not id. A value of 0 on insert lets Room assign
     * the key.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "recordID")
    public int id;
    public String type;
    public String title;
    public String videourl;
    public String corverurl;
    public String duration;
    public String sampleurl;
    public String fontsize;
    /**
     * No accessor exists, and nothing here sets it, so it stays 0 unless the caller sets it.
     */
    public long timeStamp;
    /**
     * Accessors exist for localPath, but callers can also change the public field directly.
     */
    public String localPath;
    public String template_url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideourl() {
        return videourl;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }

    public String getDuration() {
        return duration;
    }

    public String getSampleurl() {
        return sampleurl;
    }

    public String getCorverurl() {
        return corverurl;
    }

    public void setCorverurl(String corverurl) {
        this.corverurl = corverurl;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }
}
