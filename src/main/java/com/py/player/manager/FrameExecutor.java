/*
 * Provides one lazily created, shared thread pool with 5 core threads, up to five threads per
 * processor, a queue of 1000 tasks, and removal of extra threads after 60 idle seconds.
 */
package com.py.player.manager;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class FrameExecutor extends ThreadPoolExecutor {

    /**
     * Threads beyond the five core ones start only after the 1000-slot queue is full. Once the
     * queue is full and every thread is busy, AbortPolicy makes execute throw
     * RejectedExecutionException.
     */
    private FrameExecutor() {
        super(
                5, // 核心线程数
                Runtime.getRuntime().availableProcessors() * 5, // 最大线程数
                60L,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(1000),
                new AbortPolicy()
        );
    }

    // 使用内部类保证线程安全的单例
    private static class SingletonHolder {
        private static final FrameExecutor INSTANCE = new FrameExecutor();
    }

    public static FrameExecutor getInstance() {
        return SingletonHolder.INSTANCE;
    }
}
