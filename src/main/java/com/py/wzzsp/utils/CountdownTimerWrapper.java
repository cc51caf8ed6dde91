/*
 * Runs a countdown keyed by a phone string, using timeMap to remember when each key's 60-second
 * window began. Starting again for the same key within that window resumes with the remaining time
 * rather than the full duration. startTimer chooses the duration, replaces any running
 * CountDownTimer and forwards ticks and the finish to the listener. getProgress(phone) computes
 * the remaining time from the same map without running a timer.
 */
package com.py.wzzsp.utils;

import android.os.CountDownTimer;

import com.bl.baseutils.utils.AppUtils;

import java.util.HashMap;

/**
 * 倒计时包装类
 */
public class CountdownTimerWrapper {

    /**
     * The window length of 60,000 ms decides both expiry and the resumed duration, independent of
     * millisInFuture.
     */
    private final int MAX_ = 60 * 1000;
    private long millisInFuture;
    private final long countDownInterval;
    /**
     * Holds the last millisUntilFinished value from onTick; finishing or cancelling does not reset
     * it.
     */
    private long progress;
    private CountDownTimer countDownTimer;
    private CountdownListener listener;
    private final HashMap<String, Long> timeMap = new HashMap<>();

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    /**
     * Remaining milliseconds in the key's window: a start at 1,000 ms read at 21,000 ms has used
     * 20,000 and returns 40,000; an unknown or expired key returns 0.
     */
    public long getProgress(String phone) {
        Long time = timeMap.get(phone);
        if (time == null) {
            return 0;
        } else {
            long consume = AppUtils.getCurrentTime() - time;
            if (consume > MAX_) {
                return 0;
            } else {
                long remain = MAX_ - consume;
                if (remain > 0) {
                    return remain;
                } else {
                    return 0;
                }
            }
        }
    }

    /**
     * Moves the key's recorded start later by progress, which adds that much remaining time; a new
     * key gets its start at the current time plus progress.
     */
    public void setProgress(String phone, long progress) {
        if (timeMap.containsKey(phone)) {
            Long oldProgress = timeMap.get(phone);
            if (oldProgress == null) {
                oldProgress = AppUtils.getCurrentTime();
            }
            timeMap.put(phone, oldProgress + progress);
        } else {
            timeMap.put(phone, AppUtils.getCurrentTime() + progress);
        }
    }

    /**
     * millisInFuture is the duration for a fresh window. Resuming runs for the remainder instead,
     * and leaves millisInFuture as it is.
     */
    public CountdownTimerWrapper(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public CountdownListener getListener() {
        return listener;
    }

    public void setListener(CountdownListener listener) {
        this.listener = listener;
    }

    /**
     * 启动倒计时
     */
    public void startTimer(CountdownListener listener, String phone) {
        // The listener is saved even when the phone is empty and no timer starts.
        this.listener = listener;
        if (StringUtil.isEmpty(phone)) {
            return;
        }
        // Only the last phone is persisted; timeMap lives in memory, so window state does not
        // outlive this instance.
        SPUtils.put("CountdownTimerPhone", phone);
        Long time = timeMap.get(phone);
        long currentTime = AppUtils.getCurrentTime();
        long duration = millisInFuture;
        if (time == null) {
            timeMap.put(phone, currentTime);
        } else {
            long consume = currentTime - time;
            if (consume > MAX_) {
                //过期了
                timeMap.put(phone, currentTime);
            } else {
                long remain = MAX_ - consume;
                duration = remain;
            }
        }
        // The previous timer is cancelled first so that only one timer ticks into the shared
        // progress field and listener.
        cancelTimer();
        countDownTimer = new CountDownTimer(duration, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                progress = millisUntilFinished;
                // The listener is read from the outer field on each tick, so setListener takes
                // effect while the timer runs.
                if (CountdownTimerWrapper.this.listener != null) {
                    CountdownTimerWrapper.this.listener.onProgress(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                if (CountdownTimerWrapper.this.listener != null) {
                    CountdownTimerWrapper.this.listener.onCountdownEnd();
                }
            }
        }.start();
    }

    /**
     * Only onCountdownEnd must be implemented; onProgress defaults to doing nothing.
     */
    public interface CountdownListener {

        /**
         * 进度
         */
        default void onProgress(long millisUntilFinished) {
        }

        /**
         * 倒计时结束
         */
        void onCountdownEnd();
    }
}
