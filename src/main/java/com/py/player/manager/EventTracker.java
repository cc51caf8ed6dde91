/*
 * Times named task stages with one Guava stopwatch per key in a shared singleton, and on stop
 * turns the elapsed time and the task's image count into a bucket label that is logged and
 * reported through UmengUtil. A key must be started before it is stopped. stop removes its
 * stopwatch, so the next start of that key counts from zero. The total-task key is bucketed in
 * minutes, every other key in seconds.
 */
package com.py.player.manager;

import com.py.wzzsp.utils.LogUtils;
import android.annotation.SuppressLint;

import com.google.common.base.Stopwatch;
import com.py.wzzsp.network.bean.DBWorkInfo;
import com.py.wzzsp.utils.GsonUtils;
import com.py.wzzsp.utils.UmengUtil;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * 综合事件追踪管理器
 * 功能包括：
 * 1. 开始/停止计时
 * 2. 自动将耗时数据转换为统计标签并上报
 */
public class EventTracker {

    // stopwatch Key
    public static final String imageCropLabel = "图片裁剪";
    public static final String downloadResourcesLabel = "下载资源";
    public static final String imageGeneratingLabel = "图片生成中";
    public static final String totalTaskTimeLabel = "任务总耗时";
    public static final String videoSynthesisLabel = "视频合成";
    public static final String audioProcessingLabel = "音频处理";

    // 最近一次开始计时的键（任务总耗时除外）
    public static String lastStopwatchKey = imageGeneratingLabel;

    // stat key
    private HashMap<String, String> statKeyNames = new HashMap<>();

    /**
     * A total-task run of 60 minutes or more matches no bound and adds no time text.
     */
    public int[] videoThresholdMinutes = new int[]{5, 10, 15, 30, 60}; // 任务总耗时区间（分钟）
    /**
     * With 999 or more images no bound matches and the image text stays empty.
     */
    public int[] imageCountThresholds = new int[]{10, 20, 30, 40, 50, 999}; // 图片数量区间
    /**
     * Any other key running 1800 seconds or more leaves the time text empty.
     */
    public int[] timeThresholdSeconds = new int[]{60, 3 * 60, 5 * 60, 0x1e * 60}; // 时间区间秒


    // stopwatches
    private final HashMap<String, Stopwatch> stopwatches = new HashMap<>();

    private EventTracker() {
    }

    /**
     * Holder idiom: the instance is built once, when getInstance first touches this class.
     */
    private static class InstanceHolder {
        private static final EventTracker INSTANCE = new EventTracker();
    }

    public static EventTracker getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 创建一个StopWatch
     *
     * @return stopwatch
     */
    private static Stopwatch createStopwatch(String key) {
        // The key is ignored; it is taken only so this method fits the function computeIfAbsent
        // calls for a missing key.
        return Stopwatch.createUnstarted();
    }

    /**
     * A label outside the six known ones returns null, and stop then stores its value under a null
     * key, which HashMap allows.
     */
    private String toStatKey(String key) {
        if (statKeyNames.isEmpty()) {
            statKeyNames.put(imageGeneratingLabel, "IMAGE_GENERATION");
            statKeyNames.put(downloadResourcesLabel, "DOWNLOAD_RESOURCES");
            statKeyNames.put(audioProcessingLabel, "AUDIO_PROCESSING");
            statKeyNames.put(videoSynthesisLabel, "VIDEO_SYNTHESIS");
            statKeyNames.put(imageCropLabel, "PICTURE_CROPPING");
            statKeyNames.put(totalTaskTimeLabel, "TOTAL_TASK_TIME");
        }
        return statKeyNames.get(key);
    }

    /**
     * 开始计时 耗时埋点
     *
     * @param key 耗时的键
     */
    public void start(String key, String result) {
        LogUtils.info(key + ": " + result);
        final Stopwatch stopwatch = this.stopwatches.computeIfAbsent(key, EventTracker::createStopwatch);

        if (!totalTaskTimeLabel.equals(key)) {
            lastStopwatchKey = key;
        }

        // A repeated start is ignored, so timing continues from the first start.
        if (stopwatch.isRunning()) {
            LogUtils.info(String.format("%s stopwatch is running", key));
            return;
        }

        stopwatch.start();
    }

    /**
     * 停止计时 记录耗时 并且生成埋点记录
     *
     * @param key 耗时的键
     * @return 耗时的秒数
     */
    @SuppressLint("DefaultLocale")
    public long stop(String key, String result, DBWorkInfo localTask) {
        LogUtils.info(String.format("stop %s: %s", key, result));
        final Stopwatch stopwatch = this.stopwatches.get(key);
        // Without a matching start the method logs, returns 0 and reports nothing.
        if (stopwatch != null) {
            stopwatches.remove(key);
            stopwatch.stop();
            // Truncates to whole seconds, so 59.9 s counts as 59.
            final long elapsedSeconds = stopwatch.elapsed(TimeUnit.SECONDS);
            LogUtils.info(String.format("%s: %d秒", key, elapsedSeconds));

            // region 统计数据结果
            final int imageCount = localTask.getImageCount();
            // i counts the bounds already reached: 25 images pass 10 and 20 and stop at 30 with i
            // = 2, giving "20-30张". localTask must be non-null here.
            int i = 0;
            // 图片数量区间
            String imageRange = "";
            String timeRange = "";
            for (int entry : imageCountThresholds) {
                if (imageCount >= entry) {
                    ++i;
                    continue;
                }
                if (0 == i) {
                    imageRange = String.format("%d-%d张", 0, imageCountThresholds[i]);
                } else {
                    imageRange = String.format("%d-%d张", imageCountThresholds[i - 1], imageCountThresholds[i]);
                }
                LogUtils.info(String.format("图片区间：%s ", imageRange));
                break;
            }

            // 时间区间
            if (totalTaskTimeLabel.equals(key)) {
                for (int i2 = 0; i2 < videoThresholdMinutes.length; i2++) {
                    // Minute bounds become seconds: 720 s passes 300 and 600 and stops at 900,
                    // giving "10-15分钟".
                    final long videoLengthThreshold = videoThresholdMinutes[i2] * 60L;
                    if (elapsedSeconds < videoLengthThreshold) {
                        // 0分钟 5 10 15 30 60
                        // 5---------10----------15-------30---------60
                        if (i2 == 0) {
                            timeRange = String.format("%d-%d分钟", 0, videoThresholdMinutes[i2]);
                        } else {
                            timeRange = String.format("%d-%d分钟", videoThresholdMinutes[i2 - 1], videoThresholdMinutes[i2]);
                        }
                        LogUtils.info(String.format("时间区间：%s ", timeRange));
                        break;
                    }
                }
            } else {
                // 时间区间
                for (int i2 = 0; i2 < timeThresholdSeconds.length; i2++) {
                    final long videoLengthThreshold = timeThresholdSeconds[i2];
                    // For example 200 s passes 60 and 180 and stops at 300, giving "180-300秒".
                    if (elapsedSeconds < videoLengthThreshold) {
                        // 0秒 60 180 300 1800
                        if (i2 == 0) {
                            timeRange = String.format("%d-%d秒", 0, timeThresholdSeconds[i2]);
                        } else {
                            timeRange = String.format("%d-%d秒", timeThresholdSeconds[i2 - 1], timeThresholdSeconds[i2]);
                        }
                        LogUtils.info(String.format("时间区间：%s ", timeRange));
                        break;
                    }
                }
            }

            // 构造统计数据 然后上报事件
            final HashMap<String, String> statMap = new HashMap<>();
            // The two texts are joined without a separator under the event name, e.g.
            // "20-30张10-15分钟".
            statMap.put(toStatKey(key), imageRange + timeRange);
            LogUtils.info("统计数据：" + GsonUtils.beanToJson(statMap));
            UmengUtil.timeEventMap(statMap);
            // endregion
            return elapsedSeconds;
        }
        LogUtils.info("没有找到对应的Stopwatch:: " + key);
        return 0L;

    }
}
