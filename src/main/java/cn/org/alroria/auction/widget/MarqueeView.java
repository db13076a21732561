/*
 * Builds both slide animations once in the constructor and lets ViewFlipper's own timer cycle
 * through the children. setViews replaces the whole set, stopping the timer first so flipping
 * restarts from the first new view.
 */
package cn.org.alroria.auction.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Vertical notice ticker: shows the given views one at a time, each sliding up after three
 * seconds.
 */
public class MarqueeView extends ViewFlipper {

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        // Offsets are fractions of the view's own height. The incoming view rises from one height
        // below and the outgoing one leaves one height above, each over 500 ms.
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }

    public void setViews(List<View> views) {
        // Null or empty input keeps the current views and the current flipping state.
        if (views == null || views.size() == 0) {
            return;
        }
        stopFlipping();
        removeAllViews();
        for (View view : views) {
            addView(view);
        }
        // A single view is shown still; flipping starts only with two or more.
        if (views.size() > 1) {
            startFlipping();
        }
    }
}
