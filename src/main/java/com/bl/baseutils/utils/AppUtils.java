package com.bl.baseutils.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Time formatting and the names the app gives the files it makes.
 */
public class AppUtils {
    public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm";

    /** The app id every request carries as "a=". */
    private static final String APP_ID = "wzzsp";
    private static final AtomicLong LAST_MILLIS = new AtomicLong();

    public static String getAppId() {
        return APP_ID;
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /** Milliseconds as minutes and seconds, e.g. 83000 gives "01:23" and 3723000 gives "62:03". */
    public static String formatTime(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** Epoch seconds (as a string) in the given date pattern. */
    public static String formatTime(String epochSeconds, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(Long.parseLong(epochSeconds) * 1000));
    }

    public static String timeStamp2Date(String epochSeconds, String pattern) {
        return formatTime(epochSeconds, pattern);
    }

    /** Epoch seconds (as a string) of a date written in the given pattern. */
    public static String dateToTimestamp(String date, String pattern) {
        try {
            return String.valueOf(new SimpleDateFormat(pattern, Locale.getDefault()).parse(date).getTime() / 1000);
        } catch (ParseException e) {
            throw new IllegalArgumentException("not a " + pattern + " date: " + date, e);
        }
    }

    /** Milliseconds as minutes and seconds, with hours in front once there are any: "01:23", "1:02:03". */
    public static String formatDuration(long millis) {
        long seconds = millis / 1000;
        if (seconds >= 3600) {
            return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String getTimestamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    /** The current time in milliseconds, raised where needed so no two calls give the same id. */
    public static String getUniqueId() {
        return String.valueOf(uniqueMillis());
    }

    public static String getUniqueSuffix() {
        return "_" + uniqueMillis();
    }

    public static String getUniqueName() {
        return uniqueName();
    }

    public static String generateName() {
        return uniqueName();
    }

    public static String generateFileName() {
        return uniqueName();
    }

    public static String getFileName() {
        return uniqueName();
    }

    /** Goes between a file's name and its extension. */
    public static String getNameSeparator() {
        return ".";
    }

    /** A prefix that keeps a file made from another one apart from its source in the same folder. */
    public static String getSubFolder() {
        return uniqueMillis() + "_";
    }

    private static String uniqueName() {
        return new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date(uniqueMillis()));
    }

    private static long uniqueMillis() {
        long now = System.currentTimeMillis();
        return LAST_MILLIS.updateAndGet(last -> Math.max(last + 1, now));
    }
}
