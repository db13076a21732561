/*
 * Starts payment flows in other apps: a WeChat mini program, WeChat in-app pay from server-issued
 * JSON, Alipay through a URL, and UnionPay through a transaction number. It also checks whether
 * WeChat or Alipay is installed. The WeChat methods share ApplicationUtil.api and create it on
 * first use. checkWeiChatInstalled uses the two-argument createWXAPI while the others pass true,
 * so whichever method runs first decides how the shared instance is built. Each launcher returns
 * without doing anything when its argument is empty.
 */
package cn.org.alroria.auction.Utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import cn.org.alroria.auction.Home.Bean.WeixinPayRequest;

import com.blankj.utilcode.util.GsonUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

public class YeePayUtil {

    public static void weiXinMiniPay(String oriId, String path) {
        // Only path is checked here; oriId is sent as given.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        if (ApplicationUtil.api == null){
            ApplicationUtil.api = WXAPIFactory.createWXAPI(ApplicationUtil.mContext, "YOUR_WECHAT_APP_ID", true);
            ApplicationUtil.api.registerApp("YOUR_WECHAT_APP_ID");
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = oriId;
        req.path = path;
        // This always opens the release build of the mini program.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        ApplicationUtil.api.sendReq(req);
    }

    public static void weiXinPay(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        // If parsing gives null, the api is still initialized below but nothing is sent.
        WeixinPayRequest entity = GsonUtils.fromJson(json, WeixinPayRequest.class);
        //获取IWXAPI实例
        if (ApplicationUtil.api == null){
            ApplicationUtil.api = WXAPIFactory.createWXAPI(ApplicationUtil.mContext, "YOUR_WECHAT_APP_ID", true);
            ApplicationUtil.api.registerApp("YOUR_WECHAT_APP_ID");
        }

        //发送请求到微信，等待微信返回onResp
        if (entity != null) {
            PayReq req = new PayReq();
            //微信支付处理流程
            //客户端请求商户服务器，此时商户服务器方面生成订单。
            //商户服务器生成订单后，根据微信支付要求形成得预支付单信息
            //商户服务器调用微信支付服务器提供的统一下单接口(Native和JSAPI对应统一下单接口为： https://api.mch.weixin.qq.com/pay/unifiedorder)，获取prepay_id
            //商户服务器将步骤3中获取的prepay_id及step2的预支付单信息返回给客户端
            //客户端调用微信支付sdk，微信sdk会调用微信客户端，进入微信支付界面，输入密码点击交易。
            //微信给客户端返回支付结果，客户端根据返回结果显示支付界面。
            req.appId = entity.getAppid();
            req.partnerId = entity.getPartnerid();
            req.prepayId = entity.getPrepayid();
            // The package value is a fixed constant, while every other field, including the
            // signature, comes from the server's JSON.
            req.packageValue = "Sign=WXPay";
            req.nonceStr = entity.getNoncestr();
            req.timeStamp = entity.getTimestamp();
            req.sign = entity.getPaysign();
            ApplicationUtil.api.sendReq(req);
        }
    }

    public static void AliPay(final Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Any app registered for the URL's scheme handles it. Nothing here checks that such an app
        // exists, so checkAliPayInstalled can be called first.
        Intent aliIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(aliIntent);
    }


    public static void unionPay(Context context, String uniPayInfo) {
        if (TextUtils.isEmpty(uniPayInfo)) {
            return;
        }

        // Only the tn field of the JSON is used.
        String tn = JsonUtil.getFieldValue(uniPayInfo,"tn");

        // Null is passed for the two middle arguments and the mode string is fixed, so only the
        // transaction number varies between calls.
        UPPayAssistEx.startPay(context, null, null, tn, "00");
    }



    public static boolean checkWeiChatInstalled() {
        if (ApplicationUtil.api == null){
            ApplicationUtil.api = WXAPIFactory.createWXAPI(ApplicationUtil.mContext, "YOUR_WECHAT_APP_ID");
            ApplicationUtil.api.registerApp("YOUR_WECHAT_APP_ID");
        }
        return ApplicationUtil.api.isWXAppInstalled();
    }

    public static boolean checkAliPayInstalled(Context context) {
        // resolveActivity returns null when no installed activity handles this alipays URI, and
        // that is taken to mean Alipay is not installed.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = it.resolveActivity(context.getPackageManager());
        return componentName != null;
    }
}
