/*
 * getPath turns a Uri into a file path. A file Uri is returned as is; any other scheme is read
 * through the ContentResolver and copied into cache/picked. uriToPath does the same for a Uri
 * string. Any exception while copying gives null.
 */
package cn.org.alroria.auction.Utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A local file path for a picked document: a file Uri gives its path, a content Uri is copied
 * under the cache folder with its display name. Null when it cannot be read.
 */
public class WjFileUtils {

    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String name = "file_" + System.currentTimeMillis();
        // A null cursor is handled: try-with-resources skips closing a null resource. A failed
        // query is ignored, and the timestamp name stays.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                // File.getName keeps only the last path segment, and "." and ".." are refused, so
                // the copy always lands directly in the picked folder.
                String display = new File(cursor.getString(0)).getName();
                if (!display.isEmpty() && !".".equals(display) && !"..".equals(display)) {
                    name = display;
                }
            }
        } catch (Exception ignored) {
        }
        File dir = new File(context.getCacheDir(), "picked");
        dir.mkdirs();
        // An earlier copy with the same display name is overwritten by the new one.
        File file = new File(dir, name);
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    public static String uriToPath(Context context, String uri) {
        return getPath(context, Uri.parse(uri));
    }
}
