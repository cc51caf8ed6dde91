/*
 * Records the processor count and exposes a factory whose create call returns a newly built thread
 * pool executor.
 */
package app.thread;

import android.annotation.SuppressLint;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.util.ObjectFactory;

public class ThreadPools {
    /**
     * Read once, when the class is initialised.
     */
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    static {
        new AtomicBoolean(false);
    }

    public static final ObjectFactory<ExecutorService> executor = new ObjectFactory<ExecutorService>() {

        @SuppressLint("CI_NotAllowInvokeExecutorsMethods")
        @Override
        public ExecutorService create(Object... args) {

            // The core size truncates half the processor count, so 8 processors give 4 core
            // threads and 1 processor gives 0. Because the SynchronousQueue holds no tasks, each
            // submit with no idle thread starts a new one, up to an unbounded maximum. Idle
            // threads above the core size end after 30 seconds.
            return new ThreadPoolExecutor((int) (CPU_COUNT * 0.5), Integer.MAX_VALUE, 30L, TimeUnit.SECONDS, new SynchronousQueue<>());
        }
    };

}
