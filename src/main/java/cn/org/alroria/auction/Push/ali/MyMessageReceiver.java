/*
 * Receives callbacks from the com.alibaba push SDK's MessageReceiver. It decides when a
 * notification arrives whether to let it through, and when a notification is opened it routes the
 * user to a screen chosen by the payload's type code. Both stages parse a JSON payload into
 * PushBean: showNotificationNow reads it from the map's "ext" entry, and onNotificationOpened
 * reads it from its last string argument. The two stages share state through SpManager (login
 * flag, user type), the static UnderlyingDetailsActivity.lotId and meetid fields, and EventBus
 * events. Type "65" is handled at both stages: on arrival it clears the login flag and may show
 * the logout dialog, and on opening it relaunches the app's entry activity. The other callbacks
 * only log.
 */
package cn.org.alroria.auction.Push.ali;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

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
import cn.org.alroria.auction.Push.PushBean;
import cn.org.alroria.auction.SpActivity;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Vehicles.bean.EventFlag;
import cn.org.alroria.auction.Vehicles.bean.EventMainFlag;
import cn.org.alroria.auction.widget.PushLoginOutDialog;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 推送消息与通知的接收处理
 */
public class MyMessageReceiver extends MessageReceiver {
    // 消息接收部分的LOG_TAG
    private static final String TAG = "MyMessageReceiver";



    @Override
    protected void onMessage(Context context, CPushMessage cPushMessage) {
        // Payload-only messages are logged and nothing else happens, so no screen is opened and no
        // state changes for them.
        LogUtils.e(TAG, "[onMessage] " + cPushMessage.toString());
    }

    /**
     * 推送通知的回调方法
     */
    @Override
    protected void onNotification(Context context, String s, String s1, Map<String, String> map) {
        // 通知的回调方法
        LogUtils.e(TAG, "[onNotification] " + s, s1, GsonUtils.toJson(map));

    }

    /**
     * 通知被点击时的回调方法
     */
    @Override
    protected void onNotificationClickedWithNoAction(Context context, String s, String s1, String s2) {
        // Only logged; routing happens solely in onNotificationOpened, which receives the extra
        // JSON that this callback does not act on.
        LogUtils.e(TAG, "[onNotificationClickedWithNoAction] " + s, s1, s2);
    }


    /**
     * 通知已打开集成处理（可选）：
     */
    @Override   
    protected void onNotificationOpened(Context context, String s, String s1, String s2) {

        // s2 carries the extra JSON for the notification. When s2 is empty, cannot be parsed, or
        // has no type, the method returns without opening anything; a type with no matching case
        // falls to the default branch and opens MainActivity.
        LogUtils.e(TAG, "[onNotificationOpened] " + s, s1, s2);
        if (!TextUtils.isEmpty(s2)){
            PushBean bean = JsonUtil.parseJsonToBean(s2,PushBean.class);
            if (bean != null && !TextUtils.isEmpty(bean.getType())){
                switch (bean.getType()) {
                    case "3":///中拍标的
                    case "35":///司法会议即将开始
                    case "58":///中拍/司委托成功
                    case "54":///创建保证金订单
                    case "101":///司竞价上一位
                        // These types need meetId. With lotId as well, the lot detail screen
                        // opens; without lotId, the meeting hall opens keyed by meetId alone. When
                        // meetId is empty nothing opens, even if lotId is present.
                        if (!TextUtils.isEmpty(bean.getMeetId())) {
                            if (!TextUtils.isEmpty(bean.getLotId())) {//标的详情
                                // FLAG_ACTIVITY_NEW_TASK is required because the context here is
                                // not an Activity. setFlags replaces any earlier flags rather than
                                // adding to them. Integer.valueOf needs lotId to be a decimal
                                // string, otherwise it throws NumberFormatException.
                                context.startActivity(new Intent(context, UnderlyingDetailsActivity.class)
                                        .putExtra("id", Integer.valueOf(bean.getLotId()))
                                        .putExtra("meetid", bean.getMeetId())
                                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            } else {//拍卖会
                                context.startActivity(new Intent(context, AuctionHallActivity.class).putExtra("id",
                                        Integer.valueOf(bean.getMeetId())).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            }
                        }
                        break;
                    case "4":
                    case "5":///司法标的
                    case "6":
                        if (!TextUtils.isEmpty(bean.getLotId())) {
                            // Only the exact string "1" selects the judicial screen. Any other
                            // value, including a null platform or "2", opens the assets detail
                            // screen.
                            if ("1".equals(bean.getPlatform())) {//1:司法，其他:资招
                                context.startActivity(new Intent(context,JudicialUnderlyDeActivity.class).putExtra("id",Integer.valueOf(bean.getLotId())).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            } else {
                                context.startActivity(new Intent(context, AssetsZzUnderlyDeActivity.class).putExtra("id",Integer.valueOf(bean.getLotId())).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            }
                        }
                        break;
                    case "60":///--- 关注已成功
                        if (!TextUtils.isEmpty(bean.getLotId())) {
                            // Unlike the case above, "2" is checked explicitly. Any third value
                            // falls back to routing by meetId, so a push with platform "3", lotId
                            // "7" and meetId "40" opens UnderlyingDetailsActivity with id 7 and
                            // meetid "40".
                            if ("1".equals(bean.getPlatform())) {//1:司法，2:资招
                                context.startActivity(new Intent(context,JudicialUnderlyDeActivity.class).putExtra("id",Integer.valueOf(bean.getLotId())).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            } else if ("2".equals(bean.getPlatform())) {
                                context.startActivity(new Intent(context, AssetsZzUnderlyDeActivity.class).putExtra("id",Integer.valueOf(bean.getLotId())).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            } else {
                                // On this fallback path lotId has already been checked as
                                // non-empty, so the outcome depends only on whether meetId is
                                // present.
                                if (!TextUtils.isEmpty(bean.getMeetId())) {
                                    if (!TextUtils.isEmpty(bean.getLotId())) {//标的详情
                                        context.startActivity(new Intent(context, UnderlyingDetailsActivity.class)
                                                .putExtra("id", Integer.valueOf(bean.getLotId()))
                                                .putExtra("meetid", bean.getMeetId())
                                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                    } else {//拍卖会
                                        context.startActivity(new Intent(context, AuctionHallActivity.class).putExtra("id",
                                                Integer.valueOf(bean.getMeetId())).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                    }
                                }
                            }
                        }
                        break;
                    case "62"://加价中
                        // Both ids are required here. There is no fallback to the meeting hall
                        // when lotId is missing.
                        if (!TextUtils.isEmpty(bean.getMeetId()) && !TextUtils.isEmpty(bean.getLotId())) {
                            context.startActivity(new Intent(context, UnderlyingDetailsActivity.class)
                                    .putExtra("id", Integer.valueOf(bean.getLotId()))
                                    .putExtra("meetid", bean.getMeetId())
                                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        }
                        break;
                    case "44"://账户审核成功
                    case "45":
                        // SpManager.getUserType is read once per comparison. Only values 0 and 1
                        // open a screen; any other value opens nothing.
                        if (SpManager.getUserType() == 0){//个人用户
                            context.startActivity(new Intent(context,InformationActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        }else if (SpManager.getUserType() == 1) {//企业用户
                            context.startActivity(new Intent(context, AgencyInformationActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        }
                        break;

                    case "13"://补登成功
                    case "14"://出价成功
                    case "20"://委托成功
                    case "116"://保证金订单退款成功
                        // These types carry no ids; the same list screen opens regardless of the
                        // payload's other fields.
                        context.startActivity(new Intent(context, MailActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        break;
                    case "21"://发货啦
                        // The app is brought to the front first, and the tab change is requested
                        // through an event afterwards.
                        context.startActivity(new Intent(context,MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));///返回到app
                        // EventBus delivers a plain post only to subscribers registered at the
                        // moment of posting, so the 500 ms delay gives the just-started
                        // MainActivity time to be created before EventMainFlag(1) is sent. The
                        // Handler is bound to the current thread's Looper.
                        new Handler(Looper.myLooper()).postDelayed(() -> EventBus.getDefault().post(new EventMainFlag(1)), 500);
                        break;
                    case "30"://drawMoney
                        context.startActivity(new Intent(context, SoftwareFeeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        break;
                    case "106"://活动强提醒
                        if (!TextUtils.isEmpty(bean.getTopicId())) {
                            // topicId is appended as-is, without URL encoding. For example,
                            // topicId "12" produces ApiS.baseUrl followed by
                            // "/pages/activity/m_activity_detail.html?topicId=12".
                            String url = ApiS.baseUrl + "/pages/activity/m_activity_detail.html?topicId=" + bean.getTopicId();
                            context.startActivity(new Intent(context, WebUnderlyActivity.class).putExtra("url", url).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        }
                        break;
                    case "33"://投标开始通知
                    case "34":///发布强提醒
                    case "103":///司法预展提醒
                        // Needs only meetId; lotId is ignored even when present.
                        if (!TextUtils.isEmpty(bean.getMeetId())) {
                            context.startActivity(new Intent(context, AuctionHallActivity.class)
                                    .putExtra("id", Integer.valueOf(bean.getMeetId()))
                                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        }
                        break;
                    case "123"://中拍会议预展提醒
                        // Behaves the same as the group above but is kept as its own case.
                        if (!TextUtils.isEmpty(bean.getMeetId())) {
                            context.startActivity(new Intent(context, AuctionHallActivity.class)
                                    .putExtra("id", Integer.valueOf(bean.getMeetId()))
                                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

                        }
                        break;
                    case "65"://多端登录
                        // ACTION_MAIN with CATEGORY_LAUNCHER starts SpActivity as a fresh app
                        // launch. The login flag was already cleared in showNotificationNow when
                        // this type arrived.
                        context.startActivity(new Intent(context, SpActivity.class)
                                .addCategory(Intent.CATEGORY_LAUNCHER)
                                .setAction(Intent.ACTION_MAIN)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));///冷启动
                        break;
                    case "102"://资招竞价下一位

                        // Always opens the assets detail screen; platform is not consulted for
                        // this type.
                        if (!TextUtils.isEmpty(bean.getLotId())) {
                            context.startActivity(new Intent(context,AssetsZzUnderlyDeActivity.class).putExtra("id",Integer.valueOf(bean.getLotId())).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        }
                        break;
                    case "104"://投资详情页
                        // investId is converted to an int extra, so it must be numeric.
                        if (!TextUtils.isEmpty(bean.getInvestId())) {
                            context.startActivity(new Intent(context, AssetsInvestmentDetailsActivity.class)
                                    .putExtra("id", Integer.valueOf(bean.getInvestId()))
                                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        }
                        break;
                    case "105":///金融新闻详情页
                        // The news id is passed as a String, unlike the lot and meeting ids. The
                        // "type" extra ("jr" here, "pc" below) is what tells the shared
                        // AssetsConsultDeActivity which kind of article to load.
                        if (!TextUtils.isEmpty(bean.getFinanceNewsId())) {
                            context.startActivity(new Intent(context, AssetsConsultDeActivity.class)
                                    .putExtra("type", "jr")
                                    .putExtra("id", bean.getFinanceNewsId())
                                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        }
                        break;
                    case "107"://破产文件详情页
                        if (!TextUtils.isEmpty(bean.getBankruptNewsId())) {
                            context.startActivity(new Intent(context, AssetsConsultDeActivity.class)
                                    .putExtra("type", "pc")
                                    .putExtra("id", bean.getBankruptNewsId())
                                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        }
                        break;
                    default://长尾的push 消息 或者 无效的跳转push消息
                        // Catches every type code not listed above, as well as a type that is
                        // non-empty but unknown.
                        context.startActivity(new Intent(context,MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        break;
                }
            }
        }

    }

    /**
     * 通知被删除时的回调方法
     */
    @Override
    protected void onNotificationRemoved(Context context, String s) {
        // Only logged; removal changes no state.
        LogUtils.e(TAG, "[onNotificationRemoved] " + s);
    }

    /**
     * 通知接收到集成处理（可选）：
     */
    @Override
    protected void onNotificationReceivedInApp(Context context, String s, String s1, Map<String, String> map, int i, String s2, String s3) {
        // Only logged; this callback does not take part in the suppression logic of
        // showNotificationNow.
        LogUtils.e(TAG, "[onNotificationReceivedInApp] " + s, s1, s2, s3, GsonUtils.toJson(map));
    }

    /**
     * 通过此方法可以设定每一次收到推送通知到时候是否需要重新设置样式，可以触发系统铃声、自定义提示音控制等等。
     * 如果返回为true或者未实现该方法，SDK会以默认或者推送通知中的设置来管理自己的行为（内容、样式等）
     * 如果返回为false，SDK直接处理接下来的通知显示及业务回调等，用户无需再处理任何事
     */
    @Override
    public boolean showNotificationNow(Context context, Map<String, String> map) {
        // The payload is read from the map's "ext" entry. The method returns false in exactly
        // three situations, described below, and true otherwise.
        LogUtils.e(TAG, "[showNotificationNow] " + GsonUtils.toJson(map));
        if (map != null) {
            String pushJson = map.get("ext");
            if (!TextUtils.isEmpty(pushJson)) {
                PushBean pushBean = JsonUtil.parseJsonToBean(pushJson, PushBean.class);
                if (pushBean != null) {
                    // Returns false only when all of these hold: the app is in the foreground, the
                    // top activity is either of the two bidding screens, and the push's lotId
                    // equals the static UnderlyingDetailsActivity.lotId. That static field is
                    // compared even when WtBidPriceActivity is on top. TextUtils.equals also
                    // treats two nulls as equal. Example: a push lotId "88" against a static lotId
                    // "88" gives false; against "89" it gives true.
                    if ("62".equals(pushBean.getType())) {///加价中
                        //处于详情页 -- 不显示通知
                        if (AppUtils.isAppForeground() && (ActivityUtils.getTopActivity() instanceof UnderlyingDetailsActivity || ActivityUtils.getTopActivity() instanceof WtBidPriceActivity)) {
                            if (TextUtils.equals(pushBean.getLotId(), UnderlyingDetailsActivity.lotId)) {
                                return false;
                            }
                        }
                    } else if ("65".equals(pushBean.getType())) {///多端登录 -- 退出登录
                        // The login flag is cleared for every type "65" arrival, whether the app
                        // is in the foreground or the background.
                        SpManager.setIsLogin(false);
                        if (AppUtils.isAppForeground()) {
                            // The dialog is built from inside a runnable run on the top activity's
                            // UI thread, because views must be created on that thread.
                            ActivityUtils.getTopActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showLoginOutDialog();
                                }
                            });
                            // The detail screens are also sent EventFlag(6, ""), the same event
                            // the dialog's cancel button posts, so they receive it immediately and
                            // not only on cancel.
                            if (ActivityUtils.getTopActivity() instanceof UnderlyingDetailsActivity
                            || ActivityUtils.getTopActivity() instanceof AssetsZzUnderlyDeActivity
                            || ActivityUtils.getTopActivity() instanceof JudicialUnderlyDeActivity) {
                                EventBus.getDefault().post(new EventFlag(6, ""));
                            }
                            // The method returns false only when the app is in the foreground. In
                            // the background it falls through and returns true.
                            return false;
                        }
                    } else if ("60".equals(pushBean.getType())) {///关注成功
                        // Only platform "3" is checked. It matches on meetId against the static
                        // UnderlyingDetailsActivity.meetid, whereas type "62" matches on lotId.
                        if ("3".equals(pushBean.getPlatform())){///中拍
                            //处于详情页 -- 不显示通知
                            if (AppUtils.isAppForeground() && (ActivityUtils.getTopActivity() instanceof UnderlyingDetailsActivity || ActivityUtils.getTopActivity() instanceof WtBidPriceActivity)) {
                                if (TextUtils.equals(pushBean.getMeetId(), UnderlyingDetailsActivity.meetid)) {
                                    return false;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached for a null map, a missing or empty "ext", an unparsable payload, and every type
        // or condition not matched above.
        return true;
    }

    /**
     * 显示登出loginDialog
     */
    private void showLoginOutDialog() {
        // ActivityUtils.getTopActivity() is read again here because the top activity may have changed since the runnable
        // was posted.
        if (ActivityUtils.getTopActivity() != null) {
            // The dialog is anchored to the current top activity. The confirm handler reads the
            // top activity again at click time and starts LoginActivity from it; no NEW_TASK flag
            // is set because the context there is an Activity.
            new PushLoginOutDialog(ActivityUtils.getTopActivity()).builder()
                    .setTitle("重要提示")
                    .setMsg("您的账号在其他设备登录，当前设备已下线，请检查账号后重新登录！")
                    .setSubMsg("备注：为避免出现其他问题，设备不允许多端口登录")
                    .setConfirmText("重新登录")
                    .setConfirmClickListener(v -> ActivityUtils.getTopActivity().startActivity(new Intent(ActivityUtils.getTopActivity(), LoginActivity.class)))
                    .setCancelClickListener(new View.OnClickListener() {
                        // Cancelling leaves the user logged out and only posts EventFlag(6, ""),
                        // the same event posted for the detail screens when the push arrives.
                        @Override
                        public void onClick(View v) {
                            EventBus.getDefault().post(new EventFlag(6, ""));
                        }
                    }).show();
        }
    }

}
