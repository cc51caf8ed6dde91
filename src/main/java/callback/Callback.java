package callback;

/**
 * Result of one ffmpeg task (FfmpegTask and the FfmpegTasks factories). onSuccess gets ffmpeg's
 * return code and output when the session completed (callers check the code), onError the code
 * and the failure text when it failed.
 */
public interface Callback {
    void onSuccess(int code, String result);

    default void onError(int code, String msg) {
    }
}
