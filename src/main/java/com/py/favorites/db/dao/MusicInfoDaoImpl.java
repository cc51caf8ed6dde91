/*
 * Inserts, updates, deletes and watches DBMusicInfo rows in the MusicInfo table through Room. Each
 * write runs one statement inside a transaction within a GuavaRoom ListenableFuture, so the caller
 * gets the row id or the affected count later. Each read binds its arguments into a pooled
 * RoomSQLiteQuery and gives a Callable to the invalidation tracker, which reruns it and updates
 * the LiveData. bindAll, read and COLUMNS share one column order: recordID and timeStamp at
 * positions 1 and 2, then the ten text fields. A column change must update all three together.
 */
package com.py.favorites.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.guava.GuavaRoom;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.common.util.concurrent.ListenableFuture;
import com.py.wzzsp.network.bean.DBMusicInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the MusicInfo table, in the shape of MaterialDaoImpl: writes return
 * ListenableFutures that each run one statement in a transaction; reads return LiveData that
 * re-query whenever the table changes.
 */
public final class MusicInfoDaoImpl implements MusicDao {
  /**
   * The columns in table order; every select here reads them by these positions.
   */
  private static final String COLUMNS = "`recordID`,`timeStamp`,`url`,`typeid`,`typename`,`name`,`md5`,`score`,`size`,`provider`,`id`,`type`";

  /**
   * Every adapter, statement and query is built on this database, and the write methods open their
   * transactions on it directly.
   */
  private final RoomDatabase db;

  private final EntityInsertionAdapter<DBMusicInfo> insertAdapter;

  /**
   * Matches rows on recordID alone.
   */
  private final EntityDeletionOrUpdateAdapter<DBMusicInfo> deleteAdapter;

  private final EntityDeletionOrUpdateAdapter<DBMusicInfo> updateAdapter;

  /**
   * Reused by deleteByRecordId, which acquires it before each use and releases it afterwards.
   */
  private final SharedSQLiteStatement deleteByIdStatement;

  public MusicInfoDaoImpl(RoomDatabase __db) {
    this.db = __db;
    this.insertAdapter = new EntityInsertionAdapter<DBMusicInfo>(__db) {
      @Override
      public String createQuery() {
        // A recordID of 0 goes in as NULL, so SQLite assigns the key.
        return "INSERT OR REPLACE INTO `MusicInfo` (" + COLUMNS + ") VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 12 in COLUMNS order. A recordID of 0 reaches nullif and becomes
      // NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, DBMusicInfo value) {
        bindAll(stmt, value);
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<DBMusicInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MusicInfo` WHERE `recordID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBMusicInfo value) {
        // Only the key is bound, so any DBMusicInfo carrying the right recordID deletes that row,
        // whatever its other fields hold.
        stmt.bindLong(1, value.recordID);
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<DBMusicInfo>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `MusicInfo` SET `recordID` = ?,`timeStamp` = ?,`url` = ?,`typeid` = ?,`typename` = ?,`name` = ?,`md5` = ?,`score` = ?,`size` = ?,`provider` = ?,`id` = ?,`type` = ? WHERE `recordID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBMusicInfo value) {
        // Placeholders 1 to 12 take the new values, including recordID itself.
        bindAll(stmt, value);
        // Placeholder 13 is the WHERE key. The row is found by the same recordID it is rewritten
        // with.
        stmt.bindLong(13, value.recordID);
      }
    };
    this.deleteByIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from MusicInfo where recordID = ?";
      }
    };
  }

  /**
   * No type converters are needed, as every column maps to a String or an integer field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * The two numeric columns come first, then the text array starting at placeholder 3. For
   * example, url binds at 3 and type at 12. A null field is stored as SQL NULL.
   */
  private static void bindAll(SupportSQLiteStatement stmt, DBMusicInfo value) {
    stmt.bindLong(1, value.recordID);
    stmt.bindLong(2, value.timeStamp);
    String[] texts = {value.url, value.typeid, value.typename, value.name, value.md5, value.score, value.size, value.provider, value.id, value.type};
    for (int i = 0; i < texts.length; i++) {
      if (texts[i] == null) {
        stmt.bindNull(i + 3);
      } else {
        stmt.bindString(i + 3, texts[i]);
      }
    }
  }

  /**
   * Reads by position, so the select must list COLUMNS first and in order. NULL text columns
   * become null fields.
   */
  private static DBMusicInfo read(Cursor cursor) {
    DBMusicInfo item = new DBMusicInfo();
    item.recordID = cursor.getInt(0);
    item.timeStamp = cursor.getLong(1);
    item.url = cursor.isNull(2) ? null : cursor.getString(2);
    item.typeid = cursor.isNull(3) ? null : cursor.getString(3);
    item.typename = cursor.isNull(4) ? null : cursor.getString(4);
    item.name = cursor.isNull(5) ? null : cursor.getString(5);
    item.md5 = cursor.isNull(6) ? null : cursor.getString(6);
    item.score = cursor.isNull(7) ? null : cursor.getString(7);
    item.size = cursor.isNull(8) ? null : cursor.getString(8);
    item.provider = cursor.isNull(9) ? null : cursor.getString(9);
    item.id = cursor.isNull(10) ? null : cursor.getString(10);
    item.type = cursor.isNull(11) ? null : cursor.getString(11);
    return item;
  }

  /**
   * A list query over MusicInfo; the arguments are bound once, in order, and the LiveData reruns
   * the query on every change to the table.
   */
  private LiveData<List<DBMusicInfo>> queryList(String where, long... args) {
    // The argument count sizes the pooled query. Each long is bound from placeholder 1 upward, in
    // the order the caller passed it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select " + COLUMNS + " from MusicInfo" + where, args.length);
    for (int i = 0; i < args.length; i++) {
      _statement.bindLong(i + 1, args[i]);
    }
    // The false flag means the query is not wrapped in a transaction. The String array names the
    // table whose changes trigger a rerun.
    return db.getInvalidationTracker().createLiveData(new String[]{"MusicInfo"}, false, new Callable<List<DBMusicInfo>>() {
      @Override
      public List<DBMusicInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // The list is sized from the cursor's row count, so an empty table gives an empty list,
          // not null.
          final List<DBMusicInfo> _result = new ArrayList<DBMusicInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(read(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query once the Callable is collected. Until then the LiveData may still
      // rerun it, so the query cannot be released after the first call.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public ListenableFuture<Long> insert(final DBMusicInfo value) {
    return GuavaRoom.createListenableFuture(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          // Returns the rowid SQLite assigned, or the given recordID when one was set. A REPLACE
          // removes the old row and stores the new one.
          final long _result = insertAdapter.insertAndReturnId(value);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public ListenableFuture<Integer> update(final DBMusicInfo value) {
    return GuavaRoom.createListenableFuture(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        db.beginTransaction();
        try {
          // The count is 0 when no row has the recordID, and 1 otherwise, since recordID is the
          // key.
          final int _total = updateAdapter.handle(value);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public ListenableFuture<Integer> delete(final DBMusicInfo value) {
    return GuavaRoom.createListenableFuture(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        db.beginTransaction();
        try {
          final int _total = deleteAdapter.handle(value);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public ListenableFuture<Integer> deleteByRecordId(final long recordID) {
    return GuavaRoom.createListenableFuture(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is acquired and bound before the transaction opens. The finally block
        // releases it even when the delete throws.
        final SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
        _stmt.bindLong(1, recordID);
        db.beginTransaction();
        try {
          // Returns the number of deleted rows, 0 if the id was absent.
          final Integer _result = _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
          deleteByIdStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public LiveData<List<DBMusicInfo>> queryAll() {
    // With no where clause or order by, every row comes back in SQLite's own order.
    return queryList("");
  }

  @Override
  public LiveData<DBMusicInfo> queryById(final long recordID) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select " + COLUMNS + " from MusicInfo where recordID = ?", 1);
    _statement.bindLong(1, recordID);
    // Null while no row has this recordID.
    return db.getInvalidationTracker().createLiveData(new String[]{"MusicInfo"}, false, new Callable<DBMusicInfo>() {
      @Override
      public DBMusicInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Only the first matching row is read.
          return _cursor.moveToFirst() ? read(_cursor) : null;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<DBMusicInfo>> queryLatest(final long queryQuantity) {
    // For example, queryLatest(5) yields the five rows with the highest timeStamp, newest first.
    return queryList(" order by timeStamp desc limit ?", queryQuantity);
  }

  @Override
  public LiveData<List<DBMusicInfo>> queryRange(final long start, final long queryQuantity) {
    // SQLite reads "limit a, b" as offset a, count b.
    return queryList(" order by timeStamp desc limit ?, ?", start, queryQuantity);
  }

  /**
   * The arguments run count first, then offset, the reverse of queryRange. queryPage(10, 20) and
   * queryRange(20, 10) both give the 21st to 30th newest rows.
   */
  @Override
  public LiveData<List<DBMusicInfo>> queryPage(final long queryQuantity, final long start) {
    return queryList(" order by timeStamp desc limit ? offset ?", queryQuantity, start);
  }
}
