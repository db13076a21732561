package cn.org.alroria.auction.Utils;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Remembers the screens opened in the auxiliary ("pf") account, so switching or leaving can close
 * them all. They are held weakly, so a screen closed on its own is not kept alive here.
 */
public class MyAuxiliaryActivityUtils {
    private static final List<WeakReference<Activity>> activityList = new ArrayList<>();

    public void addActivity(Activity activity) {
        activityList.add(new WeakReference<>(activity));
    }

    public void finishAllActivity() {
        for (WeakReference<Activity> reference : activityList) {
            Activity activity = reference.get();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        activityList.clear();
    }
}
