// Stand-in for FFmpegKit's FFmpegSession (com.arthenica:ffmpeg-kit, not served here): one run of the
// host's `ffmpeg` binary with the session's arguments, its output, state and real return code.
package com.arthenica.ffmpegkit;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class FFmpegSession {
    private static final AtomicLong NEXT_ID = new AtomicLong(1);

    private final long sessionId = NEXT_ID.getAndIncrement();
    private final String[] arguments;
    private final StringBuffer output = new StringBuffer();
    private volatile SessionState state = SessionState.CREATED;
    private volatile ReturnCode returnCode;
    private volatile String failStackTrace;

    private final transient FFmpegSessionCompleteCallback completeCallback;
    private final transient LogCallback logCallback;
    private final transient StatisticsCallback statisticsCallback;
    private transient Process process;
    private transient boolean cancelled;

    FFmpegSession(String[] arguments, FFmpegSessionCompleteCallback completeCallback,
                  LogCallback logCallback, StatisticsCallback statisticsCallback) {
        this.arguments = arguments;
        this.completeCallback = completeCallback;
        this.logCallback = logCallback;
        this.statisticsCallback = statisticsCallback;
    }

    public long getSessionId() {
        return sessionId;
    }

    public SessionState getState() {
        return state;
    }

    /** Null until ffmpeg has exited. */
    public ReturnCode getReturnCode() {
        return returnCode;
    }

    /** Everything ffmpeg printed (stdout and stderr). */
    public String getOutput() {
        return output.toString();
    }

    /** Why the session FAILED (ffmpeg could not be started); null otherwise. */
    public String getFailStackTrace() {
        return failStackTrace;
    }

    /** Runs ffmpeg on the calling thread, then calls the complete callback. */
    void run() {
        List<String> command = new ArrayList<>();
        command.add("ffmpeg");
        command.add("-nostdin");
        command.addAll(Arrays.asList(arguments));
        ProcessBuilder builder = new ProcessBuilder(command).redirectErrorStream(true);
        FFmpegKitConfig.applyEnvironment(builder.environment());
        try {
            synchronized (this) {
                if (cancelled) {
                    returnCode = new ReturnCode(ReturnCode.CANCEL);
                    state = SessionState.COMPLETED;
                    return;
                }
                state = SessionState.RUNNING;
                process = builder.start();
            }
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    output.append(line).append('\n');
                    if (logCallback != null) {
                        logCallback.apply(new Log(sessionId, line));
                    }
                    Statistics statistics = statisticsCallback == null ? null : Statistics.parse(sessionId, line);
                    if (statistics != null) {
                        statisticsCallback.apply(statistics);
                    }
                }
            }
            int exit = process.waitFor();
            returnCode = new ReturnCode(cancelled ? ReturnCode.CANCEL : exit);
            state = SessionState.COMPLETED;
        } catch (IOException | InterruptedException e) {
            if (cancelled) {
                // destroying the process closes its output stream under the reader
                returnCode = new ReturnCode(ReturnCode.CANCEL);
                state = SessionState.COMPLETED;
                return;
            }
            failStackTrace = e.toString();
            returnCode = new ReturnCode(1);
            state = SessionState.FAILED;
        } finally {
            FFmpegKit.finished(this);
            if (completeCallback != null) {
                completeCallback.apply(this);
            }
        }
    }

    /** Stops the running ffmpeg (it finishes its output and exits), or keeps it from starting. */
    synchronized void cancel() {
        cancelled = true;
        if (process != null) {
            process.destroy();
        }
    }
}
