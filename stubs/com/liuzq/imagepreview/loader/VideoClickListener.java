// Stand-in for the liuzq imagepreview library (com.liuzq.imagepreview.loader.VideoClickListener): told
// when the play button of a video page in the preview is tapped.
package com.liuzq.imagepreview.loader;

public interface VideoClickListener {
    void onPlayerVideo(String url);
}
