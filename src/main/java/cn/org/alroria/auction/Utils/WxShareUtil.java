/*
 * Sends an image or a web page to WeChat through the OpenSDK, using the single IWXAPI held in
 * ApplicationUtil.api. WxBitmapShare creates and registers that instance if it is still null, but
 * shareWeb uses it directly, so shareWeb expects an earlier call to have set it. Both show a toast
 * and stop when WeChat is not installed. Otherwise they build a WXMediaMessage, wrap it in a
 * SendMessageToWX.Req and pass it to sendReq. bmpToByteArray turns a bitmap into the PNG bytes
 * used for the image thumbnail.
 */
package cn.org.alroria.auction.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.org.alroria.auction.R;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

public class WxShareUtil {

    /**
     * shareWeb writes this to req.scene when its scene argument is 0 and writes wxTimeline when it
     * is 1; any other value leaves req.scene untouched.
     */
    private static int wxSession = 0;   //微信好友
    private static int wxTimeline = 1;  //微信朋友圈


    /**
     * 调用微信服务分享图片
     * @param context
     * @param myBitmap：要分享的图片
     * @param scene：分享场景，0 好友，1 朋友圈
     */
    public static void WxBitmapShare(Context context, Bitmap myBitmap, int scene){
        // 1.创建一个IWXAPI接口，创建该接口的api实例
        // 2.将自己的appid注册到微信
        if (ApplicationUtil.api == null){
            // The instance is built from the application context rather than the context argument,
            // which this method never uses, so it can be kept for the whole process and reused by
            // the payment helpers.
            ApplicationUtil.api = WXAPIFactory.createWXAPI(ApplicationUtil.mContext, "YOUR_WECHAT_APP_ID", true);
            ApplicationUtil.api.registerApp("YOUR_WECHAT_APP_ID");
        }

        //检查应用是否有安装，以及安装的版本是否支持朋友圈分享
        //api.isWXAppInstalled()检查应用是否有安装
        //api.getWXAppSupportAPI()获取应用的安装版本
        if (!ApplicationUtil.api.isWXAppInstalled()){
            // Nothing is sent on this path.
            ToastUtil.showShortToast("分享失败，您可能未安装微信或当前微信版本过低");
            return;
        }
        // 553779201 为支持朋友圈分享的最低微信版本
        if (scene == 1 && ApplicationUtil.api.getWXAppSupportAPI() < 553779201) {
            // This check only warns and does not return, so the request is still built and sent.
            ToastUtil.showShortToast("您的微信不支持朋友圈分享");
        }

        // 3.创建一个WXImageObject对象
        WXImageObject imageObject = new WXImageObject(myBitmap);//创建一个图片对象

        // 3.1. 创建WXMediaMessage对象(创建分享的媒体对象)
        WXMediaMessage wxMediaMessage = new WXMediaMessage();
        wxMediaMessage.mediaObject = imageObject;

        //  3.1.1.缩略图需要二进制数据，
        // 故提供了一个bmpToByteArray将bitmap 转化成byte[]
        final int THUMB_SIZE = 50; //Bitmap.createScaledBitmap用于生成缩略图，但是这里面的第2二个和第3个参数需要注意，一定要和第一个参数图片的宽高成比例，否则会出现图片拉伸等问题
        // This must run before myBitmap is recycled on the next line, because scaling reads its
        // pixels.
        Bitmap thumpBitmap = Bitmap.createScaledBitmap(myBitmap, THUMB_SIZE, THUMB_SIZE, true);
        // The caller's bitmap is recycled here, so it must not be drawn or reused after this call.
        myBitmap.recycle();
        // Passing true lets bmpToByteArray recycle the 50x50 thumbnail once its PNG bytes are
        // taken.
        wxMediaMessage.thumbData = bmpToByteArray(thumpBitmap,true);

        // 3.2.创建一个发向微信的Req请求，并设置WXMediaMessage对象和分享场景
        final SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The id is a millisecond timestamp, so two shares get different ids unless they are sent
        // in the same millisecond.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = wxMediaMessage;//第3点创建的WXMediaMessage对象
        // The scene is passed through unchanged, whereas shareWeb maps 0 and 1 onto its own
        // fields.
        req.scene = scene;//分享场景，由调用方决定分享到好友还是朋友圈
        // 3.3 将req传递给wx
        ApplicationUtil.api.sendReq(req);
    }

    // tip 因为分享图片时微信缩略图需要byte[]类型的二进制，所以需要将bitmap转成byte[]，因此这里提供了一个工具类
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle){
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 does not change the output.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycling after compress is fine because the encoded bytes are already in output.
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            // Closing a ByteArrayOutputStream has no effect, and the bytes were already copied out
            // on the line above.
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 微信分享网页
     * @param context   上下文
     * @param scene     分享到哪个位置，0 好友，1 朋友圈
     * @param title     标题
     * @param content   描述
     * @param webpageUrl    分享的链接网址
     * @param pic       未使用，缩略图固定为应用图标
     */
    public static void shareWeb(Context context, int scene,String title,String content, String webpageUrl,Bitmap pic) {
        // 检查应用是否有安装，以及安装的版本是否支持朋友圈分享
        // api.isWXAppInstalled()检查应用是否有安装
        // api.getWXAppSupportAPI()获取应用的安装版本
        if (!ApplicationUtil.api.isWXAppInstalled()){
            ToastUtil.showShortToast("分享失败，您可能未安装微信或当前微信版本过低");
            return;
        }
        // 553779201 为支持朋友圈分享的最低微信版本
        if (scene == 1 && ApplicationUtil.api.getWXAppSupportAPI() < 553779201) {
            ToastUtil.showShortToast("您的微信不支持朋友圈分享");
        }
        // 1. 创建一个网页对象，用于封装一个网页
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;
        // 2. 用WXWebpageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = content;
        // The thumbnail is always the app icon resource, decoded again on each call.
        msg.setThumbImage(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_app));
        // 3. 构造一个请求，通过api.sendReq发送给微信
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Every web share uses this same fixed transaction id, unlike the timestamp id in
        // WxBitmapShare.
        req.transaction = "webpage";//用于标识一个请求
        req.message = msg;//真正的参数放在msg中
        if (scene == 0){
            //向好友分享
            req.scene = WxShareUtil.wxSession;
        } else if (scene == 1){
            //向朋友圈分享
            req.scene = WxShareUtil.wxTimeline;
        }
        ApplicationUtil.api.sendReq(req);
    }

}
