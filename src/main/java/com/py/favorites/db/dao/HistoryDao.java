/*
 * Room DAO over the HistoryRecords table, extending the shared insert, update and delete. Most
 * reads return only the recordID, timeStamp and record columns as FavRecordResultItem, wrapped in
 * LiveData that re-emits when the table changes.
 */
package com.py.favorites.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Query;
import androidx.room.Dao;

import com.google.common.util.concurrent.ListenableFuture;
import com.py.wzzsp.network.bean.DBHistoryRecords;

import java.util.List;

import com.py.favorites.db.dao.FavRecordResult.FavRecordResultItem;

@Dao
public interface HistoryDao extends BaseDao<DBHistoryRecords> {

    /**
     * Lists the three selected columns without an order clause, so rows come back in whatever
     * order SQLite returns them.
     */
    @Query("select recordID, timeStamp, record from HistoryRecords")
    LiveData<List<FavRecordResultItem>> queryAll();

    @Query("select recordID, timeStamp, record from HistoryRecords where recordID = :recordID")
    LiveData<FavRecordResultItem> queryById(long recordID);

    @Query("select recordID, timeStamp, record from HistoryRecords order by timeStamp desc limit :queryQuantity")
    LiveData<List<FavRecordResultItem>> queryLatest(long queryQuantity);

    /**
     * In SQLite, "limit a, b" means skip a rows and take b, so this returns the same page as
     * queryPage with the arguments swapped; for example, start 20 and quantity 10 give the 21st to
     * 30th newest rows.
     */
    @Query("select recordID, timeStamp, record from HistoryRecords order by timeStamp desc limit :start, :queryQuantity")
    LiveData<List<FavRecordResultItem>> queryRange(long start, long queryQuantity);

    @Query("select recordID, timeStamp, record from HistoryRecords order by timeStamp desc limit :queryQuantity offset :start")
    LiveData<List<FavRecordResultItem>> queryPage(long queryQuantity, long start);

    @Query("delete from HistoryRecords where recordID = :recordID")
    ListenableFuture<Integer> deleteByRecordId(long recordID);

    /**
     * Synchronous lookup by record text that returns null when nothing matches; DBManager's
     * builder does not allow main-thread queries, so Room rejects calling this on the main thread.
     */
    @Query("select recordID, timeStamp, record from HistoryRecords where record = :record")
    FavRecordResultItem queryByRecord(String record);

}
