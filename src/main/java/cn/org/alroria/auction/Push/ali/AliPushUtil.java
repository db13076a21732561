/*
 * The stored id is used first and the service's id second; a service id is saved so that later
 * calls skip the service.
 */
package cn.org.alroria.auction.Push.ali;

import android.content.Context;
import android.text.TextUtils;

import cn.org.alroria.auction.Utils.SpManager;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;

/**
 * The Aliyun push device id that the login and registration requests send: the one saved at
 * registration, else the push service's current one (empty when there is none).
 */
public class AliPushUtil {

    public static String getPushDeviceId(Context context) {
        String deviceId = SpManager.getAliPushDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = PushServiceFactory.getCloudPushService().getDeviceId();
            // An empty service id is not saved, so the next call asks the service again.
            if (!TextUtils.isEmpty(deviceId)) {
                SpManager.setAliPushDeviceId(deviceId);
            }
        }
        // Callers always get a non-null string.
        return deviceId == null ? "" : deviceId;
    }
}
