/*
 * Stores one favorite record as a row of the FavoriteRecords table. timeStamp starts at 0, so the
 * caller must set it before inserting.
 */
package com.py.wzzsp.network.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "FavoriteRecords")
public class DBFavoriteRecords {
    /**
     * Room fills this id on insert while it is still 0.
     */
    @PrimaryKey(autoGenerate = true)
    public int recordID;
    public long timeStamp;
    public String record;
}
