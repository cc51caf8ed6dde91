/*
 * Single-method listener reporting a status as an integer code plus a message.
 */
package app.callback;

public interface StatusListener {
    void onStatus(int code,String msg);
}
