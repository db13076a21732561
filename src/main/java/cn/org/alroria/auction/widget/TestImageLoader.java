/*
 * Bridges the preview library's loader interface to Glide. Each display call starts a Glide
 * request tied to the fragment's lifecycle. The shared Listener turns Glide's success or failure
 * into the MySimpleTarget callbacks that the preview waits on.
 */
package cn.org.alroria.auction.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.liuzq.imagepreview.loader.IZoomMediaLoader;
import com.liuzq.imagepreview.loader.MySimpleTarget;

/**
 * Glide loader of the image preview (ZoomMediaLoader.getInstance().init(new TestImageLoader())):
 * loads the picture or GIF into the preview and tells the preview when it is ready or failed.
 */
public class TestImageLoader implements IZoomMediaLoader {

    @Override
    public void displayImage(@NonNull Fragment context, @NonNull String path, ImageView imageView, @NonNull final MySimpleTarget simpleTarget) {
        // fitCenter scales the whole picture into the view without cropping.
        Glide.with(context).load(path).apply(new RequestOptions().fitCenter())
                .listener(new Listener<Drawable>(simpleTarget)).into(imageView);
    }

    @Override
    public void displayGifImage(@NonNull Fragment context, @NonNull String path, ImageView imageView, @NonNull final MySimpleTarget simpleTarget) {
        // asGif makes the request decode a GifDrawable instead of a plain Drawable.
        Glide.with(context).asGif().load(path).apply(new RequestOptions().dontAnimate())
                .listener(new Listener<com.bumptech.glide.load.resource.gif.GifDrawable>(simpleTarget)).into(imageView);
    }

    @Override
    public void onStop(@NonNull Fragment context) {
        // Pauses this fragment's Glide requests.
        Glide.with(context).onStop();
    }

    @Override
    public void clearMemory(@NonNull Context c) {
        // Drops Glide's memory cache and bitmap pool for the whole app.
        Glide.get(c).clearMemory();
    }

    /**
     * Generic over the resource type, so one class serves both the Drawable and the GifDrawable
     * requests.
     */
    private static class Listener<R> implements RequestListener<R> {
        private final MySimpleTarget simpleTarget;

        Listener(MySimpleTarget simpleTarget) {
            this.simpleTarget = simpleTarget;
        }

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<R> target, boolean isFirstResource) {
            // Passes no drawable to the preview; the GlideException is not forwarded.
            simpleTarget.onLoadFailed(null);
            // Returning false lets Glide go on to set the error state on the ImageView itself.
            return false;
        }

        @Override
        public boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource) {
            simpleTarget.onResourceReady();
            // Returning false lets Glide still put the loaded image into the ImageView.
            return false;
        }
    }
}
