/*
 * Swipe-to-reveal list: a horizontal drag over a row scrolls that row's content left to uncover a
 * trailing menu child, then the row settles fully open or closed. onInterceptTouchEvent records
 * the down point, finds the touched row through pointToPosition, closes a different row left open
 * and measures the menu width. It starts intercepting once velocity or distance shows a mainly
 * horizontal drag. onTouchEvent then drags the row within the menu width and, on release, starts
 * the Scroller, whose steps computeScroll applies frame by frame; slideView, touchPosition,
 * maxScrollWidth and isSwiping carry state between these calls.
 */
package com.py.wzzsp.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

public class SlideRecyclerView extends RecyclerView {
    private static final String TAG = "SlideRecyclerView";
    /**
     * Horizontal speed in pixels per second above which a move claims the gesture and a release
     * snaps open or closed regardless of distance.
     */
    private static final int MIN_FLING_VELOCITY = 600;
    private static final int INVALID_POSITION = -1;
    private static final int INVALID_MENU_WIDTH = -1;
    /**
     * Adapter position of the row under the last down event, or INVALID_POSITION when the touch
     * hit no visible child.
     */
    private int touchPosition;//触摸位置
    /**
     * Reused by pointToPosition so hit testing does not allocate a Rect per event.
     */
    private Rect hitRect;
    private VelocityTracker velocityTracker;
    /**
     * The row being dragged; it is kept after the gesture ends so the Scroller animation,
     * resetSlide and the next down event still act on it.
     */
    private ViewGroup slideView;
    private Scroller scroller;
    private boolean isSwiping;
    private float downX, downY, lastX;
    private int touchSlop;
    /**
     * Width of the row's second child, the farthest the row may scroll; INVALID_MENU_WIDTH means
     * the row has no menu and drags are ignored.
     */
    private int maxScrollWidth;
    public SlideRecyclerView(final Context context) {
        this(context, null);
    }
    public SlideRecyclerView(final Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideRecyclerView(final Context context, @Nullable AttributeSet attrs, int defStyleAttr) {

        super(context, attrs,defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    //跟踪手指滑动的速率,并记录相应的数值,便于在其他地方使用
    private void trackVelocity(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        // Both the intercept and touch paths feed events here, so velocity reflects the whole
        // gesture; the tracker is obtained lazily after each release.
        velocityTracker.addMovement(event);
    }

    /**
     * Called on up, cancel and when an event falls through to normal scrolling, so the next
     * gesture starts with an empty tracker.
     */
    private void releaseVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    public void computeScroll() {
        // Drawing calls this each frame; while the Scroller has steps left, the row jumps to the
        // interpolated offset and invalidate requests another frame.
        if (scroller.computeScrollOffset()) {
            slideView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int x = (int) e.getX();
        int y = (int) e.getY();
        trackVelocity(e);
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 如果down事件来时，scroller.isFinished返回false，可能正在执行fling动作，需要stop掉。
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                lastX = downX = x;
                downY = y;
                touchPosition = pointToPosition(x, y);

                if (touchPosition != INVALID_POSITION) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
                    int childStartPos = layoutManager.findFirstVisibleItemPosition();
                    // The child index is the adapter position minus the first visible position,
                    // e.g. touching position 7 while position 5 is first visible picks child 2.
                    View tmp = getChildAt(touchPosition - childStartPos);
                    View lastSlideView = slideView;
                    slideView = (ViewGroup) tmp;
                    // Only a different row that is still open is snapped shut, so touching the
                    // open row again keeps its offset and lets the user drag it back.
                    if (lastSlideView != null && slideView != lastSlideView && lastSlideView.getScrollX() != 0) {
                        lastSlideView.scrollTo(0, 0);
                    }
                    // we know the menuLayout is the second ViewGroup
                    if (slideView.getChildCount() == 2) {
                        // E.g. a row with a 200 px menu child may scroll between 0 and 200.
                        maxScrollWidth = slideView.getChildAt(1).getWidth();
                    } else {
                        maxScrollWidth = INVALID_MENU_WIDTH;
                    }
                }
                break;

            case MotionEvent.ACTION_MOVE:
                // Velocity in pixels per second.根据这两个速度是否满足条件判断哪个方向的滑动.
                velocityTracker.computeCurrentVelocity(1000);
                float xVelocity = velocityTracker.getXVelocity();
                float yVelocity = velocityTracker.getYVelocity();

                // A fast horizontal flick, or a drag past touchSlop that moves more along x than
                // y, claims the gesture; returning true routes the rest of it to onTouchEvent
                // instead of the children.
                if (Math.abs(xVelocity) > MIN_FLING_VELOCITY && Math.abs(xVelocity) > Math.abs(yVelocity)) {
                    isSwiping = true;
                    return true;
                }
                if (Math.abs(x - downX) >= touchSlop && Math.abs(x - downX) > Math.abs(y - downY)) {
                    isSwiping = true;
                    return true;
                }
                break;

            case MotionEvent.ACTION_UP:
                releaseVelocityTracker();
                break;
        }
        // Otherwise RecyclerView decides, which keeps vertical scrolling working.
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Events that are not part of a claimed swipe close any open row and go to normal
        // RecyclerView handling.
        if (!isSwiping || touchPosition == INVALID_POSITION) {
            resetSlide();
            releaseVelocityTracker();
            return super.onTouchEvent(e);
        }

        float x = e.getX();
        trackVelocity(e);

        switch (e.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (maxScrollWidth != INVALID_MENU_WIDTH) {
                    // dd is positive when the finger moves left, e.g. lastX 300 and x 290 give dd
                    // 10, opening the row 10 px further.
                    float dd = lastX - x;
                    // A step that would leave the range (0, maxScrollWidth] is dropped whole
                    // rather than clamped, while lastX still advances.
                    if (slideView.getScrollX() + dd <= maxScrollWidth && slideView.getScrollX() + dd > 0) {
                        slideView.scrollBy((int) dd, 0);
                    }
                    lastX = x;
                }
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (maxScrollWidth != INVALID_MENU_WIDTH) {
                    int scrollX = slideView.getScrollX();
                    // 手指抬起时，获取手指当前的滑动速率
                    velocityTracker.computeCurrentVelocity(1000);
                    // Negative velocity means leftward: below -600 opens fully, 600 or more
                    // closes, otherwise the current offset decides. Duration in ms equals the
                    // distance in pixels, so a 120 px settle takes 120 ms.
                    float xVelocity = velocityTracker.getXVelocity();

                    // 判断滑动速率方向(这个滑动速率是有方向的)
                    if (xVelocity < -MIN_FLING_VELOCITY) {
                        // 向左滑动
                        scroller.startScroll(scrollX, 0, maxScrollWidth - scrollX, 0, Math.abs(maxScrollWidth - scrollX));
                    } else if (xVelocity >= MIN_FLING_VELOCITY) {
                        // 向右滑动
                        scroller.startScroll(scrollX, 0, -scrollX, 0, Math.abs(scrollX));
                    } else {
                        // 默认速率
                        if (scrollX >= maxScrollWidth / 2) {
                            // 左滑超过一半了
                            scroller.startScroll(scrollX, 0, maxScrollWidth - scrollX, 0, Math.abs(maxScrollWidth - scrollX));
                        } else {
                            // 左滑一半都不到就恢复原位
                            scroller.startScroll(scrollX, 0, -scrollX, 0, Math.abs(scrollX));
                        }
                    }
                    // Starts the frame loop in computeScroll that applies the Scroller's steps.
                    invalidate();
                }
                // reset
                maxScrollWidth = INVALID_MENU_WIDTH;
                // Clearing these makes the next gesture re-qualify as a swipe; slideView is kept
                // so the running animation still has its target.
                isSwiping = false;
                touchPosition = INVALID_POSITION;
                releaseVelocityTracker();
                break;
        }
        return true;
    }

    /**
     * Snaps the last dragged row closed at once, without animation.
     */
    public void resetSlide() {
        if (slideView != null && slideView.getScrollX() != 0) {
            slideView.scrollTo(0, 0);
        }
    }

    /**
     * Walks visible children from last to first and returns the first visible position plus the
     * index of the first child whose hit rect contains the point; invisible or gone children are
     * skipped. Requires a LinearLayoutManager.
     */
    public int pointToPosition(int x, int y) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        Rect frame = hitRect;
        if (frame == null) {
            hitRect = new Rect();
            frame = hitRect;
        }
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.VISIBLE) {
                continue;
            }
            child.getHitRect(frame);
            if (frame.contains(x, y)) {
                return firstVisiblePosition + i;
            }
        }
        return INVALID_POSITION;
    }
}
