/*
 * Drives the detail screen of one lot, identified by the integer "id" extra, from first load
 * through live bidding and post-sale payment. Startup requests the goods data. Its success stores
 * pictures, video and authorization files and then requests the lot detail, whose handler copies
 * prices, status and fee fields into activity fields, rebuilds the banner, tabs and info grid, and
 * fans out to records, publicity, vehicle and, when logged in, the cert-info, check-pay and
 * bid-info chain. An MQTT socket subscribed to the lot id delivers messages through EventBus;
 * those messages, the countdown timer, network changes, pull-to-refresh and onRestart all lead
 * back to setJudicialDeData. The bid stepper adds or removes one RateLadder step, with floors
 * computed from nowPrice, startPrice and the two prior weights, so handlers always read whatever
 * the latest detail response left in the shared fields.
 */
package cn.org.alroria.auction.AssetsInvestment.Activity;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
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
import cn.org.alroria.auction.Home.Activity.CjNoticeWithoutLotDetailActivity;
import cn.org.alroria.auction.Home.Adapter.JudicialUnderPriceAdapter;
import cn.org.alroria.auction.Home.Adapter.UndelyViechleMsgAdapter;
import cn.org.alroria.auction.Home.Adapter.UnderlyMoreAdapter;
import cn.org.alroria.auction.Home.Adapter.ViewMaterialFragmentPagerAdapter;
import cn.org.alroria.auction.Home.Bean.AttentionBaseBean;
import cn.org.alroria.auction.Home.Bean.CjNoticeDeBean;
import cn.org.alroria.auction.Home.Bean.CjNoticeDeData;
import cn.org.alroria.auction.Home.Bean.MessageEvent;
import cn.org.alroria.auction.Home.Bean.SocketBean;
import cn.org.alroria.auction.Home.Bean.SocketMessge;
import cn.org.alroria.auction.Home.Bean.ViechleUnderlyDeBean;
import cn.org.alroria.auction.Home.Bean.ViechleUnderlyDeData;
import cn.org.alroria.auction.Home.Bean.WkOrderBean;
import cn.org.alroria.auction.Home.data.ViechleUnderlyDataHelper;
import cn.org.alroria.auction.Judicial.Activity.JudicialRecordsActivity;
import cn.org.alroria.auction.Judicial.Activity.PmServiceActivity;
import cn.org.alroria.auction.Judicial.Bean.BidInfoBean;
import cn.org.alroria.auction.Judicial.Bean.JudicialGoodsBean;
import cn.org.alroria.auction.Judicial.Bean.JudicialRecordsBean;
import cn.org.alroria.auction.Judicial.Bean.JudicialUnderlyDeBean;
import cn.org.alroria.auction.Judicial.Bean.PmServiceBean;
import cn.org.alroria.auction.Judicial.Contract.AutonomyUnderlyDeContract;
import cn.org.alroria.auction.Judicial.Fragment.ZzBaseNoticeFragment;
import cn.org.alroria.auction.Judicial.Model.JudicialCheckPayBean;
import cn.org.alroria.auction.Judicial.Presenter.AutonomyUnderlyDePresenter;
import cn.org.alroria.auction.MainActivity;
import cn.org.alroria.auction.My.Activity.AgencyInformationActivity;
import cn.org.alroria.auction.My.Activity.InformationActivity;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.My.Activity.NotifyMsgActivity;
import cn.org.alroria.auction.My.Activity.SoftwareFeeActivity;
import cn.org.alroria.auction.My.Activity.WebXyActivity;
import cn.org.alroria.auction.My.Bean.AcquirePaymentCode;
import cn.org.alroria.auction.My.Bean.BaseErrorBean;
import cn.org.alroria.auction.My.Bean.IndivcertinfoBean;
import cn.org.alroria.auction.My.Bean.MoreBean;
import cn.org.alroria.auction.My.Bean.PaymentCodeBean;
import cn.org.alroria.auction.My.Bean.SoftwareChargeBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.AntiShakeUtils;
import cn.org.alroria.auction.Utils.AppBarStateChangeListener;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.ClickUtils;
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
import cn.org.alroria.auction.Vehicles.bean.EventMainFlag;
import cn.org.alroria.auction.widget.ActionConfirmCashDialog;
import cn.org.alroria.auction.widget.ActionShareUnderDialog;
import cn.org.alroria.auction.widget.ActionSoftwareDialog;
import cn.org.alroria.auction.widget.AlertBidTipDialog;
import cn.org.alroria.auction.widget.AlertLoginDialog;
import cn.org.alroria.auction.widget.AlertOneTsDialog;
import cn.org.alroria.auction.widget.AlertPriceDialog;
import cn.org.alroria.auction.widget.AlertRedTsDialog;
import cn.org.alroria.auction.widget.AlertTsNoTitleDialog;
import cn.org.alroria.auction.widget.AlertTsZdlDialog;
import cn.org.alroria.auction.widget.AlertTsfwfDialog;
import cn.org.alroria.auction.widget.BidAlertDialog;
import cn.org.alroria.auction.widget.CustomSingleAlertDialog;
import cn.org.alroria.auction.widget.MyMqttSocket;
import cn.org.alroria.auction.widget.TestImageLoader;
import cn.org.alroria.auction.widget.decoration.GridSpaceItemDecoration;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import cn.org.alroria.auction.Api.Constant;

/**
 * Acts as its own contract View: createView returns this, createPresenter builds the presenter,
 * and every presenter result arrives in one of the *Success or *Error methods below. Most click
 * targets route through the single onClick switch, and pull-to-refresh arrives in onRefresh.
 */
public class AssetsZzUnderlyDeActivity extends BaseActivity<AutonomyUnderlyDeContract.View, AutonomyUnderlyDeContract.Presenter>
        implements AutonomyUnderlyDeContract.View, View.OnClickListener, OnRefreshListener {
    @BindView(R.id.judicialunderly_de_appbarlayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.judicialunderly_de_banner)
    Banner banner;
    @BindView(R.id.fl_back)
    FrameLayout fl_back;
    @BindView(R.id.underdetails_tvnologin)
    TextView tv_nologin;
    @BindView(R.id.pfunderdetails_ivvedio)
    ImageView iv_video;
    @BindView(R.id.fl_sc)
    FrameLayout fl_sc;
    @BindView(R.id.fl_share)
    FrameLayout fl_share;
    @BindView(R.id.fl_tab)
    FrameLayout fl_tab;
    @BindView(R.id.iv_sc_one)
    ImageView iv_sc_one;
    @BindView(R.id.iv_sc_two)
    ImageView iv_sc_two;
    @BindView(R.id.iv_back_one)
    ImageView iv_back_one;
    @BindView(R.id.iv_share_one)
    ImageView iv_share_one;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_empty_back;
    /**
     * Its two child TextViews come from a factory that setStatus replaces on each load to recolor
     * the amount; setAnimation picks which in/out animations the next setText will play.
     */
    @BindView(R.id.judicialunderly_de_tvmoney)
    TextSwitcher tv_money;
    @BindView(R.id.judicialunderly_de_tvmoneytype)
    TextView tv_moneytype;
    @BindView(R.id.judicialunderly_de_tvtime)
    TextView tv_time;
    @BindView(R.id.judicialunderly_de_tvstarttype)
    TextView tv_type;
    @BindView(R.id.judicialunderly_de_tvname)
    TextView tv_name;
    @BindView(R.id.judicialunderly_de_tvwgnum)
    TextView tv_wgnum;
    @BindView(R.id.judicialunderly_de_tvbmnum)
    TextView tv_bmnum;
    @BindView(R.id.jgmsg_tvfbjg)
    TextView tv_fbjg;
    @BindView(R.id.jgmsg_tvlink)
    TextView tv_link;
    @BindView(R.id.jgmsg_tvcall)
    TextView tv_call;
    @BindView(R.id.judicialunderly_de_tvaddress)
    TextView tv_address;
    @BindView(R.id.judicialunderly_de_refreshlayout)
    RefreshLayout rfl;
    @BindView(R.id.judicialunderly_de_viewpager)
    ViewPager vp;
    @BindView(R.id.judicialunderly_de_tablayout)
    TabLayout tab;
    @BindView(R.id.bid_ivminus)
    ImageView iv_minus;
    @BindView(R.id.bid_tvmoney)
    TextView tv_bidmoney;
    @BindView(R.id.bid_ivadd)
    ImageView ivadd;
    @BindView(R.id.bid_tvbidnum)
    TextView tv_bidnum;
    @BindView(R.id.bid_tvbid)
    TextView tv_bid;
    @BindView(R.id.toolbarLayout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.judicialunderly_topsoftware_li)
    RelativeLayout rl_fwf;
    @BindView(R.id.judicialunderly_top_fwrl)
    ShadowLayout rl_pmfu;
    @BindView(R.id.iv_cp_logo)
    ImageView iv_cp_logo;
    @BindView(R.id.bid_tvbidcount)
    TextView tv_bidcount;
    @BindView(R.id.underdetails_top_tvcjqsl)
    TextView tv_cjqsl;
    @BindView(R.id.underdetails_top_tvcjhsl)
    TextView tv_cjhsl;

    @BindView(R.id.empty_title_view)
    RelativeLayout empty_title_view;
    @BindView(R.id.underdetails_bootom_tvfwf)
    TextView tv_jnfwf;
    @BindView(R.id.underdetails_bootom_tvwk)
    TextView tv_jnwk;
    @BindView(R.id.underdetails_bootom_lifwf)
    LinearLayout li_bootomfwf;
    @BindView(R.id.line_title)
    View line_title;
    @BindView(R.id.underdetails_tvapply)
    TextView tv_apply;
    @BindView(R.id.underdetails_libid)
    LinearLayout li_bid;
    /**
     * Lot status string copied from each detail response; it stays "" until the first load
     * succeeds. It is read by the bid click (only "1" allows bidding), by GetCheckpaySuccess and
     * by showCpReasonDialog.
     */
    private String status = "";
    @BindView(R.id.fl_head_bg)
    FrameLayout fl_head_bg;

    @BindView(R.id.underlyingdetails_rcvprice)
    RecyclerView rcv_price;

    @BindView(R.id.jgmsg_li)
    ShadowLayout li_msg;
    @BindView(R.id.jgmsg_lijddw)
    LinearLayout li_jddw;
    @BindView(R.id.jgmsg_tvjddw)
    TextView tv_jddw;
    @BindView(R.id.zzunderly_more_tvspjg)
    TextView tv_spjg;
    @BindView(R.id.zzunderly_more_li)
    ShadowLayout li_zzmsg;
    @BindView(R.id.rl_sign_time)
    RelativeLayout rl_sign_time;
    @BindView(R.id.underdetails_tv_sigintime)
    TextView tv_sigintime;
    @BindView(R.id.iv_status)
    ImageView iv_status;
    @BindView(R.id.view_status_bg)
    View view_status_bg;
    @BindView(R.id.bid_li_cj)
    LinearLayout li_cjbid;
    @BindView(R.id.iv_countdown_tip)
    ImageView iv_countdown_tip;
    @BindView(R.id.judicial_no_network)
    TextView tv_nonetwork;
    @BindView(R.id.tv_premium_num)
    TextView tv_premium_num;
    @BindView(R.id.underdetails_price_li)
    ShadowLayout li_price;
    @BindView(R.id.underdetails_price_tvnum)
    TextView tv_pricelot;
    @BindView(R.id.underdetails_price_tvall)
    TextView tv_all;
    @BindView(R.id.underdetaild_rcvmsg)
    RecyclerView rcv_msg;
    @BindView(R.id.rl_viechle_tip)
    RelativeLayout rl_viechle_tip;
    @BindView(R.id.tv_viechle_see_tip)
    TextView tv_viechle_see_tip;
    @BindView(R.id.viechle_rcvmsg)
    RecyclerView viechle_rcvmsg;
    @BindView(R.id.ll_viechle_rcvmsg)
    ShadowLayout ll_viechle_rcvmsg;
    @BindView(R.id.rl_content_view)
    RelativeLayout rl_content_view;
    @BindView(R.id.rl_empty_underlying)
    RelativeLayout rl_empty_underlying;
    @BindView(R.id.no_mqtt_connect)
    TextView no_mqtt_connect;
    @BindView(R.id.ll_fwfts)
    LinearLayout ll_fwfts;
    @BindView(R.id.underdetails_fwfts)
    TextView tv_fwfts;
    @BindView(R.id.iv_publicity)
    ImageView iv_publicity;
    @BindView(R.id.tv_to_homepage)
    TextView tv_to_homepage;
    @BindView(R.id.rl_banner)
    RelativeLayout rl_banner;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.sfsoftware_v)
    View soft_v;

    /**
     * Tab titles; their positions match the ViewPager pages, so mlist.indexOf of a title gives the
     * page index that the vehicle tip click and onRestart compare against.
     */
    private List<String> mlist = new ArrayList<>();
    /**
     * Fragments built one per title in setTabView, in the same order as mlist.
     */
    private List<Fragment> flist = new ArrayList<>();
    private MediaPlayer mMediaPlayer;
    private ViewMaterialFragmentPagerAdapter myPagerAdapter;
    /**
     * One-shot delay timer owned by SetDownTimer; it is cancelled and replaced on each call and in
     * onDestroy.
     */
    private CountDownTimer mTimer;
    /**
     * Lot id from the intent, -1 when the extra is missing; it is sent as lotId or id in every
     * request this screen makes.
     */
    private int id = -1;
    private int bidcount = 0;
    /**
     * Parsed from the detail start price; setStatus reads it for the status-3 premium rate, so it
     * must be assigned before setStatus runs.
     */
    private double startPrice = 0;
    /**
     * Stays 0 until the first detail load and is -1 afterwards when the lot has no current price;
     * minBtnStatus and checkMinusClick treat -1 as "floor is the start price".
     */
    private double nowPrice = 0;
    /**
     * The user's bid number from bid info, "" when logged out or not yet loaded. Record rows whose
     * bid number equals it are rewritten to "我" in place, and several checks accept either form.
     */
    private String bidNum = "";
    /**
     * Either "1" or "", passed to BidAlertDialog.setHint; the bid click presets it from the top
     * record, and the top-price response or error then overwrites it.
     */
    private String Istopprice = "";
    /**
     * Step size as a formatted string; every stepper path parses it with Double.parseDouble, so
     * those paths rely on a detail load having filled it first.
     */
    private String RateLadder = "";
    /**
     * Amount read from the amount field when the bid button is clicked; the confirm dialog shows
     * it and setBid sends exactly this value.
     */
    private String bidmoney = "";
    private String times = "";
    /**
     * Keeps the last non-empty position, so a reload that returns an empty position leaves the
     * previous address on screen.
     */
    private String address = "";
    /**
     * Created once in init and reused for the whole screen; onDestroy unsubscribes and disconnects
     * it.
     */
    private MyMqttSocket sfMqttSocket;
    private ActionSoftwareDialog softwareDialog;
    private AlertPriceDialog priceDialog;
    private AlertTsZdlDialog zdlDialog;
    private AlertTsfwfDialog tsfwfDialog;
    private String videourl = "";
    /**
     * Video path from the goods response; it is only a fallback used when the detail response
     * carries no video of its own.
     */
    private String videoPath;
    private String provinceId = "";
    /**
     * Banner image URLs, filled only while empty so later detail reloads keep the same banner.
     * When a video exists, its cover URL is inserted at index 0, which is why the video icon and
     * the preview's video link are tied to position 0.
     */
    private List<String> urlList = new ArrayList<>();
    /**
     * Holds the single software-charge id while paying; only its size is read, as the order count
     * shown in the confirm dialog.
     */
    private ArrayList<String> idlist = new ArrayList<>();
    /**
     * "1" when the rate ladder has more than one step, else "0"; it is passed to the software-fee
     * dialog.
     */
    private String isfwftype = "";
    private String newBid = "";
    private String xytype = "";
    private String chargeStatus = "";
    /**
     * Arms a one-time fee dialog: when it is "0" the next detail load for a status-3 lot may show
     * the dialog and then resets it to "". The countdown finish, SetDownTimer's finish and socket
     * type-13 messages with status "3" set it to "0".
     */
    private String isbdts = "";
    private String charge = "";
    /**
     * Shared by reference with priceAdapter, so it is cleared and refilled in place and followed
     * by notifyDataSetChanged rather than replaced.
     */
    private List<JudicialRecordsBean> recordsList = new ArrayList<>();
    private UnderlyMoreAdapter msgadapter;

    // 监听网络状态
    private NetWorkChangReceiver netBroadcastReceiver;
    //网络判断boolean
    private boolean isnetwork = false;
    //是否关注
    private boolean isgz = false;
    /**
     * Countdown for the bidding period; initCountDownTimer cancels and replaces it, and socket
     * messages and network recovery cancel it before a reload restarts it.
     */
    private CountDownTimer mCountDownTimer;

    private int mMaskColor;
    private JudicialUnderPriceAdapter priceAdapter;
    /**
     * Holds the TextView most recently produced by whichever factory the switcher uses; setStatus
     * nulls it before installing a new factory.
     */
    private TextView tv_view;
    /**
     * Reduce period from the detail response; the descending-mode countdown compares it and its
     * thirds with the whole seconds remaining.
     */
    private String smillisuntil;

    private int ists = 0;
    /**
     * Collapse distance computed in initOffsetChange; app-bar offsets are divided by it to get
     * alpha values.
     */
    private float mSlidingDistance;
    /**
     * One-shot guard for the refresh when 200 seconds remain; it is reset on timer finish and on
     * every socket message so the refresh can fire again after the end time moves.
     */
    private int warnedAt200 = 0;
    /**
     * Same guard for the refresh when 100 seconds remain.
     */
    private int warnedAt100 = 0;
    /**
     * Latest detail response, null until the first success. Click handlers and payment callbacks
     * read prices, charge and status from it, and several of them return early while it is null.
     */
    private JudicialUnderlyDeBean bean = null;
    private ArrayList<UserViewInfo> mThumbViewInfoList = new ArrayList<>();
    private List<MoreBean> moreList = new ArrayList<>();
    private String ispmtype = "";
    /**
     * Latest bid-info response; the minus button does nothing until it is set.
     */
    private BidInfoBean bidInfo;
    private List<JudicialGoodsBean.PicturesBean> bannerPictures = new ArrayList<>();
    private String reason = "";
    private String tztype = "";
    /**
     * Order numbers from the check-pay response; each acquire*PaymentCode method returns without a
     * request while its number is empty.
     */
    private String softwareChargeBusinessOrderNo = "";
    private String depositBusinessOrderNo = "";
    /**
     * URL chosen by chargeDescriptionUrl on each detail load and opened by both buttons of the
     * software-fee dialog.
     */
    private String chargeDescUrl = "";
    private UndelyViechleMsgAdapter undelyViechleMsgAdapter;
    private ViechleUnderlyDeData mViechleDeData;
    /**
     * Priority weight of the current top bid, "0" when the response has none; it is compared with
     * priorWeight as integers.
     */
    private String currBidPriorWeight = "";
    /**
     * This bidder's priority weight from bid info, "0" when absent; it stays "" until bid info
     * arrives, and minBtnStatus treats "" like no priority.
     */
    private String priorWeight = "";
    private String nowPriceUser = "";
    private CjNoticeDeBean cjNoticeDeBean;

    //goods接口返回的视频封面
    private String videoCover = "";
    //授权书
    private List<JudicialGoodsBean.PicturesBean> authorizationFile = new ArrayList<>();

    /**
     * Puts the lowest amount this bidder may offer into the amount field and disables minus,
     * unless the user already entered more and isSetCjPrice is false. Example: nowPrice 1000, step
     * 100, field 1500, isSetCjPrice false gives a floor of 1100; 1500 > 1100, so the field is left
     * alone. With isSetCjPrice true the field becomes 1100.
     */
    private void CsMoneyData(BidInfoBean bean) {
        if (this.bean == null) {
            return;
        }
        String bidMoney = tv_bidmoney.getText().toString();
        double mMoney = 0.0;
        if (!TextUtils.isEmpty(bidMoney)) {
            mMoney = Double.parseDouble(bidMoney);
        }
        if (bean.isPrior()) {
            // priorWeight is assigned in GetBidInfoSuccess just before this call and
            // currBidPriorWeight defaults to "0", so both parse. A prior bidder whose weight is at
            // least the current top weight must go one step above the current price.
            if (Integer.parseInt(priorWeight) >= Integer.parseInt(currBidPriorWeight) && !"0".equals(currBidPriorWeight)) {
                if (!TextUtils.isEmpty(this.bean.getNowPrice())) {
                    double priw = NumberUtils.add(Double.parseDouble(this.bean.getNowPrice()), Double.parseDouble(RateLadder));
                    if (mMoney > priw && !isSetCjPrice) {//不是最新时，不修改。
                        return;
                    }
                    tv_bidmoney.setText(NumberUtils.numberdMoney(String.valueOf(priw)));
                } else {
                    if (mMoney > Double.parseDouble(this.bean.getStartPrice()) && !isSetCjPrice) {
                        return;
                    }
                    tv_bidmoney.setText(NumberUtils.numberdMoney(this.bean.getStartPrice()));
                }
            } else {
                // A prior bidder that does not outrank the current top weight, or any prior bidder
                // when the top weight is "0", may match the current price itself.
                if (!TextUtils.isEmpty(this.bean.getNowPrice())) {
                    if (mMoney > Double.parseDouble(this.bean.getNowPrice()) && !isSetCjPrice) {
                        return;
                    }
                    tv_bidmoney.setText(NumberUtils.numberdMoney(this.bean.getNowPrice()));
                } else {
                    if (mMoney > Double.parseDouble(this.bean.getStartPrice()) && !isSetCjPrice) {
                        return;
                    }
                    tv_bidmoney.setText(NumberUtils.numberdMoney(this.bean.getStartPrice()));
                }
            }
        } else {
            // Non-prior bidders: once someone holds the current price (nowPriceUser non-empty) the
            // floor is current price plus one step; before that it is the start price.
            if (!TextUtils.isEmpty(this.bean.getNowPriceUser())) {
                double priw = NumberUtils.add(Double.parseDouble(this.bean.getNowPrice()), Double.parseDouble(RateLadder));
                if (mMoney > priw && !isSetCjPrice) {//不是最新时，不修改。
                    return;
                }
                tv_bidmoney.setText(NumberUtils.numberdMoney(String.valueOf(priw)));
            } else {
                if (mMoney > Double.parseDouble(this.bean.getStartPrice()) && !isSetCjPrice) {
                    return;
                }
                tv_bidmoney.setText(NumberUtils.numberdMoney(this.bean.getStartPrice()));
            }
        }
        // Only reached when the field was set to the floor, so minus is disabled; early returns
        // leave the minus state as it was.
        minBtnEnable(false);
    }

    /**
     * Requires bean to be non-null, which the share click checks. Builds the share link from the
     * base URL, the lot id and type=zz, and uses the first banner picture path or "" as the
     * thumbnail.
     */
    private void ShareWx() {
        String name = bean.getName();
        String money = NumberUtils.amountConversion(Double.valueOf(bean.getStartPrice()));
        String path = bannerPictures != null && bannerPictures.size() > 0 ? bannerPictures.get(0).getFilePath() : "";
        String shareurl = ApiS.baseUrl + "/pages/appShare/share_page.html?lotId=" + bean.getId() + "&type=zz";
        ActionShareUnderDialog shareDialog = new ActionShareUnderDialog(this).builder().ShareFriend("微信好友").ShareFriendCircle("朋友圈");
        shareDialog.setData(String.valueOf(bean.getId()), path, money, "元", name, bean.getCourt(), shareurl);
        shareDialog.show();
    }

    // 倒计时文字，数字部分放大显示
    private void addImageSpan(TextView tv, String stime) {
        // The countdown text needs the characters 天, 时, 分 and 秒 in that order, since each span is
        // bounded by their positions. Each number span ends one character before its unit so the
        // spaces and units keep the default size. Trace with "距结束 " plus " 00 天 00 时 00 分 00 秒":
        // the prefix spans 0–4 at 12sp and " 00" spans 4–7 at 16sp, with 天 at index 8.
        String str;
        int nextPriceIndex;
        int relativeSizeSpan;

        if ("2".equals(ispmtype)) {
            str = "距下次降价 " + stime;
            nextPriceIndex = 6;
            relativeSizeSpan = 10;
        } else {
            str = "距结束 " + stime;
            nextPriceIndex = 4;
            relativeSizeSpan = 12;
        }

        SpannableString sp = new SpannableString(str);
        // Prefix length is 6 for "距下次降价 " and 4 for "距结束 ", including the trailing space.
        sp.setSpan(new AbsoluteSizeSpan(relativeSizeSpan, true), 0, nextPriceIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new AbsoluteSizeSpan(16, true), nextPriceIndex, str.indexOf("天") - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new AbsoluteSizeSpan(16, true), str.indexOf("天") + 1, str.lastIndexOf("时") - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new AbsoluteSizeSpan(16, true), str.lastIndexOf("时") + 1, str.indexOf("分") - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new AbsoluteSizeSpan(16, true), str.indexOf("分") + 1, str.indexOf("秒") - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv.setText(sp);
    }

    private void addOnMqttConnect() {
        if (sfMqttSocket != null) {
            sfMqttSocket.setOnConnectlistener(new MyMqttSocket.OnConnectlistener() {
                @Override
                public void onConnectFail() {
                    // The MQTT warning appears only while the device has a network, so it does not
                    // stack on top of the separate no-network banner that onNetChange handles.
                    if (NetworkUtils.isConnected()) {
                        no_mqtt_connect.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onConnectSuccess() {
                    // Reloading here only when the warning was showing catches up on updates
                    // missed while disconnected; it avoids a reload on the first normal connect.
                    if (no_mqtt_connect.getVisibility() == View.VISIBLE) {
                        setJudicialDeData(false);
                        no_mqtt_connect.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * Picks the fee-description URL for the software-fee dialog; a null charge basis gives the
     * plain base URL. Charge type "3" with description type 1–3 returns the matching ?type=
     * variant, and type 4 returns its own URL when non-empty. Otherwise the channel and company
     * checks below decide, and only they also set xytype.
     */
    private String chargeDescriptionUrl(JudicialUnderlyDeBean data) {
        String xyurl = ApiS.SOFTWARE_USAGEFEE_URL;
        if (data.getChargeBasis() != null) {
            JudicialUnderlyDeBean.ChargeBasisBean chargeBasis = data.getChargeBasis();
            // Example: type "3" with description type "4" and an empty URL skips every return here
            // and falls through to the channel and company checks.
            if ("3".equals(chargeBasis.getType()) && !TextUtils.isEmpty(chargeBasis.getChargeDescriptionType())) {
                if ("1".equals(chargeBasis.getChargeDescriptionType())) {
                    return ApiS.SOFTWARE_USAGEFEE_URL + "?type=1";
                } else if ("2".equals(chargeBasis.getChargeDescriptionType())) {
                    return ApiS.SOFTWARE_USAGEFEE_URL + "?type=2";
                } else if ("3".equals(chargeBasis.getChargeDescriptionType())) {
                    return ApiS.SOFTWARE_USAGEFEE_URL + "?type=3";
                } else if ("4".equals(chargeBasis.getChargeDescriptionType())) {
                    if (!TextUtils.isEmpty(chargeBasis.getChargeDescriptionUrl())) {
                        return chargeBasis.getChargeDescriptionUrl();
                    }
                }
            }
            // The channel check runs before the company-type checks, so a matching channel wins
            // even when the company type is "1" or "8".
            if (chargeBasis.getChannelUuid() != null && "14963cc1-e63b-4b9d-9f9a-7c6d08db1e94".equals(chargeBasis.getChannelUuid())) {
                xyurl = ApiS.SOFTWARE_USAGEFEE_URL + "?type=3";
                xytype = "3";
            } else {
                if (chargeBasis.getCompanyType() != null && "1".equals(chargeBasis.getCompanyType())) {
                    xyurl = ApiS.SOFTWARE_USAGEFEE_URL + "?type=1";
                    xytype = "1";
                } else if (chargeBasis.getCompanyType() != null && "8".equals(chargeBasis.getCompanyType())) {
                    xyurl = ApiS.SOFTWARE_USAGEFEE_URL + "?type=2";
                    xytype = "2";
                }
            }
        }

        return xyurl;
    }

    /**
     * Disables minus when the top record is this bidder's and the field equals the current price
     * plus one step, compared with exact double equality.
     */
    private void checkMinUI() {
        if (recordsList != null && recordsList.size() > 0) {
            if (recordsList.get(0).getBidNum().equals(bidNum) || "我".equals(recordsList.get(0).getBidNum())) {
                if (Double.valueOf(tv_bidmoney.getText().toString()) == nowPrice + Double.valueOf(RateLadder)) {
                    iv_minus.setImageResource(R.drawable.icon_nominus);
                    iv_minus.setEnabled(false);
                }
            }
        }
    }

    /**
     * Steps the amount down once unless it is already at or below current price plus one step. At
     * the floor it only swaps the icon and leaves the button enabled; after a step, minBtnStatus
     * re-evaluates the icon.
     */
    private void checkMinusClick() {
        if (Double.parseDouble(tv_bidmoney.getText().toString()) <= nowPrice + Double.parseDouble(RateLadder)) {
            iv_minus.setImageResource(R.drawable.icon_nominus);
        } else {
            tv_bidmoney.setText("" + NumberUtils.numberdMoney(String.valueOf(NumberUtils.sub(Double.parseDouble(tv_bidmoney.getText().toString()), Double.parseDouble(RateLadder)))));
            minBtnStatus();
        }
    }

    /**
     * Plays the bid sound and vibration only when the user is logged in, the app is in the
     * foreground, this screen is the top activity, and the pushed ring user id equals the
     * logged-in user id.
     */
    private void checkPlayRing(String ringWebUserId) {
        if (!SpManager.getIsLogin()) {
            return;
        }
        if (!AppUtils.isAppForeground()) {
            return;
        }
        Activity activity = ActivityUtils.getTopActivity();
        if (!(activity instanceof AssetsZzUnderlyDeActivity)) {
            return;
        }
        if (!TextUtils.isEmpty(ringWebUserId)) {
            if (TextUtils.equals(SpManager.getUserId(), ringWebUserId)) {
                playMediaAndVibrator();
            }
        }
    }

    /**
     * First step of the pay flow from the apply button: CheckSoftwareChargeSuccess either shows an
     * arrears dialog or moves on to the deposit payment code.
     */
    private void checkSoftwareCharge() {
        getPresenter().CheckSoftwareCharge(false, true);
    }

    /**
     * With no software-charge id on the lot there is no order to pay, so it just reloads the
     * detail. Otherwise it records the id for the dialog count and asks for a payment code, which
     * needs the order number stored by GetCheckpaySuccess.
     */
    private void checkToOrderDetail() {
        if (bean == null || TextUtils.isEmpty(bean.getSoftwareChargeId())) {//判断还没有订单
            setJudicialDeData(false);
            return;
        }
        idlist.clear();
        idlist.add(String.valueOf(bean.getSoftwareChargeId()));
        acquireSoftChargePaymentCode();
    }

    /**
     * Every bid confirmation goes through this request: both its success and its error handlers
     * end in showBidAlertDialog.
     */
    private void checkTopPrice() {
        Map<String, Object> param = new HashMap<>();
        param.put("lotId", String.valueOf(id));
        getPresenter().GetIsTopPriceData(param, false, true);
    }

    /**
     * Fetches only the first three records for the inline list; the full list opens in
     * JudicialRecordsActivity.
     */
    private void getJudicialRecordsData() {
        Map<String, Object> param = new HashMap<>();
        param.put("lotId", String.valueOf(id));
        param.put("start", "0");
        param.put("count", "3");
        getPresenter().GetJudicialRecordsData(param, false, true);
    }


    /**
     * The id parameter shadows the field; callers pass the field's value as a string.
     */
    private void getPublicityDetail(String id) {
        Map<String, Object> param = new HashMap<>();
        param.put("lotId", String.valueOf(id));
        getPresenter().GetPublicityLotData(param, false, true);
    }

    /**
     * Sizes and configures the banner. The page listener shows the play icon only on page 0 when a
     * video URL exists, matching the cover inserted at index 0 of urlList. Clicking opens a
     * full-screen preview of the same URLs.
     */
    private void initBanner() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rl_banner.getLayoutParams();
        // The banner height is 0.75 of the value returned by ScreenUtils.getScreenWidth(), a 4:3 box when that value is
        // the screen width.
        params.height = (int) (ScreenUtils.getScreenWidth() * 0.75);
        rl_banner.setLayoutParams(params);
        banner.setBannerStyle(2);
        //设置图片加载器
        banner.setImageLoader(new MyJudicialImageLoader());
        banner.setIndicatorGravity(7);
        banner.setBlurTransformation(true);
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A null or empty videourl hides the play icon on every page.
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
                mThumbViewInfoList.clear();
                // Only item 0 carries the video link, because only that slot holds the video
                // cover.
                if (videourl != null && !"".equals(videourl)) {
                    for (int i = 0; i < urlList.size(); i++) {
                        UserViewInfo userViewInfo = new UserViewInfo(urlList.get(i));
                        if (i == 0) {
                            // URLs containing either of the two media host substrings are used as
                            // given; any other video path is treated as relative and prefixed with
                            // the base URL.
                            if (videourl.contains("testmedia.video-host.example") || videourl.contains("media.video-host.example")) {
                                userViewInfo.setVideoUrl(videourl);
                            } else {
                                userViewInfo.setVideoUrl(ApiS.baseUrl + videourl);
                            }
                        }
                        mThumbViewInfoList.add(userViewInfo);
                    }
                } else {
                    for (int i = 0; i < urlList.size(); i++) {
                        mThumbViewInfoList.add(new UserViewInfo(urlList.get(i)));
                    }
                }
                if (mThumbViewInfoList.size() > 0) {
                    GPreviewBuilder.from(AssetsZzUnderlyDeActivity.this)
                            .setData(mThumbViewInfoList)//数据源list
                            .setCurrentIndex(position)
                            .setSingleFling(true)
                            .setOnVideoPlayerListener(new VideoClickListener() {
                                public void onPlayerVideo(String url) {
                                }
                            })
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            .start();
                }
            }
        });
    }

    /**
     * Most views route to onClick; the vehicle tip, the reason icon, the empty-page back button
     * and the home button get their own listeners here. Load-more is disabled, so the refresh
     * layout only pulls to refresh.
     */
    private void initListener() {
        fl_back.setOnClickListener(this);
        tv_nologin.setOnClickListener(this);
        ivadd.setOnClickListener(this);
        iv_minus.setOnClickListener(this);
        tv_all.setOnClickListener(this);
        tv_apply.setOnClickListener(this);
        tv_bid.setOnClickListener(this);
        rfl.setEnableLoadMore(false);
        rfl.setOnRefreshListener(this);
        fl_sc.setOnClickListener(this);
        rl_pmfu.setOnClickListener(this);
        rl_fwf.setOnClickListener(this);
        tv_jnfwf.setOnClickListener(this);
        iv_publicity.setOnClickListener(this);
        fl_share.setOnClickListener(this);
        tv_jnwk.setOnClickListener(this);
        tv_viechle_see_tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapsing the app bar without animation first brings the tabs into view;
                // indexOf returns -1 if that tab title is absent.
                appBarLayout.setExpanded(false, false);
                if (vp != null) {
                    vp.setCurrentItem(mlist.indexOf("标的介绍"));
                }
            }
        });

        iv_cp_logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCpReasonDialog();
            }
        });

        iv_empty_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_to_homepage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AssetsZzUnderlyDeActivity.this, MainActivity.class);
                startActivity(intent);
                // The event is posted after MainActivity is started, leaving it to EventMainFlag
                // subscribers to react to the value 4.
                EventBus.getDefault().post(new EventMainFlag(4));
            }
        });
    }

    private void initMsgRecycler() {
        // The two-column grid shows moreList, which setBdMsgData rebuilds on every detail load.
        rcv_msg.setLayoutManager(new GridLayoutManager(this, 2));
        rcv_msg.addItemDecoration(new GridSpaceItemDecoration(2, SizeUtils.dp2px(10f), false));
        msgadapter = new UnderlyMoreAdapter(moreList, this);
        rcv_msg.setAdapter(msgadapter);
        msgadapter.setOnItemClickListener((view, position) -> {
            // Only the 拍卖形式 row reacts, and only for bid modes "2" and "3"; other modes show
            // nothing.
            if (moreList.get(position).getName().equals("拍卖形式")) {
                if ("2".equals(ispmtype)) {
                    new AlertOneTsDialog(AssetsZzUnderlyDeActivity.this).builder().setMsg(ContentUtils.JJPSTRING).show();
                } else if ("3".equals(ispmtype)) {
                    new AlertOneTsDialog(AssetsZzUnderlyDeActivity.this).builder().setMsg(ContentUtils.ZJPSTRING).show();
                }
            }
        });
    }

    /**
     * Runs inside rl_title.post from init, after layout, so the layout params exist. Each bar
     * becomes 45dp plus the status-bar height, with top padding equal to the status bar. Setting
     * the toolbar's minimum height here must happen before initOffsetChange reads it.
     */
    private void initStatusBar() {
        try {
            int statusBarHeight = BarUtils.getStatusBarHeight();
            ViewGroup.MarginLayoutParams fparams = (ViewGroup.MarginLayoutParams) fl_head_bg.getLayoutParams();
            fparams.height = SizeUtils.dp2px(45) + statusBarHeight;
            fl_head_bg.setPadding(0, statusBarHeight, 0, 0);
            fl_head_bg.setLayoutParams(fparams);

            ViewGroup.MarginLayoutParams tParams = (ViewGroup.MarginLayoutParams) rl_title.getLayoutParams();
            tParams.height = SizeUtils.dp2px(45) + statusBarHeight;
            rl_title.setPadding(0, statusBarHeight, 0, 0);
            rl_title.setLayoutParams(tParams);

            // Keeps the collapsed toolbar exactly as tall as the header background, so pinned
            // content stops below it.
            toolbarLayout.setMinimumHeight(fparams.height);

            ViewGroup.MarginLayoutParams empty_title_view_params = (ViewGroup.MarginLayoutParams) empty_title_view.getLayoutParams();
            empty_title_view_params.height = SizeUtils.dp2px(45) + statusBarHeight;
            empty_title_view.setPadding(0, statusBarHeight, 0, 0);
            empty_title_view.setLayoutParams(empty_title_view_params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViechleMsgView(ViechleUnderlyDeBean bean) {
        List<String> viechleMsgList = ViechleUnderlyDataHelper.buildViechleMsg(bean);

        if (viechleMsgList.size() > 0) {
            ll_viechle_rcvmsg.setVisibility(View.VISIBLE);
            // The grid, layout manager and decoration are set up only once; later loads just swap
            // the adapter data, so decorations do not pile up.
            if (undelyViechleMsgAdapter == null) {
                undelyViechleMsgAdapter = new UndelyViechleMsgAdapter(viechleMsgList);
                viechle_rcvmsg.setLayoutManager(new GridLayoutManager(this, 4));
                viechle_rcvmsg.addItemDecoration(new GridSpaceItemDecoration(4, SizeUtils.dp2px(5f), false));
                viechle_rcvmsg.setAdapter(undelyViechleMsgAdapter);
            } else {
                undelyViechleMsgAdapter.setNewData(viechleMsgList);
            }
        } else {
            ll_viechle_rcvmsg.setVisibility(View.GONE);
        }

    }


    /**
     * Controls both the enabled state and the icon; the helpers below change only the icon.
     */
    private void minBtnEnable(boolean isEenable) {
        if (isEenable) {
            iv_minus.setEnabled(true);
            iv_minus.setImageResource(R.drawable.icon_minus);
        } else {
            iv_minus.setEnabled(false);
            iv_minus.setImageResource(R.drawable.icon_nominus);
        }
    }

    /**
     * Only ever switches minus to its disabled icon and never re-enables it. The floor is the
     * start price when nowPrice is -1. It is current price plus one step when there is no
     * priority, when the top weight is "0" or "", or when the top weight is not above ours, and
     * the current price itself when the top weight is higher.
     */
    private void minBtnStatus() {
        if (nowPrice == -1) {
            if (Double.parseDouble(tv_bidmoney.getText().toString()) <= startPrice) {
                iv_minus.setImageResource(R.drawable.icon_nominus);
            }
        } else {
            // An empty priorWeight means bid info has not arrived, so the plain
            // current-price-plus-step floor applies.
            if (!TextUtils.isEmpty(priorWeight)) {
                if (Integer.parseInt(priorWeight) > 0) {
                    if (!"".equals(currBidPriorWeight) && currBidPriorWeight != null && !"0".equals(currBidPriorWeight)) {
                        if (Integer.parseInt(currBidPriorWeight) <= Integer.parseInt(priorWeight)) {
                            if (Double.parseDouble(tv_bidmoney.getText().toString()) <= nowPrice + Double.parseDouble(RateLadder)) {
                                iv_minus.setImageResource(R.drawable.icon_nominus);
                            }
                        } else {
                            if (Double.parseDouble(tv_bidmoney.getText().toString()) <= nowPrice) {
                                iv_minus.setImageResource(R.drawable.icon_nominus);
                            }
                        }
                    } else {
                        if (Double.parseDouble(tv_bidmoney.getText().toString()) <= nowPrice) {
                            iv_minus.setImageResource(R.drawable.icon_nominus);
                        }
                    }
                } else {
                    if (Double.parseDouble(tv_bidmoney.getText().toString()) <= nowPrice + Double.parseDouble(RateLadder)) {
                        iv_minus.setImageResource(R.drawable.icon_nominus);
                    }
                }
            } else {
                if (Double.parseDouble(tv_bidmoney.getText().toString()) <= nowPrice + Double.parseDouble(RateLadder)) {
                    iv_minus.setImageResource(R.drawable.icon_nominus);
                }
            }
        }
    }

    /**
     * Shared by the timer ticks, timer finish and pull-to-refresh. It resets the amount animation,
     * shows the login prompt when logged out, reloads the detail and reconnects the socket if it
     * dropped.
     */
    private void onrefrsh(Boolean isrefresh) {
        setAnimation("0");
        if (!SpManager.getIsLogin()) {
            tv_nologin.setVisibility(View.VISIBLE);
            tv_nologin.setText("登录后可参拍");
            li_bid.setVisibility(View.GONE);
        }
        setJudicialDeData(isrefresh);
        if (!sfMqttSocket.isConnected()) {
            sfMqttSocket.connect();
            sfMqttSocket.setzzReconnect(String.valueOf(id));
        }
    }

    // 播放音频和震动
    private void playMediaAndVibrator() {
        //铃声
        if (SpManager.getVoice()) {
            // Each enabled ring creates a new MediaPlayer in the field, which onDestroy stops and
            // releases. Vibration is attempted separately, and any exception from it is swallowed.
            mMediaPlayer = MediaPlayer.create(AssetsZzUnderlyDeActivity.this, R.raw.media_price);
            mMediaPlayer.start();
        }
        //震动
        if (SpManager.getVibrator()) {
            try {
                //获取到手机的震动服务
                Vibrator vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
                vibrator.vibrate(100);//振动一百毫秒
            } catch (Exception e) {

            }
        }
    }


    /**
     * "1" selects the money_in/money_to pair used after live bids; any other value selects the
     * moneyd pair. It only affects the next text change on the switcher.
     */
    private void setAnimation(String types) {
        if ("1".equals(types)) {
            //手动设置动画
            tv_money.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.money_in));
            tv_money.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.money_to));
        } else {
            //手动设置动画
            tv_money.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.moneyd_in));
            tv_money.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.moneyd_to));
        }

    }


    /**
     * Rebuilds the info grid in place with one of three layouts: bid mode "2" first, then lot mode
     * "2", then everything else. The adapter holds moreList itself, so the list must be mutated
     * rather than replaced.
     */
    private void setBdMsgData(JudicialUnderlyDeBean data) {
        moreList.clear();
        if ("2".equals(data.getBidMode())) {
            moreList.add(new MoreBean("拍卖形式", "降价拍"));
            //判断空
            if (String.valueOf(data.getStartPrice()) == null || "".equals(String.valueOf(data.getStartPrice())) || "0.0".equals(String.valueOf(data.getStartPrice()))) {
                moreList.add(new MoreBean("起拍价", "--"));
            } else {
                moreList.add(new MoreBean("起拍价", NumberUtils.numberfMoney(String.valueOf(data.getStartPrice())) + "元"));
            }
            moreList.add(new MoreBean("保证金", NumberUtils.numberfMoney(String.valueOf(data.getCashDeposit())) + "元"));
            moreList.add(new MoreBean("降价周期", "" + TimeTools.getCountTimeByLong(Long.valueOf(data.getReduceTime())) + ""));
            moreList.add(new MoreBean("降价幅度", NumberUtils.numberfMoney(String.valueOf(data.getReduceLadder())) + "元"));
            if (data.getAssessPrice() == null || "".equals(data.getAssessPrice())) {
                moreList.add(new MoreBean("评估价", "--"));
            } else {
                moreList.add(new MoreBean("评估价", NumberUtils.numberfMoney(data.getAssessPrice()) + "元"));
            }

            if (data.isValue()) {
                moreList.add(new MoreBean("保留价", "有"));
            } else {
                moreList.add(new MoreBean("保留价", "无"));
            }
        } else if ("2".equals(data.getLotMode())) {

            moreList.add(new MoreBean("变卖价", NumberUtils.numberfMoney(String.valueOf(data.getStartPrice())) + "元"));
            moreList.add(new MoreBean("保证金", NumberUtils.numberfMoney(String.valueOf(data.getCashDeposit())) + "元"));
            if (data.isValue()) {
                moreList.add(new MoreBean("保留价", "有"));
            } else {
                moreList.add(new MoreBean("保留价", "无"));
            }
            moreList.add(new MoreBean("加价幅度", NumberUtils.numberfMoney(String.valueOf(data.getRateLadder())) + "元"));
            if (data.getAssessPrice() == null || "".equals(data.getAssessPrice())) {
                moreList.add(new MoreBean("评估价", "--"));
            } else {
                moreList.add(new MoreBean("评估价", NumberUtils.numberfMoney(data.getAssessPrice()) + "元"));
            }
            moreList.add(new MoreBean("延时周期", data.getDelayTime() + "分钟/次"));
            moreList.add(new MoreBean("类型", "变卖"));
            // Term is in hours and is split into days and leftover hours. Example: 50 gives "2天
            // 2时", while 48 gives "2天 " with the hour part omitted.
            long day = Long.valueOf(data.getTerm()) / 24;
            long hour = Long.valueOf(data.getTerm()) % 24;
            String shour = hour != 0 ? hour + "时" : "";
            moreList.add(new MoreBean("变卖期", day + "天 " + shour));
            moreList.add(new MoreBean("变卖预缴款", NumberUtils.numberfMoney(String.valueOf(data.getStartPrice())) + "元"));
            if (data.isHasProv()) {
                moreList.add(new MoreBean("优先购买权人", "有"));
            } else {
                moreList.add(new MoreBean("优先购买权人", "无"));
            }
        } else {
            moreList.add(new MoreBean("起拍价", NumberUtils.numberfMoney(String.valueOf(data.getStartPrice())) + "元"));
            moreList.add(new MoreBean("保证金", NumberUtils.numberfMoney(String.valueOf(data.getCashDeposit())) + "元"));

            if (data.isValue()) {
                moreList.add(new MoreBean("保留价", "有"));
            } else {
                moreList.add(new MoreBean("保留价", "无"));
            }

            moreList.add(new MoreBean("加价幅度", NumberUtils.numberfMoney(String.valueOf(data.getRateLadder())) + "元"));

            if (data.getAssessPrice() == null || "".equals(data.getAssessPrice())) {
                moreList.add(new MoreBean("评估价", "--"));
            } else {
                moreList.add(new MoreBean("评估价", NumberUtils.numberfMoney(data.getAssessPrice()) + "元"));
            }


            moreList.add(new MoreBean("延时周期", data.getDelayTime() + "分钟/次"));
            moreList.add(new MoreBean("类型", "拍卖"));
            // Here the hour term is multiplied by 3600 to give seconds; for example 24 becomes
            // 86400.
            moreList.add(new MoreBean("竞价周期", "" + TimeTools.getCountTimeLong(Long.valueOf(data.getTerm()) * 3600)));
            if (data.isHasProv()) {
                moreList.add(new MoreBean("优先购买权人", "有"));
            } else {
                moreList.add(new MoreBean("优先购买权人", "无"));
            }
        }

        msgadapter.notifyDataSetChanged();

    }

    /**
     * lotId goes into the JSON as the int field while price is the display string; GetBidSuccess
     * handles the result.
     */
    private void setBid(String money) {
        Map<String, Object> param = new HashMap<>();
        param.put("lotId", id);
        param.put("price", money);
        String json = JsonUtil.parseMapToJson(param);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, json);
        getPresenter().GetBidData(body, false, true);
    }

    /**
     * Its response fills bidInfo, bidNum, bidcount and priorWeight and then recomputes the amount
     * floor.
     */
    private void setBidInfoData() {
        Map<String, Object> param = new HashMap<>();
        param.put("id", String.valueOf(id));

        getPresenter().GetBidInfoData(param, false, true);
    }

    /**
     * Business type "13" is shared with the save request; GetCancleAttentionSuccess flips isgz and
     * the icons.
     */
    private void setCancleAttentionData() {
        Map<String, Object> param = new HashMap<>();
        param.put("businessId", id);
        param.put("businessType", "13");
        String json = JsonUtil.parseMapToJson(param);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, json);
        getPresenter().GetCancleAttentionData(body, true, true);
    }

    /**
     * Requested only from GetMyIndivcertinfoSuccess after the audit passes, which itself follows a
     * detail load, so bean is set when the response arrives.
     */
    private void setCheckPayData() {
        Map<String, Object> param = new HashMap<>();
        param.put("lotId", String.valueOf(id));
        getPresenter().GetCheckpayData(param, false, true);
    }

    /**
     * A null provinceId is sent as "", so the key is always present.
     */
    private void setData() {
        Map<String, Object> param = new HashMap<>();
        param.put("start", 0);
        param.put("count", "10");
        param.put("type", "");
        if (provinceId != null) {
            param.put("provinceId", provinceId);
        } else {
            param.put("provinceId", "");
        }
        getPresenter().GetPmServiceListData(param, false, true);

    }

    /**
     * First request at startup; its success stores media and only then requests the detail.
     */
    private void setGoodsData() {
        Map<String, Object> param = new HashMap<>();
        param.put("lotId", String.valueOf(id));
        getPresenter().GetJudicialGoodsData(param, false, true);
    }

    /**
     * Starts the cert-info step of the chain that can lead to check-pay and bid info.
     */
    private void setIndivcertinfoData() {
        getPresenter().GetMyIndivcertinfoData(false, true);
    }

    /**
     * The single reload entry point. It hides the no-network banner when connected but never shows
     * it, which is left to onNetChange. isfresh is forwarded as the presenter's first flag.
     */
    private void setJudicialDeData(Boolean isfresh) {
        if (NetWorkUtil.isNetConnected(this)) {
            tv_nonetwork.setVisibility(View.GONE);
        }
        Map<String, Object> param = new HashMap<>();
        param.put("lotId", String.valueOf(id));
        getPresenter().GetJudicialDeData(param, isfresh, true);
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
     * Business type "13" matches the cancel request.
     */
    private void setSaveAttentionData() {
        Map<String, Object> param = new HashMap<>();
        param.put("businessId", id);
        param.put("businessType", "13");
        String json = JsonUtil.parseMapToJson(param);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, json);
        getPresenter().GetSaveAttentionData(body, true, true);
    }

    /**
     * Rebuilds the price header and bid bar for one status. "0" shows the start price and planned
     * start, "1" the current price and countdown, "3" the final price and premium, and "2", "4",
     * "5" and "6" the start price with the end time. Unknown statuses change only the colors.
     */
    private void setStatus(String status, String nowprice, String startprice, String starttime, String endtime, String nowtime) {
        // A ViewSwitcher accepts at most two children and setFactory adds two new ones, so the old
        // views must be removed before each factory swap.
        tv_money.removeAllViews();
        tv_view = null;
        // Statuses 2–6 share one text color, "0" gets a second, and every other value a third.
        if ("2".equals(status) || "3".equals(status) || "4".equals(status) || "5".equals(status) || "6".equals(status)) {
            tv_moneytype.setTextColor(getResources().getColor(R.color.color_19233C));
            tv_money.setFactory(() -> {
                // Create a new TextView
                tv_view = new TextView(AssetsZzUnderlyDeActivity.this);
                tv_view.setTextSize(26);
                tv_view.setTextColor(getResources().getColor(R.color.color_19233C));
                return tv_view;
            });
        } else {
            if ("0".equals(status)) {
                tv_moneytype.setTextColor(getResources().getColor(R.color.color_2194AD));
                tv_money.setFactory(() -> {
                    // Create a new TextView
                    tv_view = new TextView(AssetsZzUnderlyDeActivity.this);
                    tv_view.setTextSize(26);
                    tv_view.setTextColor(getResources().getColor(R.color.color_2194AD));
                    return tv_view;
                });
            } else {
                tv_moneytype.setTextColor(getResources().getColor(R.color.color_e1363a));
                tv_money.setFactory(() -> {
                    // Create a new TextView
                    tv_view = new TextView(AssetsZzUnderlyDeActivity.this);
                    tv_view.setTextSize(26);
                    tv_view.setTextColor(getResources().getColor(R.color.color_e1363a));
                    return tv_view;
                });
            }
        }

        tv_time.setTextSize(14);
        switch (status) {
            case "0":
                iv_status.setImageResource(R.drawable.icon_detail_in_minute);
                view_status_bg.setBackgroundResource(R.drawable.icon_detail_in_minute_bg);
                li_cjbid.setVisibility(View.VISIBLE);
                tv_money.setText("" + NumberUtils.numberfMoney(String.valueOf(startprice)));
                tv_type.setText("起拍价");
                tv_time.setText("预计" + DateUtil.getCMillon(Long.valueOf(starttime)) + "开始");
                // The grey style applies only when the bid button is visible, that is for a
                // registered bidder.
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
            case "1":
                view_status_bg.setBackgroundResource(R.drawable.icon_detail_in_progress_bg);
                li_cjbid.setVisibility(View.VISIBLE);
                tv_bid.setBackgroundResource(R.drawable.shape_gradient_e1363a_f36f61_bg);
                li_cjbid.setBackgroundResource(R.color.color_f9d7d8);
                tv_bidmoney.setTextColor(getResources().getColor(R.color.color_e1363a));
                tv_bid.setEnabled(true);
                ivadd.setEnabled(true);
                ivadd.setImageResource(R.drawable.icon_add);
                if ("".equals(nowprice) || nowprice == null) {
                    tv_money.setText("" + NumberUtils.numberfMoney(String.valueOf(startprice)));
                } else {
                    tv_money.setText("" + NumberUtils.numberfMoney(String.valueOf(nowprice)));
                }
                tv_type.setText("当前价");

                // Bid mode "2" never lets the user step the amount, even while bidding is open.
                if ("2".equals(ispmtype)) {
                    ivadd.setEnabled(false);
                    ivadd.setImageResource(R.drawable.icon_noadd);
                    minBtnEnable(false);
                } else {
                    ivadd.setEnabled(true);
                    ivadd.setImageResource(R.drawable.icon_add);
                }
                tv_premium_num.setVisibility(View.GONE);
                // Remaining time is the server end time minus the server's now time in
                // milliseconds, so the device clock does not affect it; zero or less shows 系统处理中
                // and locks the stepper.
                if (Long.parseLong(endtime) - Long.parseLong(nowtime) > 0) {
                    iv_status.setImageResource(R.drawable.icon_detail_in_progress);
                    initCountDownTimer(Long.parseLong(endtime) - Long.parseLong(nowtime));
                } else {
                    tv_time.setText("系统处理中");
                    iv_status.setImageResource(R.drawable.icon_detail_in_progress);
                    ivadd.setEnabled(false);
                    ivadd.setImageResource(R.drawable.icon_noadd);
                    minBtnEnable(false);
                }
                break;
            case "2":
                iv_status.setImageResource(R.drawable.icon_detail_flow);
                view_status_bg.setBackgroundResource(R.drawable.icon_detail_completed_bg);
                li_cjbid.setVisibility(View.GONE);
                tv_money.setText("" + NumberUtils.numberfMoney(String.valueOf(startprice)));
                tv_type.setText("起拍价");
                tv_time.setText(DateUtil.getCMillon(Long.valueOf(endtime)) + "结束");
                break;
            case "3":
                iv_status.setImageResource(R.drawable.icon_detail_completed);
                view_status_bg.setBackgroundResource(R.drawable.icon_detail_completed_bg);
                li_cjbid.setVisibility(View.GONE);
                tv_time.setText(DateUtil.getCMillon(Long.valueOf(endtime)) + "结束");
                tv_money.setText("" + NumberUtils.numberfMoney(String.valueOf(nowprice)));
                tv_type.setText("成交价");
                // Only bid mode "1" with a positive start price shows a premium. Example: final
                // 1200 and start 1000 give (1200 − 1000) / 1000 × 100 = 20, shown as 溢价率20%.
                if ("1".equals(ispmtype)) {
                    //溢价率
                    if (startPrice > 0) {

                        tv_premium_num.setVisibility(View.VISIBLE);
                        double cjj = Double.parseDouble(String.valueOf(nowprice));
                        double qpj = Double.parseDouble(String.valueOf(startPrice));
                        double highPremium = (cjj - qpj) / qpj * 100;
                        long us = Math.round(NumberUtils.formatNumber(highPremium, 1, false));
                        tv_premium_num.setText("溢价率" + us + "%");
                    } else {
                        tv_premium_num.setVisibility(View.GONE);
                    }
                } else {
                    tv_premium_num.setVisibility(View.GONE);
                }
                break;
            case "4":
                iv_status.setImageResource(R.drawable.icon_detail_stop);
                view_status_bg.setBackgroundResource(R.drawable.icon_detail_completed_bg);
                li_cjbid.setVisibility(View.GONE);
                tv_time.setText(DateUtil.getCMillon(Long.valueOf(endtime)) + "结束");
                tv_money.setText("" + NumberUtils.numberfMoney(String.valueOf(startprice)));
                tv_type.setText("起拍价");
                tv_premium_num.setVisibility(View.GONE);

                break;
            case "5":
                iv_status.setImageResource(R.drawable.icon_detail_draw_back);
                view_status_bg.setBackgroundResource(R.drawable.icon_detail_completed_bg);
                li_cjbid.setVisibility(View.GONE);
                tv_time.setText(DateUtil.getCMillon(Long.valueOf(endtime)) + "结束");
                tv_money.setText("" + NumberUtils.numberfMoney(String.valueOf(startprice)));
                tv_type.setText("起拍价");
                tv_premium_num.setVisibility(View.GONE);
                break;
            case "6":
                iv_status.setImageResource(R.drawable.icon_detail_suspended);
                view_status_bg.setBackgroundResource(R.drawable.icon_detail_completed_bg);
                li_cjbid.setVisibility(View.GONE);
                tv_time.setText(DateUtil.getCMillon(Long.valueOf(endtime)) + "结束");
                tv_money.setText("" + NumberUtils.numberfMoney(String.valueOf(startprice)));
                tv_type.setText("起拍价");
                tv_premium_num.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Rebuilds all tab fragments on each detail load. The notice and rules titles depend on
     * whether lot mode is "1", and the authorization tab appears only when the goods response
     * supplied files; goods loads before the first detail, so the list is ready then.
     */
    private void setTabView(String times) {
        mlist.clear();
        flist.clear();
        mlist.add("重要提示");
        if ("1".equals(times)) {
            mlist.add("竞拍公告");
            mlist.add("竞买须知");
        } else {
            mlist.add("变卖公告");
            mlist.add("变卖须知");
        }
        mlist.add("标的介绍");
        mlist.add("保证金须知");
        if (this.authorizationFile != null && this.authorizationFile.size() > 0) {
            mlist.add("授权书");
        }

        for (int i = 0; i < mlist.size(); i++) {
            flist.add(ZzBaseNoticeFragment.newInstance(mlist.get(i), String.valueOf(id)));
        }
        if (myPagerAdapter != null) {
            // Detaches the previous adapter's fragments from the pager before a new adapter
            // replaces it.
            myPagerAdapter.clear(vp);
        }
        myPagerAdapter = new ViewMaterialFragmentPagerAdapter(getSupportFragmentManager(), mlist, flist);
        // 为TabLayout设置ViewPager
        vp.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tab));
        vp.setAdapter(myPagerAdapter);
        // Keeps every page alive, so switching tabs never recreates a fragment.
        vp.setOffscreenPageLimit(flist.size());
        tab.setupWithViewPager(vp);
        TabLayoutUtil.build(tab).setLongClickableFalse();
    }

    /**
     * The id parameter shadows the field; the caller passes the field's value.
     */
    private void setViechleDetaiData(Boolean isfresh, String id) {
        Map<String, Object> param = new HashMap<>();
        param.put("lotId", String.valueOf(id));
        getPresenter().getViechleUnderlydeData(param, isfresh, true);
    }

    /**
     * Confirming sends bidmoney, the amount captured when the bid button was clicked, not the
     * field's current text.
     */
    private void showBidAlertDialog() {
        new BidAlertDialog(this).builder().setNum(bidNum)
                .setHint(Istopprice)
                .setMoney(bidmoney)
                .setNegativeButton(new View.OnClickListener() {//确定
                    @Override
                    public void onClick(View view) {
                        setBid(bidmoney);
                    }
                })
                .setCancelButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                }).show();
    }

    /**
     * Clears the flag right after showing, so init shows this tip at most once per flag reset.
     */
    private void showBidTipDialog() {
        new AlertBidTipDialog(this).builder()
                .setYesButton(v -> {
                    Intent intent = new Intent(this, NotifyMsgActivity.class);
                    startActivity(intent);
                }).show();
        SpManager.setShowBidTip(false);
    }

    /**
     * Statuses "4", "5" and "6" with a reason show that reason under a status-specific title.
     * Status "2" with a reserve price shows a fixed message. Anything else shows nothing, matching
     * when GetJudicialDeSuccess makes the icon visible.
     */
    private void showCpReasonDialog() {
        if (("4".equals(status) || "5".equals(status) || "6".equals(status)) && !TextUtils.isEmpty(reason)) {
            String titleStr = "";
            if ("4".equals(status)) {
                titleStr = "中止原因";
            } else if ("5".equals(status)) {
                titleStr = "撤回原因";
            } else if ("6".equals(status)) {
                titleStr = "暂缓原因";
            }
            new CustomSingleAlertDialog(this)
                    .builder()
                    .setTitle(titleStr)
                    .setMsg(reason)
                    .setConfirmText("知道了")
                    .show();
        } else if ("2".equals(status) && bean.isValue()) {
            new CustomSingleAlertDialog(this)
                    .builder()
                    .setTitle("流拍原因")
                    .setMsg("未达保留价")
                    .setConfirmText("知道了")
                    .show();
        }
    }

    /**
     * Only the standard type 机动车 triggers the vehicle request; every other type hides both vehicle
     * sections at once.
     */
    private void viechleViewVisibility(JudicialUnderlyDeBean bean) {
        String standardType = bean.getStandardType();
        if (TextUtils.equals("机动车", standardType)) {
            setViechleDetaiData(false, String.valueOf(id));
        } else {
            rl_viechle_tip.setVisibility(View.GONE);
            ll_viechle_rcvmsg.setVisibility(View.GONE);
        }
    }

    /**
     * Business type "1" with the deposit order number; the shared list is cleared first so the
     * body always carries exactly one entry.
     */
    private void acquireDepositPaymentCode() {
        if (TextUtils.isEmpty(depositBusinessOrderNo)) {
            return;
        }
        acquirePaymentCodeParamDetails.clear();
        AcquirePaymentCode acquirePaymentCode = new AcquirePaymentCode();
        acquirePaymentCode.setBusinessOrderNo(depositBusinessOrderNo);
        acquirePaymentCodeParamDetails.add(acquirePaymentCode);
        Map<String, Object> map = new HashMap<>();
        map.put("acquirePaymentCodeParamDetails", acquirePaymentCodeParamDetails);
        map.put("businessType", "1");
        String json = JsonUtil.parseMapToJson(map);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, json);
        getPresenter().AcquireDepositPaymentCode(body, true, true);
    }

    /**
     * Same shape as the deposit request with business type "3" and the software-charge order
     * number.
     */
    private void acquireSoftChargePaymentCode() {
        if (TextUtils.isEmpty(softwareChargeBusinessOrderNo)) {
            return;
        }
        acquirePaymentCodeParamDetails.clear();
        AcquirePaymentCode acquirePaymentCode = new AcquirePaymentCode();
        acquirePaymentCode.setBusinessOrderNo(softwareChargeBusinessOrderNo);
        acquirePaymentCodeParamDetails.add(acquirePaymentCode);
        Map<String, Object> map = new HashMap<>();
        map.put("acquirePaymentCodeParamDetails", acquirePaymentCodeParamDetails);
        map.put("businessType", "3");
        String json = JsonUtil.parseMapToJson(map);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, json);
        getPresenter().AcquireSoftChargePaymentCode(body, true, true);
    }
    /**
     * Reused by both acquire methods and cleared at the start of each.
     */
    private List<AcquirePaymentCode> acquirePaymentCodeParamDetails = new ArrayList<>();

    /**
     * Payment status "1" means nothing is left to pay, so it reloads; otherwise a non-empty code
     * opens the cash register with mode 1. A null response also reloads.
     */
    @Override
    public void AcquireDepositPaymentCodeSuccess(BaseObjectBean<PaymentCodeBean> bean) {
        if (bean != null && bean.getData() != null) {
            if ("1".equals(bean.getData().getPaymentStatus())) {
                ToastUtil.showLongToast("支付成功");
                setJudicialDeData(true);
            } else {
                if (TextUtils.isEmpty(bean.getData().getPaymentCode())) {
                    return;
                }
                CashRegisterActivity.startCashRegisterActivity(this, bean.getData().getPaymentCode(), 1, "3");
            }
        } else {
            setJudicialDeData(true);
        }
    }

    /**
     * The amount comes from the bean field's charge, not from this response. Confirming opens the
     * cash register with mode 3, and a null response reloads the detail.
     */
    @Override
    public void AcquireSoftChargePaymentCodeSuccess(BaseObjectBean<PaymentCodeBean> data) {
        if (data != null && data.getData() != null) {
            if (TextUtils.isEmpty(data.getData().getPaymentCode())) {
                return;
            }
            new ActionConfirmCashDialog(this).builder().setOrderNumViewGone().setData(NumberUtils.numberfMoney(bean.getCharge()), idlist.size()).setConfirmClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CashRegisterActivity.startCashRegisterActivity(AssetsZzUnderlyDeActivity.this, data.getData().getPaymentCode(), 3, "3");
                }
            }).show();
        } else {
            setJudicialDeData(true);
        }
    }

    @Override
    public void CheckSoftwareChargeSuccess(BaseObjectBean<SoftwareChargeBean> bean) {
        if (bean != null && bean.getData() != null) {
            // Arrears stop the flow with a dialog that leads to the fee page; without arrears the
            // deposit code is requested. A null response does nothing.
            if (bean.getData().isHasArrearage()) {
                new AlertRedTsDialog(this).builder().setMsg(bean.getData().getAlert()).setYesButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(AssetsZzUnderlyDeActivity.this, SoftwareFeeActivity.class));
                    }
                }).show();
                return;
            }
            acquireDepositPaymentCode();
        }
    }

    /**
     * Stores this bidder's number, count and weight, relabels matching records, then sets the
     * amount floor. Setting isSetCjPrice to true afterwards lets the next recomputation overwrite
     * the field again.
     */
    @Override
    public void GetBidInfoSuccess(BidInfoBean bean) {
        if (bean != null) {
            bidInfo = bean;
            bidNum = bean.getBidNum();
            bidcount = bean.getBidCount();

            // Records may have loaded before bid info, so they are relabeled here as well as in
            // GetJudicialRecordsSuccess.
            if (recordsList.size() > 0) {
                for (int i = 0; i < recordsList.size(); i++) {
                    if (recordsList.get(i).getBidNum().equals(bidNum)) {
                        recordsList.get(i).setBidNum("我");
                    }
                }
                priceAdapter.notifyDataSetChanged();
            }

            if (bean.isPrior()) {
                tv_bidnum.setText("我的竞买号：" + bean.getBidNum() + " 优");
                if (bean.isIsAgent()) {
                    tv_bidnum.setText("我的竞买号：" + bean.getBidNum() + " 优 委");
                } else {
                    tv_bidnum.setText("我的竞买号：" + bean.getBidNum() + " 优");
                }
            } else {
                tv_bidnum.setText("我的竞买号：" + bean.getBidNum());
            }

            tv_bidcount.setText("我的出价次数：" + bidcount + "次");

            // Defaulting to "0" keeps the Integer.parseInt calls in the floor logic from receiving
            // an empty string.
            if (bean.getPriorWeight() != null && !"".equals(bean.getPriorWeight())) {
                priorWeight = bean.getPriorWeight();
            } else {
                priorWeight = "0";
            }
            CsMoneyData(bean);
            isSetCjPrice = true;
        }
    }

    @Override
    public void GetBidSuccess(BaseObjectBean bean) {
        if (bean != null) {
            // On success the count is bumped locally. The detail reloads only when the socket is
            // down, since a connected socket will push a bid message that triggers the reload.
            if (Constant.CODE_RESULT_SUCCESS.equals(bean.getCode())) {
                tv_bidcount.setText("我的出价次数：" + (bidcount + 1) + "次");
                bidcount = bidcount + 1;
                ToastUtil.showLongToast("出价成功");
                isSetCjPrice = true;
                // Failure and null responses both clear isSetCjPrice and reload, so a user's typed
                // amount above the new floor is kept.
                if (sfMqttSocket != null) {
                    if (!sfMqttSocket.isConnected()) {
                        setAnimation("1");
                        setJudicialDeData(false);
                    }
                }
            } else {
                setAnimation("0");
                isSetCjPrice = false;
                ToastUtil.showLongToast(bean.getMsg());
                setJudicialDeData(false);
            }
        } else {
            setAnimation("0");
            isSetCjPrice = false;
            setJudicialDeData(false);
        }
    }

    /**
     * On success it also posts a MessageEvent "sfrefresh" to EventBus subscribers.
     */
    @Override
    public void GetCancleAttentionSuccess(AttentionBaseBean bean) {
        if (bean != null) {
            if (Constant.CODE_RESULT_SUCCESS.equals(bean.getCode())) {
                isgz = false;
                iv_sc_one.setImageResource(R.drawable.icon_detail_sc_one);
                iv_sc_two.setImageResource(R.drawable.icon_detail_sc_two);
                ToastCenterUtil.showShortToast("取关成功");
                EventBus.getDefault().post(new MessageEvent("sfrefresh"));

            } else {
                ToastCenterUtil.showShortToast("" + bean.getMessage());
            }

        }
    }

    @Override
    public void GetCheckpaySuccess(BaseObjectBean<JudicialCheckPayBean> bean) {
        if (bean == null || bean.getData() == null) {
            return;
        }
        // Both order numbers are stored before any branch, because the pay and fee flows read them
        // later.
        softwareChargeBusinessOrderNo = bean.getData().getSoftwareChargeBusinessOrderNo();
        depositBusinessOrderNo = bean.getData().getDepositBusinessOrderNo();
        // A registered bidder sees the bid bar and gets bid info; the countdown tip shows only
        // while status is "1" and server time remains.
        if (bean.getData().isStatus()) {//已报名
            if (this.bean != null && "1".equals(this.bean.getLotStatus())
                    && Long.parseLong(this.bean.getEndTime()) - Long.parseLong(this.bean.getNowTime()) > 0) {
                iv_countdown_tip.setVisibility(View.VISIBLE);
            } else {
                iv_countdown_tip.setVisibility(View.GONE);
            }
            tv_apply.setVisibility(View.GONE);
            li_bid.setVisibility(View.VISIBLE);
            setBidInfoData();
        } else {
            iv_countdown_tip.setVisibility(View.GONE);
            // For ended statuses "2"–"6" no apply button is shown. Status is already set because
            // check-pay is only requested after a detail load.
            if ("2".equals(status) || "3".equals(status) || "4".equals(status) || "5".equals(status) || "6".equals(status)) {
                tv_apply.setVisibility(View.GONE);
            } else {
                // Compares server now time with the sign-up end time; once past it, the button
                // turns grey and disabled with 报名已截止.
                if (!TextUtils.isEmpty(this.bean.getSignEndTime()) && !TextUtils.isEmpty(this.bean.getNowTime())
                        && Long.parseLong(this.bean.getNowTime()) > Long.parseLong(this.bean.getSignEndTime())) {
                    tv_apply.setVisibility(View.VISIBLE);
                    tv_apply.setBackgroundResource(R.drawable.shape_solid_8c919d_corner_8_bg);
                    tv_apply.setEnabled(false);
                    tv_apply.setText("报名已截止");
                } else {
                    tv_apply.setVisibility(View.VISIBLE);
                    tv_apply.setBackgroundResource(R.drawable.shape_solid_e1363a_corner_8_bg);
                    tv_apply.setEnabled(true);
                    String payTxt;
                    // The label drives onClick, which looks for 我要报名 or 去支付 in this text, so these
                    // strings must stay in sync.
                    if ("1".equals(bean.getData().getShowPay())) {//显示支付按钮
                        payTxt = "去支付 " + NumberUtils.numberfMoney(bean.getData().getPayableAmount()) + "元";
                    } else {
                        payTxt = "我要报名";
                    }
                    // The deadline line is 12sp. Example: with payTxt "我要报名" the span runs from
                    // index 4 to the end of the whole string.
                    if (!TextUtils.isEmpty(this.bean.getSignEndTime())) {
                        String timeStr = "\n报名截止时间：" + this.bean.getSignEndTimeStr();
                        String str = payTxt + timeStr;
                        SpannableStringBuilder style = new SpannableStringBuilder(str);
                        style.setSpan(new AbsoluteSizeSpan(12, true), payTxt.length(), str.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        tv_apply.setText(style);
                    } else {
                        tv_apply.setText(payTxt);
                    }
                }
            }
        }
    }

    /**
     * On failure the hint is cleared and the dialog still opens, so bidding does not depend on
     * this check.
     */
    @Override
    public void GetIsTopPriceError() {
        Istopprice = "";
        showBidAlertDialog();
    }

    @Override
    public void GetIsTopPriceSuccess(String data) {
        // An empty response shows no dialog at all; any text other than "true" clears the hint.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        if ("true".equals(data)) {
            Istopprice = "1";
        } else {
            Istopprice = "";
        }
        showBidAlertDialog();
    }

    @Override
    public void GetJudicialDeError(String error) {
        if (TextUtils.isEmpty(error)) {
            return;
        }
        // The error arrives as raw JSON; only code "404" swaps to the empty-lot view, and any
        // other code leaves the screen unchanged.
        BaseErrorBean errorBean = GsonUtils.fromJson(error, BaseErrorBean.class);
        if ("404".equals(errorBean.getCode())) {
            rl_empty_underlying.setVisibility(View.VISIBLE);
            rl_content_view.setVisibility(View.GONE);
            return;
        }
    }

    /**
     * Central handler for every detail load. It stores the response, fires the publicity and
     * vehicle requests and copies status and fee fields. It rebuilds banner, tabs, title, grid and
     * status header, then requests records and, when logged in, cert info. The order matters
     * because setStatus reads fields assigned earlier in this method.
     */
    @Override
    public void GetJudicialDeSuccess(JudicialUnderlyDeBean data) {
        if (data != null) {
            bean = data;

            getPublicityDetail(String.valueOf(id));
            viechleViewVisibility(data);

            chargeStatus = data.getChargeStatus();
            charge = data.getCharge();
            status = bean.getLotStatus();
            priceAdapter.setStatus(status);
            if (!TextUtils.isEmpty(data.getCourt())) {
                tv_spjg.setText("" + data.getCourt());
            }
            if (TextUtils.isEmpty(data.getSupervisionUnit())) {
                li_zzmsg.setVisibility(View.VISIBLE);
                li_jddw.setVisibility(View.GONE);
                li_msg.setVisibility(View.GONE);
            } else {
                li_zzmsg.setVisibility(View.GONE);
                li_msg.setVisibility(View.VISIBLE);
                li_jddw.setVisibility(View.VISIBLE);
                tv_jddw.setText("" + data.getSupervisionUnit());
            }
            // Shows a fee dialog only on the first load after isbdts is armed, only for status
            // "3", and only with charge status "0" or "4". The "4" dialog is created once and
            // reused, while the "0" dialog is rebuilt with the current charge, and its button
            // leads to checkToOrderDetail.
            if ("0".equals(isbdts) && "3".equals(data.getLotStatus()) && ("0".equals(data.getChargeStatus()) || "4".equals(data.getChargeStatus()))) {
                if ("4".equals(data.getChargeStatus())) {
                    if (zdlDialog == null) {
                        zdlDialog = new AlertTsZdlDialog(this).builder().setNegativeButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        });
                    }
                    if (zdlDialog != null && !zdlDialog.isShow()) {
                        zdlDialog.show();
                    }
                } else if ("0".equals(data.getChargeStatus())) {
                    if (tsfwfDialog != null) {
                        tsfwfDialog.dismiss();
                        tsfwfDialog = null;
                    }
                    tsfwfDialog = new AlertTsfwfDialog(this).builder().setMoney(charge).setNegativeButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            checkToOrderDetail();
                        }
                    });
                    if (tsfwfDialog != null && !tsfwfDialog.isShow()) {
                        tsfwfDialog.show();
                    }
                }

                // Disarms the flag inside the status-3 branch, so the dialog does not return on
                // later reloads.
                isbdts = "";
            }

            chargeDescUrl = chargeDescriptionUrl(data);

            provinceId = data.getProvinceId();

            // The banner is built only while urlList is empty, so reloads keep it. Pictures from
            // the goods response win; the detail's own pictures are used only when goods gave
            // none.
            if (urlList == null || urlList.size() == 0) {
                if (urlList == null) {
                    urlList = new ArrayList<>();
                }
                if (bannerPictures == null || bannerPictures.size() == 0) {
                    bannerPictures = data.getPicOriginal();
                }
                if (bannerPictures != null && bannerPictures.size() > 0) {
                    for (int i = 0; i < bannerPictures.size(); i++) {
                        urlList.add(ApiS.baseUrl + bannerPictures.get(i).getFilePath());
                    }
                    // Without a goods video cover, the first picture stands in as the cover.
                    if ((videoCover == null || "".equals(videoCover))) {
                        videoCover = bannerPictures.get(0).getFilePath();
                    }

                }
                // A detail video wins over the goods video path; with neither, videourl becomes
                // null and no cover is inserted.
                if (!TextUtils.isEmpty(data.getVideo())) {
                    videourl = data.getVideo();
                } else {
                    videourl = videoPath;
                }
                if (videourl != null && !"".equals(videourl)) {
                    urlList.add(0, ApiS.baseUrl + videoCover);
                }


                banner.setImages(urlList);
                banner.start();
            }


            setTabView(data.getLotMode());
            String string;
            if ("1".equals(data.getLotMode())) {

                // Lot mode "1" with times 0 shows the bare name; times 1 or 2 get a prefix built
                // by NumFormatUtil, and 3 or more get 【再次拍卖】. Other lot modes get 【变卖】.
                if (data.getTimes() == 0) {
                    times = "1";
                    string = "" + data.getName();
                } else {
                    times = "1";
                    if (data.getTimes() < 3) {
                        string = "【" + NumFormatUtil.int2chineseNum(data.getTimes()) + "拍】" + data.getName();
                    } else {
                        string = "【再次拍卖】" + data.getName();
                    }
                }
            } else {
                times = "0";
                string = "【变卖】" + data.getName();
            }


            SpannableString ss = new SpannableString(string);
            if ("2".equals(data.getBidMode())) {
                // The three leading spaces make room for the icon: the ImageSpan replaces
                // characters 0–1 and the third space separates it from the title.
                ss = new SpannableString("   " + string);
                //设置Drawable放在String的哪一位之前
                ImageSpan imageSpan = new ImageSpan(this, R.drawable.icon_low_price_logo, DynamicDrawableSpan.ALIGN_CENTER);
                ss.setSpan(imageSpan, 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            } else if ("3".equals(data.getBidMode())) {
                ss = new SpannableString("   " + string);
                //设置Drawable放在String的哪一位之前
                ImageSpan imageSpan = new ImageSpan(this, R.drawable.icon_v_pai_logo, DynamicDrawableSpan.ALIGN_CENTER);
                ss.setSpan(imageSpan, 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            }
            tv_name.setText(ss);

            if ("1".equals(data.getIsAttention())) {
                isgz = true;
                iv_sc_one.setImageResource(R.drawable.icon_detail_had_sc_one);
                iv_sc_two.setImageResource(R.drawable.icon_detail_had_sc_two);
            } else {
                isgz = false;
                iv_sc_one.setImageResource(R.drawable.icon_detail_sc_one);
                iv_sc_two.setImageResource(R.drawable.icon_detail_sc_two);
            }

            tv_wgnum.setText("" + data.getOnLooker() + "次围观");
            tv_bmnum.setText("" + data.getEnrollment() + "人报名");
            // These fields feed setStatus, the stepper and the countdown, so they are assigned
            // before setStatus runs further down.
            RateLadder = NumberUtils.numberMoney(String.valueOf(data.getRateLadder()));
            startPrice = Double.parseDouble(data.getStartPrice());
            // A null or empty nowPrice is stored as -1, meaning no current price yet.
            nowPrice = TextUtils.isEmpty(bean.getNowPrice()) ? -1 : Double.parseDouble(bean.getNowPrice());

            // Needed by the descending-mode countdown to schedule its refreshes.
            smillisuntil = data.getReduceTime();
            ispmtype = data.getBidMode();
            nowPriceUser = data.getNowPriceUser();
            if (data.getCurrBidPriorWeight() != null && !data.getCurrBidPriorWeight().equals("")) {
                currBidPriorWeight = data.getCurrBidPriorWeight();
            } else {
                currBidPriorWeight = "0";
            }

            setBdMsgData(data);
            if (data.getSignEndTime() != null && !"".equals(data.getSignEndTime())) {
                rl_sign_time.setVisibility(View.VISIBLE);
                tv_sigintime.setText(data.getSignEndTimeStr());
            } else {
                rl_sign_time.setVisibility(View.GONE);
            }
            tv_link.setText("" + data.getLinkMan());
            // Landline first, mobile second; when both are empty the field keeps its previous
            // text.
            if ("".equals(data.getLinkTel()) || data.getLinkTel() == null) {
                if (!"".equals(data.getLinkMobile()) && data.getLinkMobile() != null) {
                    tv_call.setText("" + data.getLinkMobile());
                }
            } else {
                tv_call.setText("" + data.getLinkTel());
            }
            if (!TextUtils.isEmpty(data.getPosition())) {
                address = data.getPosition();
            }
            tv_address.setText("" + address);
            tv_fbjg.setText("" + data.getCourt());
            // Runs after startPrice and ispmtype were updated above, since setStatus reads both.
            if (!"".equals(data.getLotStatus()) && data.getLotStatus() != null) {
                setStatus(data.getLotStatus(), data.getNowPrice(), data.getStartPrice(), data.getStartTime(), data.getEndTime(), data.getNowTime());
            }

            reason = data.getReason();
            // The reason icon shows for statuses "4"–"6" with a reason, or for status "2" when
            // there is a reserve price and someone held the current price.
            if ((("4".equals(data.getLotStatus()) || "5".equals(data.getLotStatus()) || "6".equals(data.getLotStatus())) && !TextUtils.isEmpty(reason))
                    || ("2".equals(data.getLotStatus()) && data.isValue() && !TextUtils.isEmpty(data.getNowPriceUser()))) {
                iv_cp_logo.setVisibility(View.VISIBLE);
            } else {
                iv_cp_logo.setVisibility(View.GONE);
            }
            // Records are requested on every load; the countdown tip stays hidden until
            // GetCheckpaySuccess decides otherwise.
            getJudicialRecordsData();
            iv_countdown_tip.setVisibility(View.GONE);
            // Only logged-in users get the cert-info, check-pay and bid-info chain that shows the
            // apply button or bid bar.
            if (SpManager.getIsLogin()) {
                setIndivcertinfoData();
            }
            if ("true".equals(data.getHasCharge())) {
                rl_fwf.setVisibility(View.VISIBLE);
            } else {
                rl_fwf.setVisibility(View.GONE);
            }

            // Three texts: no cap and no rate gives a generic notice, a rate without a cap gives
            // the rate, and a cap gives the rate plus the cap amount.
            if (TextUtils.isEmpty(data.getHasCommission())
                    || !"1".equals(data.getHasCommission())) {
                ll_fwfts.setVisibility(View.GONE);
            } else {
                ll_fwfts.setVisibility(View.VISIBLE);
                if (data.getTopCommission() == null || "".equals(data.getTopCommission())) {
                    if (data.getCommissionRate() == null || "".equals(data.getCommissionRate())) {
                        tv_fwfts.setText("成交后，需向服务机构另付综合服务费，具体规则请联系服务机构");
                    } else {
                        tv_fwfts.setText("成交后，需向服务机构另付" + data.getCommissionRate() + "的综合服务费");
                    }
                } else {
                    tv_fwfts.setText("成交后，需向服务机构另付" + data.getCommissionRate() + "的综合服务费，上限" + NumberUtils.amountConversion(Double.valueOf(data.getTopCommission())) + "元");
                }
            }


            // The divider shows when either fee row above it is visible.
            if (rl_fwf.getVisibility() == View.VISIBLE || ll_fwfts.getVisibility() == View.VISIBLE) {
                soft_v.setVisibility(View.VISIBLE);
            } else {
                soft_v.setVisibility(View.GONE);
            }

            // For status "3" the bottom bar shows the final-payment and fee buttons as flagged,
            // and hides itself when both are gone. The fee line then reflects charge status: "1"
            // paid, "2" or "9" waived, "5" paid by the company, "4" or no charge the rate notice,
            // others the amount due.
            if (data.getLotStatus().equals("3")) {
                li_bootomfwf.setVisibility(View.VISIBLE);
                if ("1".equals(data.getShowFinalPayment())) {
                    tv_jnwk.setVisibility(View.VISIBLE);
                } else {
                    tv_jnwk.setVisibility(View.GONE);
                }
                if (data.getChargeStatus() != null && ("0".equals(data.getChargeStatus()) || "4".equals(data.getChargeStatus()))) {
                    tv_jnfwf.setVisibility(View.VISIBLE);
                } else {
                    tv_jnfwf.setVisibility(View.GONE);
                }

                if (tv_jnfwf.getVisibility() == View.GONE && tv_jnwk.getVisibility() == View.GONE) {
                    li_bootomfwf.setVisibility(View.GONE);
                } else {
                    li_bootomfwf.setVisibility(View.VISIBLE);
                }

                if (data.getCharge() == null || "".equals(data.getCharge())) {
                    tv_cjhsl.setVisibility(View.GONE);
                    tv_cjqsl.setVisibility(View.VISIBLE);
                    tv_cjqsl.setText("成交后，需向示例平台另付" + data.getChargeRate() + "的软件使用费");
                } else {
                    if (data.getChargeStatus() != null && "4".equals(data.getChargeStatus())) {
                        tv_cjhsl.setVisibility(View.GONE);
                        tv_cjqsl.setVisibility(View.VISIBLE);
                        tv_cjqsl.setText("成交后，需向示例平台另付" + data.getChargeRate() + "的软件使用费");
                    } else {
                        if (data.getChargeStatus() != null && "1".equals(data.getChargeStatus())) {
                            tv_cjhsl.setVisibility(View.GONE);
                            tv_cjqsl.setVisibility(View.VISIBLE);
                            tv_cjqsl.setText("软件使用费 ¥" + NumberUtils.numberfMoney(data.getCharge()) + " (已缴纳)");
                        } else if (data.getChargeStatus() != null && ("2".equals(data.getChargeStatus()) || "9".equals(data.getChargeStatus()))) {
                            tv_cjhsl.setVisibility(View.GONE);
                            tv_cjqsl.setVisibility(View.VISIBLE);
                            tv_cjqsl.setText("软件使用费 ¥" + NumberUtils.numberfMoney(data.getCharge()) + " (已免缴)");
                        } else if (data.getChargeStatus() != null && "5".equals(data.getChargeStatus())) {
                            tv_cjhsl.setVisibility(View.GONE);
                            tv_cjqsl.setVisibility(View.VISIBLE);
                            tv_cjqsl.setText("软件使用费 ¥" + NumberUtils.numberfMoney(data.getCharge()) + " (企业已代付)");
                        } else {
                            tv_cjhsl.setVisibility(View.VISIBLE);
                            tv_cjqsl.setVisibility(View.GONE);
                            tv_cjhsl.setText("软件使用费 ¥" + NumberUtils.numberfMoney(data.getCharge()));
                        }
                    }
                }
            } else {
                li_bootomfwf.setVisibility(View.GONE);
                tv_cjhsl.setVisibility(View.GONE);
                tv_cjqsl.setVisibility(View.VISIBLE);
                tv_cjqsl.setText("成交后，需向示例平台另付" + data.getChargeRate() + "的软件使用费");
            }

            // A ladder with more than one step marks the fee type as "1" for the software-fee
            // dialog.
            if (data.getRateLadderObj() != null && data.getRateLadderObj().getLadderArray() != null && data.getRateLadderObj().getLadderArray().size() > 1) {
                isfwftype = "1";
            } else {
                isfwftype = "0";
            }
        }
    }

    /**
     * Stores video, cover, pictures and authorization files, then requests the detail, so at
     * startup goods data is always in place before the first detail load builds the banner and
     * tabs.
     */
    @Override
    public void GetJudicialGoodsSuccess(JudicialGoodsBean data) {
        if (data != null) {
            // An empty video path leaves any earlier value untouched.
            if (!TextUtils.isEmpty(data.getVideoPath())) {
                videoPath = data.getVideoPath();
            }
            videoCover = data.getVideoCover();
            bannerPictures = data.getPicOriginal();
            authorizationFile = data.getAuthorizationFile();
            // Falls back to the regular pictures when no original pictures were returned.
            if (bannerPictures == null || bannerPictures.size() == 0) {
                bannerPictures = data.getPictures();
            }
            setJudicialDeData(true);
        }
    }

    /**
     * Replaces the inline records, shows the total count in the header and relabels this bidder's
     * rows as "我" when their bid number is known. An empty list hides the section; a null response
     * changes nothing.
     */
    @Override
    public void GetJudicialRecordsSuccess(BaseResponse<List<JudicialRecordsBean>> data) {
        if (data != null && data.getData() != null) {
            recordsList.clear();
            if (data.getData().size() > 0) {
                li_price.setVisibility(View.VISIBLE);
                tv_pricelot.setText("竞价记录（" + data.getTotalCount() + "次）");
                recordsList.addAll(data.getData());
                newBid = data.getData().get(0).getBidNum();

                if (!"".equals(bidNum)) {//登录后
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

    @Override
    public void GetMyIndivcertinfoSuccess(IndivcertinfoBean bean) {
        // An empty username shows a login dialog; confirming it opens login and marks the session
        // as logged out.
        if (bean.getUsername() == null || bean.getUsername().equals("")) {
            new AlertLoginDialog(this).builder().setNegativeButton(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(AssetsZzUnderlyDeActivity.this, LoginActivity.class);
                    startActivity(intent);
                    SpManager.setIsLogin(false);
                }
            }).show();
            return;
        }
        if (bean != null) {
            if (bean.getAuditState() != null) {
                // Audit state "1" hides the prompt and continues to check-pay; otherwise the
                // prompt says 请实名认证, and onClick routes that text to an information page by user
                // type.
                if ("1".equals(bean.getAuditState())) {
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

    /**
     * Shows the service-agency entry only when the list has items; a null response leaves it as it
     * was.
     */
    @Override
    public void GetPmServiceListSuccess(PmServiceBean bean) {
        if (bean != null && bean.getItem() != null) {
            if (bean.getItem().size() > 0) {
                rl_pmfu.setVisibility(View.VISIBLE);
            } else {
                rl_pmfu.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Keeps the notice for the publicity click and shows the icon only when showPublicity is "1".
     */
    @Override
    public void GetPublicityLotSuccess(CjNoticeDeData data) {
        if (data != null && data.getData() != null) {
            cjNoticeDeBean = data.getData();
            if ("1".equals(data.getData().getShowPublicity())) {
                iv_publicity.setVisibility(View.VISIBLE);
            } else {
                iv_publicity.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void GetSaveAttentionSuccess(AttentionBaseBean bean) {
        if (bean != null) {
            if (Constant.CODE_RESULT_SUCCESS.equals(bean.getCode())) {
                isgz = true;
                iv_sc_one.setImageResource(R.drawable.icon_detail_had_sc_one);
                iv_sc_two.setImageResource(R.drawable.icon_detail_had_sc_two);
                ToastCenterUtil.showShortToast("关注成功！\n可在「我的-我的关注」中查看");
            } else {
                ToastCenterUtil.showShortToast("" + bean.getMessage());
            }

        }
    }

    @Override
    public void GetViechleUnderlydeSuccess(ViechleUnderlyDeData data) {
        if (data == null || data.getData() == null) {
            rl_viechle_tip.setVisibility(View.GONE);
            ll_viechle_rcvmsg.setVisibility(View.GONE);
            return;
        }
        // A response without burningCar hides both vehicle sections the same way as an empty
        // response.
        if (TextUtils.isEmpty(data.getData().getBurningCar())) {
            rl_viechle_tip.setVisibility(View.GONE);
            ll_viechle_rcvmsg.setVisibility(View.GONE);
            return;
        }
        mViechleDeData = data;
        rl_viechle_tip.setVisibility(View.VISIBLE);
        initViechleMsgView(data.getData());
        // The same vehicle data is also posted on EventBus for any subscriber to use.
        EventBus.getDefault().post(data.getData());
    }

    @Override
    public void GetWkSuccess(WkOrderBean bean) {
        if (bean != null && bean.getFinalPaymentAmount() != null && !"".equals(bean.getFinalPaymentAmount()) &&
                bean.getWxpayQuota() != null && !"".equals(bean.getWxpayQuota())) {
            // Only warns when the final payment exceeds the quota; otherwise the response is
            // ignored.
            if (Double.parseDouble(bean.getFinalPaymentAmount()) > Double.parseDouble(bean.getWxpayQuota())) {
                ToastUtil.showShortToast("当前限额" + NumberUtils.amountConversion(Double.valueOf(bean.getWxpayQuota())) + "，请前往网站端缴纳。");
            }
        }

    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    /**
     * Also sets the keep-screen-on window flag each time it is called.
     */
    @Override
    public int getLayoutId() {
        //保持屏幕常亮
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.zzunderly_de_layout;
    }

    /**
     * Setup order matters: status-bar and collapse sizing are posted until after layout. The
     * receiver, intent extras, EventBus, listeners, banner and price adapter are ready before any
     * response arrives, and the goods request then starts the load chain. The socket subscribes to
     * this lot whether or not it was already connected.
     */
    @Override
    public void init() {
        StatusBarUtil.setTransparentForImageView(this, null);
        StatusBarUtil.setLightMode(this, true);
        // Posted so that heights are measured; initOffsetChange runs second because it reads the
        // toolbar minimum height that initStatusBar sets.
        rl_title.post(() -> {
            initStatusBar();
            initOffsetChange();
        });

        setNetWork();
        com.liuzq.imagepreview.ZoomMediaLoader.getInstance().init(new TestImageLoader());
        // Without the extra, id is -1 and every request carries that value.
        id = getIntent().getIntExtra("id", -1);
        tztype = getIntent().getStringExtra("tztype");
        rl_fwf.setVisibility(View.VISIBLE);
        EventBus.getDefault().register(this);
        initListener();
        initBanner();
        mMaskColor = getResources().getColor(R.color.transf);

        rcv_price.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // Must exist before the first detail response, which calls priceAdapter.setStatus.
        priceAdapter = new JudicialUnderPriceAdapter(recordsList, this);
        rcv_price.setAdapter(priceAdapter);

        if (!SpManager.getIsLogin()) {
            tv_nologin.setVisibility(View.VISIBLE);
            tv_nologin.setText("登录后可参拍");
        }

        setAnimation("0");
        // Initial red factory; setStatus replaces it on every detail load.
        tv_money.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                // Create a new TextView
                tv_view = new TextView(AssetsZzUnderlyDeActivity.this);
                tv_view.setTextSize(26);
                tv_view.setTextColor(getResources().getColor(R.color.color_e1363a));
                return tv_view;
            }
        });

        // Starts the goods → detail chain.
        setGoodsData();
        sfMqttSocket = new MyMqttSocket(this);
        if (sfMqttSocket.isConnected()) {
            sfMqttSocket.setzzReconnect(String.valueOf(id));
        } else {
            sfMqttSocket.connect();
            sfMqttSocket.setzzReconnect(String.valueOf(id));
        }

        // Built once and reused by every outbid notice from the socket.
        priceDialog = new AlertPriceDialog(this).builder();

        initMsgRecycler();
        addOnMqttConnect();
        if (SpManager.isShowBidTip()) {
            showBidTipDialog();
        }
        empty_title_view.setBackgroundResource(R.color.color_f5f5f5);
    }

    //页面倒计时
    private long lastSecond = 0L;
    /**
     * When true, CsMoneyData may overwrite an amount the user raised; the timers, socket bid
     * messages and failed bids set it false to keep a higher user entry.
     */
    private boolean isSetCjPrice = true;

    /**
     * Replaces any running countdown and ticks every second. It refreshes the detail at set
     * points, redraws the remaining time each tick, and on finish shows zeros, arms isbdts and
     * reloads. A non-positive duration only draws zeros. lastSecond remembers the last second that
     * triggered a descending-mode refresh.
     */
    public void initCountDownTimer(long millisInFuture) {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        if (millisInFuture > 0) {
            mCountDownTimer = new CountDownTimer(millisInFuture, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    //降价拍 计时器
                    if ("2".equals(ispmtype)) {
                        // Descending mode refreshes when the whole seconds left equal the reduce
                        // period or its two-thirds and one-third marks. Example: a period of 300
                        // refreshes at 300, 200 and 100 seconds left. lastSecond blocks a second
                        // refresh within the same second after the reload restarts this timer.
                        long now = millisUntilFinished / 1000;
                        if (lastSecond != now) {
                            //不是同一秒
                            if (now == (Long.parseLong(smillisuntil) / 3) * 2 || now == (Long.parseLong(smillisuntil) / 3)
                                    || now == Long.parseLong(smillisuntil)) {
                                lastSecond = now;
                                isSetCjPrice = false;
                                onrefrsh(false);
                            }
                        }
                    } else {
                        // Other modes refresh once each at 200 and 100 seconds left. The reload
                        // restarts this timer, possibly still inside the same second, so the
                        // warned flags stop it from firing twice.
                        long now = millisUntilFinished / 1000;

                        if (now == 200) {
                            if (warnedAt200 == 0) {
                                warnedAt200 += 1;
                                isSetCjPrice = false;
                                onrefrsh(false);
                            }
                        } else if (now == 100) {
                            if (warnedAt100 == 0) {
                                warnedAt100 += 1;
                                isSetCjPrice = false;
                                onrefrsh(false);
                            }
                        }
                    }
                    // Formats the remaining milliseconds; addImageSpan needs the result to contain
                    // all four unit characters.
                    String time = TimelongTools.getCountTimeByLong(millisUntilFinished);
                    addImageSpan(tv_time, time);
                }

                @Override
                public void onFinish() {
                    // Resets the guards so the next bidding period can warn again.
                    warnedAt200 = 0;
                    warnedAt100 = 0;
                    isbdts = "0";
                    String time = " 00 天 00 时 00 分 00 秒";
                    addImageSpan(tv_time, time);
                    isSetCjPrice = false;
                    onrefrsh(true);
                }
            };
            mCountDownTimer.start();
        } else {
            String time = " 00 天 00 时 00 分 00 秒";
            addImageSpan(tv_time, time);
        }
    }


    /**
     * Fades the header in and the floating icons out as the app bar collapses. The distance is
     * banner height / 1.2 minus the toolbar minimum height. Example: a 900px banner and 200px
     * minimum give 750 − 200 = 550, so an offset of −275 gives alpha 0.5, and at −550 or beyond
     * the icons are gone.
     */
    public void initOffsetChange() {
        //得到一个距离判断值
        mSlidingDistance = (float) (banner.getHeight() / 1.2 - toolbarLayout.getMinimumHeight());
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onOffsetChange(AppBarLayout appBarLayout, int offset) {
                // offset is an int but mSlidingDistance is a float, so the division keeps
                // fractions.
                fl_head_bg.setAlpha(Math.abs(offset / mSlidingDistance));
                iv_back_one.setAlpha(1 - Math.abs(offset / mSlidingDistance));
                iv_sc_one.setAlpha(1 - Math.abs(offset / mSlidingDistance));
                iv_share_one.setAlpha(1 - Math.abs(offset / mSlidingDistance));
                if (1 - Math.abs(offset / mSlidingDistance) <= 0) {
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
                if (state == State.COLLAPSED) {
                    // The tab strip gets a white background and a divider only when fully
                    // collapsed; any other state is transparent with no divider.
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
    public void onClick(View view) {
        // Dispatches the shared click listener by view id; views with their own listeners from
        // initListener never reach here.
        switch (view.getId()) {
            case R.id.fl_back:
                finish();
                break;
            case R.id.underdetails_tvnologin:

                // The prompt's text decides the action: the login text opens login, while 请实名认证
                // opens the personal or agency information page for user type 0 or 1.
                if ("登录后可参拍".equals(tv_nologin.getText().toString())) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    if (SpManager.getUserType() == 0) {
                        startActivity(new Intent(this, InformationActivity.class));
                    } else if (SpManager.getUserType() == 1) {
                        startActivity(new Intent(this, AgencyInformationActivity.class));
                    }
                }
                break;
            case R.id.fl_sc:
                // Logged-in users toggle following based on isgz; the response handlers flip isgz
                // and the icons.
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

            // Lowers the amount one step unless that reaches the floor for this bidder. It
            // disables minus early when the next step would hit it. It does nothing until bidInfo
            // is loaded.
            case R.id.bid_ivminus:
                if (bean == null || bidInfo == null) {
                    return;
                }
                // Example for an outranking prior bidder: nowPrice 1000, step 100, field 1200.
                // oneMoney 1100 is above 1000, so the step is allowed; twoMoney 1000 is at the
                // floor, so minus is disabled in advance and the field becomes 1100. The next
                // click sees oneMoney 1000 and returns.
                double oneMoney = NumberUtils.sub(Double.parseDouble(tv_bidmoney.getText().toString()), Double.parseDouble(RateLadder));
                double twoMoney = NumberUtils.sub(Double.parseDouble(tv_bidmoney.getText().toString()), Double.parseDouble(RateLadder) * 2);
                if (bidInfo.isPrior()) {
                    if (Integer.parseInt(priorWeight) >= Integer.parseInt(currBidPriorWeight) && !"0".equals(currBidPriorWeight)) {
                        if (!TextUtils.isEmpty(bean.getNowPrice())) {
                            if (oneMoney <= Double.parseDouble(bean.getNowPrice())) {
                                minBtnEnable(false);
                                return;
                            }
                            if (twoMoney <= Double.parseDouble(bean.getNowPrice())) {
                                minBtnEnable(false);
                            }
                        } else {
                            if (oneMoney <= Double.parseDouble(bean.getStartPrice())) {
                                minBtnEnable(false);
                                return;
                            }
                            if (twoMoney <= Double.parseDouble(bean.getStartPrice())) {
                                minBtnEnable(false);
                            }
                        }
                    } else {
                        if (!TextUtils.isEmpty(bean.getNowPrice())) {
                            if (oneMoney <= NumberUtils.sub(Double.parseDouble(bean.getNowPrice()), Double.parseDouble(RateLadder))) {
                                minBtnEnable(false);
                                return;
                            }
                            if (twoMoney <= NumberUtils.sub(Double.parseDouble(bean.getNowPrice()), Double.parseDouble(RateLadder))) {
                                minBtnEnable(false);
                            }
                        } else {
                            if (oneMoney <= NumberUtils.sub(Double.parseDouble(bean.getStartPrice()), Double.parseDouble(RateLadder))) {
                                minBtnEnable(false);
                                return;
                            }
                            if (twoMoney <= NumberUtils.sub(Double.parseDouble(bean.getStartPrice()), Double.parseDouble(RateLadder))) {
                                minBtnEnable(false);
                            }
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(bean.getNowPriceUser()) && !TextUtils.isEmpty(bean.getNowPrice())) {
                        if (oneMoney <= Double.parseDouble(bean.getNowPrice())) {
                            minBtnEnable(false);
                            return;
                        }
                        if (twoMoney <= Double.parseDouble(bean.getNowPrice())) {
                            minBtnEnable(false);
                        }
                    } else {
                        if (oneMoney < Double.parseDouble(bean.getStartPrice())) {
                            minBtnEnable(false);
                            return;
                        }
                        if (twoMoney < Double.parseDouble(bean.getStartPrice())) {
                            minBtnEnable(false);
                        }
                    }
                }
                // Whatever branch ran, the amount never steps below the start price.
                if (oneMoney < Double.parseDouble(bean.getStartPrice())) {
                    minBtnEnable(false);
                    return;
                }

                tv_bidmoney.setText("" + NumberUtils.numberdMoney(String.valueOf(NumberUtils.sub(Double.parseDouble(tv_bidmoney.getText().toString()), Double.parseDouble(RateLadder)))));
                break;
            case R.id.bid_tvbid:
                // Repeated taps are filtered first; only status "1" proceeds, after reconnecting
                // the socket if needed.
                if (AntiShakeUtils.isInvalidClick(view)) {
                    return;
                }
                if ("1".equals(status)) {
                    if (!sfMqttSocket.isConnected()) {
                        sfMqttSocket.connect();
                        sfMqttSocket.setzzReconnect(String.valueOf(id));
                    }

                    // Presets the hint from whether the top record is this bidder's; the top-price
                    // check then overwrites it before the dialog opens.
                    if (recordsList.size() > 0) {
                        if (recordsList.get(0).getBidNum().equals(bidNum) || "我".equals(recordsList.get(0).getBidNum())) {
                            Istopprice = "1";
                        } else {
                            Istopprice = "";
                        }
                    }
                    bidmoney = tv_bidmoney.getText().toString();

                    checkTopPrice();
                }
                break;
            case R.id.bid_ivadd:
                // Adding has no upper limit and always re-enables minus.
                minBtnEnable(true);
                tv_bidmoney.setText("" + NumberUtils.numberdMoney(String.valueOf(NumberUtils.add(Double.parseDouble(tv_bidmoney.getText().toString()), Double.parseDouble(RateLadder)))));
                break;
            case R.id.fl_share:
                if (bean != null) {
                    ShareWx();
                }
                break;
            case R.id.judicialunderly_topsoftware_li:
                // Both buttons open the same URL chosen by chargeDescriptionUrl.
                softwareDialog = new ActionSoftwareDialog(this).builder().SoftwareOneButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(AssetsZzUnderlyDeActivity.this, WebXyActivity.class).putExtra("url", chargeDescUrl));
                    }
                }).SoftwareTwoButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(AssetsZzUnderlyDeActivity.this, WebXyActivity.class).putExtra("url", chargeDescUrl));
                    }
                }).ShareFriend(null, isfwftype, bean, "zz");
                softwareDialog.show();
                break;
            case R.id.judicialunderly_top_fwrl:
                // Passes the lot's province id and this lot's id to the service-agency page.
                Intent intent16 = new Intent(this, PmServiceActivity.class);
                intent16.putExtra("id", provinceId).putExtra("lotid", String.valueOf(this.id));
                startActivity(intent16);
                break;
            case R.id.underdetails_bootom_tvfwf:
                // Proceeds only when ClickUtils.isInvalidClick() returns true and the lot has a
                // charge. Charge status "4" shows a waiting message instead of starting payment.
                if (ClickUtils.isInvalidClick() && bean.getCharge() != null && !"".equals(bean.getCharge())) {
                    if ("4".equals(chargeStatus)) {
                        new AlertTsNoTitleDialog(this).builder().setMsg("等待拍卖企业确认成交数量后可缴纳").show();
                    } else {
                        checkToOrderDetail();
                    }
                }
                break;
            case R.id.underdetails_price_tvall:
                // The full records page gets type "zz", the lot id and the current status; with no
                // records a toast is shown instead.
                if (recordsList.size() > 0) {
                    startActivity(new Intent(this, JudicialRecordsActivity.class).putExtra("type", "zz").putExtra("id", String.valueOf(id)).putExtra("lotStatus", status));
                } else {
                    ToastUtil.showShortToast("暂无出价记录");
                }
                break;
            case R.id.underdetails_tvapply:
                // The action depends on the label GetCheckpaySuccess wrote: sign-up opens the
                // apply page with the lot mode, pay starts the software-charge check.
                if (tv_apply.getText().toString().contains("我要报名")) {
                    startActivity(new Intent(this, AutonomyApplyActivity.class).putExtra("id", String.valueOf(this.id)).putExtra("times", bean.getLotMode()));
                } else if (tv_apply.getText().toString().contains("去支付")) {
                    checkSoftwareCharge();
                }
                break;
            case R.id.underdetails_bootom_tvwk:
                // Requests the final-payment order; GetWkSuccess only warns when the amount
                // exceeds the quota.
                if (ClickUtils.isInvalidClick()) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("id", String.valueOf(id));
                    getPresenter().GetWkData(map, true, true);
                }
                break;
            case R.id.iv_publicity:
                // Does nothing until GetPublicityLotSuccess has stored a notice.
                if (cjNoticeDeBean != null) {
                    CjNoticeWithoutLotDetailActivity.startCjNoticeWithoutLotDetailActivity(this, cjNoticeDeBean);
                }
                break;
            default:
                break;
        }

    }

    @Override
    protected void onDestroy() {
        // Releases what init and playback set up: EventBus, the socket subscription and
        // connection, both timers, the receiver, the price dialog and the media player.
        mlist.clear();
        EventBus.getDefault().unregister(this);
        if (sfMqttSocket != null) {
            sfMqttSocket.unzzsubscribe();
            sfMqttSocket.DisConnected();
        }
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        if (netBroadcastReceiver != null) {
            unregisterReceiver(netBroadcastReceiver);
        }
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (priceDialog != null) {
            priceDialog.dismiss();
        }
        ists = 0;
        // When the shared flag is "shear", the screen was opened with tztype "fx" and MainActivity
        // is not in the foreground, MainActivity is started on the way out.
        if ("shear".equals(SpManager.getShear())) {
            if (!StringUtils.isForeground(AssetsZzUnderlyDeActivity.this, "cn.org.alroria.auction.MainActivity") && "fx".equals(tztype)) {
                Intent intent = new Intent(AssetsZzUnderlyDeActivity.this, MainActivity.class);
                startActivity(intent);
            }
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventFlag flag) {
        // Only flag 6 triggers a reload; other flags are ignored.
        if (flag == null) {
            return;
        } else if (flag.getFlag() == 6) {
            setJudicialDeData(false);
        }
    }

    @Override
    public void onNetChange(int netMobile) {
        super.onNetChange(netMobile);
        // Losing the network sets isnetwork so the next connected callback is treated as a
        // recovery; the MQTT warning is hidden while the no-network banner shows.
        if (netMobile == NetWorkUtil.NETWORK_NONE) { //没网
            isnetwork = true;
            tv_nonetwork.setVisibility(View.VISIBLE);
            no_mqtt_connect.setVisibility(View.GONE);
        } else {//有网
            // Plain connected callbacks without a prior loss skip this block and only hide the
            // banner.
            if (isnetwork) {//网络切换通知
                if (!SpManager.getIsLogin()) {
                    tv_nologin.setVisibility(View.VISIBLE);
                    tv_nologin.setText("登录后可参拍");
                }
                // The countdown is stopped and blanked because the reload restarts it with fresh
                // server times.
                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                    tv_time.setText("");
                }
                isnetwork = false;
                setJudicialDeData(true);

                // A live connection is resubscribed to this lot; a dead one has its connection
                // position reset and reconnects first.
                if (sfMqttSocket.isConnected()) {
                    sfMqttSocket.unzzsubscribe();
                    sfMqttSocket.setzzReconnect(String.valueOf(id));
                } else {
                    sfMqttSocket.reSetConnectPos();
                    sfMqttSocket.connect();
                    sfMqttSocket.setzzReconnect(String.valueOf(id));
                }
            }
            tv_nonetwork.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新的动作
     *
     * @param refreshlayout 刷新对象
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // When the MQTT warning is showing, the socket's connection position is reset before
        // reconnecting. The refresh indicator finishes at once and does not wait for the reload.
        if (no_mqtt_connect.getVisibility() == View.VISIBLE) {
            sfMqttSocket.reSetConnectPos();
            no_mqtt_connect.setVisibility(View.GONE);
        }
        onrefrsh(false);
        rfl.finishRefresh();
    }

    /**
     * The apply and bid bars are hidden until the reload re-evaluates them. A full reload is skipped
     * on the intro and authorization tabs, where only the registration check is rerun.
     */
    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();

        // Clearing bidNum after logout stops records from being relabeled as this user's.
        if (!SpManager.getIsLogin()) {
            bidNum = "";
            tv_nologin.setVisibility(View.VISIBLE);
            tv_nologin.setText("登录后可参拍");
        }

        if (mlist.size() > 0) {
            if (vp.getCurrentItem() != mlist.indexOf("标的介绍") && vp.getCurrentItem() != mlist.indexOf("授权书")) {
                setAnimation("0");
                setJudicialDeData(false);
            } else if (SpManager.getIsLogin()) {
                setIndivcertinfoData();
            }
        }


        // Resubscribes to this lot whether or not the connection survived the stop.
        if (sfMqttSocket.isConnected()) {
            sfMqttSocket.unzzsubscribe();
            sfMqttSocket.setzzReconnect(String.valueOf(id));
        } else {
            sfMqttSocket.connect();
            sfMqttSocket.setzzReconnect(String.valueOf(id));
        }
        tv_apply.setVisibility(View.GONE);
        li_bid.setVisibility(View.GONE);


    }
    /**
     * The banner's autoplay resumes here and stops in onStop.
     */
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
    public AutonomyUnderlyDeContract.Presenter createPresenter() {
        return new AutonomyUnderlyDePresenter(this);
    }

    /**
     * Handles pushed socket messages. Type "11" is a new bid: it resets the warned flags, may
     * ring, may show the outbid dialog and always reloads the detail. Type "13" is a status
     * change: it stops the countdown and reloads, after a one-second delay for statuses 1–3.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SocketMessge event) {
        if ("socket".equals(event.getMsg())) {
            // A new bid may extend the end time, so the 200s and 100s refreshes are allowed again.
            warnedAt200 = 0;
            warnedAt100 = 0;
            String str = event.getSocketmsg();
            Gson gson = new Gson();
            SocketBean sBean = gson.fromJson(str, SocketBean.class);
            if ("11".equals(sBean.getMessageType())) {
                if ("2".equals(ispmtype)) {
                    setJudicialDeData(false);
                } else {
                    // Unless status is "7", a higher amount the user typed survives the
                    // recomputation after this bid.
                    if (!"7".equals(status)) {
                        isSetCjPrice = false;
                    }
                    checkPlayRing(sBean.getRingWebUserId());
                }
                setAnimation("1");
                newBid = sBean.getBidNum();

                if (li_price.getVisibility() == View.GONE) {
                    li_price.setVisibility(View.VISIBLE);
                }
                // Stopped here because the reload below restarts it with the new end time.
                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                }
                if (SpManager.getIsLogin()) {
                    if (recordsList.size() > 0) {
                        // Shows the outbid dialog when the previous top record was this bidder's
                        // and the new bid number is not.
                        if ((recordsList.get(0).getBidNum().equals(bidNum) || recordsList.get(0).getBidNum().equals("我")) && !sBean.getBidNum().equals(bidNum)) {
                            priceDialog.setPositiveButton().show();
                        }
                    }
                }
                setJudicialDeData(false);

            } else if ("13".equals(sBean.getMessageType())) {
                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                }
                // Status "3" arms the fee dialog. For statuses 1–3, SetDownTimer's finish sets
                // isbdts to "0" again and reloads, so the flag is "0" when that reload runs.
                if ("3".equals(sBean.getStatus())) {
                    isbdts = "0";
                } else {
                    isbdts = "";
                }
                if ("2".equals(sBean.getStatus()) || "3".equals(sBean.getStatus()) || "1".equals(sBean.getStatus())) {
                    SetDownTimer(1000);
                } else {
                    setJudicialDeData(true);
                }
            }

        }
    }

    @Override
    public AutonomyUnderlyDeContract.View createView() {
        return this;
    }

    @Override
    protected boolean isStatusBarTranslucentEnabled() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(AssetsZzUnderlyDeActivity.this, "onCreate", true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(AssetsZzUnderlyDeActivity.this, "onCreate", true);
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(AssetsZzUnderlyDeActivity.this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(AssetsZzUnderlyDeActivity.this, "onPause", true);
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(AssetsZzUnderlyDeActivity.this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(AssetsZzUnderlyDeActivity.this, "onStart", true);
    }

    /**
     * A one-second-granularity delay that does nothing per tick and reloads with isbdts armed when
     * it ends. A previous delay is cancelled first, and a non-positive duration schedules nothing.
     */
    public void SetDownTimer(long millisInFuture) {
        //之前创建CountDownTimer还在倒计时时应先将其销毁再创建新的CountDownTimer
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (millisInFuture > 0) {
            mTimer = new CountDownTimer(millisInFuture, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    isbdts = "0";
                    setJudicialDeData(true);
                }
            };
            mTimer.start();
        }
    }

}
