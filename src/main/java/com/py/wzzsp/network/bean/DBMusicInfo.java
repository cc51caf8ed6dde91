/*
 * Room entity for one stored music track; apart from the generated key and timeStamp, every column
 * is stored as a plain string.
 */
package com.py.wzzsp.network.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A music track kept in the local MusicInfo table.
 */
@Entity(tableName = "MusicInfo")
public class DBMusicInfo {
    /**
     * Room assigns a new value on insert while this is still 0.
     */
    @PrimaryKey(autoGenerate = true)
    public int recordID;
    public long timeStamp;
    public String url;
    public String typeid;
    public String typename;
    public String name;
    public String md5;
    public String score;
    public String size;
    public String provider;
    public String id;
    public String type;
}
