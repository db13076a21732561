/*
 * One shared map keeps, for each view, the time of its last accepted click.
 */
package cn.org.alroria.auction.Utils;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Per-view double-tap guard: true when the same view was clicked less than a second ago, so the
 * click is to be ignored.
 */
public class AntiShakeUtils {
    private static final long INTERNAL_TIME = 1000;
    private static final Map<View, Long> lastClicks = new WeakHashMap<>();

    public static boolean isInvalidClick(View target) {
        long now = System.currentTimeMillis();
        Long last = lastClicks.get(target);
        // The window runs from the last accepted click only, since rejected clicks are not stored:
        // taps at 0, 600 and 1100 ms are accepted, ignored and accepted. Weak keys let discarded
        // views drop out of the map.
        if (last != null && now - last < INTERNAL_TIME) {
            return true;
        }
        lastClicks.put(target, now);
        return false;
    }
}
