/*
 * Keeps every registered Activity in one static list shared by all instances. finishAllActivity
 * finishes the ones still live and empties the list.
 */
package cn.org.alroria.auction.Utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Remembers the screens opened in the auxiliary ("pf") account, so switching or leaving can close
 * them all.
 */
public class MyAuxiliaryActivityUtils {
    private static final List<Activity> activityList = new ArrayList<>();

    public void addActivity(Activity activity) {
        // Entries stay until finishAllActivity runs, including screens the user has already
        // closed. A duplicate entry is finished only once, because isFinishing already holds for
        // the second copy.
        activityList.add(activity);
    }

    public void finishAllActivity() {
        for (Activity activity : activityList) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityList.clear();
    }
}
