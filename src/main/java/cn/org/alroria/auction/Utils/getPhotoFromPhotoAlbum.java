/*
 * Delegates to WjFileUtils.getPath, so a content Uri gives the path of a copy in the cache folder,
 * or null.
 */
package cn.org.alroria.auction.Utils;

import android.content.Context;
import android.net.Uri;

/**
 * Local path of a picture picked from the album.
 */
public class getPhotoFromPhotoAlbum {

    public static String getRealPathFromUri(Context context, Uri uri) {
        return WjFileUtils.getPath(context, uri);
    }
}
