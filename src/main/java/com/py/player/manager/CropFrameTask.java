/*
 * Packages the arguments for one VideoGenerator.cropTilesVia call into a Runnable so it can be
 * handed to an executor or thread and run there. All fields are final and set once in the
 * constructor, and run passes them through unchanged.
 */
package com.py.player.manager;

import java.util.concurrent.CountDownLatch;

public final class CropFrameTask implements Runnable {
    public final VideoGenerator owner;
    public final String key;
    public final int retries;
    public final int timeout;
    public final String message;
    public final Integer code;
    /**
     * Passed through to cropTilesVia, which receives the same latch the creator holds.
     */
    public final CountDownLatch latch;

    public CropFrameTask(VideoGenerator owner,
                  String key,
                  int retries,
                  int timeout,
                  String message,
                  Integer code,
                  CountDownLatch latch) {
        this.owner = owner;
        this.key = key;
        this.retries = retries;
        this.timeout = timeout;
        this.message = message;
        this.code = code;
        this.latch = latch;
    }

    @Override
    public final void run() {
        VideoGenerator.cropTilesVia(owner, key, retries, timeout, message, code, latch);
    }
}
