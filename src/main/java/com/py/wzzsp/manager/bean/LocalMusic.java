/*
 * Loads the device's external audio entries into Mp3Info objects in the media store's default sort
 * order, and turns millisecond durations into "mm:ss" text. getMp3Infos makes one content resolver
 * query and maps each cursor row to one Mp3Info. formatTime stands on its own.
 */
package com.py.wzzsp.manager.bean;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.py.wzzsp.network.bean.Mp3Info;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The audio files of the device's media store.
 */
public class LocalMusic {

    public static List<Mp3Info> getMp3Infos(Context context) {
        List<Mp3Info> infos = new ArrayList<>();
        // The cursor is read by position, so this array's order must match indexes 0 to 5 below;
        // inserting or reordering a column shifts every value into the wrong setter.
        String[] columns = {MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.DATE_ADDED};
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                columns, null, null, MediaStore.Audio.Media.DEFAULT_SORT_ORDER)) {
            // ContentResolver.query can return null, and this check then gives an empty list
            // instead of an exception.
            while (cursor != null && cursor.moveToNext()) {
                Mp3Info info = new Mp3Info();
                info.setTitle(cursor.getString(0));
                info.setFileName(cursor.getString(1));
                info.setUrl(cursor.getString(2));
                info.setDuration(cursor.getLong(3));
                info.setArtist(cursor.getString(4));
                // DATE_ADDED is in seconds, so it is multiplied by 1000 to get the milliseconds
                // Date expects.
                info.setCreateTime(day.format(new Date(cursor.getLong(5) * 1000)));
                infos.add(info);
            }
        }
        return infos;
    }

    /**
     * Milliseconds as "mm:ss", e.g. 83000 gives "01:23".
     */
    public static String formatTime(long time) {
        // Integer division drops any partial second, and minutes are not capped at 59. For
        // example, 3723000 ms gives 3723 s and then "62:03".
        long seconds = time / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }
}
