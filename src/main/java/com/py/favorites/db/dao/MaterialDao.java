/*
 * Room DAO over the MaterialBean table, extending the shared insert, update and delete. It adds
 * full-row reads by id, newest-first window and page queries as LiveData that re-emits on table
 * changes, plus asynchronous deletion by recordID.
 */
package com.py.favorites.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Query;
import androidx.room.Dao;

import com.google.common.util.concurrent.ListenableFuture;
import com.py.wzzsp.network.bean.DBMaterialBean;

import java.util.List;

@Dao
public interface MaterialDao extends BaseDao<DBMaterialBean> {

    @Query("select * from MaterialBean")
    LiveData<List<DBMaterialBean>> queryAll();

    @Query("select  * from MaterialBean where recordID = :recordID")
    LiveData<DBMaterialBean> queryById(long recordID);

    @Query("select  * from MaterialBean order by timeStamp desc limit :queryQuantity")
    LiveData<List<DBMaterialBean>> queryLatest(long queryQuantity);

    /**
     * "limit start, quantity" skips start rows and takes quantity; start 0 and quantity 5 give the
     * five newest rows.
     */
    @Query("select  * from MaterialBean order by timeStamp desc limit :start, :queryQuantity")
    LiveData<List<DBMaterialBean>> queryRange(long start, long queryQuantity);

    @Query("select  * from MaterialBean order by timeStamp desc limit :queryQuantity offset :start")
    LiveData<List<DBMaterialBean>> queryPage(long queryQuantity, long start);

    /**
     * The future yields the number of rows removed, which is 0 when no row has this recordID.
     */
    @Query("delete from MaterialBean where recordID = :recordID")
    ListenableFuture<Integer> deleteByRecordId(long recordID);
}
