/*
 * Keeps a crop rectangle in view pixels and draws it as a white outline with four dim strips over
 * the rest of the view. onSizeChanged and refresh both lead to resetFrame, which fits the largest
 * rectangle of the ratio in the centre, or the whole view when the ratio is free. A touch first
 * picks a corner or the interior; each move then either resizes around the opposite corner or
 * shifts the frame by the finger's step. getCutArr hands out the current rectangle as a new array.
 */
package com.py.wzzsp.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 裁剪框: a frame laid over a video picture, dimming what lies outside it. Dragging inside moves
 * it; dragging a corner resizes it, keeping the aspect ratio (width / height) when one is set.
 * The frame always stays within the view.
 */
public class CutView extends View {
    private final Paint dimPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF frame = new RectF();
    /**
     * Half the side of the square around each corner that counts as touching it, 24 dp.
     */
    private final float touchReach;
    /**
     * Smallest width and height a corner drag sets, 40 dp.
     */
    private final float minSize;
    /** Width over height of the frame; 0 or less leaves it free. */
    private float aspect = -1;
    /**
     * Corner being dragged, numbered as cornerAt returns them, or -1 when none.
     */
    private int dragCorner = -1;
    private boolean dragMove;
    private float lastX;
    private float lastY;

    public CutView(Context context) {
        this(context, null);
    }

    public CutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        touchReach = 24 * density;
        minSize = 40 * density;
        dimPaint.setColor(Color.argb(0x88, 0, 0, 0));
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);
    }

    /**
     * The frame keeps its shape until refresh or a size change resets it; corner drags use the new
     * ratio at once.
     */
    public void setAspect(float aspect) {
        this.aspect = aspect;
    }

    /** Puts the frame back to the largest one of the set aspect, centred, once laid out again. */
    public void refresh() {
        post(this::resetFrame);
    }

    public void refreshCut() {
        refresh();
    }

    /**
     * Both return the view's own size, the space in which getCutArr's coordinates are measured.
     */
    public int getRectWidth() {
        return getWidth();
    }

    public int getRectHeight() {
        return getHeight();
    }

    /** The frame as left, top, right, bottom in this view's pixels. */
    public float[] getCutArr() {
        return new float[]{frame.left, frame.top, frame.right, frame.bottom};
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetFrame();
    }

    private void resetFrame() {
        float w = getWidth();
        float h = getHeight();
        if (aspect > 0) {
            // e.g. a 1080x1920 view with ratio 16/9: fw = min(1080, 3413) = 1080, fh = 607.5, so
            // the frame spans y 656.25 to 1263.75.
            float fw = Math.min(w, h * aspect);
            float fh = fw / aspect;
            frame.set((w - fw) / 2, (h - fh) / 2, (w + fw) / 2, (h + fh) / 2);
        } else {
            frame.set(0, 0, w, h);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        // Full-width strips above and below, then side strips only between top and bottom, so no
        // area is dimmed twice.
        canvas.drawRect(0, 0, w, frame.top, dimPaint);
        canvas.drawRect(0, frame.bottom, w, h, dimPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, dimPaint);
        canvas.drawRect(frame.right, frame.top, w, frame.bottom, dimPaint);
        canvas.drawRect(frame, framePaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Corners are tested first, since touchReach also reaches inside the frame.
                dragCorner = cornerAt(x, y);
                dragMove = dragCorner < 0 && frame.contains(x, y);
                lastX = x;
                lastY = y;
                // Returning false for a touch outside the frame stops the rest of that gesture
                // from coming to this view.
                return dragCorner >= 0 || dragMove;
            case MotionEvent.ACTION_MOVE:
                if (dragCorner >= 0) {
                    resize(x, y);
                } else if (dragMove) {
                    // The step is clamped so the frame stops at the view's edges; e.g. with
                    // frame.left 5, a step of -20 moves only -5.
                    float dx = Math.max(-frame.left, Math.min(getWidth() - frame.right, x - lastX));
                    float dy = Math.max(-frame.top, Math.min(getHeight() - frame.bottom, y - lastY));
                    frame.offset(dx, dy);
                }
                // The last point always takes the finger's position, so the part of a step lost to
                // clamping is not saved up.
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            // UP, CANCEL and any other action end the drag.
            default:
                dragCorner = -1;
                dragMove = false;
                return true;
        }
    }

    /** 0 left-top, 1 right-top, 2 right-bottom, 3 left-bottom, -1 none. */
    private int cornerAt(float x, float y) {
        float[][] corners = {{frame.left, frame.top}, {frame.right, frame.top},
                {frame.right, frame.bottom}, {frame.left, frame.bottom}};
        // Corners are checked in order, so in a frame narrower than twice touchReach the first
        // matching corner wins.
        for (int i = 0; i < 4; i++) {
            if (Math.abs(x - corners[i][0]) < touchReach && Math.abs(y - corners[i][1]) < touchReach) {
                return i;
            }
        }
        return -1;
    }

    /** Moves the dragged corner to x, y; the opposite corner stays. */
    private void resize(float x, float y) {
        boolean left = dragCorner == 0 || dragCorner == 3;
        boolean top = dragCorner == 0 || dragCorner == 1;
        // The anchor is the corner diagonally opposite the dragged one.
        float anchorX = left ? frame.right : frame.left;
        float anchorY = top ? frame.bottom : frame.top;
        // The room from the anchor to the view's edge on the dragged side caps the size.
        float maxW = left ? anchorX : getWidth() - anchorX;
        float maxH = top ? anchorY : getHeight() - anchorY;
        // Size is the distance from the anchor, so dragging past the anchor mirrors the size
        // rather than flipping the frame over.
        float fw = Math.max(minSize, Math.min(maxW, Math.abs(x - anchorX)));
        float fh = Math.max(minSize, Math.min(maxH, Math.abs(y - anchorY)));
        if (aspect > 0) {
            // With a ratio, width leads; if the height that follows is too tall, height is capped
            // and width follows it. e.g. ratio 2, fw 600, maxH 200: fh 300 is too tall, so fh
            // becomes 200 and fw 400.
            fh = fw / aspect;
            if (fh > maxH) {
                fh = maxH;
                fw = fh * aspect;
            }
        }
        frame.set(left ? anchorX - fw : anchorX, top ? anchorY - fh : anchorY,
                left ? anchorX : anchorX + fw, top ? anchorY : anchorY + fh);
    }
}
