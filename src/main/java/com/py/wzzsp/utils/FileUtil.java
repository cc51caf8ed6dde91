package com.py.wzzsp.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import app.callback.FailableCallback;

/**
 * 文件工具. Paths are plain absolute paths; failures are logged and answered with false, 0 or
 * null rather than thrown.
 */
public class FileUtil {
    private static final String TAG = "FileUtil";

    public static boolean isExist(String path) {
        return path != null && new File(path).exists();
    }

    public static boolean isExistFolder(String path) {
        return path != null && new File(path).isDirectory();
    }

    /**
     * Creates the folder and its missing parents; true when it exists afterwards.
     */
    public static boolean createDir(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }

    public static boolean delFile(String path) {
        File file = new File(path);
        return file.isFile() && file.delete();
    }

    public static void deleteFileFromPath(String path) {
        if (!StringUtil.isEmpty(path)) {
            delFile(path);
        }
    }

    /**
     * Empties the folder: every file and sub-folder in it is deleted, the folder itself stays.
     */
    public static void delAllFile(String path) {
        File[] children = new File(path).listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                delAllFile(child.getAbsolutePath());
            }
            child.delete();
        }
    }

    /**
     * Deletes the folder with everything in it.
     */
    public static void deleteDir(String path) {
        delAllFile(path);
        new File(path).delete();
    }

    /**
     * 读取目录下的文件 (not recursive); an empty list for a missing folder.
     */
    public static List<File> readfile(String path) throws IOException {
        List<File> files = new ArrayList<>();
        File[] children = new File(path).listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isFile()) {
                    files.add(child);
                }
            }
        }
        return files;
    }

    /**
     * Size in bytes; 0 for a missing file. A content:// path is measured through the resolver.
     */
    public static long getFileSize(Context context, String path) {
        if (StringUtil.isEmpty(path)) {
            return 0;
        }
        if (path.startsWith("content://")) {
            try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(path))) {
                long size = 0;
                byte[] buffer = new byte[8192];
                for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                    size += n;
                }
                return size;
            } catch (IOException e) {
                LogUtils.e(TAG, "getFileSize: " + e.getMessage());
                return 0;
            }
        }
        return new File(path).length();
    }

    /**
     * 扩展名 of a file name or path, without the dot; "" when there is none.
     */
    public static String getExtensionName(String fileName) {
        if (fileName == null) {
            return "";
        }
        int dot = fileName.lastIndexOf('.');
        int slash = fileName.lastIndexOf('/');
        return dot > slash && dot < fileName.length() - 1 ? fileName.substring(dot + 1) : "";
    }

    /**
     * Like getExtensionName, but a URL's query or fragment is dropped first.
     */
    public static String getExtensionNameFromUrl(String url) {
        if (url == null) {
            return "";
        }
        int end = url.length();
        for (char c : new char[]{'?', '#'}) {
            int i = url.indexOf(c);
            if (i >= 0 && i < end) {
                end = i;
            }
        }
        return getExtensionName(url.substring(0, end));
    }

    /**
     * File name without its extension.
     */
    public static String getFileNameNoEx(String fileName) {
        if (fileName == null) {
            return "";
        }
        int dot = fileName.lastIndexOf('.');
        return dot > 0 ? fileName.substring(0, dot) : fileName;
    }

    /**
     * Last path segment with its extension, e.g. "a.mp4" for "/x/a.mp4".
     */
    public static String extractFileNameAndExByPath(String path) {
        if (path == null) {
            return "";
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * Last path segment without its extension, e.g. "a" for "/x/a.mp4".
     */
    public static String extractFileNameByPath(String path) {
        return getFileNameNoEx(extractFileNameAndExByPath(path));
    }

    /**
     * Name of the file a link or path points at, without query and extension.
     */
    public static String extractFileName(String link) {
        if (link == null) {
            return "";
        }
        int query = link.indexOf('?');
        return extractFileNameByPath(query >= 0 ? link.substring(0, query) : link);
    }

    /**
     * Folder of a file path, ending with the separator.
     */
    public static String getPath(String filePath) {
        return filePath.substring(0, filePath.lastIndexOf('/') + 1);
    }

    /**
     * Writes text to a file, appending or replacing; the folder is created first.
     */
    public static boolean saveFile(String path, String text, boolean append) {
        File file = new File(path);
        if (file.getParentFile() != null) {
            createDir(file.getParent());
        }
        try (FileWriter writer = new FileWriter(file, append)) {
            writer.write(text);
            return true;
        } catch (IOException e) {
            LogUtils.e(TAG, "saveFile " + path + ": " + e.getMessage());
            return false;
        }
    }

    public static boolean saveFileFromInternalStorage(String path, String text, boolean append) {
        return saveFile(path, text, append);
    }

    /**
     * Reads a file from the app's assets as text; "" when it cannot be read.
     */
    public static String readJson(Context context, String assetName) {
        try (InputStream in = context.getAssets().open(assetName)) {
            return new String(readAll(in), "UTF-8");
        } catch (IOException e) {
            LogUtils.e(TAG, "readJson " + assetName + ": " + e.getMessage());
            return "";
        }
    }

    public static boolean copyFile(String src, String dst) {
        try (InputStream in = new FileInputStream(src)) {
            return copy(in, dst);
        } catch (IOException e) {
            LogUtils.e(TAG, "copyFile " + src + ": " + e.getMessage());
            return false;
        }
    }

    /**
     * Copies and reports the destination path, or the failure, to the callback.
     */
    public static void copyFile(String src, String dst, FailableCallback callback) {
        if (copyFile(src, dst)) {
            callback.onSuccess(dst);
        } else {
            callback.onFailed("复制文件失败");
        }
    }

    /**
     * Copies a raw resource to folder/fileName unless that file already exists.
     */
    public static void copyFilesFromRaw(Context context, int rawId, String fileName, String folder) {
        createDir(folder);
        String dst = new File(folder, fileName).getAbsolutePath();
        if (isExist(dst)) {
            return;
        }
        try (InputStream in = context.getResources().openRawResource(rawId)) {
            copy(in, dst);
        } catch (IOException e) {
            LogUtils.e(TAG, "copyFilesFromRaw " + fileName + ": " + e.getMessage());
        }
    }

    /**
     * Copies a drawable or mipmap resource's file to the given path.
     */
    public static void copyResourceToPath(Context context, int resId, String path) {
        try (InputStream in = context.getResources().openRawResource(resId)) {
            copy(in, path);
        } catch (IOException e) {
            LogUtils.e(TAG, "copyResourceToPath " + path + ": " + e.getMessage());
        }
    }

    public static boolean saveBitmapToFile(Bitmap bitmap, String path) {
        Bitmap.CompressFormat format = "png".equalsIgnoreCase(getExtensionName(path))
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        return saveBitmapToFile(bitmap, format, path);
    }

    public static boolean saveBitmapToFile(Bitmap bitmap, Bitmap.CompressFormat format, String path) {
        File file = new File(path);
        if (file.getParentFile() != null) {
            createDir(file.getParent());
        }
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, 100, out);
        } catch (IOException e) {
            LogUtils.e(TAG, "saveBitmapToFile " + path + ": " + e.getMessage());
            return false;
        }
    }

    /**
     * Saves the picture as a PNG and adds it to the gallery.
     */
    public static void saveImageToGallery2(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        String path = CommonConfig.getImagePath() + "img_" + System.currentTimeMillis() + ".png";
        if (saveBitmapToFile(bitmap, Bitmap.CompressFormat.PNG, path)) {
            saveToMediaStore(new File(path), context);
        }
    }

    /**
     * Adds a picture or video to the gallery.
     */
    public static Uri saveToMediaStore(File file, Context context) {
        return AutoMediaStoreSaver.saveFileToGallery(context, file);
    }

    /**
     * Adds the file to the shared media: audio under Music, pictures and videos through the
     * gallery saver.
     */
    public static Uri saveToMediaStore(Context context, String path, String mimeType) {
        if (mimeType == null || !mimeType.startsWith("audio")) {
            return saveToMediaStore(new File(path), context);
        }
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, extractFileNameAndExByPath(path));
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MUSIC);
        try {
            Uri uri = resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return null;
            }
            try (InputStream in = new FileInputStream(path); OutputStream out = resolver.openOutputStream(uri)) {
                out.write(readAll(in));
            }
            return uri;
        } catch (Exception e) {
            LogUtils.e(TAG, "saveToMediaStore " + path + ": " + e.getMessage());
            return null;
        }
    }

    /**
     * 导出文本 as a .txt file in the exports folder and tells the user where it is.
     */
    public static void exportTxt(String text, Activity activity) {
        String path = CommonConfig.getExportToolsPath() + "文案_" + System.currentTimeMillis() / 1000 + ".txt";
        boolean saved = saveFile(path, text, false);
        Toast.makeText(activity, saved ? "已导出到:" + path : "导出失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * Length of a video or audio file in milliseconds; 0 when it cannot be read.
     */
    public static long getMp4Duration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (Exception e) {
            LogUtils.e(TAG, "getMp4Duration " + path + ": " + e.getMessage());
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    private static boolean copy(InputStream in, String dst) throws IOException {
        File file = new File(dst);
        if (file.getParentFile() != null) {
            createDir(file.getParent());
        }
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return true;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
