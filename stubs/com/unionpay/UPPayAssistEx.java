// Stand-in for the UnionPay payment plug-in (com.unionpay.UPPayAssistEx). The UnionPay payment app
// cannot be had here, so startPay pays nothing: it reports the plug-in as not found, and no
// "pay_result" ever comes back to the caller.
package com.unionpay;

import android.content.Context;
import android.util.Log;

public final class UPPayAssistEx {
    public static final int PLUGIN_NOT_FOUND = -1;

    private UPPayAssistEx() {
    }

    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        Log.w("UPPayAssistEx", "UnionPay payment plug-in not available; order not paid");
        return PLUGIN_NOT_FOUND;
    }
}
