/*
 * Base for FFmpeg jobs run through FFmpegKit: a subclass constructor fills command and
 * argumentArray, then calls execute or executeAsync. Both run argumentArray when it is set and
 * parse the command string only when it is null. A COMPLETED session reaches the Callback as
 * onSuccess and a FAILED one as onError; the async path defers this through post and logs the
 * session.
 */
package com.py.media.ffmpeg;

import com.py.wzzsp.utils.LogUtils2;
import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.SessionState;
import com.arthenica.ffmpegkit.Statistics;
import com.py.wzzsp.utils.GsonUtils;

import callback.Callback;

import host.AIDrawCursesView;
import host.BackClickListener;

public class FfmpegTask implements BackClickListener, AIDrawCursesView {
    /**
     * Space-separated FFmpeg arguments, run only when argumentArray is null; otherwise it is only
     * used for logging.
     */
    protected String command = "";

    /**
     * Each element reaches FFmpeg as one argument, so a path containing spaces needs no quoting.
     */
    protected String[] argumentArray;
    public static final boolean LOGGING_ENABLED = false;
    public static final int CANCEL_RETURN_CODE = -1001;


    /**
     * FFmpegKit.cancel() with no session id stops every running FFmpegKit session, not only the
     * one this task started.
     */
    public void cancel() {
        FFmpegKit.cancel();
    }

    /**
     * A task that cannot start (an input file is missing) logs why; its callback hears the same
     * message through onError.
     */
    public void reportError(String msg) {
        logError(msg);
    }

    public void logError(String msg) {
        LogUtils2.Logger.logError(msg);
    }

    /**
     * Starts the session and returns at once. Log lines and statistics are logged as they arrive,
     * and handleSession deals with completion. The arguments string is passed along only so the
     * final log line can show it.
     */
    public FFmpegSession executeAsync(final Callback callback, final String arguments) {
        final com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback completeCallback =
                new com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback() {
                    @Override
                    public void apply(final FFmpegSession session) {
                        // Defers handleSession through post instead of running it directly on
                        // FFmpegKit's completion callback.
                        post(() -> handleSession(session,callback,arguments));
                    }
                };
        final com.arthenica.ffmpegkit.LogCallback logCallback =
                new com.arthenica.ffmpegkit.LogCallback() {
                    @Override
                    public void apply(final com.arthenica.ffmpegkit.Log log) {
                        LogUtils2.Logger.log(log.getMessage());
                    }
                };
        final com.arthenica.ffmpegkit.StatisticsCallback statisticsCallback =
                new com.arthenica.ffmpegkit.StatisticsCallback() {
                    @Override
                    public void apply(final Statistics statistics) {
                        LogUtils2.Logger.log(GsonUtils.beanToJson(statistics));
                    }
                };
        if (argumentArray != null) {
            return FFmpegKit.executeWithArgumentsAsync(argumentArray, completeCallback, logCallback, statisticsCallback);
        }
        return FFmpegKit.executeAsync(arguments, completeCallback, logCallback, statisticsCallback);
    }
    /**
     * States other than COMPLETED and FAILED produce no callback, and a FAILED session with no
     * return code reports -1. The session is logged whether or not a callback was given.
     */
    private static void handleSession(final FFmpegSession session, Callback callback,String arguments) {
        final SessionState sessionState = session.getState();
        final com.arthenica.ffmpegkit.ReturnCode returnCode = session.getReturnCode();
        if (callback  !=null){
            if (sessionState == SessionState.COMPLETED) {
                callback.onSuccess(returnCode.getValue(), session.getOutput());
            } else if (sessionState == SessionState.FAILED) {
                callback.onError(returnCode != null ? returnCode.getValue() : -1, session.getFailStackTrace());
            }
        }
        LogUtils2.Logger.log(GsonUtils.beanToJson(session));
        LogUtils2.Logger.log(String.format("FFmpeg process exited with state %s and rc %s %s cmd::%s", sessionState, returnCode, session.getFailStackTrace(), arguments));
    }

    /**
     * Blocks until FFmpeg exits, then calls back on the caller's thread using the same state rules
     * as handleSession; with a null callback it only runs the job.
     */
    public FFmpegSession execute(Callback callback, String arguments) {
        final FFmpegSession session = argumentArray != null
                ? FFmpegKit.executeWithArguments(argumentArray)
                : FFmpegKit.execute(arguments);
        if (callback  !=null){
            final SessionState sessionState = session.getState();
            final com.arthenica.ffmpegkit.ReturnCode returnCode = session.getReturnCode();
            if (sessionState == SessionState.COMPLETED) {
                callback.onSuccess(returnCode.getValue(), session.getOutput());
            } else if (sessionState == SessionState.FAILED) {
                callback.onError(returnCode != null ? returnCode.getValue() : -1, session.getFailStackTrace());
            }
        }
        return session;
    }
}
