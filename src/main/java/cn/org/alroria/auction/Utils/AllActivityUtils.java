/*
 * An instance wrapper over the library's static call; it keeps no state and closes every screen,
 * not just one flow.
 */
package cn.org.alroria.auction.Utils;

/**
 * Closes every open screen of the app (AndroidUtilCode keeps the activity stack).
 */
public class AllActivityUtils {

    public void finishAllActivity() {
        com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
    }
}
