/*
 * Draws an endless spinner with no timer of its own. Each onDraw works out the arc's angle from
 * the uptime clock and, while the view is shown, asks for the next animation frame, so the arc
 * keeps turning. Sizes, colours and speed are read once from the ProgressWheel styleable
 * attributes in the constructor; only the bar width can be changed afterwards.
 */
package com.py.wzzsp.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.py.app.R;

/**
 * 加载转圈: an arc (matProg_barColor, matProg_barWidth) turning round a rim (matProg_rimColor,
 * matProg_rimWidth) at matProg_spinSpeed turns per second while shown.
 */
public class ProgressWheel extends View {
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final int circleRadius;
    private final boolean fillRadius;
    private final float spinSpeed;

    public ProgressWheel(Context context) {
        this(context, null);
    }

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProgressWheel);
        // Default radius is 28dp in pixels, e.g. 84px at density 3.
        circleRadius = a.getDimensionPixelSize(R.styleable.ProgressWheel_matProg_circleRadius, (int) (28 * density));
        fillRadius = a.getBoolean(R.styleable.ProgressWheel_matProg_fillRadius, false);
        barPaint.setColor(a.getColor(R.styleable.ProgressWheel_matProg_barColor, 0xAA000000));
        barPaint.setStrokeWidth(a.getDimensionPixelSize(R.styleable.ProgressWheel_matProg_barWidth, (int) (4 * density)));
        // The rim defaults to transparent, so by default only the turning arc is visible.
        rimPaint.setColor(a.getColor(R.styleable.ProgressWheel_matProg_rimColor, Color.TRANSPARENT));
        rimPaint.setStrokeWidth(a.getDimensionPixelSize(R.styleable.ProgressWheel_matProg_rimWidth, (int) (4 * density)));
        spinSpeed = a.getFloat(R.styleable.ProgressWheel_matProg_spinSpeed, 0.75f);
        a.recycle();
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        rimPaint.setStyle(Paint.Style.STROKE);
    }

    public void setBarWidth(int barWidth) {
        barPaint.setStrokeWidth(barWidth);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for the diameter plus left and right padding for both axes; resolveSize lets an
        // exact or smaller at-most spec win. Vertical padding is not added.
        int size = circleRadius * 2 + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Strokes are centred on the oval, so pulling it in by half the wider stroke keeps the
        // whole stroke inside the view.
        float inset = Math.max(barPaint.getStrokeWidth(), rimPaint.getStrokeWidth()) / 2;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Example: a 200x100 view with 12px strokes gives inset 6; with fillRadius the radius is
        // 50-6=44, otherwise min(circleRadius, 50)-6.
        float radius = (fillRadius ? Math.min(cx, cy) : Math.min(circleRadius, Math.min(cx, cy))) - inset;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(oval, 0, 360, false, rimPaint);
        // Degrees = ms × turns/s × 360 / 1000, wrapped to 0–360; at 0.75 that is 0.27° per ms, one
        // turn every 1333 ms. The double keeps precision when uptime is large.
        float start = (float) (SystemClock.uptimeMillis() * (double) spinSpeed * 360 / 1000 % 360);
        canvas.drawArc(oval, start, 270, false, barPaint);
        // Once the view is not shown, no further frame is requested, so the redraw loop stops.
        if (isShown()) {
            postInvalidateOnAnimation();
        }
    }
}
