/*
 * Collapses by animating its layout height from the current measured height down to 0, and expands
 * by re-measuring its content and animating back up. toggleExpand picks the direction from
 * isExpand and flips the flag at once, before the animation ends.
 */
package cn.org.alroria.auction.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Section body that folds away and opens again with a 300 ms height animation. It starts open;
 * isExpand() tells the state the last toggle asked for.
 */
public class UMExpandLayout extends LinearLayout {
    private boolean isExpand = true;
    private int viewHeight;

    public UMExpandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void toggleExpand() {
        if (isExpand) {
            // 收起
            viewHeight = getMeasuredHeight();
            animateHeight(viewHeight, 0);
        } else {
            // 展开
            measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            viewHeight = getMeasuredHeight();
            // Example: content 240 px tall animates from 0 to 240 over 300 ms.
            animateHeight(0, viewHeight);
        }
        isExpand = !isExpand;
    }

    private void animateHeight(int from, final int to) {
        // opening is fixed for each animation, so only the final frame of an expand switches to
        // wrap_content; a collapse stays at 0.
        final boolean opening = to > from;
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(300);
        animator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams params = getLayoutParams();
            int value = (int) animation.getAnimatedValue();
            // At the end of opening the height goes back to wrap_content, so later content changes still fit.
            params.height = opening && value == to ? ViewGroup.LayoutParams.WRAP_CONTENT : value;
            setLayoutParams(params);
        });
        animator.start();
    }
}
