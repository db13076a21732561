/*
 * A banner ImageLoader that draws each page's picture into its ImageView with Glide.
 */
package cn.org.alroria.auction.Utils;

import android.content.Context;
import android.widget.ImageView;

import cn.org.alroria.auction.R;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * Lot picture pages of the detail screens: the whole picture is shown, with the default lot image
 * while loading or when it fails.
 */
public class MyJudicialImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // path is passed to Glide unchanged, so a URL string, Uri, file or resource id all load.
        // The same default drawable serves as both placeholder and error image.
        Glide.with(context).load(path).placeholder(R.drawable.icon_underly_def).error(R.drawable.icon_underly_def).into(imageView);
    }
}
