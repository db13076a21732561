// Stand-in for jenly1314's OpenCV module (org.opencv.OpenCV): loads the native OpenCV library for the
// WeChat QR detector. No native library exists here, so there is nothing to load.
package org.opencv;

import android.content.Context;
import android.util.Log;

public final class OpenCV {
    private OpenCV() {
    }

    public static void initAsync(Context context) {
        Log.w("OpenCV", "native OpenCV not available; QR detection off");
    }
}
