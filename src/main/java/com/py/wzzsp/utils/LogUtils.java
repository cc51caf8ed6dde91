package com.py.wzzsp.utils;

import android.util.Log;

import com.py.app.BaseApplication;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's one logger, over android.util.Log. The other logger names the code uses (Logger,
 * Printer, Trace, LogUtils2, DebugLog, AppLog) extend this class and add nothing, so every one of
 * them logs the same way. saveLogFile/saveLogFile2 also append the line to a log file the user can
 * share from LogActivity.
 */
public class LogUtils {
    private static final String TAG = "wzzsp";

    /** System log ("log.txt"): errors written by saveLogFile. */
    public static String sFilePath = logFile("log.txt");
    /** Debug log ("debug.txt"): request and task steps written by saveLogFile2. */
    public static String alFilePath = logFile("debug.txt");

    public static class Logger extends LogUtils {
    }

    public static class Printer extends LogUtils {
    }

    public static class Trace extends LogUtils {
    }

    /**
     * The log folder lives in the app's files dir. Before the application runs only the name is
     * kept (CommonConfig is not touched then, as it needs the application); the paths are set
     * again on every write.
     */
    private static String logFile(String name) {
        return BaseApplication.getInstance() == null ? name : CommonConfig.getLogPath() + name;
    }

    public static void log(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(Object msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(Object msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, String.valueOf(msg), tr);
    }

    public static void debug(Object msg) {
        d(msg);
    }

    public static void info(Object msg) {
        i(msg);
    }

    public static void warn(Object msg) {
        w(msg);
    }

    public static void error(Object msg) {
        e(msg);
    }

    public static void error(String tag, String msg) {
        e(tag, msg);
    }

    public static void print(Object msg) {
        d(msg);
    }

    public static void logDebug(Object msg) {
        d(msg);
    }

    public static void logInfo(Object msg) {
        i(msg);
    }

    public static void logError(Object msg) {
        e(msg);
    }

    public static void logFormatted(String tag, String msg) {
        d(tag, msg);
    }

    public static void logUrl(String url) {
        d("url: " + url);
    }

    /**
     * Logs a path that is about to be deleted; the caller deletes it.
     */
    public static void logDelete(String path) {
        w("delete: " + path);
    }

    public static void saveLogFile(String msg) {
        e(msg);
        append(sFilePath = logFile("log.txt"), msg);
    }

    public static void saveLogFile2(String msg) {
        d(msg);
        append(alFilePath = logFile("debug.txt"), msg);
    }

    /**
     * Appends one time-stamped line, creating the folder first. Failures are only logged, so a
     * full disk never stops the caller.
     */
    private static synchronized void append(String path, String msg) {
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(time + " " + msg + "\n");
        } catch (IOException e) {
            Log.e(TAG, "saveLogFile: " + e.getMessage());
        }
    }
}
