/*
 * Draws a TextView's normal content rotated by an angle set from code: setAngle stores the angle
 * and redraws, and onDraw turns the canvas about the view's centre before the text is drawn.
 */
package com.py.wzzsp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 旋转文字: text drawn turned by an angle (degrees, clockwise) about the view's centre.
 */
public class RotateTextView extends AppCompatTextView {
    private int angle;

    public RotateTextView(Context context) {
        super(context);
    }

    public RotateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAngle(int angle) {
        this.angle = angle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.rotate(angle, getWidth() / 2f, getHeight() / 2f);
        super.onDraw(canvas);
        // Undoes the rotation, so drawing done on this canvas after the text is not turned.
        canvas.restore();
    }
}
