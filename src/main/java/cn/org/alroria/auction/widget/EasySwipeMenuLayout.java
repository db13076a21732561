/*
 * Places the menu beyond the right edge and reveals it by scrolling this layout horizontally. The
 * scroll X is therefore the amount of menu shown, clamped to 0 through the menu width.
 * onInterceptTouchEvent claims a gesture only once it is clearly horizontal, and onTouchEvent then
 * follows the finger. On release a Scroller animates to either end, and computeScroll steps that
 * animation frame by frame.
 */
package cn.org.alroria.auction.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.Scroller;

/**
 * Row whose first child is the content and whose second child is a menu laid out to the right of
 * it. A sideways drag slides the menu in; on release it snaps open past half its width, else shut.
 */
public class EasySwipeMenuLayout extends FrameLayout {
    private final int touchSlop;
    private final Scroller scroller;
    private float downX, downY, lastX;

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    /**
     * Zero without a second child, which clamps every drag to 0 so the row cannot move.
     */
    private int menuWidth() {
        return getChildCount() > 1 ? getChildAt(1).getMeasuredWidth() : 0;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        View content = getChildAt(0);
        if (content != null) {
            // The content fills the width at its measured height. The menu starts at x = width, so
            // it is off screen at scroll 0.
            content.layout(0, 0, width, content.getMeasuredHeight());
        }
        if (getChildCount() > 1) {
            View menu = getChildAt(1);
            menu.layout(width, 0, width + menu.getMeasuredWidth(), bottom - top);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Both handlers record the down point, because the down event may reach either one
                // depending on whether a child takes it.
                downX = lastX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                // The move must exceed the system touch slop and be more sideways than vertical.
                // For example, dx 20 with dy 5 is intercepted, while dx 20 with dy 30 is left to
                // the parent as a vertical scroll.
                if (dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
                    // Stops an enclosing list from taking the gesture away once the swipe has
                    // begun.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left raises the scroll by the distance moved since lastX. For
                // example, scroll 0, lastX 300 and x 260 give 40 before clamping.
                int x = (int) (getScrollX() + lastX - ev.getX());
                scrollTo(Math.max(0, Math.min(menuWidth(), x)), 0);
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The snap point is half the menu width. With a 160 px menu, scroll 81 opens fully
                // and 80 shuts.
                int target = getScrollX() > menuWidth() / 2 ? menuWidth() : 0;
                // Animates over 200 ms; invalidate gets computeScroll running.
                scroller.startScroll(getScrollX(), 0, target - getScrollX(), 0, 200);
                invalidate();
                return true;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            // Keeps requesting frames until the Scroller reports it has finished.
            invalidate();
        }
    }

    /**
     * Shuts the menu at once.
     */
    public void resetStatus() {
        // Stops any snap animation first; otherwise computeScroll would move the row again after
        // the reset.
        scroller.forceFinished(true);
        scrollTo(0, 0);
    }
}
