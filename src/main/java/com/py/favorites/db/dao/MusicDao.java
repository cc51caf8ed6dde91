/*
 * Room DAO over the MusicInfo table, extending the shared insert, update and delete. It adds
 * full-row reads as LiveData that re-emits on table changes, including newest-first windows by
 * timeStamp, and asynchronous deletion by recordID.
 */
package com.py.favorites.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Query;
import androidx.room.Dao;

import com.google.common.util.concurrent.ListenableFuture;
import com.py.wzzsp.network.bean.DBMusicInfo;

import java.util.List;

@Dao
public interface MusicDao extends BaseDao<DBMusicInfo> {

    @Query("select * from MusicInfo")
    LiveData<List<DBMusicInfo>> queryAll();

    @Query("select  * from MusicInfo where recordID = :recordID")
    LiveData<DBMusicInfo> queryById(long recordID);

    @Query("select  * from MusicInfo order by timeStamp desc limit :queryQuantity")
    LiveData<List<DBMusicInfo>> queryLatest(long queryQuantity);

    /**
     * Same window as queryPage with the arguments in the opposite order; start 10 and quantity 10
     * give the 11th to 20th newest rows.
     */
    @Query("select  * from MusicInfo order by timeStamp desc limit :start, :queryQuantity")
    LiveData<List<DBMusicInfo>> queryRange(long start, long queryQuantity);

    @Query("select  * from MusicInfo order by timeStamp desc limit :queryQuantity offset :start")
    LiveData<List<DBMusicInfo>> queryPage(long queryQuantity, long start);

    @Query("delete from MusicInfo where recordID = :recordID")
    ListenableFuture<Integer> deleteByRecordId(long recordID);

}
