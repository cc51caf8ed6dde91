/*
 * Drives one generated work at a time from a server-side task to a finished local video, holding
 * it in currentTask and in the static busy and progress fields. submitWorkInfo routes a task by
 * its status string. A status "1" task with a field is polled through request "1028" until results
 * arrive. After that, downloadImages, downloadTts and a composition step run in turn; the step is
 * chosen by dispatchTask or by whether GIFs were downloaded. Composition uses FfmpegTasks to mix
 * background music, encode image frames, add speech, subtitles or a backdrop; markSucceeded and
 * markFailed persist status "9" or "8" and clear the shared task. A one-minute timer and
 * updateProgress push a title and percentage to a bound foreground service.
 */
package com.py.player.manager;

import app.callback.NetCallbacks;

import com.py.wzzsp.utils.LogUtils2;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.common.base.Stopwatch;
import com.google.gson.reflect.TypeToken;
import com.py.app.BaseApplication;
import com.py.app.R;
import com.py.wzzsp.db.DBManager;
import com.py.media.ffmpeg.FfmpegTasks;
import com.py.wzzsp.network.ApiClient;
import com.py.wzzsp.network.bean.BaseNetBean;
import com.py.wzzsp.network.bean.DBWorkInfo;
import com.py.wzzsp.network.bean.VideoBackdropBean;
import com.py.wzzsp.network.bean.WorkTaskBean;
import com.py.wzzsp.network.bean.WorkTaskBean2;
import com.py.wzzsp.service.MyForegroundService;
import com.py.wzzsp.service.ProgressBinder;
import com.py.wzzsp.utils.CommonConfig;
import com.py.wzzsp.utils.CommonSetting;
import com.py.wzzsp.utils.FileUtil;
import com.py.wzzsp.utils.GsonUtils;
import com.py.wzzsp.utils.LogUtils;
import com.py.wzzsp.utils.StringUtil;
import com.py.wzzsp.utils.Utils;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CountDownLatch;

public class VideoGenerator implements AIDrawCursesContract.AIDrawCursesView {

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * built instance.
     */
    private static volatile VideoGenerator instance;
    /**
     * Polling runnables are posted to this handler, so each status request in pollWorkStatus
     * starts from the main thread, and removeCallbacks on it cancels a poll that is still waiting.
     */
    static Handler mainHandler = new Handler(Looper.getMainLooper());

    private int leadDelay = 0; // 合成延迟时间
    private float introDelay = 0; // 开头音频延迟
    /**
     * These base and offset pairs feed addBackgroundMusic. It recomputes introDelay = introBase +
     * introOffset, leadDelay = (int) headBase + headOffset and tailDelay = outroBase + outroOffset
     * on every call, so with the zero defaults here all three come out 0.
     */
    float introBase = 0;
    float outroBase = 0;
    float headBase = 0;
    int introOffset = 0;
    int outroOffset = 0;
    int headOffset = 0;

    /**
     * The starting value 2 is overwritten by outroBase + outroOffset whenever addBackgroundMusic
     * runs, so with zero bases the tail silence is 0 seconds.
     */
    private float tailDelay = 2; // 尾部等待时间
    /**
     * While false, loopTimes is not recalculated and keeps its current value (1 at start), so the
     * speech file is placed once in the concatenated audio.
     */
    private boolean loopBgm = false; // 是否循环背景音乐
    private int loopTimes = 1;

    /**
     * Chooses the music level outside the timed windows in addBackgroundMusic: true gives volume *
     * 0.28 there, false keeps the same volume everywhere.
     */
    private boolean applyVolumeRatio = true; // 是否应用音量比例

    /**
     * Milliseconds of waiting that pollWorkStatus has scheduled for the current task (initial wait
     * plus each re-poll), compared with timeoutMs, which is 600000 ms.
     */
    private long totalDuration = 0;
    private long timeoutMs = 10 * 60 * 1000;
    private int pollIntervalMs = 3000;
    /**
     * Counts image re-downloads triggered when the first image file is missing; generateFromImages
     * and createImageDynamition stop retrying after 3, and pollWorkStatus resets it only when an
     * earlier poll existed.
     */
    private int retryCount = 0;

    Stopwatch stopwatch = Stopwatch.createStarted();

    /**
     * Static and shared by the timer thread, the service connection and the terminal paths;
     * markSucceeded and status "8" or "9" submissions set it to 100, and the timer wraps it back
     * to 0.
     */
    public static int progress = 0;

    /**
     * Last title passed to updateProgress; the timer resends it each minute with the advanced
     * progress.
     */
    public static String statusTitle = "生成中";

    /**
     * Kept so a later pollWorkStatus call can remove a still-waiting poll before scheduling its
     * own, and so a reply can repost the same runnable.
     */
    private Runnable pollRunnable;

    /**
     * Volatile because it is read and replaced from the main thread, executor threads, the timer
     * thread and network callbacks; null means no task is in progress.
     */
    volatile DBWorkInfo currentTask;
    /**
     * Set true by the stage methods and false by markSucceeded, markFailed and empty or terminal
     * submissions; submitWorkInfo reads it to turn a new submission away.
     */
    public static boolean busy = false;

    /**
     * Each construction starts its own repeating Timer; getInstance keeps this to one instance
     * when it is the only caller.
     */
    public VideoGenerator() {
        startStatusTimer();
    }

    /**
     * Lazily creates the singleton; the second null check inside the lock stops two threads that
     * both saw null from building two instances.
     */
    public static VideoGenerator getInstance() {
        if (instance == null) {
            synchronized (VideoGenerator.class) {
                if (instance == null) {
                    instance = new VideoGenerator();
                }
            }
        }
        return instance;
    }

    /**
     * A null task clears the current one; otherwise the status string picks the stage to resume
     * from, and a status not handled below only triggers the service binding.
     */
    public void submitWorkInfo(DBWorkInfo workInfo) {
        LogUtils2.Logger.log("setLoopWorkInfo");
        if (workInfo == null) {
            currentTask = null;
            busy = false;
            LogUtils2.Logger.log("暂无任务");
            return;
        }

        // A submission is dropped only when busy is set, a task is held and that task's
        // isNotGenerating() returns true; a new task with status "1" always passes this check.
        if (busy && currentTask != null && currentTask.isNotGenerating() && !"1".equals(workInfo.status)) {
            LogUtils2.Logger.log("有正在执行的任务 ::" + GsonUtils.beanToJson(currentTask));
            return;
        }

        // The foreground service is bound once, while serviceBinder is null. On connect, it is shown
        // the current progress at once; until then updateProgress only stores the title.
        if (serviceBinder == null && !serviceBound) {
            // Set before binding so a second submission during connection does not bind again; it
            // is never reset, so after onServiceDisconnected no new bind is made from here.
            serviceBound = true;
            Intent intent = new Intent(BaseApplication.getInstance(), MyForegroundService.class);
            BaseApplication.getInstance().bindService(intent, new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    serviceBinder = (ProgressBinder) service;
                    serviceBinder.updateProgress("作品正在生成中，当前进度 ", progress);
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    LogUtils2.Logger.log("mBinder = null");
                    serviceBinder = null;
                }
            }, Context.BIND_AUTO_CREATE);
        }

        // Only logs; an existing task is still replaced below for the handled statuses.
        if (hasActiveTask()) {
            LogUtils2.Logger.log("已有任务：：" + workInfo.status);
        }
        if ("1".equals(workInfo.status)) {

            currentTask = workInfo;
            if (!"1".equals(currentTask.status)) {
                LogUtils2.Logger.log("任务不在生产中：：" + currentTask.status);
                return;
            }

            // A non-empty field means the server-side job is polled for its image, audio and
            // subtitle URLs; without one the task goes straight to composition.
            if (StringUtil.isNotEmpty(workInfo.field)) {
                pollWorkStatus();
            } else {
                dispatchTask(workInfo);
            }
            updateProgress("生成中", progress);
        } else if ("2".equals(workInfo.status)) {

            // Status "2" starts with the image download; downloadImages then moves the task to "3"
            // and continues with downloadTts.
            currentTask = workInfo;

            LogUtils2.Logger.log("下载图片");
            downloadImages(workInfo);
            updateProgress("下载图片", progress);
        } else if ("3".equals(workInfo.status)) {

            // Status "3", which downloadImages writes once images are saved, resumes at the speech
            // and subtitle download.
            currentTask = workInfo;

            LogUtils2.Logger.log("下载语音和字幕");
            downloadTts(workInfo);

            updateProgress("配音", progress);
        } else if ("4".equals(workInfo.status)) {

            // Status "4", written by pollWorkStatus when the server reports completion, is handled
            // the same way as "3".
            currentTask = workInfo;

            LogUtils2.Logger.log("下载语音和字幕");

            downloadTts(workInfo);

            updateProgress("配音", progress);
        } else if ("5".equals(workInfo.status)) {

            // Status "5" reruns composition from the saved files; dispatchTask sets currentTask
            // and busy itself.
            dispatchTask(workInfo);

        } else if ("8".equals(workInfo.status)) {
            // A failed task is cleared and shown at 100, and with currentTask null the timer stops
            // advancing.
            LogUtils2.Logger.log("生成失败");
            currentTask = null;

            busy = false;
            progress = 100;
            updateProgress("生成失败", 100);
        } else if ("9".equals(workInfo.status)) {
            // A succeeded task is cleared the same way; the two terminal branches differ only in
            // the title shown.
            LogUtils2.Logger.log("生成成功");

            currentTask = null;
            progress = 100;

            updateProgress("生成成功", 100);

            busy = false;
        }
    }

    /**
     * Marks the task "5" in memory only, since the database row is written later by the chosen
     * path, then picks a composition by type.
     */
    private void dispatchTask(DBWorkInfo workInfo) {
        workInfo.status = "5";
        busy = true;
        currentTask = workInfo;
        updateProgress("生成视频", progress);
        // Types 1, 2, 6, 7 and any unlisted type use the image-and-speech composition; 3 builds
        // the GIF and picture video; 4 and 5 turn one prepared text image into frames.
        switch (currentTask.type) {
            case 1:
            case 2:
            case 6:
            case 7:
                LogUtils2.Logger.log("合并语音和字幕");
                compositeVideo(currentTask);
                break;
            case 3:
                LogUtils2.Logger.log("Emoji图片资源转成视频");
                buildEmojiVideo(workInfo);
                break;
            case 4:
                LogUtils2.Logger.log("聊天推文");
                // With a 1080-pixel-wide background, cropChatTweetImage makes frames 1080 /
                // 1.7777778 = 607 pixels high here, and 1080 / 0.5625 = 1920 for type 5.
                composeChatTweet(currentTask, 1.7777778F); // 16:9
                break;
            case 5:
                LogUtils2.Logger.log("滚动推文");
                composeChatTweet(currentTask, 0.5625F); // 9:16
                break;
            default:
                LogUtils2.Logger.log("合并语音和字幕");
                compositeVideo(currentTask);
                break;
        }
    }

    /**
     * Needs a current task with status "1"; schedules one delayed request, and each in-progress
     * reply reschedules the same runnable until success, failure or timeout.
     */
    public void pollWorkStatus() {
        LogUtils2.Logger.log("requestTask");
        if (currentTask == null) {
            LogUtils2.Logger.log("暂无任务");
            return;
        }
        if (!"1".equals(currentTask.status)) {
            LogUtils2.Logger.log("任务不在生产中：：" + currentTask.status);
            return;
        }


        // A repeated call restarts the countdown: counters are zeroed and the waiting poll is
        // cancelled so only one poll stays scheduled.
        if (pollRunnable != null) {
            totalDuration = 0;
            retryCount = 0;
            mainHandler.removeCallbacks(pollRunnable);//防止重复
        }

        // "图片生成中" is stopped by whichever reply ends polling; "任务总耗时" is stopped in markSucceeded
        // or markFailed.
        EventTracker.getInstance().start("任务总耗时", "");
        EventTracker.getInstance().start("图片生成中", "");

        // 每100个字加长3秒
        int interval = (currentTask.txt.length() / 100) * 3 * 1000;
        // A 450-character text gives 4 * 3 * 1000 = 12000 ms; a 250-character one gives 6000 ms,
        // which is raised to 10000 here.
        if (interval < 10 * 1000) {
            interval = 10 * 1000; // 最小10秒
        }

        LogUtils2.Logger.log("开始请求：：" + interval);

        // The first wait counts toward the timeout checked in the reply handler.
        totalDuration += interval;

        // 定义轮询任务
        pollRunnable = new Runnable() {
            @Override
            public void run() {
                // The request carries the task's field under the key "filed", its key, and type
                // "2".
                Map<String, String> params = new HashMap<>();
                params.put("filed", currentTask.field);
                params.put("key", currentTask.key);
                params.put("type", "2");
                ApiClient.requestBeanWithLogin(
                        BaseApplication.getInstance(),
                        "1028",
                        params,
                        new NetCallbacks.FailableCallback() {
                            @Override
                            public void onSuccess(String json) {
                                LogUtils.saveLogFile2("1028::" + json);
                                WorkTaskBean taskBean;
                                try {
                                    // 定义期待的类型
                                    try {
                                        // The reply is first read as BaseNetBean<WorkTaskBean>;
                                        // any parse failure retries it as WorkTaskBean2 and
                                        // converts, and a failure there too lands in the outer
                                        // catch, which fails the task.
                                        taskBean = GsonUtils.buildGson().<BaseNetBean<WorkTaskBean>>fromJson(json, new TypeToken<BaseNetBean<WorkTaskBean>>() {
                                        }.getType()).getData();
                                    } catch (Exception e) {
                                        WorkTaskBean2 workBean2 = GsonUtils.buildGson().<BaseNetBean<WorkTaskBean2>>fromJson(json, new TypeToken<BaseNetBean<WorkTaskBean2>>() {
                                        }.getType()).getData();
                                        taskBean = workBean2.toWorkTaskBean();
                                    }
                                    if (taskBean.getCode() == 200) {

                                        // Either completion message stores the result URLs,
                                        // keeping the earlier imagesUrl when no picUrl is given,
                                        // persists status "4" and continues with downloadImages.
                                        if ("已完成".equals(taskBean.getMessage()) || "生成成功".equals(taskBean.getMessage())) {

                                            currentTask.status = "4";

                                            if (StringUtil.isNotEmpty(taskBean.getData().getPicUrl())) {
                                                currentTask.imagesUrl = taskBean.getData().getPicUrl();
                                            }

                                            currentTask.mp3Url = taskBean.getData().getMp3Url();
                                            currentTask.srtUrl = taskBean.getData().getSrtUrl();

                                            DBManager.getWorkInfoDao().update(currentTask);

                                            LogUtils2.Logger.log("任务完成");

                                            EventTracker.getInstance().stop("图片生成中", "图片生成完成", currentTask);
                                            downloadImages(currentTask);

                                        } else if ("生成失败".equals(taskBean.getMessage())) {
                                            // An explicit failure message writes status "8" and
                                            // clears the task here directly rather than through
                                            // markFailed.
                                            LogUtils2.Logger.log("任务失败：：" + taskBean.getMessage());


                                            EventTracker.getInstance().stop("图片生成中", "图片生成失败", currentTask);
                                            currentTask.status = "8";
                                            DBManager.getWorkInfoDao().update(currentTask);

                                            currentTask = null;

                                            updateProgress("生成失败", 100);
                                        } else {
                                            LogUtils2.Logger.log("任务进行中 mTotalDuration = " + totalDuration);
                                            // Timeout sums scheduled waits, not wall time: from a
                                            // 10000 ms start, the reply seen when the total
                                            // reaches 10000 + 197 * 3000 = 601000 ms exceeds
                                            // 600000 and fails the task.
                                            if (timeoutMs < totalDuration) {
                                                LogUtils2.Logger.log("任务失败：：" + taskBean.getMessage());
                                                currentTask.status = "8";
                                                DBManager.getWorkInfoDao().update(currentTask);

                                                currentTask = null;
                                                // 超时处理
                                                updateProgress("生成失败:超时", 100);
                                            } else {

                                                // Adding before posting keeps totalDuration equal to
                                                // all waits scheduled so far.
                                                totalDuration += pollIntervalMs;

                                                mainHandler.postDelayed(pollRunnable, pollIntervalMs);
                                            }
                                        }
                                    } else if (taskBean.getCode() == 400) {
                                        // Code 400, like any code other than 200 handled below,
                                        // ends the task with status "8".
                                        LogUtils2.Logger.log("任务不在生产中：：" + taskBean.getCode());

                                        EventTracker.getInstance().stop("图片生成中", "图片生成失败", currentTask);
                                        currentTask.status = "8";
                                        DBManager.getWorkInfoDao().update(currentTask);

                                        currentTask = null;

                                        updateProgress("生成失败", 100);

                                    } else {
                                        LogUtils2.Logger.log("任务失败：：" + taskBean.getMessage());

                                        EventTracker.getInstance().stop("图片生成中", "图片生成失败", currentTask);
                                        currentTask.status = "8";
                                        DBManager.getWorkInfoDao().update(currentTask);

                                        currentTask = null;
                                        updateProgress("生成失败", 100);
                                    }
                                } catch (Exception e) {
                                    // 解析异常
                                    e.printStackTrace();
                                    // Any exception while parsing or handling, including a reply
                                    // with no data object, fails the task through markFailed with
                                    // code 200.
                                    markFailed(currentTask, null, 200, "生成失败");
                                    LogUtils.saveLogFile2("1028异常e::" + e.getMessage());
                                    LogUtils.saveLogFile2("1028异常result::" + json);
                                }
                            }

                            @Override
                            public void onFailed(String json) {
                                // A transport failure is not retried; the task fails on the first
                                // one.
                                markFailed(currentTask, null, 200, "生成失败");
                            }
                        }
                );
            }
        };
        // The first request waits the text-length interval; later ones wait pollIntervalMs.
        mainHandler.postDelayed(pollRunnable, interval);
    }

    /**
     * The frames' video goes through BgmOrCopyStep, which adds the music or copies it to the works
     * path and marks the work succeeded; a failure marks it failed.
     */
    private void composeChatTweet(DBWorkInfo workTaskBean, float videoRatio) {
        generateChatTweetImage(workTaskBean, videoRatio, new NetCallbacks.FailableCallback() {
            @Override
            public void onFailed(String message) {
                // The message is whatever generateChatTweetImage reported, such as the
                // missing-image text or "任务失败".
                markFailed(workTaskBean, null, 200, message);
            }

            @Override
            public void onSuccess(String video) {
                // generateChatTweetImage has already cleared currentTask before calling back, so
                // the task is handed to BgmOrCopyStep explicitly instead of being read from the
                // field.
                new BgmOrCopyStep(VideoGenerator.this, workTaskBean, null).onSuccess(200, video);
            }
        });
    }


    /**
     * Builds a concatenated speech track with optional silences, a volume expression over timed
     * windows, and mixes it with the music into getMixPath; callback gets the mix result or the
     * unreadable-music error.
     */
    private void addBackgroundMusic(
        DBWorkInfo workTaskBean,
        AppCallbacks.Callback callback
    ) {

        String bgmVolume = workTaskBean.bgmVolume;
        String anchorVolume = workTaskBean.anchorVolume;

        // Only anchorVolume gets a default; bgmVolume must parse as a float or this method throws.
        if (StringUtil.isEmpty(anchorVolume)) {
            anchorVolume = "50";
        }

        // Music level: "50" gives 50 * 0.63 / 10, about 3.15.
        float volume = ((float) (Float.parseFloat(bgmVolume) * 0.63)) / 10;
        float volume2 = Float.parseFloat(anchorVolume) / 10;

        // Speech gain in dB: anchorVolume "50" gives 5, above 1, so 9 + 5 * 1.3 = 15.5; "5" gives
        // 0.5, so 1 + 0.5 * 9 = 5.5; "0" stays 0 and is passed as "0" with no dB suffix.
        if (volume2 > 1) {
            volume2 = 9 + volume2 * 1.3f;
        } else if (volume2 > 0) {
            volume2 = 1 + volume2 * 9;
        }

        // 合成延迟
        introDelay = introBase + introOffset;
        // Recomputed on every call, so changed bases or offsets apply on the next mix; introDelay
        // also names the intro silence file below.
        leadDelay = (int) headBase + headOffset; // 合成间隔
        tailDelay = outroBase + outroOffset; // 尾部等待时长


        String bgmPath = workTaskBean.bgmPath;

        // An empty path or the bundled track resolves to diamond.mp3 under the music directory,
        // copied from the raw resource only when that file is missing.
        if (StringUtil.isEmpty(bgmPath) ||
            (bgmPath.contains("diamond.mp3") || bgmPath.contains("diamond.wav"))) {
            bgmPath = CommonConfig.getMusicPath() + "diamond.mp3";
            File file = new File(bgmPath);
            if (!file.exists()) {
                FileUtil.copyFilesFromRaw(
                    BaseApplication.getInstance(),
                    R.raw.diamond,
                    "diamond.mp3",
                    CommonConfig.getMusicPath()
                );
            }
        }

        // Other formats get a sibling ".mp3": an existing one is reused, otherwise a conversion is
        // started; either way the ".mp3" path is used from here on.
        if (!bgmPath.endsWith("mp3")) {
            File file = new File(bgmPath + ".mp3");
            if (file.exists()) {
                bgmPath = bgmPath + ".mp3";
            } else {
                // 转为mp3
                FfmpegTasks.createWavToMp3Task(bgmPath, bgmPath + ".mp3", null);
                bgmPath = bgmPath + ".mp3";
            }
        }


        long durationSeconds = MediaPlayerHelper.getDurationMillis(bgmPath) / 1000;
        Long ttsMillis = MediaPlayerHelper.getDurationMillis(workTaskBean.getSaveTtsMp3Path());
        // Whole seconds by integer division, so music shorter than 1000 ms counts as 0 and is
        // rejected as unreadable before anything is mixed.
        if (durationSeconds == 0) {
            reportError("音乐损坏或该格式不支持，请重新导入或换首歌");
            callback.onError(-1, "音乐损坏或该格式不支持，请重新导入或换首歌");
            return;
        }


        // 是否循环处理
        if (loopBgm) {
            // The loop count comes from speech length, music length and the three delays; on
            // IOException the previous loopTimes is kept.
            try {
                loopTimes =
                    Utils.getLoopTimes(ttsMillis, MediaPlayerHelper.getDurationMillis(bgmPath), introDelay, leadDelay, tailDelay);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // 防止出错
        if (loopTimes < 1) {
            // The loop below needs at least one pass to add the speech file at all.
            loopTimes = 1;
        }

        String delayFileNames = "";

        long ttsSeconds = ttsMillis / 1000;


        // The expression starts as the four characters 'if( ; later checks for a length above 4
        // tell whether any between() window was appended, which decides the "+" joiner and the
        // fallback.
        String volumeHeadArgs1 = "'if(";
        long processParmNum = 0;
        long ProcessPosition = 0;

        // Intro silence goes first with a window from 0; the file name is the delay in tenths, so
        // introDelay 1.5 picks ".delay/15.mp3" and the window between(t,0,1) after the long cast.
        if (introDelay > 0) { // 开头延迟
            ProcessPosition = (long) introDelay;
            delayFileNames = CommonConfig.getSignPath() + ".delay/" + ((int) (introDelay * 10)) + ".mp3";
            volumeHeadArgs1 += "between(t\\,0\\," + ProcessPosition + "\\)";
            processParmNum = ProcessPosition;
        }


        // 开始合成循环
        for (int i = 0; i < loopTimes; i++) {

            // Builds the "|"-separated concat list; the last pass appends only the speech file,
            // earlier passes speech plus a gap. With loopTimes 1 and no intro the list is just the
            // speech path.
            if (i == loopTimes - 1) {
                //最后一次不加延迟合成
                if (StringUtil.isEmpty(delayFileNames)) {
                    delayFileNames = workTaskBean.getSaveTtsMp3Path();
                } else {
                    delayFileNames += "|" + workTaskBean.getSaveTtsMp3Path();
                }

                processParmNum = ProcessPosition + ttsSeconds;

            } else {
                // Each gap adds a window. With 30-second speech, leadDelay 2, loopTimes 3 and no
                // intro: pass 0 gives 0 + 30 + 1 = 31 to 33, pass 1 gives 33 + 30 = 63 to 65, and
                // the last pass ends at 65 + 30 = 95.
                if (leadDelay > 0) {
                    // 计算合成延迟
                    delayFileNames = ((StringUtil.isEmpty(delayFileNames) ? "" : delayFileNames + "|") +
                        workTaskBean.getSaveTtsMp3Path() + "|" + CommonConfig.getSignPath() +
                        ".delay/" + (leadDelay * 10) + ".mp3");

                    long left = 0;
                    if (i % 2 == 0) {
                        left = processParmNum + ttsSeconds + 1;
                    } else {

                        left = processParmNum + ttsSeconds;
                    }
                    long right = left + leadDelay;

                    volumeHeadArgs1 += ((volumeHeadArgs1.length() > 4 ? "+" : "") + "between(t\\," + left + "\\," + right + "\\)");

                    ProcessPosition = right;

                    processParmNum = right;
                } else {

                    // Without a lead gap, the first entry is ".delay/1.mp3" followed by speech and
                    // later ones only speech; ProcessPosition is not moved, so the last pass ends
                    // at ProcessPosition + ttsSeconds.
                    processParmNum += ttsSeconds;

                    if (StringUtil.isEmpty(delayFileNames)) {
                        delayFileNames += (CommonConfig.getSignPath() +
                            ".delay/1.mp3|" + workTaskBean.getSaveTtsMp3Path());
                    } else {
                        delayFileNames += ("|" + workTaskBean.getSaveTtsMp3Path());
                    }
                }
            }
        }


        // 结尾延迟
        if (tailDelay > 0) {
            // The tail silence is appended last and its window starts where the speech ended: 30
            // to 32 for a 2-second tail after 30 seconds.
            delayFileNames += ("|" + CommonConfig.getSignPath() + ".delay/" + ((int) (tailDelay * 10)) + ".mp3");

            long left = processParmNum;
            long right = (long) (processParmNum + tailDelay);

            volumeHeadArgs1 += ((volumeHeadArgs1.length() > 4 ? "+" : "") + "between(t\\," + left + "\\," + right + "\\)");
        }

        //合成音频队列
        FfmpegTasks.createConcatAudioTask(delayFileNames, workTaskBean.getSaveTtsMp3CombineStrPath(), null);

        // The combined track's length is read back and rounded to the nearest second: 30499 ms
        // gives 30, 30500 ms gives 31.
        long totalTtsSeconds = MediaPlayerHelper.getDurationMillis(workTaskBean.getSaveTtsMp3CombineStrPath());

        totalTtsSeconds = (totalTtsSeconds + 500) / 1000;

        // 应用音量比例
        String volumeTailArgs = "";

        // In the if() expression the first value applies while t is inside any window and the
        // second elsewhere; with volume 3.15 the ratio form gives 3.15 and 3.15 * 0.28 = 0.882,
        // formatted with "#.##".
        if (applyVolumeRatio) {

            volumeTailArgs = "\\," + volume + "\\," + Utils.setFormat("#.##", (volume * 0.28) + "") + ")'";
        } else {
            volumeTailArgs = "\\," + volume + "\\," + volume + ")'";
        }

        // With no window appended, one window covers the whole track, for 30 seconds of speech
        // between(t,0,30) with the same two values.
        volumeHeadArgs1 = volumeHeadArgs1.length() > 4 ? volumeHeadArgs1 + volumeTailArgs : "'if(between(t\\,0\\," + totalTtsSeconds + "\\)" + volumeTailArgs;


        // 执行音频合成
        if (totalTtsSeconds > durationSeconds) {

            // 背景音乐时长小于生成音频时长
            FfmpegTasks.createShortestAudioMixTask(bgmPath, workTaskBean.getSaveTtsMp3CombineStrPath(), totalTtsSeconds + "", volumeHeadArgs1, volume2 == 0 ? "0" : volume2 + "dB", workTaskBean.getMixPath(), false, callback);

        } else {
            // When speech outlasts the music, the branch above mixes to the speech length with
            // false as the flag; otherwise this branch mixes to the music length when looping, or
            // the speech length, with true.
            String mixDuration = loopBgm ? durationSeconds + "" : totalTtsSeconds + "";
            FfmpegTasks.createShortestAudioMixTask(bgmPath, workTaskBean.getSaveTtsMp3CombineStrPath(), mixDuration, volumeHeadArgs1, volume2 == 0 ? "0" : volume2 + "dB", workTaskBean.getMixPath(), true, callback);
        }
    }


    /**
     * Burns subtitles only when the task has an srt URL and the subtitle setting is on; otherwise
     * reports success at once with mp4CachePath and the incoming code.
     */
    private void addSubtitle(DBWorkInfo workTaskBean, String inputPath, String outPath, AppCallbacks.Callback callback, int code) {
        if (StringUtil.isNotBlank(workTaskBean.srtUrl) && CommonSetting.instance().getIsSrt()) {
            // The old output is deleted first so a stale file from an earlier run cannot stand in
            // for this one.
            FileUtil.delFile(outPath); // 清除原先的
            int resolutionW = TemplateDataManager.getInstance().findResolution(workTaskBean.resolution).id;

            // videoSubtitleSize must be an integer string. Resolution id 1 scales it by 9/16 (48
            // becomes 27) with margin 70, id 2 keeps it with margin 45, id 3 scales by 3/4 (48
            // becomes 36) with margin 50, other ids keep size and margin 70.
            int fontSize = Integer.parseInt(workTaskBean.videoSubtitleSize);
            int fontMargin = 70;

            if (resolutionW == 1) {
                fontSize = fontSize * 9 / 16;
            } else if (resolutionW == 2) {
                fontMargin = 45;
            } else if (resolutionW == 3) {
                fontSize = fontSize * 3 / 4;
                fontMargin = 50;
            }

            // 把视屏和字幕合并
            LogUtils2.Logger.log("compositeVideoAddSrt");
            FfmpegTasks.createSubtitleTask(
                inputPath,                                  // 视频
                workTaskBean.getSaveTtsSrtPath(),           // 字幕文件
                workTaskBean.videoSubtitle,                 // 字体
                workTaskBean.videoSubtitleColor,            // 字体颜色
                fontSize + "",                              // 字体大小
                fontMargin + "",                            // 字幕边距
                outPath,                                    // 输出文件
                callback
            );

        } else if (callback != null) {
            callback.onSuccess(code, workTaskBean.mp4CachePath);
        }
    }

    /**
     * Empty paths return without calling callback. If the first image file is missing and fewer
     * than 3 retries were made, the images are fetched again and this call also returns without
     * the callback, the re-download restarting the chain through downloadTts.
     */
    public void generateFromImages(final List<String> paths, final Double totalDuration,
                                   final String workInfoIdDir, final Integer type, AppCallbacks.Callback callback) {
        if (paths == null || paths.isEmpty()) {
            LogUtils2.Logger.log("图片不可为空");
            return;
        }

        if (retryCount < 3) {
            if (!FileUtil.isExist(paths.get(0))) {
                downloadImages(currentTask);
                retryCount++;
                return;
            }
        }

        LogUtils2.Logger.log("图片列表：" + GsonUtils.beanToJson(paths));
        // Cropping runs off the caller's thread because cropImageFrames blocks until every image
        // is cut.
        TaskExecutor.getInstance().execute(() -> cropImageFrames(paths, workInfoIdDir, totalDuration, type, callback));
    }

    private void cropImageFrames(final List<String> images, String workInfoIdDir,
                                 final Double totalDuration, final Integer type, AppCallbacks.Callback callback) {
        try {
            // Frame rate, resolution and output path come from currentTask, so it must still be
            // set while this runs.
            int frameRate = currentTask.frameRate;

            // One count per image; cropImageSquares counts down in its finally block, including on
            // failure, so the await below ends once each crop has run.
            final CountDownLatch latch = new CountDownLatch(images.size());


            String tempImageDir = workInfoIdDir + "img/";

            // Clearing the directory keeps frames from a longer earlier run away from the encoder.
            FileUtil.deleteDir(tempImageDir);

            FileUtil.createDir(tempImageDir);

            EventTracker.getInstance().start("图片裁剪", "");
            int m = 0;
            for (int i = 0; i < images.size(); i++) {
                String url = images.get(i);
                // 31.0 seconds, 4 images and 25 fps give round(7.75 * 25) = 194 frames each, so
                // images start at indexes 0, 194, 388 and 582 and together write 776 numbered
                // files into one directory.
                final int pics = (int) Math.round((totalDuration / images.size()) * frameRate);
                final int startIndex = m;
                TaskExecutor.getInstance().execute(() -> cropImageSquares(url, pics, startIndex, tempImageDir, type, latch));
                m += pics;
            }
            latch.await();


            EventTracker.getInstance().stop("图片裁剪", "", currentTask);

            EventTracker.getInstance().start("视频合成", "");
            FfmpegTasks.createFramesToVideoTask(
                frameRate,
                workInfoIdDir + "img/",
                totalDuration,
                currentTask.resolution,
                currentTask.getWorksCacheTransferPath(),
                callback
            );
        } catch (InterruptedException e) {
            // An interruption while waiting is rethrown unchecked on the executor thread; no
            // failure is recorded for the task.
            throw new RuntimeException(e);
        }
    }

    /**
     * Moves the task to status "3" once images are saved, or at once when it has none, then calls
     * downloadTts; a download error fails the task with code 400.
     */
    private void downloadImages(DBWorkInfo workTaskBean) {
        LogUtils2.Logger.log("开始下载image");

        busy = true;

        LogUtils2.Logger.log(GsonUtils.beanToJson(workTaskBean.getImages()));
        if (workTaskBean.getImages() != null && !workTaskBean.getImages().isEmpty()) {
            // This timing record is closed by downloadTts's success or by either download's error
            // handler.
            EventTracker.getInstance().start("下载资源", "");

            DownloadManager.getInstance().downloadImages(
                workTaskBean,
                new CloudUploader.UploadCallback() {
                    @Override
                    public void onSuccess(String savePath) {

                        workTaskBean.status = "3";
                        // The download directory saved here is the one downloadTts scans for GIFs
                        // and processImageFrames reads.
                        workTaskBean.imageSavePath = savePath;

                        DBManager.getWorkInfoDao().update(workTaskBean);

                        currentTask = workTaskBean;

                        downloadTts(workTaskBean);
                    }

                    @Override
                    public void onError(String errorMessage) {
                        EventTracker.getInstance().stop("下载资源", "图片下载失败", currentTask);
                        markFailed(workTaskBean, null, 400, "图片下载失败");
                    }
                }
            );
        } else {
            workTaskBean.status = "3";
            DBManager.getWorkInfoDao().update(workTaskBean);

            currentTask = workTaskBean;

            downloadTts(workTaskBean);
        }
    }


    /**
     * On success, GIFs among the saved images send the task to buildEmojiVideo; otherwise the TTS
     * directory is stored and compositeVideo starts. Status "5" is set before and persisted after
     * the next step is started.
     */
    private void downloadTts(DBWorkInfo workTaskBean) {
        LogUtils2.Logger.log("开始下载TTS");

        busy = true;
        DownloadManager.getInstance().downloadTtsFiles(
            workTaskBean,
            new CloudUploader.UploadCallback() {
                @Override
                public void onSuccess(String savePath) {

                    EventTracker.getInstance().stop("下载资源", "", currentTask);

                    File file = new File(workTaskBean.imageSavePath);
                    // list returns null when imageSavePath is not a readable directory; the null
                    // check below treats that as no GIFs.
                    String[] fileNames = file.list(new FilenameFilter() {
                        @Override
                        public boolean accept(File dir, String name) {
                            String extension = FileUtil.getExtensionNameFromUrl(name);
                            if ("gif".equals(extension)) {
                                return true;
                            }

                            return false;
                        }
                    });

                    workTaskBean.status = "5";

                    if (fileNames != null && fileNames.length > 0) {
                        // 处理表情包视频
                        buildEmojiVideo(workTaskBean);
                    } else {
                        // 开始合成视频
                        workTaskBean.ttsSavePath = savePath;

                        compositeVideo(workTaskBean);
                    }

                    DBManager.getWorkInfoDao().update(workTaskBean);
                }

                @Override
                public void onError(String errorMessage) {
                    EventTracker.getInstance().stop("下载资源", "音频和字幕下载失败", currentTask);
                    // The downloader's message is appended to the stored error text.
                    markFailed(workTaskBean, null, 400, "音频和字幕下载失败" + errorMessage);
                }
            }
        );
    }

    /**
     * No final callback is passed, so the outcome is seen only through the stored status and the
     * progress set by markSucceeded or markFailed.
     */
    public void compositeVideo(DBWorkInfo workInfo) {
        startComposition(workInfo, null);
    }


    /**
     * The cover is fetched and the row persisted first; the callback runs before currentTask and
     * busy are cleared, so it still sees the task as current.
     */
    final void markSucceeded(DBWorkInfo workTaskBean, AppCallbacks.Callback callback, int code) {
        EventTracker.getInstance().stop("任务总耗时", "成功", workTaskBean);
        workTaskBean.status = "9";
        workTaskBean.mp4CachePath = workTaskBean.getWorksCachePath();
        workTaskBean.getCoverUrlAndSave();
        DBManager.getWorkInfoDao().update(workTaskBean);


        if (callback != null) {
            callback.onSuccess(code, workTaskBean.mp4CachePath);
        }


        progress = 100;
        updateProgress("生成成功", 100);

        currentTask = null;
        busy = false;
    }

    /**
     * mp4CachePath is set to the works cache path even on failure; progress is shown as 100
     * through updateProgress while the static progress keeps its value.
     */
    final void markFailed(DBWorkInfo workTaskBean, AppCallbacks.Callback callback, int code, String errorMessage) {
        workTaskBean.status = "8";

        workTaskBean.mp4CachePath = workTaskBean.getWorksCachePath();

        workTaskBean.error = errorMessage;
        EventTracker.getInstance().stop("任务总耗时", "失败", workTaskBean);

        DBManager.getWorkInfoDao().update(workTaskBean);
        if (callback != null) {
            callback.onError(code, errorMessage);
        }

        updateProgress("生成失败", 100);

        LogUtils.saveLogFile2("生成失败 errorMessage::" + errorMessage);
        LogUtils.saveLogFile2("生成失败 workTaskBean::" + GsonUtils.beanToJson(workTaskBean));
        currentTask = null;
        busy = false;
    }

    /**
     * Subtitles take priority, then a backdrop template, else the video is accepted as is; a
     * template whose local file is missing still ends in success after reportError.
     */
    final void composeFinalVideo(DBWorkInfo workTaskBean, AppCallbacks.Callback finalCallback, int requestCode) {
        if (StringUtil.isNotBlank(workTaskBean.srtUrl) && CommonSetting.instance().getIsSrt()) {
            String msg = workTaskBean.getWorksCachePath();

            // The video's width and height are read first; CompositeSrtCallback gets the cache
            // path and the final callback to finish with.
            Utils.getVideoWidthHeight(msg, new CompositeSrtCallback(this, workTaskBean, msg, finalCallback));
        } else if (StringUtil.isNotBlank(workTaskBean.bgmTemplate)) {
            VideoBackdropBean videoBackdropBean = GsonUtils.jsonToBean(workTaskBean.bgmTemplate, VideoBackdropBean.class);
            // 添加背景
            if (StringUtil.isNotBlank(videoBackdropBean.getLocalPath()) && FileUtil.isExist(videoBackdropBean.getLocalPath())) {
                // The overlay reads getWorksCacheMp4Path and writes
                // getWorksCacheVideoBackdropMp4Path; its result alone decides success or failure.
                FfmpegTasks.createImageOverlayTask(workTaskBean.getWorksCacheMp4Path(), videoBackdropBean.getLocalPath(), workTaskBean.getWorksCacheVideoBackdropMp4Path(), 0, new AppCallbacks.Callback() {
                    @Override
                    public void onError(int requestCode, String errorMessage) {
                        EventTracker.getInstance().stop("视频合成", "视频合成失败", currentTask);
                        markFailed(workTaskBean, finalCallback, requestCode, errorMessage);
                    }

                    @Override
                    public void onSuccess(int requestCode, String result) {
                        EventTracker.getInstance().stop("视频合成", "", currentTask);
                        markSucceeded(workTaskBean, finalCallback, requestCode);
                    }
                });
            } else {
                reportError("视频背景丢失");
                EventTracker.getInstance().stop("视频合成", "", currentTask);
                markSucceeded(workTaskBean, finalCallback, requestCode); //添加背景失败修改为成功
            }
        } else {
            EventTracker.getInstance().stop("视频合成", "", currentTask);
            markSucceeded(workTaskBean, finalCallback, requestCode);
        }
    }

    /**
     *  生成表情包视频
     */
    private void buildEmojiVideo(DBWorkInfo workTaskBean) {

        busy = true;

        // The timing record started here is closed by whichever callback fires; neither passes a
        // caller callback on.
        EventTracker.getInstance().start("视频合成", "");
        processImageFrames(workTaskBean, new AppCallbacks.Callback() {
            @Override
            public void onSuccess(int code, String msg) {
                EventTracker.getInstance().stop("视频合成", "表情包推文成功", currentTask);
                markSucceeded(workTaskBean, null, code);
            }

            @Override
            public void onError(int code, String msg) {
                EventTracker.getInstance().stop("视频合成", "表情包推文失败", currentTask);
                markFailed(workTaskBean, null, code, msg);
            }
        });
    }

    /**
     * Runs on the executor: turns each GIF and each other file in imageSavePath into a clip of
     * equal length in getSaveVideoPath, then concatenates the clips and adds music and speech.
     */
    private void processImageFrames(DBWorkInfo workTaskBean, AppCallbacks.Callback callback) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                File imageFile = new File(workTaskBean.imageSavePath);

                String[] fileList = imageFile.list();

                // Each file gets an equal share of the speech: 47000 ms and 3 files give 47 / 3.0
                // = 15.67, rounded to 16 seconds. The milliseconds are divided by 1000 as a long
                // first, dropping fractions; an empty or unreadable folder counts as 1 file.
                int size = 1;
                if (fileList != null && fileList.length > 0) {
                    size = fileList.length;
                }

                // 每张图片的时长（秒）
                long duration = Math.round(MediaPlayerHelper.getDurationMillis(workTaskBean.getSaveTtsMp3Path()).longValue() / 1000 / (size * 1.0f));

                // 动态图先生成视频
                File[] gifFiles = imageFile.listFiles(new FileFilter() {
                    @Override
                    public boolean accept(File pathname) {
                        return "gif".equals(FileUtil.getExtensionNameFromUrl(pathname.getAbsolutePath()));
                    }
                });

                // Each GIF is scaled into an mp4 with the same base name, then looped up or
                // trimmed down to the shared duration; a clip of exactly that length is kept.
                if (gifFiles != null && gifFiles.length > 0) {
                    for (File gifFile : gifFiles) {
                        String absolutePath = gifFile.getAbsolutePath();
                        String mp4Name = FileUtil.getFileNameNoEx(gifFile.getName()) + ".mp4";
                        String videoSavePath = workTaskBean.getSaveVideoPath();
                        File videoFile = new File(videoSavePath, mp4Name);

                        int[] imageSize = readImageSize(absolutePath);

                        FfmpegTasks.createScaleTask(absolutePath,
                            videoFile.getAbsolutePath(),
                            imageSize[0],
                            imageSize[1],
                            workTaskBean.videoRatio,
                            null);

                        long videoDurition = MediaPlayerHelper.getDurationMillis(videoFile.getAbsolutePath()) / 1000;

                        // An unreadable clip counts as 1 second, so it is sent to looping.
                        if (videoDurition <= 0) {
                            videoDurition = 1;
                        }

                        if (videoDurition < duration) {
                            // 时长不足则循环
                            File oldImageFile = new File(videoSavePath, "old_" + mp4Name);
                            // The clip is renamed to "old_" + name so the loop or trim can write
                            // back to the original name; if the rename fails the clip keeps its
                            // own length.
                            boolean isSuccess = videoFile.renameTo(oldImageFile);
                            if (isSuccess) {
                                FfmpegTasks.createLoopTask(
                                    oldImageFile.getAbsolutePath(),
                                    videoFile.getAbsolutePath(),
                                    duration * 1.0f,
                                    false, new AppCallbacks.Callback() {
                                        @Override
                                        public void onSuccess(int code, String msg) {
                                            oldImageFile.delete();
                                        }
                                    });
                            }
                        } else if (videoDurition > duration) {
                            // 时长过长则裁剪
                            File oldImageFile = new File(videoSavePath, "old_" + mp4Name);
                            boolean isSuccess = videoFile.renameTo(oldImageFile);
                            if (isSuccess) {
                                FfmpegTasks.createTrimTask(oldImageFile.getAbsolutePath(), "0", duration * 1.0f, videoFile.getAbsolutePath(), new AppCallbacks.Callback() {
                                    @Override
                                    public void onError(int requestCode, String errorMessage) {
                                        reportError("裁剪失败");
                                    }

                                    @Override
                                    public void onSuccess(int requestCode, String result) {
                                        oldImageFile.delete();
                                    }
                                });

                            }
                        }
                    }
                }

                // 普通图片生成视频
                File[] stillFiles = imageFile.listFiles(new FileFilter() {
                    @Override
                    public boolean accept(File pathname) {
                        return !"gif".equals(FileUtil.getExtensionNameFromUrl(pathname.getAbsolutePath()));
                    }
                });

                // Still images are cut into panned frames and encoded at 25 fps one after another;
                // they share the temporary img folder, which makeVideoFromImage clears on each
                // call.
                if (stillFiles != null && stillFiles.length > 0) {
                    for (File stillFile : stillFiles) {
                        String absolutePath = stillFile.getAbsolutePath();
                        File videoFile = new File(workTaskBean.getSaveVideoPath(), FileUtil.getFileNameNoEx(stillFile.getName()) + ".mp4");
                        // 开始生成视频
                        makeVideoFromImage(absolutePath, workTaskBean.getSaveImageTempPath(), videoFile.getAbsolutePath(), duration, TemplateDataManager.getInstance().findResolution(workTaskBean.resolution).id);
                    }
                }

                // Reached once every GIF and still clip has been requested; concatVideoClips
                // checks the merged file on disk before going on.
                concatVideoClips(workTaskBean, callback);
            }
        });
    }

    /**
     * Only the header is read, so no pixel memory is allocated; a file that can't be decoded
     * leaves both values at -1.
     */
    private int[] readImageSize(String path) {
        int[] size = new int[2];
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true; // 只读取尺寸
        BitmapFactory.decodeFile(path, options);
        size[0] = options.outWidth;
        size[1] = options.outHeight;
        return size;
    }

    /**
     * 25 frames per second of clip, so a 16-second clip gets 400 frames, matching the 25 fps
     * encode; ratio is a resolution id used as the crop type, so id 4 pans vertically.
     */
    private void makeVideoFromImage(String inputPath, String cacheOutPath, String outPath, long singleVideoDuration, int ratio) {
        String imageDir = cacheOutPath + "img/";
        FileUtil.deleteDir(imageDir);
        FileUtil.createDir(imageDir);
        cropImageSquares(inputPath, Math.round(25 * singleVideoDuration), 0, imageDir, ratio, null);
        FfmpegTasks.createFramesToVideoTask(25, imageDir, singleVideoDuration, currentTask.resolution, outPath, null);
    }

    /**
     * Concatenates the clips in numeric order, then adds music if the task has any plus the
     * speech, finishing through mergeVideoWithTts and addSubtitle; failures reach callback with
     * code -1 or the failing step's code.
     */
    private void concatVideoClips(DBWorkInfo workTaskBean, AppCallbacks.Callback callback) {
        // 合成视频片段
        File file = new File(workTaskBean.getSaveVideoPath());
        File cacheFile = new File(workTaskBean.getWorksCacheConcat());
        File[] fileList = file.listFiles();
        if (fileList == null || fileList.length <= 0) {
            callback.onError(-1, "拼接需要的资源不存在, 或者被损坏!");
            return;
        }

        List<String> videoList = new ArrayList<>();
        // 按文件名序号排序
        Arrays.sort(fileList, new Comparator<File>() {
            @Override
            public int compare(File o1, File o2) {
                // Sorting by the number in the name puts "10" after "2", unlike a text sort; a
                // name that is not an integer, such as an "old_" leftover, counts as 0 and sorts
                // ahead of numbered clips.
                String name1 = FileUtil.getFileNameNoEx(o1.getName());
                String name2 = FileUtil.getFileNameNoEx(o2.getName());
                int i = 0;
                int j = 0;
                try {
                    i = Integer.parseInt(name1);
                } catch (NumberFormatException e) {

                }

                try {
                    j = Integer.parseInt(name2);
                } catch (NumberFormatException e) {

                }

                return i - j;
            }
        });

        for (File video : fileList) {
            // Empty files are skipped so a failed clip is left out of the merge.
            if (video.exists() && video.length() > 0) {
                videoList.add(video.getAbsolutePath());
            }
        }


        FfmpegTasks.createMergeVideosTask(videoList, workTaskBean.getWorksCacheConcat(), null);
        // The merge is given no callback, so its result is checked on disk instead.
        if (!cacheFile.exists() || !(cacheFile.length() > 0)) {
            callback.onError(-1, "拼接视频不存在, 或者被损坏!");
            return;
        }

        // With music, the speech is first mixed with it into getMixPath and that mix becomes the
        // audio; without music the raw TTS mp3 is used.
        if (StringUtil.isNotBlank(workTaskBean.bgmPath)) { //拼接后添加背景音乐
            addBackgroundMusic(workTaskBean, new AppCallbacks.Callback() {

                @Override
                public void onSuccess(int requestCode, String result) {
                    mergeVideoWithTts(workTaskBean, workTaskBean.getWorksCacheConcat(), workTaskBean.getMixPath(), workTaskBean.getWorksCacheTTS(), callback);
                }

                @Override
                public void onError(int requestCode, String errorMessage) {
                    callback.onError(requestCode, errorMessage);
                }
            });
        } else {
            mergeVideoWithTts(workTaskBean, workTaskBean.getWorksCacheConcat(), workTaskBean.getSaveTtsMp3Path(), workTaskBean.getWorksCacheTTS(), callback);
        }
    }

    private void mergeVideoWithTts(
        DBWorkInfo workTaskBean,
        String videoPath,
        String ttsPath,
        String mergePath,
        AppCallbacks.Callback callback
    ) {
        File file = new File(mergePath);

        // 把视频和音频合成
        LogUtils2.Logger.log("compositeVideoAddMP3");
        // Both callers pass getWorksCacheTTS as mergePath, the same path addSubtitle is given
        // below.
        FfmpegTasks.createAddAudioTask(videoPath, ttsPath, mergePath, 2, new AppCallbacks.Callback() {
            @Override
            public void onError(int code, String msg) {
                callback.onError(code, msg);
            }
            @Override
            public void onSuccess(int code, String msg) {
                // A missing or empty merged file counts as failure even though the audio task
                // reported success.
                if (!file.exists() || !(file.length() > 0)) {
                    callback.onError(-1, "srt文件不存在或者损坏!");
                    return;
                }

                addSubtitle(workTaskBean,
                    workTaskBean.getWorksCacheTTS(),
                    workTaskBean.getWorksCacheSrtMp4Path(),
                    callback, code);
            }
        });
    }

    /**
     * Turns the prepared chat or scroll image into frames on the executor, encodes them to the
     * transfer path and reports that path; currentTask must be set, since the encode reads its
     * resolution and output path.
     */
    public void generateChatTweetImage(DBWorkInfo workTaskBean, float videoRatio, app.callback.FailableCallback callback) {
        String chatTweetImagePath = CommonConfig.getChatTweetImagePath();
        if (!FileUtil.isExist(chatTweetImagePath)) {
            LogUtils2.Logger.log("图片不可为空");
            if (callback != null) {
                callback.onFailed("图片不可为空");
            }
            return;
        }

        LogUtils2.Logger.log("聊天推文图片：" + chatTweetImagePath);

        String tempImageDir = workTaskBean.getSaveImageTempPath();

        TaskExecutor.getInstance().execute(() -> {
            try {
                EventTracker.getInstance().start("视频合成", "聊天/滚动推文");
                // 构建 ChatTweet 合成
                int framerate = workTaskBean.frameRate;

                String imageCacheDir = tempImageDir + "img/"; // 设置切图路径
                FileUtil.deleteDir(imageCacheDir);
                FileUtil.createDir(imageCacheDir);

                // Move speed 2 shifts the view two pixels per frame; the returned count sets the
                // duration, so 500 frames at 25 fps make 20.0 seconds.
                int pics = cropChatTweetImage(chatTweetImagePath, 0, imageCacheDir, 2, videoRatio, null);

                FfmpegTasks.createFramesToVideoTask(
                    framerate,
                    tempImageDir + "img/",
                    pics / (framerate * 1.0),
                    currentTask.resolution,
                    currentTask.getWorksCacheTransferPath(),
                    new AppCallbacks.Callback() {
                        @Override
                        public void onError(int code, String msg) {
                            EventTracker.getInstance().stop("视频合成", "", currentTask);
                            currentTask = null;
                            if (callback != null) {
                                callback.onFailed("任务失败");
                            }
                        }

                        @Override
                        public void onSuccess(int code, String msg) {
                            EventTracker.getInstance().stop("视频合成", "", currentTask);
                            // The output path is read before currentTask is cleared and is what
                            // the caller's callback receives.
                            String video = currentTask.getWorksCacheTransferPath();
                            currentTask = null;
                            if (callback != null) {
                                callback.onSuccess(video);
                            }
                        }
                    }
                );
            } catch (Exception e) {
                // An exception is rethrown on the executor thread and the callback is not told.
                throw new RuntimeException(e);
            }
        });
    }

    /**
     * Returns how many frames were written to dest as startIndex, startIndex + 1 and so on, each
     * the background with part of src drawn on it. On a crop error the frames written so far are
     * kept and counted. The background is decoded before the try, so if it can't be decoded the
     * exception reaches the caller and latch is not counted down.
     */
    public int cropChatTweetImage(String src, int startIndex, String dest, int moveSpeed, float videoRatio, final CountDownLatch latch) {
        Bitmap bg = BitmapFactory.decodeFile(CommonConfig.getChatTweetImageBgPath());
        int widthBg = bg.getWidth();
        int heightBg = bg.getHeight();
        // Frame height follows the ratio: a 1080-wide background gives 1080 / 0.5625 = 1920 at
        // 9:16.
        int heightBg2 = (int) (widthBg / videoRatio);

        int frameNumbers = 0;
        try {
            LogUtils2.Logger.log("开始裁剪图片：" + src);

            LogUtils2.Logger.log("开始裁剪图片：isExist = " + FileUtil.isExist(src));

            Bitmap bitmap = BitmapFactory.decodeFile(src);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int height2 = heightBg2;


            int widthDiff = widthBg - width;
            // The text image is centred with equal margins: a 1000-wide image on that background
            // gives widthDiff 80, 40 pixels each side, and a visible height of 1920 - 80 = 1840
            // leaves 40 pixels above and below.
            int interval = widthDiff / 2; // 左右间隔

            if (width != widthBg) {
                height2 = height2 - widthDiff;
            }


            LogUtils2.Logger.log("图片裁剪宽高：width = " + width + ":height = " + height + ":height2 = " + height2);
            LogUtils2.Logger.log("背景图片裁剪宽高：" + widthBg + ":" + heightBg + ":heightBg2 = " + heightBg2);
            LogUtils2.Logger.log("背景图与字图宽度差 widthDiff：" + widthDiff);
            LogUtils2.Logger.log("背景图与字图宽度差 interval ：" + interval);

            // 从0开始截取，不能超过长度
            if (heightBg2 < height || startIndex != 0) {

                // 需要裁剪图片
                int cutY = 0; // 这个是Y轴

                // cutY steps before each crop, so the first frame starts at 2 and the loop stops
                // once cutY + height2 reaches height: a 3000-high image with height2 1840 gives
                // crops at 2, 4 up to 1160, 580 frames.
                while (cutY + height2 < height) {
                    cutY = cutY + moveSpeed;

                    Bitmap cropBitmap = Bitmap.createBitmap(bitmap, 0, cutY, width, height2);

                    Bitmap bitmap1 = Bitmap.createBitmap(widthBg, heightBg2, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap1);
                    canvas.drawBitmap(bg, 0, 0, null);
                    canvas.drawBitmap(cropBitmap, interval, interval, null);

                    FileUtil.saveBitmapToFile(bitmap1, dest + (startIndex + frameNumbers++) + ".jpg");
                    cropBitmap.recycle();
                }
            } else {
                // 不滚动，按固定时长输出相同画面
                int seconds = AppConfig.getInstance().getNonRollingDuration();
                // A short image is held still for the configured seconds times the task's frame
                // rate, so 5 seconds at 25 fps write 125 identical frames.
                int totalFrames = seconds * currentTask.frameRate;

                while (frameNumbers < totalFrames) {
                    Bitmap bitmap1 = Bitmap.createBitmap(widthBg, heightBg2, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap1);
                    canvas.drawBitmap(bg, 0, 0, null);
                    canvas.drawBitmap(bitmap, interval, interval, null);
                    FileUtil.saveBitmapToFile(bitmap1, dest + (startIndex + frameNumbers++) + ".jpg");
                }
            }
            bitmap.recycle();

        } catch (Exception e) {
            // 裁剪图片失败
            LogUtils2.Logger.log("图片切割失败，不平移图片，错误信息为:" + e);
        } finally {
            // Counted down even on failure so a waiting caller is not left blocked.
            if (latch != null) {
                latch.countDown();
            }
            bg.recycle();
        }
        return frameNumbers;
    }

    /**
     * Without images, the local video is resized into the zoom and black-box path and
     * ZoomBlackBoxCallback continues with the audio; with images, frames are cut over the audio's
     * length and Mp3CompositeStep continues.
     */
    private void composeFromImages(DBWorkInfo workTaskBean,
                                   List<String> paths,
                                   final String audioPath,
                                   final float videoRatio,
                                   final String videoResolution,
                                   final String tempVideoPath,
                                   AppCallbacks.Callback callback) {
        if (paths == null || paths.isEmpty()) {

            LogUtils2.Logger.log("compositeVideoAddMP3");

            EventTracker.getInstance().start("视频合成", "");

            FfmpegTasks.createResizeTask(workTaskBean.videoLocal, videoResolution,
                workTaskBean.getZoomAndBlackBoxVideoMp4Path(),
                new ZoomBlackBoxCallback(
                    this,
                    workTaskBean,
                    audioPath,      // 音频
                    tempVideoPath,  // 输出
                    callback
                )
            );
        } else {
            EventTracker.getInstance().start("视频合成", "");

            // The 1.5-second margin is added and the long cast below drops the fraction, so a sum
            // of 30.9 becomes 30.0; the resolution id becomes the crop type.
            double totalDuration2 = (FfmpegTasks.getDurationSeconds(audioPath) / 1000) + 1.5; // 添加空余时长
            generateFromImages(
                paths,
                Long.valueOf((long) totalDuration2).doubleValue(),
                workTaskBean.getSaveImageTempPath(),
                TemplateDataManager.getInstance().findResolution(videoResolution).id,
                new Mp3CompositeStep(
                    this,
                    audioPath,
                    tempVideoPath,
                    workTaskBean,
                    callback
                )
            );
        }
    }

    public void startStatusTimer() {
        Timer timer = new Timer();

        // Runs first at once, then every 60000 ms on the Timer's own thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Nothing advances while there is no task or its status is terminal.
                if (currentTask == null || "8".equals(currentTask.status) || "9".equals(currentTask.status)) {
                    return;
                }

                // Progress moves in steps of 5. While isNotGenerating() is false, 95 is the
                // ceiling: 95 + 5 = 100 is pulled back to 95. Otherwise it reaches 100 and starts
                // again at 5 on the next tick.
                if (progress >= 100) {
                    progress = 0;
                }

                progress = progress + 5;

                if (!currentTask.isNotGenerating() && progress >= 100) {
                    progress = 95;
                }

                updateProgress(statusTitle, progress);
            }
        }, 0, 1 * 60 * 1000);
    }

    /**
     * The title goes into the static statusTitle for the timer to resend; the progress argument is
     * only forwarded, not stored, and nothing is sent until the service is connected.
     */
    private void updateProgress(String statusTitle, int progress) {
        this.statusTitle = statusTitle;

        if (serviceBinder != null) {
            serviceBinder.updateProgress(statusTitle, progress);
        }
    }

    /**
     * With music, image composition waits for the mix to succeed. The mix's onError closes the
     * timing record and marks the task failed.
     */
    public void startComposition(DBWorkInfo workInfo, AppCallbacks.Callback finalCallback) {
        // busy is set before any asynchronous work so submitWorkInfo treats the task as running.
        busy = true;
        if (StringUtil.isNotBlank(workInfo.bgmPath)) {
            EventTracker.getInstance().start("音频处理", "");
            // 如果有背景音乐就添加
            addBackgroundMusic(workInfo, new AppCallbacks.Callback() {

                @Override
                public void onSuccess(int requestCode, String result) {
                    EventTracker.getInstance().stop("音频处理", "", currentTask);
                    // The time is stamped and saved once the music mix exists, before the frames
                    // are composed.
                    workInfo.timeStamp = System.currentTimeMillis();
                    DBManager.getWorkInfoDao().update(workInfo);

                    LogUtils2.Logger.log("compositeVideo");
                    composeFromImages(
                        workInfo,
                        workInfo.getSaveImagePathAsList(),  // 图片
                        workInfo.getMixPath(),              // 音频
                        workInfo.videoRatio,                // 视频比例
                        workInfo.resolution,                // 分辨率
                        workInfo.getWorksCachePath(),       // 输出文件
                        finalCallback
                    );
                }

                @Override
                public void onError(int requestCode, String errorMessage) {
                    EventTracker.getInstance().stop("音频处理", "添加背景音乐失败", currentTask);
                    markFailed(workInfo, finalCallback, requestCode, errorMessage);
                }
            });
        } else {
            // Without music, the raw TTS mp3 is the soundtrack and no audio timing record is
            // started.
            LogUtils2.Logger.log("compositeVideo");
            composeFromImages(
                workInfo,
                workInfo.getSaveImagePathAsList(),  // 图片
                workInfo.getSaveTtsMp3Path(),       // 音频
                workInfo.videoRatio,                // 视频比例
                workInfo.resolution,                // 分辨率
                workInfo.getWorksCachePath(),       // 输出文件
                finalCallback
            );
        }
    }

    /**
     * Writes number frames named from startIndex into dest, panning a window across src one pixel
     * per frame and back; portrait images and crop errors fall back to number identical copies.
     */
    public void cropImageSquares(final String src, final int number, int startIndex, final String dest, final int type, final CountDownLatch latch) {
        try {
            try {
                LogUtils2.Logger.log("开始裁剪图片：" + src);

                LogUtils2.Logger.log("开始裁剪图片：isExist = " + FileUtil.isExist(src));

                Bitmap bitmap = BitmapFactory.decodeFile(src);
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();

                // Portrait images are copied, not panned; the return still runs the finally, so
                // latch is counted down.
                if (width < height) {
                    LogUtils2.Logger.log("图片宽度小于高度，无法移动");
                    copyImageFrames(src, number, startIndex, dest);
                    return;
                }

                int frameNumbers = 0;
                int cutX = 0;
                int cutY = 0;
                int value = 1;

                if (type == 4) {

                    // Type 4 uses a full-width window 720 pixels high; an image 720 or fewer
                    // pixels high makes the first crop throw, and the catch below replaces the
                    // frames with copies.
                    int height2 = 720; // 截取高度

                    // 垂直从上向下, 再从下向上
                    for (int i = 0; i < number; i++) {

                        // The window moves down while value is 1, turns once cutY + 720 reaches
                        // height, then moves up until cutY is 0 and turns again.
                        if (cutY == 0) {
                            value = 1;
                        } else if (cutY + height2 >= height) {
                            value = -1;
                        }// value = -1时，图片下移

                        if (value == 1) {
                            cutY = cutY + 1;

                            Bitmap cropBitmap = Bitmap.createBitmap(bitmap, 0, cutY, width, height2);
                            FileUtil.saveBitmapToFile(cropBitmap, dest + (startIndex + frameNumbers) + ".jpg");
                        } else {
                            cutY--;
                            if (cutY >= 0) {
                                Bitmap cropBitmap = Bitmap.createBitmap(bitmap, 0, cutY, width, height2);
                                FileUtil.saveBitmapToFile(cropBitmap, dest + (startIndex + frameNumbers) + ".jpg");
                            }
                        }

                        frameNumbers++;
                    }


                } else {

                    // Other types use a square window as wide as the image is high, panning right
                    // then left: for 1280 x 720, cutX runs 1 to 560, then 559 down to 0, 1120
                    // frames per round trip. A square image makes the first crop throw and falls
                    // back to copies.
                    int width2 = height; // 设置宽度与高度相等

                    // 水平从左向右，再从右向左
                    for (int i = 0; i < number; i++) {

                        if (cutX == 0) {
                            value = 1;
                        } else if (cutX + width2 >= width) {
                            value = -1;
                        }// value = -1时，图片左移

                        if (value == 1) {
                            cutX = cutX + 1;
                            Bitmap cropBitmap = Bitmap.createBitmap(bitmap, cutX, 0, width2, height);
                            FileUtil.saveBitmapToFile(cropBitmap, dest + (startIndex + frameNumbers) + ".jpg");
                        } else {
                            cutX--;
                            if (cutX >= 0) {
                                Bitmap cropBitmap = Bitmap.createBitmap(bitmap, cutX, 0, width2, height);

                                FileUtil.saveBitmapToFile(cropBitmap, dest + (startIndex + frameNumbers) + ".jpg");
                            }
                        }

                        frameNumbers++;
                    }
                }


            } catch (Exception e) {
                // 裁剪图片失败
                LogUtils2.Logger.log("图片切割失败，不平移图片，错误信息为:" + e);

                // The fallback rewrites the whole range from startIndex, replacing frames the
                // failed pan had already written.
                copyImageFrames(src, number, startIndex, dest);
            }
        } finally {
            // Counted down whatever happened so the caller's await can end.
            if (latch != null)
                latch.countDown();
        }
    }

    /**
     * Decodes src again for every copy and stops at the first failure, leaving later indexes
     * unwritten.
     */
    private void copyImageFrames(String src, int number, int startIndex, String dest) {
        int countNumber = 0;
        while (countNumber < number) {
            try {
                String mDest = dest + (startIndex + countNumber) + ".jpg";
                Bitmap bitmap = BitmapFactory.decodeFile(src);

                File destFile = new File(mDest);

                if (destFile.exists()) {
                    destFile.delete();// 删除文件
                }

                // 复制 bitmap
                FileUtil.saveBitmapToFile(bitmap, mDest);

                countNumber++;
            } catch (Exception e) {
                LogUtils2.Logger.error(String.format("复制图片失败，图片地址：%s，错误信息：%s", src, e.getMessage()));
                break;
            }
        }
    }

    /**
     * What CropFrameTask and CropFrameTaskAlt run on an executor: one cropImageSquares call.
     */
    static void cropTilesVia(VideoGenerator owner, String src, int number, int startIndex, String dest, Integer type, CountDownLatch latch) {
        owner.cropImageSquares(src, number, startIndex, dest, type, latch);
    }

    /**
     * Same call as cropTilesVia.
     */
    static void cropTilesStatic(VideoGenerator owner, String src, int number, int startIndex, String dest, Integer type, CountDownLatch latch) {
        owner.cropImageSquares(src, number, startIndex, dest, type, latch);
    }

    /**
     * Replaces the task without touching busy, progress or any scheduled poll.
     */
    public void setCurrentTask(DBWorkInfo task) {
        this.currentTask = task;
    }


    public boolean hasActiveTask() {
        return currentTask != null;
    }


    /**
     * Set when the foreground service connects and cleared when it disconnects; updateProgress
     * skips the service while it is null.
     */
    private ProgressBinder serviceBinder;

    private boolean serviceBound;

    public void readAndNormalizeFile(String filePath) {

        // 创建字节数组缓存
        byte[] buffer = new byte[1024]; // 缓冲区大小为1024个字节
        // Each 1024-byte chunk is decoded on its own with the platform default charset before
        // being appended.
        StringBuilder contentBuilder = new StringBuilder();

        try {
            // 打开输入流
            File inputFile = new File(filePath);
            FileInputStream inputStream = new FileInputStream(inputFile);

            // 读取文件内容
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                String chunk = new String(buffer, 0, bytesRead);
                contentBuilder.append(chunk);
            }

            // 关闭输入流
            inputStream.close();

            // 获取内容并处理
            String content = contentBuilder.toString();
            // Every run of digits becomes a single 1, so "a123b45" becomes "a1b1".
            content = content.replaceAll("\\d+", "1");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same cutting and encoding as generateFromImages but for an explicit task with the whole loop
     * on the executor; frames go to getWorksCachePath, then composeFinalVideo or markFailed
     * finishes the task.
     */
    public void createImageDynamition(
        DBWorkInfo workTaskBean,
        final List<String> paths,
        final Double totalDuration,
        final String workInfoIdDir,
        final Integer type,
        AppCallbacks.Callback callback
    ) {
        if (paths == null || paths.isEmpty()) {
            LogUtils2.Logger.log("图片不可为空");
            return;
        }

        // A missing first image with fewer than 3 retries re-downloads this task's images and
        // returns without calling callback.
        if (retryCount < 3 && !FileUtil.isExist(paths.get(0))) {
            downloadImages(workTaskBean);
            retryCount++;
            return;
        }

        LogUtils2.Logger.log("图片列表：" + GsonUtils.beanToJson(paths));
        TaskExecutor.getInstance().execute(() -> {
            try {

                int framerate = workTaskBean.frameRate;
                final CountDownLatch latch = new CountDownLatch(paths.size());

                String saveImgCache = workInfoIdDir + "img/"; // 设置切图路径
                FileUtil.deleteDir(saveImgCache);
                FileUtil.createDir(saveImgCache);

                int frameIndex = 0;
                for (int i = 0; i < paths.size(); i++) {

                    String sPath = paths.get(i);
                    String cropPath = saveImgCache;

                    // 20.0 seconds over 2 images at 30 fps gives 300 frames each, starting at
                    // indexes 0 and 300.
                    int numbers = (int) Math.round((totalDuration / paths.size()) * framerate);

                    final int startIndex = frameIndex;
                    TaskExecutor.getInstance().execute(
                        () -> cropImageSquares(sPath, numbers, startIndex, cropPath, type, latch)
                    );

                    frameIndex += numbers;
                }

                // Blocks until every crop has counted down, so the encoder sees all frames.
                latch.await();

                FfmpegTasks.createFramesToVideoTask(
                    framerate,
                    workInfoIdDir + "img/",
                    totalDuration,
                    workTaskBean.resolution,
                    workTaskBean.getWorksCachePath(),
                    new AppCallbacks.Callback() {
                        @Override
                        public void onSuccess(int code, String msg) {
                            composeFinalVideo(workTaskBean, callback, code);
                        }

                        @Override
                        public void onError(int code, String msg) {
                            markFailed(workTaskBean, callback, code, msg);
                        }
                    }
                );
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }

        });
    }
}
