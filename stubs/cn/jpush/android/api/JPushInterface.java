// Stand-in for the JPush Android SDK (cn.jpush.android.api.JPushInterface). There is no JPush service
// here: init registers nothing with any push host.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public final class JPushInterface {
    private JPushInterface() {
    }

    public static void init(Context context) {
        Log.i("JPushInterface", "JPush is not available here; nothing registered");
    }
}
