/*
 * Room DAO that reads and deletes rows of the FavoriteRecords table. The read queries return
 * LiveData lists that re-emit when the table changes, and the deletes return futures of the number
 * of rows removed. The paged and latest queries sort newest first by timeStamp, while
 * getAllRecords sets no order.
 */
package com.py.favorites.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.google.common.util.concurrent.ListenableFuture;
import com.py.wzzsp.network.bean.DBFavoriteRecords;

import java.util.List;

@Dao
public interface FavoriteRecordDao extends BaseDao<DBFavoriteRecords> {
    @Query("select recordID, timeStamp, record from FavoriteRecords order by timeStamp desc limit :queryQuantity offset :start")
    LiveData<List<FavRecordResult.FavRecordResultItem>> getRecordsPaged(long queryQuantity, long start);

    @Query("select recordID, timeStamp, record from FavoriteRecords")
    LiveData<List<FavRecordResult.FavRecordResultItem>> getAllRecords();

    @Query("select recordID, timeStamp, record from FavoriteRecords order by timeStamp desc limit :queryQuantity")
    LiveData<List<FavRecordResult.FavRecordResultItem>> getLatestRecords(long queryQuantity);

    @Query("delete from FavoriteRecords where recordID = :recordID")
    ListenableFuture<Integer> deleteRecord(long recordID);

    @Query("delete from FavoriteRecords")
    ListenableFuture<Integer> deleteAllRecords();

    /**
     * SQLite's "limit a, b" form takes the offset first, so this matches getRecordsPaged with its
     * arguments swapped: start 20 and queryQuantity 10 return the 21st to 30th newest rows.
     */
    @Query("select recordID, timeStamp, record from FavoriteRecords order by timeStamp desc limit :start, :queryQuantity")
    LiveData<List<FavRecordResult.FavRecordResultItem>> getRecordsRange(long start, long queryQuantity);
}
