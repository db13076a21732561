// Stand-in for the liuzq imagepreview library (com.liuzq.imagepreview.loader.IZoomMediaLoader): the
// app's image loader the preview loads its pictures through.
package com.liuzq.imagepreview.loader;

import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

public interface IZoomMediaLoader {
    void displayImage(Fragment context, String path, ImageView imageView, MySimpleTarget simpleTarget);

    void displayGifImage(Fragment context, String path, ImageView imageView, MySimpleTarget simpleTarget);

    void onStop(Fragment context);

    void clearMemory(Context c);
}
