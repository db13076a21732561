package cn.org.alroria.auction.Utils;

import android.content.Context;
import android.widget.ImageView;

import cn.org.alroria.auction.R;

import com.bumptech.glide.b;
import com.bumptech.glide.g;
import com.bumptech.glide.load.i_2;
import com.bumptech.glide.load.resource.bitmap.x;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

/**
 * Image engine for the picture selector; every request first checks the context, so a destroyed or
 * finishing activity never starts a load.
 */
public class GlideEngine implements ImageEngine {

    private GlideEngine() {
    }

    /**
     * Holder idiom: the single instance is built on first call to createGlideEngine, and class
     * loading makes that thread-safe without locks.
     */
    private static final class InstanceHolder {
        static final GlideEngine instance = new GlideEngine();
    }

    public static GlideEngine createGlideEngine() {
        return InstanceHolder.instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // Skips the load when the context no longer allows requests, which would otherwise fail on
        // a destroyed activity.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        b.d(context).a(url).a(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url,
                          int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        b.d(context)
                .a(url)
                .a(maxWidth, maxHeight)
                .a(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Album cover: 180x180 request at half size, corner radius 8 after the first transform,
        // with the placeholder shown meanwhile.
        b.d(context)
                .a()
                .a(url)
                .a(180, 180)
                .a(0.5f)
                .a(new i_2[]{new com.bumptech.glide.load.resource.bitmap.i_2(), new x(8)})
                .c(R.drawable.ps_image_placeholder)
                .a(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        b.d(context)
                .a(url)
                .a(200, 200)
                .b()
                .c(R.drawable.ps_image_placeholder)
                .a(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Pausing and resuming are paired around list scrolling; both are ignored for an invalid
        // context.
        b.d(context).h();
    }

    @Override
    public void resumeRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        b.d(context).i();
    }
}
