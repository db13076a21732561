/*
 * Launch screen that decides where the app opens. On creation it drops a duplicate launcher start,
 * sets up a full-screen translucent window and fills in a device id and user agent when they are
 * missing. It also reads share parameters from an incoming view link. A one-second timer then
 * routes once on the main thread: a share link opens the matching detail screen, ending a pf
 * session first. A normal start goes to the main or auxiliary screen according to the saved
 * account type and token. Most lifecycle callbacks are bracketed by launch and page trace calls.
 */
package cn.org.alroria.auction;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.org.alroria.auction.AssetsInvestment.Activity.AssetsInvestmentDetailsActivity;
import cn.org.alroria.auction.AssetsInvestment.Activity.AssetsZzUnderlyDeActivity;
import cn.org.alroria.auction.AuctinoAuxilliary.Activity.MyAuxilliaryActivity;
import cn.org.alroria.auction.Home.Activity.AuctionHallActivity;
import cn.org.alroria.auction.Home.Activity.JudicialNoticeDeActivity;
import cn.org.alroria.auction.Home.Activity.NoticeDetailsActivity;
import cn.org.alroria.auction.Home.Activity.SwNoticeDeActivity;
import cn.org.alroria.auction.Home.Activity.UnderlyingDetailsActivity;
import cn.org.alroria.auction.Judicial.Activity.JudicialUnderlyDeActivity;
import cn.org.alroria.auction.Utils.AppStatusManager;
import cn.org.alroria.auction.Utils.MyAuxiliaryActivityUtils;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.StatusBarUtil;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

import java.util.Timer;
import java.util.TimerTask;

public class SpActivity extends AppCompatActivity {
    /**
     * Countdown in timer ticks. It starts at 0, so the first tick already drops it below zero and
     * triggers routing.
     */
    private int recLen = 0;
    /**
     * One Timer drives the single routing step; it is cancelled as soon as routing starts, so no
     * later tick runs.
     */
    Timer timer = new Timer();
    /**
     * Share parameters from the view link. They stay empty strings on a normal start, but become
     * null when the link lacks a parameter, because getQueryParameter returns null then.
     */
    private String sharetype = "";
    private String meetId = "";
    private String lotId = "";
    private String noticeId = "";
    private String id = "";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Trace calls surround super.onCreate and the setup, so the time spent on them is recorded
        // between begin and end.
        LaunchManager.onTracePage(SpActivity.this, "page_onCreate",true);
        PageManger.onTracePageBegin(SpActivity.this, "onCreate",true);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.sp_layout);
        init();
        PageManger.onTracePageEnd(SpActivity.this, "onCreate",true);
    }

    private void init(){
            // A launcher MAIN intent reaching an activity that is not the task root means the app
            // already has a task; finishing here returns the user to that task instead of showing
            // the splash again and routing anew.
            if (!isTaskRoot()) {
                Intent intent = getIntent();
                if (intent != null) {
                    String action = intent.getAction();
                    if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                        finish();
                        return;
                    }
                }
            }

        StatusBarUtil.setLightMode(SpActivity.this, true);
        StatusBarUtil.setTranslucent(SpActivity.this, 0);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        AppStatusManager.getInstance().setAppStatus(1);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // Only when SpManager.getFlag() is false, the device id and user agent are seeded,
                // each only if still empty; for example, release 13 gives a user agent of "Android
                // 13;" followed by the Android id.
                if (!SpManager.getFlag()){
                    if (TextUtils.isEmpty(SpManager.getDeviceId()))SpManager.setDeviceId(DeviceUtils.getAndroidID());
                    if (TextUtils.isEmpty(SpManager.getUserAgent())) SpManager.setUserAgent("Android " + Build.VERSION.RELEASE +";" + DeviceUtils.getAndroidID());
                }
            // Only a VIEW intent with data carries share parameters; launcher starts leave
            // sharetype empty and take the normal branch.
            if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
                Uri backUri = getIntent().getData();
                if (backUri != null) {
                    LogUtils.e("share",backUri.toString());
                    sharetype = backUri.getQueryParameter("sharetype");
                    meetId = backUri.getQueryParameter("meetId");
                    lotId = backUri.getQueryParameter("lotId");
                    noticeId = backUri.getQueryParameter("noticeId");
                    id = backUri.getQueryParameter("id");
                }
            }
            // The first run comes after 1000 ms and then every 1000 ms; with recLen at 0 the first
            // run decrements it to -1 and routes, so the splash shows for about one second.
            timer.schedule(task, 1000, 1000);
    }

    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            // Timer runs the task on its own thread, so the routing is posted to the main thread,
            // where activities are started and finished.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    --recLen;
                    if (recLen < 0) {
                        timer.cancel();
                        // Any non-null, non-empty sharetype takes the share path and records the
                        // shear flag.
                        if (sharetype != null && (!"".equals(sharetype))){
                            SpManager.setShear("shear");
                            // A null login name would also pass this test, because only the empty
                            // string is excluded.
                            if(!"".equals(SpManager.getLoginUserName())){
                                // A pf session is ended before opening the shared page: both
                                // tokens are cleared, login is set false and finishAllActivity is
                                // called.
                                if ("pf".equals(SpManager.getIsAccount()) && !"".equals(SpManager.getpfToken())){
                                    SpManager.setToken("");
                                    SpManager.setpfToken("");
                                    SpManager.setIsLogin(false);
                                    new MyAuxiliaryActivityUtils().finishAllActivity();
                                }
                            }
                            // Types 1, 2, 7 and 8 parse their id with Integer.valueOf, so a
                            // missing or non-numeric meetId or lotId opens nothing and only
                            // finishes, as does an unknown type.
                            try {
                            // Each target gets tztype fx; types 1, 2, 7 and 8 pass an int id, and
                            // the others pass the id string as received.
                            if ("1".equals(sharetype)){
                                startActivity(new Intent(SpActivity.this,AuctionHallActivity.class).putExtra("id",Integer.valueOf(meetId)).putExtra("tztype","fx"));
                            }else if ("2".equals(sharetype)){
                                startActivity(new Intent(SpActivity.this,UnderlyingDetailsActivity.class).putExtra("id",Integer.valueOf(lotId)).putExtra("meetid",meetId).putExtra("tztype","fx"));
                            }else if ("3".equals(sharetype)){
                                startActivity(new Intent(SpActivity.this, NoticeDetailsActivity.class).putExtra("id", noticeId).putExtra("tztype","fx"));
                            }else if ("4".equals(sharetype)){
                                startActivity(new Intent(SpActivity.this, JudicialNoticeDeActivity.class).putExtra("id",noticeId).putExtra("tztype","fx"));
                            }else if ("5".equals(sharetype)){
                                startActivity(new Intent(SpActivity.this, SwNoticeDeActivity.class).putExtra("id", noticeId).putExtra("type","").putExtra("tztype","fx"));
                            }else if ("6".equals(sharetype)){
                                startActivity(new Intent(SpActivity.this, AssetsInvestmentDetailsActivity.class).putExtra("id", id).putExtra("tztype","fx"));
                            }else if ("7".equals(sharetype)){
                                startActivity(new Intent(SpActivity.this, AssetsZzUnderlyDeActivity.class).putExtra("id", Integer.valueOf(lotId)).putExtra("tztype","fx"));
                            }else if ("8".equals(sharetype)){
                                startActivity(new Intent(SpActivity.this, JudicialUnderlyDeActivity.class).putExtra("id", Integer.valueOf(lotId)).putExtra("tztype","fx"));
                            }
                            } catch (NumberFormatException e) {
                                LogUtils.e("share", e.getMessage());
                            }
                            // The splash closes whether or not a target screen was started.
                            finish();
                        }else {
                            // A normal start clears the shear flag before choosing the home
                            // screen.
                            SpManager.setShear("");
                            if(!"".equals(SpManager.getLoginUserName())){
                                // jm with a non-empty main token marks the user logged in and
                                // opens MainActivity.
                                if ("jm".equals(SpManager.getIsAccount()) && !"".equals(SpManager.getToken())){
                                    SpManager.setIsLogin(true);
                                    Intent intent = new Intent(SpActivity.this, MainActivity.class);
                                    startActivity(intent);
                                    finish();
                                }else if ("pf".equals(SpManager.getIsAccount()) && !"".equals(SpManager.getpfToken())){
                                    SpManager.setToken("");
                                    SpManager.setIsLogin(true);
                                    startActivity(new Intent(SpActivity.this, MyAuxilliaryActivity.class));
                                    finish();
                                }else {
                                    Intent intent = new Intent(SpActivity.this, MainActivity.class);
                                    startActivity(intent);
                                    finish();
                                }
                            }else {
                                Intent intent = new Intent(SpActivity.this, MainActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        }
                    }
                }
            });
        }
    };

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(SpActivity.this, "page_onStart",true);
        PageManger.onTracePageBegin(SpActivity.this, "onStart",true);
        super.onStart();
        PageManger.onTracePageEnd(SpActivity.this, "onStart",true);
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(SpActivity.this, "onResume",true);
        super.onResume();
        PageManger.onTracePageEnd(SpActivity.this, "onResume",true);
        // The launch trace for resume comes after super.onResume and passes false, unlike the
        // other launch traces.
        LaunchManager.onTracePage(SpActivity.this, "page_onResume",false);
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(SpActivity.this, "onPause",true);
        super.onPause();
        PageManger.onTracePageEnd(SpActivity.this, "onPause",true);
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(SpActivity.this, "page_onStop",true);
        super.onStop();
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(SpActivity.this, "page_onReStart",true);
        super.onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the back flag after the activity is destroyed, whichever route was taken.
        SpManager.setback(false);
    }
}
