/*
 * Reports success on the main thread with callback.url, which onSuccess has already set to the
 * server callback body.
 */
package com.py.wzzsp.export;

class PostSuccessTask implements Runnable {
    final UploadCallback callback;

    PostSuccessTask(final UploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.listener.onUploadFinish(true, "success", callback.url);
    }
}
