// Stand-in for the liuzq imagepreview library (com.liuzq.imagepreview.ZoomMediaLoader): holds the image
// loader the app sets once at start for every preview.
package com.liuzq.imagepreview;

import com.liuzq.imagepreview.loader.IZoomMediaLoader;

public final class ZoomMediaLoader {
    private static final ZoomMediaLoader INSTANCE = new ZoomMediaLoader();
    private IZoomMediaLoader loader;

    private ZoomMediaLoader() {
    }

    public static ZoomMediaLoader getInstance() {
        return INSTANCE;
    }

    public void init(IZoomMediaLoader loader) {
        this.loader = loader;
    }

    public IZoomMediaLoader getLoader() {
        if (loader == null) throw new IllegalStateException("ZoomMediaLoader.init(loader) was not called");
        return loader;
    }
}
