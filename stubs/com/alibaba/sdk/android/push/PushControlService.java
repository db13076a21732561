// Stand-in for Aliyun push (com.alibaba.sdk.android.push.PushControlService): reports the push
// channel's connection. No Aliyun push host is reachable here, so the channel never connects and the
// listener is never called.
package com.alibaba.sdk.android.push;

public class PushControlService {
    public interface ConnectionChangeListener {
        void onConnect();

        void onDisconnect(String errorCode, String errorMessage);
    }

    public void setConnectionChangeListener(ConnectionChangeListener listener) {
    }
}
