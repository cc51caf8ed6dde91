/*
 * Callback receiving percentage progress updates and a final completion code.
 */
package app.cookie;

public interface StatusListener {
    void onProgress(int percent);
    void onFinish(int code);
}
