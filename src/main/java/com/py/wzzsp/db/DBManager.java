/*
 * Room database over five entity tables, kept in one static instance that initialize builds with
 * the four schema migrations. The static getters hand out DAOs from that instance, so initialize
 * has to run, for example at application start, before any getter is called.
 */
package com.py.wzzsp.db;

import android.app.Application;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.py.favorites.db.dao.AddFrameRateMigration;
import com.py.favorites.db.dao.AddImageLocalMigration;
import com.py.favorites.db.dao.AddTitleMigration;
import com.py.favorites.db.dao.AddTypeErrorBgmMigration;
import com.py.favorites.db.dao.FavoriteRecordDao;
import com.py.favorites.db.dao.HistoryDao;
import com.py.favorites.db.dao.MaterialDao;
import com.py.favorites.db.dao.MusicDao;
import com.py.favorites.db.dao.WorkInfoDao;
import com.py.wzzsp.network.bean.DBFavoriteRecords;
import com.py.wzzsp.network.bean.DBHistoryRecords;
import com.py.wzzsp.network.bean.DBMaterialBean;
import com.py.wzzsp.network.bean.DBMusicInfo;
import com.py.wzzsp.network.bean.DBWorkInfo;

/**
 * Version 5 must equal the end version of the last migration; with exportSchema false, Room writes
 * no schema file.
 */
@Database(entities = {
        DBFavoriteRecords.class,
        DBHistoryRecords.class,
        DBWorkInfo.class,
        DBMaterialBean.class,
        DBMusicInfo.class,
}, version = 5, exportSchema = false)
public abstract class DBManager extends RoomDatabase {
    // Null until initialize runs, so each static getter throws NullPointerException if called
    // earlier.
    private static DBManager instance;

    abstract FavoriteRecordDao auxiliaryDao();

    abstract HistoryDao historyDao();

    abstract MusicDao musicDao();

    abstract WorkInfoDao workInfoDao();

    abstract MaterialDao materialDao();


    public static MusicDao getMusicDao() {
        return instance.musicDao();
    }

    public static FavoriteRecordDao getAuxiliaryDao() {
        return instance.auxiliaryDao();
    }

    public static HistoryDao getHistoryDao() {
        return instance.historyDao();
    }

    public static WorkInfoDao getWorkInfoDao() {
        return instance.workInfoDao();
    }

    public static com.py.favorites.db.dao.MaterialDao getMaterialDao() {
        return instance.materialDao();
    }



    // Every call builds a new database object and replaces the previous one; the lock only keeps
    // two concurrent calls from interleaving.
    public static void initialize(Application application) {
        synchronized (DBManager.class) {
            RoomDatabase.Builder<DBManager> builder = Room.databaseBuilder(application, DBManager.class, "app.db");
            // Together these chain versions 1 to 2, 3, 4 and 5, so an install at any older version
            // upgrades step by step; without a full path Room fails on open, since no destructive
            // fallback is set.
            builder.addMigrations(new AddImageLocalMigration());
            builder.addMigrations(new AddTitleMigration());
            builder.addMigrations(new AddFrameRateMigration());
            builder.addMigrations(new AddTypeErrorBgmMigration());

            // build does not open the file; Room opens it and runs any pending migrations on first
            // database access through a DAO.
            instance = builder.build();
        }
    }
}
