/*
 * Opens the SQLite database kept in the voice data directory and creates the download_info table,
 * holding one row per download thread with its byte range, completed size and URL.
 */
package com.py.download;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.py.wzzsp.utils.CommonConfig;

public class DownloadDbHelper extends SQLiteOpenHelper {

	public DownloadDbHelper(Context context) {
		// Schema version 2 is passed here, and onUpgrade leaves existing tables unchanged.
		super(context, getDbPath(), null, 2);
	}
	
	private static String getDbPath() {
		return CommonConfig.getVoiceDataPath()+"TextToSpeech1.0.db";
	}
	
	
	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("create table  IF NOT EXISTS download_info(_id integer PRIMARY KEY AUTOINCREMENT, thread_id integer, start_pos integer, end_pos integer, compelete_size integer,url char)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			
	}

}
