/*
 * Copies a local image or video file into the device's shared media collection and returns the new
 * content Uri, or shows a toast and returns null on failure. saveFileToGallery derives a MIME type
 * from the file extension and refuses anything that is not image or video. It then asks
 * getAvailableFileName for a display name not yet used in the matching collection, which
 * repeatedly queries MediaStore through fileExistsInMediaStore. On Android 10 and later the row is
 * inserted as pending under a relative path and released after the bytes are written. On older
 * versions an absolute path is recorded and the media scanner is asked to index it.
 */
package com.py.wzzsp.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.hjq.toast.ToastUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 自动保存文件到系统相册（支持图片/视频）
 * 根据源文件类型自动适配 MIME 类型和存储目录
 */
public class AutoMediaStoreSaver {

    // 扩展名
    private static String getFileExtension(String fileName) {
        // The last dot wins, so "clip.final.MP4" yields "MP4"; a name with no dot yields an empty
        // extension.
        int lastDotPosition = fileName.lastIndexOf('.');
        if (lastDotPosition != -1) {
            return fileName.substring(lastDotPosition + 1);
        }
        return "";
    }

    private static boolean fileExistsInMediaStore(Context context, String fileName, String mimeType,boolean isImage) {
        Uri uri = isImage ?
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI :
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

        String[] projection = {MediaStore.MediaColumns.DISPLAY_NAME};
        String selection = MediaStore.MediaColumns.DISPLAY_NAME + "=?";
        String[] selectionArgs = {fileName};

        // 检查文件名是否存在
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null)) {
            // True as soon as one row with exactly this display name exists in the image or video
            // collection; mimeType plays no part in the query, and a null cursor counts as not
            // found.
            return cursor != null && cursor.moveToFirst();
        }
    }

    private static String getAvailableFileName(Context context, String originalFileName, String mimeType,boolean isImage) {
        String baseFileName = removeExtension(originalFileName);
        // The extension is taken from the MIME type first, so the saved name matches the declared
        // type; the original extension is reused only when MimeTypeMap knows none.
        String extension = getExtensionFromMimeType(mimeType);
        if (extension == null) {
            extension = getFileExtension(originalFileName);  // 获取扩展名
        }
        String fileName = baseFileName + "." + extension;
        int counter = 0;
        // Probes names until one is free: for "a.jpg" with "a.jpg" and "a(1).jpg" already present,
        // counter goes to 1, then 2, and "a(2).jpg" is returned; each probe is a separate query.
        while (fileExistsInMediaStore(context, fileName, mimeType,isImage)) {
            counter++;
            fileName = baseFileName + "(" + counter + ")." + extension;
            Log.e("TAG", "getAvailableFileName: 文件名重复: "+fileName );
        }
        return fileName;
    }

    // 去除文件的扩展名
    private static String removeExtension(String fileName) {
        // Only the last extension is removed, so "a.b.jpg" becomes "a.b"; a name without a dot
        // comes back whole.
        int dotIndex = fileName.lastIndexOf('.');
        if (dotIndex != -1) {
            return fileName.substring(0, dotIndex);
        }
        return fileName;
    }

    // 根据文件扩展名获取 MIME 类型
    private static String getMimeTypeFromExtension(String extension) {
        if (extension == null) return null;
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }

    // 根据 MIME 类型获取文件扩展名
    private static String getExtensionFromMimeType(String mimeType) {
        if (mimeType == null) return null;
        return MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
    }

    /**
     * 将文件保存至系统图库（自动适配图片/视频类型）
     *
     * @param context    应用上下文
     * @param sourceFile 待保存的文件（图片或视频，自动按类型适配存储目录）
     * @return 文件保存后的 ContentUri，保存失败返回 null
     */
    public static Uri saveFileToGallery(Context context, File sourceFile) {
        // 1. 检查源文件是否存在
        if (sourceFile == null || !sourceFile.exists()) {
            ToastUtils.show("文件不存在");
            return null;
        }

        // 2. 获取文件扩展名和对应的 MIME 类型
        String fileExtension = getFileExtension(sourceFile.getName()).toLowerCase();
        String mimeType = getMimeTypeFromExtension(fileExtension);

        // 3. 校验文件类型（仅支持图片、视频）
        if (mimeType == null) {
            ToastUtils.show("保存失败");
            return null;
        }

        // These two prefixes choose both the target collection and the directory; any other type,
        // such as audio, is refused before MediaStore is touched.
        boolean isImage = mimeType.startsWith("image");
        boolean isVideo = mimeType.startsWith("video");


        if (!(isImage || isVideo)) {
            ToastUtils.show("不支持的文件类型");
            Log.e("AutoMediaSaver", "不支持的文件类型：" + mimeType);
            return null;
        }


        // 保存目录
        String subDir = isImage ?
                Environment.DIRECTORY_PICTURES :
                Environment.DIRECTORY_MOVIES;

        // 5. 初始化 ContentResolver 和 ContentValues
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        // 获取可用的文件名
        String fileName = getAvailableFileName(context, sourceFile.getName(), mimeType,isImage);
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);

        // 6. 确定媒体库 Uri（区分图片和视频）
        Uri collectionUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10+ 使用分区存储，指定存储路径
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, subDir);
            // The pending flag keeps the row hidden from other apps until step 9 clears it after
            // the copy.
            values.put(MediaStore.MediaColumns.IS_PENDING, 1); // 标记为“待处理”（独占式写入）

            collectionUri = isImage ?
                    MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY) :
                    MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
        } else {
            // Android 9 及以下，使用传统外部存储路径
            File publicDir = Environment.getExternalStoragePublicDirectory(subDir);
            if (!publicDir.exists()) {
                publicDir.mkdirs(); // 确保目录存在
            }
            File targetFile = new File(publicDir, fileName);
            values.put(MediaStore.MediaColumns.DATA, targetFile.getAbsolutePath());
            // 传统模式下的 Uri（无 Q 分区）
            collectionUri = isImage ?
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI :
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        }

        // 7. 插入文件并获取目标 Uri
        Uri destinationUri = null;
        try {
            // A null result means the provider refused the row; that path returns before any bytes
            // are copied, so nothing needs deleting.
            destinationUri = resolver.insert(collectionUri, values);
            if (destinationUri == null) {
                ToastUtils.show("保存失败");
                return null;
            }

            // 8. 写入文件内容
            try (InputStream inputStream = new FileInputStream(sourceFile);
                 OutputStream outputStream = resolver.openOutputStream(destinationUri)) {

                        // The file is copied in 4 KB chunks until read returns -1.
                        // Try-with-resources closes both streams before the pending flag is
                        // cleared, so the entry becomes visible only once its content is complete.
                        byte[] buffer = new byte[4096];
                        int bytesRead;
                        while ((bytesRead = inputStream.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, bytesRead);
                        }
                        outputStream.flush();
                    }

                    // 9. 标记文件为“已处理”（Android 10+ 适用）
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // Clearing values makes the update send only IS_PENDING=0 instead of
                        // repeating the name, type and path.
                        values.clear();
                        values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                        resolver.update(destinationUri, values, null, null);
                    } else {
                        // Android 9 及以下，通过媒体扫描器更新
                        MediaScannerConnection.scanFile(
                                context,
                                new String[]{values.getAsString(MediaStore.MediaColumns.DATA)},
                                null,
                                null
                        );
            }
            ToastUtils.show("已保存到相册");
            return destinationUri;
        } catch (IOException e) {
            e.printStackTrace();
            // 保存失败时，删除已创建的文件
            if (destinationUri != null) {
                // On IOException the partly written row is deleted so no broken gallery entry
                // remains; other exceptions are not caught here and reach the caller.
                resolver.delete(destinationUri, null, null);
            }
            ToastUtils.show("保存失败");
            return null;
        }
    }

}
