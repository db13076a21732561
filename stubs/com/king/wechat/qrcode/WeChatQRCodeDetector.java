// Stand-in for jenly1314 WeChatQRCode 1.x (com.king.wechat.qrcode.WeChatQRCodeDetector): readies the
// native WeChat QR detector. No native detector exists here, so there is nothing to ready.
package com.king.wechat.qrcode;

import android.content.Context;
import android.util.Log;

public final class WeChatQRCodeDetector {
    private WeChatQRCodeDetector() {
    }

    public static void init(Context context) {
        // This only logs, whereas the library loads the native detector and its models here.
        Log.w("WeChatQRCodeDetector", "native WeChat QR detector not available");
    }
}
