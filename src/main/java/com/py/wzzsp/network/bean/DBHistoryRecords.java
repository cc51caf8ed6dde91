/*
 * Stores one history record as a row of the HistoryRecords table.
 */
package com.py.wzzsp.network.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "HistoryRecords")
public class DBHistoryRecords {
    @PrimaryKey(autoGenerate = true)
    public int recordID;
    /**
     * Set to the object's creation time in milliseconds; when a row is read, the stored value
     * replaces it.
     */
    public long timeStamp = System.currentTimeMillis();
    public String record;
}
