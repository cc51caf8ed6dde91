/*
 * Single-method listener told whether a switch is now on or off.
 */
package app.callback;

/**
 * 切换监听器
 */
public interface SwitchListener {

    void onChecked(boolean on);

}
