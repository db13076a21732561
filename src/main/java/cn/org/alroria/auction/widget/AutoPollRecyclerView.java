/*
 * start() sets the two flags and posts AutoPollTask. Each time it runs, the task scrolls a little
 * and posts itself again while both flags hold. Touch down clears running and removes the pending
 * task; lifting the finger calls start() again because canRun stays true. Detaching from the
 * window stops the loop.
 */
package cn.org.alroria.auction.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

/**
 * Vertical news list that scrolls by itself (2 px every 16 ms) once start() is called; a touch
 * pauses it and lifting the finger resumes it. Its adapter repeats its rows (Integer.MAX_VALUE
 * items), so the scroll never ends.
 */
public class AutoPollRecyclerView extends RecyclerView {
    /**
     * 16 ms between steps, about one step per frame at 60 Hz.
     */
    private static final long TIME_AUTO_POLL = 16;
    private final AutoPollTask autoPollTask;
    /**
     * Cleared by stop(); the task checks it before every step, so a run already posted does
     * nothing after a stop.
     */
    private boolean running;
    /**
     * Set by start() and never cleared here, so once started, any finger lift restarts scrolling.
     */
    private boolean canRun;

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        autoPollTask = new AutoPollTask(this);
    }

    /**
     * Holds the view weakly, so a posted task does not keep a dropped view alive.
     */
    private static class AutoPollTask implements Runnable {
        private final WeakReference<AutoPollRecyclerView> mReference;

        AutoPollTask(AutoPollRecyclerView reference) {
            this.mReference = new WeakReference<AutoPollRecyclerView>(reference);
        }

        @Override
        public void run() {
            AutoPollRecyclerView recyclerView = mReference.get();
            if (recyclerView != null && recyclerView.running && recyclerView.canRun) {
                // RecyclerView only applies the axes its layout manager can scroll, so a vertical
                // list moves 2 px down per step, about 125 px a second.
                recyclerView.scrollBy(2, 2);
                // Posting again here is what keeps the loop going; the check above ends it once
                // stop() has run.
                recyclerView.postDelayed(recyclerView.autoPollTask, TIME_AUTO_POLL);
            }
        }
    }

    //开启
    public void start() {
        // Calling stop() first clears any queued task, so calling start() twice does not leave two
        // loops posting.
        if (running) {
            stop();
        }
        canRun = true;
        running = true;
        postDelayed(autoPollTask, TIME_AUTO_POLL);
    }

    private void stop() {
        running = false;
        removeCallbacks(autoPollTask);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Pausing on touch down stops the auto scroll from fighting the user's drag.
                if (running) {
                    stop();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                if (canRun) {
                    start();
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the callback on detach stops the loop from posting to a view that is off
        // screen.
        stop();
        super.onDetachedFromWindow();
    }
}
