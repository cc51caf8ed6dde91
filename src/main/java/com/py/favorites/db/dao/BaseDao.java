/*
 * Generic Room DAO contract that each entity DAO extends for asynchronous insert, update and
 * delete returning Guava futures.
 */
package com.py.favorites.db.dao;

import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Delete;
import androidx.room.Update;

import com.google.common.util.concurrent.ListenableFuture;

public interface BaseDao<T> {
    /**
     * With REPLACE, inserting a row whose primary key already exists overwrites it; the future
     * yields the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    ListenableFuture<Long> insert(T item);

    @Update
    ListenableFuture<Integer> update(T item);

    @Delete
    ListenableFuture<Integer> delete(T item);
}
