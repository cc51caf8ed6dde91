/*
 * Paints one hue's saturation–brightness square: setHue stores the hue and redraws, and onDraw
 * rebuilds two gradients sized to the view and multiplies them.
 */
package com.py.wzzsp.widget.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * 色板: every saturation (left to right) and brightness (top to bottom) of one hue, for the colour
 * picker's plate.
 */
public class ColorPlateView extends View {
    private final Paint paint = new Paint();
    /**
     * Saturation and value stay at 1, so HSVToColor gives the pure hue, which is the colour at the
     * plate's right edge.
     */
    private final float[] hsv = {0f, 1f, 1f};

    public ColorPlateView(Context context) {
        super(context);
    }

    public ColorPlateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The hue shown, 0..360. */
    public void setHue(float hue) {
        hsv[0] = hue;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Shader brightness = new LinearGradient(0, 0, 0, getHeight(), Color.WHITE, Color.BLACK, Shader.TileMode.CLAMP);
        Shader saturation = new LinearGradient(0, 0, getWidth(), 0, Color.WHITE, Color.HSVToColor(hsv), Shader.TileMode.CLAMP);
        // Multiplying top white to bottom black by left white to right hue makes the top-left
        // corner white, the top-right corner the pure hue and the whole bottom edge black.
        paint.setShader(new ComposeShader(brightness, saturation, PorterDuff.Mode.MULTIPLY));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }
}
