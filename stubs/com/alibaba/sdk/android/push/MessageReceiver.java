// Stand-in for Aliyun push (com.alibaba.sdk.android.push.MessageReceiver): the callbacks a push
// delivers. No push host is reachable here; a broadcast with one of the receiver's actions is handed
// on from its extras ("messageId", "title", "content" or "summary", "extraMap"), so the app's
// handling can run.
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.HashMap;
import java.util.Map;

public abstract class MessageReceiver extends BroadcastReceiver {
    public static final String ACTION_NOTIFICATION_OPENED = "com.alibaba.push2.action.NOTIFICATION_OPENED";
    public static final String ACTION_NOTIFICATION_REMOVED = "com.alibaba.push2.action.NOTIFICATION_REMOVED";
    public static final String ACTION_RECEIVE = "com.alibaba.sdk.android.push.RECEIVE";

    @Override
    public void onReceive(Context context, Intent intent) {
        String title = intent.getStringExtra("title");
        if (ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            onNotificationOpened(context, title, intent.getStringExtra("summary"), intent.getStringExtra("extraMap"));
        } else if (ACTION_NOTIFICATION_REMOVED.equals(intent.getAction())) {
            onNotificationRemoved(context, intent.getStringExtra("messageId"));
        } else if (ACTION_RECEIVE.equals(intent.getAction())) {
            if (intent.hasExtra("content")) {
                onMessage(context, new CPushMessage(intent.getStringExtra("messageId"), title, intent.getStringExtra("content")));
                return;
            }
            // This map holds every extra of the intent, title and summary included, each turned to
            // text by String.valueOf, so a null value becomes "null"; Aliyun passes only the
            // push's own extra parameters.
            Map<String, String> extras = new HashMap<>();
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                for (String key : bundle.keySet()) extras.put(key, String.valueOf(bundle.get(key)));
            }
            if (showNotificationNow(context, extras)) {
                onNotification(context, title, intent.getStringExtra("summary"), extras);
            }
        }
    }

    /** Whether a notification that has arrived is shown as usual. */
    public boolean showNotificationNow(Context context, Map<String, String> map) {
        return true;
    }

    protected abstract void onMessage(Context context, CPushMessage message);

    protected abstract void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

    protected abstract void onNotificationOpened(Context context, String title, String summary, String extraMap);

    /**
     * This stub never calls this method or onNotificationReceivedInApp, while Aliyun's SDK calls
     * them itself for some clicks and arrivals.
     */
    protected abstract void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationRemoved(Context context, String messageId);

    protected abstract void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap,
                                                        int openType, String openActivity, String openUrl);
}
