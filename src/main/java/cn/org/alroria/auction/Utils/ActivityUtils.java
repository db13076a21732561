/*
 * Each public add/finish pair works on one named list in a static map, so all instances share the
 * same flows. A screen registers itself with add. The flow's last step calls the matching finish,
 * which closes every screen registered for that flow and forgets the list.
 */
package cn.org.alroria.auction.Utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Remembers the screens of a multi-step flow (apply, binding, password change, profile, register,
 * account cancelling, company profile) so the last step can close the whole flow.
 */
public class ActivityUtils {
    /**
     * Static and keyed by flow name; activities stay referenced here until their flow is finished.
     */
    private static final Map<String, List<Activity>> flows = new HashMap<>();

    private static void add(String flow, Activity activity) {
        List<Activity> list = flows.get(flow);
        if (list == null) {
            list = new ArrayList<>();
            flows.put(flow, list);
        }
        // There is no duplicate check, so an activity added twice is listed twice.
        list.add(activity);
    }

    private static void finish(String flow) {
        // The list is removed before the screens are finished, so a repeated finish, or a flow
        // never added, does nothing.
        List<Activity> list = flows.remove(flow);
        if (list != null) {
            for (Activity activity : list) {
                // Skips screens that are already finishing.
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
    }

    public void addActivity(Activity activity) {
        add("main", activity);
    }

    public void finishAllActivity() {
        finish("main");
    }

    public void addBdActivity(Activity activity) {
        add("bd", activity);
    }

    public void finishBdAllActivity() {
        finish("bd");
    }

    public void addChangePwdActivity(Activity activity) {
        add("changePwd", activity);
    }

    public void finishChangePwdAllActivity() {
        finish("changePwd");
    }

    public void addInforActivity(Activity activity) {
        add("infor", activity);
    }

    public void finishInforAllActivity() {
        finish("infor");
    }

    public void addRegisterActivity(Activity activity) {
        add("register", activity);
    }

    public void finishRegisterAllActivity() {
        finish("register");
    }

    public void addZxActivity(Activity activity) {
        add("zx", activity);
    }

    public void finishZxAllActivity() {
        finish("zx");
    }

    public void addqyInforActivity(Activity activity) {
        add("qyInfor", activity);
    }

    public void finishqyInforAllActivity() {
        finish("qyInfor");
    }
}
