/*
 * Receives JPush callbacks and turns them into app actions. Tag, alias, tag-check and
 * mobile-number results go to the TagAliasOperatorHelper singleton before the base implementation.
 * Custom messages are parsed as PushBean and become local notifications or a forced-logout flow.
 * Tapped notifications are parsed the same way and routed to a screen chosen by the type string.
 * The app's current state is read through ActivityUtils' top activity, AppUtils' foreground check
 * and the static lotId and meetid fields of UnderlyingDetailsActivity, which decide whether a
 * message duplicates what the user is already looking at.
 */
package cn.org.alroria.auction.Push;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;
import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.AssetsInvestment.Activity.AssetsConsultDeActivity;
import cn.org.alroria.auction.AssetsInvestment.Activity.AssetsInvestmentDetailsActivity;
import cn.org.alroria.auction.AssetsInvestment.Activity.AssetsZzUnderlyDeActivity;
import cn.org.alroria.auction.Home.Activity.AuctionHallActivity;
import cn.org.alroria.auction.Home.Activity.UnderlyingDetailsActivity;
import cn.org.alroria.auction.Home.Activity.WebUnderlyActivity;
import cn.org.alroria.auction.Home.Activity.WtBidPriceActivity;
import cn.org.alroria.auction.Judicial.Activity.JudicialUnderlyDeActivity;
import cn.org.alroria.auction.MainActivity;
import cn.org.alroria.auction.My.Activity.AgencyInformationActivity;
import cn.org.alroria.auction.My.Activity.InformationActivity;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.My.Activity.MailActivity;
import cn.org.alroria.auction.My.Activity.SoftwareFeeActivity;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.NotificationsUtils;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Vehicles.bean.EventFlag;
import cn.org.alroria.auction.Vehicles.bean.EventMainFlag;
import cn.org.alroria.auction.widget.PushLoginOutDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;

import org.greenrobot.eventbus.EventBus;

public class MyJPushMessageReceiver extends JPushMessageReceiver {
    private static final String TAG = "MyJPushMessageReceiver";

    /**
     * Each operator-result override uses the same order: the helper sees the result first, then
     * super receives the same message.
     */
    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onAliasOperatorResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onCheckTagOperatorResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        String log = "[onCommandResult] " + cmdMessage;
    }

    @Override
    public void onConnected(Context context, boolean b) {
        String log = "[onConnected] " + b;
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        String log = "[onMessage] " + customMessage;
        // extra is the JSON payload of the custom message; an empty payload or a null bean from
        // the parse ends handling with no notification.
        String extra = customMessage.extra;
        if (!TextUtils.isEmpty(extra)) {
            PushBean pushBean = JsonUtil.parseJsonToBean(extra, PushBean.class);
            // Only types "62", "65" and "60" act; any other type, including null, falls through
            // every branch with no effect.
            if (pushBean != null) {
                // Type "62" posts a notification in the background; in the foreground it does the
                // same unless the suppression check below returns early.
                if ("62".equals(pushBean.getType())) {
                    if (AppUtils.isAppForeground()) {
                        // getTopActivity is read again for each test, so the checks use the top
                        // activity at the moment of each call.
                        if (ActivityUtils.getTopActivity() instanceof UnderlyingDetailsActivity || ActivityUtils.getTopActivity() instanceof WtBidPriceActivity) {
                            // The static UnderlyingDetailsActivity.lotId is compared even when
                            // WtBidPriceActivity is on top; TextUtils.equals treats two nulls as
                            // equal, so a push with no lotId is also dropped when the static field
                            // is null.
                            if (TextUtils.equals(pushBean.getLotId(), UnderlyingDetailsActivity.lotId)) {
                                return;
                            }
                        }
                        NotificationsUtils.notificationActions(context, customMessage.title,
                                customMessage.message, extra);
                    } else {
                        NotificationsUtils.notificationActions(context, customMessage.title,
                                customMessage.message, extra);
                    }
                } else if ("65".equals(pushBean.getType())) {
                    // The logged-out flag is stored before any UI work, so later login checks see
                    // false whichever branch runs.
                    SpManager.setIsLogin(false);
                    if (AppUtils.isAppForeground()) {
                        // runOnUiThread runs the dialog code on the top activity's UI thread,
                        // directly if already there and otherwise posted to it.
                        ActivityUtils.getTopActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showLoginOutDialog();
                            }
                        });

                        // On any of the three lot detail screens EventFlag(6, "") is posted as
                        // well, the same event the dialog's cancel button sends; it is posted at
                        // once, without waiting for the user's choice.
                        if (ActivityUtils.getTopActivity() instanceof UnderlyingDetailsActivity
                                || ActivityUtils.getTopActivity() instanceof AssetsZzUnderlyDeActivity
                                || ActivityUtils.getTopActivity() instanceof JudicialUnderlyDeActivity) {
                            EventBus.getDefault().post(new EventFlag(6, ""));
                        }
                    } else {
                        // In the background no dialog appears; a notification carries the message
                        // instead, with the logged-out flag already saved.
                        NotificationsUtils.notificationActions(context, customMessage.title,
                                customMessage.message, extra);
                    }
                } else if ("60".equals(pushBean.getType())) {
                    // Only platform "3" gets the duplicate check against the open meeting; every
                    // other platform, including null, always notifies.
                    if ("3".equals(pushBean.getPlatform())) {
                        if (AppUtils.isAppForeground()) {
                            if (ActivityUtils.getTopActivity() instanceof UnderlyingDetailsActivity || ActivityUtils.getTopActivity() instanceof WtBidPriceActivity) {
                                // Here the meetid field of UnderlyingDetailsActivity is compared
                                // with the pushed meetId, with the same null-equals-null rule as
                                // for lots.
                                if (TextUtils.equals(pushBean.getMeetId(), UnderlyingDetailsActivity.meetid)) {
                                    return;
                                }
                            }
                            NotificationsUtils.notificationActions(context, customMessage.title,
                                    customMessage.message, extra);
                        } else {
                            NotificationsUtils.notificationActions(context, customMessage.title,
                                    customMessage.message, extra);
                        }
                    } else {
                        NotificationsUtils.notificationActions(context, customMessage.title,
                                customMessage.message, extra);
                    }
                }
            }
        }
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            return;
        }
        if (nActionExtra.equals("my_extra1")) {
        } else if (nActionExtra.equals("my_extra2")) {
        } else if (nActionExtra.equals("my_extra3")) {
        } else {
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        String log = "[onNotifyMessageArrived] " + notificationMessage;
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        String log = "[onNotifyMessageDismiss] " + notificationMessage;
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        String log = "[onNotifyMessageOpened] " + notificationMessage;
        // notificationExtras holds the JSON attached to the tapped notification; an empty string,
        // a null bean or an empty type opens nothing.
        String notificationExtras = notificationMessage.notificationExtras;
        if (!TextUtils.isEmpty(notificationExtras)) {
            PushBean pushBean = JsonUtil.parseJsonToBean(notificationExtras, PushBean.class);
            if (pushBean != null && !TextUtils.isEmpty(pushBean.getType())) {
                // Ids handed to Integer.valueOf must be decimal integer strings; anything else
                // throws NumberFormatException before the activity starts.
                switch (pushBean.getType()) {
                    case "44":
                    case "45":
                        // The stored user type picks the screen: 0 gives InformationActivity, 1
                        // gives AgencyInformationActivity, any other value opens nothing.
                        if (SpManager.getUserType() == 0) {
                            context.startActivity(new Intent(context, InformationActivity.class)
                                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        } else if (SpManager.getUserType() == 1) {
                            context.startActivity(new Intent(context, AgencyInformationActivity.class)
                                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        }
                        break;
                    case "3":
                    case "35":
                    case "58":
                    case "101":
                        // A meetId is required. If a lotId is present too, that lot's detail
                        // screen opens with meetid as a String extra; otherwise the meeting's hall
                        // opens, e.g. meetId "12" with an empty lotId gives AuctionHallActivity
                        // with id 12.
                        if (!TextUtils.isEmpty(pushBean.getMeetId())) {
                            if (TextUtils.isEmpty(pushBean.getLotId())) {
                                context.startActivity(new Intent(context, AuctionHallActivity.class)
                                        .putExtra("id", Integer.valueOf(pushBean.getMeetId()))
                                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            } else {
                                context.startActivity(new Intent(context, UnderlyingDetailsActivity.class)
                                        .putExtra("id", Integer.valueOf(pushBean.getLotId()))
                                        .putExtra("meetid", pushBean.getMeetId())
                                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            }
                        }
                        break;
                    case "4":
                    case "5":
                    case "6":
                        if (!TextUtils.isEmpty(pushBean.getLotId())) {
                            // Platform "1" selects the judicial lot screen; any other value, null
                            // included, selects AssetsZzUnderlyDeActivity.
                            if ("1".equals(pushBean.getPlatform())) {
                                context.startActivity(new Intent(context, JudicialUnderlyDeActivity.class)
                                        .putExtra("id", Integer.valueOf(pushBean.getLotId()))
                                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            } else {
                                context.startActivity(new Intent(context, AssetsZzUnderlyDeActivity.class)
                                        .putExtra("id", Integer.valueOf(pushBean.getLotId()))
                                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            }
                        }
                        break;
                    case "33":
                    case "34":
                    case "103":
                    case "123":
                        // These types always open the meeting's hall, even when the push also
                        // carries a lotId.
                        if (!TextUtils.isEmpty(pushBean.getMeetId())) {
                            context.startActivity(new Intent(context, AuctionHallActivity.class)
                                    .putExtra("id", Integer.valueOf(pushBean.getMeetId()))
                                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        }
                        break;
                    case "13":
                    case "14":
                    case "20":
                    case "116":
                        // The mail screen needs no id from the payload.
                        context.startActivity(new Intent(context, MailActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        break;
                    case "21":
                        context.startActivity(new Intent(context, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        // EventMainFlag(1) is posted 500 ms after MainActivity is asked to start
                        // rather than alongside the start request; the Handler is bound to the
                        // calling thread's looper.
                        new Handler(Looper.myLooper()).postDelayed(() -> {
                            EventBus.getDefault().post(new EventMainFlag(1));
                        }, 500L);
                        break;
                    case "30":
                        context.startActivity(new Intent(context, SoftwareFeeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        break;
                    case "102":
                        // Unlike types "4"–"6", there is no platform check; the lot always opens
                        // in AssetsZzUnderlyDeActivity.
                        if (!TextUtils.isEmpty(pushBean.getLotId())) {
                            context.startActivity(new Intent(context, AssetsZzUnderlyDeActivity.class)
                                    .putExtra("id", Integer.valueOf(pushBean.getLotId()))
                                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        }
                        break;
                    case "104":
                        if (!TextUtils.isEmpty(pushBean.getInvestId())) {
                            context.startActivity(new Intent(context, AssetsInvestmentDetailsActivity.class)
                                    .putExtra("id", Integer.valueOf(pushBean.getInvestId()))
                                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        }
                        break;
                    case "105":
                        if (!TextUtils.isEmpty(pushBean.getFinanceNewsId())) {
                            // Types "105" and "107" share AssetsConsultDeActivity and differ by
                            // the type extra "jr" or "pc"; the id goes in as a String, not an
                            // Integer.
                            context.startActivity(new Intent(context, AssetsConsultDeActivity.class)
                                    .putExtra("type", "jr")
                                    .putExtra("id", pushBean.getFinanceNewsId())
                                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        }
                        break;
                    case "106":
                        if (!TextUtils.isEmpty(pushBean.getTopicId())) {
                            // The page URL is ApiS.baseUrl plus a fixed path, with topicId
                            // appended as given, e.g. topicId "9" ends the URL with "?topicId=9".
                            String url = ApiS.baseUrl + "/pages/activity/m_activity_detail.html?topicId="
                                    + pushBean.getTopicId();
                            context.startActivity(new Intent(context, WebUnderlyActivity.class)
                                    .putExtra("url", url)
                                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        }
                        break;
                    case "107":
                        if (!TextUtils.isEmpty(pushBean.getBankruptNewsId())) {
                            context.startActivity(new Intent(context, AssetsConsultDeActivity.class)
                                    .putExtra("type", "pc")
                                    .putExtra("id", pushBean.getBankruptNewsId())
                                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        }
                        break;

                    // Any type not listed, including "60", "62" and "65" which only onMessage
                    // handles, opens MainActivity.
                    default:
                        context.startActivity(new Intent(context, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        break;

                }

            }
        }
    }

    @Override
    public void onRegister(Context context, String s) {
        String log = "[onRegister] " + s;
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onTagOperatorResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }

    /**
     * 被极光踢掉提示
     */
    private void showLoginOutDialog() {
        // Nothing is shown when no activity is on top; the dialog is attached to the activity on
        // top at the time of the call.
        if (ActivityUtils.getTopActivity() != null) {
            new PushLoginOutDialog(ActivityUtils.getTopActivity()).builder()
                    .setTitle("重要提示")
                    .setMsg("您的账号在其他设备登录，当前设备已下线，请检查账号后重新登录！")
                    .setSubMsg("备注：为避免出现其他问题，设备不允许多端口登录")
                    .setConfirmText("重新登录")
                    .setConfirmClickListener(v -> {
                        // The top activity is looked up again when confirm is tapped, so
                        // LoginActivity is started from whatever is on top then, which may differ
                        // from the dialog's owner.
                        ActivityUtils.getTopActivity().startActivity(new Intent(ActivityUtils.getTopActivity(), LoginActivity.class));
                    })
                    .setCancelClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //被踢事件
                            EventBus.getDefault().post(new EventFlag(6, ""));
                        }
                    })
                    .show();
        }
    }
}
