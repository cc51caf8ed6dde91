/*
 * Draws a chat bubble as one path, a triangle joined to a rounded rectangle, filled and stroked
 * with a single paint whose round join softens the arrow's tip. The colour, stroke and radius
 * setters change the paint or geometry and ask for a redraw. The padding setters only store
 * values, which take effect the next time a host asks getPadding. getPadding and draw agree on the
 * arrow's side: padding adds arrowWidth there, and draw shrinks the box by the same width, so
 * content stays inside the box.
 */
package com.py.wzzsp.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.Gravity;

import androidx.annotation.NonNull;

/**
 * 聊天气泡: a rounded box in one colour with a small arrow on its left or right side (the
 * gravity), near the top. Its padding keeps the text clear of the arrow.
 */
public class BubbleDrawable extends android.graphics.drawable.Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final int gravity;
    private final int arrowWidth;
    private float cornerRadius;
    private int paddingStart;
    private int paddingEnd;

    public BubbleDrawable(int gravity, int arrowWidth) {
        this.gravity = gravity;
        this.arrowWidth = arrowWidth;
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    /** Rounds the arrow's tip and the box's edge by half this width. */
    public void setStrokeWidth(int strokeWidth) {
        paint.setStrokeWidth(strokeWidth);
        invalidateSelf();
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidateSelf();
    }

    /** Space between the box's left edge and the text. */
    public void setPaddingStart(int paddingStart) {
        this.paddingStart = paddingStart;
    }

    /** Space between the text and the box's right edge. */
    public void setPaddingEnd(int paddingEnd) {
        this.paddingEnd = paddingEnd;
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    /**
     * Only RIGHT, after masking, puts the arrow on the right; LEFT, CENTER or no horizontal
     * gravity leave it on the left.
     */
    private boolean arrowOnLeft() {
        return (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) != Gravity.RIGHT;
    }

    @Override
    public boolean getPadding(@NonNull Rect padding) {
        // Top and bottom padding equal the corner radius, cut to whole pixels, so content starts
        // below the top curve.
        int vertical = (int) cornerRadius;
        padding.set(paddingStart + (arrowOnLeft() ? arrowWidth : 0), vertical,
                paddingEnd + (arrowOnLeft() ? 0 : arrowWidth), vertical);
        return true;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect b = getBounds();
        // Half of a stroke falls outside the path, so the box is inset by half the stroke width to
        // keep the outline within bounds.
        float inset = paint.getStrokeWidth() / 2;
        RectF box = new RectF(b.left + inset, b.top + inset, b.right - inset, b.bottom - inset);
        // The arrow starts one corner radius plus half an arrow width below the box top; e.g.
        // radius 10, arrowWidth 12 puts its top at +16, its tip at +22 and its end at +28.
        float arrowTop = box.top + cornerRadius + arrowWidth / 2f;
        path.reset();
        if (arrowOnLeft()) {
            // The box gives up arrowWidth on the arrow's side, the same amount getPadding adds,
            // and the arrow's tip reaches back to the inset edge.
            box.left += arrowWidth;
            path.moveTo(box.left, arrowTop);
            path.lineTo(box.left - arrowWidth, arrowTop + arrowWidth / 2f);
            path.lineTo(box.left, arrowTop + arrowWidth);
        } else {
            box.right -= arrowWidth;
            path.moveTo(box.right, arrowTop);
            path.lineTo(box.right + arrowWidth, arrowTop + arrowWidth / 2f);
            path.lineTo(box.right, arrowTop + arrowWidth);
        }
        path.close();
        // The triangle and box share one path and one drawPath call, so both get the same fill,
        // stroke, alpha and colour filter.
        path.addRoundRect(box, cornerRadius, cornerRadius, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Translucent because the corners and the space beside the arrow are left undrawn.
        return PixelFormat.TRANSLUCENT;
    }
}
