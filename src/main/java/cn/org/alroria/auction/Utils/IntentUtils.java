/*
 * Starts screens outside the current one from a Context. It opens the in-app web view for
 * agreement pages, the system browser and the dialler through implicit intents, and a QQ chat
 * after checking that some app handles it.
 */
package cn.org.alroria.auction.Utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.My.Activity.WebXyActivity;

/**
 * Jumps out of a screen: an agreement page, the browser, the dialler, QQ customer service.
 */
public class IntentUtils {

    /**
     * Opens the platform agreement of the given type ("7" privacy, "10" user agreement, ...).
     */
    public static void jumpToWebAgreement(Context context, String type) {
        // type is concatenated unencoded after "agreementType=", so the rest of the query must
        // already be part of ApiS.AGREEMENT_URL. No NEW_TASK flag is added, so context is expected
        // to be an Activity.
        context.startActivity(new Intent(context, WebXyActivity.class)
                .putExtra("url", ApiS.baseUrl + ApiS.AGREEMENT_URL + "agreementType=" + type));
    }

    public static void jumpToBrowser(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // FLAG_ACTIVITY_NEW_TASK lets this be started from an application or service context as
        // well as from a screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens the dialler with the number filled in.
     */
    public static void jumpToCallPhone(Context context, String phone) {
        // ACTION_DIAL only fills in the number and needs no call permission; the user still has to
        // press call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens a QQ chat with the platform's customer service; a toast when QQ is not installed.
     */
    public static void jumpToQQ(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=YOUR_QQ_ID"));
        // resolveActivity returns null when no installed app handles the mqqwpa scheme, which is
        // taken to mean QQ is missing.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            ToastUtil.showShortToast("请先安装QQ");
        }
    }
}
