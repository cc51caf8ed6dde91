/*
 * Lazily creates a single shared thread pool through a holder class, built on first getInstance
 * call.
 */
package com.py.player.manager;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskExecutor extends ThreadPoolExecutor {

    private TaskExecutor() {
        // With 8 processors: 16 core threads, extra threads up to 400 only after the 1000-slot
        // queue fills, then RejectedExecutionException.
        super(
                Runtime.getRuntime().availableProcessors() * 2,
                Runtime.getRuntime().availableProcessors() * 50,
                60, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(1000),
                new AbortPolicy()
        );
    }

    public static TaskExecutor getInstance() {
        return ThreadPoolHolder.INSTANCE;
    }

    private static class ThreadPoolHolder {
        private static final TaskExecutor INSTANCE = new TaskExecutor();
    }
}
