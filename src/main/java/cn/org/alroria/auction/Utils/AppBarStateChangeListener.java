/*
 * onOffsetChange gets every offset, while onStateChanged only hears when the derived state
 * changes.
 */
package cn.org.alroria.auction.Utils;

import com.google.android.material.appbar.AppBarLayout;

/**
 * AppBarLayout offset listener that also reports when the bar becomes expanded, collapsed or in
 * between.
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starts as IDLE, so the first report comes once the bar is fully expanded or fully collapsed.
     */
    private State mCurrentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        onOffsetChange(appBarLayout, i);
        State state;
        // The offset is 0 when the bar is fully expanded and grows negative as it scrolls. With a
        // scroll range of 300, an offset of -300 is COLLAPSED and -120 is IDLE.
        if (i == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        if (state != mCurrentState) {
            mCurrentState = state;
            onStateChanged(appBarLayout, state);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);

    public abstract void onOffsetChange(AppBarLayout appBarLayout, int i);
}
