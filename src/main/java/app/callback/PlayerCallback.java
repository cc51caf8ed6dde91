/*
 * Player updates covering position in milliseconds with total duration, range and line sizes, view
 * size, and a map of checked states.
 */
package app.callback;

import java.util.HashMap;

public interface PlayerCallback {

    void onPositionChange(int currentMs, int totalDuration);

    void onRangeChange(int rangeSize, int lineSize);

    void onSizeChanged(int width, int height);

    void onStateMap(HashMap<Integer, Boolean> checkMap);

}
