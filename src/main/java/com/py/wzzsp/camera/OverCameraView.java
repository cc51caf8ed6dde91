package com.py.wzzsp.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.view.View;

import java.util.Collections;

import app.callback.VideoActionCallback;

/**
 * Drawn over the camera preview: focuses the camera on a point of the screen and frames that point
 * while it focuses.
 */
public class OverCameraView extends View {
    /** Half the side of the frame around the focus point, in pixels. */
    private static final int FOCUS_HALF_SIZE = 100;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF focusRect;
    private boolean focusing;

    public OverCameraView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
    }

    /**
     * The frame is drawn white while focusing and green once focusing is over.
     */
    public void setFoucuing(boolean focusing) {
        this.focusing = focusing;
        invalidate();
    }

    /**
     * Takes the frame away.
     */
    public void resetFocus() {
        focusRect = null;
        invalidate();
    }

    /**
     * Focuses the camera on the screen point (x, y): the point's area becomes the camera's focus
     * area, then autofocus runs. callback gets the focus result, and done hears when it is over.
     */
    public void startFocus(Camera camera, Camera.AutoFocusCallback callback, float x, float y, VideoActionCallback done) {
        focusRect = new RectF(x - FOCUS_HALF_SIZE, y - FOCUS_HALF_SIZE, x + FOCUS_HALF_SIZE, y + FOCUS_HALF_SIZE);
        setFoucuing(true);
        Camera.Parameters parameters = camera.getParameters();
        if (parameters.getMaxNumFocusAreas() > 0 && getWidth() > 0 && getHeight() > 0) {
            // Camera areas run from -1000 to 1000 across the sensor. The preview shows it turned
            // 90° (CameraPreview), so the sensor's x runs down the screen and its y from right
            // to left.
            Rect area = new Rect(toArea(focusRect.top, getHeight()), -toArea(focusRect.right, getWidth()),
                    toArea(focusRect.bottom, getHeight()), -toArea(focusRect.left, getWidth()));
            parameters.setFocusAreas(Collections.singletonList(new Camera.Area(area, 1000)));
            camera.setParameters(parameters);
        }
        camera.autoFocus((success, focusCamera) -> {
            callback.onAutoFocus(success, focusCamera);
            done.onFinish();
        });
    }

    private static int toArea(float position, int size) {
        int value = Math.round(position * 2000 / size - 1000);
        return Math.max(-1000, Math.min(1000, value));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (focusRect != null) {
            paint.setColor(focusing ? Color.WHITE : Color.GREEN);
            canvas.drawRect(focusRect, paint);
        }
    }
}
