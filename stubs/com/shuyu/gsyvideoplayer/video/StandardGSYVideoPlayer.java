// Stand-in for GSYVideoPlayer 8 (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer): the player with
// the standard controls; subclasses name their own layout through getLayoutId.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class StandardGSYVideoPlayer extends GSYVideoPlayer {
    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        // No layout here (0); the library's class returns its standard controls layout.
        return 0;
    }
}
