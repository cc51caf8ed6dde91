/*
 * A horizontal two-handle range picker drawn over a fixed strip of 40 rounded bars, mapping handle
 * positions to times within a total duration. Callers set the total with setTotalDur and a
 * start/end with setRange, then the next onDraw turns those times into handle x positions. Touch
 * drags move the handles by pixels, and each onDraw converts the handle edges back into
 * startDuration and endDuration. On finger release the listener receives the values computed by
 * the most recent draw. Fields are shared between onDraw and onTouchEvent, so the last drawn
 * rectangles drive hit testing.
 */
package com.py.wzzsp.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.py.app.R;
import com.py.wzzsp.utils.Utils;

public class WaveCutView extends View {

    private Paint paint;
    private OnRangeChangeListener dragListener;
    /**
     * Number of bars; stepWidth times this value is the pixel span that represents totalDuration.
     */
    private final int barCount = 40;
    private float stepWidth;
    private int barTop;
    /**
     * Heights in pixels, reused cyclically across the bars, so bar i uses index (i - 1) modulo the
     * array length.
     */
    private int[] barHeights;
    private Paint bgPaint;
    private Bitmap leftBitmap;
    private Bitmap rightBitmap;
    private Context context;
    private TextPaint textPaint;
    /**
     * Pixel width of each handle bitmap; also used as the extra touch margin on both sides of a
     * handle.
     */
    private int handleWidth;
    int viewWidth;
    //播放时间对应的距离
    float leftHandleLeft;
    /**
     * Right edge of the right handle; bars at or beyond it are drawn gray.
     */
    float rightHandleRight;
    //播放时间对应的距离
    float leftHandleRight;
    float rightHandleLeft;
    RectF leftRect;
    RectF rightRect;
    /**
     * Start and end are in the same unit as totalDuration; onDraw overwrites both from handle
     * positions on every draw.
     */
    int endDuration;
    int startDuration;
    long totalDuration;
    String totalTimeText;
    String defaultTimeText = "00:00";
    /**
     * When true, the next onDraw places the handles from startDuration and endDuration instead of
     * from pixels, then clears itself.
     */
    boolean loaded = false;
    int viewHeight;
    float lastTouchX;
    /**
     * Set on ACTION_DOWN by hit testing; if both are set, ACTION_MOVE only moves the left handle.
     */
    boolean dragLeft, dragRight;
    private float barGap;


    public WaveCutView(Context context) {
        super(context);
        init(context);
    }

    public WaveCutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WaveCutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context1) {
        context = context1;
        // Eight height entries, cycled over all 40 bars.
        this.barHeights = new int[]{
                Utils.dip2px(context1, 026.00f),
                Utils.dip2px(context1, 018.00f),
                Utils.dip2px(context1, 018.00f),
                Utils.dip2px(context1, 018.00f),
                Utils.dip2px(context1, 018.00f),
                Utils.dip2px(context1, 018.00f),
                Utils.dip2px(context1, 026.00f),
                Utils.dip2px(context1, 038.00f)
        };
        paint = new Paint();
        textPaint = new TextPaint();
        textPaint.setTextSize(Utils.dip2px(context1, 12));
        textPaint.setColor(Color.parseColor("#666666"));

        //初始化拖动块属性
        handleWidth = Utils.dip2px(context1, 17);

        //初始化左侧bitmap
        leftBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.cut_rect_left);
        //初始化右侧bitmap
        rightBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.cut_rect_right);


        //背景画笔
        bgPaint = new Paint();
        bgPaint.setColor(Color.parseColor("#303030"));

    }

    private float measureTextWidth(String timeText) {
        return textPaint.measureText(timeText);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Layout path after setRange: derive bar metrics from the current size, then place the
        // handles from stored times.
        if (loaded) {
            barTop = (viewHeight - Utils.dip2px(context, 20)) / 2;
            stepWidth = Utils.div("" + (viewWidth - (handleWidth * 2 + Utils.dip2px(context, 12.00f))), "" + barCount, 2);
            barGap = Utils.div("" + (stepWidth * 2), "" + 3, 2);

            // Time to pixels, offset by the 22dp bar origin; e.g. with a 942px bar span,
            // startDuration 15000 and totalDuration 60000 give 235.5px plus the offset.
            leftHandleRight = startDuration * (stepWidth * barCount) / totalDuration + Utils.dip2px(context, 22.00f);
            leftHandleLeft = leftHandleRight - handleWidth;
            rightHandleLeft = endDuration * (stepWidth * barCount) / totalDuration + Utils.dip2px(context, 22.00f);
            rightHandleRight = rightHandleLeft + handleWidth;
            loaded = false;
        } else if (barTop == 0) {//初始化
            // First draw, or after setLoad, with no range loaded: compute metrics and put the
            // handles at the far left and far right edges.
            barTop = (viewHeight - Utils.dip2px(context, 20)) / 2;
            stepWidth = Utils.div("" + (viewWidth - (handleWidth * 2 + Utils.dip2px(context, 12.00f))), "" + barCount, 2);
            barGap = Utils.div("" + (stepWidth * 2), "" + 3, 2);
            leftHandleLeft = 0;
            leftHandleRight = leftHandleLeft + handleWidth;
            rightHandleLeft = viewWidth - handleWidth;
            rightHandleRight = viewWidth;
        }
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#303030"));
        paint.setStrokeWidth(Utils.dip2px(context, 0.5f));
        RectF rectF = new RectF();
        rectF.left = 0;
        rectF.top = 0;
        rectF.right = viewWidth;
        rectF.bottom = (viewHeight - Utils.dip2px(context, 20));
        // Background covers the full width and the height minus the 20dp strip reserved for time
        // labels below.
        canvas.drawRoundRect(rectF, Utils.dip2px(context, 2), Utils.dip2px(context, 2), bgPaint);
        paint = new Paint();
        // The lone first bar at the 22dp origin is highlighted only while the left handle starts
        // left of that origin.
        if (leftHandleLeft >= Utils.dip2px(context, 22.00f)) {
            paint.setColor(Color.GRAY);
        } else {
            paint.setColor(Color.parseColor("#06CEBD"));
        }
        // Extra bar at x equal to 22dp; the loop below starts at i = 1 so its bars follow after
        // it.
        RectF rectFS = new RectF(Utils.dip2px(context, 22.00f), barTop - Utils.dip2px(context, 19), (Utils.dip2px(context, 22.00f)) + stepWidth - barGap, barTop + Utils.dip2px(context, 19));
        canvas.drawRoundRect(rectFS, (stepWidth - barGap) / 2, (stepWidth - barGap) / 2, paint);
        for (int i = 1; i < barCount + 1; i++) {
            int height = barHeights[(i - 1) % barHeights.length];
            //计算出x轴方向应该偏移的大小
            float left = i * stepWidth + (Utils.dip2px(context, 22.00f));
            // A bar is highlighted only when its left x lies strictly between the left handle's
            // left edge and the right handle's right edge.
            if (leftHandleLeft >= left || left >= rightHandleRight) {
                paint.setColor(Color.GRAY);
            } else {
                paint.setColor(Color.parseColor("#06CEBD"));
            }
            RectF rectF1 = new RectF(left, barTop - height / 2, left + stepWidth - barGap, barTop + height / 2);
            canvas.drawRoundRect(rectF1, left / 2, left / 2, paint);
        }
        //左侧时间

        float startDur = (totalDuration * (leftHandleRight - Utils.dip2px(context, 22.00f)) / (stepWidth * barCount));
        // Inverse of the mapping in the loaded branch: pixels of the left handle's right edge past
        // the origin, scaled by totalDuration over the bar span.
        String startTime = com.bl.baseutils.utils.AppUtils.formatTime((long) startDur);
        float timeTextWidth = measureTextWidth(startTime);
        // Left of the origin the start is forced to 0, and a fixed placeholder label is drawn
        // instead of the computed time.
        if (leftHandleRight < Utils.dip2px(context, 22.00f)) {
            startDuration = 0;
            canvas.drawText(defaultTimeText, leftHandleRight - timeTextWidth / 2, viewHeight - Utils.dip2px(context, 5), textPaint);
        } else {
            startDuration = (int) startDur;
            canvas.drawText("" + startTime, (leftHandleRight - leftHandleLeft - timeTextWidth) / 2 + leftHandleLeft, viewHeight - Utils.dip2px(context, 5), textPaint);
        }

        //右侧时间
        float endDur = (totalDuration * (rightHandleLeft - Utils.dip2px(context, 22.00f)) / (stepWidth * barCount));
        String endTime = com.bl.baseutils.utils.AppUtils.formatTime((long) endDur);
        float timeEndTextWidth = measureTextWidth(endTime);
        // Past the end of the bar span the end is clamped to totalDuration, and that is what the
        // listener will receive.
        if (rightHandleLeft > (Utils.dip2px(context, 22.00f) + stepWidth * barCount)) {
            endTime = com.bl.baseutils.utils.AppUtils.formatTime(totalDuration);
            endDuration = (int) totalDuration;
            canvas.drawText(endTime, rightHandleLeft - timeEndTextWidth / 2, viewHeight - Utils.dip2px(context, 5), textPaint);
        } else {
            endDuration = (int) endDur;
            canvas.drawText("" + endTime, (rightHandleRight - rightHandleLeft - timeEndTextWidth) / 2 + rightHandleLeft, viewHeight - Utils.dip2px(context, 5), textPaint);
        }
        //左侧拖动块
        paint.setColor(Color.WHITE);
        // Kept as fields because onTouchEvent hit tests and offsets against the rectangles from
        // the last draw.
        leftRect = new RectF();
        leftRect.set(leftHandleLeft, 0, leftHandleRight, (viewHeight - Utils.dip2px(context, 20)));
        canvas.drawBitmap(leftBitmap, null, leftRect, paint);

        //右侧拖动块
        rightRect = new RectF();
        rightRect.set(rightHandleLeft, 0, rightHandleRight, (viewHeight - Utils.dip2px(context, 20)));
        canvas.drawBitmap(rightBitmap, null, rightRect, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // A width that is not EXACTLY keeps whatever viewWidth already holds, which is 0 until an
        // exact measure arrives.
        int widthmode = View.MeasureSpec.getMode(widthMeasureSpec);
        int widthsize = View.MeasureSpec.getSize(widthMeasureSpec);
        //宽度为精确值（如 match_parent 或固定值）时取测量宽度，否则保留原值
        if (widthmode == MeasureSpec.EXACTLY) {
            viewWidth = widthsize;
        }
        //高度也是一样的
        int heightmode = View.MeasureSpec.getMode(heightMeasureSpec);
        int heightsize = View.MeasureSpec.getSize(heightMeasureSpec);

        if (heightmode == MeasureSpec.EXACTLY) {
            viewHeight = heightsize;
        }

        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                // The hit zone extends one handleWidth beyond each side of the drawn handle, so
                // overlapping zones can set both flags.
                if (lastTouchX > leftRect.left - handleWidth && lastTouchX < leftRect.right + handleWidth) {
                    dragLeft = true;
                }
                if (lastTouchX > rightRect.left - handleWidth && lastTouchX < rightRect.right + handleWidth) {
                    dragRight = true;
                }
                // Stops parents such as scroll containers from taking the gesture while a handle
                // may be dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float t = event.getX();
                float distance = t - lastTouchX;
                if (dragLeft) {
                    // The new position is the last drawn rectangle shifted by the finger movement
                    // since the previous event.
                    leftHandleLeft = leftRect.left + distance;
                    leftHandleRight = leftRect.right + distance;
                    // Clamped at the view's left edge, keeping the handle width intact.
                    if (leftHandleLeft < 0) {
                        leftHandleLeft = 0;
                        leftHandleRight = handleWidth;
                    }
                    // When the gap to the right handle falls below two barGaps, the handle snaps
                    // to three barGaps away, so the handles never touch.
                    if (leftHandleRight > rightHandleLeft - barGap * 2) {
                        leftHandleRight = rightHandleLeft - barGap * 3;
                        leftHandleLeft = leftHandleRight - handleWidth;
                    }
                    invalidate();
                } else if (dragRight) {
                    rightHandleLeft = rightRect.left + distance;
                    rightHandleRight = rightRect.right + distance;
                    // Mirror of the left-handle rules: clamp to viewWidth, then keep at least a
                    // two-barGap spacing from the left handle.
                    if (rightHandleRight > viewWidth) {
                        rightHandleRight = viewWidth;
                        rightHandleLeft = rightHandleRight - handleWidth;
                    }
                    if (rightHandleLeft < leftHandleRight + barGap * 2) {
                        rightHandleLeft = leftHandleRight + barGap * 3;
                        rightHandleRight = rightHandleLeft + handleWidth;
                    }
                    invalidate();
                }
                lastTouchX = t;
                break;
            case MotionEvent.ACTION_UP:
                // Reports the times from the latest onDraw, not from this event's coordinates.
                if (dragListener != null) {
                    dragListener.onRangeChanged(startDuration, endDuration);
                }
                dragLeft = false;
                dragRight = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_CANCEL:
                dragLeft = false;
                dragRight = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        // Every event is consumed, including those that hit neither handle.
        return true;
    }

    public void setDragListener(OnRangeChangeListener mListener) {
        dragListener = mListener;
    }

    /**
     * Resetting barTop forces one of the two setup branches in onDraw: the stored range if isLoad
     * is true, otherwise the handles go back to the edges.
     */
    public void setLoad(boolean isLoad) {
        loaded = isLoad;
        barTop = 0;
    }

    /**
     * Must be non-zero before a loaded draw, since onDraw divides by it when mapping times to
     * pixels.
     */
    public void setTotalDur(long totalDur) {
        this.totalDuration = totalDur;
        this.totalTimeText = com.bl.baseutils.utils.AppUtils.formatTime(totalDur);
    }

    /**
     * Only stores the range and sets loaded; the view is not invalidated here, so the handles move
     * on the next draw.
     */
    public void setRange(int qipianStartTime, int qipianEndTime) {
        this.startDuration = qipianStartTime;
        this.endDuration = qipianEndTime;
        loaded = true;
    }

    /**
     * Called once per finger release with the start and end derived by the last draw.
     */
    public interface OnRangeChangeListener {
        public void onRangeChanged(int start, int end);
    }
}
