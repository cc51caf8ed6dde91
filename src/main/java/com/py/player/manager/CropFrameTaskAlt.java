/*
 * Wraps one tile-crop job as a Runnable for a thread pool: the constructor captures the generator,
 * output directory, row, column, file name, frame index and latch, and run passes them unchanged
 * to VideoGenerator.cropTilesStatic.
 */
package com.py.player.manager;

import java.util.concurrent.CountDownLatch;

// 直接实现 Runnable 接口
public final class CropFrameTaskAlt implements Runnable {
    public final VideoGenerator generator;
    public final String outputDir;
    public final int rowIndex;
    public final int colIndex;
    public final String fileName;
    public final Integer frameIndex;
    /**
     * Only passed through to cropTilesStatic; run itself never counts it down, so the static
     * method must do so for waiters to be released.
     */
    public final CountDownLatch latch;

    public CropFrameTaskAlt(
            VideoGenerator generator,
            String outputDir,
            int rowIndex,
            int colIndex,
            String fileName,
            Integer frameIndex,
            CountDownLatch latch
    ) {
        this.generator = generator;
        this.outputDir = outputDir;
        this.rowIndex = rowIndex;
        this.colIndex = colIndex;
        this.fileName = fileName;
        this.frameIndex = frameIndex;
        this.latch = latch;
    }

    @Override
    public final void run() {
        VideoGenerator.cropTilesStatic(
                generator,
                outputDir,
                rowIndex,
                colIndex,
                fileName,
                frameIndex,
                latch
        );
    }
}
