/*
 * The banner library calls this once per page. Glide loads whatever path object the banner was
 * given into that page's view, cropped to fill it.
 */
package cn.org.alroria.auction.Utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner pages of the home and vehicle screens: the picture fills the page.
 */
public class BannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(path).into(imageView);
    }
}
