/*
 * Draws a fixed progress ring from layout attributes read once in the constructor; there are no
 * setters, so max, progress and angles stay as inflated. Both arcs share one oval, stroke width
 * and cap: the track over the full sweep first, then the progress arc on top over its share of
 * that sweep.
 */
package com.py.wzzsp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.py.app.R;

/**
 * 圆形进度: a ring (cpvNormalColor) with the progress arc over it (cpvProgressColor), from
 * cpvStartAngle over cpvSweepAngle for the whole of cpvMax, as the layout sets them.
 */
public class CircleProgressView extends View {
    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final int max;
    private final int progress;
    private final float startAngle;
    private final float sweepAngle;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView);
        // Default stroke is 4 dp, turned into pixels by the screen density.
        float strokeWidth = a.getDimension(R.styleable.CircleProgressView_cpvStrokeWidth,
                4 * getResources().getDisplayMetrics().density);
        normalPaint.setColor(a.getColor(R.styleable.CircleProgressView_cpvNormalColor, Color.LTGRAY));
        progressPaint.setColor(a.getColor(R.styleable.CircleProgressView_cpvProgressColor, Color.RED));
        // max is at least 1, so the division in onDraw never divides by zero.
        max = Math.max(1, a.getInt(R.styleable.CircleProgressView_cpvMax, 100));
        progress = a.getInt(R.styleable.CircleProgressView_cpvProgress, 0);
        // Canvas angles start at three o'clock and grow clockwise, so the default 270 starts at
        // the top and the default 360 is a full ring.
        startAngle = a.getInt(R.styleable.CircleProgressView_cpvStartAngle, 270);
        sweepAngle = a.getInt(R.styleable.CircleProgressView_cpvSweepAngle, 360);
        boolean capRound = a.getBoolean(R.styleable.CircleProgressView_cpvCapRound, true);
        a.recycle();
        for (Paint paint : new Paint[]{normalPaint, progressPaint}) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setStrokeCap(capRound ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = normalPaint.getStrokeWidth() / 2;
        // The oval is a square of the shorter side anchored at the top-left, inset by half the
        // stroke so the stroke stays inside the view.
        float size = Math.min(getWidth(), getHeight());
        oval.set(inset, inset, size - inset, size - inset);
        canvas.drawArc(oval, startAngle, sweepAngle, false, normalPaint);
        // Progress above max is capped at max; e.g. progress 25 of max 100 with sweep 360 draws a
        // 90 degree arc.
        canvas.drawArc(oval, startAngle, sweepAngle * Math.min(progress, max) / max, false, progressPaint);
    }
}
