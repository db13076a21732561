/*
 * Deletes what is inside the two cache folders and leaves the folders themselves.
 */
package cn.org.alroria.auction.Utils;

import android.content.Context;

import java.io.File;

/**
 * Clears the app's caches (internal and external cache folders).
 */
public class DataCleanManager {

    public static void clearAllCache(Context context) {
        clear(context.getCacheDir());
        // getExternalCacheDir() is null when external storage is unavailable, and clear skips it.
        clear(context.getExternalCacheDir());
    }

    private static void clear(File dir) {
        if (dir != null && dir.exists()) {
            // listFiles() returns null on an I/O error, which is skipped as well.
            File[] children = dir.listFiles();
            if (children != null) {
                for (File child : children) {
                    FileUtils.deleteFile(child);
                }
            }
        }
    }
}
