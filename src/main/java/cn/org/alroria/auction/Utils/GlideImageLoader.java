/*
 * Static helpers that put an image path into an ImageView through Glide, differing mainly in the
 * RequestOptions they build: placeholder and error drawables, optional center crop, rounded
 * corners or circle crop, plus one thumbnail variant. Every helper that builds options also
 * disables animation. Seven network helpers turn a non-empty path not starting with "http" into an
 * absolute address by prefixing ApiS.baseUrl. The local, thumbnail, loadeImageWithPlaceholder and
 * loadeRoundImage helpers pass the path through as given. getGifFirstFrame is the one blocking
 * call, returning a bitmap instead of filling a view.
 */
package cn.org.alroria.auction.Utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;

import java.util.concurrent.ExecutionException;

public class GlideImageLoader {

    //加载网络普通图片
    public static void loadeNormalImage(Context context, ImageView imageView, String imagePath) {

        //对相对路径的图片做处理，加上域名
        if (!TextUtils.isEmpty(imagePath) && !imagePath.startsWith("http")) {
            imagePath = ApiS.baseUrl + imagePath;
        }

        // The same drawable serves as the placeholder while loading and as the error image, so a
        // failed or null path still leaves the default picture showing.
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .placeholder(R.drawable.icon_underly_def)
                .error(R.drawable.icon_underly_def);

        Glide.with(context).load(imagePath).apply(options).into(imageView);
    }

    //加载本地普通图片，页面已销毁时不加载
    public static void loadNormalLocalImageWithPlaceHolder(Context context, ImageView imageView, String filePath, int placeholder) {
        // The cast assumes context is an Activity; any other non-null Context throws
        // ClassCastException here. A destroyed Activity is skipped because Glide.with rejects
        // loads for one.
        if (context != null && !((Activity) context).isDestroyed()) {
            RequestOptions options = new RequestOptions()
                    .dontAnimate()
                    .placeholder(placeholder)
                    .error(placeholder);

            Glide.with(context).load(filePath).apply(options).into(imageView);
        }
    }

    //加载网络普通图片
    public static void loadeNormalImageWithPlaceHolder(Context context, ImageView imageView, String imagePath,int placeholder) {
        //对相对路径的图片做处理，加上域名
        if (!TextUtils.isEmpty(imagePath) && !imagePath.startsWith("http")) {
            imagePath = ApiS.baseUrl + imagePath;
        }

        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .placeholder(placeholder)
                .error(placeholder);

        Glide.with(context).load(imagePath).apply(options).into(imageView);
    }

    //加载网络普通图片
    public static void loadeImage(Context context, ImageView imageView, String imagePath) {

        //对相对路径的图片做处理，加上域名
        if (!TextUtils.isEmpty(imagePath) && !imagePath.startsWith("http")) {
            imagePath = ApiS.baseUrl + imagePath;
        }

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .dontAnimate()
                .placeholder(R.drawable.icon_underly_def)
                .error(R.drawable.icon_underly_def);

        Glide.with(context).load(imagePath).apply(options).into(imageView);
    }


    //加载网络普通图片
    public static void loadeImageWithPlaceholder(Context context, ImageView imageView, String imagePath,int resId) {
        // Unlike loadeImage, the path is used as given, with no base-URL prefix, so it must
        // already be a full address or a local path.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .dontAnimate()
                .placeholder(resId)
                .error(resId);
        Glide.with(context).load(imagePath).apply(options).into(imageView);
    }

    //缩略图
    public static void loadeNormalImageWithThumb(Context context, ImageView imageView, String imagePath,String thumbPath) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .dontAnimate()
                .placeholder(R.drawable.icon_underly_def)
                .error(R.drawable.icon_underly_def);

        // The thumbnail request loads thumbPath alongside the main request, and its result shows
        // in the view until imagePath finishes loading.
        com.bumptech.glide.RequestBuilder<Drawable> thumb = Glide.with(context).load(thumbPath);

        Glide.with(context).load(imagePath).thumbnail(thumb).apply(options).into(imageView);
    }


    //加载圆角本地图片
    public static void loadLocalRoundImageWithCorner(Context context, ImageView imageView, String filePath,int px) {
        // CenterCrop is listed before RoundedCorners so the image is first cropped to the view's
        // bounds and the corners then land on those bounds. px is a pixel radius, not dp.
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .transform(new CenterCrop(), new RoundedCorners(px))
                .placeholder(R.drawable.icon_underly_def)
                .error(R.drawable.icon_underly_def);

        Glide.with(context).load(filePath).apply(options).into(imageView);
    }


    //加载系统圆角图片
    public static void loadeRoundImage(Context context, ImageView imageView, String imagePath) {
        // The corner radius is fixed at 2 pixels, and the path is loaded as given without the
        // base-URL prefix.
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .transform(new CenterCrop(), new RoundedCorners(2))
                .placeholder(R.drawable.icon_underly_def)
                .error(R.drawable.icon_underly_def);

        Glide.with(context).load(imagePath).apply(options).into(imageView);
    }

    /**
     * Shows the default lot picture in a view whose item has no picture, cancelling the load a
     * reused row may still have for its earlier item.
     */
    public static void loadeDefaultImage(Context context, ImageView imageView) {
        // Clearing first cancels any pending request on this view. Otherwise a load started for
        // the row's earlier item could finish later and replace the default picture set on the
        // next line.
        Glide.with(context).clear(imageView);
        imageView.setImageResource(R.drawable.icon_underly_def);
    }

    //加载网络圆角图片
    public static void loadeRoundImageWithCorner(Context context, ImageView imageView, String imagePath,int px) {

        //对相对路径的图片做处理，加上域名
        if (!TextUtils.isEmpty(imagePath) && !imagePath.startsWith("http")) {
            imagePath = ApiS.baseUrl + imagePath;
        }

        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .transform(new CenterCrop(), new RoundedCorners(px))
                .placeholder(R.drawable.icon_underly_def)
                .error(R.drawable.icon_underly_def);

        Glide.with(context).load(imagePath).apply(options).into(imageView);
    }

    //加载网络圆角图片
    public static void loadRoundImageWithCornerPlaceholder(Context context, ImageView imageView, String imagePath,int px,int resId) {

        //对相对路径的图片做处理，加上域名
        if (!TextUtils.isEmpty(imagePath) && !imagePath.startsWith("http")) {
            imagePath = ApiS.baseUrl + imagePath;
        }

        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .transform(new CenterCrop(), new RoundedCorners(px))
                .placeholder(resId)
                .error(resId);

        Glide.with(context).load(imagePath).apply(options).into(imageView);
    }

    //加载圆形图片
    public static void loadeCircleImage(Context context, ImageView imageView, String imagePath) {
        // An empty path shows the avatar drawable at once. The method does not return here, so the
        // Glide load below still runs with that path.
        if (TextUtils.isEmpty(imagePath)) {
            imageView.setImageResource(R.drawable.icon_my_tx);
        }

        if (!TextUtils.isEmpty(imagePath) && !imagePath.startsWith("http")) {
            imagePath = ApiS.baseUrl + imagePath;
        }

            // The extra circleCrop() call before the placeholders selects the circular variant used for
            // avatars.
            RequestOptions options = new RequestOptions()
                    .dontAnimate()
                    .circleCrop()
                    .placeholder(R.drawable.icon_my_tx)
                    .error(R.drawable.icon_my_tx);

            Glide.with(context).load(imagePath).apply(options).into(imageView);
    }


    //加载圆形图片
    public static void loadeCircleImageWithPlaceholder(Context context, ImageView imageView, String imagePath,int resource) {
        // Same flow as loadeCircleImage, with the caller's drawable used in place of the avatar
        // default for the empty case, the placeholder and the error image.
        if (TextUtils.isEmpty(imagePath)) {
            imageView.setImageResource(resource);
        }

        //对相对路径的图片做处理，加上域名
        if (!TextUtils.isEmpty(imagePath) && !imagePath.startsWith("http")) {
            imagePath = ApiS.baseUrl + imagePath;
        }

        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .circleCrop()
                .placeholder(resource)
                .error(resource);

        Glide.with(context).load(imagePath).apply(options).into(imageView);
    }


    /**
     * submit(800, 800).get() blocks the calling thread until Glide has decoded the GIF, so this
     * must run off the main thread. The 800 by 800 size bounds the decode, and the first frame is
     * read from the resulting GifDrawable.
     */
    public static Bitmap getGifFirstFrame(Context context, Uri uri){
        try {
            GifDrawable gifDrawable = Glide.with(context).asGif()
                    .load(uri)
                    .submit(800, 800).get();
            return gifDrawable.getFirstFrame();

        } catch (ExecutionException e) {
            // A failed decode or an interrupted wait is printed and reported as null, so callers
            // have to handle a null bitmap.
            e.printStackTrace();
            return null;
        } catch (InterruptedException e) {
            e.printStackTrace();
            return null;
        }
    }
}
