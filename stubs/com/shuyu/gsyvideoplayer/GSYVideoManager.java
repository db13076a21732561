// Stand-in for GSYVideoPlayer 8 (com.shuyu.gsyvideoplayer.GSYVideoManager): the back key's way out of a
// full-screen player.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public final class GSYVideoManager {
    private GSYVideoManager() {
    }

    /** Leaves full screen if the activity shows a full-screen player; tells whether it did. */
    public static boolean backFromWindowFull(Context context) {
        GSYVideoPlayer full = GSYVideoPlayer.findFullWindowPlayer(context);
        if (full == null) return false;
        full.clearFullscreen();
        return true;
    }
}
