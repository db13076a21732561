/*
 * Checks and opens the app's notification settings and posts a local notification for a pushed
 * message. notificationActions packs the message into a JSON payload, wraps an intent to
 * OpenClickActivity in a PendingIntent, and posts the result on CHANNEL_ID. One time-derived
 * number serves as both the request code and the notification id.
 */
package cn.org.alroria.auction.Utils;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import cn.org.alroria.auction.Push.OpenClickActivity;
import cn.org.alroria.auction.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Local notifications for pushed messages and the notification settings.
 */
public class NotificationsUtils {
    /**
     * The channel MainActivity creates.
     */
    private static final String CHANNEL_ID = "146795";

    public static boolean isNotificationEnabled() {
        // Reports the app-wide notification switch, not the state of a single channel.
        return NotificationManagerCompat.from(ApplicationUtil.getContext()).areNotificationsEnabled();
    }

    public static void openNotificationSetting(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        activity.startActivity(intent);
    }

    /**
     * Shows the message as a notification; tapping it opens OpenClickActivity with the payload
     * ("n_title", "n_content", "n_extras") it routes on.
     */
    public static void notificationActions(Context context, String title, String message, String extra) {
        String payload;
        try {
            // extra is stored as a JSON string rather than a nested object, so readers must parse
            // n_extras again. A null argument leaves its key out, because JSONObject.put with a
            // null value removes the key.
            payload = new JSONObject().put("n_title", title).put("n_content", message).put("n_extras", extra).toString();
        } catch (JSONException e) {
            // put throws only for a non-finite number, which a string never is, so this branch is
            // not expected. If it did run, the extra would be null.
            payload = null;
        }
        Intent intent = new Intent(context, OpenClickActivity.class).putExtra("JMessageExtra", payload)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Masking to the low 28 bits keeps the value a non-negative int. A fresh code per
        // notification keeps each PendingIntent separate; with a fixed code, FLAG_UPDATE_CURRENT
        // would overwrite the extras of earlier notifications. Two calls within the same
        // millisecond share a code.
        int requestCode = (int) (System.currentTimeMillis() & 0xfffffff);
        // FLAG_IMMUTABLE exists from API 23. Apps targeting Android 12 or later must state one of
        // the mutability flags.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent, flags);
        // On Android 8 and later, a notification posted on a channel that has not been created is
        // not shown.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.icon_app)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The request code doubles as the id, so each message gets its own notification; only a
        // same-millisecond call replaces an earlier one.
        manager.notify(requestCode, builder.build());
    }
}
