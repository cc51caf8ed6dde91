/*
 * Opens a version-1 SQLite database named music.db under the voice data path and, when the file is
 * first created, builds two tables with identical columns, MusicData and ChoiceMusic. getInstance
 * hands out one shared helper, though the public constructor can still make separate helpers for
 * the same file.
 */
package com.py.player.manager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.py.wzzsp.utils.CommonConfig;

import androidx.annotation.Nullable;

public class MusicDbHelper extends SQLiteOpenHelper {
    private static MusicDbHelper instance;

    public MusicDbHelper(@Nullable Context context) {
        // The file name is appended directly to getVoiceDataPath with no separator added, so that
        // path must already end with one.
        super(context, CommonConfig.getVoiceDataPath() + "music.db", null, 1);
    }

    /**
     * The context from the first call is kept; contexts passed on later calls are ignored.
     */
    public static synchronized MusicDbHelper getInstance(Context context) {
        if (instance == null) {
            instance = new MusicDbHelper(context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createMusicTable(db);
        createChoiceTable(db);
    }

    private void createMusicTable(SQLiteDatabase sqLiteDatabase) {
        String sql = "CREATE TABLE IF NOT EXISTS MusicData (ID INTEGER PRIMARY KEY AUTOINCREMENT,singer TEXT,name TEXT,path TEXT,pathUrl TEXT,duration INTEGER,size LONG)";
        sqLiteDatabase.execSQL(sql);
    }

    private void createChoiceTable(SQLiteDatabase sqLiteDatabase) {
        String sql = "CREATE TABLE IF NOT EXISTS ChoiceMusic (ID INTEGER PRIMARY KEY AUTOINCREMENT,singer TEXT,name TEXT,path TEXT,pathUrl TEXT,duration INTEGER,size LONG)";
        sqLiteDatabase.execSQL(sql);
    }

    /**
     * Empty: the version passed to super is fixed at 1, so this is not reached while that number
     * stays unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
    }
}
