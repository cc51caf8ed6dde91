/*
 * Downloads a work's files into local folders with RxHttp and reports completion through
 * CloudUploader's UploadCallback. downloadTtsFiles and downloadImages each build a list of sources
 * and start one download or copy per source. Each finished source is removed from a shared list,
 * and the caller's onSuccess gets the folder path once that list is empty. Each saved file is
 * named after its position in the source list, plus the extension taken from its URL. Errors are
 * passed on per file, so onError may be called more than once, and a failed file leaves the list
 * non-empty so onSuccess never fires.
 */
package com.py.player.manager;

import app.callback.NetCallbacks;

import com.py.wzzsp.utils.DebugLog;
import android.annotation.SuppressLint;
import android.util.Log;

import com.py.wzzsp.network.bean.DBWorkInfo;
import com.py.wzzsp.utils.FileUtil;
import com.py.wzzsp.utils.LogUtils;
import com.py.wzzsp.utils.StringUtil;
import com.py.wzzsp.utils.UmengUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.disposables.Disposable;
import rxhttp.RxHttp;
import rxhttp.wrapper.entity.Progress;

/**
 * Process-wide singleton; it inherits the callback types from CloudUploader.
 */
public class DownloadManager extends CloudUploader {
    /**
     * Double-checked creation of the shared instance, stored in the volatile field below.
     */
    public static DownloadManager getInstance() {
        if (null == instance) {
            synchronized (DownloadManager.class) {
                if (null == instance) {
                    instance = new DownloadManager();
                }
            }
        }
        return instance;
    }

    private volatile static DownloadManager instance;

    /**
     * 下载文件到指定目录
     *
     * @param url                 下载地址
     * @param saveDir             保存目录
     * @param saveName            保存文件名
     * @param onCallBackTwoResult 下载回调
     */
    public void downloadWithCallback(String url, String saveDir, String saveName, UploadCallback onCallBackTwoResult) {
        // Delegates to downloadFile, which is inherited from CloudUploader.
        downloadFile(url, saveDir, saveName, onCallBackTwoResult);
    }

    @SuppressLint("CheckResult")
    void downloadTtsFiles(DBWorkInfo workInfo, final UploadCallback callback) {
        String saveTtsPath = workInfo.getSaveTtsPath();
        String url = null;
        File filePath = new File(saveTtsPath);
        if (!filePath.exists()) {
            boolean dirSucc = filePath.mkdirs();
            // A mkdirs failure is only logged, and the downloads still start.
            if (!dirSucc) {
                Log.d("CommonConfig", "initRootPath fail！");
            }
        }
        ArrayList<String> downloadTaskList = new ArrayList<>();
        downloadTaskList.add(workInfo.mp3Url);
        downloadTaskList.add(workInfo.srtUrl);
        // This copy shrinks as files finish, while the loop walks the original list so the
        // removals do not disturb it.
        final List<String> taskList = new ArrayList<>(downloadTaskList);
        for (int i = 0; i < downloadTaskList.size(); i++) {
            url = downloadTaskList.get(i);
            // The mp3 is saved as "0" and the srt as "1", each with its URL's extension, directly
            // under saveTtsPath.
            downloadFile2(url, saveTtsPath, "" + i, new UploadCallback() {
                @Override
                public void onError(String error) {
                    DebugLog.Logger.log(error);
                    if (callback != null) {
                        callback.onError(error);
                    }
                }

                @Override
                public void onSuccess(String info) {
                    if (callback != null) {
                        // downloadFile2 reports the URL on success, so removing it by value
                        // matches the queued entry; if the mp3 and srt URLs are equal, each
                        // success removes one copy.
                        taskList.remove(info);
                        DebugLog.Logger.log("剩余tts下载数量：： " + taskList.size());
                        if (taskList.isEmpty()) {
                            callback.onSuccess(saveTtsPath);
                        }
                    }
                }
            });
        }
    }

    /**
     * Passes the source url, not the saved path, to onSuccess, and callers use it to tick items
     * off their lists; it then gives both the url and filePath to onDownload.
     */
    private static void onDownloadSuccess2(String i, String url, UploadCallback callback, String filePath, String path1) throws Throwable {
        DebugLog.Logger.log("success i = " + i + ";url = " + url);
        if (callback != null) {
            callback.onSuccess(url);
            callback.onDownload(url, filePath);
        }
    }

    /**
     * Forwards the error message, then records the failure in the log file and as an analytics
     * event.
     */
    private static void onDownloadError(UploadCallback callback, String url, Throwable e) throws Throwable {
        if (callback != null) {
            callback.onError(e.getMessage());
        }
        LogUtils.saveLogFile2("下载失败：url = " + url + " ;e：：" + e.getMessage());
        UmengUtil.useEvent("", "下载失败：url = " + url + " ;e：：" + e.getMessage());
    }

    /**
     * 下载进度，不做处理
     */
    private static void onProgress(Progress progress) throws Throwable {
    }

    public Disposable downloadFile2(String url, String fileDir, final String i, final UploadCallback callback) {
        DebugLog.Logger.log("download i = " + i + ";url = " + url);

        String format = "." + FileUtil.getExtensionNameFromUrl(url);
        DebugLog.Logger.log("download save = " + fileDir + i + format);
        // The path is a plain concatenation, so fileDir must end with a separator: "/x/tts/", i
        // "0" and an extension of "mp3" give "/x/tts/0.mp3".
        final String filePath = fileDir + i + format;
        // Any earlier file at that path is deleted before the download writes to it.
        FileUtil.delFile(filePath);
        // Connect timeout is 10 seconds and read and write timeouts are 600 seconds (10 minutes);
        // the returned Disposable can cancel the download, but the callers here discard it.
        return RxHttp.get(url).connectTimeout(10000L).readTimeout(600000L).writeTimeout(600000L)
                .toDownload(filePath).onProgress(progress -> onProgress(progress))
                .subscribe(path -> onDownloadSuccess2(i, url, callback, filePath, path),
                        e -> onDownloadError(callback, url, e));
    }

    @SuppressLint("CheckResult")
    void downloadImages(DBWorkInfo workInfo, final UploadCallback callback) {
        String saveImagePath = workInfo.getSaveImagePath();
        File filePath = new File(saveImagePath);
        if (!filePath.exists()) {
            boolean dirSucc = filePath.mkdirs();
            if (!dirSucc) {
                Log.d("CommonConfig", "initRootPath fail！");
            }
        } else {
            // An existing folder is passed to FileUtil.delFile and then recreated before any image
            // is written.
            FileUtil.delFile(saveImagePath);
            boolean dirSucc = filePath.mkdirs();
            if (!dirSucc) {
                Log.d("CommonConfig", "initRootPath fail！");
            }
        }
        final List<String> taskList = workInfo.getImages();
        final List<String> downloadList = new ArrayList<>(taskList);
        // An empty list completes at once, because the loop below would never call back.
        if (taskList.isEmpty() && callback != null) {
            callback.onSuccess(saveImagePath);
        }
        for (int i = 0; i < taskList.size(); i++) {
            String image = taskList.get(i);
            // Blank entries count as done immediately, so if every entry is blank, the last
            // removal triggers onSuccess.
            if (StringUtil.isEmpty(image)) {
                downloadList.remove(image);
                if (callback != null && downloadList.isEmpty()) {
                    callback.onSuccess(saveImagePath);
                }
            } else {
                // Entries without an http prefix are treated as local paths and copied, not
                // downloaded.
                if (!image.startsWith("http")) {
                    String format = "." + FileUtil.getExtensionNameFromUrl(image);
                    if (FileUtil.isExist(image)) {
                        FileUtil.copyFile(image, saveImagePath + i + format, new NetCallbacks.FailableCallback() {
                            @Override
                            public void onFailed(String info) {
                                if (callback != null) {
                                    callback.onError(info);
                                }
                            }

                            @Override
                            public void onSuccess(String info) {
                                if (callback != null) {
                                    downloadList.remove(image);
                                    DebugLog.Logger.log("剩余图片下载数量：： " + downloadList.size());
                                    if (downloadList.isEmpty()) {
                                        callback.onSuccess(saveImagePath);
                                    }
                                }
                            }
                        });
                    } else {
                        // A local path that does not exist is skipped and counted as finished, so
                        // it does not hold up completion.
                        if (callback != null) {
                            downloadList.remove(image);
                            DebugLog.Logger.log("剩余图片下载数量：： " + downloadList.size());
                            if (downloadList.isEmpty()) {
                                callback.onSuccess(saveImagePath);
                            }
                        }
                    }
                } else {
                    String finalSaveImagePath = saveImagePath;
                    downloadFile2(image, saveImagePath, "" + i, new UploadCallback() {
                        @Override
                        public void onError(String error) {
                            if (callback != null) {
                                callback.onError(error);
                            }
                        }

                        @Override
                        public void onSuccess(String info) {
                            if (callback != null) {
                                // The download callback gets the URL, which equals the list entry,
                                // so removing by value drops the matching image.
                                downloadList.remove(info);
                                DebugLog.Logger.log("剩余图片下载数量：： " + downloadList.size());
                                if (downloadList.isEmpty()) {
                                    callback.onSuccess(finalSaveImagePath);
                                }
                            }
                        }
                    });
                }
            }
        }
    }
}
