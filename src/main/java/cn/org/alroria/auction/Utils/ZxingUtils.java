/*
 * Renders QR codes as Bitmaps with ZXing. The plain overloads delegate to one shared
 * BarcodeEncoder, some with a margin hint. The logo overloads go through createQRCodeWithLogo,
 * which encodes a BitMatrix with UTF-8 and high error correction, then paints the pixels itself
 * and places a scaled logo over the centre square. The size of that square is kept in the static
 * IMAGE_HALFWIDTH, which each logo call overwrites from the requested size before using it. Every
 * overload returns null when encoding throws WriterException.
 */
package cn.org.alroria.auction.Utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.util.HashMap;
import java.util.Hashtable;

public class ZxingUtils {
    private static BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
    /**
     * This is read only inside createQRCodeWithLogo, which first sets it to bitmap_size/10, so the
     * initial 50 is never used.
     */
    private static  int IMAGE_HALFWIDTH =  50;// logo图标的半宽，生成带logo的二维码时按位图大小重新计算

    /**
     * 生成二维码
     * @param content：二维码的内容
     * @return bitmap
     */
    public static Bitmap createQRCode(String content) {
        Bitmap bitmap = null;
        try {
            // The size is fixed at 500x500 and the encoder's default hints apply.
            bitmap =  barcodeEncoder.encodeBitmap(content, BarcodeFormat.QR_CODE,500,500);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return bitmap;
    }
    /**
     * 生成二维码
     * @param content：二维码的内容
     * @param bitmap_size: 二维码位图的长度和宽度
     * @return bitmap
     */
    public static Bitmap createQRCode(String content, int bitmap_size) {
        Bitmap bitmap = null;
        try {
            bitmap =  barcodeEncoder.encodeBitmap(content, BarcodeFormat.QR_CODE,bitmap_size,bitmap_size);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return bitmap;
    }
    /**
     * 生成二维码
     * @param content：二维码的内容
     * @param bitmap_size: 二维码位图的长度和宽度
     * @param parallel_size： 二维码的边缘空白大小
     * @return bitmap
     */
    public static Bitmap createQRCode(String content, int bitmap_size,int parallel_size) {
        Bitmap bitmap = null;
        try {
            HashMap<EncodeHintType, Object> hints = new HashMap<>();
            // A negative margin becomes 1, while zero is kept and gives no quiet zone.
            if (parallel_size < 0) parallel_size = 1;
            hints.put(EncodeHintType.MARGIN, parallel_size);
            bitmap =  barcodeEncoder.encodeBitmap(content, BarcodeFormat.QR_CODE,bitmap_size,bitmap_size,hints);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return bitmap;
    }
    /**
     * 生成二维码
     * @param content：二维码的内容
     * @param bitmap_size: 二维码位图的长度和宽度
     * @param logo： 二维码中心的logo
     * @return bitmap
     */
    public static Bitmap createQRCode(String content, int bitmap_size,Bitmap logo) {
        // The margin defaults to 1 module.
        return createQRCodeWithLogo(content,bitmap_size,logo,1);
    }
    /**
     * 生成二维码
     * @param content：二维码的内容
     * @param bitmap_size: 二维码位图的长度和宽度
     * @param logo： 二维码中心的logo
     * @param parallel_size： 二维码的边缘空白大小
     * @return bitmap
     */
    public static Bitmap createQRCode(String content, int bitmap_size,Bitmap logo,int parallel_size) {
        return createQRCodeWithLogo(content,bitmap_size,logo,parallel_size);
    }
    /**
     * 生成带logo的二维码
     * @param content：二维码内容
     * @param bitmap_size：位图宽度和高度
     * @param logo：位图中心的图像
     * @param parallel_size：二维码边缘空白长度
     */
    private static Bitmap createQRCodeWithLogo(String content,int bitmap_size, Bitmap logo, int parallel_size){
        try {
            /*
             * 根据字符串生成二维码位图
             * */
            IMAGE_HALFWIDTH = bitmap_size/10;
            //设置二维码相关配置,生成BitMatrix(位矩阵)对象
            Hashtable<EncodeHintType, Object> hst = new Hashtable<EncodeHintType, Object>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // Level H keeps the code readable even though the logo hides its centre modules.
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            if (parallel_size < 0) parallel_size = 1;
            hst.put(EncodeHintType.MARGIN, parallel_size);

            // If the content cannot be encoded, this throws WriterException, which is caught
            // below.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, bitmap_size, bitmap_size, hst);
            //根据位矩阵生成位图
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            // This is the centre of the matrix, and the logo window sits around it.
            int halfW = width / 2;
            int halfH = height / 2;
            /*重新计算原图的宽高*/
            Matrix m = new Matrix();
            // The scale factors stretch the logo to a 2*IMAGE_HALFWIDTH square whatever its aspect
            // ratio. For bitmap_size 400 the half width is 40, and a 200x100 logo gets sx 0.4 and
            // sy 0.8, becoming 80x80.
            float sx = (float) 2 * IMAGE_HALFWIDTH / logo.getWidth();
            float sy = (float) 2 * IMAGE_HALFWIDTH / logo.getHeight();
            m.setScale(sx, sy);//设置缩放信息
            //将logo图片按martix设置的信息缩放
            logo = Bitmap.createBitmap(logo, 0, 0, logo.getWidth(),
                    logo.getHeight(), m, false);

            // This is a row-major ARGB buffer indexed as y*bitmap_size+x, and the loops run to
            // bitmap_size rather than to the matrix size.
            int[] pixels = new int[bitmap_size * bitmap_size];
            for (int y = 0; y < bitmap_size; y++) {
                for (int x = 0; x < bitmap_size; x++) {
                    //该位置用于存放图片信息
                    //记录图片每个像素信息
                    if (x > halfW - IMAGE_HALFWIDTH && x < halfW + IMAGE_HALFWIDTH
                            && y > halfH - IMAGE_HALFWIDTH
                            && y < halfH + IMAGE_HALFWIDTH) {
                        // The bounds are strict, so the window spans 2*IMAGE_HALFWIDTH-1 pixels.
                        // With size 400, x runs 161..239 and maps to logo columns 1..79, so logo
                        // column 0 and row 0 are never drawn.
                        pixels[y * bitmap_size + x] = logo.getPixel(x - halfW
                                + IMAGE_HALFWIDTH, y - halfH + IMAGE_HALFWIDTH);
                    } else {
                        if (matrix.get(x, y)) {
                            // Set modules become opaque black.
                            pixels[y * bitmap_size + x] = 0xff000000;
                        } else {
                            // Zero is fully transparent, so the background shows whatever the
                            // bitmap is drawn over rather than white.
                            pixels[y * bitmap_size + x] = 0;
                        }
                    }
                }
            }
            // ARGB_8888 keeps the alpha channel that the transparent background needs.
            Bitmap bitmap = Bitmap.createBitmap(bitmap_size, bitmap_size,
                    Bitmap.Config.ARGB_8888);
            // The stride equals bitmap_size, matching how the pixel array is indexed.
            bitmap.setPixels(pixels, 0, bitmap_size, 0, 0, bitmap_size, bitmap_size);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // This is reached only after a WriterException.
        return null;
    }
}
