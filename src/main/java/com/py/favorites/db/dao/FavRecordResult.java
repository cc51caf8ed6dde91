package com.py.favorites.db.dao;

/**
 * Rows the favourite and history record queries return (recordID, timeStamp, record).
 */
public class FavRecordResult {

    public static class FavRecordResultItem {
        public int recordID;
        public long timeStamp;
        public String record;
    }
}
