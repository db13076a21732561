/*
 * Receives the launch intent from a tapped push notification, reads its JSON payload, opens the
 * screen that the payload's type code selects, and then closes itself. onCreate starts
 * MainActivity first when AppStatusManager reports -1, then calls handleOpenClick. handleOpenClick
 * takes the JSON from the intent's data URI or from the JMessageExtra extra and passes its
 * n_extras string to jumpActivity. jumpActivity parses that string into a PushBean and switches on
 * its type to choose the target activity and its extras. The remaining lifecycle methods only wrap
 * their super calls with page and launch tracing.
 */
package cn.org.alroria.auction.Push;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.AssetsInvestment.Activity.AssetsConsultDeActivity;
import cn.org.alroria.auction.AssetsInvestment.Activity.AssetsInvestmentDetailsActivity;
import cn.org.alroria.auction.AssetsInvestment.Activity.AssetsZzUnderlyDeActivity;
import cn.org.alroria.auction.Home.Activity.AuctionHallActivity;
import cn.org.alroria.auction.Home.Activity.UnderlyingDetailsActivity;
import cn.org.alroria.auction.Home.Activity.WebUnderlyActivity;
import cn.org.alroria.auction.Judicial.Activity.JudicialUnderlyDeActivity;
import cn.org.alroria.auction.MainActivity;
import cn.org.alroria.auction.My.Activity.AgencyInformationActivity;
import cn.org.alroria.auction.My.Activity.InformationActivity;
import cn.org.alroria.auction.My.Activity.MailActivity;
import cn.org.alroria.auction.My.Activity.SoftwareFeeActivity;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.AppStatusManager;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.StatusBarUtil;
import cn.org.alroria.auction.Vehicles.bean.EventMainFlag;

import com.blankj.utilcode.util.LogUtils;
import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class OpenClickActivity extends AppCompatActivity {
    private static final String KEY_MSGID = "msg_id";
    private static final String KEY_WHICH_PUSH_SDK = "rom_type";
    private static final String KEY_TITLE = "n_title";
    private static final String KEY_CONTENT = "n_content";
    /**
     * The value under n_extras is itself a JSON string, and jumpActivity parses it into a
     * PushBean.
     */
    private static final String KEY_EXTRAS = "n_extras";
    private static final String TAG = "OpenClickActivity";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sp_layout);
        StatusBarUtil.setLightMode(this, true);
        StatusBarUtil.setTranslucent(this, 0);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // MainActivity is requested before handleOpenClick runs, so any target screen is started
        // after it. The status is set to 1 first, so this launch is not repeated while the status
        // stays 1.
        if (AppStatusManager.getInstance().getAppStatus() == -1) {
            AppStatusManager.getInstance().setAppStatus(1);
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }
        // The navigation runs in onCreate after setContentView, so sp_layout is what shows until
        // finish is called.
        handleOpenClick();
        PageManger.onTracePageEnd(this, "onCreate", true);

    }

    /**
     * A URI on the intent wins over the JMessageExtra extra, which is read only when the URI is
     * null or empty. If both are empty, the method returns before jumpActivity, so finish is not
     * reached through this path.
     */
    private void handleOpenClick() {
        try {
            String data;
            if (getIntent().getData() != null) {
                data = getIntent().getData().toString();
            } else {
                data = null;
            }
            if (TextUtils.isEmpty(data) && getIntent().getExtras() != null) {
                data = getIntent().getExtras().getString("JMessageExtra");
            }
            String msg = "msg content is " + data;
            if (TextUtils.isEmpty(data)) {
                return;
            }
            // A payload that is not a JSON object throws JSONException, and the catch block sends
            // the user to MainActivity instead. A missing n_extras key gives optString's empty
            // string, which jumpActivity treats as having nothing to route.
            JSONObject json = new JSONObject(data);
            json.optString(KEY_MSGID);
            json.optInt(KEY_WHICH_PUSH_SDK);
            json.optString(KEY_TITLE);
            json.optString(KEY_CONTENT);
            jumpActivity(json.optString(KEY_EXTRAS));
        } catch (JSONException e) {
            startActivity(new Intent(this, MainActivity.class));
        }
    }

    /**
     * 获取推送服务商简称
     */
    private String getPushSDKName(byte which) {
        String pushSDKName;
        switch (which) {
            case 1:
                pushSDKName = "xiaomi";
                break;
            case 2:
                pushSDKName = "huawei";
                break;
            case 3:
                pushSDKName = "meizu";
                break;
            case 4:
                pushSDKName = "oppo";
                break;
            case 5:
                pushSDKName = "vivo";
                break;
            case 6:
                pushSDKName = "asus";
                break;
            case 8:
                pushSDKName = "fcm";
                break;
            case 16:
                pushSDKName = "nio";
                break;
            default:
                pushSDKName = "jpush";
        }
        return pushSDKName;
    }


    private void jumpActivity(final String extra) {
        LogUtils.i(TAG, extra);
        // An empty extra skips the switch entirely and goes straight to finish, so no screen is
        // opened.
        if (!TextUtils.isEmpty(extra)) {
            PushBean bean = JsonUtil.parseJsonToBean(extra, PushBean.class);
            // The null and empty check has to come before the switch, because a switch on a null
            // String throws NullPointerException.
            if (bean == null || TextUtils.isEmpty(bean.getType())) {
                finish();
                return;
            }
            switch (bean.getType()) {
                case "44"://认证信息
                case "45"://认证信息
                    // Only user types 0 and 1 open a screen here. Any other value opens nothing,
                    // but the activity still finishes.
                    if (SpManager.getUserType() == 0) {
                        startActivity(new Intent(this, InformationActivity.class));
                    } else if (SpManager.getUserType() == 1) {
                        startActivity(new Intent(this, AgencyInformationActivity.class));
                    }
                    break;
                case "3":
                case "35":
                case "58":
                case "101":
                    // The ids must be decimal text, because Integer.valueOf throws
                    // NumberFormatException otherwise. Example:
                    // {"type":"3","meetId":"12","lotId":"7"} opens UnderlyingDetailsActivity with
                    // id 7 as an Integer and meetid "12" as a String. With lotId empty, the same
                    // payload opens AuctionHallActivity with id 12.
                    if (!TextUtils.isEmpty(bean.getMeetId())) {
                        if (!TextUtils.isEmpty(bean.getLotId())) {
                            startActivity(new Intent(this, UnderlyingDetailsActivity.class).putExtra("id", Integer.valueOf(bean.getLotId())).putExtra("meetid", bean.getMeetId()));
                        } else {
                            startActivity(new Intent(this, AuctionHallActivity.class).putExtra("id", Integer.valueOf(bean.getMeetId())));
                        }
                    }
                    break;
                case "4":
                case "5":
                case "6":
                    if (!TextUtils.isEmpty(bean.getLotId())) {
                        // Only the exact string "1" selects the judicial screen. An empty or any
                        // other platform value goes to AssetsZzUnderlyDeActivity.
                        if ("1".equals(bean.getPlatform())) {
                            startActivity(new Intent(this, JudicialUnderlyDeActivity.class).putExtra("id", Integer.valueOf(bean.getLotId())));
                        } else {
                            startActivity(new Intent(this, AssetsZzUnderlyDeActivity.class).putExtra("id", Integer.valueOf(bean.getLotId())));
                        }
                    }
                    break;
                case "33":
                case "34":
                case "103":
                case "123":
                    if (!TextUtils.isEmpty(bean.getMeetId())) {
                        startActivity(new Intent(this, AuctionHallActivity.class).putExtra("id", Integer.valueOf(bean.getMeetId())));
                    }
                    break;
                case "13"://站内信详情
                case "14"://站内信详情
                case "20"://站内信详情
                case "116"://站内信详情
                    startActivity(new Intent(this, MailActivity.class));
                    break;
                case "21":
                    startActivity(new Intent(this, MainActivity.class));
                    // The handler uses the current looper, which is the main looper because this
                    // runs from onCreate. The 500 ms delay posts EventMainFlag(1) after
                    // MainActivity has been requested. A plain EventBus post reaches only
                    // subscribers that are registered at that moment.
                    new Handler(Looper.myLooper()).postDelayed(() -> {
                        EventBus.getDefault().post(new EventMainFlag(1));
                    }, 500);
                    break;
                case "30"://软件收费提醒
                    startActivity(new Intent(this, SoftwareFeeActivity.class));
                    break;
                case "102":
                    if (!TextUtils.isEmpty(bean.getLotId())) {
                        startActivity(new Intent(this, AssetsZzUnderlyDeActivity.class).putExtra("id", Integer.valueOf(bean.getLotId())));
                    }
                    break;
                case "104":
                    if (!TextUtils.isEmpty(bean.getInvestId())) {
                        startActivity(new Intent(this, AssetsInvestmentDetailsActivity.class).putExtra("id", Integer.valueOf(bean.getInvestId())));
                    }
                    break;
                case "105"://资讯->版块新闻（金融）
                    if (!TextUtils.isEmpty(bean.getFinanceNewsId())) {
                        // Unlike the lot and meeting cases, the id here is passed as a String
                        // extra alongside "jr", so the receiver must read it as a String.
                        startActivity(new Intent(this, AssetsConsultDeActivity.class).putExtra("type", "jr").putExtra("id", bean.getFinanceNewsId()));
                    }
                    break;
                case "106"://专题
                    if (!TextUtils.isEmpty(bean.getTopicId())) {
                        // The topicId is appended to the query as is. Example: a topicId of "9"
                        // gives ApiS.baseUrl + "/pages/activity/m_activity_detail.html?topicId=9".
                        startActivity(new Intent(this, WebUnderlyActivity.class).putExtra("url", ApiS.baseUrl + "/pages/activity/m_activity_detail.html?topicId=" + bean.getTopicId()));
                    }
                    break;
                case "107"://资讯->版块新闻（破产）
                    if (!TextUtils.isEmpty(bean.getBankruptNewsId())) {
                        startActivity(new Intent(this, AssetsConsultDeActivity.class).putExtra("type", "pc").putExtra("id", bean.getBankruptNewsId()));
                    }
                    break;
                default:
                    // An unrecognised type code still leads somewhere: it opens MainActivity.
                    startActivity(new Intent(this, MainActivity.class));
                    break;
            }
        }
        // finish runs after every branch, including those whose required id was empty and opened
        // nothing.
        finish();
    }

    @Override
    protected void onPause() {
        // The Begin and End calls bracket super so the traced span covers the framework's own work
        // for each callback.
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        // This is the only launch trace that passes false and the only one placed after super.
        LaunchManager.onTracePage(this, "page_onResume", false);

    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(this, "onStart", true);
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();

    }
}
