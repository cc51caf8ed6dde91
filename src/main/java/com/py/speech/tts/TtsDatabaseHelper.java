/*
 * Keeps a local SQLite store of generated speech records in a TTSData table, plus a download_info
 * table, in a database file under the voice data directory. Each read runs a raw query and copies
 * every row into a SongInfo through fillSongInfo, then closes the cursor and the database. When
 * anything throws, a read returns an empty or partial list, null, or an empty string. Each write
 * goes through execSql, which opens and closes the writable database for every statement. insert
 * writes the core columns and then calls updateSong; updateSong and updateTime find their rows by
 * matching the time column against info.fileName, so fileName must be set before saving. A shared
 * helper comes from getInstance.
 */
package com.py.speech.tts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.py.wzzsp.utils.CommonConfig;
import com.py.wzzsp.utils.FileUtil;
import com.py.wzzsp.utils.StringUtil;

import java.util.ArrayList;

public class TtsDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Shared helper handed out by getInstance; resetInstance replaces it.
     */
    private static TtsDatabaseHelper instance;
    /**
     * Appended directly to the voice data path, so that path must end with a separator for the
     * name to form a file inside it.
     */
    private static final String DB_NAME = "TextToSpeech1.0.db";
    private static final String TAG = "TTSDataManager";
    /**
     * Raising this number makes onUpgrade run on existing databases; the upgrade only adds
     * download_info if it is absent and does not alter TTSData columns.
     */
    private static final int DB_VERSION = 6;

    private static String buildDbPath() {
        return CommonConfig.getVoiceDataPath() + DB_NAME;
    }

    /**
     * Runs one statement on a writable database and returns false instead of throwing when it
     * fails; the callers in this class ignore the result. Passing null args selects the overload
     * with no bound values. The database is closed after each call, and a failure to close is
     * swallowed, including the case where getWritableDatabase threw and db is still null.
     */
    protected boolean execSql(String sql, Object[] args) {
        SQLiteDatabase db = null;
        boolean success = true;
        try {
            db = getWritableDatabase();
            if (args != null) {
                db.execSQL(sql, args);
            } else {
                db.execSQL(sql);
            }
        } catch (Exception e) {
            success = false;
        } finally {
            try {
                db.close();
            } catch (Exception e) {
            }
        }
        return success;
    }

    public TtsDatabaseHelper(Context context) {
        super(context, buildDbPath(), null, DB_VERSION);
    }

    /**
     * Synchronized so that concurrent first calls create only one helper; the context passed on
     * later calls is ignored.
     */
    public static synchronized TtsDatabaseHelper getInstance(Context context) {
        if (null == instance) {
            instance = new TtsDatabaseHelper(context);
        }
        return instance;
    }

    /**
     * Replaces the shared helper unconditionally, so later getInstance calls return the new
     * object; the old one is not closed here.
     */
    public void resetInstance(Context context) {
        instance = new TtsDatabaseHelper(context);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs once, when the database file is first created, and makes both tables.
        createTtsDataTable(db);
        createDownloadTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Both create statements use IF NOT EXISTS, so running this on an upgrade adds
        // download_info only where it is missing.
        createDownloadTable(db);
    }

    private void createTtsDataTable(SQLiteDatabase db) {
        // Columns are read into differently named SongInfo fields by fillSongInfo; for example
        // voiceName goes into title and time goes into fileName.
        String sql = "CREATE TABLE IF NOT EXISTS TTSData (ID INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "type INTEGER,"
                + "text TEXT,"
                + "textLength INTEGER,"
                + "title TEXT,"
                + "desc TEXT,"
                + "rawPcmFileName TEXT,"
                + "mixPcmFileName TEXT,"
                + "lrcFileName TEXT,"
                + "voiceName TEXT,"
                + "bgMusicName TEXT,"
                + "time TEXT,"
                + "duration REAL,"
                + "ossMp3Url TEXT,"
                + "ossLrcUrl TEXT,"
                + "shareUrl TEXT,"
                + "mp3Purchased INTEGER,"
                + "lrcPurchased INTEGER,"
                + "isVip INTEGER,"
                + "mp3worksName TEXT,"
                + "isCash INTEGER,"
                + "orderId TEXT)";
        db.execSQL(sql);
    }

    private void createDownloadTable(SQLiteDatabase db) {
        String sql = "CREATE TABLE IF NOT EXISTS download_info(_id INTEGER PRIMARY " +
                "KEY AUTOINCREMENT, thread_id INTEGER, start_pos INTEGER, " +
                "end_pos INTEGER, compelete_size INTEGER, url TEXT);";
        db.execSQL(sql);
    }

    /**
     * 获取类型不为2的全部记录，按ID降序排列
     */
    public ArrayList<SongInfo> getAllNotType2() {
        SQLiteDatabase db = null;
        ArrayList<SongInfo> results = new ArrayList<SongInfo>();
        Cursor cursor = null;
        try {
            db = getReadableDatabase();
            // Rows of type 2 are excluded, and the newest inserts come first because ID is
            // AUTOINCREMENT.
            cursor = db.rawQuery("SELECT * FROM TTSData WHERE type != 2 order by ID DESC", null);
            // The null check keeps the loop from running when no cursor was returned.
            while (cursor != null && cursor.moveToNext()) {
                SongInfo info = new SongInfo();
                fillSongInfo(info, cursor);
                results.add(info);
            }
        } catch (Exception e) {

        }

        // Cleanup sits after the catch instead of in a finally block, but it still runs on every
        // path because the block above cannot throw out.
        try {
            if (cursor != null) {
                cursor.close();
            }
            db.close();
        } catch (Exception e) {

        }
        return results;
    }

    public ArrayList<SongInfo> getUnuploaded() {
        SQLiteDatabase db = null;
        ArrayList<SongInfo> results = new ArrayList<SongInfo>();
        Cursor cursor = null;
        try {
            db = getReadableDatabase();
            // Rows whose uploadId is null or 0 count as not uploaded; they are ordered by the time
            // text, so newest comes first only when those strings sort in time order.
            cursor = db.rawQuery("SELECT * FROM TTSData where uploadId is null or uploadId = 0 order by time DESC", null);
            while (cursor != null && cursor.moveToNext()) {
                SongInfo info = new SongInfo();
                fillSongInfo(info, cursor);
                results.add(info);
            }
        } catch (Exception e) {

        }

        try {
            if (cursor != null) {
                cursor.close();
            }
            db.close();
        } catch (Exception e) {

        }
        return results;
    }

    public ArrayList<SongInfo> getUnuploadedByUserId(String userid) {
        SQLiteDatabase db = null;
        ArrayList<SongInfo> results = new ArrayList<SongInfo>();
        Cursor cursor = null;
        try {
            db = getReadableDatabase();
            // Matches rows owned by userid whose status is 0 or null, OR any row not uploaded
            // regardless of owner. A null userid makes binding throw, and the catch turns that
            // into an empty list.
            cursor = db.rawQuery("SELECT * FROM TTSData where ((status = 0 or status is null) and authorid = ?) or (uploadId is null or uploadId = 0 ) order by time DESC", new String[]{userid});
            while (cursor != null && cursor.moveToNext()) {
                SongInfo info = new SongInfo();
                fillSongInfo(info, cursor);
                results.add(info);
            }
        } catch (Exception e) {

        }

        try {
            if (cursor != null) {
                cursor.close();
            }
            db.close();
        } catch (Exception e) {

        }
        return results;
    }

    public ArrayList<SongInfo> getUploadedByUserId(String userid) {
        SQLiteDatabase db = null;
        ArrayList<SongInfo> results = new ArrayList<SongInfo>();
        Cursor cursor = null;
        try {
            db = getReadableDatabase();
            // Needs a positive uploadId, the given owner and a status of exactly 0; unlike
            // getUnuploadedByUserId, a null status does not match here.
            cursor = db.rawQuery("SELECT * FROM TTSData where uploadId>0 and authorid = ? and status = 0 order by time DESC ", new String[]{userid});
            while (cursor != null && cursor.moveToNext()) {
                SongInfo info = new SongInfo();
                fillSongInfo(info, cursor);
                results.add(info);
            }
        } catch (Exception e) {

        }

        try {
            if (cursor != null) {
                cursor.close();
            }
            db.close();
        } catch (Exception e) {

        }
        return results;
    }

    public SongInfo getByUploadId(String uploadId) {
        SongInfo results = null;
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = getReadableDatabase();
            cursor = db.rawQuery("SELECT * FROM TTSData where uploadId=?", new String[]{uploadId});
            // Only the first matching row is used; with no match, or on any error, null is
            // returned.
            if (cursor.moveToFirst()) {
                results = new SongInfo();
                fillSongInfo(results, cursor);
            }
        } catch (Exception e) {
        }
        try {
            if (cursor != null) {
                cursor.close();
            }
            db.close();
        } catch (Exception e) {
        }
        return results;
    }

    /**
     * 根据id获取对应的文本
     */
    @SuppressLint("Range")
    public String getTextById(String id) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        // Stays empty when no row matches or when the query throws.
        String text = "";
        try {
            db = getReadableDatabase();
            // The id is bound as text, and the INTEGER affinity of the ID column lets it match;
            // for example "5" finds row 5.
            cursor = db.rawQuery("SELECT * FROM TTSData where ID=?", new String[]{id});
            if (cursor.moveToFirst()) {
                text = cursor.getString(cursor.getColumnIndex("text"));
            }
        } catch (Exception e) {
        }
        try {
            if (cursor != null) {
                cursor.close();
            }
            db.close();
        } catch (Exception e) {
        }
        return text;
    }

    @SuppressLint("Range")
    private void fillSongInfo(final SongInfo info, Cursor cursor) {
        // This column-to-field mapping must stay in step with insert and updateSong, which write
        // the same fields back to the same columns; for example ID goes into size and type into
        // playCount. A missing column gives index -1, and the resulting throw reaches the caller's
        // catch.
        info.size = cursor.getInt(cursor.getColumnIndex("ID"));
        info.duration = cursor.getDouble(cursor.getColumnIndex("duration"));
        info.playCount = cursor.getInt(cursor.getColumnIndex("type"));
        info.channels = cursor.getInt(cursor.getColumnIndex("textLength"));
        info.lrcName = cursor.getString(cursor.getColumnIndex("title"));
        info.sourceUrl = cursor.getString(cursor.getColumnIndex("desc"));
        info.createTime = cursor.getString(cursor.getColumnIndex("rawPcmFileName"));
        info.genre = cursor.getString(cursor.getColumnIndex("mixPcmFileName"));
        info.tag = cursor.getString(cursor.getColumnIndex("lrcFileName"));
        info.title = cursor.getString(cursor.getColumnIndex("voiceName"));
        info.coverPath = cursor.getString(cursor.getColumnIndex("bgMusicName"));
        info.fileName = cursor.getString(cursor.getColumnIndex("time"));
        info.album = cursor.getString(cursor.getColumnIndex("ossLrcUrl"));
        info.lyricText = cursor.getString(cursor.getColumnIndex("ossMp3Url"));
        info.author = cursor.getString(cursor.getColumnIndex("shareUrl"));
        // Integer flags are read as booleans, so any non-zero value gives true.
        info.hidden = cursor.getInt(cursor.getColumnIndex("mp3Purchased")) != 0;
        info.downloaded = cursor.getInt(cursor.getColumnIndex("lrcPurchased")) != 0;
        info.local = cursor.getInt(cursor.getColumnIndex("isVip")) != 0;
        info.mp3Name = cursor.getString(cursor.getColumnIndex("mp3worksName"));
        info.selected = cursor.getInt(cursor.getColumnIndex("isCash")) != 0;
        info.composer = cursor.getString(cursor.getColumnIndex("orderId"));
        info.coverUrl = cursor.getString(cursor.getColumnIndex("text"));
    }

    /**
     * 插入SongInfo类型的数据，之后的更新以time字段定位记录
     */
    public void insert(final SongInfo info) {
        // Resets any positive size to 0; the new row's ID comes from AUTOINCREMENT and is not
        // copied back into info.
        if (info.size > 0) {
            info.size = 0;
        }
        // An empty composer is stored in orderId as "0".
        if (StringUtil.isEmpty(info.composer)) {
            info.composer = "0";
        }
        // coverUrl must be non-null. Double and single quotes are stripped before saving, so He
        // said "hi" is stored as He said hi.
        String text = info.coverUrl.replace("\"", "").replace("'", "");
        // Columns not listed here stay NULL until the follow-up updates below, which find the new
        // row by time equal to info.fileName.
        execSql("insert into TTSData("
                        + "'type','duration','text', 'textLength', 'rawPcmFileName','voiceName'," +
                        "'time', 'mp3Purchased','lrcPurchased','isVip','isCash','orderId') " +
                        "VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);",
                new Object[]{info.playCount, info.duration, text,
                        info.channels, info.createTime, info.title, info.fileName,
                        info.hidden ? 1 : 0, info.downloaded ? 1 : 0, info.local ? 1 : 0, info.selected ? 1 : 0, info.composer});
        if (info.genre != null) {
            execSql("update TTSData set mixPcmFileName= ? where time = ?;",
                    new Object[]{info.genre, info.fileName});
        }
        if (info.tag != null) {
            execSql("update TTSData set lrcFileName = ? where time = ?;",
                    new Object[]{info.tag, info.fileName});
        }
        if (info.coverPath != null) {
            execSql("update TTSData set bgMusicName = ? where time = ?;",
                    new Object[]{info.coverPath, info.fileName});
        }
        // Writes the remaining optional fields and rewrites type, each as its own statement with
        // its own open and close.
        updateSong(info);
    }

    /**
     * Each non-null field, and each flag that is true, is written by a separate statement to rows
     * whose time equals info.fileName. Null fields and false flags leave the stored value as it
     * is, so a flag set to 1 is not cleared here. If several rows share that time, every one of
     * them is updated.
     */
    public void updateSong(SongInfo info) {
        if (info.lrcName != null) {
            execSql("update TTSData set title= ? where time = ?;",
                    new Object[]{info.lrcName, info.fileName});
        }
        if (info.genre != null) {
            execSql("update TTSData set mixPcmFileName= ? where time = ?;",
                    new Object[]{info.genre, info.fileName});
        }
        if (info.tag != null) {
            execSql("update TTSData set lrcFileName= ? where time = ?;",
                    new Object[]{info.tag, info.fileName});
        }
        if (info.createTime != null) {
            execSql("update TTSData set rawPcmFileName= ? where time = ?;",
                    new Object[]{info.createTime, info.fileName});
        }
        if (info.sourceUrl != null) {
            execSql("update TTSData set desc= ? where time = ?;",
                    new Object[]{info.sourceUrl, info.fileName});
        }
        if (info.lyricText != null) {
            execSql("update TTSData set ossMp3Url= ? where time = ?;",
                    new Object[]{info.lyricText, info.fileName});
        }
        if (info.album != null) {
            execSql("update TTSData set ossLrcUrl= ? where time = ?;",
                    new Object[]{info.album, info.fileName});
        }
        if (info.author != null) {
            execSql("update TTSData set shareUrl= ? where time = ?;",
                    new Object[]{info.author, info.fileName});
        }
        int isVip = info.local ? 1 : 0;
        if (isVip != 0) {
            execSql("update TTSData set isVip= ? where time = ?;",
                    new Object[]{isVip, info.fileName});
        }
        int hidden = info.hidden ? 1 : 0;
        if (hidden != 0) {
            execSql("update TTSData set mp3Purchased= ? where time = ?;",
                    new Object[]{hidden, info.fileName});
        }
        int downloaded = info.downloaded ? 1 : 0;
        if (downloaded != 0) {
            execSql("update TTSData set lrcPurchased= ? where time = ?;",
                    new Object[]{downloaded, info.fileName});
        }
        String mp3Name = info.mp3Name;
        if (mp3Name != null) {
            execSql("update TTSData set mp3worksName= ? where time = ?;",
                    new Object[]{mp3Name, info.fileName});
        }
        int isCash = info.selected ? 1 : 0;
        if (isCash != 0) {
            execSql("update TTSData set isCash= ? where time = ?;",
                    new Object[]{isCash, info.fileName});
        }
        if (info.composer != null) {
            execSql("update TTSData set orderId= ? where time = ?;",
                    new Object[]{info.composer, info.fileName});
        }
        // type is written unconditionally, so a playCount of 0 does overwrite the stored value.
        execSql("update TTSData set type= ? where time = ?;",
                new Object[]{info.playCount, info.fileName});
    }

    /**
     * 删除相关文件及对应记录
     */
    public void deleteFiles(SongInfo info) {
        // Null or empty paths are skipped; genre, createTime and tag hold the mixPcmFileName,
        // rawPcmFileName and lrcFileName values, as mapped in fillSongInfo.
        if (info.genre != null && info.genre.length() > 0) {
            FileUtil.deleteFileFromPath(info.genre);
        }
        if (info.createTime != null && info.createTime.length() > 0) {
            FileUtil.deleteFileFromPath(info.createTime);
        }
        if (info.tag != null && info.tag.length() > 0) {
            FileUtil.deleteFileFromPath(info.tag);
        }
        if (info.mp3Name != null && info.mp3Name.length() > 0) {
            // mp3Name only decides whether to delete; the path that is deleted comes from
            // getWorksFilePath.
            FileUtil.deleteFileFromPath(info.getWorksFilePath());
        }
        // The row is deleted by the ID held in size, which is formatted into the SQL with %d. The
        // results of the file deletions are not checked, so the row is removed either way.
        execSql(String.format("delete from TTSData where ID = %d;", info.size), null);
    }


    /**
     * Changes the key that later updates use: afterwards info.fileName no longer matches the row
     * until the caller sets it to newTime. Nothing runs when StringUtil.isEmpty reports newTime as
     * empty.
     */
    public void updateTime(SongInfo info, String newTime) {
        if (!StringUtil.isEmpty(newTime)) {
            execSql("update TTSData set time= ? where time = ?;",
                    new Object[]{newTime, info.fileName});
        }
    }

    /**
     * Looks up the row by its numeric ID, so 12 becomes "12", and trims the stored text; returns
     * "" when no row matches.
     */
    public String getTrimmedText(int id) {
        return getTextById(String.valueOf(id)).trim();
    }
}
