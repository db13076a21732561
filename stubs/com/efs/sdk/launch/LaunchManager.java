// Stand-in for the EFS/Umeng launch tracing (com.efs.sdk.launch.LaunchManager): the calls the APM
// plugin put at the start of activity lifecycle methods. There is no Umeng host here, so they record
// nothing.
package com.efs.sdk.launch;

import android.content.Context;

public final class LaunchManager {
    private LaunchManager() {
    }

    public static void onTracePage(Context context, String method, boolean isStart) {
    }
}
