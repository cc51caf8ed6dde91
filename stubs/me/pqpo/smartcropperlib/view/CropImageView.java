// Stand-in for SmartCropper's CropImageView (me.pqpo.smartcropperlib, not served here): shows the
// image with a four-corner frame the user drags, and crops: the quadrilateral is cut out and
// straightened into a rectangle.
package me.pqpo.smartcropperlib.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import me.pqpo.smartcropperlib.SmartCropper;

/**
 * Shows the bitmap fitted to the view, with a frame of four draggable corners kept in bitmap
 * pixels and mapped through the image matrix for drawing and touch. crop maps that quadrilateral
 * onto a plain rectangle.
 */
public class CropImageView extends ImageView {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix imageToView = new Matrix();
    private final Matrix viewToImage = new Matrix();
    private Bitmap bitmap;
    private Point[] cropPoints;
    private boolean autoScanEnable = true;
    private int dragging = -1;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        linePaint.setColor(Color.CYAN);
        linePaint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
    }

    public void setAutoScanEnable(boolean autoScanEnable) {
        this.autoScanEnable = autoScanEnable;
    }

    /** Shows bitmap; the frame is scanned afresh, or kept if it was set and scanning is off. */
    public void setImageToCrop(Bitmap bitmap) {
        this.bitmap = bitmap;
        setImageBitmap(bitmap);
        // In this stub the scan returns the whole image's corners rather than detected document
        // edges, so the frame starts at the bitmap's border.
        if (autoScanEnable || cropPoints == null) {
            cropPoints = SmartCropper.scan(bitmap);
        }
        invalidate();
    }

    public void setCropPoints(Point[] cropPoints) {
        this.cropPoints = cropPoints;
        invalidate();
    }

    /** The frame's content as a rectangle as wide and high as the frame's longer sides. */
    public Bitmap crop() {
        if (bitmap == null || cropPoints == null || cropPoints.length != 4) {
            return null;
        }
        Point lt = cropPoints[0], rt = cropPoints[1], rb = cropPoints[2], lb = cropPoints[3];
        int width = (int) Math.max(Math.hypot(rt.x - lt.x, rt.y - lt.y), Math.hypot(rb.x - lb.x, rb.y - lb.y));
        int height = (int) Math.max(Math.hypot(lb.x - lt.x, lb.y - lt.y), Math.hypot(rb.x - rt.x, rb.y - rt.y));
        if (width <= 0 || height <= 0) {
            return null;
        }
        Matrix matrix = new Matrix();
        float[] src = {lt.x, lt.y, rt.x, rt.y, rb.x, rb.y, lb.x, lb.y};
        float[] dst = {0, 0, width, 0, width, height, 0, height};
        matrix.setPolyToPoly(src, 0, dst, 0, 4);
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(out).drawBitmap(bitmap, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return out;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || cropPoints == null || cropPoints.length != 4) {
            return;
        }
        float[] pts = viewPoints();
        for (int i = 0; i < 4; i++) {
            int j = (i + 1) % 4;
            canvas.drawLine(pts[2 * i], pts[2 * i + 1], pts[2 * j], pts[2 * j + 1], linePaint);
            canvas.drawCircle(pts[2 * i], pts[2 * i + 1], linePaint.getStrokeWidth() * 4, linePaint);
        }
    }

    private float[] viewPoints() {
        float[] pts = new float[8];
        for (int i = 0; i < 4; i++) {
            pts[2 * i] = cropPoints[i].x;
            pts[2 * i + 1] = cropPoints[i].y;
        }
        imageToView.set(getImageMatrix());
        imageToView.postTranslate(getPaddingLeft(), getPaddingTop());
        imageToView.mapPoints(pts);
        return pts;
    }

    /** A corner follows the finger that took it, kept inside the image. */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || cropPoints == null || cropPoints.length != 4) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float[] pts = viewPoints();
                float reach = linePaint.getStrokeWidth() * 12;
                dragging = -1;
                for (int i = 0; i < 4; i++) {
                    if (Math.hypot(event.getX() - pts[2 * i], event.getY() - pts[2 * i + 1]) < reach) {
                        dragging = i;
                    }
                }
                return dragging >= 0;
            case MotionEvent.ACTION_MOVE:
                if (dragging >= 0) {
                    imageToView.invert(viewToImage);
                    float[] p = {event.getX(), event.getY()};
                    viewToImage.mapPoints(p);
                    cropPoints[dragging] = new Point(
                            (int) Math.max(0, Math.min(bitmap.getWidth(), p[0])),
                            (int) Math.max(0, Math.min(bitmap.getHeight(), p[1])));
                    invalidate();
                }
                return true;
            default:
                dragging = -1;
                return true;
        }
    }
}
