package com.py.favorites.db.dao;

import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.u5d03u7f73u9806u6b64u60ebu707au4ed4u8ba4_2;
import androidx.room.u7ecbu8bf7u645du7944u8b5bu5506u6a66u5608;

import com.google.common.util.concurrent.ListenableFuture;

public interface BaseDao<T> {
    /**
     * A conflicting row is deleted and the item inserted in its place. The future yields the new
     * row ID.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    ListenableFuture<Long> insert(T item);

    @u7ecbu8bf7u645du7944u8b5bu5506u6a66u5608
    ListenableFuture<Integer> update(T item);

    @u5d03u7f73u9806u6b64u60ebu707au4ed4u8ba4_2
    ListenableFuture<Integer> delete(T item);
}
