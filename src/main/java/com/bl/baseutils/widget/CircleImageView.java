/*
 * The constructor reads shape, corner radius, border width and border color once from the
 * CircleImageView attributes. Each onDraw rebuilds the clip for the current size, draws the image
 * inside it, then strokes the border along the same shape.
 */
package com.bl.baseutils.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.py.app.R;

/**
 * An image clipped to a circle (ivtype 0, the default) or to a rounded rectangle (ivtype 1, corner
 * radius rectRoundRadius), with an optional border of borderWidth in borderColor.
 */
public class CircleImageView extends AppCompatImageView {
    static final int TYPE_CIRCLE = 0;
    static final int TYPE_ROUND = 1;

    private final Path clip = new Path();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int type;
    private final float radius;
    private final float borderWidth;

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, TYPE_CIRCLE);
    }

    /**
     * Package-visible so a subclass in this package can pick a different default shape.
     */
    CircleImageView(Context context, AttributeSet attrs, int defaultType) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView);
        type = a.getInt(R.styleable.CircleImageView_ivtype, defaultType);
        // The default radius is 8dp in pixels, e.g. 16 at density 2.
        radius = a.getDimension(R.styleable.CircleImageView_rectRoundRadius, 8 * getResources().getDisplayMetrics().density);
        borderWidth = a.getDimension(R.styleable.CircleImageView_borderWidth, 0);
        borderPaint.setColor(a.getColor(R.styleable.CircleImageView_borderColor, Color.WHITE));
        a.recycle();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        shape(clip, 0, w, h);
        // save and restore limit the clip to the image, so the border drawn afterwards is not
        // clipped.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
        if (borderWidth > 0) {
            Path border = new Path();
            // A stroke is centred on its path, so insetting by half the width keeps it inside the
            // view: width 4 on a 100x80 view gives radius 38, painting from 36 to 40.
            shape(border, borderWidth / 2, w, h);
            canvas.drawPath(border, borderPaint);
        }
    }

    private void shape(Path path, float inset, float w, float h) {
        path.reset();
        if (type == TYPE_CIRCLE) {
            // The shorter side sets the diameter, so the circle always fits.
            path.addCircle(w / 2, h / 2, Math.min(w, h) / 2 - inset, Path.Direction.CW);
        } else {
            // Any ivtype other than 0 gives the rounded rectangle.
            path.addRoundRect(inset, inset, w - inset, h - inset, radius, radius, Path.Direction.CW);
        }
    }
}
