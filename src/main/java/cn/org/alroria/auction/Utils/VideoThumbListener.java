/*
 * Handles the picture library's video-thumbnail hook. Glide decodes a bitmap from the video path,
 * the bitmap is written to a timestamped JPEG in targetDir, and the callback receives the video
 * path with that file's path. targetDir is fixed in the constructor and created again before each
 * write. The callback gets an empty path when writing throws or when Glide clears the load.
 */
package cn.org.alroria.auction.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnVideoThumbnailEventListener;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Makes the thumbnail of a picked video: its first frame saved as a JPEG under the app's files,
 * handed back as (videoPath, thumbnailPath); an empty path when none could be made.
 */
public class VideoThumbListener implements OnVideoThumbnailEventListener {
    private final File targetDir;

    public VideoThumbListener(Context context) {
        // getExternalFilesDir returns null when shared storage is unavailable, and the cache
        // folder is used instead.
        File dir = context.getExternalFilesDir("Thumbnail");
        targetDir = dir != null ? dir : new File(context.getCacheDir(), "Thumbnail");
    }

    @Override
    public void onVideoThumbnail(Context context, String videoPath, OnKeyValueResultCallbackListener call) {
        // This target has no fixed size, so sizeMultiplier 0.6 decodes at 60 percent of the
        // original dimensions.
        Glide.with(context).asBitmap().sizeMultiplier(0.6F).load(videoPath).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                String result = "";
                targetDir.mkdirs();
                File target = new File(targetDir, "thumbnails_" + System.currentTimeMillis() + ".jpg");
                try (FileOutputStream fos = new FileOutputStream(target)) {
                    // JPEG quality is 60. If opening or writing the stream throws, result stays
                    // empty and the caller is still called back.
                    resource.compress(Bitmap.CompressFormat.JPEG, 60, fos);
                    result = target.getAbsolutePath();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (call != null) {
                    call.onCallback(videoPath, result);
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                if (call != null) {
                    call.onCallback(videoPath, "");
                }
            }
        });
    }
}
