// Stand-in for the OCR camera module's task runner (com.my.ocr.ui.camera, a local module of the
// app that is not in this tree): runs camera and recognition work one task at a time, off the
// main thread.
package com.my.ocr.ui.camera;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CameraTaskRunner {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "camera-task");
        thread.setDaemon(true);
        return thread;
    });

    private CameraTaskRunner() {
    }

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }
}
