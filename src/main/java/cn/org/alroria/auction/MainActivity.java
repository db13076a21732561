/*
 * Hosts the app's four bottom tabs (home, assets, judicial, my), each shown by a fragment that is
 * created when first selected and afterwards only hidden or shown. init registers with EventBus,
 * binds the views, applies any tab or registration prompt carried by the launching intent, and
 * otherwise opens the home tab. EventBus events from other screens switch tabs, update the message
 * badge and report the collapsed state that changes a tab's icon. Clicking the selected tab while
 * its fragment is collapsed expands it. Back must be pressed twice within three seconds to leave,
 * and lifecycle callbacks are wrapped in page and launch tracing calls.
 */
package cn.org.alroria.auction;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.org.alroria.auction.AssetsInvestment.AssetsAllFragment;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.HomeFragment;
import cn.org.alroria.auction.Judicial.JudicialFragment;
import cn.org.alroria.auction.My.Activity.ArtificialPictureActivity;
import cn.org.alroria.auction.My.Activity.EnterpriseCertificationActivity;
import cn.org.alroria.auction.My.Bean.BaseEbMainBean;
import cn.org.alroria.auction.My.MyFragment;
import cn.org.alroria.auction.Utils.AllActivityUtils;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.MyAuxiliaryActivityUtils;
import cn.org.alroria.auction.Utils.StatusBarUtil;
import cn.org.alroria.auction.Vehicles.bean.EventCollapseState;
import cn.org.alroria.auction.Vehicles.bean.EventFlag;
import cn.org.alroria.auction.Vehicles.bean.EventMainFlag;
import cn.org.alroria.auction.widget.AlertSuccessDialog;
import cn.org.alroria.auction.widget.TestImageLoader;

import com.blankj.utilcode.util.LogUtils;
import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.opencv.OpenCV;

public class MainActivity extends BaseActivity implements View.OnClickListener {

    private FragmentManager fManager;
    //首页
    private ImageView artPat_image;
    private TextView artPat_text;
    private RelativeLayout artPat_layout;
    private HomeFragment homeFragment;

    //资产
    private ImageView caaShop_image;
    private TextView caaShop_text;
    private RelativeLayout caaShop_layout;
    private AssetsAllFragment assetsFragment;

    //司法
    private ImageView selectedPat_image;
    private RelativeLayout selectedPat_layout;
    private TextView selectedPat_text;
    private JudicialFragment judicialFragment;

    //我的
    private ImageView my_image;
    private TextView my_text;
    private RelativeLayout my_layout;
    private MyFragment myFragment;

    /**
     * Resolved colour values, filled in by init before any tab is drawn; they stay 0 until then.
     */
    private int gray = 0;
    private int red = 0;
    /**
     * Set by the first back press and cleared by a background thread 3000 ms later; a second press
     * while it is true exits.
     */
    private boolean isExit=false; // 用于判断退出

    /**
     * Single images that take the place of a tab's icon and label: the home one whenever home is
     * selected, the second and third ones only while their fragment is collapsed.
     */
    private ImageView iv_home_tab;
    private ImageView iv_second_tab;
    private ImageView iv_third_tab;

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean isStatusBarTranslucentEnabled() {
        return false;
    }

    @Override
    public void init() {
        //注册EventBus
        EventBus.getDefault().register(this);
        //设置页面方向
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //设置沉浸式
        StatusBarUtil.setTransparentForImageViewInFragment(this, null);
        StatusBarUtil.setLightMode(this, true);
        // fManager and the two colours must be ready before initViews, because initViews calls
        // processIntent, which may already call setChioceItem.
        fManager = getSupportFragmentManager();
        gray = getResources().getColor(R.color.color_19233C);
        red = getResources().getColor(R.color.color_E54246);
        initViews();
        // Keep the my tab if processIntent already selected it.
        if (myFragment == null) {
            // Example: istype "1" makes processIntent open tab 3, so myFragment is set and this is
            // skipped; istype "2" opens tab 0, and calling setChioceItem(0) again only shows the
            // existing homeFragment instead of adding a second one.
            setChioceItem(0);
        }
        //初始化opencv
        OpenCV.initAsync(MainActivity.this);
        //初始化扫码
        com.king.wechat.qrcode.WeChatQRCodeDetector.init(this);

        //第三方图片预览
        com.liuzq.imagepreview.ZoomMediaLoader.getInstance().init(new TestImageLoader());

        //创建通知栏
        createNotificationChannel();

    }

    public void initViews() {
        artPat_image = (ImageView) findViewById(R.id.art_pat_image);
        selectedPat_image = (ImageView) findViewById(R.id.selected_pat_image);
        caaShop_image = (ImageView) findViewById(R.id.caa_shop_image);
        my_image = (ImageView) findViewById(R.id.my_image);
        my_text = (TextView) findViewById(R.id.my_text);
        artPat_text = (TextView) findViewById(R.id.art_pat_text);
        selectedPat_text = (TextView) findViewById(R.id.selected_pat_text);
        caaShop_text = (TextView) findViewById(R.id.caa_shop_text);

        my_layout = (RelativeLayout) findViewById(R.id.my_layout);
        artPat_layout = (RelativeLayout) findViewById(R.id.art_pat_layout);
        selectedPat_layout = (RelativeLayout) findViewById(R.id.selected_pat_layout);
        caaShop_layout = (RelativeLayout) findViewById(R.id.caa_shop_layout);
        // Badge for the unread count, driven by the BaseEbMainBean subscriber.
        tv_msg = (TextView) findViewById(R.id.main_tvmsgnum);
        iv_home_tab = (ImageView) findViewById(R.id.iv_home_tab);
        iv_second_tab = (ImageView) findViewById(R.id.iv_second_tab);
        iv_third_tab = (ImageView) findViewById(R.id.iv_third_tab);

        artPat_layout.setOnClickListener(this);
        selectedPat_layout.setOnClickListener(this);
        caaShop_layout.setOnClickListener(this);
        my_layout.setOnClickListener(this);

        // Runs last because it may select a tab, which needs every view above bound.
        processIntent();

    }


    /**
     * 处理Intent
     */
    private void processIntent() {
        // Both extras are optional; a missing or empty value leaves that part out.
        String istype = getIntent().getStringExtra("istype");
        String usertype = getIntent().getStringExtra("usertype");
        LogUtils.e("usertype", usertype, istype);
        if (!TextUtils.isEmpty(istype)) {
            // Only "1" opens the my tab and sets ApplicationUtil.istime to 1, which onDestroy
            // resets to 0; any other non-empty value opens home.
            if ("1".equals(istype)) {
                ApplicationUtil.istime = 1;
                setChioceItem(3);
            } else {
                setChioceItem(0);
            }

        }
        if (!TextUtils.isEmpty(usertype)) {
            // Runs on every intent that carries usertype, including ones delivered through
            // onNewIntent.
            showRegisterSuccessDialog(usertype);
        }
    }

    @Override
    public void onBackPressed() {
        // First press: warn with a toast and start a thread that clears isExit after 3000 ms; a
        // press inside that window takes the else branch.
        if(!isExit){
            isExit = true;
            Toast.makeText(this, "再点一次退出", Toast.LENGTH_SHORT).show();
            new Thread(){
                @Override
                public void run() {
                    try {
                        Thread.sleep(3000);
                    } catch (Exception e) {
                    }
                    isExit = false;
                }
            }.start();
        }else{
            // Closes the activities held by both helper lists before this one finishes.
            MyAuxiliaryActivityUtils myAuxiliaryActivityUtils = new MyAuxiliaryActivityUtils();
            myAuxiliaryActivityUtils.finishAllActivity();
            AllActivityUtils allActivityUtils = new AllActivityUtils();
            allActivityUtils.finishAllActivity();
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // For the home, assets and judicial tabs, a click while the fragment is collapsed and its
        // replacement icon is showing first expands the fragment, then reselects the tab; the my
        // tab has no collapsed state.
        switch (v.getId()) {
            case R.id.art_pat_layout:
                if (homeFragment != null && homeFragment.isCollapsed && iv_home_tab.getVisibility() == View.VISIBLE) {
                    homeFragment.setExpanded();
                }
                setChioceItem(0);
                break;
            case R.id.selected_pat_layout:
                if (judicialFragment != null && judicialFragment.isCollapsed && iv_third_tab.getVisibility() == View.VISIBLE) {
                    judicialFragment.setExpanded();
                }
                setChioceItem(2);
                break;
            case R.id.caa_shop_layout:
                if (assetsFragment != null && assetsFragment.gerCurrentCollapsedState() && iv_second_tab.getVisibility() == View.VISIBLE) {
                    assetsFragment.setExpanded();
                }
                setChioceItem(1);
                break;
            case R.id.my_layout:
                setChioceItem(3);
                break;
        }
    }

    /**
     * Fragments not yet created are skipped, so nothing is hidden that was never added.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (judicialFragment != null) {
            transaction.hide(judicialFragment);
        }
        if (assetsFragment != null) {
            transaction.hide(assetsFragment);
        }
        if (myFragment != null) {
            transaction.hide(myFragment);
        }

    }

    //设置选中的tab
    public void setChioceItem(int index) {
        // Every call resets all tabs to grey and hides every fragment, then adds the chosen
        // fragment the first time or shows it later; fragments are never removed, so each keeps
        // its state across switches. commitAllowingStateLoss keeps calls made after the state is
        // saved, such as those from EventBus, from throwing. An index outside 0 to 3 leaves all
        // tabs grey and no fragment shown.
        FragmentTransaction mTransaction = fManager.beginTransaction();
        clearChioce();
        hideFragments(mTransaction);
        switch (index) {
            case 0://APP首页
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    mTransaction.add(R.id.content, homeFragment);
                } else {
                    mTransaction.show(homeFragment);
                }
                // A newly created fragment reports its initial isCollapsed value here.
                homeTabState(homeFragment.isCollapsed);
                break;
            case 1://资产
                if (assetsFragment == null) {
                    assetsFragment = new AssetsAllFragment();
                    mTransaction.add(R.id.content, assetsFragment);
                } else {
                    mTransaction.show(assetsFragment);
                }
                secondTabState(assetsFragment.gerCurrentCollapsedState());
                break;
            case 2://司法
                if (judicialFragment == null) {
                    judicialFragment = new JudicialFragment();
                    mTransaction.add(R.id.content, judicialFragment);
                } else {
                    mTransaction.show(judicialFragment);
                }
                thirdTabState(judicialFragment.isCollapsed);
                break;
            case 3://我的
                // The my tab is highlighted directly, since it has no collapsed icon.
                my_image.setImageResource(R.drawable.icon_personal_red);
                my_text.setTextColor(red);
                if (myFragment == null) {
                    myFragment = new MyFragment();
                    mTransaction.add(R.id.content, myFragment);
                } else {
                    mTransaction.show(myFragment);
                }
                break;
        }
        mTransaction.commitAllowingStateLoss();
    }

    /**
     * Puts every tab back in its unselected form: replacement image hidden, grey icon and label
     * visible, and the label text restored.
     */
    public void clearChioce() {
        //首页
        iv_home_tab.setVisibility(View.GONE);
        artPat_image.setVisibility(View.VISIBLE);
        artPat_text.setVisibility(View.VISIBLE);
        artPat_image.setImageResource(R.drawable.icon_home_gray);
        artPat_text.setTextColor(gray);
        artPat_text.setText("首页");

        //资产
        iv_second_tab.setVisibility(View.GONE);
        caaShop_image.setVisibility(View.VISIBLE);
        caaShop_text.setVisibility(View.VISIBLE);
        caaShop_image.setImageResource(R.drawable.icon_investment_gray);
        caaShop_text.setTextColor(gray);
        caaShop_text.setText("资产");

        //司法
        iv_third_tab.setVisibility(View.GONE);
        selectedPat_image.setVisibility(View.VISIBLE);
        selectedPat_text.setVisibility(View.VISIBLE);
        selectedPat_image.setImageResource(R.drawable.icon_justice_gray);
        selectedPat_text.setTextColor(gray);
        selectedPat_text.setText("司法");

        //我的
        my_image.setImageResource(R.drawable.icon_personal_gray);
        my_text.setTextColor(gray);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ApplicationUtil.istime = 0;
    }


    //正常提示数字

    private TextView tv_msg;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEbMainBean baseEbBean) {
        // Only "mainnum" events count. Example: status "0" with num 5 shows the badge reading "5";
        // any other status hides it.
        if ("mainnum".equals(baseEbBean.getName())) {
            if ("0".equals(baseEbBean.getStatus())) {
                tv_msg.setVisibility(View.VISIBLE);
                tv_msg.setText("" + baseEbBean.getNum());
            } else {
                tv_msg.setVisibility(View.GONE);
            }

        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, processIntent would read the extras of the launching intent instead
        // of the new one.
        setIntent(intent);
        processIntent();
    }

    /**
     * 根据标识切换tab   EventBus的回调方法记得要public！！！
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMainFlag event) {
        // Flag 1 opens my, 2 opens assets on page 0, 3 opens assets on page 1, 4 opens home and 5
        // opens judicial; other flags are ignored. setChioceItem(1) ensures assetsFragment exists
        // before setCurrentItem is called.
        if (null != event) {
            if (event.getFlag() == 1) {
                setChioceItem(3);//我的
            } else if (event.getFlag() == 2) {
                setChioceItem(1);//资产
                assetsFragment.setCurrentItem(0);
            } else if (event.getFlag() == 3) {
                setChioceItem(1);//资产
                // The Handler is created on the main thread, so the page change runs there 100 ms
                // after the tab switch.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        assetsFragment.setCurrentItem(1);
                    }
                }, 100);
            } else if (event.getFlag() == 4) {
                setChioceItem(0);//首页
            } else if (event.getFlag() == 5) {
                setChioceItem(2);
            }

        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventFlag event) {
        // Of the EventFlag values, only 4 is acted on here.
        if (null != event && event.getFlag() == 4) {
            setChioceItem(0);//跳转到首页
        }
    }

    /**
     * 回调tab状态值
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventCollapseState event) {
        // Index 0 to 2 names the home, assets or judicial tab; the icon change is applied whatever
        // tab is selected, and other indexes are ignored.
        if (null != event) {
            int index = event.getIndex();
            switch (index) {
                case 0:
                    homeTabState(event.isCollapsed());
                    break;
                case 1:
                    secondTabState(event.isCollapsed());
                    break;
                case 2:
                    thirdTabState(event.isCollapsed());
                    break;
            }
        }
    }

    /**
     * 设置第二个tab
     */
    private void secondTabState(boolean isCollapsed) {
        // Collapsed: the icon and label give way to iv_second_tab. Expanded: the icon and label
        // return in red, as for a selected tab.
        if (isCollapsed) {
            caaShop_image.setVisibility(View.GONE);
            caaShop_text.setVisibility(View.GONE);
            iv_second_tab.setVisibility(View.VISIBLE);
        } else {
            caaShop_image.setVisibility(View.VISIBLE);
            caaShop_text.setVisibility(View.VISIBLE);
            iv_second_tab.setVisibility(View.GONE);
            caaShop_image.setImageResource(R.drawable.icon_investment_red);
            caaShop_text.setText("资产");
            caaShop_text.setTextColor(red);

        }
    }

    /**
     * 设置第三个tab
     */
    private void thirdTabState(boolean isCollapsed) {
        if (isCollapsed) {
            selectedPat_image.setVisibility(View.GONE);
            selectedPat_text.setVisibility(View.GONE);
            iv_third_tab.setVisibility(View.VISIBLE);
        } else {
            selectedPat_image.setVisibility(View.VISIBLE);
            selectedPat_text.setVisibility(View.VISIBLE);
            iv_third_tab.setVisibility(View.GONE);
            selectedPat_image.setImageResource(R.drawable.icon_justice_red);
            selectedPat_text.setText("司法");
            selectedPat_text.setTextColor(red);

        }
    }

    /**
     * 设置第一个tab
     */
    private void homeTabState(boolean isCollapsed) {
        // Home always swaps its icon and label for iv_home_tab; only the image depends on the
        // state, the scroll-top one when collapsed, which is the case the home click handler
        // answers by expanding the fragment.
        artPat_image.setVisibility(View.GONE);
        artPat_text.setVisibility(View.GONE);
        iv_home_tab.setVisibility(View.VISIBLE);
        if (isCollapsed) {
            iv_home_tab.setImageResource(R.drawable.icon_tab_scroll_top);
        } else {
            iv_home_tab.setImageResource(R.drawable.icon_home_tab_select);
        }

    }

    private void createNotificationChannel() {
        // Create the NotificationChannel, only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // A fixed id means each launch refers to the same channel, and creating a channel
            // whose id already exists does not add a second one.
            String channelId = "146795";
            String channelName = "消息通知";
            NotificationChannel mChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.enableVibration(true);
            mChannel.setBypassDnd(true);
            // Android reads this array as alternating off and on durations in milliseconds,
            // starting with the delay before the first vibration.
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            notificationManager.createNotificationChannel(mChannel);
        }
    }

    /**
     * 显示注册成功dialog
     */
    private void showRegisterSuccessDialog(final String usertype) {
        // The negative-button listener picks a screen by usertype: "qy" opens enterprise
        // certification, "gr" opens ArtificialPictureActivity with type "zd", and any other value
        // opens nothing.
        new AlertSuccessDialog(this).builder()
                .setMsg("注册成功，如要参加竞拍，请实名认证")
                .setCancelText("稍后认证")
                .setConfirmText("立即认证")
                .setNegativeButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ("qy".equals(usertype)) {//企业认证
                            startActivity(new Intent(MainActivity.this, EnterpriseCertificationActivity.class));
                        } else if ("gr".equals(usertype)) {//人工识别
                            startActivity(new Intent(MainActivity.this, ArtificialPictureActivity.class).putExtra("type", "zd"));
                        }
                    }
                })
                .show();

    }

    //PageManager
    @Override
    protected void onResume() {
        // Each traced callback brackets its super call with begin and end markers so the time
        // spent in it can be measured.
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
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
    protected void onCreate(Bundle savedInstanceState) {
        // LaunchManager marks the start of creation before PageManger begins timing the super
        // call.
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }
}
