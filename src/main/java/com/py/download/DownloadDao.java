package com.py.download;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * The thread ranges of unfinished downloads in download_info, so a download resumes where it
 * stopped. Calls come from the download threads at the same time, hence synchronized.
 */
public class DownloadDao {
	private final DownloadDbHelper dbHelper;

	public DownloadDao(Context context) {
		dbHelper = new DownloadDbHelper(context);
	}

	/** True when nothing is recorded for url yet. */
	public synchronized boolean isNew(String url) {
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		try (Cursor cursor = db.rawQuery("select count(*) from download_info where url=?", new String[]{url})) {
			cursor.moveToFirst();
			return cursor.getInt(0) == 0;
		}
	}

	public synchronized void insertThreads(List<DownloadInfo> infos) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		for (DownloadInfo info : infos) {
			db.execSQL("insert into download_info(thread_id,start_pos,end_pos,compelete_size,url) values (?,?,?,?,?)",
					new Object[]{info.getThreadId(), info.getStartPos(), info.getEndPos(), info.getCompleteSize(), info.getUrl()});
		}
	}

	public synchronized List<DownloadInfo> getInfos(String url) {
		List<DownloadInfo> list = new ArrayList<>();
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		try (Cursor cursor = db.rawQuery("select thread_id,start_pos,end_pos,compelete_size,url from download_info where url=?", new String[]{url})) {
			while (cursor.moveToNext()) {
				list.add(new DownloadInfo(cursor.getInt(0), cursor.getInt(1), cursor.getInt(2), cursor.getInt(3), cursor.getString(4)));
			}
		}
		return list;
	}

	public synchronized void updateProgress(int threadId, int completeSize, String url) {
		dbHelper.getWritableDatabase().execSQL("update download_info set compelete_size=? where thread_id=? and url=?",
				new Object[]{completeSize, threadId, url});
	}

	/** Drops the records of url, once its download is complete or abandoned. */
	public synchronized void delete(String url) {
		dbHelper.getWritableDatabase().execSQL("delete from download_info where url=?", new Object[]{url});
	}
}
