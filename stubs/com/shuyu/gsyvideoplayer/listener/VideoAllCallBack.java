// Stand-in for GSYVideoPlayer 8 (com.shuyu.gsyvideoplayer.listener.VideoAllCallBack): what a player
// tells the screen about its video.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onPrepared(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);

    void onEnterFullscreen(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);

    void onClickStartError(String url, Object... objects);

    void onPlayError(String url, Object... objects);
}
