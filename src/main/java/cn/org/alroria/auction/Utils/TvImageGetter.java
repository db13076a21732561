/*
 * An Html.ImageGetter that reads each img source string as a drawable resource name. It looks the
 * name up in the app's package first and then in the Android framework package.
 */
package cn.org.alroria.auction.Utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;

/**
 *  从drawable资源中加载图片的图片加载器
 */
public class TvImageGetter implements Html.ImageGetter {

    private Context mContext;

    /**
     * The context is held for the getter's whole lifetime and is used for every resource lookup.
     */
    public TvImageGetter(Context context) {
        this.mContext = context;
    }

    @Override
    public Drawable getDrawable(String source) {
        //通过source获取存储的drawable资源id
        int id = mContext.getResources().getIdentifier(source, "drawable",
                mContext.getPackageName());
        if (id == 0) {
            // getIdentifier returns 0 when no resource matches, which triggers this fallback to
            // system drawables.
            id = mContext.getResources().getIdentifier(source, "drawable", "android");
        }

        if (id == 0) {
            // If neither package has a drawable of that name, no image is supplied.
            return null;
        }
        Drawable drawable = mContext.getResources().getDrawable(id);
        //设置drawable边界,否则不会显示图片
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }

}
