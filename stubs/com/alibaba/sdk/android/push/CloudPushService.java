// Stand-in for Aliyun push (com.alibaba.sdk.android.push.CloudPushService). No Aliyun push host is
// reachable here, so registering fails and the device gets no push id.
package com.alibaba.sdk.android.push;

import android.content.Context;

public class CloudPushService {
    public void register(Context context, CommonCallback callback) {
        if (callback != null) callback.onFailed("-1", "Aliyun push service not available");
    }

    /** The push id given at registration; null, since registering never succeeds here. */
    public String getDeviceId() {
        return null;
    }
}
