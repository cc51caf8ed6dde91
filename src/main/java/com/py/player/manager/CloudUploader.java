/*
 * Wraps two cloud upload backends and a downloader, showing upload progress and results to the
 * user. uploadMedia and uploadFile each show a cancellable ActionDialog, start an upload under a
 * fresh UUID name, push progress into that dialog on the UI thread, then dismiss it. On success
 * they store the returned URL in CommonSetting and call both onSuccess overloads; on failure they
 * show an alert. uploadSimple skips the dialog and the stored URL, and downloadFile reports
 * through the same callback type. The context passed in is cast to Activity throughout, so it must
 * be one.
 */
package com.py.player.manager;

import app.callback.NetCallbacks;

import com.py.wzzsp.utils.LogUtils2;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.py.aiui.dialog.ActionDialog;
import com.py.app.R;
import com.py.wzzsp.export.OssUploader;
import com.py.wzzsp.export.BucketUploader;
import com.py.wzzsp.export.UploadListener;
import com.py.wzzsp.utils.CommonSetting;
import com.py.wzzsp.utils.DownloadUtil;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.UUID;

public class CloudUploader {
    final static int FLAG_ZERO = 0;
    final static int FLAG_ONE = 1;
    final static int FLAG_TWO = 2;
    Context context;
    /**
     * uploadMedia and uploadFile replace this field on every call, and their listeners read it
     * when progress or completion arrives, so they act on whichever dialog was shown last.
     */
    ActionDialog progressDialog;

    /**
     * Every method has an empty default, so callers override only what they need; a successful
     * upload calls onSuccess() and then onSuccess(url).
     */
    public interface UploadCallback {
        default void onSuccess() {
        }

        default void onSuccess(String info) {
        }

        default void onError(String info) {
        }

        default void onDownload(String url, String savePath) {

        }
    }

    /**
     * Uploads through BucketUploader behind a cancellable progress dialog; the cancel button goes to
     * the same BucketUploader instance.
     */
    void uploadMedia(final String type, final String mp3path, String extension, final UploadCallback callback, final Context context) {
        progressDialog = new ActionDialog(context, new ActionDialog.ActionListener() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void onCancel() {
                // Cancel goes to the same BucketUploader singleton that runs the upload, so it
                // targets whatever upload that instance is running.
                BucketUploader.getInstance(context).cancel();
            }
        });
        progressDialog.show(context.getString(R.string.UploadFileToCloud), "取消");
        progressDialog.setStyle(0);

        // The random UUID string is used as the upload name, so each call gets a fresh one.
        UUID uuid = UUID.randomUUID();
        BucketUploader.getInstance(context).upload(mp3path, type, uuid.toString(), extension, null, new UploadListener() {
            @Override
            public void onProgress(float progress) {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.setProgress(100, (int) (progress * 100));
                    }
                });
            }

            @Override
            public void onUploadFinish(boolean result, String info, String url) {
                // Dismissal is skipped once the Activity is finishing or destroyed, but the result
                // is still handled below.
                if (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) {

                } else {
                    progressDialog.dismiss();
                }
                if (result) {
                    // The extension picks the CommonSetting field: "mp3" goes to background music,
                    // "png" to the feedback URL, anything else to the video URL; a null extension
                    // would throw here.
                    if (extension.equals("mp3")) {
                        CommonSetting.instance().setBackgroundMusicPath2(url);
                    } else if (extension.equals("png")) {
                        CommonSetting.instance().setFeedBackUrl(url);
                    } else {
                        CommonSetting.instance().setVideoUrl(url);
                    }

                    callback.onSuccess();
                    callback.onSuccess(url);
                } else {
                    // On failure the callback is not told; the message only appears in an alert,
                    // and not at all if the Activity is finishing.
                    if (((Activity) context).isFinishing()) {

                    } else {
                        new AlertDialog.Builder(context)
                                .setTitle(null).setMessage(info)
                                .setPositiveButton(context.getString(R.string.OK), null)
                                .show();
                    }
                }

            }
        });
    }

    /**
     * Same flow as uploadMedia, but through the OssUploader singleton, and every success is stored
     * as the feedback URL whatever the extension.
     */
    void uploadFile(final String type, final String mp3path, String extension, final UploadCallback callback, final Context context) {
        progressDialog = new ActionDialog(context, new ActionDialog.ActionListener() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void onCancel() {
                OssUploader.getInstance().cancel();
            }
        });
        progressDialog.show(context.getString(R.string.UploadFileToCloud), "取消");
        progressDialog.setStyle(0);

        UUID uuid = UUID.randomUUID();
        OssUploader.getInstance().upload(mp3path, type, uuid.toString(), extension, null, new UploadListener() {
            @Override
            public void onProgress(float progress) {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.setProgress(100, (int) (progress * 100));
                    }
                });
            }

            @Override
            public void onUploadFinish(boolean result, String info, String url) {
                if (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) {

                } else {
                    progressDialog.dismiss();
                }
                if (result) {
                    CommonSetting.instance().setFeedBackUrl(url);

                    callback.onSuccess();
                    callback.onSuccess(url);
                } else if(com.huaweicloud.sdk.core.utils.StringUtils.isEmpty(info)) {
                    callback.onError("");
                }else {
                    if (((Activity) context).isFinishing()) {

                    } else {
                        new AlertDialog.Builder(context)
                                .setTitle(null).setMessage(info)
                                .setPositiveButton(context.getString(R.string.OK), null)
                                .show();
                    }
                }

            }
        });
    }

    /**
     * No dialog and a caller-chosen name; the callback hears of success and failure, and failures
     * also go to an alert.
     */
    void uploadSimple(final String type, final String mp3path, String name, final NetCallbacks.FailableCallback callback, final Context context) {
        // The caller's name replaces the UUID, and empty strings are passed where the other
        // uploads pass the extension and null.
        BucketUploader.getInstance(context).upload(mp3path, type, name, "", "", new UploadListener() {
            @Override
            public void onProgress(float progress) {
            }

            @Override
            public void onUploadFinish(boolean result, String info, String url) {

                if (result) {
                    callback.onSuccess(url);
                } else {
                    // The callback hears of the failure before the alert is built, so it runs even
                    // when the Activity is finishing.
                    callback.onFailed(info);
                    if (((Activity) context).isFinishing()) {

                    } else {
                        new AlertDialog.Builder(context)
                                .setTitle(null).setMessage(info)
                                .setPositiveButton(context.getString(R.string.OK), null)
                                .show();
                    }
                }

            }
        });
    }

    /**
     * Only the no-argument onSuccess and onError are used; download progress is ignored and
     * onDownload is never called here.
     */
    void downloadFile(String url, String descDir, String desc, final UploadCallback callback) {

        try {
            DownloadUtil.get().download(new URL(url), descDir, desc, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(File file) {
                    LogUtils2.Logger.log("onSuccess url = " + url);
                   callback.onSuccess();
                }

                @Override
                public void onDownloading(int progress) {
                }

                @Override
                public void onDownloadFailed(Exception e) {
                    callback.onError(e.getMessage());
                }
            });
        } catch (MalformedURLException e) {
            // A malformed URL is reported at once, on the calling thread, before any download
            // starts.
            callback.onError(e.getMessage());
            e.printStackTrace();
        }
    }

    public interface SuccessCallback {
        void onSuccess();
    }

    public enum ExportType {
        ExportVideoAlbumType,
        ExportVideoType,
        ExportFileType,
        ExportLinkType,
        ExportCardType,
        ExportToQQ,
        ExportToWX,
        ExportToUStorage,
        ExportToOther,
        RealCardType,
        RealToQQ,
        RealToWX,
        RealToUStorage,
        RealToOther,
        RealAlbumType,
        RealVideoType
    }
}
