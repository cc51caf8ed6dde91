/*
 * Sends audio, configuration files, images and feedback text to upload helpers and turns their
 * outcomes into caller callbacks. Audio goes through BucketUploader.uploadTimed, where a failure
 * shows an alert dialog instead of reaching the caller. Config and opinion uploads go through the
 * superclass calls uploadSimple and uploadMedia. Images are resized on a worker thread before
 * uploadFile runs. One lazily created instance keeps the first context it receives, and the toast
 * handler and the dialog button text both use that context.
 */
package com.py.player.manager;

import app.callback.NetCallbacks;

import com.py.wzzsp.utils.LogUtils;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.bl.baseutils.utils.ToastUtils;
import com.py.app.R;
import com.py.wzzsp.export.BucketUploader;
import com.py.wzzsp.export.UploadListener;
import com.py.wzzsp.utils.FileUtil;
import com.py.wzzsp.utils.Utils;

public class UploadManager extends CloudUploader implements ClickListeners.BackClickListener {

    private static final int MSG_TOAST = 0;
    private static UploadManager instance;
    /**
     * Shows msg.obj as a toast when a MSG_TOAST message arrives. The no-argument Handler
     * constructor binds it to the looper of the thread that first builds the manager.
     */
    @SuppressLint("HandlerLeak") private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_TOAST:
                    String info = (String) msg.obj;
                    ToastUtils.show(context, info);
                    break;
            }
        }
    };

    private UploadManager(Context context) {
        this.context = context;
    }

    /**
     * Double-checked creation: only the first caller's context is stored, so later calls with
     * another context still get the manager bound to the first.
     */
    public static UploadManager getInstance(final Context mContext) {
        if (instance == null) {
            synchronized (UploadManager.class) {
                if (instance == null) {
                    instance = new UploadManager(mContext);
                }
            }
        }
        return instance;
    }

    /**
     * On success the returned URL goes to callback. On failure callback is never called; instead
     * msg is shown in a dialog unless the activity is finishing. Because context is cast to
     * Activity, any other Context type throws ClassCastException on failure. Progress reports are
     * dropped.
     */
    void uploadMp3(final Context context, final String mp3path, String name, final NetCallbacks.FailableCallback callback) {
        BucketUploader.getInstance(context).uploadTimed(mp3path, name, "", new UploadListener() {
            @Override
            public void onProgress(final float percent) {
            }

            @Override
            public void onUploadFinish(boolean isSuccess, String msg, final String url) {
                    if (isSuccess) {
                        callback.onSuccess(url);
                    } else {
                        if (!((Activity) context).isFinishing()) {
                            new AlertDialog.Builder(context)
                                .setTitle(null)
                                .setMessage(msg)
                                .setPositiveButton(UploadManager.this.context.getString(R.string.OK), null)
                                .show();
                        }
                    }
            }
        });
    }
    
    public void uploadConf(Context context2, final String mediaPath, String digest, final NetCallbacks.FailableCallback callback) {
        // Both success and failure are passed on to callback.
        this.uploadSimple("Conf", mediaPath, digest, new NetCallbacks.FailableCallback() {

            @Override
            public void onSuccess(final String result) {
                callback.onSuccess(result);
            }

            @Override
            public void onFailed(String err) {
                callback.onFailed(err);
            }
        }, context2);
    }
    
    /**
     * The digest is only logged next to the resized file's extension. The upload goes under
     * "AIDraw" with that extension as its third argument. Unlike the other methods, a null
     * callback is tolerated here.
     */
    public void uploadImage(Context context2, final String mediaPath, final String digest, final NetCallbacks.FailableCallback callback) {
                // Resizing runs on a TaskExecutor worker, then the upload is handed to post.
                TaskExecutor.getInstance().execute(new Runnable() {
                    @Override
                    public void run(){
                        // The upload uses the path returned here rather than mediaPath, and the
                        // extension is taken from this path as well.
                        String path = Utils.maximumResolutionOfOneSideOfAnImage(mediaPath);
                        post(new Runnable() {
                            @Override
                            public void run(){
                                LogUtils.Logger.log(digest + "." + FileUtil.getExtensionName(path));
                                UploadManager.this.uploadFile("AIDraw", path, FileUtil.getExtensionName(path), new UploadCallback() {
                                    @Override
                                    public void onSuccess(final String result) {
                                        if (callback != null) {
                                            callback.onSuccess(result);
                                        }
                                    }
                                    @Override
                                    public void onError(final String error) {
                                        if (callback != null) {
                                            callback.onFailed(error);
                                        }
                                    }
                                }, context2);
                            }
                        });
                    }
                });
    }
    
    /**
     * Uploads a file under the given name; like uploadAudio, only success reaches the callback.
     */
    public void upload(Context context, String path, String name, app.callback.FailableCallback callback) {
        uploadMp3(context, path, name, callback::onSuccess);
    }

    public void uploadAudio(Context context, final String mp3path, final String name, final NetCallbacks.FailableCallback callback) {
        // Only onSuccess is overridden, so this wrapper just forwards the URL; failures end in
        // uploadMp3's dialog.
        uploadMp3(context, mp3path, name, new NetCallbacks.FailableCallback() {
            @Override
            public void onSuccess(final String result) {
                callback.onSuccess(result);
            }
        });
    }

    public void uploadOpinion(final Context context2, final String text, final String text_length, final SuccessCallback callback) {
        // Sends text under "opinion" with text_length as the third argument. onError is empty, so
        // callback only ever hears about success.
        uploadMedia("opinion", text, text_length, new UploadCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onError(final String error) {
            }

        }, context2);
    }
    
}
