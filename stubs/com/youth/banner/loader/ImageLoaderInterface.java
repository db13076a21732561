// Stand-in for Banner 1.4 (com.youth.banner.loader.ImageLoaderInterface): makes a page's view and loads
// one image path into it.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

public interface ImageLoaderInterface<T extends View> {
    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
