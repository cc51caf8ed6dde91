package com.py.wzzsp.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Where the shared storage is: the primary one, and a second (removable) one if the device has
 * it.
 */
public class SDCardHelper {

    private static String secondStorageDirectory;

    public static String getExternalStorageDirectory() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * Looks for a second storage volume: the app's files folder on each volume is
     * <root>/Android/data/<package>/files, so a second entry gives that volume's root.
     */
    public static void detectSecondStorage(Context context) {
        File[] dirs = context.getExternalFilesDirs(null);
        if (dirs != null && dirs.length > 1 && dirs[1] != null) {
            String path = dirs[1].getAbsolutePath();
            int android = path.indexOf("/Android/");
            secondStorageDirectory = android > 0 ? path.substring(0, android) : path;
        }
    }

    /**
     * The second storage found by detectSecondStorage, else the primary one.
     */
    public static String getSecondStorageDirectory() {
        return secondStorageDirectory != null ? secondStorageDirectory : getExternalStorageDirectory();
    }
}
