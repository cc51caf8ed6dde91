/*
 * Renders a trim bar for a clip of totalDuration: two bitmap handles sit over a track that begins
 * 22dp from the left and spans unitWidth × 60 pixels, and each handle's time is printed beside it.
 * Position and time are converted both ways inside onDraw. setRange and its wrappers store start
 * and end values and set loaded, so the next draw turns those values into handle pixels. Touch
 * drags move the pixels, the next draw turns them back into startValue and endValue, and ACTION_UP
 * reports those values to the DragListener.
 */
package com.py.wzzsp.widget;

import android.annotation.SuppressLint;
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

import com.bl.baseutils.utils.AppUtils;
import com.py.app.R;
import com.py.wzzsp.utils.DisplayUtil;
import com.py.wzzsp.utils.Utils;

public class WaveCutView2 extends View {
    private int[] dipOffsets;
    private final int maxSeconds = 60;
    private TextPaint textPaint;
    private Paint paint;
    private Paint bgPaint;
    private float unitWidth;
    private float secondWidth;
    /**
     * Width of each handle in pixels, since a handle runs from leftX to leftRight or from
     * rightLeft to rightX; it is also the extra touch margin on either side of a handle.
     */
    private int handleHalfWidth;
    /**
     * Works only as a flag: zero means the track size and default edge layout have not been
     * computed yet, and setLoad clears it.
     */
    private int lastOffset;
    RectF leftHandleRect;
    RectF rightHandleRect;
    int viewWidth;
    int viewHeight;

    long totalDuration;
    String totalDurationText;
    String emptyTime = "00:00";
    Context context;
    private Bitmap leftHandleBitmap;
    private Bitmap rightHandleBitmap;
    /**
     * When true, the next onDraw places the handles from startValue and endValue and then clears
     * the flag.
     */
    boolean loaded=false;
    public WaveCutView2(Context context) {
        super(context);
        init(context);
    }

    public WaveCutView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WaveCutView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Shared by all three constructors; both handle bitmaps are decoded once here, so onDraw only
     * scales them into their rects.
     */
    private void init(Context context) {
        this.context=context;
        dipOffsets = new int[]{DisplayUtil.dipToPx(26),DisplayUtil.dipToPx(18),DisplayUtil.dipToPx(18),DisplayUtil.dipToPx(18),DisplayUtil.dipToPx(18),DisplayUtil.dipToPx(18),DisplayUtil.dipToPx(26),DisplayUtil.dipToPx(38)};
        paint = new Paint();
        textPaint = new TextPaint();
        textPaint.setTextSize(DisplayUtil.dipToPx(12));
        textPaint.setColor(Color.parseColor("#666666"));
        handleHalfWidth = DisplayUtil.dipToPx(17);
        leftHandleBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.cut_rect_left2);
        rightHandleBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.cut_rect_right2);
        bgPaint = new Paint();
        bgPaint.setColor(Color.parseColor("#00000000"));
    }
    /**
     * Handle edges in view pixels: leftRight and rightLeft are the inner edges that bound the
     * selection, and leftX and rightX are the outer edges.
     */
    float leftX;
    float rightX;
    float leftRight;
    float rightLeft;
    private float measureTextWidth(String text) {
        return textPaint.measureText(text);
    }
    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (loaded){
            lastOffset = (viewHeight - DisplayUtil.dipToPx(20)) / 2;
            // Track width is unitWidth × 60, which is the view width minus both handles and 12dp,
            // rounded to two decimals by Utils.div.
            unitWidth = Utils.div(String.valueOf(viewWidth - handleHalfWidth * 2-DisplayUtil.dipToPx(12)),"60",2);
            secondWidth = Utils.div(String.valueOf(unitWidth * 2), "3", 2);
            // Value-to-pixel mapping is pixel = value × trackWidth / totalDuration + 22dp. For
            // example, with a 907.8 px track, totalDuration 30000 and startValue 15000, leftRight
            // lands 453.9 px past the 22dp origin.
            leftRight = startValue * (unitWidth * 60) / totalDuration+DisplayUtil.dipToPx(22);
            leftX = leftRight-handleHalfWidth;
            rightLeft=endValue * (unitWidth * 60) / totalDuration+DisplayUtil.dipToPx(22);
            rightX=rightLeft + handleHalfWidth;
            loaded=false;
        }else if (lastOffset==0){
            lastOffset = (viewHeight - DisplayUtil.dipToPx(20)) / 2;
            unitWidth = Utils.div(String.valueOf(viewWidth - handleHalfWidth * 2-DisplayUtil.dipToPx(12)),"60",2);
            secondWidth = Utils.div(String.valueOf(unitWidth * 2), "3", 2);
            leftX = 0;
            leftRight=handleHalfWidth;
            rightLeft=viewWidth-handleHalfWidth;
            rightX=viewWidth;
        }

        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#303030"));
        paint.setStrokeWidth(DisplayUtil.dipToPx(0.5f));
        RectF rfa=new RectF();
        rfa.left=0f;
        rfa.top=0;
        rfa.right=viewWidth;
        rfa.bottom=viewHeight-DisplayUtil.dipToPx(20);
        canvas.drawRoundRect(rfa,DisplayUtil.dipToPx(2),DisplayUtil.dipToPx(2),bgPaint);

        paint=new Paint();
        if (leftX>=DisplayUtil.dipToPx(22)) {
            paint.setColor(Color.GRAY);
        }else{
            paint.setColor(Color.parseColor("#06CEBD"));
        }
        // Once the left handle has left the edge, the track left of the handle's midpoint is
        // dimmed with a half-transparent white overlay.
        if (leftX>0){
            paint.setColor(Color.parseColor("#80FFFFFF"));
            canvas.drawRoundRect(new RectF(0f,DisplayUtil.dipToPx(23),leftX+(leftRight-leftX)/2f,viewHeight-DisplayUtil.dipToPx(23)),0,0,paint);
        }

        paint.setColor(Color.parseColor("#00000000"));
        canvas.drawRoundRect(new RectF(leftRight,DisplayUtil.dipToPx(23),rightLeft,viewHeight-DisplayUtil.dipToPx(23)),0,0,paint);
        // Mirrors the left overlay, dimming from the right handle's midpoint to the view's right
        // edge.
        if (rightX<viewWidth){
            paint.setColor(Color.parseColor("#80FFFFFF"));
            canvas.drawRoundRect(new RectF(rightX-(rightX-rightLeft)/2f,DisplayUtil.dipToPx(23),viewWidth,viewHeight-DisplayUtil.dipToPx(23)),0,0,paint);
        }
        // Inverse of the loaded mapping: time = totalDuration × (leftRight − 22dp) / trackWidth.
        // So leftRight at 22dp gives 0, and at 22dp + trackWidth it gives totalDuration.
        float leftTime=totalDuration*(leftRight-DisplayUtil.dipToPx(22))/ (unitWidth * 60);
        String leftTimeText= AppUtils.formatDuration((long) leftTime);
        float leftTimeTextWidth= measureTextWidth(leftTimeText);
        // Drawing is where drag positions become values. Each branch writes startValue, clamped to
        // 0 before the track start and to totalDuration past its end, then draws the label 15dp
        // from the top.
        if (leftRight<DisplayUtil.dipToPx(22)){
            float f=leftRight-leftTimeTextWidth/2f;
            startValue=0;
            canvas.drawText(emptyTime,f<0?0:f,DisplayUtil.dipToPx(15),textPaint);

        }else if (leftRight>DisplayUtil.dipToPx(22)+(unitWidth * 60)){
            String f2= AppUtils.formatDuration(totalDuration);
            startValue=(int) totalDuration;
            canvas.drawText(f2,rightLeft-leftTimeTextWidth/2f,DisplayUtil.dipToPx(15),textPaint);
        }else{
            startValue=(int) leftTime;
            // Centres the label over the left handle's width and never lets it start left of x =
            // 0.
            float ff=(leftRight-leftX-leftTimeTextWidth)/2f+leftX;
            canvas.drawText(""+leftTimeText,ff<0?0:ff,DisplayUtil.dipToPx(15),textPaint);
        }

        // endValue is derived from rightLeft the same way, with the same clamps, and its label is
        // drawn 5dp above the bottom edge.
        float rightTime=totalDuration*(rightLeft-DisplayUtil.dipToPx(22))/ (unitWidth * 60);
        String rightTimeText= AppUtils.formatDuration((long) rightTime);
        float rightTimeTextWidth= measureTextWidth(rightTimeText);
        if (rightLeft>DisplayUtil.dipToPx(22)+(unitWidth * 60)){
            String f3= AppUtils.formatDuration(totalDuration);
            endValue=(int) totalDuration;
            canvas.drawText(f3,rightLeft-rightTimeTextWidth/2f,viewHeight-DisplayUtil.dipToPx(5),textPaint);
        }else if(rightLeft<DisplayUtil.dipToPx(22)){
            endValue=0;
            canvas.drawText(emptyTime,rightLeft-leftTimeTextWidth/2f,viewHeight-DisplayUtil.dipToPx(5),textPaint);
        }else{
            endValue=(int) rightTime;
            float ff=(rightX-rightLeft-rightTimeTextWidth)/2f+rightLeft;
            canvas.drawText(""+rightTimeText,ff,viewHeight-DisplayUtil.dipToPx(5),textPaint);
        }

        paint.setColor(Color.WHITE);
        // These rects are rebuilt on every draw and are also what onTouchEvent hit-tests and
        // moves, so touch depends on at least one draw having happened.
        leftHandleRect = new RectF();
        // The left handle spans from 22dp down to the bottom, and the right one spans from the top
        // to 22dp above the bottom. The handles are therefore staggered vertically, leaving room
        // for the top and bottom labels.
        leftHandleRect.set(leftX, DisplayUtil.dipToPx(22), leftRight, viewHeight);
        canvas.drawBitmap(leftHandleBitmap, null, leftHandleRect, paint);

        // 绘制右侧控制块
        rightHandleRect = new RectF();
        rightHandleRect.set(rightLeft, 0, rightX, viewHeight - DisplayUtil.dipToPx(22));
        canvas.drawBitmap(rightHandleBitmap, null, rightHandleRect, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Parent has told us how big to be. So be it.
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Only exact sizes are stored; for other modes the previous size, which is zero before any
        // exact pass, is reported.
        if (widthMode == MeasureSpec.EXACTLY) {
            viewWidth = widthSize;
        }
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (heightMode == MeasureSpec.EXACTLY) {
            viewHeight = heightSize;
        }
        setMeasuredDimension(viewWidth, viewHeight);
    }
    public interface DragListener {
        void onRangeChanged(int left, int right);
    }

    boolean draggingLeft;
    boolean draggingRight;
    private DragListener dragListener;
    float lastTouchX;
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                // The hit area is each handle widened by handleHalfWidth on both sides. The left
                // handle is tested first, so it wins where the two areas overlap.
                if (lastTouchX > leftHandleRect.left - handleHalfWidth &&
                        lastTouchX < leftHandleRect.right + handleHalfWidth) {
                    draggingLeft = true;
                    // Stops parent views from intercepting the rest of the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else if (lastTouchX > rightHandleRect.left - handleHalfWidth &&
                        lastTouchX < rightHandleRect.right + handleHalfWidth) {
                    draggingRight = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    // Returning false for a miss means this view receives no further events from
                    // that gesture.
                    return false;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                // Movement is the distance since the previous event, applied to the handle rect
                // from the last draw.
                float deltaX = event.getX() - lastTouchX;
                if (draggingLeft) {
                    leftX = leftHandleRect.left + deltaX;
                    leftRight = leftHandleRect.right + deltaX;
                    // Example: with leftHandleRect.left at 10 and a move of −20, leftX would be
                    // −10, so the handle snaps to span 0 to handleHalfWidth.
                    if (leftX < 0) {
                        leftRight = handleHalfWidth;
                        leftX = 0;
                    }
                    // 确保左侧游标不会越过右侧游标
                    if (leftRight > rightLeft-1) {
                        // Pins the handle so its inner edge sits one pixel left of rightLeft,
                        // keeping the handle's width.
                        leftX = rightLeft-1- handleHalfWidth;
                        leftRight = rightLeft-1;
                    }
                    invalidate();
                } else if (draggingRight) {
                    rightLeft = rightHandleRect.left + deltaX;
                    rightX = rightHandleRect.right + deltaX;
                    // Clamps the right handle so it ends exactly at the view's right edge.
                    if (rightX > viewWidth) {
                        rightLeft = viewWidth - handleHalfWidth;
                        rightX = viewWidth;
                    }
                    // 确保右侧游标不会越过左侧游标
                    if (rightLeft < leftRight+1) {
                        // Pins the right handle one pixel past leftRight, keeping its width.
                        rightLeft = leftRight+1;
                        rightX = leftRight+1 + handleHalfWidth;
                    }
                    invalidate();
                }
                // Updated after every move, so each delta covers only the latest step.
                lastTouchX = event.getX();
                break;

            case MotionEvent.ACTION_UP:
                // Reports the values computed by the latest onDraw, not the raw handle pixels.
                if (dragListener != null) {
                    dragListener.onRangeChanged(startValue,endValue);
                }
                draggingLeft = false;
                draggingRight = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                break;

            // A cancel clears the drag state without notifying the listener.
            case MotionEvent.ACTION_CANCEL:
                draggingLeft = false;
                draggingRight = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return true;
    }
    public void setDragListener(DragListener mListener) {
        this.dragListener = mListener;
    }
    /**
     * Caps the end at totalDuration and keeps the current start.
     */
    public void setEndDur(int endDur){
        if (endDur>totalDuration) {
            endDur=(int) totalDuration;
        }
        setRange(startValue,endDur);
    }

    /**
     * Clearing lastOffset makes the next draw recompute the track size. With isLoad false, that
     * draw also puts the handles back at the view edges.
     */
    public void setLoad(boolean isLoad) {
        this.loaded=isLoad;
        lastOffset=0;
    }

    /**
     * Negative starts become 0; no upper bound is applied here.
     */
    public void setStartDur(int startDur){
        setRange(startDur<0?0:startDur,endValue);
    }


    /**
     * Needs a nonzero duration before a range is drawn, because handle positions are divided by
     * it.
     */
    public void setTotalDur(long totalDur){
        this.totalDuration=totalDur;
        totalDurationText= AppUtils.formatDuration(totalDur);
    }

    int endValue;
    int startValue;
    /**
     * Notifies the listener at once with the given values, while the handles move only on the next
     * draw. No check is made that min is below max.
     */
    public void setRange(int min, int max) {
        startValue=min;
        endValue=max;
        loaded=true;
        invalidate();
        if (dragListener!=null){
            dragListener.onRangeChanged(min,max);
        }
    }
}
