/*
 * Reports a failed upload on the main thread, reading cancelled at run time: network_error and the
 * computed URL normally, empty message and URL after cancel.
 */
package com.py.wzzsp.export;

import com.py.app.R;

class PostFailureTask implements Runnable {
    final UploadCallback callback;

    PostFailureTask(final UploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        final OssUploader uploader = this.callback.uploader;
        if (!uploader.cancelled) {
            this.callback.listener.onUploadFinish(false, uploader.context.getString(R.string.network_error), this.callback.url);
        } else {
            this.callback.listener.onUploadFinish(false, "", "");
        }
    }
}
