/*
 * Stores and reads browsing-history rows in the Room table HistoryRecords, which has the columns
 * recordID, timeStamp and record. The constructor builds one reusable statement adapter for each
 * write, and insert, delete, update and deleteByRecordId each run that statement inside an
 * explicit transaction on Room's query executor, returning a ListenableFuture. Most reads return
 * LiveData that is tied to the HistoryRecords table, so Room runs the query again after any write
 * to that table. The exception is queryByRecord, which runs immediately on the calling thread. The
 * database passed to the constructor is shared by every adapter and query here.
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
import com.py.wzzsp.network.bean.DBHistoryRecords;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class HistoryRecordsDaoImpl implements HistoryDao {
  /**
   * The Room database that all adapters, statements and queries in this class run against. It also
   * supplies the transactions and the invalidation tracker.
   */
  private final RoomDatabase database;

  /**
   * Builds the insert statement used by insert. Its bind method fills the placeholders in the same
   * order as the column list in the SQL.
   */
  private final EntityInsertionAdapter<DBHistoryRecords> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<DBHistoryRecords> deletionAdapter;

  private final EntityDeletionOrUpdateAdapter<DBHistoryRecords> updateAdapter;

  private final SharedSQLiteStatement deleteAllStatement;

  public HistoryRecordsDaoImpl(RoomDatabase database) {
    this.database = database;
    insertionAdapter = new EntityInsertionAdapter<DBHistoryRecords>(database) {
      @Override
      public String createQuery() {
        // nullif turns a recordID of 0 into NULL, so an unsaved entity with the default id is
        // written without an explicit key. Because of OR REPLACE, a constraint conflict replaces
        // the existing row instead of failing.
        return "INSERT OR REPLACE INTO `HistoryRecords` (`recordID`,`timeStamp`,`record`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBHistoryRecords value) {
        stmt.bindLong(1, value.recordID);
        stmt.bindLong(2, value.timeStamp);
        // A null record is bound as SQL NULL, because bindString cannot take null.
        if (value.record == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.record);
        }
      }
    };
    // Deletes by key only: just recordID is bound, so the entity's other fields do not affect
    // which row is removed.
    deletionAdapter = new EntityDeletionOrUpdateAdapter<DBHistoryRecords>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `HistoryRecords` WHERE `recordID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBHistoryRecords value) {
        stmt.bindLong(1, value.recordID);
      }
    };
    updateAdapter = new EntityDeletionOrUpdateAdapter<DBHistoryRecords>(database) {
      @Override
      public String createQuery() {
        // recordID is bound twice, to parameter 1 in SET and to parameter 4 in WHERE, so the key
        // never changes. OR ABORT makes a constraint violation undo this statement instead of
        // skipping the row.
        return "UPDATE OR ABORT `HistoryRecords` SET `recordID` = ?,`timeStamp` = ?,`record` = ? WHERE `recordID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBHistoryRecords value) {
        stmt.bindLong(1, value.recordID);
        stmt.bindLong(2, value.timeStamp);
        if (value.record == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.record);
        }
        stmt.bindLong(4, value.recordID);
      }
    };
    // A reusable one-row delete for deleteByRecordId. Its single parameter is a recordID, so one
    // call removes at most the rows with that id.
    deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "delete from HistoryRecords where recordID = ?";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed, because every column maps directly to a long or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public ListenableFuture<Long> insert(final DBHistoryRecords historyRecord) {
    // The true argument tells GuavaRoom to run the callable on the database's transaction
    // executor. The future completes with the callable's return value or with its exception.
    return GuavaRoom.createListenableFuture(database, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If setTransactionSuccessful is never reached, endTransaction rolls the insert back. The
        // exception still reaches the future.
        database.beginTransaction();
        try {
          // insertAndReturnId returns the rowid of the inserted or replacing row. When the entity
          // had recordID 0, this is how the caller learns the key the database assigned.
          long _result = insertionAdapter.insertAndReturnId(historyRecord);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public ListenableFuture<Integer> delete(final DBHistoryRecords historyRecord) {
    return GuavaRoom.createListenableFuture(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        database.beginTransaction();
        try {
          // handle returns the number of rows removed. This is 0 when no row has the entity's
          // recordID, and that case is not treated as an error.
          int _total = deletionAdapter.handle(historyRecord);
          database.setTransactionSuccessful();
          return _total;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public ListenableFuture<Integer> update(final DBHistoryRecords historyRecord) {
    return GuavaRoom.createListenableFuture(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        database.beginTransaction();
        try {
          // The result is the number of rows changed, so 0 means no row has that recordID. Nothing
          // is inserted in that case.
          int _total = updateAdapter.handle(historyRecord);
          database.setTransactionSuccessful();
          return _total;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public ListenableFuture<Integer> deleteByRecordId(final long recordID) {
    return GuavaRoom.createListenableFuture(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The shared statement must go back through release in the finally block. Otherwise the
        // next call to acquire would have to compile a new statement. The id is bound before the
        // transaction starts, because binding does not touch the database.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, recordID);
        database.beginTransaction();
        try {
          // executeUpdateDelete returns the number of deleted rows, either 0 or the number
          // matching recordID.
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          // The statement is released after endTransaction, so it cannot be reused while this
          // transaction is still open.
          deleteAllStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public LiveData<FavRecordResult.FavRecordResultItem> queryById(final long recordID) {
    final String _sql = "select recordID, timeStamp, record from HistoryRecords where recordID = ?";
    // The query is acquired and bound once here, and every LiveData refresh reruns the same bound
    // statement. For that reason it is released only in finalize, when the callable itself is
    // garbage-collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordID);
    // The false argument runs the query outside a transaction. The table-name array is what makes
    // any write to HistoryRecords trigger a new call.
    return database.getInvalidationTracker().createLiveData(new String[]{"HistoryRecords"}, false, new Callable<FavRecordResult.FavRecordResultItem>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public FavRecordResult.FavRecordResultItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // These fixed indexes match the column order of the SELECT. Changing the column list
          // means changing these indexes and the reads below.
          final int _cursorIndexOfRecordID = 0;
          final int _cursorIndexOfTimeStamp = 1;
          final int _cursorIndexOfRecord = 2;
          final FavRecordResult.FavRecordResultItem _result;
          // Only the first row is read. When no row has the id, the LiveData emits null instead of
          // an item.
          if(_cursor.moveToFirst()) {
            _result = new FavRecordResult.FavRecordResultItem();
            _result.recordID = _cursor.getInt(_cursorIndexOfRecordID);
            _result.timeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            if (_cursor.isNull(_cursorIndexOfRecord)) {
              _result.record = null;
            } else {
              _result.record = _cursor.getString(_cursorIndexOfRecord);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public FavRecordResult.FavRecordResultItem queryByRecord(final String record) {
    final String _sql = "select recordID, timeStamp, record from HistoryRecords where record = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds SQL NULL. In SQL, "record = NULL" is never true, so a null argument
    // makes the method return null.
    if (record == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, record);
    }
    // This guards against a blocking query being issued from inside a suspending (coroutine)
    // transaction.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final FavRecordResult.FavRecordResultItem _result;
      // The SQL has no ORDER BY, so when several rows share the same record, the row returned is
      // whichever SQLite yields first.
      if(_cursor.moveToFirst()) {
        _result = new FavRecordResult.FavRecordResultItem();
        _result.recordID = _cursor.getInt(0);
        _result.timeStamp = _cursor.getLong(1);
        if (_cursor.isNull(2)) {
          _result.record = null;
        } else {
          _result.record = _cursor.getString(2);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<FavRecordResult.FavRecordResultItem>> queryAll() {
    // Without ORDER BY, the list order is whatever SQLite returns. An empty table produces an
    // empty list, never null.
    final String _sql = "select recordID, timeStamp, record from HistoryRecords";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return database.getInvalidationTracker().createLiveData(new String[]{"HistoryRecords"}, false, new Callable<List<FavRecordResult.FavRecordResultItem>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<FavRecordResult.FavRecordResultItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfRecordID = 0;
          final int _cursorIndexOfTimeStamp = 1;
          final int _cursorIndexOfRecord = 2;
          // getCount sizes the list once, so it does not grow while rows are added.
          final List<FavRecordResult.FavRecordResultItem> _result = new ArrayList<FavRecordResult.FavRecordResultItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FavRecordResult.FavRecordResultItem _item;
            _item = new FavRecordResult.FavRecordResultItem();
            _item.recordID = _cursor.getInt(_cursorIndexOfRecordID);
            _item.timeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            if (_cursor.isNull(_cursorIndexOfRecord)) {
              _item.record = null;
            } else {
              _item.record = _cursor.getString(_cursorIndexOfRecord);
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
  public LiveData<List<FavRecordResult.FavRecordResultItem>> queryRange(final long start,
      final long queryQuantity) {
    // In SQLite, "LIMIT a, b" means skip a rows and return b rows. So start is the offset and
    // queryQuantity is the count. For example, start 20 and quantity 10 give the 21st to 30th
    // newest rows. A negative quantity removes the limit.
    final String _sql = "select recordID, timeStamp, record from HistoryRecords order by timeStamp desc limit ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // start fills the first placeholder because, in the "limit ?, ?" form, the offset comes first.
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, queryQuantity);
    return database.getInvalidationTracker().createLiveData(new String[]{"HistoryRecords"}, false, new Callable<List<FavRecordResult.FavRecordResultItem>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<FavRecordResult.FavRecordResultItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfRecordID = 0;
          final int _cursorIndexOfTimeStamp = 1;
          final int _cursorIndexOfRecord = 2;
          // Rows arrive newest first because of the ORDER BY. An offset past the end produces an
          // empty list.
          final List<FavRecordResult.FavRecordResultItem> _result = new ArrayList<FavRecordResult.FavRecordResultItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FavRecordResult.FavRecordResultItem _item;
            _item = new FavRecordResult.FavRecordResultItem();
            _item.recordID = _cursor.getInt(_cursorIndexOfRecordID);
            _item.timeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            if (_cursor.isNull(_cursorIndexOfRecord)) {
              _item.record = null;
            } else {
              _item.record = _cursor.getString(_cursorIndexOfRecord);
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
  public LiveData<List<FavRecordResult.FavRecordResultItem>> queryLatest(final long queryQuantity) {
    // Returns the queryQuantity rows with the largest timeStamp, newest first. For example, 5
    // gives the five most recent entries, or fewer if the table holds fewer rows.
    final String _sql = "select recordID, timeStamp, record from HistoryRecords order by timeStamp desc limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, queryQuantity);
    return database.getInvalidationTracker().createLiveData(new String[]{"HistoryRecords"}, false, new Callable<List<FavRecordResult.FavRecordResultItem>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<FavRecordResult.FavRecordResultItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfRecordID = 0;
          final int _cursorIndexOfTimeStamp = 1;
          final int _cursorIndexOfRecord = 2;
          final List<FavRecordResult.FavRecordResultItem> _result = new ArrayList<FavRecordResult.FavRecordResultItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FavRecordResult.FavRecordResultItem _item;
            _item = new FavRecordResult.FavRecordResultItem();
            _item.recordID = _cursor.getInt(_cursorIndexOfRecordID);
            _item.timeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            if (_cursor.isNull(_cursorIndexOfRecord)) {
              _item.record = null;
            } else {
              _item.record = _cursor.getString(_cursorIndexOfRecord);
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
  public LiveData<List<FavRecordResult.FavRecordResultItem>> queryPage(final long start,
      final long queryQuantity) {
    // Same result as queryRange, but written with "LIMIT count OFFSET skip". The placeholders
    // therefore appear in the opposite order.
    final String _sql = "select recordID, timeStamp, record from HistoryRecords order by timeStamp desc limit ? offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // queryQuantity binds first and start binds second, the opposite of queryRange, to match the
    // LIMIT then OFFSET order. For example, start 40 and quantity 20 return the 41st to 60th
    // newest rows.
    _statement.bindLong(_argIndex, queryQuantity);
    _argIndex = 2;
    _statement.bindLong(_argIndex, start);
    return database.getInvalidationTracker().createLiveData(new String[]{"HistoryRecords"}, false, new Callable<List<FavRecordResult.FavRecordResultItem>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<FavRecordResult.FavRecordResultItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfRecordID = 0;
          final int _cursorIndexOfTimeStamp = 1;
          final int _cursorIndexOfRecord = 2;
          final List<FavRecordResult.FavRecordResultItem> _result = new ArrayList<FavRecordResult.FavRecordResultItem>(_cursor.getCount());
          // moveToNext starts before the first row, so every row, including the first, is mapped
          // into a new item in timeStamp-descending order.
          while(_cursor.moveToNext()) {
            final FavRecordResult.FavRecordResultItem _item;
            _item = new FavRecordResult.FavRecordResultItem();
            _item.recordID = _cursor.getInt(_cursorIndexOfRecordID);
            _item.timeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            if (_cursor.isNull(_cursorIndexOfRecord)) {
              _item.record = null;
            } else {
              _item.record = _cursor.getString(_cursorIndexOfRecord);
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
}
