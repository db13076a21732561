// Stand-in for the liuzq imagepreview library (com.liuzq.imagepreview.loader.MySimpleTarget): told how
// loading one preview picture ended.
package com.liuzq.imagepreview.loader;

import android.graphics.drawable.Drawable;

public interface MySimpleTarget {
    void onResourceReady();

    void onLoadFailed(Drawable errorDrawable);
}
