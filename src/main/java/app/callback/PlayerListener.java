/*
 * Player lifecycle listener with ten abstract methods and no defaults, so implementers must handle
 * prepare, play, pause, resume, seek, stop, reset, complete, retry and errors.
 */
package app.callback;

public interface PlayerListener {

    void onRetry();

    void onErrorCode(int code,String msg);

    void onPrepare();

    void onReset();

    void onStop();

    void onSeek(int progress);

    void onPause();

    void onPlay();

    void onComplete();

    void onResume();
}
