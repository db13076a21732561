// Stand-in for uCrop as forked for PictureSelector v3 (com.yalantis.ucrop.UCropImageEngine): the app's
// image loader the crop screen loads through.
package com.yalantis.ucrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

public interface UCropImageEngine {
    void loadImage(Context context, String url, ImageView imageView);

    /** Loads the picture at most maxWidth x maxHeight and hands the bitmap (null on failure) to call. */
    void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call);

    interface OnCallbackListener<T> {
        void onCall(T data);
    }
}
