/*
 * Small file operations used around picture handling: recursive delete, inserting a bitmap into
 * the system gallery, and re-encoding a decodable picture file as JPEG.
 */
package cn.org.alroria.auction.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * File helpers: delete, save a picture to the album, convert a picture to JPEG.
 */
public class FileUtils {

    public static void deleteFile(File file) {
        // Children are removed first because File.delete fails on a non-empty directory. listFiles
        // gives null when the directory can't be read, and no delete result is checked.
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child);
                }
            }
        }
        file.delete();
    }

    /**
     * Saves the bitmap as a JPEG picture named name in the system album.
     */
    public static void saveBitmap(Bitmap bitmap, String name, Context context) {
        // name serves as both the title and the description of the gallery entry.
        MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, name, name);
    }

    /**
     * Writes the picture at path (e.g. a HEIC or WEBP) as a JPEG next to it and returns the new
     * path; the original path when it cannot be decoded.
     */
    public static String convertToJpg(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return path;
        }
        int dot = path.lastIndexOf('.');
        // The extension is cut only when the last dot comes after the last slash: /a/b.heic
        // becomes /a/b.jpg, while /a.b/c becomes /a.b/c.jpg.
        String jpgPath = (dot > path.lastIndexOf('/') ? path.substring(0, dot) : path) + ".jpg";
        try (FileOutputStream out = new FileOutputStream(jpgPath)) {
            // Quality 100 is the least lossy JPEG setting. On an I/O failure the method falls back
            // to returning the source path.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return jpgPath;
        } catch (IOException e) {
            return path;
        }
    }
}
