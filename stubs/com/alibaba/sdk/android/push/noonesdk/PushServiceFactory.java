// Stand-in for Aliyun push (com.alibaba.sdk.android.push.noonesdk.PushServiceFactory): hands out the
// one push service and control service of the app.
package com.alibaba.sdk.android.push.noonesdk;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.PushControlService;

public final class PushServiceFactory {
    private static final CloudPushService CLOUD_PUSH_SERVICE = new CloudPushService();
    private static final PushControlService PUSH_CONTROL_SERVICE = new PushControlService();

    private PushServiceFactory() {
    }

    public static CloudPushService getCloudPushService() {
        return CLOUD_PUSH_SERVICE;
    }

    public static PushControlService getPushControlService() {
        return PUSH_CONTROL_SERVICE;
    }
}
