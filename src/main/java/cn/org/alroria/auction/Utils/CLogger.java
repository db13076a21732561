/*
 * Lines appear in logcat under the fixed tag CLogger, with no level switch.
 */
package cn.org.alroria.auction.Utils;

import android.util.Log;

/**
 * Error-level log under the app's tag.
 */
public class CLogger {
    private static final String TAG = "CLogger";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
