/*
 * Stores and reads favorite records in the FavoriteRecords table through Room. Each write (insert,
 * update, delete by entity, by id, or all rows) runs inside its own transaction and is handed back
 * as a ListenableFuture. Each read returns LiveData that runs its query again whenever the table
 * changes. The constructor builds the insert, update and delete statements once against the shared
 * database, and every later call reuses them. Each read copies the three selected columns of a row
 * into a FavRecordResultItem.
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
import com.py.favorites.db.dao.FavRecordResult.FavRecordResultItem;
import com.py.wzzsp.network.bean.DBFavoriteRecords;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteRecordsDaoImpl implements FavoriteRecordDao {
  // Database shared by every adapter, statement and query in this class; all transactions and
  // invalidation tracking go through it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DBFavoriteRecords> __insertionAdapterOfDBFavoriteRecords;

  private final EntityDeletionOrUpdateAdapter<DBFavoriteRecords> __deletionAdapterOfDBFavoriteRecords;

  private final EntityDeletionOrUpdateAdapter<DBFavoriteRecords> __updateAdapterOfDBFavoriteRecords;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRecord;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRecords;

  public FavoriteRecordsDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // nullif turns a recordID of 0 into NULL, so the database assigns the key. OR REPLACE means a
    // record whose id already exists overwrites that row instead of failing.
    this.__insertionAdapterOfDBFavoriteRecords = new EntityInsertionAdapter<DBFavoriteRecords>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `FavoriteRecords` (`recordID`,`timeStamp`,`record`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DBFavoriteRecords value) {
        // Binding order must match the column list in the query: id, timestamp, then record text.
        statement.bindLong(1, value.recordID);
        statement.bindLong(2, value.timeStamp);
        // A null record is bound as SQL NULL, since bindString cannot take null.
        if (value.record == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.record);
        }
      }
    };
    // Deletes by primary key only, so the other fields of the passed record are ignored.
    this.__deletionAdapterOfDBFavoriteRecords = new EntityDeletionOrUpdateAdapter<DBFavoriteRecords>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `FavoriteRecords` WHERE `recordID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DBFavoriteRecords value) {
        statement.bindLong(1, value.recordID);
      }
    };
    // OR ABORT makes a constraint violation fail this statement rather than replace a row.
    this.__updateAdapterOfDBFavoriteRecords = new EntityDeletionOrUpdateAdapter<DBFavoriteRecords>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `FavoriteRecords` SET `recordID` = ?,`timeStamp` = ?,`record` = ? WHERE `recordID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DBFavoriteRecords value) {
        statement.bindLong(1, value.recordID);
        statement.bindLong(2, value.timeStamp);
        if (value.record == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.record);
        }
        // The fourth parameter is the WHERE key; it is the same id as the first, so an update
        // never changes a row's key. A record with no matching id updates 0 rows.
        statement.bindLong(4, value.recordID);
      }
    };
    // Shared statements are compiled once and handed out by acquire(); each user must release()
    // them again.
    this.__preparedStmtOfDeleteRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from FavoriteRecords where recordID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRecords = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from FavoriteRecords";
        return _query;
      }
    };
  }

  // Returns an empty list because every column is a plain long or string and needs no type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public LiveData<List<FavRecordResultItem>> getRecordsPaged(final long start,
      final long queryQuantity) {
    final String _sql = "select recordID, timeStamp, record from FavoriteRecords order by timeStamp desc limit ? offset ?";
    // The query holds two bound arguments, filled below in SQL order: LIMIT first, then OFFSET.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, queryQuantity);
    _argIndex = 2;
    // With start = 20 and queryQuantity = 10, this returns the 21st to 30th newest records.
    _statement.bindLong(_argIndex, start);
    // The false flag means the query is not wrapped in a transaction. The callable runs again
    // after each write that invalidates FavoriteRecords, so observers always get a fresh list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"FavoriteRecords"}, false, new Callable<List<FavRecordResultItem>>() {
      @Override
      protected void finalize() {
        // The pooled query is released only when the callable is collected, because the LiveData
        // may re-run the same bound statement many times.
        _statement.release();
      }

      @Override
      public List<FavRecordResultItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized from the row count; an empty table yields an empty list, never null.
          final List<FavRecordResultItem> _result = new ArrayList<FavRecordResultItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FavRecordResultItem _item;
            _item = new FavRecordResultItem();
            // Columns are read by position, in the order of the select list.
            _item.recordID = _cursor.getInt(0);
            _item.timeStamp = _cursor.getLong(1);
            if (_cursor.isNull(2)) {
              _item.record = null;
            } else {
              _item.record = _cursor.getString(2);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public ListenableFuture<Integer> delete(final DBFavoriteRecords record) {
    // The true flag marks the work as transactional. The future completes with the callable's
    // result or fails with its exception.
    return GuavaRoom.createListenableFuture(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns how many rows the delete removed: 0 if no row had that id.
          final Integer _result = __deletionAdapterOfDBFavoriteRecords.handle(record);
          // If handle throws, this line is skipped, so endTransaction rolls the delete back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public LiveData<List<FavRecordResultItem>> getAllRecords() {
    // No ordering is given, so the rows come back in whatever order SQLite returns them.
    final String _sql = "select recordID, timeStamp, record from FavoriteRecords";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"FavoriteRecords"}, false, new Callable<List<FavRecordResultItem>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<FavRecordResultItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<FavRecordResultItem> _result = new ArrayList<FavRecordResultItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FavRecordResultItem _item;
            _item = new FavRecordResultItem();
            _item.recordID = _cursor.getInt(0);
            _item.timeStamp = _cursor.getLong(1);
            if (_cursor.isNull(2)) {
              _item.record = null;
            } else {
              _item.record = _cursor.getString(2);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public LiveData<List<FavRecordResultItem>> getLatestRecords(final long queryQuantity) {
    // Newest records first, at most queryQuantity of them, with no offset.
    final String _sql = "select recordID, timeStamp, record from FavoriteRecords order by timeStamp desc limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, queryQuantity);
    return __db.getInvalidationTracker().createLiveData(new String[]{"FavoriteRecords"}, false, new Callable<List<FavRecordResultItem>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<FavRecordResultItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<FavRecordResultItem> _result = new ArrayList<FavRecordResultItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FavRecordResultItem _item;
            _item = new FavRecordResultItem();
            _item.recordID = _cursor.getInt(0);
            _item.timeStamp = _cursor.getLong(1);
            if (_cursor.isNull(2)) {
              _item.record = null;
            } else {
              _item.record = _cursor.getString(2);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public ListenableFuture<Integer> deleteRecord(final long recordId) {
    return GuavaRoom.createListenableFuture(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The id is bound before the transaction begins. The statement is returned in the finally
        // block whatever the outcome, so the next call can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecord.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, recordId);
        __db.beginTransaction();
        try {
          // The row count is 1 when the id existed and 0 otherwise.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteRecord.release(_stmt);
        }
      }
    });
  }

  @Override
  public ListenableFuture<Integer> update(final DBFavoriteRecords record) {
    return GuavaRoom.createListenableFuture(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns how many rows were changed: 0 when the id is absent.
          final Integer _result = __updateAdapterOfDBFavoriteRecords.handle(record);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public ListenableFuture<Integer> deleteAllRecords() {
    return GuavaRoom.createListenableFuture(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // This statement has no parameters, so it is executed as acquired.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRecords.acquire();
        __db.beginTransaction();
        try {
          // Returns the number of rows removed; an already empty table gives 0.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllRecords.release(_stmt);
        }
      }
    });
  }

  @Override
  public ListenableFuture<Long> insert(final DBFavoriteRecords record) {
    return GuavaRoom.createListenableFuture(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row id of the inserted or replaced row, including a key the database
          // assigned when recordID was 0.
          final Long _result = __insertionAdapterOfDBFavoriteRecords.insertAndReturnId(record);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public LiveData<List<FavRecordResultItem>> getRecordsRange(final long start,
      final long queryQuantity) {
    // In SQLite, "limit a, b" means offset a and count b, so start is bound first here, unlike the
    // LIMIT ... OFFSET order in getRecordsPaged.
    final String _sql = "select recordID, timeStamp, record from FavoriteRecords order by timeStamp desc limit ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    // With start = 0 and queryQuantity = 5, this returns the five newest records.
    _statement.bindLong(_argIndex, queryQuantity);
    return __db.getInvalidationTracker().createLiveData(new String[]{"FavoriteRecords"}, false, new Callable<List<FavRecordResultItem>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<FavRecordResultItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<FavRecordResultItem> _result = new ArrayList<FavRecordResultItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FavRecordResultItem _item;
            _item = new FavRecordResultItem();
            // recordID is read with getInt, although the key is written as a long.
            _item.recordID = _cursor.getInt(0);
            _item.timeStamp = _cursor.getLong(1);
            if (_cursor.isNull(2)) {
              _item.record = null;
            } else {
              _item.record = _cursor.getString(2);
            }
            _result.add(_item);
          }
          // Like the other reads, this returns every row of the page, each holding id, timestamp
          // and possibly null record text.
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
}
