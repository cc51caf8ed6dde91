/*
 * Room DAO over the WorkInfo table, keyed by workID instead of recordID, extending the shared
 * insert, update and delete. Reads return full rows as LiveData ordered newest first by timeStamp
 * where paged; deletion by workID is asynchronous.
 */
package com.py.favorites.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Query;
import androidx.room.Dao;

import com.google.common.util.concurrent.ListenableFuture;
import com.py.wzzsp.network.bean.DBWorkInfo;

import java.util.List;

@Dao
public interface WorkInfoDao extends BaseDao<DBWorkInfo>{

    @Query("select * from WorkInfo")
    LiveData<List<DBWorkInfo>> queryAll();

    @Query("select  * from WorkInfo where workID = :workID")
    LiveData<DBWorkInfo> queryById(long workID);

    @Query("select  * from WorkInfo order by timeStamp desc limit :queryQuantity")
    LiveData<List<DBWorkInfo>> queryLatest(long queryQuantity);

    /**
     * Skips start rows and returns up to queryQuantity; a start past the end gives an empty list.
     */
    @Query("select  * from WorkInfo order by timeStamp desc limit :start, :queryQuantity")
    LiveData<List<DBWorkInfo>> queryRange(long start, long queryQuantity);

    @Query("select  * from WorkInfo order by timeStamp desc limit :queryQuantity offset :start")
    LiveData<List<DBWorkInfo>> queryPage(long queryQuantity, long start);

    @Query("delete from WorkInfo where workID = :workID")
    ListenableFuture<Integer> deleteByWorkId(long workID);
}
