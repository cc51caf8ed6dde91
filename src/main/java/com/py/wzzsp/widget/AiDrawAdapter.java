/*
 * Draws a run of text as a pill: getSize widens the measured text by the corner radius on each
 * side and caches that width, and draw uses it for the rounded background before painting the text
 * inset by the radius.
 */
package com.py.wzzsp.widget;

import com.py.wzzsp.utils.LogUtils2;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public class AiDrawAdapter extends ReplacementSpan {
    private int textColor, bgColor;
    private int radius;//背景圆角
    /**
     * Written by getSize and read by draw, so a draw before any measure gets a zero-width
     * background.
     */
    private int measuredWidth;

    public AiDrawAdapter(int textColor, int radiusBgColor, int radius) {
        this.textColor = textColor;
        this.bgColor = radiusBgColor;
        this.radius = radius;
    }

    @Override
    public void draw(Canvas canvas,
                     CharSequence text,
                     int start,
                     int end, float x,
                     int top,
                     int y,
                     int bottom,
                     Paint paint) {
        paint.getColor();
        paint.setColor(bgColor);
        paint.setAntiAlias(true);
        LogUtils2.Logger.d("pyt"+y);
        // The background spans the font's ascent to descent around the baseline y, not the full
        // line from top to bottom.
        RectF rect = new RectF(x, y + paint.ascent(), x + measuredWidth, y + paint.descent());
        canvas.drawRoundRect(rect, radius, radius, paint); //圆角背景圆角大小
        paint.setColor(textColor);
        // The text starts one radius in, so the padding added in getSize sits evenly on both
        // sides.
        canvas.drawText(text, start, end, x + radius, y, paint);
    }

    /**
     * Example: text measuring 40 px with radius 6 returns 40 + 12 = 52; the cast drops any
     * fractional pixel.
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        //测量宽度
        measuredWidth = (int) (paint.measureText(text, start, end) + radius * 2);
        return measuredWidth;
    }

}
