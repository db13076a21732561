/*
 * Shows one judicial auction lot, chosen by the "id" intent extra, and lets a signed-in, verified
 * user register, pay a deposit and bid on it. The data flow is a chain of calls. init asks for
 * goods data, and GetJudicialGoodsSuccess then asks for the lot detail. GetJudicialDeSuccess fills
 * the banner, tabs, info grid and price/status area, then asks for bid records and, when logged
 * in, identity info. That leads to a pay check and then to bid info, which seeds the bid amount.
 * Live pushes arrive from MyMqttSocket as SocketMessge events on the main thread and trigger
 * detail reloads, while two CountDownTimers drive the countdown text and the scheduled refreshes.
 * Most methods read and write the shared fields bean, status, ispmtype, RateLadder, recordsList,
 * bidNum and isSetCjPrice.
 */
package cn.org.alroria.auction.Judicial.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.UserViewInfo;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Activity.CashRegisterActivity;
import cn.org.alroria.auction.Home.Adapter.JudicialUnderPriceAdapter;
import cn.org.alroria.auction.Home.Adapter.MyPagerAdapter;
import cn.org.alroria.auction.Home.Adapter.UnderlyMoreAdapter;
import cn.org.alroria.auction.Home.Bean.AttentionBaseBean;
import cn.org.alroria.auction.Home.Bean.MessageEvent;
import cn.org.alroria.auction.Home.Bean.SocketBean;
import cn.org.alroria.auction.Home.Bean.SocketMessge;
import cn.org.alroria.auction.Judicial.Bean.BidBean;
import cn.org.alroria.auction.Judicial.Bean.BidInfoBean;
import cn.org.alroria.auction.Judicial.Bean.JudicialGoodsBean;
import cn.org.alroria.auction.Judicial.Bean.JudicialRecordsBean;
import cn.org.alroria.auction.Judicial.Bean.JudicialUnderlyDeBean;
import cn.org.alroria.auction.Judicial.Bean.PmServiceBean;
import cn.org.alroria.auction.Judicial.Contract.JudicialUnderlyDeContract;
import cn.org.alroria.auction.Judicial.Fragment.SfBaseNoticeFragment;
import cn.org.alroria.auction.Judicial.Model.JudicialCheckPayBean;
import cn.org.alroria.auction.Judicial.Presenter.JudicialUnderlyDePresenter;
import cn.org.alroria.auction.MainActivity;
import cn.org.alroria.auction.My.Activity.AgencyInformationActivity;
import cn.org.alroria.auction.My.Activity.InformationActivity;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.My.Activity.NotifyMsgActivity;
import cn.org.alroria.auction.My.Bean.AcquirePaymentCode;
import cn.org.alroria.auction.My.Bean.IndivcertinfoBean;
import cn.org.alroria.auction.My.Bean.MoreBean;
import cn.org.alroria.auction.My.Bean.PaymentCodeBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.AntiShakeUtils;
import cn.org.alroria.auction.Utils.AppBarStateChangeListener;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.ContentUtils;
import cn.org.alroria.auction.Utils.DateUtil;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.MyJudicialImageLoader;
import cn.org.alroria.auction.Utils.NetWorkChangReceiver;
import cn.org.alroria.auction.Utils.NetWorkUtil;
import cn.org.alroria.auction.Utils.NumFormatUtil;
import cn.org.alroria.auction.Utils.NumberUtils;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.StatusBarUtil;
import cn.org.alroria.auction.Utils.StringUtils;
import cn.org.alroria.auction.Utils.TabLayoutUtil;
import cn.org.alroria.auction.Utils.TimeTools;
import cn.org.alroria.auction.Utils.TimelongTools;
import cn.org.alroria.auction.Utils.ToastCenterUtil;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.Vehicles.bean.EventFlag;
import cn.org.alroria.auction.widget.ActionShareUnderDialog;
import cn.org.alroria.auction.widget.AlertBidTipDialog;
import cn.org.alroria.auction.widget.AlertLoginDialog;
import cn.org.alroria.auction.widget.AlertOneTsDialog;
import cn.org.alroria.auction.widget.AlertPriceDialog;
import cn.org.alroria.auction.widget.BidAlertDialog;
import cn.org.alroria.auction.widget.CustomSingleAlertDialog;
import cn.org.alroria.auction.widget.MyMqttSocket;
import cn.org.alroria.auction.widget.TestImageLoader;
import cn.org.alroria.auction.widget.decoration.GridSpaceItemDecoration;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.efs.sdk.launch.LaunchManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.lihang.ShadowLayout;
import com.liuzq.imagepreview.GPreviewBuilder;
import com.liuzq.imagepreview.loader.VideoClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.pagesdk.PageManger;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;
import cn.org.alroria.auction.Api.Constant;

/**
 * Project: 司法拍卖标的详情
 */
public class JudicialUnderlyDeActivity extends BaseActivity<JudicialUnderlyDeContract.View, JudicialUnderlyDeContract.Presenter>
        implements JudicialUnderlyDeContract.View, View.OnClickListener, OnRefreshListener {

    @BindView(R.id.judicialunderly_de_tablayout)
    TabLayout tab;
    @BindView(R.id.judicialunderly_de_viewpager)
    ViewPager vp;
    @BindView(R.id.judicialunderly_de_refreshlayout)
    RefreshLayout rfl;
    @BindView(R.id.judicialunderly_de_appbarlayout)
    AppBarLayout appBarLayout;

    @BindView(R.id.judicialunderly_de_banner)
    Banner banner;
    @BindView(R.id.rl_banner)
    RelativeLayout rl_banner;
    @BindView(R.id.iv_status)
    ImageView iv_status;
    @BindView(R.id.pfunderdetails_ivvedio)
    ImageView iv_video;
    /**
     * Animated price display; setStatus replaces its view factory to change the text colour per
     * status, and setAnimation picks which animation pair runs when the text changes.
     */
    @BindView(R.id.judicialunderly_de_tvmoney)
    TextSwitcher tv_money;
    @BindView(R.id.judicialunderly_de_tvmoneytype)
    TextView tv_moneytype;
    @BindView(R.id.judicialunderly_de_tvstarttype)
    TextView tv_type;
    @BindView(R.id.judicialunderly_de_tvtime)
    TextView tv_time;
    @BindView(R.id.judicialunderly_de_tvwgnum)
    TextView tv_wgnum;
    @BindView(R.id.judicialunderly_de_tvbmnum)
    TextView tv_bmnum;
    @BindView(R.id.judicialunderly_de_tvname)
    TextView tv_name;

    @BindView(R.id.view_status_bg)
    View view_status_bg;

    @BindView(R.id.underdetails_price_tvnum)
    TextView tv_pricelot;
    @BindView(R.id.underdetails_price_tvall)
    TextView tv_all;
    @BindView(R.id.underlyingdetails_rcvprice)
    RecyclerView rcv_price;
    private JudicialUnderPriceAdapter priceAdapter;

    @BindView(R.id.underdetaild_rcvmsg)
    RecyclerView rcv_msg;
    private UnderlyMoreAdapter msgadapter;

    @BindView(R.id.bid_tvbidnum)
    TextView tv_bidnum;
    @BindView(R.id.bid_tvbidcount)
    TextView tv_bidcount;
    @BindView(R.id.bid_ivminus)
    ImageView iv_minus;
    @BindView(R.id.bid_ivadd)
    ImageView ivadd;
    @BindView(R.id.underdetails_price_li)
    ShadowLayout li_price;
    @BindView(R.id.bid_li_cj)
    LinearLayout li_cjbid;
    /**
     * Amount the next bid will send; the add, minus and bid handlers and CsMoneyData read it with
     * Double.parseDouble, so it must hold plain numeric text once bidding is possible.
     */
    @BindView(R.id.bid_tvmoney)
    TextView tv_bidmoney;
    @BindView(R.id.bid_tvbid)
    TextView tv_bid;
    /**
     * Text is set in GetCheckpaySuccess, and onClick decides what to do from that text ("我要报名"
     * starts registration, text containing "去支付" starts deposit payment).
     */
    @BindView(R.id.underdetails_tvapply)
    TextView tv_apply;
    @BindView(R.id.underdetails_libid)
    LinearLayout li_bid;
    @BindView(R.id.jgmsg_tvlink)
    TextView tv_link;
    @BindView(R.id.jgmsg_tvcall)
    TextView tv_call;

    @BindView(R.id.fl_sc)
    FrameLayout fl_sc;
    @BindView(R.id.iv_sc_one)
    ImageView iv_sc_one;
    @BindView(R.id.iv_sc_two)
    ImageView iv_sc_two;

    @BindView(R.id.fl_share)
    FrameLayout fl_share;
    @BindView(R.id.iv_share_one)
    ImageView iv_share_one;

    @BindView(R.id.jgmsg_tvfbjg)
    TextView tv_fbjg;
    @BindView(R.id.fl_head_bg)
    FrameLayout fl_head_bg;
    @BindView(R.id.iv_back_one)
    ImageView iv_back_one;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.line_title)
    View line_title;

    /**
     * Its text decides the click target in onClick: "登录后可参拍" opens login, any other text (set to
     * "请实名认证") opens the identity page for the user type.
     */
    @BindView(R.id.underdetails_tvnologin)
    TextView tv_nologin;
    @BindView(R.id.judicialunderly_de_tvaddress)
    TextView tv_address;

    @BindView(R.id.judicial_no_network)
    TextView tv_nonetwork;

    @BindView(R.id.fl_tab)
    FrameLayout fl_tab;

    @BindView(R.id.toolbarLayout)
    CollapsingToolbarLayout toolbarLayout;

    @BindView(R.id.judicialunderly_topsoftware_li)
    RelativeLayout rl_fwf;
    @BindView(R.id.jgmsg_li)
    ShadowLayout li_msg;

    @BindView(R.id.judicialunderly_top_fwrl)
    ShadowLayout rl_pmfu;
    @BindView(R.id.fl_back)
    FrameLayout fl_back;

    @BindView(R.id.iv_cp_logo)
    ImageView iv_cp_logo;

    /**
     * Shown by the connect-failure listener in addOnMqttConnect while the device has network;
     * onRefresh and onConnectSuccess hide it again.
     */
    @BindView(R.id.no_mqtt_connect)
    TextView no_mqtt_connect;

    /**
     * Shown by GetCheckpaySuccess only for a registered user while the lot has status "1" and
     * server time left; every detail load hides it first.
     */
    @BindView(R.id.iv_countdown_tip)
    ImageView iv_countdown_tip;

    @BindView(R.id.tv_premium_num)
    TextView tv_premium_num;//溢价率

    /**
     * One-shot delay timer from SetDownTimer, used to reload the detail a moment after a
     * status-change push.
     */
    private CountDownTimer mTimer;


    /**
     * Tab titles built by setTabView; flist holds one fragment per title at the same index.
     */
    private List<String> mlist = new ArrayList<>();
    private List<Fragment> flist = new ArrayList<>();//显示列表
    /**
     * Banner image URLs, built once in GetJudicialDeSuccess while empty; when the lot has a video,
     * index 0 is an extra copy of the first picture that stands for the video.
     */
    private List<String> urlList = new ArrayList<>();
    /**
     * Latest bid records (requested with count 3); entries whose bidder number equals bidNum are
     * rewritten to "我", which the bid, outbid and minus checks rely on.
     */
    private List<JudicialRecordsBean> recordsList = new ArrayList<>();

    /**
     * Lot id from the intent; stays -1 when the extra is missing, and that value is still sent in
     * every request.
     */
    private int id = -1;
    private int bidcount = 0;
    /**
     * Start price parsed from the detail; setStatus reads this field for the premium rate, so
     * GetJudicialDeSuccess sets it before calling setStatus.
     */
    private double startPrice = 0;
    /**
     * Current price, 0 when the detail has no nowPrice.
     */
    private double nowPrice = 0;
    /**
     * Current user's bidder number from GetBidInfoSuccess; onRestart clears it when logged out so
     * records are no longer marked as "我".
     */
    private String bidNum = "";
    /**
     * "1" when the user holds the top bid, otherwise empty; passed to BidAlertDialog.setHint.
     */
    private String Istopprice = "";
    private String myweight = "";
    /**
     * Lot status string from the detail; drives the bid button, apply button, reason dialog and
     * records page.
     */
    private String status = "";
    /**
     * Bid increment as formatted text; the add/minus arithmetic and CsMoneyData parse it as a
     * double.
     */
    private String RateLadder = "";
    /**
     * Bid amount captured at the moment the bid button is tapped; the confirm dialog sends this
     * value, not the field's later content.
     */
    private String bidmoney = "";
    private String times = "";
    private String address = "";
    /**
     * Video path from the detail; when non-empty, banner page 0 shows the play icon and the
     * preview's first item carries the video.
     */
    private String videourl = "";
    private String provinceId = ""; //省份ID
    private String newBid = ""; //最新的竞拍人
    /**
     * Set when connectivity is lost so the next connected event in onNetChange does a full reload
     * and socket reset.
     */
    private boolean isnetwork = false;
    /**
     * Whether the user follows this lot; decides whether the follow button saves or cancels.
     */
    private boolean isgz = false;
    private int ists = 0;
    /**
     * One-shot guards so the non-price-reduction countdown refreshes once at 200 and once at 100
     * seconds left; reset by onFinish and by every socket message.
     */
    private int is1 = 0;
    private int is3 = 0;
    /**
     * Latest lot detail; null until the first GetJudicialDeSuccess, which the minus, share and
     * apply handlers depend on.
     */
    private JudicialUnderlyDeBean bean = null;
    private ArrayList<UserViewInfo> mThumbViewInfoList = new ArrayList<>();
    /**
     * Pictures for the banner and the share image; taken from the goods call and, if that gave
     * none, from the detail's picOriginal.
     */
    private List<JudicialGoodsBean.PicturesBean> bannerPictures = new ArrayList<>();
    private List<MoreBean> moreList = new ArrayList<>();

    private NetWorkChangReceiver netBroadcastReceiver;
    /**
     * Bid mode from the detail; "2" is the mode labelled "降价拍" in setBdMsgData and changes the
     * countdown, add button and push handling.
     */
    private String ispmtype = "";
    private AlertPriceDialog priceDialog;
    /**
     * Countdown timer for the status "1" time display; initCountDownTimer cancels any previous one
     * before creating a new one.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Reason text shown by showCpReasonDialog for statuses "4", "5" and "6".
     */
    private String reason = "";
    /**
     * Intent extra compared with "fx" in onDestroy.
     */
    private String tztype = "";

    private String currBidPriorWeight = "";//优先购买权人轮次
    private String priorWeight = "";//我的出价轮次

    private MediaPlayer mMediaPlayer;
    /**
     * Reduce period from the detail; onTick compares it with whole remaining seconds, so it must
     * parse as a long.
     */
    private String smillisuntil;
    private String idType = "";//当前用户实名类型
    private BidInfoBean bidInfo;
    /**
     * When false, CsMoneyData keeps a bid amount the user raised above the computed minimum; when
     * true, it resets the amount to the minimum.
     */
    private boolean isSetCjPrice = true;//是否设置成交价格
    private long lastSecond = 0;//用来记录上一次秒数(学拍设置)

    private MyMqttSocket sfMqttSocket;

    private int mMaskColor;
    /**
     * Scroll distance over which the header fades in; computed in initOffsetChange once the views
     * are measured.
     */
    private float mSlidingDistance;


    /**
     * Sets the window flag that keeps the screen on while this page is shown, then returns the
     * page layout.
     */
    @Override
    public int getLayoutId() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.judicialunderly_de_layout;
    }

    /**
     * Order matters here: the id extra is read before setGoodsData, setLookData and the socket
     * subscription use it, and the TextSwitcher factory is set before any setText on it.
     */
    @Override
    public void init() {

        StatusBarUtil.setTransparentForImageView(this, null);
        StatusBarUtil.setLightMode(this, true);

        // Posting waits until rl_title is laid out, so banner and toolbar heights are measured
        // when initStatusBar and initOffsetChange read them.
        rl_title.post(() -> {
            initStatusBar();
            initOffsetChange();
        });

        setNetWork();
        com.liuzq.imagepreview.ZoomMediaLoader.getInstance().init(new TestImageLoader());
        id = getIntent().getIntExtra("id", -1);
        tztype = getIntent().getStringExtra("tztype");

        rl_fwf.setVisibility(View.GONE);
        li_msg.setVisibility(View.VISIBLE);
        // Registration for the SocketMessge and EventFlag handlers; onDestroy unregisters it.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        mMaskColor = getResources().getColor(R.color.transf);
        initBanner();

        rcv_price.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        priceAdapter = new JudicialUnderPriceAdapter(recordsList, this);
        rcv_price.setAdapter(priceAdapter);
        if (!SpManager.getIsLogin()) {
            tv_nologin.setVisibility(View.VISIBLE);
            tv_nologin.setText("登录后可参拍");
        }

        // A TextSwitcher needs a factory before setText; setStatus later swaps this one for a
        // status-coloured one.
        setAnimation("0");
        tv_money.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                tv_view = new TextView(JudicialUnderlyDeActivity.this);
                tv_view.setTextSize(26);
                tv_view.setTextColor(getResources().getColor(R.color.color_e1363a));
                return tv_view;
            }
        });
        // Starts the load chain; GetJudicialGoodsSuccess requests the lot detail.
        setGoodsData();
        //设置浏览记录
        setLookData();

        // Both branches subscribe to this lot's id; connect is called only when the socket is not
        // yet connected.
        sfMqttSocket = new MyMqttSocket(this);
        if (sfMqttSocket.isConnected()) {
            sfMqttSocket.setsfReconnect(String.valueOf(id));
        } else {
            sfMqttSocket.connect();
            sfMqttSocket.setsfReconnect(String.valueOf(id));
        }
        // Built once and reused by the socket handler to tell the user they were outbid.
        priceDialog = new AlertPriceDialog(this).builder();

        initListener();
        initMsgRecycler();
        addOnMqttConnect();
        // showBidTipDialog clears the preference, so the tip appears on the first visit only.
        if (SpManager.isShowBidTip()) {
            showBidTipDialog();
        }
    }

    /**
     * Sizes the banner to a 4:3 box, e.g. screen width 1080 px gives height 810 px, then wires
     * page and click handling.
     */
    private void initBanner() {
        LinearLayout.LayoutParams viewpagerParams = (LinearLayout.LayoutParams) rl_banner.getLayoutParams();
        viewpagerParams.height = (int) (ScreenUtils.getScreenWidth() * 0.75);
        rl_banner.setLayoutParams(viewpagerParams);
        banner.setBannerStyle(2);
        banner.setImageLoader(new MyJudicialImageLoader());
        banner.setIndicatorGravity(7);
        banner.setBlurTransformation(true);
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The play icon appears only on page 0 and only when a video exists, matching the
                // extra first entry GetJudicialDeSuccess puts in urlList.
                if (videourl != null && !"".equals(videourl)) {
                    if (position == 0) {
                        iv_video.setVisibility(View.VISIBLE);
                    } else {
                        iv_video.setVisibility(View.GONE);
                    }
                } else {
                    iv_video.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Rebuilds the preview list on each click from urlList, so it reflects the current
                // banner images.
                mThumbViewInfoList.clear();

                if (videourl != null && !"".equals(videourl)) {
                    for (int i = 0; i < urlList.size(); i++) {
                        UserViewInfo info = new UserViewInfo(urlList.get(i));
                        if (i == 0) {
                            // Video paths that already contain one of the two media hosts are used
                            // as given; any other path is prefixed with ApiS.sfbaseUrl.
                            if (videourl.contains("testmedia.auction.example") || videourl.contains("media.auction.example")) {
                                info.setVideoUrl(videourl);
                            } else {
                                info.setVideoUrl(ApiS.sfbaseUrl + videourl);
                            }
                        }
                        mThumbViewInfoList.add(info);
                    }
                } else {
                    for (int i = 0; i < urlList.size(); i++) {
                        mThumbViewInfoList.add(new UserViewInfo(urlList.get(i)));
                    }
                }

                // With no images the preview is not opened; otherwise it opens at the tapped
                // position.
                if (mThumbViewInfoList.size() > 0) {
                    GPreviewBuilder builder = GPreviewBuilder.from(JudicialUnderlyDeActivity.this);
                    builder.setData(mThumbViewInfoList);
                    builder.setCurrentIndex(position);
                    builder.setSingleFling(true);
                    builder.setOnVideoPlayerListener(new VideoClickListener() {
                        public void onPlayerVideo(String url) {

                        }
                    });
                    builder.setType(GPreviewBuilder.IndicatorType.Number);
                    builder.start();
                }
            }
        });
    }

    /**
     * Info grid in two columns with 10dp spacing; tapping the "拍卖形式" row shows the explanation
     * text for bid mode "2" or "3", and other modes show nothing.
     */
    private void initMsgRecycler() {
        rcv_msg.setLayoutManager(new GridLayoutManager(this, 2));
        rcv_msg.addItemDecoration(new GridSpaceItemDecoration(2, SizeUtils.dp2px(10), false));
        msgadapter = new UnderlyMoreAdapter(moreList, this);
        rcv_msg.setAdapter(msgadapter);
        msgadapter.setOnItemClickListener((view, position) -> {
            //拍卖形式说明
            if (moreList.get(position).getName().equals("拍卖形式")) {
                if ("2".equals(ispmtype)) {
                    new AlertOneTsDialog(this).builder().setMsg(ContentUtils.JJPSTRING).show();
                } else if ("3".equals(ispmtype)) {
                    new AlertOneTsDialog(this).builder().setMsg(ContentUtils.ZJPSTRING).show();
                }
            }
        });
    }

    /**
     * A 1-second tick timer over the remaining milliseconds. For bid mode "2" it refreshes when
     * the remaining seconds equal the reduce period or 2/3 or 1/3 of it, e.g. period 300 gives
     * 300, 200 and 100, and lastSecond stops a repeat within the same second. Other modes refresh
     * once at 200 and once at 100 seconds through the is1/is3 guards. Each scheduled refresh
     * clears isSetCjPrice so the bid amount is reset to the new minimum.
     */
    public void initCountDownTimer(long miss) {

        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }

        if (miss > 0) {
            mCountDownTimer = new CountDownTimer(miss, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                    if ("2".equals(ispmtype)) {
                        long second = millisUntilFinished / 1000;
                        //学拍延迟刷新
                        if (lastSecond != second) {
                            if (second == (Long.parseLong(smillisuntil) / 3 * 2) ||
                                    second == (Long.parseLong(smillisuntil) / 3) ||
                                    second == (Long.parseLong(smillisuntil))) {
                                lastSecond = second;
                                isSetCjPrice = false;
                                onrefrsh(false);
                            }
                        }
                    } else {
                        //公拍延迟刷新
                        long second = millisUntilFinished / 1000;
                        if (second == 200) {
                            if (is1 == 0) {
                                is1++;
                                isSetCjPrice = false;
                                onrefrsh(false);
                            }
                        } else if (second == 100) {
                            if (is3 == 0) {
                                is3++;
                                isSetCjPrice = false;
                                onrefrsh(false);
                            }

                        }
                    }

                    // Each tick rewrites the time text through addImageSpan, which relies on the
                    // unit characters in the formatted string.
                    String textcontent = TimelongTools.getCountTimeByLong(millisUntilFinished);
                    addImageSpan(tv_time, textcontent);
                }

                @Override
                public void onFinish() {
                    is1 = 0;
                    is3 = 0;
                    // At zero the guards are re-armed, the display shows all zeros, and a refresh
                    // fetches the final state.
                    addImageSpan(tv_time, " 00 天 00 时 00 分 00 秒");

                    isSetCjPrice = false;
                    onrefrsh(true);
                }
            };

            mCountDownTimer.start();
        } else {
            // A non-positive duration only shows the zero text and starts no timer.
            addImageSpan(tv_time, " 00 天 00 时 00 分 00 秒");
        }
    }


    /**
     * TextView most recently made by the active switcher factory.
     */
    private TextView tv_view = null;

    /**
     * Renders the price, labels, status icon and bid controls for one lot status. removeAllViews
     * comes first because ViewSwitcher accepts at most two children and setFactory adds two more.
     * Statuses "2" to "6" share one price colour, "0" has its own, and all others use red. The
     * switch needs a non-null status; GetJudicialDeSuccess calls this only with a non-empty one.
     */
    private void setStatus(String status, String nowprice, String startprice, String starttime, String endtime, String nowtime) {
        tv_money.removeAllViews();
        tv_view = null;
        if ("2".equals(status) || "3".equals(status) || "4".equals(status) || "5".equals(status) || "6".equals(status)) {
            tv_moneytype.setTextColor(getResources().getColor(R.color.color_19233C));
            tv_money.setFactory(new ViewSwitcher.ViewFactory() {
                @Override
                public View makeView() {
                    tv_view = new TextView(JudicialUnderlyDeActivity.this);
                    tv_view.setTextSize(26);
                    tv_view.setTextColor(getResources().getColor(R.color.color_19233C));
                    return tv_view;
                }
            });
        } else if ("0".equals(status)) {
            tv_moneytype.setTextColor(getResources().getColor(R.color.color_2194AD));
            tv_money.setFactory(new ViewSwitcher.ViewFactory() {
                @Override
                public View makeView() {
                    tv_view = new TextView(JudicialUnderlyDeActivity.this);
                    tv_view.setTextSize(26);
                    tv_view.setTextColor(getResources().getColor(R.color.color_2194AD));
                    return tv_view;
                }
            });
        } else {
            tv_moneytype.setTextColor(getResources().getColor(R.color.color_e1363a));
            tv_money.setFactory(new ViewSwitcher.ViewFactory() {
                @Override
                public View makeView() {
                    tv_view = new TextView(JudicialUnderlyDeActivity.this);
                    tv_view.setTextSize(26);
                    tv_view.setTextColor(getResources().getColor(R.color.color_e1363a));
                    return tv_view;
                }
            });
        }

        tv_time.setTextSize(14);
        switch (status) {
            // Before start: shows the start price and the planned start time, and greys out the
            // bid controls if they are visible.
            case "0":
                iv_status.setImageResource(R.drawable.icon_detail_in_minute);
                view_status_bg.setBackgroundResource(R.drawable.icon_detail_in_minute_bg);
                li_cjbid.setVisibility(View.VISIBLE);
                tv_money.setText(NumberUtils.numberfMoney(startprice) + "");
                tv_type.setText("起拍价");
                tv_time.setText("预计" + DateUtil.getCMillon(Long.valueOf(starttime)) + "开始");
                if (tv_bid.getVisibility() == View.VISIBLE) {
                    li_cjbid.setBackgroundResource(R.color.color_f5f5f5);
                    tv_bid.setBackgroundResource(R.color.color_8c919d);
                    tv_bidmoney.setTextColor(getResources().getColor(R.color.color_8c919d));
                    tv_bid.setEnabled(false);
                }
                ivadd.setEnabled(false);
                ivadd.setImageResource(R.drawable.icon_noadd);
                minBtnEnable(false);
                tv_premium_num.setVisibility(View.GONE);
                break;
            // Live bidding: shows the current price, or the start price when there is none, and
            // enables bidding. The time left is server end time minus server now time, so the
            // device clock is not used, e.g. 1,000,000 − 940,000 gives a 60,000 ms countdown.
            case "1":
                view_status_bg.setBackgroundResource(R.drawable.icon_detail_in_progress_bg);
                li_cjbid.setVisibility(View.VISIBLE);
                tv_bid.setBackgroundResource(R.drawable.shape_gradient_e1363a_f36f61_bg);
                li_cjbid.setBackgroundResource(R.color.color_f9d7d8);
                tv_bidmoney.setTextColor(getResources().getColor(R.color.color_e1363a));
                tv_bid.setEnabled(true);
                ivadd.setEnabled(true);
                ivadd.setImageResource(R.drawable.icon_add);
                //如果现在价格没有，就显示起拍价

                if (!"".equals(nowprice) && nowprice != null) {
                    tv_money.setText(NumberUtils.numberfMoney(nowprice) + "");
                } else {
                    tv_money.setText(NumberUtils.numberfMoney(startprice) + "");
                }
                tv_type.setText("当前价");
                // Bid mode "2" allows no raising, so add and minus are both disabled.
                if ("2".equals(ispmtype)) {
                    ivadd.setEnabled(false);
                    ivadd.setImageResource(R.drawable.icon_noadd);
                    minBtnEnable(false);
                } else {
                    ivadd.setEnabled(true);
                    ivadd.setImageResource(R.drawable.icon_add);
                }
                tv_premium_num.setVisibility(View.GONE);
                //倒计时
                if (((Long.parseLong(endtime) - Long.parseLong(nowtime)) > 0)) {
                    //倒计时未结束
                    iv_status.setImageResource(R.drawable.icon_detail_in_progress);
                    initCountDownTimer(Long.parseLong(endtime) - Long.parseLong(nowtime));
                } else {
                    // End time already passed on the server: shows a processing label and locks
                    // the amount buttons until a refresh brings the final status.
                    tv_time.setText("系统处理中");
                    iv_status.setImageResource(R.drawable.icon_detail_in_progress);
                    ivadd.setEnabled(false);
                    ivadd.setImageResource(R.drawable.icon_noadd);
                    minBtnEnable(false);
                }
                break;
            // Shows the start price and end time and hides the bid panel.
            case "2":
                iv_status.setImageResource(R.drawable.icon_detail_flow);
                view_status_bg.setBackgroundResource(R.drawable.icon_detail_completed_bg);
                li_cjbid.setVisibility(View.GONE);
                //起拍价显示
                tv_money.setText(NumberUtils.numberfMoney(String.valueOf(startprice)) + "");
                tv_type.setText("起拍价");
                tv_time.setText(DateUtil.getCMillon(Long.valueOf(endtime)) + "结束");
                tv_premium_num.setVisibility(View.GONE);
                break;
            // Shows the deal price and end time. For bid mode "1" with a positive start price it
            // also shows a premium rate, e.g. deal 120000 and start 100000 give a = 0.2, b = 20.0
            // and c = 20, shown as "溢价率20%".
            case "3": {
                iv_status.setImageResource(R.drawable.icon_detail_completed);
                view_status_bg.setBackgroundResource(R.drawable.icon_detail_completed_bg);
                li_cjbid.setVisibility(View.GONE);

                tv_time.setText(DateUtil.getCMillon(Long.valueOf(endtime)) + "结束");

                tv_money.setText(NumberUtils.numberfMoney(String.valueOf(nowprice)) + "");
                tv_type.setText("成交价");

                if ("1".equals(ispmtype) && startPrice > 0) {
                    tv_premium_num.setVisibility(View.VISIBLE);
                    // 溢价率= (落槌价 - 起拍价)  /  起拍价 * 100 %
                    double a = (Double.parseDouble(String.valueOf(nowprice)) - Double.parseDouble(String.valueOf(startPrice)))
                            / Double.parseDouble(String.valueOf(startPrice));
                    double b = NumberUtils.formatNumber(a * 100, 1, false).doubleValue();

                    long c = Math.round(b);
                    tv_premium_num.setText("溢价率" + c + "%");
                } else {
                    tv_premium_num.setVisibility(View.GONE);
                }

                break;
            }
            // Statuses "5", "4" and "6" differ only in their status icon; each shows the start
            // price and end time and hides the bid panel.
            case "5":
                iv_status.setImageResource(R.drawable.icon_detail_draw_back);
                view_status_bg.setBackgroundResource(R.drawable.icon_detail_completed_bg);
                li_cjbid.setVisibility(View.GONE);
                //起拍价显示
                tv_time.setText(DateUtil.getCMillon(Long.valueOf(endtime)) + "结束");
                tv_money.setText(NumberUtils.numberfMoney(String.valueOf(startprice)) + "");
                tv_type.setText("起拍价");
                tv_premium_num.setVisibility(View.GONE);
                break;
            case "4":
                iv_status.setImageResource(R.drawable.icon_detail_stop);
                view_status_bg.setBackgroundResource(R.drawable.icon_detail_completed_bg);
                li_cjbid.setVisibility(View.GONE);
                //起拍价显示
                tv_time.setText(DateUtil.getCMillon(Long.valueOf(endtime)) + "结束");
                tv_money.setText(NumberUtils.numberfMoney(String.valueOf(startprice)) + "");
                tv_type.setText("起拍价");
                tv_premium_num.setVisibility(View.GONE);
                break;
            case "6": {
                iv_status.setImageResource(R.drawable.icon_detail_suspended);
                view_status_bg.setBackgroundResource(R.drawable.icon_detail_completed_bg);
                li_cjbid.setVisibility(View.GONE);
                //起拍价显示
                tv_time.setText(DateUtil.getCMillon(Long.valueOf(endtime)) + "结束");
                tv_money.setText(NumberUtils.numberfMoney(String.valueOf(startprice)) + "");
                tv_type.setText("起拍价");
                tv_premium_num.setVisibility(View.GONE);
                break;
            }
        }
    }

    /**
     * One-shot delay before reloading the detail; cancelling the previous timer means several
     * status pushes in quick succession lead to one reload.
     */
    public void SetDownTimer(long miss) {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

        if (miss > 0) {
            mTimer = new CountDownTimer(miss, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    setJudicialDeData(true);
                }
            };
            mTimer.start();
        }
    }


    /**
     * Rebuilds the tabs on every detail load: lotMode "1" uses the 竞拍 titles and other modes the
     * 变卖 titles, and status "3" adds a fourth "确认书" tab. Each fragment gets its title and the lot
     * id.
     */
    private void setTabView(String status, String lotMode) {
        mlist.clear();
        flist.clear();

        if ("1".equals(lotMode)) {
            mlist.add("竞拍公告");
            mlist.add("竞买须知");
        } else {
            mlist.add("变卖公告");
            mlist.add("变卖须知");
        }

        mlist.add("标的介绍");
        if ("3".equals(status)) {
            mlist.add("确认书");
        }


        for (int i = 0; i < mlist.size(); i++) {
            flist.add(SfBaseNoticeFragment.newInstance(mlist.get(i), String.valueOf(id)));
        }

        myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), mlist, flist);
        vp.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tab));
        vp.setAdapter(myPagerAdapter);
        tab.setupWithViewPager(vp);
        TabLayoutUtil.build(tab).setLongClickableFalse();

    }

    private MyPagerAdapter myPagerAdapter;

    /**
     * The result goes to GetMyIndivcertinfoSuccess, which continues to the pay check.
     */
    private void setIndivcertinfoData() {
        getPresenter().GetMyIndivcertinfoData(false, true);
    }

    /**
     * Requests the first 10 service entries for the lot's province, or an empty province when it
     * is null; GetPmServiceListSuccess toggles the service entry from the result.
     */
    private void setData() {
        Map<String, Object> map = new HashMap<>();
        map.put("start", 0);
        map.put("count", "10");
        map.put("type", "");
        if (provinceId != null) {
            map.put("provinceId", provinceId);
        } else {
            map.put("provinceId", "");
        }

        getPresenter().GetPmServiceListData(map, false, true);
    }

    /**
     * 获取司法拍卖的详情数据
     */
    private void setJudicialDeData(Boolean isrefrsh) {

        // Only hides the no-network notice; the detail request below is sent either way.
        if (NetWorkUtil.isNetConnected(this)) { //如果有网络
            tv_nonetwork.setVisibility(View.GONE);

        }

        getPresenter().GetJudicialDeData(String.valueOf(id), isrefrsh, true);
    }

    /**
     * 获取竞拍记录数据
     */
    private void getJudicialRecordsData() {
        Map<String, Object> map = new HashMap<>();
        map.put("start", "0");
        map.put("count", "3");
        getPresenter().GetJudicialRecordsData(String.valueOf(id), map, false, true);
    }

    /**
     * 保存竞拍浏览数据
     */
    private void setLookData() {
        Map<String, Object> hashmap = new HashMap<>();
        hashmap.put("id", id);
        hashmap.put("type", "0");
        String jobj = JsonUtil.parseMapToJson(hashmap);

        RequestBody body = RequestBody.create(ApplicationUtil.JSON, jobj);

        getPresenter().GetLookData(body, false, true);
    }

    /**
     * Fills the info grid. Bid mode "2" is checked before lotMode, so a lot in that mode gets the
     * price-reduction rows whatever its lotMode. LotMode "2" gets the 变卖 rows, and every other
     * case gets the auction rows.
     */
    private void setBdMsgData(JudicialUnderlyDeBean bean) {
        moreList.clear();
        if ("2".equals(bean.getBidMode())) {
            moreList.add(new MoreBean("拍卖形式", "降价拍"));
            // A start price that prints as "0.0" is shown as "--".
            if (String.valueOf(bean.getStartPrice()) != null && !"".equals(String.valueOf(bean.getStartPrice()))
                    && !"0.0".equals(String.valueOf(bean.getStartPrice()))) {
                moreList.add(new MoreBean("起拍价", NumberUtils.numberfMoney(String.valueOf(bean.getStartPrice())) + "元"));
            } else {
                moreList.add(new MoreBean("起拍价", "--"));
            }
            moreList.add(new MoreBean("保证金", NumberUtils.numberfMoney(String.valueOf(bean.getCashDeposit())) + "元"));
            moreList.add(new MoreBean("降价周期", "" + TimeTools.getCountTimeByLong(Long.valueOf(bean.getReduceTime()))));
            moreList.add(new MoreBean("降价幅度", NumberUtils.numberfMoney(String.valueOf(bean.getReduceLadder())) + "元"));

            if (bean.getAssessPrice() != null && !"".equals(bean.getAssessPrice())) {
                moreList.add(new MoreBean("评估价", NumberUtils.numberfMoney(bean.getAssessPrice()) + "元"));
            } else {
                moreList.add(new MoreBean("评估价", "--"));
            }

            if (bean.isValue()) {
                moreList.add(new MoreBean("保留价", "有"));
            } else {
                moreList.add(new MoreBean("保留价", "无"));
            }
        } else if ("2".equals(bean.getLotMode())) {
            moreList.add(new MoreBean("变卖价", NumberUtils.numberfMoney(String.valueOf(bean.getStartPrice())) + "元"));
            moreList.add(new MoreBean("保证金", NumberUtils.numberfMoney(String.valueOf(bean.getCashDeposit())) + "元"));

            moreList.add(new MoreBean("加价幅度", NumberUtils.numberfMoney(String.valueOf(bean.getRateLadder())) + "元"));
            if (bean.getAssessPrice() != null && !"".equals(bean.getAssessPrice())) {
                moreList.add(new MoreBean("评估价", NumberUtils.numberfMoney(bean.getAssessPrice()) + "元"));
            } else {
                moreList.add(new MoreBean("评估价", "--"));
            }

            moreList.add(new MoreBean("延时周期", bean.getDelayTime() + "分钟/次"));
            moreList.add(new MoreBean("类型", "变卖"));

            if (!TextUtils.isEmpty(bean.getTerm())) {
                // The term is in hours, e.g. "50" gives 2 days and 2 hours ("2天 2时"), and "48"
                // gives "2天 " with the hour part left empty.
                long day = Long.valueOf(bean.getTerm()) / 24; // 天数

                long hourz = Long.valueOf(bean.getTerm()) % 24; // 取模
                String time;
                if (hourz == 0) {
                    time = "";
                } else {
                    time = hourz + "时";
                }
                moreList.add(new MoreBean("变卖期", day + "天 " + time));
            } else {
                moreList.add(new MoreBean("变卖期", "0天"));
            }

            moreList.add(new MoreBean("变卖预缴款", NumberUtils.numberfMoney(String.valueOf(bean.getStartPrice())) + "元"));

            if (bean.isHasProv()) {
                moreList.add(new MoreBean("优先购买权人", "有"));
            } else {
                moreList.add(new MoreBean("优先购买权人", "无"));
            }


        } else {
            moreList.add(new MoreBean("起拍价", NumberUtils.numberfMoney(String.valueOf(bean.getStartPrice())) + "元"));
            moreList.add(new MoreBean("保证金", NumberUtils.numberfMoney(String.valueOf(bean.getCashDeposit())) + "元"));

            moreList.add(new MoreBean("加价幅度", NumberUtils.numberfMoney(String.valueOf(bean.getRateLadder())) + "元"));
            if (bean.getAssessPrice() != null && !"".equals(bean.getAssessPrice())) {
                moreList.add(new MoreBean("评估价", NumberUtils.numberfMoney(bean.getAssessPrice()) + "元"));
            } else {
                moreList.add(new MoreBean("评估价", "--"));
            }
            moreList.add(new MoreBean("延时周期", bean.getDelayTime() + "分钟/次"));
            moreList.add(new MoreBean("类型", "拍卖"));
            // The auction period converts the term from hours to seconds before formatting, e.g.
            // "72" gives 259200.
            moreList.add(new MoreBean("竞价周期", "" + TimeTools.getCountTimeLong(Long.valueOf(bean.getTerm()) * 3600)));
            if (bean.isHasProv()) {
                moreList.add(new MoreBean("优先购买权人", "有"));
            } else {
                moreList.add(new MoreBean("优先购买权人", "无"));
            }

        }

        msgadapter.notifyDataSetChanged();
    }

    /**
     * Confirm dialog showing the bidder number, top-bid hint and amount; its negative button is
     * the one that sends the bid, using the bidmoney captured at tap time.
     */
    private void showBidAlertDialog() {
        new BidAlertDialog(this).builder().setNum(bidNum).setHint(Istopprice).setMoney(bidmoney).
                setNegativeButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setBid(bidmoney);
                    }
                })
                .setCancelButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
    }


    /**
     * The result arrives in GetBidInfoSuccess, which sets the bidder number and the starting bid
     * amount.
     */
    private void setBidInfoData() {
        getPresenter().GetBidInfoData(String.valueOf(id), false, true);
    }

    /**
     * 出价处理
     *
     * @param price
     */
    private void setBid(String price) {
        Map<String, Object> hashmap = new HashMap<>();
        hashmap.put("lotId", id);
        hashmap.put("price", price);
        String jobj = JsonUtil.parseMapToJson(hashmap);

        RequestBody body = RequestBody.create(ApplicationUtil.JSON, jobj);
        getPresenter().GetBidData(body, false, true);
    }

    /**
     * 关注的数据
     */
    private void setSaveAttentionData() {
        Map<String, Object> hashmap = new HashMap<>();
        hashmap.put("businessId", id);
        hashmap.put("businessType", "12");
        String jobj = JsonUtil.parseMapToJson(hashmap);

        RequestBody body = RequestBody.create(ApplicationUtil.JSON, jobj);

        getPresenter().GetSaveAttentionData(body, true, true);
    }

    /**
     * 取消关注的数据
     */
    private void setCancleAttentionData() {
        Map<String, Object> hashmap = new HashMap<>();
        hashmap.put("businessId", id);
        hashmap.put("businessType", "12");
        String jobj = JsonUtil.parseMapToJson(hashmap);

        RequestBody body = RequestBody.create(ApplicationUtil.JSON, jobj);

        getPresenter().GetCancleAttentionData(body, true, true);
    }

    /**
     * Pull-to-refresh goes to onRefresh and load-more is turned off; the reason icon has its own
     * listener, and every other control goes to onClick.
     */
    private void initListener() {
        fl_back.setOnClickListener(this::onClick);
        tv_nologin.setOnClickListener(this::onClick);
        ivadd.setOnClickListener(this::onClick);
        iv_minus.setOnClickListener(this::onClick);
        tv_all.setOnClickListener(this::onClick);
        tv_apply.setOnClickListener(this::onClick);
        tv_bid.setOnClickListener(this::onClick);

        rfl.setEnableLoadMore(false);
        rfl.setOnRefreshListener(this);
        fl_sc.setOnClickListener(this::onClick);
        rl_pmfu.setOnClickListener(this::onClick);
        fl_share.setOnClickListener(this::onClick);

        iv_cp_logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCpReasonDialog();
            }
        });
    }

    /**
     * 分享到微信
     */
    private void ShareWx() {
        String priceDesc = NumberUtils.amountConversion(Double.valueOf(bean.getStartPrice()));
        String imgurl = (bannerPictures != null && bannerPictures.size() > 0) ? bannerPictures.get(0).getFilePath() : "";
        String url = ApiS.baseUrl + "/pages/appShare/share_page.html?lotId=" + bean.getId() + "&type=sf";

        ActionShareUnderDialog dialog = new ActionShareUnderDialog(this).builder()
                .ShareFriend("微信好友")
                .ShareFriendCircle("朋友圈");
        dialog.setData(String.valueOf(bean.getId()), imgurl, priceDesc, "元", bean.getName(), bean.getCourt(), url);

        dialog.show();
    }

    /**
     * Makes the header background and title bar 45dp plus the status bar height, with top padding
     * equal to the status bar, e.g. a 72 px status bar at 3x density gives 135 + 72 = 207 px. The
     * toolbar's minimum height is set to the same value, so the collapsed app bar stops under the
     * header. The try block catches failures in the layout-param casts.
     */
    private void initStatusBar() {
        try {
            int statusBarHeight = BarUtils.getStatusBarHeight();
            ViewGroup.MarginLayoutParams bgLp = (ViewGroup.MarginLayoutParams) fl_head_bg.getLayoutParams();
            bgLp.height = SizeUtils.dp2px(45) + statusBarHeight;
            fl_head_bg.setPadding(0, statusBarHeight, 0, 0);
            fl_head_bg.setLayoutParams(bgLp);

            ViewGroup.MarginLayoutParams LayoutParams = (ViewGroup.MarginLayoutParams) rl_title.getLayoutParams();
            LayoutParams.height = SizeUtils.dp2px(45) + statusBarHeight;
            rl_title.setPadding(0, statusBarHeight, 0, 0);
            rl_title.setLayoutParams(LayoutParams);

            toolbarLayout.setMinimumHeight(bgLp.height);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initOffsetChange() {
        // For example, banner 810 px and minimum height 207 px give 810 / 1.2 − 207 = 468 px of
        // scroll for a full fade.
        mSlidingDistance = (float) (banner.getHeight() / 1.2 - toolbarLayout.getMinimumHeight());
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onOffsetChange(AppBarLayout appBarLayout, int i) {
                // The offset is negative while collapsing. At −234 px of 468 the header background
                // is at alpha 0.5 and the overlay icons at 0.5; the icons are hidden once their
                // alpha reaches 0.
                fl_head_bg.setAlpha(Math.abs(i / mSlidingDistance));
                iv_back_one.setAlpha(1 - Math.abs(i / mSlidingDistance));
                iv_sc_one.setAlpha(1 - Math.abs(i / mSlidingDistance));
                iv_share_one.setAlpha(1 - Math.abs(i / mSlidingDistance));

                if ((1 - Math.abs(i / mSlidingDistance)) <= 0) {
                    iv_back_one.setVisibility(View.GONE);
                    iv_sc_one.setVisibility(View.GONE);
                    iv_share_one.setVisibility(View.GONE);
                } else {
                    iv_back_one.setVisibility(View.VISIBLE);
                    iv_sc_one.setVisibility(View.VISIBLE);
                    iv_share_one.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // When fully collapsed the tab strip gets a white background and a divider; in
                // every other state it is transparent.
                if (state == State.COLLAPSED) {
                    fl_tab.setBackgroundColor(getResources().getColor(R.color.white));
                    line_title.setVisibility(View.VISIBLE);
                } else {
                    fl_tab.setBackgroundColor(getResources().getColor(R.color.trans));
                    line_title.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    //最小值按钮是否可用
    private void minBtnEnable(boolean isable) {
        // The minus button's enabled state and icon change together.
        if (isable) {
            iv_minus.setEnabled(true);
            iv_minus.setImageResource(R.drawable.icon_minus);
        } else {
            iv_minus.setEnabled(false);
            iv_minus.setImageResource(R.drawable.icon_nominus);
        }
    }

    /**
     * Sets the bid amount to the lowest allowed bid, unless the user already raised it above that
     * and isSetCjPrice is false. For example, now 10000, ladder 500 and field 11000 with the flag
     * false keep 11000; with the flag true the field resets to 10500. The early returns leave the
     * minus button as it was, while a reset disables it because the amount is then at the minimum.
     */
    private void CsMoneyData(BidInfoBean bidInfo) {
        if (bean == null) {
            return;
        }

        String money = tv_bidmoney.getText().toString();
        double startmoney = 0;
        if (TextUtils.isEmpty(money)) {
            startmoney = 0;
        } else {
            startmoney = Double.parseDouble(money);
        }

        // Priority buyers whose round (priorWeight) is at or past the current priority round,
        // which must not be "0", need now price plus one step. Other priority buyers may match the
        // now price. Both fall back to the start price when there is no now price.
        if (bidInfo.isPrior()) {
            if ((Integer.parseInt(priorWeight) >= Integer.parseInt(currBidPriorWeight)) && !"0".equals(currBidPriorWeight)) {
                if (!TextUtils.isEmpty(bean.getNowPrice())) {
                    double add = NumberUtils.add(Double.parseDouble(bean.getNowPrice()), Double.parseDouble(RateLadder));
                    if (startmoney > add && !isSetCjPrice) {
                        return;
                    }
                    tv_bidmoney.setText(NumberUtils.numberdMoney(String.valueOf(add)));
                } else {
                    if (startmoney > Double.parseDouble(bean.getStartPrice()) && !isSetCjPrice) {
                        return;
                    }
                    tv_bidmoney.setText(NumberUtils.numberdMoney(bean.getStartPrice()));
                }
            } else {
                if (!TextUtils.isEmpty(bean.getNowPrice())) {
                    if (startmoney > Double.parseDouble(bean.getNowPrice()) && !isSetCjPrice) {
                        return;
                    }
                    tv_bidmoney.setText(NumberUtils.numberdMoney(bean.getNowPrice()));
                } else {
                    if (startmoney > Double.parseDouble(bean.getStartPrice()) && !isSetCjPrice) {
                        return;
                    }
                    tv_bidmoney.setText(NumberUtils.numberdMoney(bean.getStartPrice()));
                }
            }
        } else {
            // A non-priority buyer needs now price plus one step once someone has bid
            // (nowPriceUser set); otherwise the start price.
            if (!TextUtils.isEmpty(bean.getNowPriceUser())) {
                double add = NumberUtils.add(Double.parseDouble(bean.getNowPrice()), Double.parseDouble(RateLadder));
                if (startmoney > add && !isSetCjPrice) {
                    return;
                }
                tv_bidmoney.setText(NumberUtils.numberdMoney(String.valueOf(add)));
            } else {
                if (startmoney > Double.parseDouble(bean.getStartPrice()) && !isSetCjPrice) {
                    return;
                }
                tv_bidmoney.setText(NumberUtils.numberdMoney(bean.getStartPrice()));
            }
        }
        minBtnEnable(false);
    }

    /**
     * Disables minus when the user holds the top bid and the amount exactly equals now price plus
     * one step, which is the lowest amount such a user can send.
     */
    private void checkMinUI() {
        if (recordsList != null && recordsList.size() > 0) {
            if ((recordsList.get(0).getBidNum().equals(bidNum) || "我".equals(recordsList.get(0).getBidNum()))
                    && Double.valueOf(tv_bidmoney.getText().toString()) == (nowPrice + Double.valueOf(RateLadder))
            ) {
                iv_minus.setImageResource(R.drawable.icon_nominus);
                iv_minus.setEnabled(false);

            }
        }
    }

    /**
     * Registers the connectivity receiver once; onDestroy unregisters it.
     */
    private void setNetWork() {
        if (netBroadcastReceiver == null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            netBroadcastReceiver = new NetWorkChangReceiver();
            registerReceiver(netBroadcastReceiver, filter);
        }
    }

    /**
     * Shared refresh: resets the price animation, re-shows the login prompt when logged out,
     * reloads the detail and reconnects the socket if it has dropped.
     */
    private void onrefrsh(Boolean isrefrsh) {
        setAnimation("0");
        if (!SpManager.getIsLogin()) {
            tv_nologin.setVisibility(View.VISIBLE);
            tv_nologin.setText("登录后可参拍");
            li_bid.setVisibility(View.GONE);
        }
        setJudicialDeData(isrefrsh);
        if (!sfMqttSocket.isConnected()) {
            sfMqttSocket.connect();
            sfMqttSocket.setsfReconnect(String.valueOf(id));
        }
    }

    //设置金额切换动画
    private void setAnimation(String price) {
        if ("1".equals(price)) {
            tv_money.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.money_in));
            tv_money.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.money_to));
        } else {
            tv_money.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.moneyd_in));
            tv_money.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.moneyd_to));
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_back:
                finish();
                break;
            // Opens the service page with the province id and lot id.
            case R.id.judicialunderly_top_fwrl://拍牌服务
                startActivity(new Intent(this, PmServiceActivity.class).putExtra("id", provinceId).putExtra("lotid", String.valueOf(id)));
                break;
            // Bidding works only in status "1". The anti-shake check drops repeated taps, and the
            // socket is reconnected if needed. The records give a first guess at whether the user
            // leads, the amount is captured before the async top-price check, and
            // GetIsTopPriceSuccess or GetIsTopPriceError then opens the confirm dialog.
            case R.id.bid_tvbid:
                if (AntiShakeUtils.isInvalidClick(v)) {
                    return;
                }
                if ("1".equals(status)) {
                    if (!sfMqttSocket.isConnected()) {
                        sfMqttSocket.connect();
                        sfMqttSocket.setsfReconnect(String.valueOf(id));
                    }
                    //竞拍中的状态
                    if (recordsList.size() > 0) {

                        if (recordsList.get(0).getBidNum().equals(bidNum) || "我".equals(recordsList.get(0).getBidNum())) {
                            Istopprice = "1";
                        } else {
                            Istopprice = "";
                        }
                    }
                    bidmoney = tv_bidmoney.getText().toString();
                    //判断是否是最高价
                    getPresenter().GetIsTopPriceData(String.valueOf(id), false, true);

                }
                break;
            // Raises the amount by one step, e.g. 10500 + 500 = 11000, and re-enables minus.
            case R.id.bid_ivadd:
                //增加最低价格

                minBtnEnable(true);
                double add = NumberUtils.add(Double.parseDouble(tv_bidmoney.getText().toString()), Double.parseDouble(RateLadder));
                tv_bidmoney.setText(NumberUtils.numberdMoney(String.valueOf(add)));

                break;
            // Lowers the amount by one step but never below the floor that matches CsMoneyData.
            // sub is the new amount, and sbu2 shows whether another step will still be allowed, so
            // minus can be disabled ahead of time. For example, a leading priority buyer with now
            // 10000, ladder 500 and field 11000 gets sub 10500 > 10000 (allowed) and sbu2 10000 ≤
            // 10000, so the field shows 10500 with minus disabled. The step reads bidInfo, which
            // GetBidInfoSuccess sets.
            case R.id.bid_ivminus:
                if (bean == null) {
                    return;
                }
                //减少最低价格
                double sub = NumberUtils.sub(Double.parseDouble(tv_bidmoney.getText().toString()), Double.parseDouble(RateLadder));
                double sbu2 = NumberUtils.sub(Double.parseDouble(tv_bidmoney.getText().toString()), 2 * Double.parseDouble(RateLadder));

                if (bidInfo.isPrior()) {
                    if ((Integer.parseInt(priorWeight) >= Integer.parseInt(currBidPriorWeight)) && !"0".equals(currBidPriorWeight)) {
                        if (!TextUtils.isEmpty(bean.getNowPrice())) {
                            if (sub <= Double.parseDouble(bean.getNowPrice())) {
                                minBtnEnable(false);
                                return;
                            } else if (sbu2 <= Double.parseDouble(bean.getNowPrice())) {
                                minBtnEnable(false);
                            }
                        } else {
                            if (sub <= Double.parseDouble(bean.getStartPrice())) {
                                minBtnEnable(false);
                                return;
                            } else if (sbu2 <= Double.parseDouble(bean.getStartPrice())) {
                                minBtnEnable(false);
                            }
                        }
                    } else {
                        // Priority buyers behind the current round may match the now price, so the
                        // floor is one step below it.
                        if (!TextUtils.isEmpty(bean.getNowPrice())) {
                            if (sub <= NumberUtils.sub(Double.parseDouble(bean.getNowPrice()), Double.parseDouble(RateLadder))) {
                                minBtnEnable(false);
                                return;
                            } else if (sbu2 <= NumberUtils.sub(Double.parseDouble(bean.getNowPrice()), Double.parseDouble(RateLadder))) {
                                minBtnEnable(false);
                            }
                        } else {
                            if (sub <= NumberUtils.sub(Double.parseDouble(bean.getStartPrice()), Double.parseDouble(RateLadder))) {
                                minBtnEnable(false);
                                return;
                            } else if (sbu2 <= NumberUtils.sub(Double.parseDouble(bean.getStartPrice()), Double.parseDouble(RateLadder))) {
                                minBtnEnable(false);
                            }
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(bean.getNowPriceUser()) && !TextUtils.isEmpty(bean.getNowPrice())) {
                        if (sub <= Double.parseDouble(bean.getNowPrice())) {
                            minBtnEnable(false);
                            return;
                        } else if (sbu2 <= Double.parseDouble(bean.getNowPrice())) {
                            minBtnEnable(false);
                        }
                    } else {
                        // With no bid yet the floor is the start price itself, so the comparison
                        // is strict.
                        if (sub < Double.parseDouble(bean.getStartPrice())) {
                            minBtnEnable(false);
                            return;
                        } else if (sbu2 < Double.parseDouble(bean.getStartPrice())) {
                            minBtnEnable(false);
                        }
                    }
                }


                // Final guard: no amount below the start price is shown, whatever the branch above
                // allowed.
                if (sub < Double.parseDouble(bean.getStartPrice())) {
                    minBtnEnable(false);
                    return;
                }
                tv_bidmoney.setText(NumberUtils.numberdMoney(String.valueOf(sub)));
                break;
            // Following needs login; otherwise the login page opens.
            case R.id.fl_sc:
                if (SpManager.getIsLogin()) {
                    if (isgz) {
                        setCancleAttentionData();
                    } else {
                        setSaveAttentionData();

                    }

                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.fl_share:
                if (bean != null) {
                    ShareWx();
                }
                break;
            // The records page opens only when at least one record exists, and gets the lot id and
            // current status.
            case R.id.underdetails_price_tvall:
                //竞拍记录
                if (recordsList.size() > 0) {
                    startActivity(new Intent(this, JudicialRecordsActivity.class).putExtra("type", "sf").
                            putExtra("id", String.valueOf(id)).putExtra("lotStatus", status));
                } else {
                    ToastUtil.showShortToast("暂无出价记录");
                }
                break;
            case R.id.underdetails_tvnologin:
                if ("登录后可参拍".equals(tv_nologin.getText().toString())) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    // User type 0 opens InformationActivity and type 1 opens
                    // AgencyInformationActivity; any other type does nothing.
                    if (SpManager.getUserType() == 0) {
                        startActivity(new Intent(this, InformationActivity.class));
                    } else if (SpManager.getUserType() == 1) {
                        startActivity(new Intent(this, AgencyInformationActivity.class));
                    }
                }
                break;
            case R.id.underdetails_tvapply:
                if ("我要报名".equals(tv_apply.getText().toString())) {
                    // A type-0 user with identity type "13" gets the dialog instead of the
                    // registration page; the lot mode is passed as the "times" extra.
                    if (SpManager.getUserType() == 0 && "13".equals(idType)) {
                        showModifyAuditDialog();
                        return;
                    }
                    startActivity(new Intent(this, SfApplyActivity.class).putExtra("id", String.valueOf(id))
                            .putExtra("times", bean.getLotMode()));
                } else if (tv_apply.getText().toString().contains("去支付")) {
                    acquireDepositPaymentCode();
                }
                break;
        }
    }

    /**
     * 调起收银台支付
     */
    private void acquireDepositPaymentCode() {
        if (TextUtils.isEmpty(depositBusinessOrderNo)) {
            return;
        }
        acquirePaymentCodeParamDetails.clear();
        AcquirePaymentCode paymentCode = new AcquirePaymentCode();
        paymentCode.setBusinessOrderNo(depositBusinessOrderNo);
        acquirePaymentCodeParamDetails.add(paymentCode);
        // 调用接口
        Map<String, Object> hashmap = new HashMap<>();
        hashmap.put("acquirePaymentCodeParamDetails", acquirePaymentCodeParamDetails);
        hashmap.put("businessType", "1");
        String jsonStr = JsonUtil.parseMapToJson(hashmap);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, jsonStr);
        getPresenter().AcquireDepositPaymentCode(body, true, true);
    }

    /**
     * Payment status "1" means the deposit is already paid, so the page reloads; otherwise a
     * non-empty payment code opens the cashier. A null response also reloads.
     */
    @Override
    public void AcquireDepositPaymentCodeSuccess(BaseObjectBean<PaymentCodeBean> data) {
        if (data != null && data.getData() != null) {
            if ("1".equals(data.getData().getPaymentStatus())) {
                ToastUtil.showLongToast("支付成功");
                setJudicialDeData(true);
                return;
            }
            if (!TextUtils.isEmpty(data.getData().getPaymentCode())) {
                CashRegisterActivity.startCashRegisterActivity(this, data.getData().getPaymentCode(), 1, "2");
            }
        } else {
            setJudicialDeData(true);
        }
    }

    //出价提示弹窗
    private void showBidTipDialog() {
        new AlertBidTipDialog(this).builder()
                .setYesButton(view -> {
                    startActivity(new Intent(this, NotifyMsgActivity.class));
                }).show();
        SpManager.setShowBidTip(false);
    }

    /**
     * 变更认证指引
     */
    private void showModifyAuditDialog() {
        new CustomSingleAlertDialog(this).builder().setTitle("提示")
                .setMsg("使用外国人永久居留证实名认证的竞买人，不支持报名司法标的。建议联系客服将实名证件更换为护照或其他证件")
                .setConfirmText("知道了")
                .show();
    }

    /**
     * 显示中止/撤回/暂缓原因或流拍原因弹窗
     */
    private void showCpReasonDialog() {

        if (("4".equals(status) || "5".equals(status) || "6".equals(status)) && !TextUtils.isEmpty(reason)) {

            String title = "";
            if ("4".equals(status)) {
                title = "中止原因";
            } else if ("5".equals(status)) {
                title = "撤回原因";
            } else if ("6".equals(status)) {
                title = "暂缓原因";
            }

            new CustomSingleAlertDialog(this).builder()
                    .setTitle(title)
                    .setMsg(reason)
                    .setConfirmText("知道了")
                    .show();

        } else if ("2".equals(status) && bean.isValue()) {

            new CustomSingleAlertDialog(this).builder()
                    .setTitle("流拍原因")
                    .setMsg("未达保留价")
                    .setConfirmText("知道了")
                    .show();
        }
    }

    @Override
    public void onNetChange(int netMobile) {
        super.onNetChange(netMobile);

        // Offline: records the outage and shows the offline notice, hiding the socket-failure
        // notice so only one notice shows.
        if (netMobile == NetWorkUtil.NETWORK_NONE) {
            isnetwork = true;
            tv_nonetwork.setVisibility(View.VISIBLE);
            no_mqtt_connect.setVisibility(View.GONE);
        } else {
            // First connected event after an outage: stops the countdown, reloads the detail and
            // reconnects or resubscribes the socket. Without a recorded outage it only hides the
            // notice.
            if (isnetwork) {
                //登陆
                if (!SpManager.getIsLogin()) {
                    tv_nologin.setVisibility(View.VISIBLE);
                    tv_nologin.setText("登录后可参拍");
                }
                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                    tv_time.setText("");
                }
                isnetwork = false;
                setJudicialDeData(true);
                if (!sfMqttSocket.isConnected()) {
                    sfMqttSocket.reSetConnectPos();
                    sfMqttSocket.connect();
                    sfMqttSocket.setsfReconnect(String.valueOf(id));
                } else {
                    sfMqttSocket.unsfsubscribe();
                    sfMqttSocket.setsfReconnect(String.valueOf(id));
                }
            }
            tv_nonetwork.setVisibility(View.GONE);
        }
    }

    /**
     * The refresh indicator finishes at once and does not wait for the reload; a visible
     * socket-failure notice also resets the socket's connect position first.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (no_mqtt_connect.getVisibility() == View.VISIBLE) {
            sfMqttSocket.reSetConnectPos();
            no_mqtt_connect.setVisibility(View.GONE);
        }
        onrefrsh(false);
        rfl.finishRefresh();
    }

    /**
     * Releases everything tied to this page: event subscription, socket, both timers, network
     * receiver, dialog and media player. When the shear preference is "shear", MainActivity is not
     * in the foreground and tztype is "fx", it also starts MainActivity.
     */
    @Override
    protected void onDestroy() {
        mlist.clear();

        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        if (sfMqttSocket != null) {
            sfMqttSocket.unsfsubscribe();
            sfMqttSocket.DisConnected();
        }
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        if (netBroadcastReceiver != null) {
            unregisterReceiver(netBroadcastReceiver);
        }
        if (null != mTimer) {
            mTimer.cancel();
        }
        if (priceDialog != null) {
            priceDialog.dismiss();
        }
        ists = 0;
        if ("shear".equals(SpManager.getShear()) && !StringUtils.isForeground(this, "cn.org.alroria.auction.MainActivity") && "fx".equals(tztype)) {
            startActivity(new Intent(this, MainActivity.class));
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        super.onDestroy();

    }

    /**
     * On return to the page, the detail is reloaded and the socket connected or resubscribed.
     * Apply and bid views stay hidden until the pay check shows the right one again.
     */
    @Override
    protected void onRestart() {

        LaunchManager.onTracePage(this, "page_onReStart", true);

        super.onRestart();
        if (!SpManager.getIsLogin()) {
            //未登陆
            bidNum = "";
            tv_nologin.setVisibility(View.VISIBLE);
            tv_nologin.setText("登录后可参拍");

        }
        setAnimation("0");
        setJudicialDeData(false);
        if (!sfMqttSocket.isConnected()) {
            sfMqttSocket.connect();
            sfMqttSocket.setsfReconnect(String.valueOf(id));
        } else {
            sfMqttSocket.unsfsubscribe();
            sfMqttSocket.setsfReconnect(String.valueOf(id));
        }
        tv_apply.setVisibility(View.GONE);
        li_bid.setVisibility(View.GONE);
    }

    /**
     * Lifecycle hooks wrap the super calls with page-trace begin/end calls; onResume and onStop
     * also start and stop banner autoplay.
     */
    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(this, "onStart", true);
    }

    @Override
    public void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        if (banner != null) {
            banner.startAutoPlay();
        }
        LaunchManager.onTracePage(this, "page_onResume", false);
        PageManger.onTracePageEnd(this, "onResume", true);
    }

    @Override
    public void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
        banner.stopAutoPlay();
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    /**
     * Returns false; init sets the status bar itself.
     */
    @Override
    protected boolean isStatusBarTranslucentEnabled() {
        return false;
    }

    @Override
    public JudicialUnderlyDeContract.Presenter createPresenter() {
        return new JudicialUnderlyDePresenter(this);
    }

    @Override
    public JudicialUnderlyDeContract.View createView() {
        return this;
    }

    /**
     * Returns bindToLifecycle() as the transformer the presenter applies to its requests.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindToLifecycle();
    }

    /**
     * Main render of the lot detail. Field order matters: startPrice is set before setStatus,
     * which uses it, and RateLadder is updated on each load for the later amount checks. After
     * rendering it requests records and, when logged in, identity info, which continues to the pay
     * check and bid info.
     */
    @Override
    public void GetJudicialDeSuccess(JudicialUnderlyDeBean bean) {
        if (bean != null) {
            this.bean = bean;
            provinceId = bean.getProvinceId();

            // The banner is built only while urlList is empty, so later reloads keep the same
            // images; goods pictures are preferred and picOriginal from the detail is the
            // fallback.
            if (urlList == null || urlList.size() == 0) {
                if (urlList == null) {
                    urlList = new ArrayList<>();
                }
                if (bannerPictures == null || bannerPictures.size() == 0) {
                    bannerPictures = bean.getPicOriginal();
                }
                String url = "";
                if (bannerPictures != null && bannerPictures.size() > 0) {
                    for (int i = 0; i < bannerPictures.size(); i++) {
                        urlList.add(ApiS.sfbaseUrl + bannerPictures.get(i).getFilePath());
                    }
                    url = bannerPictures.get(0).getFilePath();

                }
                videourl = bean.getVideo();

                // With a video, the first picture is inserted again at index 0 to stand for the
                // video, matching the play icon and preview handling.
                if (videourl != null && !"".equals(videourl)) {
                    urlList.add(0, ApiS.sfbaseUrl + url);
                }

                banner.setImages(urlList);
                banner.start();
            }

            if (bean.getLotStatus() != null && !"".equals(bean.getLotStatus())) {
                setTabView(bean.getLotStatus(), bean.getLotMode());
            } else {
                setTabView("0", bean.getLotMode());
            }

            String strtitle = "";
            if ("1".equals(bean.getLotMode())) {

                // LotMode "1" with a positive times value gets a prefix holding the number from
                // NumFormatUtil.int2chineseNum; every other lotMode gets the "【变卖】" prefix.
                if (bean.getTimes() == 0) {
                    times = "1";
                    strtitle = "" + bean.getName();
                } else {
                    times = "1";
                    strtitle = "【" + NumFormatUtil.int2chineseNum(bean.getTimes()) + "拍】" + bean.getName();
                }
            } else {
                times = "0";
                strtitle = "【变卖】" + bean.getName();
            }

            SpannableString title = new SpannableString(strtitle);
            // Bid modes "2" and "3" get three leading spaces; the mode logo replaces the first
            // two, leaving one space as a gap before the title.
            if ("2".equals(bean.getBidMode())) {
                strtitle = "   " + strtitle;
                title = new SpannableString(strtitle);
                ImageSpan imageSpan = new ImageSpan(JudicialUnderlyDeActivity.this, R.drawable.icon_low_price_logo, DynamicDrawableSpan.ALIGN_CENTER);
                title.setSpan(imageSpan, 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            } else if ("3".equals(bean.getBidMode())) {
                strtitle = "   " + strtitle;
                title = new SpannableString(strtitle);
                ImageSpan imageSpan = new ImageSpan(JudicialUnderlyDeActivity.this, R.drawable.icon_v_pai_logo, DynamicDrawableSpan.ALIGN_CENTER);
                title.setSpan(imageSpan, 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            tv_name.setText(title);
            if ("1".equals(bean.getIsAttention())) {
                isgz = true;
                iv_sc_one.setImageResource(R.drawable.icon_detail_had_sc_one);
                iv_sc_two.setImageResource(R.drawable.icon_detail_had_sc_two);
            } else {
                isgz = false;
                iv_sc_one.setImageResource(R.drawable.icon_detail_sc_one);
                iv_sc_two.setImageResource(R.drawable.icon_detail_sc_two);
            }

            tv_wgnum.setText(bean.getOnLooker() + "次围观");
            tv_bmnum.setText(bean.getEnrollment() + "人报名");

            RateLadder = NumberUtils.numberMoney(String.valueOf(bean.getRateLadder()));

            startPrice = Double.parseDouble(bean.getStartPrice());
            nowPrice = TextUtils.isEmpty(this.bean.getNowPrice()) ? 0 : Double.parseDouble(this.bean.getNowPrice());

            smillisuntil = bean.getReduceTime();
            ispmtype = bean.getBidMode();
            status = bean.getLotStatus();

            // An empty priority round becomes "0", which the amount checks treat as no priority
            // round in progress.
            if (bean.getCurrBidPriorWeight() != null && !bean.getCurrBidPriorWeight().equals("")) {
                currBidPriorWeight = bean.getCurrBidPriorWeight();
            } else {
                currBidPriorWeight = "0";
            }

            priceAdapter.setStatus(status);
            setBdMsgData(bean);
            tv_link.setText("" + bean.getLinkMan());
            // The landline number is preferred and the mobile number is the fallback; with
            // neither, the previous text stays.
            if (TextUtils.isEmpty(bean.getLinkTel())) {
                if (!"".equals(bean.getLinkMobile()) && bean.getLinkMobile() != null) {
                    tv_call.setText("" + bean.getLinkMobile());
                }
            } else {
                tv_call.setText("" + bean.getLinkTel());
            }
            // Address comes from the goods call and is empty until that call returns.
            tv_address.setText("" + address);
            tv_fbjg.setText("" + bean.getCourt());


            if (!"".equals(bean.getLotStatus()) && bean.getLotStatus() != null) {
                setStatus(bean.getLotStatus(), bean.getNowPrice(), bean.getStartPrice(), bean.getStartTime(), bean.getEndTime(), bean.getNowTime());
            }

            // The reason icon shows for statuses "4", "5" and "6" with a reason, or for status "2"
            // with a reserve price and at least one bidder.
            reason = bean.getReason();
            // 有原因的 状态
            if (("4".equals(bean.getLotStatus())
                    || "5".equals(bean.getLotStatus())
                    || "6".equals(bean.getLotStatus()))
                    && !TextUtils.isEmpty(reason)) {
                iv_cp_logo.setVisibility(View.VISIBLE);
            } else if ("2".equals(bean.getLotStatus()) && bean.isValue() && !TextUtils.isEmpty(bean.getNowPriceUser())) {
                iv_cp_logo.setVisibility(View.VISIBLE);
            } else {
                iv_cp_logo.setVisibility(View.GONE);
            }

            getJudicialRecordsData();
            // Hidden on every load; GetCheckpaySuccess shows it again for a registered user while
            // time remains.
            iv_countdown_tip.setVisibility(View.GONE);

            if (SpManager.getIsLogin()) {
                setIndivcertinfoData();
            }
        }
    }

    /**
     * Replaces recordsList with the new page and shows the total count, then marks the user's own
     * number as "我". GetBidInfoSuccess marks it too, so the marking holds whichever reply arrives
     * last. An empty list hides the section.
     */
    @Override
    public void GetJudicialRecordsSuccess(BaseResponse<List<JudicialRecordsBean>> data) {

        if (data != null) {

            recordsList.clear();
            if (data.getData().size() > 0) {

                li_price.setVisibility(View.VISIBLE);
                tv_pricelot.setText("竞价记录（" + data.getTotalCount() + "次）");
                recordsList.addAll(data.getData());
                newBid = data.getData().get(0).getBidNum();

                if (!"".equals(bidNum)) {
                    for (int i = 0; i < recordsList.size(); i++) {
                        if (recordsList.get(i).getBidNum().equals(bidNum)) {
                            recordsList.get(i).setBidNum("我");
                        }
                    }
                }

                priceAdapter.notifyDataSetChanged();
            } else {
                li_price.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Keeps pictures (picOriginal first, pictures as fallback) and the address, then requests the
     * lot detail. In the init chain the detail therefore follows the goods data.
     */
    @Override
    public void GetJudicialGoodsSuccess(JudicialGoodsBean data) {
        if (data != null) {
            bannerPictures = data.getPicOriginal();
            if (bannerPictures == null || bannerPictures.size() == 0) {
                bannerPictures = data.getPictures();
            }
            address = data.getPosition();

            setJudicialDeData(true);
        }
    }

    @Override
    public void GetLookSuccess(Object object) {

    }

    /**
     * The service entry is shown when the province has at least one service item.
     */
    @Override
    public void GetPmServiceListSuccess(PmServiceBean data) {
        if (data != null && data.getItem() != null) {
            if (data.getItem().size() > 0) {
                rl_pmfu.setVisibility(View.VISIBLE);
            } else {
                rl_pmfu.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only the success code flips the follow state and icons; any other code shows the server
     * message.
     */
    @Override
    public void GetSaveAttentionSuccess(AttentionBaseBean data) {
        if (data != null) {
            if (Constant.CODE_RESULT_SUCCESS.equals(data.getCode())) {
                isgz = true;
                iv_sc_one.setImageResource(R.drawable.icon_detail_had_sc_one);
                iv_sc_two.setImageResource(R.drawable.icon_detail_had_sc_two);
                ToastCenterUtil.showShortToast("关注成功！\n可在「我的-我的关注」中查看");
            } else {
                ToastCenterUtil.showShortToast(data.getMessage() + "");
            }
        }

    }

    /**
     * On success also posts a "sfrefresh" MessageEvent on the default EventBus.
     */
    @Override
    public void GetCancleAttentionSuccess(AttentionBaseBean data) {
        if (data != null) {
            if (Constant.CODE_RESULT_SUCCESS.equals(data.getCode())) {
                isgz = false;
                iv_sc_one.setImageResource(R.drawable.icon_detail_sc_one);
                iv_sc_two.setImageResource(R.drawable.icon_detail_sc_two);

                ToastCenterUtil.showShortToast("取关成功");

                org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent("sfrefresh"));
            } else {
                ToastCenterUtil.showShortToast(data.getMessage() + "");
            }
        }

    }

    /**
     * Stores the bidder info, marks the user's records, and labels the number with " 优" for
     * priority buyers and " 优 委" when they are also agents. It defaults priorWeight to "0", seeds
     * the amount through CsMoneyData, then sets isSetCjPrice to true so the next call resets to
     * the minimum.
     */
    @Override
    public void GetBidInfoSuccess(BidInfoBean data) {
        if (data != null) {
            bidInfo = data;
            bidNum = data.getBidNum();
            bidcount = data.getBidCount();
            if (recordsList.size() > 0) {
                for (int i = 0; i < recordsList.size(); i++) {
                    if (recordsList.get(i).getBidNum().equals(bidNum)) {
                        recordsList.get(i).setBidNum("我");
                    }
                }
                priceAdapter.notifyDataSetChanged();
            }
            if (data.isPrior()) {
                tv_bidnum.setText("我的竞买号：" + data.getBidNum() + " 优");
                if (data.isIsAgent()) {
                    tv_bidnum.setText("我的竞买号：" + data.getBidNum() + " 优 委");
                } else {
                    tv_bidnum.setText("我的竞买号：" + data.getBidNum() + " 优");
                }
            } else {
                tv_bidnum.setText("我的竞买号：" + data.getBidNum());
            }
            tv_bidcount.setText("我的出价次数：" + bidcount + "次");
            if (data.getPriorWeight() != null && !"".equals(data.getPriorWeight())) {
                priorWeight = data.getPriorWeight();
            } else {
                priorWeight = "0";
            }
            CsMoneyData(data);
            isSetCjPrice = true;
        }
    }

    /**
     * A "success" message increments the local bid count. When the socket is down, no push will
     * arrive, so the detail is reloaded here. Any other message is shown to the user, clears
     * isSetCjPrice and reloads.
     */
    @Override
    public void GetBidSuccess(BidBean data) {
        if (data != null) {
            if (data.getMsg().equals("success")) {
                tv_bidcount.setText("我的出价次数：" + (bidcount + 1) + "次");
                bidcount++;
                ToastUtil.showLongToast("出价成功");
                isSetCjPrice = true;
                //长连接断开时主动刷新
                if (sfMqttSocket != null && !sfMqttSocket.isConnected()) {
                    setAnimation("1");
                    setJudicialDeData(false);
                }
            } else {
                setAnimation("0");
                isSetCjPrice = false;
                ToastUtil.showLongToast(data.getMsg());
                setJudicialDeData(false);
            }
        }
    }

    /**
     * An empty result opens no dialog; the error callback treats the user as not on top and still
     * opens it.
     */
    @Override
    public void GetIsTopPriceSuccess(String result) {
        if (!TextUtils.isEmpty(result)) {
            if ("true".equals(result)) {
                Istopprice = "1";
            } else {
                Istopprice = "";
            }
            showBidAlertDialog();
        }
    }

    @Override
    public void GetIsTopPriceError() {
        Istopprice = "";
        showBidAlertDialog();
    }

    /**
     * An empty username shows a dialog whose button opens login and clears the login flag. Audit
     * state "1" hides the prompt and runs the pay check; any other or missing state asks for
     * real-name verification.
     */
    @Override
    public void GetMyIndivcertinfoSuccess(IndivcertinfoBean data) {
        if (data != null) {
            idType = data.getIdType();
            if (data.getUsername() == null || data.getUsername().equals("")) {
                new AlertLoginDialog(this).builder().setNegativeButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(JudicialUnderlyDeActivity.this, LoginActivity.class));
                        SpManager.setIsLogin(false);
                    }
                }).show();
            } else {
                if (data.getAuditState() != null) {
                    if ("1".equals(data.getAuditState())) {
                        tv_nologin.setVisibility(View.GONE);
                        setCheckPayData();
                    } else {
                        tv_nologin.setVisibility(View.VISIBLE);
                        tv_nologin.setText("请实名认证");
                    }
                } else {
                    tv_nologin.setVisibility(View.VISIBLE);
                    tv_nologin.setText("请实名认证");
                }
            }
        }
    }

    /**
     * First request of the init chain; the reply arrives in GetJudicialGoodsSuccess.
     */
    private void setGoodsData() {
        getPresenter().GetJudicialGoodsData(String.valueOf(id), false, true);
    }

    /**
     * Asks whether the user has registered and paid for this lot; GetCheckpaySuccess reads the
     * reply.
     */
    private void setCheckPayData() {
        Map<String, Object> hashmap = new HashMap<>();
        hashmap.put("lotId", String.valueOf(id));
        getPresenter().GetCheckpayData(hashmap, false, true);
    }

    /**
     * Order number from the pay check; acquireDepositPaymentCode needs it to be non-empty.
     */
    private String depositBusinessOrderNo = "";
    private List<AcquirePaymentCode> acquirePaymentCodeParamDetails = new ArrayList<>();

    /**
     * A true status means the user may bid: the bid panel shows and bid info is requested.
     * Otherwise the apply button is hidden for statuses "2" to "6", and for others shows either
     * the payable amount, when showPay is "1", or the register text.
     */
    @Override
    public void GetCheckpaySuccess(BaseObjectBean<JudicialCheckPayBean> data) {
        if (data != null && data.getData() != null) {
            depositBusinessOrderNo = data.getData().getDepositBusinessOrderNo();

            if (data.getData().isStatus()) {
                //竞拍倒计时
                if (bean != null && "1".equals(bean.getLotStatus())) {
                    if (((Long.parseLong(bean.getEndTime()) - Long.parseLong(bean.getNowTime())) > 0)) {
                        iv_countdown_tip.setVisibility(View.VISIBLE);
                    } else {
                        iv_countdown_tip.setVisibility(View.GONE);
                    }
                } else {
                    iv_countdown_tip.setVisibility(View.GONE);
                }

                tv_apply.setVisibility(View.GONE);
                li_bid.setVisibility(View.VISIBLE);
                setBidInfoData();
            } else {
                iv_countdown_tip.setVisibility(View.GONE);
                if ("2".equals(status) || "3".equals(status) || "4".equals(status)
                        || "5".equals(status) || "6".equals(status)) {
                    tv_apply.setVisibility(View.GONE);
                } else {
                    if ("1".equals(data.getData().getShowPay())) {
                        tv_apply.setText("去支付 " + NumberUtils.numberfMoney(data.getData().getPayableAmount()) + "元");
                    } else {
                        tv_apply.setText("我要报名");
                    }
                    tv_apply.setVisibility(View.VISIBLE);
                    tv_apply.setBackgroundResource(R.drawable.shape_solid_e1363a_corner_8_bg);
                    tv_apply.setEnabled(true);
                }
            }
        }
    }

    /**
     * 倒计时文字，前缀缩小、数字部分放大显示
     **/
    private void addImageSpan(TextView textView, String content) {
        SpannableString ss = null;
        int StartIndex;
        int maxTextSize;
        if ("2".equals(ispmtype)) {
            ss = new SpannableString("距下次降价 " + content);
            StartIndex = 6;
            maxTextSize = 10;
        } else {
            ss = new SpannableString("距结束 " + content);
            StartIndex = 4;
            maxTextSize = 12;
        }

        //前缀
        ss.setSpan(new AbsoluteSizeSpan(maxTextSize, true), 0, StartIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //天数
        ss.setSpan(new AbsoluteSizeSpan(16, true), StartIndex, ss.toString().indexOf("天") - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //小时
        ss.setSpan(new AbsoluteSizeSpan(16, true), ss.toString().indexOf("天") + 1, ss.toString().lastIndexOf("时") - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //分钟
        ss.setSpan(new AbsoluteSizeSpan(16, true), ss.toString().lastIndexOf("时") + 1, ss.toString().indexOf("分") - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //秒
        ss.setSpan(new AbsoluteSizeSpan(16, true), ss.toString().indexOf("分") + 1, ss.toString().indexOf("秒") - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(ss);
    }


    /**
     * Handles pushed socket messages on the main thread; the local bean holds the push payload and
     * hides the lot detail field here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SocketMessge message) {

        if ("socket".equals(message.getMsg())) {
            // Each push re-arms the 200/100-second refreshes in the countdown.
            is1 = 0;
            is3 = 0;

            String socketmsg = message.getSocketmsg();

            SocketBean bean = new Gson().fromJson(socketmsg, SocketBean.class);

            //11竞价成功 13竞拍状态变化
            if ("11".equals(bean.getMessageType())) {

                if ("2".equals(ispmtype)) {
                    setJudicialDeData(false);
                } else {
                    if (!"7".equals(status)) {
                        isSetCjPrice = false;
                    }

                    // 播放提示音
                    checkPlayRing(bean.getRingWebUserId());
                }

                setAnimation("1");
                newBid = bean.getBidNum();
                if (li_price.getVisibility() == View.GONE) {
                    li_price.setVisibility(View.VISIBLE);
                }

                // The countdown is stopped here; the reload below starts it again through
                // setStatus.
                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                }
                // The outbid dialog shows when the logged-in user held the latest record and the
                // pushed bidder number is different.
                if (SpManager.getIsLogin()) {
                    if (recordsList.size() > 0 && (recordsList.get(0).getBidNum().equals(bidNum) || recordsList.get(0).getBidNum().equals("我"))) {
                        if (!bean.getBidNum().equals(bidNum)) {
                            //被他人超价提示
                            priceDialog.setPositiveButton().show();

                        }
                    }
                }

                setJudicialDeData(false);

            } else if ("13".equals(bean.getMessageType())) {
                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                }
                //竞拍中、结束标的状态 延迟1秒再请求详情数据
                if ("2".equals(bean.getStatus()) || "3".equals(bean.getStatus()) || "1".equals(bean.getStatus())) {
                    SetDownTimer(1000);
                } else {
                    setJudicialDeData(true);
                }
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventFlag event) {
        // Reloads the detail when an EventFlag with flag 6 arrives.
        if (event != null && event.getFlag() == 6) {
            setJudicialDeData(false);
        }
    }

    /**
     * 检测当前页面是否显示，并且该条消息是在此页面触发的
     */
    private void checkPlayRing(String userId) {
        if (SpManager.getIsLogin()) {
            //判断是否在前台
            if (AppUtils.isAppForeground() && ActivityUtils.getTopActivity() instanceof JudicialUnderlyDeActivity) {
                if (!TextUtils.isEmpty(userId) && TextUtils.equals(SpManager.getUserId(), userId)) {
                    playMediaAndVibrator();
                }
            }
        }
    }

    /**
     * Plays the price sound when the voice setting is on, and a 100 ms vibration when the vibrator
     * setting is on; errors from the vibrator service are ignored.
     */
    private void playMediaAndVibrator() {

        if (SpManager.getVoice()) {
            //播放声音
            mMediaPlayer = MediaPlayer.create(this, R.raw.media_price);
            mMediaPlayer.start();
        }
        if (SpManager.getVibrator()) {
            try {
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                //参数是震动时间(long类型)
                vibrator.vibrate(100);
            } catch (Exception ex) {

            }
        }

    }

    /**
     * A failed connection shows the socket notice only while the network is up, since the offline
     * notice covers the other case. A successful reconnect after a shown failure reloads the
     * detail, so pushes missed while disconnected are reflected.
     */
    private void addOnMqttConnect() {
        if (sfMqttSocket != null) {
            sfMqttSocket.setOnConnectlistener(new MyMqttSocket.OnConnectlistener() {
                @Override
                public void onConnectFail() {
                    if (NetworkUtils.isConnected()) {
                        no_mqtt_connect.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onConnectSuccess() {
                    if (no_mqtt_connect.getVisibility() == View.VISIBLE) {
                        setJudicialDeData(false);
                        no_mqtt_connect.setVisibility(View.GONE);
                    }
                }
            });
        }
    }
}
