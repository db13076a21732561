package cn.org.alroria.auction.Home.Activity;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Home.Adapter.PriceLotAdapter;
import cn.org.alroria.auction.Home.Adapter.SortAllAdapter;
import cn.org.alroria.auction.Home.Adapter.UnderlyMoreAdapter;
import cn.org.alroria.auction.Home.Adapter.ViewMaterialFragmentPagerAdapter;
import cn.org.alroria.auction.Home.Bean.SortAllBean;
import cn.org.alroria.auction.Home.Bean.UnderlyDeBean;
import cn.org.alroria.auction.Home.Bean.ViechleUnderlyDeData;
import cn.org.alroria.auction.Home.Bean.WkOrderBean;
import cn.org.alroria.auction.Home.Contract.UnderlyingDetailsContract;
import cn.org.alroria.auction.My.Bean.CompanyBankBean;
import cn.org.alroria.auction.My.Bean.MoreBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.AppBarStateChangeListener;
import cn.org.alroria.auction.Utils.ContentUtils;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.StatusBarUtil;
import cn.org.alroria.auction.Utils.TimelongTools;
import cn.org.alroria.auction.video.LandLayoutVideo;
import cn.org.alroria.auction.widget.AlertPriceDialog;
import cn.org.alroria.auction.widget.AutoScaleTextView;
import cn.org.alroria.auction.widget.CustomSingleAlertDialog;
import cn.org.alroria.auction.widget.MyMqttSocket;
import cn.org.alroria.auction.widget.PopupWindowCompat;
import cn.org.alroria.auction.widget.TestImageLoader;
import cn.org.alroria.auction.widget.decoration.GridSpaceItemDecoration;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.youth.banner.Banner;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * 标的详情
 */
public class UnderlyingDetailsActivity extends BaseActivity<UnderlyingDetailsContract.View, UnderlyingDetailsContract.Presenter> implements View.OnClickListener, UnderlyingDetailsContract.View, OnRefreshListener {

    public static String meetid = "";

    private int mMaskColor;
    private float mSlidingDistance;//滑动距离




    private SortAllAdapter sortAllAdapter;
    @BindView(R.id.underly_de_viewpager)
    ViewPager vp;//选项卡

    @BindView(R.id.underdetails_ivbanner)
    Banner banner;
    @BindView(R.id.iv_back_one)
    ImageView iv_back_one;
    @BindView(R.id.iv_more_one)
    ImageView iv_more_one;
    @BindView(R.id.iv_sc_one)
    ImageView iv_sc_one;
    @BindView(R.id.iv_share_one)
    ImageView iv_share_one;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.video_player)
    LandLayoutVideo video_player;
    @BindView(R.id.underly_de_appbarlayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbarLayout)
    CollapsingToolbarLayout toolbarLayout;

    @BindView(R.id.line_title)
    View line_title;

    @BindView(R.id.fl_head_bg)
    FrameLayout fl_head_bg;

    @BindView(R.id.fl_tab)
    FrameLayout fl_tab;

    @BindView(R.id.ll_viechle_rcvmsg)
    ShadowLayout ll_viechle_rcvmsg;
    @BindView(R.id.rl_viechle_tip)
    RelativeLayout rl_viechle_tip;

    @BindView(R.id.underdetaild_rcvmsg)
    RecyclerView rcv_msg;
    @BindView(R.id.underlyingdetails_rcvprice)
    RecyclerView rcv_price;
    @BindView(R.id.bid_tvmoney)
    AutoScaleTextView tv_bidmoney;
    @BindView(R.id.tv_company_bank)
    TextView tv_company_bank;
    @BindView(R.id.underdetails_tvmoney)
    TextSwitcher tv_money;
    @BindView(R.id.tv_re_apply)
    TextView tv_re_apply;
    @BindView(R.id.underdetails_tvtime)
    TextView tv_time;
    @BindView(R.id.view_speak_tip)
    View view_speak_tip;
    // 视频播放 全屏切换
    private OrientationUtils orientationUtils;
    //竞价
    private AlertPriceDialog priceDialog;

    private PopupWindowCompat popupWindow1;

    private PriceLotAdapter priceLotAdapter;
    private MyMqttSocket wtMqttSocket;
    private int id = -1;
    private int istab = 0;
    private List<UnderlyDeBean.PriceRecordPage.ItemsBean> plist = new ArrayList<>();
    private String bidNum = "";
    private String Istopprice = "";
    private String nowbidnum = "";
    private String isbdts = "";
    private List<SortAllBean> Slist = new ArrayList<>();
    private List<String> urlList = new ArrayList<>();
    private String status = "";
    private String tztype = "";
    private String limitTime = "";
    private String bidMode = "";
    private String finalPaymentAmount = "";


    @BindView(R.id.empty_title_view)
    RelativeLayout empty_title_view;

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindToLifecycle();
    }

    @Override
    public int getLayoutId() {
        // The screen is kept on while bidding so the countdown and live prices stay visible.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.underlyingdetails_layout;
    }


    @Override
    public void GetUnderdeinfoDataSuccess(UnderlyDeBean underlydeData) {
        if (underlydeData!=null) {
            // A reply for a lot other than the one shown now is dropped. After a tab switch, a
            // late reply for the previous lot must not drive the bid dialog. getLotId() must parse
            // as an int or this throws.
            if (id!=Integer.parseInt(underlydeData.getLotId())){
                return;
            }
            nowbidnum =  underlydeData.getNowBidNum();
            // Istopprice is "1" only when the current top bid number equals this user's bidNum.
            // The dialog uses it to tell whether the user already leads.
            if (!nowbidnum.equals(bidNum)){
                Istopprice = "";
            }else {
                Istopprice = "1";
            }
            showBidAlertDialog();
        }
    }

    @Override
    public void GetUnderdeinfoDataError() {
        // With no fresh lot data the dialog still opens, but it is treated as not leading.
        Istopprice = "";
        showBidAlertDialog();
    }

    @Override
    public void getOfflineRemitAccountSuccess(BaseObjectBean<CompanyBankBean> bean) {
        if (bean != null && bean.getData() != null) {
            showDepositBankDialog(bean.getData());
        }
    }


    /**
     * 更多item数据源
     */
    private List<MoreBean> moreList= new ArrayList<>();

    private UnderlyMoreAdapter msgadapter;
    @Override
    public void init() {
        StatusBarUtil.setTransparentForImageView(this, null);
        StatusBarUtil.setLightMode(this,true);
        // The status bar and the fade distance depend on measured view heights, which are only
        // known after layout, hence post().
        rl_title.post(() -> {
            initStatusBar();
            initOffsetChange();
        });
        setNetWork();
        //图片加载器
        com.liuzq.imagepreview.a.b().a(new TestImageLoader());

        id = getIntent().getIntExtra("id",-1);
        // meetid is static, so the last opened detail page sets it for every user of the field.
        meetid = getIntent().getStringExtra("meetid");
        status = getIntent().getStringExtra("status");
        tztype = getIntent().getStringExtra("tztype");
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        mMaskColor = getResources().getColor(R.color.transf);

        //车辆信息组合列表
        rcv_msg.setLayoutManager(new GridLayoutManager(this, 2));
        rcv_msg.addItemDecoration(new GridSpaceItemDecoration(2, SizeUtils.dp2px(10.0F), false));
        msgadapter = new UnderlyMoreAdapter(moreList, this);
        rcv_msg.setAdapter(msgadapter);
        msgadapter.setOnItemClickListener(new UnderlyMoreAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                if (moreList.get(pos).getName().equals( "拍卖形式")){
                    if ("2".equals(bidMode)) {
                        new CustomSingleAlertDialog(UnderlyingDetailsActivity.this).builder()
                                .setTitle("降价拍")
                                .setMsg(ContentUtils.JJPSTRING)
                                .setConfirmText("知道了")
                                .show();
                    } else if ("3".equals(bidMode)) {
                        new CustomSingleAlertDialog(UnderlyingDetailsActivity.this).builder()
                                .setTitle("V字拍")
                                .setMsg(ContentUtils.ZJPSTRING)
                                .setConfirmText("知道了")
                                .show();
                    } else if ("5".equals(bidMode)) {
                        new CustomSingleAlertDialog(UnderlyingDetailsActivity.this).builder()
                                .setTitle("变卖")
                                .setMsg(ContentUtils.SELLOFF_STRING)
                                .setConfirmText("知道了")
                                .show();
                    }
                }
            }
        });
        /*轮播图*/
        initBanner();
        initListener();
        //初始出价数据
        rcv_price.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        priceLotAdapter = new PriceLotAdapter(plist,this);
        rcv_price.setAdapter(priceLotAdapter);
        //标的切换列表
        sortAllAdapter = new SortAllAdapter(Slist, this);
        sortAllAdapter.setOnItemClickListener(new SortAllAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                view_speak_tip.setVisibility(View.GONE);
                setCancelDh();
                tv_bidmoney.setText("");
                status = String.valueOf(Slist.get(pos).getStatus());
                tv_money.setText("");
                // Only the lot countdown is cancelled and its text cleared, so the old lot's time
                // does not keep ticking onto the new lot.
                if (mCountDownTimer!=null) {
                    mCountDownTimer.cancel();
                    tv_time.setText("");
                }

                // The price records, pager fragments and banner URLs all belong to the previous
                // lot. They are cleared before setData reloads for the new id.
                plist.clear();
                id = Slist.get(pos).getId();
                // The old lot's topic is unsubscribed before subscribing to the new id, so price
                // pushes for the previous lot stop arriving. When not connected, wtMqttSocket is
                // used without a null check, so it must already be built; init() creates it after
                // this listener is registered, and that is safe only because a click cannot come
                // earlier.
                if (wtMqttSocket!=null&&wtMqttSocket.isConnected()) {
                    wtMqttSocket.unsubscribe();
                    wtMqttSocket.setReconnect(meetid,String.valueOf(id));

                }else{
                    wtMqttSocket.connect();
                    wtMqttSocket.setReconnect(meetid,String.valueOf(id));
                }

                istab = 0;
                if (myPagerAdapter!=null){
                    myPagerAdapter.clear(vp);
                }
                if (urlList!=null) {
                    urlList.clear();
                }

                setData(true,String.valueOf(id));
                if (popupWindow1!=null){
                    popupWindow1.dismiss();
                }
                sortAllAdapter.setId(pos);
                setTop();
            }
        });
        //设置动画
        setAnimation("0");
        //刷新标的
        switchUnderlySetData();
        // The socket is created after the tab-switch listener is set. It subscribes using meetid
        // and the lot id read above.
        wtMqttSocket = new MyMqttSocket(this);
        if (wtMqttSocket.isConnected()) {
            wtMqttSocket.setReconnect(meetid,String.valueOf(id));
        }else{
            wtMqttSocket.connect();
            wtMqttSocket.setReconnect(meetid,String.valueOf(id));
        }
        priceDialog = new AlertPriceDialog(this).builder();
        addOnMqttConnect();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) video_player.getLayoutParams();
        // The video height is 0.71 of the value returned by ScreenUtils.getScreenWidth().
        layoutParams.height = (int) (ScreenUtils.getScreenWidth()*0.71);
        video_player.setLayoutParams(layoutParams);

        //竞价新手指引
        if (!SpManager.isShowBidGuide() && SpManager.isShowBidTip()) {
            showBidTipDialog();
        }

        SpannableString spannableString = new SpannableString(tv_re_apply.getText().toString());
        // The underline spans cover character ranges [1,4) and [1,9) of the layout text. A change
        // to those strings must keep them long enough, or setSpan throws.
        spannableString.setSpan(new UnderlineSpan(),1,4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE );
        tv_re_apply.setText(spannableString);

        SpannableString sp = new SpannableString(tv_company_bank.getText().toString());
        sp.setSpan(new UnderlineSpan(),1,9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE );
        tv_company_bank.setText(sp);

        empty_title_view.setBackgroundResource(R.color.color_f5f5f5);
    }

    //标题栏随AppBar滑动渐变
    public void initOffsetChange() {
        // Full fade happens once the AppBar has scrolled banner height / 1.2 minus the collapsed
        // toolbar height. Example: a 600 px banner with a 150 px minimum gives 350 px. Past that
        // distance the scale goes above 1, so the header icons get hidden.
        mSlidingDistance = (float) (banner.getHeight() / 1.2 - toolbarLayout.getMinimumHeight());
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onOffsetChange(AppBarLayout layout, int offset) {
                float scale = Math.abs((float) offset / mSlidingDistance);
                fl_head_bg.setAlpha(scale);
                iv_back_one.setAlpha(1.0F - scale);
                iv_sc_one.setAlpha(1.0F - scale);
                iv_share_one.setAlpha(1.0F - scale);
                iv_more_one.setAlpha(1.0F - scale);
                // Icons are made GONE once fully transparent so they no longer take clicks.
                if (1.0F - scale <= 0.0F) {
                    iv_back_one.setVisibility(View.GONE);
                    iv_sc_one.setVisibility(View.GONE);
                    iv_share_one.setVisibility(View.GONE);
                    iv_more_one.setVisibility(View.GONE);
                } else {
                    iv_back_one.setVisibility(View.VISIBLE);
                    iv_sc_one.setVisibility(View.VISIBLE);
                    iv_share_one.setVisibility(View.VISIBLE);
                    iv_more_one.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onStateChanged(AppBarLayout layout, AppBarStateChangeListener.State state) {
                if (state == AppBarStateChangeListener.State.COLLAPSED) {
                    fl_tab.setBackgroundColor(getResources().getColor(R.color.white));
                    line_title.setVisibility(View.VISIBLE);
                } else {
                    fl_tab.setBackgroundColor(getResources().getColor(R.color.trans));
                    line_title.setVisibility(View.INVISIBLE);
                }
            }
        });
    }



    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        // The first back press leaves full-screen video. Only a press made while not in full
        // screen closes the page.
        if (com.shuyu.gsyvideoplayer.c.b(this)) {
            return;
        }

        super.onBackPressed();
    }

    @Override
    public void GetViechleUnderlydeSuccess(ViechleUnderlyDeData bean) {
        // Without burning-car data the whole vehicle block is hidden. Otherwise the data is also
        // posted on the event bus.
        if (bean == null || bean.getData() == null  || TextUtils.isEmpty(bean.getData().getBurningCar())) {
            rl_viechle_tip.setVisibility(View.GONE);
            ll_viechle_rcvmsg.setVisibility(View.GONE);
            return;
        }
        rl_viechle_tip.setVisibility(View.VISIBLE);
        initViechleMsgView(bean.getData());
        org.greenrobot.eventbus.EventBus.getDefault().post(bean.getData());
    }


    private CountDownTimer mTimer;

    /**
     * This is a single-shot timer: any pending one is cancelled before a new one starts, so only
     * one delayed reload stays queued. A time of 0 or less just cancels.
     */
    public void SetDownTimer(long time) {
        if (mTimer!=null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (time>0) {
            mTimer = new CountDownTimer(time, 1000) {

                @Override
                public void onTick(long l) {

                }
                @Override
                public void onFinish() {
                    setReData(false,String.valueOf(id));
                }
            };
            mTimer.start();
        }
    }


    @Override
    public void GetWkSuccess(WkOrderBean wkOrderBean) {
        if (wkOrderBean!=null) {
            finalPaymentAmount = wkOrderBean.getFinalPaymentAmount();
            checkFinalPayment();
        }
    }

    private CountDownTimer mCountDownTimer;

    public void initCountDownTimer(long time) {
        // Before a new countdown starts, the old one is cancelled and the refresh latch is
        // cleared. With no time left, the zero time is shown at once.
        if (mCountDownTimer!=null) mCountDownTimer.cancel();
        mCountDownTimer = null;
        currentCountDownTime = 0;
        if (time>0) {
            mCountDownTimer = new CountDownTimer(time, 1000) {
                @Override
                public void onTick(long l) {
                    // l is the remaining milliseconds, cut to whole seconds here so it can match
                    // the limitTime marks below.
                    int l1 = Integer.parseInt(String.valueOf(l / 1000));

                    // limitTime is parsed on every tick, so it must hold a plain integer string
                    // while this timer runs. An empty or non-numeric value throws
                    // NumberFormatException on the first tick.
                    int time = Integer.parseInt(UnderlyingDetailsActivity.this.limitTime);

                    // Refresh marks at one third and two thirds of limitTime. Example: limitTime
                    // "90" gives x = 30 and x1 = 60, so the data reloads when 90, 60 and 30
                    // seconds remain. Integer division drops the remainder, so "100" gives marks
                    // at 33 and 66.
                    int x = time / 3;
                    int x1 = x * 2;

                    // Refresh at most once per mark: the latch stops a second tick that rounds to
                    // the same second from repeating the reload. It is reset to 0 whenever the
                    // timer is rebuilt.
                    if (  (l1 == x1 || l1 == x  ||  l1 == time)&& currentCountDownTime != l1) {
                        isSetCjPrice = false;
                        setReData(false, String.valueOf(id));
                        currentCountDownTime = l1;
                    }

                    addImageSpan(tv_time, TimelongTools.getCountTimeByLong(l));
                }

                @Override
                public void onFinish() {
                    // At the end, isbdts is "0" and the data is reloaded with true, unlike the
                    // false used by the in-period refreshes.
                    isSetCjPrice = false;
                    isbdts = "0";
                    addImageSpan(tv_time, " 00 天 00 时 00 分 00 秒");
                    setReData(true,String.valueOf(id));
                }
            };
            mCountDownTimer.start();
        }else {
                addImageSpan(tv_time," 00 天 00 时 00 分 00 秒");
        }

    }

    private ViewMaterialFragmentPagerAdapter myPagerAdapter;

    private int currentCountDownTime = 0;
    private boolean isSetCjPrice = true;
}
