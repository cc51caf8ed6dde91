/*
 * Stores text-to-speech works in a SQLite database kept under the voice data path, and converts
 * rows of the TTSData table to SongInfo objects and back. getInstance hands out one shared helper,
 * which creates both tables on first open and migrates older schemas in onUpgrade. Each read runs
 * a query, copies every row through fillTtsDataFromCursor, then closes the cursor and the
 * database. Each write goes through executeSql, which opens and closes the writable database once
 * per statement. saveTtsData inserts a row and then fills the remaining columns with updates keyed
 * on the time column, so every row sharing that time value receives them.
 */
package com.py.download;

import com.py.wzzsp.utils.LogUtils2;
import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.py.speech.tts.SongInfo;
import com.py.wzzsp.utils.CommonConfig;
import com.py.wzzsp.utils.StringUtil;

import java.util.ArrayList;

public class TtsDbHelper extends SQLiteOpenHelper {
    private static final String LOG_TAG = "VoiceDataManage";

    /**
     * Appended directly to the voice data path, so that path must end with a separator for the
     * file to land inside the directory.
     */
    private static final String DB_NAME = "TextToSpeech1.0.db";

    private static TtsDbHelper instance;

    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on existing installs, so a
     * matching case has to be added there.
     */
    private static final int DATABASE_VERSION = 8;

    /**
     * The database name passed up is a full path, so the file lives in the voice data directory
     * instead of the app's default database folder.
     */
    public TtsDbHelper(Context context) {
        super(context, getDbPath(), null, DATABASE_VERSION);
    }

    @SuppressLint("Range")
    private void fillTtsDataFromCursor(SongInfo ttsData, Cursor cursor) {
        ttsData.size = cursor.getInt(cursor.getColumnIndex("ID"));
        ttsData.duration = cursor.getDouble(cursor.getColumnIndex("duration"));
        ttsData.playCount = cursor.getInt(cursor.getColumnIndex("type"));
        ttsData.coverUrl = cursor.getString(cursor.getColumnIndex("text"));
        ttsData.channels = cursor.getInt(cursor.getColumnIndex("textLength"));
        ttsData.lrcName = cursor.getString(cursor.getColumnIndex("title"));
        ttsData.sourceUrl = cursor.getString(cursor.getColumnIndex("desc"));
        ttsData.createTime = cursor.getString(cursor.getColumnIndex("rawPcmFileName"));
        ttsData.genre = cursor.getString(cursor.getColumnIndex("mixPcmFileName"));
        ttsData.tag = cursor.getString(cursor.getColumnIndex("lrcFileName"));
        ttsData.title = cursor.getString(cursor.getColumnIndex("voiceName"));
        ttsData.coverPath = cursor.getString(cursor.getColumnIndex("bgMusicName"));
        ttsData.fileName = cursor.getString(cursor.getColumnIndex("time"));
        ttsData.album = cursor.getString(cursor.getColumnIndex("ossLrcUrl"));
        ttsData.lyricText = cursor.getString(cursor.getColumnIndex("ossMp3Url"));
        ttsData.author = cursor.getString(cursor.getColumnIndex("shareUrl"));
        ttsData.hidden = cursor.getInt(cursor.getColumnIndex("mp3Purchased")) != 0;
        ttsData.downloaded = cursor.getInt(cursor.getColumnIndex("lrcPurchased")) != 0;
        ttsData.local = cursor.getInt(cursor.getColumnIndex("isVip")) != 0;
        ttsData.mp3Name = cursor.getString(cursor.getColumnIndex("mp3worksName"));
        ttsData.selected = cursor.getInt(cursor.getColumnIndex("isCash")) != 0;
        ttsData.composer = cursor.getString(cursor.getColumnIndex("orderId"));
    }

    /**
     * Rows describe ranges of a URL by thread, with start, end and completed positions. IF NOT
     * EXISTS lets onUpgrade call this on every upgrade without failing.
     */
    private void createDownloadTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS download_info(_id INTEGER PRIMARY KEY AUTOINCREMENT, thread_id INTEGER, start_pos INTEGER, end_pos INTEGER, compelete_size INTEGER, url TEXT);");
    }

    /**
     * Static because the constructor needs the path in its super call, before any instance exists.
     */
    private static String getDbPath() {
        String s = CommonConfig.getVoiceDataPath() + DB_NAME;
        LogUtils2.Logger.d(LOG_TAG, "getDbPathName: " + s);
        return s;
    }

    /**
     * Holds the full current schema, including the columns onUpgrade adds, so a fresh install
     * needs no migration. desc is quoted because it is an SQL keyword.
     */
    private void createTtsDataTable(SQLiteDatabase db) {
        String sql = "CREATE TABLE IF NOT EXISTS TTSData (" +
                "ID INTEGER PRIMARY KEY AUTOINCREMENT," +
                "type INTEGER," +
                "text TEXT," +
                "textLength INTEGER," +
                "title TEXT," +
                "'desc' TEXT," +
                "rawPcmFileName TEXT," +
                "mixPcmFileName TEXT," +
                "lrcFileName TEXT," +
                "voiceName TEXT," +
                "bgMusicName TEXT," +
                "time TEXT," +
                "duration REAL," +
                "ossMp3Url TEXT," +
                "ossLrcUrl TEXT," +
                "shareUrl TEXT," +
                "mp3Purchased INTEGER," +
                "lrcPurchased INTEGER," +
                "isVip INTEGER," +
                "mp3worksName TEXT," +
                "isCash INTEGER," +
                "orderId TEXT," +
                "voiceId TEXT," +
                "uploadId INTEGER," +
                "authorid TEXT," +
                "status INTEGER)";
        db.execSQL(sql);
    }

    /**
     * Synchronized so that concurrent first calls cannot build two helpers. The context given on
     * the first call is the one used from then on.
     */
    public static synchronized TtsDbHelper getInstance(Context context) {
        if (instance == null) {
            instance = new TtsDbHelper(context);
        }

        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        LogUtils2.Logger.i(LOG_TAG, "onCreate ");
        createTtsDataTable(db);
        createDownloadTable(db);
    }

    /**
     * Old versions that match no case only get the download table. Cases must stay in
     * ascending order so the fall-through applies migrations in sequence.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A version 4 database, for example, enters at case 4 and gains isCash, orderId, voiceId,
        // uploadId, authorid and status before the download table is ensured.
        LogUtils2.Logger.i(LOG_TAG, "onUpgrade ver:" + oldVersion + "=>" + newVersion);
        // each case falls through so that all later migrations are applied too
        switch (oldVersion) {
            case 2:
                db.execSQL("ALTER TABLE TTSData ADD mp3worksName TEXT");
                oldVersion++;
            case 3:
                db.execSQL("ALTER TABLE TTSData ADD isVip INTEGER");
                oldVersion++;
            case 4:
                db.execSQL("ALTER TABLE TTSData ADD isCash INTEGER");
                db.execSQL("ALTER TABLE TTSData ADD orderId TEXT");
                oldVersion++;
            case 5:
                db.execSQL("ALTER TABLE TTSData ADD voiceId TEXT");
                oldVersion++;
            // Databases at 6 and at 7 get the same three columns.
            case 6:
            case 7:
                // The upload columns that the draft and upload queries read.
                db.execSQL("ALTER TABLE TTSData ADD uploadId INTEGER");
                db.execSQL("ALTER TABLE TTSData ADD authorid TEXT");
                db.execSQL("ALTER TABLE TTSData ADD status INTEGER");
        }
        // Runs whatever the starting version, and is harmless when the table already exists.
        createDownloadTable(db);
    }

    /**
     * Returns newest rows first by ID. Rows of type 2 are left out, and so are rows whose type is
     * NULL, because a comparison with NULL is never true. On any error, the rows read so far are
     * returned.
     */
    public ArrayList<SongInfo> queryAllTtsData() {
        ArrayList<SongInfo> list = new ArrayList<>();
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = getReadableDatabase();
            String sql = "SELECT * FROM TTSData WHERE type != 2 order by ID DESC";
            cursor = db.rawQuery(sql, null);
            SongInfo ttsData;
            while (null != cursor && cursor.moveToNext()) {
                ttsData = new SongInfo();
                fillTtsDataFromCursor(ttsData, cursor);
                list.add(ttsData);
            }
        } catch (Exception e) {
            LogUtils2.Logger.e(LOG_TAG, "", e);
        }
        // Closing the database here means the next call reopens it through getReadableDatabase.
        try {
            if (null != cursor) {
                cursor.close();
            }
            if (null != db) {
                db.close();
            }
        } catch (Exception e) {
            LogUtils2.Logger.e(LOG_TAG, "", e);
        }
        return list;
    }

    @SuppressLint("Range")
    public String queryTextById(String ttsId) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        String text = "";
        try {
            db = getReadableDatabase();
            String sql = "SELECT * FROM TTSData where ID=?";
            cursor = db.rawQuery(sql, new String[]{ttsId});
            if (cursor.moveToFirst()) {
                text = cursor.getString(cursor.getColumnIndex("text"));
            }
        } catch (Exception e) {
            LogUtils2.Logger.e(LOG_TAG, "", e);
        }
        try {
            if (null != cursor) {
                cursor.close();
            }
            db.close();
        } catch (Exception e) {
            LogUtils2.Logger.e(LOG_TAG, "", e);
        }
        return text;
    }

    /**
     * Returns false only when the statement itself throws. A failure while closing is logged and
     * does not change the result. A null bindArgs runs the SQL with no parameters.
     */
    protected boolean executeSql(String sql, Object[] bindArgs) {
        SQLiteDatabase db = null;
        boolean isInsertOk = true;
        try {
            db = getWritableDatabase();
            if (bindArgs != null) {
                db.execSQL(sql, bindArgs);
            } else {
                db.execSQL(sql);
            }
        } catch (Exception e) {
            LogUtils2.Logger.e(LOG_TAG, "", e);
            isInsertOk = false;
        }

        try {
            db.close();
        } catch (Exception e) {
            LogUtils2.Logger.e(LOG_TAG, "", e);
        }
        return isInsertOk;
    }

    /**
     * Returns only the first matching row, or null when none matches or the query fails.
     */
    public SongInfo queryByUploadId(String uploadId) {
        SongInfo ttsData = null;
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = getReadableDatabase();
            String sql = "SELECT * FROM TTSData where uploadId=?";
            cursor = db.rawQuery(sql, new String[]{uploadId});
            if (cursor.moveToFirst()) {
                ttsData = new SongInfo();
                fillTtsDataFromCursor(ttsData, cursor);
            }
        } catch (Exception e) {
            LogUtils2.Logger.e(LOG_TAG, "", e);
        }
        try {
            if (null != cursor) {
                cursor.close();
            }
            db.close();
        } catch (Exception e) {
            LogUtils2.Logger.e(LOG_TAG, "", e);
        }
        return ttsData;
    }

    /**
     * Removes the mixed PCM, raw PCM and lyric files named in the record, and the works file when
     * mp3Name is set. Then it deletes the row whose ID equals size. Empty or null paths are
     * skipped.
     */
    public void deleteTtsData(SongInfo ttsData) {
        // 删除声音文件
        if (ttsData.genre != null && ttsData.genre.length() > 0) {
            FileUtils.deleteFileOrDirectory(ttsData.genre);
        }
        if (ttsData.createTime != null && ttsData.createTime.length() > 0) {
            FileUtils.deleteFileOrDirectory(ttsData.createTime);
        }
        if (ttsData.tag != null && ttsData.tag.length() > 0) {
            FileUtils.deleteFileOrDirectory(ttsData.tag);
        }
        if (ttsData.mp3Name != null && ttsData.mp3Name.length() > 0) {
            FileUtils.deleteFileOrDirectory(ttsData.getWorksFilePath());
        }

        // size is an int formatted with %d, so the value inlined into the SQL is only digits.
        String sql = String.format("delete from TTSData where ID = %d;", ttsData.size);
        executeSql(sql, null);
    }

    /**
     * Drafts here are rows uploaded under this author (uploadId above 0) with status 0. time is
     * TEXT, so the descending order is by string comparison.
     */
    public ArrayList<SongInfo> queryDraftsByUserId(String userId) {
        ArrayList<SongInfo> list = new ArrayList<>();
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = getReadableDatabase();
            String sql = "SELECT * FROM TTSData where uploadId>0 and authorid = ? and status = 0 order by time DESC ";
            cursor = db.rawQuery(sql, new String[]{userId});
            SongInfo ttsData = null;
            while (null != cursor && cursor.moveToNext()) {
                ttsData = new SongInfo();
                fillTtsDataFromCursor(ttsData, cursor);
                list.add(ttsData);
            }
        } catch (Exception e) {
            LogUtils2.Logger.e(LOG_TAG, "", e);
        }
        try {
            if (null != cursor) {
                cursor.close();
            }
            db.close();
        } catch (Exception e) {
            LogUtils2.Logger.e(LOG_TAG, "", e);
        }
        return list;
    }

    /**
     * Issues one UPDATE per field, each matched on time equal to fileName, and each opens and
     * closes the database. Null strings are skipped, leaving their columns unchanged.
     */
    public void updateTtsData(SongInfo ttsData) {
        String sql = "";
        if (ttsData.lrcName != null) {
            sql = "update TTSData set title= ? where time = ?;";
            executeSql(sql, new Object[]{ttsData.lrcName, ttsData.fileName});
        }
        if (ttsData.genre != null) {
            sql = "update TTSData set mixPcmFileName= ? where time = ?;";
            executeSql(sql, new Object[]{ttsData.genre, ttsData.fileName});
        }
        if (ttsData.createTime != null) {
            sql = "update TTSData set rawPcmFileName= ? where time = ?;";
            executeSql(sql, new Object[]{ttsData.createTime, ttsData.fileName});
        }
        if (ttsData.sourceUrl != null) {
            sql = "update TTSData set \"desc\"= ? where time = ?;";
            executeSql(sql, new Object[]{ttsData.sourceUrl, ttsData.fileName});
        }
        if (ttsData.lyricText != null) {
            sql = "update TTSData set ossMp3Url= ? where time = ?;";
            executeSql(sql, new Object[]{ttsData.lyricText, ttsData.fileName});
        }
        if (ttsData.album != null) {
            sql = "update TTSData set ossLrcUrl= ? where time = ?;";
            executeSql(sql, new Object[]{ttsData.album, ttsData.fileName});
        }
        if (ttsData.author != null) {
            sql = "update TTSData set shareUrl= ? where time = ?;";
            executeSql(sql, new Object[]{ttsData.author, ttsData.fileName});
        }
        // Flags are written only when true. An object with local false leaves an existing isVip of
        // 1 untouched, so this method cannot clear a flag.
        int isVip = ttsData.local ? 1 : 0;
        if (0 != isVip) {
            sql = "update TTSData set isVip= ? where time = ?;";
            executeSql(sql, new Object[]{isVip, ttsData.fileName});
        }
        int mp3Purchased = ttsData.hidden ? 1 : 0;
        if (0 != mp3Purchased) {
            sql = "update TTSData set mp3Purchased= ? where time = ?;";
            executeSql(sql, new Object[]{mp3Purchased, ttsData.fileName});
        }
        int lrcPurchased = ttsData.downloaded ? 1 : 0;
        if (0 != lrcPurchased) {
            sql = "update TTSData set lrcPurchased= ? where time = ?;";
            executeSql(sql, new Object[]{lrcPurchased, ttsData.fileName});
        }
        if (ttsData.mp3Name != null) {
            sql = "update TTSData set mp3worksName= ? where time = ?;";
            executeSql(sql, new Object[]{ttsData.mp3Name, ttsData.fileName});
        }
        int isCash = ttsData.selected ? 1 : 0;
        if (0 != isCash) {
            sql = "update TTSData set isCash= ? where time = ?;";
            executeSql(sql, new Object[]{isCash, ttsData.fileName});
        }
        if (ttsData.composer != null) {
            sql = "update TTSData set orderId= ? where time = ?;";
            executeSql(sql, new Object[]{ttsData.composer, ttsData.fileName});
        }
        // type is written unconditionally, taken from playCount.
        sql = "update TTSData set type= ? where time = ?;";
        executeSql(sql, new Object[]{ttsData.playCount, ttsData.fileName});
    }

    /**
     * AND binds tighter than OR. The result is this author's rows with status 0 or NULL, plus
     * every row with no upload ID (NULL or 0), whoever the author is.
     */
    public ArrayList<SongInfo> queryUnuploadedByUserId(String userId) {
        ArrayList<SongInfo> list = new ArrayList<>();
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = getReadableDatabase();
            String sql = "SELECT * FROM TTSData where ((status = 0 or status is null) and authorid = ?) or (uploadId is null or uploadId = 0 ) order by time DESC";
            cursor = db.rawQuery(sql, new String[]{userId});
            while (null != cursor && cursor.moveToNext()) {
                SongInfo ttsData = new SongInfo();
                fillTtsDataFromCursor(ttsData, cursor);
                list.add(ttsData);
            }
        } catch (Exception e) {
            LogUtils2.Logger.e(LOG_TAG, "", e);
        }
        try {
            if (null != cursor) {
                cursor.close();
            }
            db.close();
        } catch (Exception e) {
            LogUtils2.Logger.e(LOG_TAG, "", e);
        }
        return list;
    }

    /**
     * Selects the rows with type 2 that queryAllTtsData leaves out, newest ID first. On failure,
     * only a short message is logged and an empty or partial list is returned.
     */
    public ArrayList<SongInfo> queryDrafts() {
        ArrayList<SongInfo> list = new ArrayList<>();
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = getReadableDatabase();
            String sql = "SELECT * FROM TTSData WHERE type is '2' order by ID DESC";
            cursor = db.rawQuery(sql, null);
            SongInfo ttsData = null;
            while (null != cursor && cursor.moveToNext()) {
                ttsData = new SongInfo();
                fillTtsDataFromCursor(ttsData, cursor);
                list.add(ttsData);
            }
        } catch (Exception e) {
            LogUtils2.Logger.i(LOG_TAG, "Get draft from database fail.");
        } finally {
            try {
                if (null != cursor) {
                    cursor.close();
                }
                db.close();
            } catch (Exception e) {
                LogUtils2.Logger.e(LOG_TAG, "", e);
            }
        }
        return list;
    }

    /**
     * Matches only a NULL uploadId. A row whose uploadId is 0 is not included here, though
     * queryUnuploadedByUserId counts it.
     */
    public ArrayList<SongInfo> queryUnuploaded() {
        ArrayList<SongInfo> list = new ArrayList<>();
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = getReadableDatabase();
            String sql = "SELECT * FROM TTSData where uploadId is null order by time DESC";
            cursor = db.rawQuery(sql, null);
            while (null != cursor && cursor.moveToNext()) {
                SongInfo ttsData = new SongInfo();
                fillTtsDataFromCursor(ttsData, cursor);
                list.add(ttsData);
            }
        } catch (Exception e) {
            LogUtils2.Logger.e(LOG_TAG, "", e);
        }
        try {
            if (null != cursor) {
                cursor.close();
            }
            db.close();
        } catch (Exception e) {
            LogUtils2.Logger.e(LOG_TAG, "", e);
        }
        return list;
    }

    /**
     * Trims whitespace from the stored text. With no matching row, the result is an empty string.
     */
    public String getTextById(int ttsId) {
        return queryTextById(String.valueOf(ttsId)).trim();
    }

    /**
     * Inserts twelve columns and lets ID autoincrement. It then sets the file name columns and
     * runs updateTtsData, all matched on time, so fileName must already be set before calling.
     */
    public void saveTtsData(SongInfo ttsData) {
        // A positive ID is reset to 0, so the in-memory object does not keep an old row's ID. The
        // insert itself never writes ID.
        if (ttsData.size > 0) {
            ttsData.size = 0;
        }

        // An empty or null orderId is stored as the string "0".
        if (StringUtil.isEmpty(ttsData.composer)) {
            ttsData.composer = "0";
        }
        // Every double and single quote is stripped from the text before storing, so the saved
        // text can differ from coverUrl.
        String handledText = ttsData.coverUrl.replace("\"", "");
        handledText = handledText.replace("'", "");
        String sql = "insert into TTSData('type','duration','text', 'textLength', 'rawPcmFileName'," +
                "'voiceName','time', 'mp3Purchased','lrcPurchased','isVip','isCash','orderId') " +
                "VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);";
        executeSql(sql, new Object[]{
                ttsData.playCount, ttsData.duration, handledText, ttsData.channels,
                ttsData.createTime, ttsData.title, ttsData.fileName,
                ttsData.hidden?1:0, ttsData.downloaded?1:0, ttsData.local?1:0,
                ttsData.selected?1:0, ttsData.composer});

        if (ttsData.genre != null) {
            sql = "update TTSData set mixPcmFileName= ? where time = ?;";
            executeSql(sql, new Object[]{ttsData.genre, ttsData.fileName});
        }
        if (ttsData.tag != null) {
            sql = "update TTSData set lrcFileName = ? where time = ?;";
            executeSql(sql, new Object[]{ttsData.tag, ttsData.fileName});
        }
        if (null != ttsData.coverPath) {
            sql = "update TTSData set bgMusicName = ? where time = ?;";
            executeSql(sql, new Object[]{ttsData.coverPath, ttsData.fileName});
        }
        // Repeats several columns the insert already wrote, and is the only step here that writes
        // title, desc and the URL columns.
        updateTtsData(ttsData);
    }

}
