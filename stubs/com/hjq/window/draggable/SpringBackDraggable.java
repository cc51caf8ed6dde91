// Stand-in for EasyWindow's SpringBackDraggable (com.hjq.window, not served here): the window
// follows the finger and, when let go, springs back sideways to the screen edge it hangs on,
// keeping the height it was dropped at.
package com.hjq.window.draggable;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

public class SpringBackDraggable {
    private float downX;
    private float downY;
    private int startX;
    private int startY;
    private int edgeX;

    /** Makes view, shown through windowManager with params, draggable. */
    @SuppressLint({"ClickableViewAccessibility", "RtlHardcoded"})
    public void attach(View view, WindowManager windowManager, WindowManager.LayoutParams params) {
        edgeX = params.x;
        // Offsets count from the edges the gravity names, so the finger's motion is mirrored there.
        int signX = (params.gravity & Gravity.RIGHT) == Gravity.RIGHT ? -1 : 1;
        int signY = (params.gravity & Gravity.BOTTOM) == Gravity.BOTTOM ? -1 : 1;
        view.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    startX = params.x;
                    startY = params.y;
                    return false;
                case MotionEvent.ACTION_MOVE:
                    params.x = startX + signX * (int) (event.getRawX() - downX);
                    params.y = startY + signY * (int) (event.getRawY() - downY);
                    windowManager.updateViewLayout(view, params);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    boolean moved = Math.abs(params.x - startX) > 8 || Math.abs(params.y - startY) > 8;
                    if (moved) {
                        params.x = edgeX;
                        windowManager.updateViewLayout(view, params);
                    }
                    // A drag is not a click on the window's views.
                    return moved;
                default:
                    return false;
            }
        });
    }
}
