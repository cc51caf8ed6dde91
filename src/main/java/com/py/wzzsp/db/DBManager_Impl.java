/*
 * Implements the Room database for DBManager at schema version 5, covering five tables:
 * FavoriteRecords, HistoryRecords, WorkInfo, MaterialBean and MusicInfo. createOpenHelper wraps a
 * RoomOpenHelper delegate inside the SupportSQLiteOpenHelper from the configured factory. Room
 * drives that delegate on open: createAllTables and onCreate for a new file, migration or
 * dropAllTables for an older version, then onValidateSchema and onOpen. The same five table names
 * appear in createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and
 * clearAllTables, and each of those must agree. The DAO accessors build each DAO lazily, once per
 * database instance, guarded by volatile fields and a lock on this.
 */
package com.py.wzzsp.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.py.favorites.db.dao.FavoriteRecordDao;
import com.py.favorites.db.dao.FavoriteRecordsDaoImpl;
import com.py.favorites.db.dao.HistoryDao;
import com.py.favorites.db.dao.HistoryRecordsDaoImpl;
import com.py.favorites.db.dao.MaterialDao;
import com.py.favorites.db.dao.MaterialDaoImpl;
import com.py.favorites.db.dao.MusicDao;
import com.py.favorites.db.dao.MusicInfoDaoImpl;
import com.py.favorites.db.dao.WorkInfoDao;
import com.py.favorites.db.dao.WorkInfoDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

/**
 * Concrete DBManager whose abstract DAO accessors are implemented below; Room's database builder
 * instantiates it and calls createOpenHelper and createInvalidationTracker while initializing it.
 */
public final class DBManager_Impl extends DBManager {
    /**
     * Holds the FavoriteRecordDao handed out by auxiliaryDao; volatile so the unsynchronized null
     * check there sees a fully constructed instance.
     */
    private volatile FavoriteRecordDao workDao;

    /**
     * Holds the HistoryDao handed out by historyDao; field names here do not follow the accessor
     * names, so match fields to accessors by type when editing.
     */
    private volatile HistoryDao materialDao;

    /**
     * Holds the WorkInfoDao handed out by workInfoDao.
     */
    private volatile WorkInfoDao favoriteDao;

    /**
     * Holds the MusicDao handed out by musicDao.
     */
    private volatile MusicDao musicDao;

    /**
     * Holds the MaterialDao handed out by materialDao.
     */
    private volatile MaterialDao historyDao;

    /**
     * Builds the delegate that owns all schema work. It passes two hashes to RoomOpenHelper: the
     * first must equal the hash written into room_master_table by createAllTables, and the second
     * is accepted as a legacy hash when an existing database is checked.
     */
    @Override
    protected androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate is created with version 5. A database file at a different version goes
        // through the migrations supplied by the builder, or through dropAllTables if destructive
        // fallback is allowed.
        final androidx.room.RoomOpenHelper _openHelper = new androidx.room.RoomOpenHelper(config, new androidx.room.RoomOpenHelper.Delegate(5) {
            // Runs only when the database file is new. IF NOT EXISTS makes a repeated call
            // harmless, and statement order does not matter because no table references another.
            @Override
            public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // Every column definition here must match the TableInfo entries built in
                // onValidateSchema, down to type and NOT NULL, or the next open fails validation.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteRecords` (`recordID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timeStamp` INTEGER NOT NULL, `record` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `HistoryRecords` (`recordID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timeStamp` INTEGER NOT NULL, `record` TEXT)");
                // Of the 35 WorkInfo columns, only videoRatio (REAL), frameRate and type (INTEGER)
                // are NOT NULL besides the key; all the other columns are nullable TEXT.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `WorkInfo` (`workID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timeStamp` INTEGER NOT NULL, `field` TEXT, `keyField` TEXT, `imagesUrl` TEXT, `imageLocal` TEXT, `videoLocal` TEXT, `mp3Url` TEXT, `mp4Url` TEXT, `srtUrl` TEXT, `txt` TEXT, `mainIdea` TEXT, `title` TEXT, `userId` TEXT, `status` TEXT, `imageSavePath` TEXT, `ttsSavePath` TEXT, `anchorId` TEXT, `anchorName` TEXT, `anchorSpeed` TEXT, `anchorVolume` TEXT, `bgmPath` TEXT, `bgmVolume` TEXT, `videoRatio` REAL NOT NULL, `resolution` TEXT, `videoSubtitle` TEXT, `videoSubtitlePosition` TEXT, `videoSubtitleColor` TEXT, `videoSubtitleSize` TEXT, `mp4CachePath` TEXT, `mp4ExportPath` TEXT, `frameRate` INTEGER NOT NULL, `type` INTEGER NOT NULL, `error` TEXT, `bgmTemplate` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `MaterialBean` (`recordID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `title` TEXT, `videourl` TEXT, `corverurl` TEXT, `duration` TEXT, `sampleurl` TEXT, `fontsize` TEXT, `timeStamp` INTEGER NOT NULL, `localPath` TEXT, `template_url` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `MusicInfo` (`recordID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timeStamp` INTEGER NOT NULL, `url` TEXT, `typeid` TEXT, `typename` TEXT, `name` TEXT, `md5` TEXT, `score` TEXT, `size` TEXT, `provider` TEXT, `id` TEXT, `type` TEXT)");
                // Bookkeeping table that Room reads on every open to compare the stored identity
                // hash with the one the code expects.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row under this id, so rerunning overwrites it
                // instead of adding a second row; the hash must stay identical to the identity
                // hash passed to RoomOpenHelper below.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '97531d6c59e6890219e4ef4b192e968c')");
            }

            // Called for destructive migration. It drops the five entity tables but not
            // room_master_table, then tells each registered callback before Room recreates the
            // tables through createAllTables.
            @Override
            public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `FavoriteRecords`");
                _db.execSQL("DROP TABLE IF EXISTS `HistoryRecords`");
                _db.execSQL("DROP TABLE IF EXISTS `WorkInfo`");
                _db.execSQL("DROP TABLE IF EXISTS `MaterialBean`");
                _db.execSQL("DROP TABLE IF EXISTS `MusicInfo`");
                // mCallbacks is left null when the builder registered no callbacks, so every
                // forwarding loop guards against null and caches the size before iterating.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            // Runs after createAllTables on a new database and forwards to each registered
            // callback's onCreate in registration order.
            @Override
            public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            // Runs on every open after validation succeeds.
            @Override
            public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // mDatabase is assigned before the tracker and callbacks run, so both already see
                // the open database when they are invoked.
                mDatabase = _db;
                // Sets up the invalidation tracker's bookkeeping on this connection before any
                // callback can issue queries that observers depend on.
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Removes any FTS content-sync triggers before migration statements run; this schema
            // declares no FTS tables.
            @Override
            public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
            }

            // Nothing has to be restored after migration because onPreMigrate removed nothing that
            // this schema needs.
            @Override
            public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
            }

            // Checks each table in turn: it builds the expected TableInfo, reads the live table
            // with TableInfo.read and compares the two. The first mismatch returns a failed
            // result, and Room raises an error with the expected and found text. Tables after the
            // failing one are not checked.
            @Override
            public androidx.room.RoomOpenHelper.ValidationResult onValidateSchema(
                    androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // Column arguments are name, type affinity, notNull, primary-key position, default
                // value and origin. For example, ("recordID", "INTEGER", true, 1, …) means NOT
                // NULL and first primary-key column, while position 0 marks a column outside the
                // key.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsFavoriteRecords = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
                _columnsFavoriteRecords.put("recordID", new androidx.room.util.TableInfo.Column("recordID", "INTEGER", true, 1, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
                _columnsFavoriteRecords.put("timeStamp", new androidx.room.util.TableInfo.Column("timeStamp", "INTEGER", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
                _columnsFavoriteRecords.put("record", new androidx.room.util.TableInfo.Column("record", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
                // No foreign keys or indices are expected for this table, matching the CREATE
                // statement, which declares none.
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysFavoriteRecords = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesFavoriteRecords = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoFavoriteRecords = new androidx.room.util.TableInfo("FavoriteRecords", _columnsFavoriteRecords, _foreignKeysFavoriteRecords, _indicesFavoriteRecords);
                // Reads the table's current columns, foreign keys and indices from the open
                // database for comparison.
                final androidx.room.util.TableInfo _existingFavoriteRecords = androidx.room.util.TableInfo.read(_db, "FavoriteRecords");
                // The failure text names the table and its entity class, followed by the expected
                // and found descriptions, to make a schema drift readable in the thrown error.
                if (! _infoFavoriteRecords.equals(_existingFavoriteRecords)) {
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "FavoriteRecords(com.py.wzzsp.network.bean.DBFavoriteRecords).\n"
                            + " Expected:\n" + _infoFavoriteRecords + "\n"
                            + " Found:\n" + _existingFavoriteRecords);
                }
                // Same shape as FavoriteRecords: an autoincrement recordID key, a NOT NULL
                // timeStamp and a nullable record.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsHistoryRecords = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
                _columnsHistoryRecords.put("recordID", new androidx.room.util.TableInfo.Column("recordID", "INTEGER", true, 1, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryRecords.put("timeStamp", new androidx.room.util.TableInfo.Column("timeStamp", "INTEGER", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryRecords.put("record", new androidx.room.util.TableInfo.Column("record", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysHistoryRecords = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesHistoryRecords = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoHistoryRecords = new androidx.room.util.TableInfo("HistoryRecords", _columnsHistoryRecords, _foreignKeysHistoryRecords, _indicesHistoryRecords);
                final androidx.room.util.TableInfo _existingHistoryRecords = androidx.room.util.TableInfo.read(_db, "HistoryRecords");
                if (! _infoHistoryRecords.equals(_existingHistoryRecords)) {
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "HistoryRecords(com.py.wzzsp.network.bean.DBHistoryRecords).\n"
                            + " Expected:\n" + _infoHistoryRecords + "\n"
                            + " Found:\n" + _existingHistoryRecords);
                }
                // Capacity 35 matches the 35 columns of the WorkInfo CREATE statement; a column
                // added to either side without the other fails validation.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsWorkInfo = new HashMap<String, androidx.room.util.TableInfo.Column>(35);
                _columnsWorkInfo.put("workID", new androidx.room.util.TableInfo.Column("workID", "INTEGER", true, 1, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkInfo.put("timeStamp", new androidx.room.util.TableInfo.Column("timeStamp", "INTEGER", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkInfo.put("field", new androidx.room.util.TableInfo.Column("field", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkInfo.put("keyField", new androidx.room.util.TableInfo.Column("keyField", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkInfo.put("imagesUrl", new androidx.room.util.TableInfo.Column("imagesUrl", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkInfo.put("imageLocal", new androidx.room.util.TableInfo.Column("imageLocal", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkInfo.put("videoLocal", new androidx.room.util.TableInfo.Column("videoLocal", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkInfo.put("mp3Url", new androidx.room.util.TableInfo.Column("mp3Url", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkInfo.put("mp4Url", new androidx.room.util.TableInfo.Column("mp4Url", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkInfo.put("srtUrl", new androidx.room.util.TableInfo.Column("srtUrl", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkInfo.put("txt", new androidx.room.util.TableInfo.Column("txt", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkInfo.put("mainIdea", new androidx.room.util.TableInfo.Column("mainIdea", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkInfo.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkInfo.put("userId", new androidx.room.util.TableInfo.Column("userId", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkInfo.put("status", new androidx.room.util.TableInfo.Column("status", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkInfo.put("imageSavePath", new androidx.room.util.TableInfo.Column("imageSavePath", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkInfo.put("ttsSavePath", new androidx.room.util.TableInfo.Column("ttsSavePath", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkInfo.put("anchorId", new androidx.room.util.TableInfo.Column("anchorId", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkInfo.put("anchorName", new androidx.room.util.TableInfo.Column("anchorName", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkInfo.put("anchorSpeed", new androidx.room.util.TableInfo.Column("anchorSpeed", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkInfo.put("anchorVolume", new androidx.room.util.TableInfo.Column("anchorVolume", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkInfo.put("bgmPath", new androidx.room.util.TableInfo.Column("bgmPath", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkInfo.put("bgmVolume", new androidx.room.util.TableInfo.Column("bgmVolume", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
                // videoRatio is expected as REAL and NOT NULL, matching its CREATE definition.
                _columnsWorkInfo.put("videoRatio", new androidx.room.util.TableInfo.Column("videoRatio", "REAL", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkInfo.put("resolution", new androidx.room.util.TableInfo.Column("resolution", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkInfo.put("videoSubtitle", new androidx.room.util.TableInfo.Column("videoSubtitle", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkInfo.put("videoSubtitlePosition", new androidx.room.util.TableInfo.Column("videoSubtitlePosition", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkInfo.put("videoSubtitleColor", new androidx.room.util.TableInfo.Column("videoSubtitleColor", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkInfo.put("videoSubtitleSize", new androidx.room.util.TableInfo.Column("videoSubtitleSize", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkInfo.put("mp4CachePath", new androidx.room.util.TableInfo.Column("mp4CachePath", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkInfo.put("mp4ExportPath", new androidx.room.util.TableInfo.Column("mp4ExportPath", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
                // frameRate and type are the two INTEGER NOT NULL columns in WorkInfo apart from
                // workID and timeStamp.
                _columnsWorkInfo.put("frameRate", new androidx.room.util.TableInfo.Column("frameRate", "INTEGER", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkInfo.put("type", new androidx.room.util.TableInfo.Column("type", "INTEGER", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkInfo.put("error", new androidx.room.util.TableInfo.Column("error", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkInfo.put("bgmTemplate", new androidx.room.util.TableInfo.Column("bgmTemplate", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysWorkInfo = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesWorkInfo = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoWorkInfo = new androidx.room.util.TableInfo("WorkInfo", _columnsWorkInfo, _foreignKeysWorkInfo, _indicesWorkInfo);
                final androidx.room.util.TableInfo _existingWorkInfo = androidx.room.util.TableInfo.read(_db, "WorkInfo");
                if (! _infoWorkInfo.equals(_existingWorkInfo)) {
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "WorkInfo(com.py.wzzsp.network.bean.DBWorkInfo).\n"
                            + " Expected:\n" + _infoWorkInfo + "\n"
                            + " Found:\n" + _existingWorkInfo);
                }
                // MaterialBean has 11 columns. Columns are compared by name through the map, so
                // the position of timeStamp after fontsize does not affect validation.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsMaterialBean = new HashMap<String, androidx.room.util.TableInfo.Column>(11);
                _columnsMaterialBean.put("recordID", new androidx.room.util.TableInfo.Column("recordID", "INTEGER", true, 1, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialBean.put("type", new androidx.room.util.TableInfo.Column("type", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialBean.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialBean.put("videourl", new androidx.room.util.TableInfo.Column("videourl", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialBean.put("corverurl", new androidx.room.util.TableInfo.Column("corverurl", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialBean.put("duration", new androidx.room.util.TableInfo.Column("duration", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialBean.put("sampleurl", new androidx.room.util.TableInfo.Column("sampleurl", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialBean.put("fontsize", new androidx.room.util.TableInfo.Column("fontsize", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialBean.put("timeStamp", new androidx.room.util.TableInfo.Column("timeStamp", "INTEGER", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialBean.put("localPath", new androidx.room.util.TableInfo.Column("localPath", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialBean.put("template_url", new androidx.room.util.TableInfo.Column("template_url", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysMaterialBean = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesMaterialBean = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoMaterialBean = new androidx.room.util.TableInfo("MaterialBean", _columnsMaterialBean, _foreignKeysMaterialBean, _indicesMaterialBean);
                final androidx.room.util.TableInfo _existingMaterialBean = androidx.room.util.TableInfo.read(_db, "MaterialBean");
                if (! _infoMaterialBean.equals(_existingMaterialBean)) {
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "MaterialBean(com.py.wzzsp.network.bean.DBMaterialBean).\n"
                            + " Expected:\n" + _infoMaterialBean + "\n"
                            + " Found:\n" + _existingMaterialBean);
                }
                // MusicInfo has 12 columns, with recordID as the key.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsMusicInfo = new HashMap<String, androidx.room.util.TableInfo.Column>(12);
                _columnsMusicInfo.put("recordID", new androidx.room.util.TableInfo.Column("recordID", "INTEGER", true, 1, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
                _columnsMusicInfo.put("timeStamp", new androidx.room.util.TableInfo.Column("timeStamp", "INTEGER", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
                _columnsMusicInfo.put("url", new androidx.room.util.TableInfo.Column("url", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
                _columnsMusicInfo.put("typeid", new androidx.room.util.TableInfo.Column("typeid", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
                _columnsMusicInfo.put("typename", new androidx.room.util.TableInfo.Column("typename", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
                _columnsMusicInfo.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
                _columnsMusicInfo.put("md5", new androidx.room.util.TableInfo.Column("md5", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
                _columnsMusicInfo.put("score", new androidx.room.util.TableInfo.Column("score", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
                _columnsMusicInfo.put("size", new androidx.room.util.TableInfo.Column("size", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
                _columnsMusicInfo.put("provider", new androidx.room.util.TableInfo.Column("provider", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
                // "id" here is an ordinary nullable TEXT column, separate from the recordID
                // primary key.
                _columnsMusicInfo.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
                _columnsMusicInfo.put("type", new androidx.room.util.TableInfo.Column("type", "TEXT", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysMusicInfo = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesMusicInfo = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoMusicInfo = new androidx.room.util.TableInfo("MusicInfo", _columnsMusicInfo, _foreignKeysMusicInfo, _indicesMusicInfo);
                final androidx.room.util.TableInfo _existingMusicInfo = androidx.room.util.TableInfo.read(_db, "MusicInfo");
                if (! _infoMusicInfo.equals(_existingMusicInfo)) {
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "MusicInfo(com.py.wzzsp.network.bean.DBMusicInfo).\n"
                            + " Expected:\n" + _infoMusicInfo + "\n"
                            + " Found:\n" + _existingMusicInfo);
                }
                // Reached only when all five tables matched their expected definitions.
                return new androidx.room.RoomOpenHelper.ValidationResult(true, null);
            }
        }, "97531d6c59e6890219e4ef4b192e968c", "7365072b281982cc010f727da26cb5b1");
        // The RoomOpenHelper is installed as the SQLite callback, so create, upgrade, downgrade
        // and open events on the file are routed through the delegate above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openHelper).build();
        // The concrete helper comes from whatever factory the builder supplied in the
        // configuration, which this code returns unchanged.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * No shadow tables or views are tracked. Only writes to the five listed tables notify Room
     * observers, so a new table must be added here for its changes to reach them.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FavoriteRecords","HistoryRecords","WorkInfo","MaterialBean","MusicInfo");
    }

    /**
     * Empties every table but keeps the tables and schema. Because the tables use AUTOINCREMENT,
     * SQLite keeps their sequence counters, so if the highest recordID was 7, the first insert
     * after clearing gets 8.
     */
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All five DELETEs run in one transaction, so a failure partway leaves every table
            // untouched.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `FavoriteRecords`");
            _db.execSQL("DELETE FROM `HistoryRecords`");
            _db.execSQL("DELETE FROM `WorkInfo`");
            _db.execSQL("DELETE FROM `MaterialBean`");
            _db.execSQL("DELETE FROM `MusicInfo`");
            // Marks success only after the last DELETE; an exception before this point makes
            // endTransaction roll back.
            super.setTransactionSuccessful();
        } finally {
            // Runs whether the deletes succeeded or not, ending the transaction before the file
            // maintenance below.
            super.endTransaction();
            // A full WAL checkpoint moves logged pages into the main file before VACUUM reclaims
            // the freed space.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when this call is nested in
            // an outer transaction.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Maps each DAO interface to the type converters its implementation reports needing, so Room
     * can check that the builder supplied them.
     */
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(FavoriteRecordDao.class, FavoriteRecordsDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(HistoryDao.class, HistoryRecordsDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(WorkInfoDao.class, WorkInfoDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(MusicDao.class, MusicInfoDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(MaterialDao.class, MaterialDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    /**
     * No auto-migration specs are used, so the returned set is empty.
     */
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    /**
     * No auto-migrations exist. Moving between schema versions relies on migrations added on the
     * builder or on destructive fallback.
     */
    @Override
    public List<Migration> getAutoMigrations(
            @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return Arrays.asList();
    }

    /**
     * Double-checked locking: the volatile read returns a cached DAO without locking, and the
     * first callers synchronize on this and check again so only one FavoriteRecordsDaoImpl is ever
     * stored.
     */
    @Override
    FavoriteRecordDao auxiliaryDao() {
        if (workDao != null) {
            return workDao;
        } else {
            synchronized(this) {
                // Second check inside the lock, because another thread may have created the DAO
                // between the first check and acquiring the monitor.
                if(workDao == null) {
                    workDao = new FavoriteRecordsDaoImpl(this);
                }
                return workDao;
            }
        }
    }

    /**
     * Same lazy pattern for HistoryDao, cached in materialDao; all accessors share the monitor on
     * this, so creating one DAO briefly blocks creating the others.
     */
    @Override
    HistoryDao historyDao() {
        if (materialDao != null) {
            return materialDao;
        } else {
            synchronized(this) {
                if(materialDao == null) {
                    materialDao = new HistoryRecordsDaoImpl(this);
                }
                return materialDao;
            }
        }
    }

    /**
     * Same lazy pattern for WorkInfoDao, cached in favoriteDao.
     */
    @Override
    WorkInfoDao workInfoDao() {
        if (favoriteDao != null) {
            return favoriteDao;
        } else {
            synchronized(this) {
                if(favoriteDao == null) {
                    favoriteDao = new WorkInfoDaoImpl(this);
                }
                return favoriteDao;
            }
        }
    }

    /**
     * Same lazy pattern for MusicDao, cached in the field of the same name.
     */
    @Override
    MusicDao musicDao() {
        if (musicDao != null) {
            return musicDao;
        } else {
            synchronized(this) {
                if(musicDao == null) {
                    musicDao = new MusicInfoDaoImpl(this);
                }
                return musicDao;
            }
        }
    }

    /**
     * Same lazy pattern for MaterialDao, cached in historyDao; the returned object is a
     * MaterialDaoImpl bound to this database.
     */
    @Override
    MaterialDao materialDao() {
        if (historyDao != null) {
            return historyDao;
        } else {
            synchronized(this) {
                if(historyDao == null) {
                    historyDao = new MaterialDaoImpl(this);
                }
                return historyDao;
            }
        }
    }
}
