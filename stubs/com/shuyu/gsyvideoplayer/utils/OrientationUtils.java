// Stand-in for GSYVideoPlayer 8 (com.shuyu.gsyvideoplayer.utils.OrientationUtils): turns the activity to
// landscape and back for a player, on the full-screen button and, while enabled, with the device.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class OrientationUtils {
    private final Activity activity;
    private final OrientationEventListener listener;
    private boolean land;

    /**
     * The player argument is ignored in this stub, unlike the library's OrientationUtils, which
     * keeps the player it is given.
     */
    public OrientationUtils(final Activity activity, GSYVideoPlayer player) {
        this.activity = activity;
        listener = new OrientationEventListener(activity) {
            @Override
            public void onOrientationChanged(int degrees) {
                if (degrees == ORIENTATION_UNKNOWN) return;
                if ((degrees > 60 && degrees < 120) || (degrees > 240 && degrees < 300)) {
                    setLand(true);
                } else if (degrees < 30 || degrees > 330) {
                    setLand(false);
                }
            }
        };
    }

    private void setLand(boolean toLand) {
        if (land == toLand) return;
        land = toLand;
        activity.setRequestedOrientation(toLand ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /** Whether the screen follows the device's rotation. */
    public void setEnable(boolean enable) {
        if (enable) listener.enable(); else listener.disable();
    }

    /** Full-screen button: turns to landscape, or back to portrait. */
    public void resolveByClick() {
        setLand(!land);
    }

    /** Back to portrait; returns how long (ms) the caller should wait for the turn, 0 if none. */
    public int backToProtVideo() {
        if (!land) return 0;
        setLand(false);
        return 500;
    }
}
