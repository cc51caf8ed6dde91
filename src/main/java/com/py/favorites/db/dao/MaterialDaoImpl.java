/*
 * Stores and reads DBMaterialBean objects as rows of the MaterialBean table through Room, keyed by
 * the recordID column. The four writes (insert, delete, update, deleteByRecordId) each return a
 * Guava ListenableFuture whose callable opens its own transaction, runs one prepared statement and
 * commits only if that statement does not throw. The five reads return LiveData built by the
 * database's invalidation tracker, so their query runs again whenever MaterialBean changes, and
 * each row is copied column by column into a new bean. All statements and queries belong to the
 * single RoomDatabase passed to the constructor.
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
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.common.util.concurrent.ListenableFuture;
import com.py.wzzsp.network.bean.DBMaterialBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class MaterialDaoImpl implements MaterialDao {
  /**
   * Database every adapter, statement and query runs against; it also supplies the transactions
   * used by the writes and the invalidation tracker behind the LiveData reads.
   */
  private final RoomDatabase db;

  /**
   * Holds the INSERT OR REPLACE statement and its binding; insert() reuses it on every call rather
   * than rebuilding the SQL.
   */
  private final EntityInsertionAdapter<DBMaterialBean> insertAdapter;

  /**
   * Deletes the row whose recordID equals the bean's id; no other field of the bean is looked at.
   */
  private final EntityDeletionOrUpdateAdapter<DBMaterialBean> deleteAdapter;

  /**
   * Rewrites all eleven columns of the row whose recordID equals the bean's id.
   */
  private final EntityDeletionOrUpdateAdapter<DBMaterialBean> updateAdapter;

  /**
   * Single-parameter delete by recordID; acquire and release let repeated calls share one compiled
   * statement instead of compiling a new one each time.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  /**
   * Only defines the SQL text and how bean fields map to parameters; the column order in each SQL
   * string must match the parameter indexes in its bind method.
   */
  public MaterialDaoImpl(RoomDatabase __db) {
    this.db = __db;
    this.insertAdapter = new EntityInsertionAdapter<DBMaterialBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes NULL when the bean's id is 0, so the table's key rule decides the
        // recordID; for example, id 0 stores NULL in recordID while id 7 stores 7. OR REPLACE
        // makes an insert whose id collides with an existing key replace that row instead of
        // failing.
        return "INSERT OR REPLACE INTO `MaterialBean` (`recordID`,`type`,`title`,`videourl`,`corverurl`,`duration`,`sampleurl`,`fontsize`,`timeStamp`,`localPath`,`template_url`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBMaterialBean value) {
        // Parameter 1 is id and parameter 9 is timeStamp, both bound with bindLong and no null
        // check; each string field is tested first and bound with bindNull when null, because
        // bindString does not accept null.
        stmt.bindLong(1, value.id);
        if (value.type == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.type);
        }
        if (value.title == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.title);
        }
        if (value.videourl == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.videourl);
        }
        if (value.corverurl == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.corverurl);
        }
        if (value.duration == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.duration);
        }
        if (value.sampleurl == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.sampleurl);
        }
        if (value.fontsize == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.fontsize);
        }
        stmt.bindLong(9, value.timeStamp);
        if (value.localPath == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.localPath);
        }
        if (value.template_url == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.template_url);
        }
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<DBMaterialBean>(__db) {
      @Override
      public String createQuery() {
        // Matching on recordID alone means a bean with an id that is not in the table deletes
        // nothing and makes handle() return 0.
        return "DELETE FROM `MaterialBean` WHERE `recordID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBMaterialBean value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<DBMaterialBean>(__db) {
      @Override
      public String createQuery() {
        // SET includes recordID, but it is bound to the same id as the WHERE clause, so the key
        // never changes. OR ABORT stops just this statement on a constraint violation, and the
        // exception then reaches update()'s caller through the future.
        return "UPDATE OR ABORT `MaterialBean` SET `recordID` = ?,`type` = ?,`title` = ?,`videourl` = ?,`corverurl` = ?,`duration` = ?,`sampleurl` = ?,`fontsize` = ?,`timeStamp` = ?,`localPath` = ?,`template_url` = ? WHERE `recordID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBMaterialBean value) {
        // Indexes 1 to 11 follow the SET list in the same order as the insert binding; index 12
        // below is the WHERE key.
        stmt.bindLong(1, value.id);
        if (value.type == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.type);
        }
        if (value.title == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.title);
        }
        if (value.videourl == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.videourl);
        }
        if (value.corverurl == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.corverurl);
        }
        if (value.duration == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.duration);
        }
        if (value.sampleurl == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.sampleurl);
        }
        if (value.fontsize == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.fontsize);
        }
        stmt.bindLong(9, value.timeStamp);
        if (value.localPath == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.localPath);
        }
        if (value.template_url == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.template_url);
        }
        // Same value as index 1; if they differed, the row would be found by one id and given
        // another.
        stmt.bindLong(12, value.id);
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose recordID equals the bound value, which is at most one when
        // recordID is unique.
        final String _query = "delete from MaterialBean where recordID = ?";
        return _query;
      }
    };
  }

  /**
   * Empty because every column maps straight to a long, int or String on the bean, so no type
   * converter classes are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Resolves to the row id returned by insertAndReturnId. When an existing id is replaced, this is
   * the id of the new row that took its place.
   */
  @Override
  public ListenableFuture<Long> insert(final DBMaterialBean value) {
    // The true argument runs the callable on the database's transaction executor, so the future
    // completes off the calling thread.
    return GuavaRoom.createListenableFuture(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          final long _result = insertAdapter.insertAndReturnId(value);
          // Reached only if the insert did not throw; otherwise endTransaction in the finally
          // block rolls back and the future fails with that exception.
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  /**
   * Resolves to the number of rows removed: 1 when the bean's id exists, 0 when it does not.
   */
  @Override
  public ListenableFuture<Integer> delete(final DBMaterialBean value) {
    return GuavaRoom.createListenableFuture(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        db.beginTransaction();
        try {
          // handle() returns the row count for this one bean, added to a total that starts at 0.
          _total += deleteAdapter.handle(value);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  /**
   * Resolves to the number of rows changed, so 0 means no row had the bean's id and nothing was
   * written.
   */
  @Override
  public ListenableFuture<Integer> update(final DBMaterialBean value) {
    return GuavaRoom.createListenableFuture(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        db.beginTransaction();
        try {
          // Same commit rule as insert: a thrown constraint error skips setTransactionSuccessful,
          // and the transaction is rolled back.
          _total += updateAdapter.handle(value);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  /**
   * Deletes by key alone, so the caller needs no bean; the future yields the number of rows
   * removed.
   */
  @Override
  public ListenableFuture<Integer> deleteByRecordId(final long recordId) {
    return GuavaRoom.createListenableFuture(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is taken from the shared holder and bound before the transaction opens; it
        // must be released on every path or the holder cannot hand it out again.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, recordId);
        db.beginTransaction();
        try {
          // executeUpdateDelete reports affected rows, e.g. 1 for an existing recordID and 0 for
          // an unknown one.
          final Integer _result = _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
          // Released after endTransaction so the statement is no longer in use when it goes back
          // for reuse.
          deleteAllStatement.release(_stmt);
        }
      }
    });
  }

  /**
   * Returns every row, in no defined order because the SQL has no ORDER BY.
   */
  @Override
  public LiveData<List<DBMaterialBean>> queryAll() {
    final String _sql = "select * from MaterialBean";
    // Acquired once when queryAll() is called and reused each time the LiveData recomputes; it is
    // returned to the pool only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Listing MaterialBean makes any insert, update or delete on that table trigger a rerun; false
    // means the read itself is not wrapped in a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"MaterialBean"}, false, new Callable<List<DBMaterialBean>>() {
      @Override
      public List<DBMaterialBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns are looked up by name once per run so the row loop reads by index; a missing
          // column throws here before any row is mapped.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordID");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfVideourl = CursorUtil.getColumnIndexOrThrow(_cursor, "videourl");
          final int _cursorIndexOfCorverurl = CursorUtil.getColumnIndexOrThrow(_cursor, "corverurl");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfSampleurl = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleurl");
          final int _cursorIndexOfFontsize = CursorUtil.getColumnIndexOrThrow(_cursor, "fontsize");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
          final int _cursorIndexOfTemplateUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "template_url");
          // Sized from the row count; an empty table yields an empty list, not null.
          final List<DBMaterialBean> _result = new ArrayList<DBMaterialBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DBMaterialBean _item;
            _item = new DBMaterialBean();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            // Each string column is tested with isNull so a SQL NULL leaves the bean field null;
            // id and timeStamp are read without such a test.
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item.type = null;
            } else {
              _item.type = _cursor.getString(_cursorIndexOfType);
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item.title = null;
            } else {
              _item.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfVideourl)) {
              _item.videourl = null;
            } else {
              _item.videourl = _cursor.getString(_cursorIndexOfVideourl);
            }
            if (_cursor.isNull(_cursorIndexOfCorverurl)) {
              _item.corverurl = null;
            } else {
              _item.corverurl = _cursor.getString(_cursorIndexOfCorverurl);
            }
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _item.duration = null;
            } else {
              _item.duration = _cursor.getString(_cursorIndexOfDuration);
            }
            if (_cursor.isNull(_cursorIndexOfSampleurl)) {
              _item.sampleurl = null;
            } else {
              _item.sampleurl = _cursor.getString(_cursorIndexOfSampleurl);
            }
            if (_cursor.isNull(_cursorIndexOfFontsize)) {
              _item.fontsize = null;
            } else {
              _item.fontsize = _cursor.getString(_cursorIndexOfFontsize);
            }
            _item.timeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            if (_cursor.isNull(_cursorIndexOfLocalPath)) {
              _item.localPath = null;
            } else {
              _item.localPath = _cursor.getString(_cursorIndexOfLocalPath);
            }
            if (_cursor.isNull(_cursorIndexOfTemplateUrl)) {
              _item.template_url = null;
            } else {
              _item.template_url = _cursor.getString(_cursorIndexOfTemplateUrl);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even when a column lookup or mapping step
          // throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query only when the callable is garbage collected; releasing it
        // sooner would leave later reruns with a recycled statement.
        _statement.release();
      }
    });
  }

  /**
   * The id is bound once when the method is called, so the returned LiveData always follows that
   * one recordID.
   */
  @Override
  public LiveData<DBMaterialBean> queryById(final long recordID) {
    final String _sql = "select  * from MaterialBean where recordID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding happens outside the callable, so every rerun reuses this value instead of binding
    // again.
    _statement.bindLong(_argIndex, recordID);
    return db.getInvalidationTracker().createLiveData(new String[]{"MaterialBean"}, false, new Callable<DBMaterialBean>() {
      @Override
      public DBMaterialBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordID");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfVideourl = CursorUtil.getColumnIndexOrThrow(_cursor, "videourl");
          final int _cursorIndexOfCorverurl = CursorUtil.getColumnIndexOrThrow(_cursor, "corverurl");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfSampleurl = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleurl");
          final int _cursorIndexOfFontsize = CursorUtil.getColumnIndexOrThrow(_cursor, "fontsize");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
          final int _cursorIndexOfTemplateUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "template_url");
          final DBMaterialBean _result;
          // Only the first matching row is read; when no row has the id, for example after
          // deleteByRecordId, observers receive null.
          if(_cursor.moveToFirst()) {
            _result = new DBMaterialBean();
            _result.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfType)) {
              _result.type = null;
            } else {
              _result.type = _cursor.getString(_cursorIndexOfType);
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _result.title = null;
            } else {
              _result.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfVideourl)) {
              _result.videourl = null;
            } else {
              _result.videourl = _cursor.getString(_cursorIndexOfVideourl);
            }
            if (_cursor.isNull(_cursorIndexOfCorverurl)) {
              _result.corverurl = null;
            } else {
              _result.corverurl = _cursor.getString(_cursorIndexOfCorverurl);
            }
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _result.duration = null;
            } else {
              _result.duration = _cursor.getString(_cursorIndexOfDuration);
            }
            if (_cursor.isNull(_cursorIndexOfSampleurl)) {
              _result.sampleurl = null;
            } else {
              _result.sampleurl = _cursor.getString(_cursorIndexOfSampleurl);
            }
            if (_cursor.isNull(_cursorIndexOfFontsize)) {
              _result.fontsize = null;
            } else {
              _result.fontsize = _cursor.getString(_cursorIndexOfFontsize);
            }
            _result.timeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            if (_cursor.isNull(_cursorIndexOfLocalPath)) {
              _result.localPath = null;
            } else {
              _result.localPath = _cursor.getString(_cursorIndexOfLocalPath);
            }
            if (_cursor.isNull(_cursorIndexOfTemplateUrl)) {
              _result.template_url = null;
            } else {
              _result.template_url = _cursor.getString(_cursorIndexOfTemplateUrl);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing here also covers the null result path, where the cursor was opened but no row
          // was mapped.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same release rule as queryAll: the bound query must survive as long as the LiveData may
        // recompute.
        _statement.release();
      }
    });
  }

  /**
   * Returns up to queryQuantity rows, newest timeStamp first, after skipping start rows; for
   * example start 20 and queryQuantity 10 give the 21st to 30th newest rows.
   */
  @Override
  public LiveData<List<DBMaterialBean>> queryRange(final long start, final long queryQuantity) {
    // SQLite reads "limit a, b" as offset a, count b
    final String _sql = "select  * from MaterialBean order by timeStamp desc limit ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // start goes to the first placeholder and queryQuantity to the second, matching the
    // offset-then-count form of the SQL.
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, queryQuantity);
    return db.getInvalidationTracker().createLiveData(new String[]{"MaterialBean"}, false, new Callable<List<DBMaterialBean>>() {
      @Override
      public List<DBMaterialBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordID");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfVideourl = CursorUtil.getColumnIndexOrThrow(_cursor, "videourl");
          final int _cursorIndexOfCorverurl = CursorUtil.getColumnIndexOrThrow(_cursor, "corverurl");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfSampleurl = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleurl");
          final int _cursorIndexOfFontsize = CursorUtil.getColumnIndexOrThrow(_cursor, "fontsize");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
          final int _cursorIndexOfTemplateUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "template_url");
          // When start is past the last row, the cursor is empty and this list stays empty.
          final List<DBMaterialBean> _result = new ArrayList<DBMaterialBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DBMaterialBean _item;
            _item = new DBMaterialBean();
            // Mapping is the same as in queryAll; only the SQL and its bound values differ between
            // the list queries.
            _item.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item.type = null;
            } else {
              _item.type = _cursor.getString(_cursorIndexOfType);
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item.title = null;
            } else {
              _item.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfVideourl)) {
              _item.videourl = null;
            } else {
              _item.videourl = _cursor.getString(_cursorIndexOfVideourl);
            }
            if (_cursor.isNull(_cursorIndexOfCorverurl)) {
              _item.corverurl = null;
            } else {
              _item.corverurl = _cursor.getString(_cursorIndexOfCorverurl);
            }
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _item.duration = null;
            } else {
              _item.duration = _cursor.getString(_cursorIndexOfDuration);
            }
            if (_cursor.isNull(_cursorIndexOfSampleurl)) {
              _item.sampleurl = null;
            } else {
              _item.sampleurl = _cursor.getString(_cursorIndexOfSampleurl);
            }
            if (_cursor.isNull(_cursorIndexOfFontsize)) {
              _item.fontsize = null;
            } else {
              _item.fontsize = _cursor.getString(_cursorIndexOfFontsize);
            }
            _item.timeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            if (_cursor.isNull(_cursorIndexOfLocalPath)) {
              _item.localPath = null;
            } else {
              _item.localPath = _cursor.getString(_cursorIndexOfLocalPath);
            }
            if (_cursor.isNull(_cursorIndexOfTemplateUrl)) {
              _item.template_url = null;
            } else {
              _item.template_url = _cursor.getString(_cursorIndexOfTemplateUrl);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on each rerun, while the bound query itself stays alive for the
          // next one.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the same rows as queryRange for the same arguments, but through LIMIT ... OFFSET, so
   * the placeholder order is reversed; queryPage(20, 10) binds limit 10 and offset 20.
   */
  @Override
  public LiveData<List<DBMaterialBean>> queryPage(final long start, final long queryQuantity) {
    final String _sql = "select  * from MaterialBean order by timeStamp desc limit ? offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // queryQuantity is bound first here because LIMIT comes before OFFSET in this SQL; swapping
    // the two bindings would swap page size and skip count.
    _statement.bindLong(_argIndex, queryQuantity);
    _argIndex = 2;
    _statement.bindLong(_argIndex, start);
    return db.getInvalidationTracker().createLiveData(new String[]{"MaterialBean"}, false, new Callable<List<DBMaterialBean>>() {
      @Override
      public List<DBMaterialBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordID");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfVideourl = CursorUtil.getColumnIndexOrThrow(_cursor, "videourl");
          final int _cursorIndexOfCorverurl = CursorUtil.getColumnIndexOrThrow(_cursor, "corverurl");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfSampleurl = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleurl");
          final int _cursorIndexOfFontsize = CursorUtil.getColumnIndexOrThrow(_cursor, "fontsize");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
          final int _cursorIndexOfTemplateUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "template_url");
          // A page past the end gives an empty list; a short last page gives fewer than
          // queryQuantity items.
          final List<DBMaterialBean> _result = new ArrayList<DBMaterialBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DBMaterialBean _item;
            _item = new DBMaterialBean();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item.type = null;
            } else {
              _item.type = _cursor.getString(_cursorIndexOfType);
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item.title = null;
            } else {
              _item.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfVideourl)) {
              _item.videourl = null;
            } else {
              _item.videourl = _cursor.getString(_cursorIndexOfVideourl);
            }
            if (_cursor.isNull(_cursorIndexOfCorverurl)) {
              _item.corverurl = null;
            } else {
              _item.corverurl = _cursor.getString(_cursorIndexOfCorverurl);
            }
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _item.duration = null;
            } else {
              _item.duration = _cursor.getString(_cursorIndexOfDuration);
            }
            if (_cursor.isNull(_cursorIndexOfSampleurl)) {
              _item.sampleurl = null;
            } else {
              _item.sampleurl = _cursor.getString(_cursorIndexOfSampleurl);
            }
            if (_cursor.isNull(_cursorIndexOfFontsize)) {
              _item.fontsize = null;
            } else {
              _item.fontsize = _cursor.getString(_cursorIndexOfFontsize);
            }
            _item.timeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            if (_cursor.isNull(_cursorIndexOfLocalPath)) {
              _item.localPath = null;
            } else {
              _item.localPath = _cursor.getString(_cursorIndexOfLocalPath);
            }
            if (_cursor.isNull(_cursorIndexOfTemplateUrl)) {
              _item.template_url = null;
            } else {
              _item.template_url = _cursor.getString(_cursorIndexOfTemplateUrl);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // Freed in finally like the other reads, so a failed mapping does not leave the cursor
          // open.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only on collection, for the same reason as in the other LiveData queries.
        _statement.release();
      }
    });
  }

  /**
   * Returns at most queryQuantity rows with the largest timeStamp values; queryLatest(5) on a
   * table of 3 rows returns all 3. Rows with equal timeStamp come in no defined order.
   */
  @Override
  public LiveData<List<DBMaterialBean>> queryLatest(final long queryQuantity) {
    final String _sql = "select  * from MaterialBean order by timeStamp desc limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Only one placeholder, so this is the same as queryPage with start 0.
    _statement.bindLong(_argIndex, queryQuantity);
    return db.getInvalidationTracker().createLiveData(new String[]{"MaterialBean"}, false, new Callable<List<DBMaterialBean>>() {
      @Override
      public List<DBMaterialBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordID");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfVideourl = CursorUtil.getColumnIndexOrThrow(_cursor, "videourl");
          final int _cursorIndexOfCorverurl = CursorUtil.getColumnIndexOrThrow(_cursor, "corverurl");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfSampleurl = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleurl");
          final int _cursorIndexOfFontsize = CursorUtil.getColumnIndexOrThrow(_cursor, "fontsize");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
          final int _cursorIndexOfTemplateUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "template_url");
          // The capacity is the number of rows actually returned, which is at most queryQuantity.
          final List<DBMaterialBean> _result = new ArrayList<DBMaterialBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DBMaterialBean _item;
            _item = new DBMaterialBean();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item.type = null;
            } else {
              _item.type = _cursor.getString(_cursorIndexOfType);
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item.title = null;
            } else {
              _item.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfVideourl)) {
              _item.videourl = null;
            } else {
              _item.videourl = _cursor.getString(_cursorIndexOfVideourl);
            }
            if (_cursor.isNull(_cursorIndexOfCorverurl)) {
              _item.corverurl = null;
            } else {
              _item.corverurl = _cursor.getString(_cursorIndexOfCorverurl);
            }
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _item.duration = null;
            } else {
              _item.duration = _cursor.getString(_cursorIndexOfDuration);
            }
            if (_cursor.isNull(_cursorIndexOfSampleurl)) {
              _item.sampleurl = null;
            } else {
              _item.sampleurl = _cursor.getString(_cursorIndexOfSampleurl);
            }
            if (_cursor.isNull(_cursorIndexOfFontsize)) {
              _item.fontsize = null;
            } else {
              _item.fontsize = _cursor.getString(_cursorIndexOfFontsize);
            }
            // timeStamp is read as a long and drives the ordering of this and the other
            // newest-first queries.
            _item.timeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            if (_cursor.isNull(_cursorIndexOfLocalPath)) {
              _item.localPath = null;
            } else {
              _item.localPath = _cursor.getString(_cursorIndexOfLocalPath);
            }
            if (_cursor.isNull(_cursorIndexOfTemplateUrl)) {
              _item.template_url = null;
            } else {
              _item.template_url = _cursor.getString(_cursorIndexOfTemplateUrl);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the list is handed to the LiveData, so the list holds no
          // reference to it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the bound query to Room's pool when the callable is collected.
        _statement.release();
      }
    });
  }
}
