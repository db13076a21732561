/*
 * Shows one auction lot and lets the user register, bid, follow, share and pay fees for it, driven
 * by the UnderlyingDetailsContract presenter and by MQTT messages relayed through EventBus. A full
 * load (setData → GetUnderDeSuccess) builds the banner, tabs, fee rows, registration state and
 * price panel. Lighter reloads (setReData → GetUnderReDeSuccess), started by socket pushes,
 * countdown thresholds and timers, refresh only status, prices and the bottom bar. The shown lot
 * is held in id and meetid; switching lots (popup list, next-lot push, EventBid) resets shared
 * state, cancels the countdown, clears the tabs and moves the socket subscription to the new id. A
 * bid runs tap → getUnderdeinfoData → GetUnderdeinfoDataSuccess → showBidAlertDialog →
 * setBidLotData → GetBidLotSuccess, and CsMoneyData and the plus/minus buttons keep the bid field
 * on allowed ladder steps.
 */
package cn.org.alroria.auction.Home.Activity;

import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.UserViewInfo;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Home.Adapter.HalldialogAdapter;
import cn.org.alroria.auction.Home.Adapter.PriceLotAdapter;
import cn.org.alroria.auction.Home.Adapter.SortAllAdapter;
import cn.org.alroria.auction.Home.Adapter.UndelyViechleMsgAdapter;
import cn.org.alroria.auction.Home.Adapter.UnderlyMoreAdapter;
import cn.org.alroria.auction.Home.Adapter.ViewMaterialFragmentPagerAdapter;
import cn.org.alroria.auction.Home.Bean.CjNoticeDeBean;
import cn.org.alroria.auction.Home.Bean.EventTrack;
import cn.org.alroria.auction.Home.Bean.SortAllBean;
import cn.org.alroria.auction.Home.Bean.SpeakLogBean;
import cn.org.alroria.auction.Home.Bean.UnderlyDeBean;
import cn.org.alroria.auction.Home.Contract.UnderlyingDetailsContract;
import cn.org.alroria.auction.My.Bean.AcquirePaymentCode;
import cn.org.alroria.auction.My.Bean.MoreBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.NetWorkChangReceiver;
import cn.org.alroria.auction.Utils.NumberUtils;
import cn.org.alroria.auction.video.LandLayoutVideo;
import cn.org.alroria.auction.widget.ActionShareUnderDialog;
import cn.org.alroria.auction.widget.ActionSoftwareDialog;
import cn.org.alroria.auction.widget.AlertDialog;
import cn.org.alroria.auction.widget.AlertPriceDialog;
import cn.org.alroria.auction.widget.AlertTsZdlDialog;
import cn.org.alroria.auction.widget.AlertTsfwfDialog;
import cn.org.alroria.auction.widget.AlertTsfwfFreeDialog;
import cn.org.alroria.auction.widget.AlertUnderlyDropDialog;
import cn.org.alroria.auction.widget.AutoScaleTextView;
import cn.org.alroria.auction.widget.BidAlertDialog;
import cn.org.alroria.auction.widget.MyMqttSocket;
import cn.org.alroria.auction.widget.PopupWindowCompat;
import cn.org.alroria.auction.widget.guideview.Guide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import android.animation.ObjectAnimator;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.WindowManager;
import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.SpManager;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import java.util.HashMap;
import java.util.Map;
import okhttp3.RequestBody;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Vibrator;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;
import androidx.recyclerview.widget.GridLayoutManager;
import cn.org.alroria.auction.Home.Bean.ViechleUnderlyDeBean;
import cn.org.alroria.auction.Home.data.ViechleUnderlyDataHelper;
import cn.org.alroria.auction.MainActivity;
import cn.org.alroria.auction.My.Activity.MyCompeteActivity;
import cn.org.alroria.auction.My.Activity.SwitchAccountActivity;
import cn.org.alroria.auction.Utils.MyJudicialImageLoader;
import cn.org.alroria.auction.Vehicles.bean.EventMainFlag;
import cn.org.alroria.auction.widget.decoration.GridSpaceItemDecoration;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.liuzq.imagepreview.GPreviewBuilder;
import com.liuzq.imagepreview.loader.VideoClickListener;
import com.youth.banner.listener.OnBannerListener;
import android.view.animation.AnimationUtils;
import cn.org.alroria.auction.Utils.TimeTools;
import com.blankj.utilcode.util.GsonUtils;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.EditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import cn.org.alroria.auction.Home.Bean.SocketBean;
import cn.org.alroria.auction.Utils.NetWorkUtil;
import cn.org.alroria.auction.Utils.StringUtils;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import cn.org.alroria.auction.AssetsInvestment.Activity.AssetsWebViewActivity;
import cn.org.alroria.auction.Home.Adapter.PublicyDocumentAdapter;
import cn.org.alroria.auction.Home.Fragment.WtBaseNoticeFragment;
import cn.org.alroria.auction.My.Activity.ArtificialPictureActivity;
import cn.org.alroria.auction.My.Activity.EnterpriseCertificationActivity;
import cn.org.alroria.auction.Utils.DateUtil;
import cn.org.alroria.auction.Utils.TabLayoutUtil;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Bean.ArtWorkData;
import cn.org.alroria.auction.Home.Bean.AttentionBaseBean;
import cn.org.alroria.auction.Home.Bean.CjNoticeDeData;
import cn.org.alroria.auction.Home.Bean.MessageEvent;
import cn.org.alroria.auction.My.Activity.NotifyMsgActivity;
import cn.org.alroria.auction.My.Activity.SoftwareFeeActivity;
import cn.org.alroria.auction.My.Bean.BaseErrorBean;
import cn.org.alroria.auction.My.Bean.CompanyBankBean;
import cn.org.alroria.auction.My.Bean.PaymentCodeBean;
import cn.org.alroria.auction.My.Bean.SoftwareChargeBean;
import cn.org.alroria.auction.Utils.ToastCenterUtil;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.widget.ActionConfirmCashDialog;
import cn.org.alroria.auction.widget.AlertBidTipDialog;
import cn.org.alroria.auction.widget.AlertDepositBankDialog;
import cn.org.alroria.auction.widget.AlertRedTsDialog;
import cn.org.alroria.auction.widget.CustomSingleAlertDialog;
import cn.org.alroria.auction.widget.SoftTipDialog;
import cn.org.alroria.auction.Home.Bean.NoticeEventBean;
import cn.org.alroria.auction.Utils.TitleSpanSupportUtil;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import cn.org.alroria.auction.Home.Bean.ViechleUnderlyDeData;
import cn.org.alroria.auction.Home.Bean.WkOrderBean;
import cn.org.alroria.auction.Utils.AppBarStateChangeListener;
import cn.org.alroria.auction.Utils.ContentUtils;
import cn.org.alroria.auction.Utils.StatusBarUtil;
import cn.org.alroria.auction.Utils.TimelongTools;
import cn.org.alroria.auction.widget.TestImageLoader;
import io.reactivex.ObservableTransformer;
import android.graphics.drawable.ColorDrawable;
import cn.org.alroria.auction.My.Activity.AgencyInformationActivity;
import cn.org.alroria.auction.My.Activity.InformationActivity;
import cn.org.alroria.auction.My.Activity.InsuranceDeActivity;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.My.Activity.WebXyActivity;
import cn.org.alroria.auction.Utils.AntiShakeUtils;
import cn.org.alroria.auction.Utils.ClickUtils;
import cn.org.alroria.auction.Vehicles.bean.EventFlag;
import cn.org.alroria.auction.widget.AlertTsNoTitleDialog;
import org.greenrobot.eventbus.ThreadMode;
import android.os.Bundle;
import cn.org.alroria.auction.Home.Bean.SocketMessge;
import cn.org.alroria.auction.Home.Presenter.UnderlyingDetailsPresenter;
import cn.org.alroria.auction.Vehicles.bean.EventBid;
import cn.org.alroria.auction.widget.guideview.BidEntranceComponent;
import cn.org.alroria.auction.widget.guideview.GuideBuilder;
import com.efs.sdk.launch.LaunchManager;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.umeng.pagesdk.PageManger;
import cn.org.alroria.auction.Api.Constant;


/**
 * 标的 详情
 * <p>
 */
public class UnderlyingDetailsActivity extends BaseActivity<UnderlyingDetailsContract.View, UnderlyingDetailsContract.Presenter> implements View.OnClickListener, UnderlyingDetailsContract.View, OnRefreshListener {

    /**
     * Latest full detail bean, set only in GetUnderDeSuccess. Because it is static it outlives
     * this instance and is shared with any other instance. ShareWx, the service-fee dialog and the
     * type-14 socket handler read it, and the type-14 handler writes new ladder, start price and
     * timing values into it before reloading.
     */
    public static UnderlyDeBean Ubean;

    /**
     * Static lot and meeting ids. meetid comes from the intent in init and from each full detail
     * response; since any instance can overwrite a static field, onRestart copies the per-instance
     * mMeetId back before resubscribing the socket.
     */
    public static String lotId = "", meetid = "";

    /**
     * id is the lot currently shown: it starts from the intent extra (-1 if missing), changes on
     * every lot switch, and detail responses whose lot id differs from it are ignored. companyId
     * stays -1 until the detail carries one, and the seller row opens the company page only when
     * it is not -1.
     */
    private int id = -1, companyId = -1;
    /**
     * pricecount is the total number of price records last seen; GetUnderReDeSuccess treats a
     * response with a smaller total as out of date. bidcount is the user's bid count, raised
     * locally after a successful bid. istab is 0 until the tab pager is built; lot switches reset
     * it so the next full load rebuilds the tabs.
     */
    private int pricecount = 0, bidcount = 0, istab = 0;
    private ViewMaterialFragmentPagerAdapter myPagerAdapter;
    private List<String> mlist = new ArrayList<>();
    /**
     * Holds the one order id whose count is shown in the fee cashier dialog.
     */
    private ArrayList<String> idlist = new ArrayList<>();//拍品id列表
    private List<Fragment> flist = new ArrayList<>();
    /**
     * The three newest price records at most, shown by priceLotAdapter; records made with the
     * user's bid number are renamed to "我" in place.
     */
    private List<UnderlyDeBean.PriceRecordPage.ItemsBean> plist = new ArrayList<>();
    /**
     * bidmoney is the field amount captured when the bid button is tapped, so the confirm dialog
     * submits the value seen at that moment. logId is the next lot id delivered by a type-23 push
     * or EventBid and read by nextLot.
     */
    private String bidmoney = "", logId = "";
    /**
     * bidNum is the user's bidder number, set in setBottomViewXs; nowbidnum is the bidder number
     * that holds the current price. Istopprice is "1" when they match and empty otherwise, and is
     * passed to the bid dialog as its hint.
     */
    private String bidNum = "", Istopprice = "", nowbidnum = "";
    private String mMeetId;
    /**
     * isbdts acts as a one-shot flag: the countdown finishing or a status-3 push sets it to "0",
     * and showChargeStatusDialog shows a fee dialog only while it is "0" and then clears it.
     * bxstatus and bxid carry the insurance status and policy id to the insurance detail page.
     */
    private String newTime = "", lotmode = "", unit = "", isbdts = "", bxstatus = "", bxid = "";
    /**
     * Slist backs the lot-switch popup and is replaced by each search; Sxlist keeps the unfiltered
     * copy that searches run against. Both are filled by GetSortAllSuccess and emptied when the
     * popup closes, so reopening it does not duplicate entries.
     */
    private List<SortAllBean> Slist = new ArrayList<>(), Sxlist = new ArrayList<>();
    private List<String> urlList = new ArrayList<>();
    private List<SpeakLogBean> speakList = new ArrayList<>();
    /**
     * status is the lot status code handled by the switch in setStatus. msubstatus is "0" while
     * the lot waits for the auctioneer and empty otherwise; the bid button acts only when it is
     * empty.
     */
    private String status = "", msubstatus = "", contentmsg = "";
    /**
     * Bid increment as formatted by NumberUtils.numberMoney; the "0.0" default gives
     * Double.parseDouble a number before any detail has arrived.
     */
    private String RateLadder = "0.0";
    private PriceLotAdapter priceLotAdapter;
    /**
     * tztype comes from the intent; "fx" together with the shear preference makes onDestroy reopen
     * MainActivity. When applicantsTypeMatch is "0" and applicantsType is set, checkApplyStatus
     * hides the apply button and shows a switch-account tip for the required type, "1" personal or
     * "2" company.
     */
    private String tztype = "", applicantsTypeMatch = "";
    private String applicantsType = "";
    private MediaPlayer mMediaPlayer;
    private int mMaskColor;

    private TextView halltvno;
    private TextView tv_view;
    private ImageView iv_dialog_arrow;
    private NetWorkChangReceiver netBroadcastReceiver;
    /**
     * isnetwork turns true when connectivity is lost, so the next connected callback reloads data
     * and reconnects the socket once. isgz mirrors whether the lot is followed and picks the
     * follow or unfollow request in onClick.
     */
    private boolean isnetwork = false, isgz = false;
    /**
     * limitTime is the limited-bidding window in seconds, as a string; setStatus compares the
     * remaining seconds with it and initCountDownTimer derives its refresh points from it.
     */
    private String limitTime = "", videourl = "";
    private Animation animation;
    /**
     * Dialog references kept so later handlers can reuse or close them: showChargeStatusDialog
     * rebuilds or reuses the fee dialogs, type-23 pushes close them, and onDestroy dismisses the
     * price and switch dialogs.
     */
    private AlertPriceDialog priceDialog;
    private AlertTsfwfDialog tsfwfDialog;
    private AlertTsfwfFreeDialog tsfwfFreeDialog;
    private AlertTsZdlDialog zdlDialog;
    private AlertUnderlyDropDialog underlyDropDialog;
    private ActionShareUnderDialog shareDialog;
    private ActionSoftwareDialog softwareDialog;
    private AlertDialog dialog;
    private HalldialogAdapter halldialogAdapter;
    //视频播放
    private OrientationUtils orientationUtils;
    private MyMqttSocket wtMqttSocket;
    /**
     * meetMode "1" labels the lot 【网络拍】 and makes a passed end time read as system processing;
     * other values read as 【同步拍】, and only "0" reacts to next-lot pushes. bidMode selects the rule
     * set ("2", "3", "5" or default) in setBdMsgData, setStatus and the socket handler. An empty
     * nowPriceUser means nobody holds a price yet. isfwftype is "1" when the rate ladder has more
     * than one step.
     */
    private String meetMode = "", isfwftype = "", bidMode = "", nowPriceUser = "", xytype = "";
    /**
     * isdl "1" marks that CheckSoftwareCharge was started by the apply button, so its success
     * handler opens ApplyActivity instead of the fee tip; it is cleared after each response.
     */
    private String chargeStatus = "", isdl = "";

    /**
     * undelyViechleMsgAdapter backs the vehicle grid and msgadapter the overview grid built from
     * moreList.
     */
    private UndelyViechleMsgAdapter undelyViechleMsgAdapter;
    private UnderlyMoreAdapter msgadapter;
    /**
     * rcv and halltvno point at the views of the most recently opened broadcast popup;
     * GetSpeaklogSuccess and the broadcast pushes write into them.
     */
    private RecyclerView rcv;
    private Guide guide;

    //图片预览
    private ArrayList<UserViewInfo> mThumbViewInfoList = new ArrayList<>();
    /**
     * Label/value rows of the overview grid, rebuilt by setBdMsgData on every full load.
     */
    private List<MoreBean> moreList = new ArrayList<>();

    /**
     * popupWindow is the broadcast log popup; popupWindow1 is the lot-switch popup built by
     * setDrop.
     */
    private PopupWindow popupWindow;
    private PopupWindowCompat popupWindow1;

    //支付
    private String payUrl = "", changeReason = "",
            finalBusinessOrderNo = "", softwareChargeBusinessOrderNo = "",
            chargeDescUrl = "";
    /**
     * Deposit order number from the apply info; offlineRemitAccountDetail sends nothing while it
     * is empty.
     */
    private String depositBusinessOrderNo;
    private String softwareChargeId;
    /**
     * Contact phone from the detail, shown in the offline deposit panel and passed to
     * ApplyActivity.
     */
    private String linkTel;

    /**
     * The priority weights default to "0" when the detail lacks them, so Integer.parseInt in
     * CsMoneyData and the minus button gets a number once a detail has loaded; a
     * currBidPriorWeight of "0" means no priority bidder leads. startPrice and nowPrice are the
     * raw price strings of the latest detail.
     */
    private String currBidPriorWeight = "", priorWeight = "", startPrice = "", nowPrice = "";
    /**
     * Comes from the apply info; setStatus colours and enables the bid button only when it is "1".
     */
    private String isEnableBid = "1";

    /**
     * Reserve-price flag; with status "2" it shows the failed-auction reason icon and selects that
     * dialog text.
     */
    private boolean hasMinPrice = false;

    /**
     * Publicity data stored for the publicity icon's click.
     */
    private CjNoticeDeBean cjNoticeDeBean;

    /**
     * Tracking payload, serialized to JSON and sent with each bid request.
     */
    private EventTrack eventTrack = new EventTrack();

    private String finalPaymentAmount = "";

    /**
     * Software fee amount: the pay-fee button needs it, and the cashier dialog shows it.
     */
    private String charge;

    @BindView(R.id.underly_de_appbarlayout)
    AppBarLayout appBarLayout;
    /***顶部*************************************/
    @BindView(R.id.underdetails_ivbanner)
    Banner banner;
    @BindView(R.id.underdetails_ivvedio)
    ImageView iv_video;
    @BindView(R.id.underdetails_ivtou)
    CircleImageView iv_tou;
    @BindView(R.id.empty_title_view)
    RelativeLayout empty_title_view;
    @BindView(R.id.underdetails_rlbx)
    RelativeLayout rl_bx;

    /**
     * Whether the user holds a priority right; selects the priority branch of the minus button.
     */
    private boolean isPrior;

    @BindView(R.id.underdetails_tvcompany)
    TextView tv_company;//委卖公司
    @BindView(R.id.underdetails_tvwgnum)
    TextView tv_wgnum;//挂购单号
    @BindView(R.id.underdetails_tvtime)
    TextView tv_time;//挂购时间
    @BindView(R.id.underdetails_tv_zh)
    TextView tv_zh;//账号

    @BindView(R.id.rl_auction)
    View underdetails_tv_see_auction;//卖家信息
    @BindView(R.id.underdetails_rlmsg)
    RelativeLayout rl_companymsg;//卖家信息
    @BindView(R.id.underdetails_tv_auction)
    TextView underdetails_tv_auction;//委卖单位
    @BindView(R.id.underdetails_tv_address)
    TextView tv_address;//地址
    @BindView(R.id.underdetails_tv_phone)
    TextView underdetails_tv_phone;//电话

    @BindView(R.id.iv_cp_logo)
    ImageButton iv_cp_logo;

    @BindView(R.id.ll_fwfts)
    LinearLayout ll_fwfts;
    @BindView(R.id.underdetails_fwfts)
    TextView tv_fwfts;

    @BindView(R.id.iv_vr_logo)
    ImageView iv_vr_logo;

    @BindView(R.id.iv_live_logo)
    ImageView iv_live_logo;

    @BindView(R.id.iv_publicity)
    ImageView iv_publicity;

    @BindView(R.id.iv_status)
    ImageView iv_status;

    @BindView(R.id.tv_cash_phone)
    TextView tv_cash_phone;

    @BindView(R.id.rl_sign_time)
    RelativeLayout rl_sign_time;

    @BindView(R.id.tv_apply_end_time)
    TextView tv_apply_end_time;


    @BindView(R.id.tv_account_type)
    TextView tv_account_type;
    @BindView(R.id.rl_account_tip)
    RelativeLayout rl_account_tip;

    @BindView(R.id.iv_countdown_tip)
    ImageView iv_countdown_tip;
    /**
     * A mockTag of "1" makes the hall and company links in onClick do nothing.
     */
    private String mockTag;

    @BindView(R.id.tv_account_tip)
    TextView tv_account_tip;
    @BindView(R.id.tv_premium_num)
    TextView tv_premium_num;

    @BindView(R.id.line_title)
    View line_title;
    @BindView(R.id.ic_close_apply_tip)
    ImageView ic_close_apply_tip;

    @BindView(R.id.tv_company_bank)
    TextView tv_company_bank;

    @BindView(R.id.tv_pm_to_see)
    TextView tv_pm_to_see;

    @BindView(R.id.tv_auction_type)
    TextView tv_auction_type;

    @BindView(R.id.view_status_bg)
    View view_status_bg;

    /*** 标签列表*************************************/
    @BindView(R.id.underlyingde_srl)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.underly_de_tablayout)
    TabLayout tab;
    @BindView(R.id.underly_de_viewpager)
    ViewPager vp;
    /*** 拍品规则*************************************/
    @BindView(R.id.rl_bm_rule)
    View rl_bm_rule;

    @BindView(R.id.tv_bm_rule)
    TextView tv_bm_rule;
    /***概览.*************************************/
    @BindView(R.id.underdetaild_rcvmsg)
    RecyclerView rcv_msg;
    @BindView(R.id.underdetaild_rlzh)
    RelativeLayout rl_zh;
    @BindView(R.id.underdetaild_mask)
    View mask;
    @BindView(R.id.ll_require_attachment_view)
    View ll_require_attachment_view;
    @BindView(R.id.ll_crop_attachment)
    View ll_crop_attachment;
    @BindView(R.id.rcv_require_attachment)
    RecyclerView rcv_require_attachment;
    @BindView(R.id.ll_cash_deposit)
    View ll_cash_deposit;
    @BindView(R.id.ll_indiv_attachment)
    View ll_indiv_attachment;

    @BindView(R.id.sl_attachment_view)
    View sl_attachment_view;
    @BindView(R.id.ll_offline_attachment)
    View ll_offline_attachment;
    @BindView(R.id.tv_crop_remark)
    TextView tv_crop_remark;
    @BindView(R.id.tv_offline_remark)
    TextView tv_offline_remark;
    @BindView(R.id.tv_indiv_remark)
    TextView tv_indiv_remark;

    @BindView(R.id.underdetaild_hallmask)
    View hall_mask;
    /***出价信息*************************************/
    @BindView(R.id.underdetails_price_li)
    ShadowLayout li_price;
    @BindView(R.id.underdetails_price_tvall)
    TextView tv_price_all;
    @BindView(R.id.underdetails_price_tvnum)
    TextView tv_price_num;
    @BindView(R.id.underlyingdetails_rcvprice)
    RecyclerView rcv_price;

    @BindView(R.id.bid_ivadd)
    ImageView iv_add;
    @BindView(R.id.bid_ivminus)
    ImageView iv_minus;
    @BindView(R.id.underdetails_tvmoney)
    TextSwitcher tv_money;//底价
    @BindView(R.id.underdrtails_tvmoneytype)
    TextView tv_moneytype;
    @BindView(R.id.bid_tvmoney)
    AutoScaleTextView tv_bidmoney;//竞价
    @BindView(R.id.bid_li_cj)
    LinearLayout li_cjbid;//出价窗口
    @BindView(R.id.underdetails_libid)
    LinearLayout li_bid;

    @BindView(R.id.underdetails_bottomrl)
    LinearLayout rl_bottom;
    @BindView(R.id.bid_tvbidcount)
    TextView tv_bidcount;
    @BindView(R.id.bid_tvbidnum)
    TextView tv_bidnum;
    @BindView(R.id.bid_tvbid)
    TextView tv_bid;

    @BindView(R.id.underlyingdetails_top_rlfwf)
    RelativeLayout rl_fwf;
    @BindView(R.id.underdetails_bootom_tvfwf)
    TextView tv_jnfwf;
    @BindView(R.id.underdetails_bootom_tvwk)
    TextView tv_jnwk;
    @BindView(R.id.underdetails_top_tvcjqsl)
    TextView tv_cjqsl;
    @BindView(R.id.underdetails_top_tvcjhsl)
    TextView tv_cjhsl;


    @BindView(R.id.process_1)
    LinearLayout li_process1;
    @BindView(R.id.process_2)
    LinearLayout li_process2;
    @BindView(R.id.process_3)
    LinearLayout li_process3;
    @BindView(R.id.process_4)
    LinearLayout li_process4;
    @BindView(R.id.process_5)
    LinearLayout li_process5;
    @BindView(R.id.process_6)
    LinearLayout li_process6;

    @BindView(R.id.underdetails_tv_sigintime)
    TextView tv_sigintime;
    @BindView(R.id.underdetails_tvname)
    TextView tv_name;
    @BindView(R.id.underdetails_tvapply)
    TextView tv_apply;//立即报名

    @BindView(R.id.underdetails_bx_litwotype)
    LinearLayout li_typezf;
    @BindView(R.id.underdetails_bx_tvtype)
    TextView tv_bxtype;
    @BindView(R.id.underdetails_tvbxck)
    TextView tv_bxck;
    @BindView(R.id.underdetails_bx_iv)
    ImageView iv_bx;
    @BindView(R.id.underdetails_libx)
    ShadowLayout li_bx;

    @BindView(R.id.software_v)
    View soft_v;
    //竞拍方式，场次
    @BindView(R.id.underdetails_tvstarttype)
    TextView tv_type;


    @BindView(R.id.video_player)
    LandLayoutVideo video_player;

    @BindView(R.id.iv_arrow)
    ImageButton iv_arrow;

    @BindView(R.id.rl_banner)
    RelativeLayout rl_banner;

    @BindView(R.id.underdetails_bootom_lifwf)
    LinearLayout li_bootomfwf;

    @BindView(R.id.toolbarLayout)
    CollapsingToolbarLayout toolbarLayout;
    //返回
    @BindView(R.id.fl_back)
    FrameLayout fl_back;
    @BindView(R.id.iv_back_one)
    ImageView iv_back_one;
    //收藏
    @BindView(R.id.fl_sc)
    FrameLayout fl_sc;
    @BindView(R.id.iv_sc_one)
    ImageView iv_sc_one;
    @BindView(R.id.iv_sc_two)
    ImageView iv_sc_two;
    //更多
    @BindView(R.id.fl_more)
    FrameLayout fl_more;
    @BindView(R.id.iv_more_one)
    ImageView iv_more_one;
    //分享
    @BindView(R.id.fl_share)
    FrameLayout fl_share;
    @BindView(R.id.iv_share_one)
    ImageView iv_share_one;
    @BindView(R.id.fl_tab)
    FrameLayout fl_tab;
    @BindView(R.id.fl_head_bg)
    FrameLayout fl_head_bg;


    private BidAlertDialog bidAlertDialog;


    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.rl_empty_underlying)
    RelativeLayout rl_empty_underlying;
    @BindView(R.id.tv_to_homepage)
    TextView tv_to_homepage;
    //网络问题重连
    @BindView(R.id.no_network)
    TextView tv_nonetwork;
    //mqtt重连
    @BindView(R.id.no_mqtt_connect)
    TextView no_mqtt_connect;


    @BindView(R.id.iv_bid_entrance)
    ImageView iv_bid_entrance;


    @BindView(R.id.base_back_title_ivback)
    ImageView iv_empty_back;

    @BindView(R.id.underdetails_tvnologin)
    TextView tv_nologin;

    @BindView(R.id.iv_limit_logo)
    ImageView iv_limit_logo;
    @BindView(R.id.tv_see_campany)
    ImageView tv_see_campany;

    @BindView(R.id.tv_re_apply)
    TextView tv_re_apply;
    //拍品是否复拍
    @BindView(R.id.ll_re_apply)
    View ll_re_apply;

    @BindView(R.id.rl_speak)
    RelativeLayout rl_speak;
    @BindView(R.id.tv_speak)
    TextView tv_speak;
    @BindView(R.id.iv_speak)
    ImageView iv_speak;

    @BindView(R.id.view_speak_tip)
    View view_speak_tip;

    @BindView(R.id.ll_viechle_rcvmsg)
    ShadowLayout ll_viechle_rcvmsg;

    @BindView(R.id.viechle_rcvmsg)
    RecyclerView viechle_rcvmsg;

    @BindView(R.id.rl_viechle_tip)
    RelativeLayout rl_viechle_tip;

    @BindView(R.id.tv_viechle_see_tip)
    TextView tv_viechle_see_tip;

    @BindView(R.id.tv_transaction_break)
    TextView tv_transaction_break;

    @BindView(R.id.view_stub)
    View view_stub;

    @BindView(R.id.bottom_line)
    View bottom_line;

    @BindView(R.id.rl_content_view)
    RelativeLayout rl_content_view;

    /**
     * App bar offset at which the title background becomes fully opaque; computed in
     * initOffsetChange.
     */
    private float mSlidingDistance;

    private SortAllAdapter sortAllAdapter;

    /**
     * Countdown to the lot's end time, drawn into tv_time; cancelled on each status render, lot
     * switch, reload and status push.
     */
    private CountDownTimer mCountDownTimer;

    /**
     * One-shot timer used by SetDownTimer to reload shortly after a push.
     */
    private CountDownTimer mTimer;

    /**
     * Last remaining-second value at which initCountDownTimer fired a reload, so two ticks in the
     * same whole second do not both reload.
     */
    private int currentCountDownTime = 0;


    /**
     * When true, the next setData or setReData keeps the current switcher animation once instead
     * of resetting it, so the "1" animation chosen after the user's own bid is used for the price
     * change.
     */
    private boolean isSetPriceAnimation = false;


    /**
     * While true, CsMoneyData overwrites the bid field with the computed minimum. Socket pushes
     * and countdown thresholds set it false so a larger amount the user raised to is kept, and
     * GetUnderReDeSuccess sets it back to true after applying its response.
     */
    private boolean isSetCjPrice = true;

    // 收到 what == 100 的消息时执行退出动画
    private Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message message) {
            super.handleMessage(message);
            if (message.what == 100) {
                UnderlyingDetailsActivity.this.startOutAnimat();
            }
        }
    };

    /**
     * Reusable payment-code request list; each request clears it first so only one order number is
     * sent.
     */
    private List<AcquirePaymentCode> acquirePaymentCodeParamDetails = new ArrayList<>();


    /**
     * Sets the bid field to the lowest amount the user may bid. Without priority, or with priority
     * when the user's weight is at least the leading weight and that weight is not "0", the floor
     * is the current price plus one ladder step; a prioritized user with lower weight may equal
     * the current price. With no current price the start price is used. Example: nowPrice 1000,
     * RateLadder 50, no priority gives 1050. When isSetCjPrice is false and the field already
     * holds more than the floor, the field is left unchanged.
     */
    private void CsMoneyData(UnderlyDeBean Ubean) {
        if (Ubean == null)
            return;

        // An empty field counts as 0, so a computed floor always replaces it.
        double amount = tv_bidmoney.getText().toString().isEmpty() ? 0 : Double.parseDouble(tv_bidmoney.getText().toString());

        if (Ubean.isPrior()) {

            if (Integer.parseInt(priorWeight) >= Integer.parseInt(currBidPriorWeight) && !"0".equals(currBidPriorWeight)) {

                if (!TextUtils.isEmpty(Ubean.getNowPrice())) {
                    double addPrice = NumberUtils.add(Double.parseDouble(Ubean.getNowPrice()), Double.parseDouble(RateLadder));
                    if (amount > addPrice && !isSetCjPrice) {
                        return;
                    }
                    tv_bidmoney.setText(NumberUtils.numberdMoney(String.valueOf(addPrice)));
                } else {
                    if (amount > Double.parseDouble(Ubean.getStartPrice()) && !isSetCjPrice) {
                        return;
                    }
                    tv_bidmoney.setText(NumberUtils.numberdMoney(Ubean.getStartPrice()));
                }
            } else {
                // Lower-weight priority branch: the user may equal the current price, so no ladder
                // step is added.
                if (!TextUtils.isEmpty(Ubean.getNowPrice())) {
                    if (amount > Double.parseDouble(Ubean.getNowPrice()) && !isSetCjPrice) {
                        return;
                    }
                    tv_bidmoney.setText(NumberUtils.numberdMoney(Ubean.getNowPrice()));
                } else {
                    if (amount > Double.parseDouble(Ubean.getStartPrice()) && !isSetCjPrice) {
                        return;
                    }
                    tv_bidmoney.setText(NumberUtils.numberdMoney(Ubean.getStartPrice()));
                }
            }
        } else {
            if (!TextUtils.isEmpty(Ubean.getNowPrice())) {
                double addPrice = NumberUtils.add(Double.parseDouble(Ubean.getNowPrice()), Double.parseDouble(RateLadder));
                if (amount > addPrice && !isSetCjPrice) {
                    return;
                }
                tv_bidmoney.setText(NumberUtils.numberdMoney(String.valueOf(addPrice)));
            } else {
                if (amount > Double.parseDouble(Ubean.getStartPrice()) && !isSetCjPrice) {
                    return;
                }
                tv_bidmoney.setText(NumberUtils.numberdMoney(Ubean.getStartPrice()));
            }
        }


        // The field now sits on the floor, so decreasing is disabled until plus is pressed.
        minBtnEnable(false);
    }

    /**
     * Filters the lot-switch list. An empty query restores the full Sxlist copy; otherwise
     * SearchList runs in the mode shown by tv_search. Then either the list or the empty-state view
     * is shown, and the adapter redraws from Slist.
     */
    private void TcUnderly(String string, RecyclerView container, TextView nullv, TextView tv_search) {
        if ("".equals(string)){
            Slist.clear();
            Slist.addAll(Sxlist);
        }else {
            List<SortAllBean> SBean = SearchList(tv_search.getText().toString(),string);
            Slist.clear();
            Slist.addAll(SBean);
        }
        if (Slist.size() == 0){
            container.setVisibility(View.GONE);
            nullv.setVisibility(View.VISIBLE);
        }else {
            container.setVisibility(View.VISIBLE);
            nullv.setVisibility(View.GONE);
        }
        sortAllAdapter.notifyDataSetChanged();
    }

    /**
     * In "名称" mode keeps lots whose name contains the query; in the other mode keeps lots whose
     * row order equals it exactly, so "3" matches row 3 but not row 13. Always reads Sxlist, so
     * narrowing never compounds on an earlier result.
     */
    private List<SortAllBean> SearchList(String search_string,String string){
        List<SortAllBean> clist = new ArrayList<>();
        if ("名称".equals(search_string)){
            for (int i = 0; i < Sxlist.size(); i++) {
                if (Sxlist.get(i).getName().contains(string)){
                    clist.add(Sxlist.get(i));
                }
            }
        }else {
            for (int i = 0; i < Sxlist.size(); i++) {
                if (Sxlist.get(i).getRowOrder().equals(string)){
                    clist.add(Sxlist.get(i));
                }
            }
        }
        return clist;
    }


    /**
     * Opens the share dialog only when the lot has at least one original picture; the first
     * picture is the thumbnail. money and type both start as the converted start price, and type
     * becomes "元/<unit>" for lot mode "1" or "元" for mode "0". The web link carries id, meetid and
     * type=wt.
     */
    private void ShareWx() {
        if (Ubean != null && Ubean.getPicOriginal() != null && Ubean.getPicOriginal().size() > 0){
            String url = Ubean.getPicOriginal().get(0).getFilePath();
            String money = NumberUtils.amountConversion(Double.valueOf(Ubean.getStartPrice()));
            String type = NumberUtils.amountConversion(Double.valueOf(Ubean.getStartPrice()));
            if (Ubean.getStartPrice() != null) {
                if ("1".equals(Ubean.getLotMode())) {
                    type = "元/" + Ubean.getUnit();
                } else if ("0".equals(Ubean.getLotMode())) {
                    type = "元";
                }
            }
            shareDialog = new ActionShareUnderDialog(UnderlyingDetailsActivity.this).builder().
                    ShareFriend("微信好友").ShareFriendCircle("朋友圈");
            String webUrl = ApiS.baseUrl+"/pages/appShare/bd_list.html?lotId="+id+"&meetId="+
                    meetid+"&type=wt";
            shareDialog.setData(Ubean.getLotId(), url,
                    money,
                    type,
                    Ubean.getLotName(),
                    Ubean.getCompanyName(), webUrl);
            shareDialog.show();
        }
    }



    /**
     * Shows the bid-entrance guide while the preference says it has not been seen;
     * showBidGuideView clears that preference.
     */
    private void checkShowBidGuide() {
        //获得出价指引信息
        boolean showBidGuide = SpManager.isShowBidGuide();
        if (showBidGuide) {
            showBidGuideView();
        }
    }

    /**
     * Caches the fee fields and manages the bottom fee bar for dealt lots (status "3"). The
     * pay-fee button shows for charge status "0" or "4", and the bar hides only when both it and
     * the final-payment button are hidden, so tv_jnwk must be set before this runs, as
     * GetUnderDeSuccess does.
     */
    private void checkChargeStatus(UnderlyDeBean bean) {
        //获取信息
        chargeStatus = bean.getChargeStatus();
        softwareChargeId = bean.getSoftwareChargeId();
        charge = bean.getCharge();

        if (bean.getLotStatus().equals("3")){ //成交
            li_bootomfwf.setVisibility(View.VISIBLE);
                if (bean.getChargeStatus() != null && ("0".equals(bean.getChargeStatus())||"4".equals(bean.getChargeStatus()))) {
                    tv_jnfwf.setVisibility(View.VISIBLE);
                }else {
                    tv_jnfwf.setVisibility(View.GONE);
                }

            if (tv_jnfwf.getVisibility() == View.GONE&&tv_jnwk.getVisibility() == View.GONE){
                li_bootomfwf.setVisibility(View.GONE);
            }else {
                li_bootomfwf.setVisibility(View.VISIBLE);
            }


        }else {
            li_bootomfwf.setVisibility(View.GONE);
        }
    }
    /**
     * Requests a payment code for the final-payment order with body
     * {"acquirePaymentCodeParamDetails":[{businessOrderNo}], "businessType":"2"}. Nothing is sent
     * without an order number; the reply goes to CheckFinalPaymentSuccess.
     */
    private void checkFinalPayment() { // 尾款
        if (TextUtils.isEmpty(finalBusinessOrderNo)){
            return;
        }
        acquirePaymentCodeParamDetails.clear();
        AcquirePaymentCode acquirePaymentCode = new AcquirePaymentCode();
        acquirePaymentCode.setBusinessOrderNo(finalBusinessOrderNo);
        acquirePaymentCodeParamDetails.add(acquirePaymentCode);

        Map<String, Object> acquirePaymentCodeMap = new HashMap<>();
        acquirePaymentCodeMap.put("acquirePaymentCodeParamDetails",acquirePaymentCodeParamDetails);
        acquirePaymentCodeMap.put("businessType","2"); //尾款
        String json = JsonUtil.parseMapToJson(acquirePaymentCodeMap);
        RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, json);//将json结果转化成body
        getPresenter().CheckFinalPayment(requestBody, true, true);
    }
    /**
     * Same request for the software-fee order with businessType "3"; the reply goes to
     * AcquirePaymentCodeSuccess, which shows the cashier dialog.
     */
    private void acquirePaymentCode() { // 软件使用费
        if (TextUtils.isEmpty(softwareChargeBusinessOrderNo)){
            return;
        }
        acquirePaymentCodeParamDetails.clear();
        AcquirePaymentCode acquirePaymentCode = new AcquirePaymentCode();
        acquirePaymentCode.setBusinessOrderNo(softwareChargeBusinessOrderNo);
        acquirePaymentCodeParamDetails.add(acquirePaymentCode);

        Map<String, Object> acquirePaymentCodeMap = new HashMap<>();
        acquirePaymentCodeMap.put("acquirePaymentCodeParamDetails",acquirePaymentCodeParamDetails);
        acquirePaymentCodeMap.put("businessType","3"); //软件使用费
        String json = JsonUtil.parseMapToJson(acquirePaymentCodeMap);
        RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, json);//将json结果转化成body
        getPresenter().AcquirePaymentCode(requestBody, true, true);
    }

    /**
     * Sound and vibration play only when the user is logged in, the app is in front with a details
     * page on top, and the pushed ring user id equals the saved user id.
     */
    private void checkPlayRing(String userId) {
        //已登录且当前页面在前台时，推送的用户是自己才响铃
        if (SpManager.getIsLogin() && AppUtils.isAppForeground() && ActivityUtils.getTopActivity() instanceof UnderlyingDetailsActivity) {
            if (!TextUtils.isEmpty(userId)){
                if (TextUtils.equals(SpManager.getUserId(),userId)){
                    playMediaAndVibrator();
                }
            }
        }
    }

    /**
     * Rotates the dropdown arrow over 300 ms; opening uses 0→180 and closing 180→360, so after one
     * open and close the arrow points as it started.
     */
    private void arrowRotation(final float fromAngle, final float toAngle){
        ObjectAnimator ra = ObjectAnimator.ofFloat(iv_dialog_arrow, "rotation", fromAngle, toAngle);
        ra.setDuration(300);
        ra.start();
    }



    /**
     * Sets the window alpha: 0.5 while the lot-switch popup is open, 1 once it closes.
     */
    private void darkenBackground(Float bgcolor) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgcolor;
        getWindow().setAttributes(lp);
    }

    /**
     * Returns the fullscreen player when one exists, so onDestroy releases the player actually in
     * use.
     */
    private GSYVideoPlayer getCurPlay() {
        if (video_player.getFullWindowPlayer() != null) {
            return video_player.getFullWindowPlayer();
        }
        return video_player;
    }

    /**
     * Fills the software-fee line. For dealt lots with a charge: status "4" shows the rate note,
     * "1" the paid text, "2" or "9" the waived text, "5" the company-paid text, and any other
     * status only the amount in tv_cjhsl. Without a charge, or for any other lot status, the rate
     * note is shown.
     */
    private void getRjfwfData(UnderlyDeBean bean) {
        if (bean.getLotStatus().equals("3")){
            if (bean.getCharge() != null&&!"".equals(bean.getCharge())) {
                if (bean.getChargeStatus() != null && "4".equals(bean.getChargeStatus())) {
                    tv_cjhsl.setVisibility(View.GONE);
                    tv_cjqsl.setVisibility(View.VISIBLE);
                    tv_cjqsl.setText("成交后，需向中拍平台另付" + bean.getChargeRate() + "的软件使用费");
                } else if (bean.getChargeStatus() != null && "1".equals(bean.getChargeStatus())) {
                    tv_cjhsl.setVisibility(View.GONE);
                    tv_cjqsl.setVisibility(View.VISIBLE);
                    tv_cjqsl.setText("软件使用费 ¥" + NumberUtils.numberfMoney(bean.getCharge()) + " (已缴纳)");
                } else if (bean.getChargeStatus() != null && ("2".equals(bean.getChargeStatus()) || "9".equals(bean.getChargeStatus()))) {
                    tv_cjhsl.setVisibility(View.GONE);
                    tv_cjqsl.setVisibility(View.VISIBLE);
                    tv_cjqsl.setText("软件使用费 ¥" + NumberUtils.numberfMoney(bean.getCharge()) + " (已免缴)");
                } else if (bean.getChargeStatus() != null && "5".equals(bean.getChargeStatus())) {
                    tv_cjhsl.setVisibility(View.GONE);
                    tv_cjqsl.setVisibility(View.VISIBLE);
                    tv_cjqsl.setText("软件使用费 ¥" + NumberUtils.numberfMoney(bean.getCharge()) + " (企业已代付)");
                }else {
                    //其余状态只显示金额
                    tv_cjhsl.setVisibility(View.VISIBLE);
                    tv_cjqsl.setVisibility(View.GONE);
                    tv_cjhsl.setText("软件使用费 ¥" + NumberUtils.numberfMoney(bean.getCharge()));
                }
            } else {
                tv_cjhsl.setVisibility(View.GONE);
                tv_cjqsl.setVisibility(View.VISIBLE);
                tv_cjqsl.setText("成交后，需向中拍平台另付"+bean.getChargeRate()+"的软件使用费");
            }
        }else {
            tv_cjhsl.setVisibility(View.GONE);
            tv_cjqsl.setVisibility(View.VISIBLE);
            tv_cjqsl.setText("成交后，需向中拍平台另付"+bean.getChargeRate()+"的软件使用费");
        }
    }

    /**
     * Loads publicity data without a loading dialog; GetPublicityLotSuccess shows or hides the
     * publicity icon.
     */
    private void getPublicityDetail(String id) {
        Map<String, Object> param = new HashMap<>();
        param.put("lotId", String.valueOf(id));
        getPresenter().GetPublicityLotData(param, false, true);
    }

    /**
     * Draws the countdown with a smaller prefix and 16sp numbers. The prefix is "距下次降价 " (6 chars)
     * for price-drop mode, or V mode without a price holder, else "倒计时 " (4 chars). Each number
     * span ends one char before its unit to skip the space, so time_str must contain 天, 时, 分 and 秒
     * as " 00 天 00 时 00 分 00 秒" does. lastIndexOf is used for 时 because the prefix "倒计时" contains
     * 时 as well. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
     */
    private void addImageSpan(TextView textView, String time_str) {
        String text;
        int size1 = 10;
        int size2 = 4;
        if ("2".equals(bidMode)){ //降价
            text = "距下次降价 " + time_str;
            size2 = 6;
            size1 = 10;
        }else if("3".equals(bidMode)){
            if (nowPriceUser == null || "".equals(nowPriceUser)){
                text = "距下次降价 " + time_str;
                size2 = 6;
            }else {
                text = "倒计时 " + time_str;
                size1 = 12;
                size2 = 4;
            }

        }else {
            text = "倒计时 " + time_str;
            size1 = 12;
        }
        SpannableString spannableString = new SpannableString(text);
        // Example: in "倒计时  00 天 ..." indices 0–3 get size1 and 4 up to 7 (exclusive), the " 00",
        // get 16sp, since 天 sits at index 8.
        spannableString.setSpan(new AbsoluteSizeSpan(size1,true),0,size2,33);
        spannableString.setSpan(new AbsoluteSizeSpan(16,true),size2,text.indexOf("天")-1,33);
        spannableString.setSpan(new AbsoluteSizeSpan(16,true),text.indexOf("天")+1,text.lastIndexOf("时")-1,33);
        spannableString.setSpan(new AbsoluteSizeSpan(16,true),text.lastIndexOf("时")+1,text.indexOf("分")-1,33);
        spannableString.setSpan(new AbsoluteSizeSpan(16,true),text.indexOf("分")+1,text.indexOf("秒")-1,33);
        textView.setText(spannableString);
    }

    /**
     * Artwork lots (standard type "16") also load artwork details, which GetArtWorkDetailSuccess
     * posts on EventBus.
     */
    private void artViewData(UnderlyDeBean bean) {
        //艺术品标的加载艺术品详情
        if (TextUtils.equals("16",bean.getStandardType())){
            setArtDetailData(bean.getLotId());
        }
    }

    /**
     * Greys out and disables the bid panel, but only while the bid button is visible.
     */
    private void bottomCjView() {
        if (tv_bid.getVisibility() == View.VISIBLE){
            li_cjbid.setBackgroundResource(R.color.color_f5f5f5);
            tv_bid.setBackgroundResource(R.color.color_8c919d);
            tv_bidmoney.setTextColor(getResources().getColor(R.color.color_8c919d));
            tv_bid.setEnabled(false);
        }
    }

    /**
     * Enables the plus button and switches between its active and disabled icons.
     */
    private void addBtnEnable(boolean isEnable) {
        if (isEnable){
            iv_add.setEnabled(true);
            iv_add.setImageResource(R.drawable.icon_add);
        }else {
            iv_add.setEnabled(false);
            iv_add.setImageResource(R.drawable.icon_noadd);

        }
    }

    /**
     * Starts fee payment. With no order id it only reloads; otherwise it stores the id in idlist,
     * whose size the cashier dialog shows, and requests a payment code for
     * softwareChargeBusinessOrderNo.
     */
    private void checkToOrderDetail(String orderId) {
        if (TextUtils.isEmpty(orderId)){
            setReData(false, String.valueOf(id));
            return;
        }
        idlist.clear();
        idlist.add(orderId);
        acquirePaymentCode();
    }

    /**
     * Chooses the fee explanation URL. A charge basis of type "3" with description type "1"–"3"
     * maps to ?type=1..3, and "4" uses its own URL if present. Anything else falls through to
     * defaults: the fixed channel UUID gives ?type=3, company type "1" ?type=1, company type "8"
     * ?type=2, each also setting xytype. Example: type "2" with companyType "8" returns ?type=2
     * and sets xytype "2". Without a charge basis the plain fee URL is returned.
     */
    private String chargeDescriptionUrl(UnderlyDeBean bean) {
        String url = ApiS.SOFTWARE_USAGEFEE_URL;
        if (bean.getChargeBasis() != null) {
            UnderlyDeBean.ChargeBasisBean chargeBasis = bean.getChargeBasis();
            //先按收费说明类型取地址，未匹配时按渠道或平台类型取默认模板
            if ("3".equals(chargeBasis.getType()) && !TextUtils.isEmpty(chargeBasis.getChargeDescriptionType())) {
                if ("1".equals(chargeBasis.getChargeDescriptionType())) {
                    return ApiS.SOFTWARE_USAGEFEE_URL + "?type=1";
                } else if ("2".equals(chargeBasis.getChargeDescriptionType())) {
                    return ApiS.SOFTWARE_USAGEFEE_URL + "?type=2";
                } else if ("3".equals(chargeBasis.getChargeDescriptionType())) {
                    return ApiS.SOFTWARE_USAGEFEE_URL + "?type=3";
                } else if ("4".equals(chargeBasis.getChargeDescriptionType()) && !TextUtils.isEmpty(chargeBasis.getChargeDescriptionUrl())) {
                    return chargeBasis.getChargeDescriptionUrl();
                }
            }
            if (chargeBasis.getChannelUuid() != null && "14963cc1-e63b-4b9d-9f9a-7c6d08db1e94".equals(chargeBasis.getChannelUuid())) {
                xytype = "3";
                url = ApiS.SOFTWARE_USAGEFEE_URL + "?type=3";
                //平台类型
            } else if (chargeBasis.getCompanyType() != null && "1".equals(chargeBasis.getCompanyType())) {
                xytype = "1";
                url = ApiS.SOFTWARE_USAGEFEE_URL + "?type=1";
            } else if (chargeBasis.getCompanyType() != null && "8".equals(chargeBasis.getCompanyType())) {
                xytype = "2";
                url = ApiS.SOFTWARE_USAGEFEE_URL + "?type=2";
            }
            return url;
        }
        return url;
    }

    /**
     * Sets the apply button for a user who has not applied. With applicantsTypeMatch "0" and a
     * type set, the button is hidden and a switch-account tip for personal ("1") or company ("2")
     * accounts shows. Otherwise the button is enabled in red and reads the expired-ID text or
     * "我要报名", with the deadline on a second line when there is one.
     */
    private void checkApplyStatus(UnderlyDeBean bean) {
        if (applicantsTypeMatch != null && !"".equals(applicantsTypeMatch) && "0".equals(applicantsTypeMatch)){
            if (applicantsType != null && !"".equals(applicantsType)){
                rl_account_tip.setVisibility(View.VISIBLE);
                bottom_line.setVisibility(View.GONE);
                if ("1".equals(this.applicantsType)){
                    tv_account_tip.setText("限个人账号参拍");
                    tv_account_type.setText("切换个人账号");
                }else if ("2".equals(this.applicantsType)){
                    tv_account_tip.setText("限企业账号参拍");
                    tv_account_type.setText("切换企业账号");
                }
                tv_apply.setVisibility(View.GONE);
            }
        } else {
            if (("1").equals(bean.getIsAuthExpire())) { //显示已过期

                tv_apply.setText("您的证件已过期，请重新认证");

            } else {
                if (!TextUtils.isEmpty(bean.getSignEndTime())) {
                    String content = "我要报名" + "\n" + "报名截止时间：" + bean.getSignEndTimeStr();

                    SpannableStringBuilder builder = new SpannableStringBuilder(content);
                    // "我要报名" is 4 chars, so from index 4 on the newline and deadline are drawn at
                    // 12sp.
                    builder.setSpan(new AbsoluteSizeSpan(12,true), 4, content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                    tv_apply.setText(builder);
                } else {
                    tv_apply.setText("我要报名");
                }
            }
            tv_apply.setVisibility(View.VISIBLE);
            tv_apply.setBackgroundResource(R.drawable.shape_solid_e1363a_corner_8_bg);
            tv_apply.setEnabled(true);
        }
    }

    /**
     * Hooks socket connect results. A success after the failure banner was shown reloads lot data
     * and hides the banner; a failure shows the banner only while the network is up, as the
     * no-network banner covers the offline case.
     */
    private void addOnMqttConnect() {
        if (wtMqttSocket!=null){
            wtMqttSocket.setOnConnectlistener(new MyMqttSocket.OnConnectlistener() {
                @Override
                public void onConnectSuccess() {
                    //重连成功后重新请求详情数据
                    if (no_mqtt_connect.getVisibility() == View.VISIBLE){
                        setReData(false, String.valueOf(id));
                        no_mqtt_connect.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onConnectFail() {
                    if (NetworkUtils.isConnected()){
                        no_mqtt_connect.setVisibility(View.VISIBLE);
                    }
                }

            });
        }
    }

    /**
     * Disposes pending presenter requests; used on pause and before a lot switch so responses for
     * the previous lot are dropped.
     */
    private void clearHttpRequest() {
        getPresenter().clearDisposable();
    }

    /**
     * Sets up the image banner: height tied to screen width, blurred transitions, the play icon on
     * the video page and a fullscreen preview on click.
     */
    private void initBanner() {
        //根据手机宽度 设置轮播图的 高度
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rl_banner.getLayoutParams();
        // The banner height is three quarters of the value from ScreenUtils.getScreenWidth(); for example 1080 gives 810
        // pixels.
        int picHeight = (int) (ScreenUtils.getScreenWidth() * 0.75);
        layoutParams.height = picHeight;
        rl_banner.setLayoutParams(layoutParams);

        banner.setBannerStyle(2);
        //设置图片加载器
        banner.setImageLoader(new MyJudicialImageLoader());
        //设置指示器位置
        banner.setIndicatorGravity(7);
        banner.setBlurTransformation(true);
        //显示视频 第一个 隐藏后面几个
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The play icon shows only on page 0, which holds the video cover that
                // GetUnderDeSuccess inserts first when there is a video.
                if (videourl == null || "".equals(videourl)) {
                    iv_video.setVisibility(View.GONE);
                } else {
                    if (position == 0) {
                        iv_video.setVisibility(View.VISIBLE);
                    } else {
                        iv_video.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The preview list is rebuilt on each click; with a video, item 0 also carries the
                // video URL.
                mThumbViewInfoList.clear();
                if (videourl == null || "".equals(videourl)) {
                    for (int i = 0; i < urlList.size(); i++) {
                        mThumbViewInfoList.add(new UserViewInfo(urlList.get(i)));
                    }
                } else {
                    for (int i = 0; i < urlList.size(); i++) {
                        UserViewInfo userViewInfo = new UserViewInfo(urlList.get(i));
                        if (i == 0) {
                            // When the video path already contains one of the two media host names
                            // it is used as is; otherwise baseUrl is prefixed.
                            if (videourl.contains("testmedia.demo-host.example") || videourl.contains("media.demo-host.example")) {//防止地址出现2个baseUrl
                                userViewInfo.setVideoUrl(videourl);
                            } else {
                                userViewInfo.setVideoUrl(ApiS.baseUrl + videourl);
                            }
                        }
                        mThumbViewInfoList.add(userViewInfo);
                    }
                }

                if (mThumbViewInfoList.size() > 0) {
                    GPreviewBuilder builder = GPreviewBuilder.from(UnderlyingDetailsActivity.this);
                    builder.setData(mThumbViewInfoList);
                    builder.setCurrentIndex(position);
                    builder.setSingleFling(true);
                    builder.setDrag(true);
                    builder.setOnVideoPlayerListener(new VideoClickListener() {
                        @Override
                        public void onPlayerVideo(String videoUrl) {

                        }
                    });
                    builder.setType(GPreviewBuilder.IndicatorType.Number);
                    builder.start();
                }
            }
        });
    }

    /**
     * Wires click handling; most views route through onClick, the rest get inline listeners.
     */
    private void initListener() {
        // refreshLayout.setEnableLoadMore(false) and refreshLayout.a(this) register this activity as the g
        // listener of the refresh layout.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this);
        tv_nologin.setOnClickListener(this);
        tv_price_all.setOnClickListener(this);
        fl_back.setOnClickListener(this);
        fl_sc.setOnClickListener(this);
        fl_share.setOnClickListener(this);
        fl_more.setOnClickListener(this);
        rl_companymsg.setOnClickListener(this);
        tv_apply.setOnClickListener(this);
        iv_add.setOnClickListener(this);
        iv_minus.setOnClickListener(this);
        tv_bid.setOnClickListener(this);
        underdetails_tv_see_auction.setOnClickListener(this);
        li_process1.setOnClickListener(this);
        li_process2.setOnClickListener(this);
        li_process3.setOnClickListener(this);
        li_process4.setOnClickListener(this);
        li_process5.setOnClickListener(this);
        li_process6.setOnClickListener(this);
        rl_fwf.setOnClickListener(this);
        tv_jnfwf.setOnClickListener(this);
        tv_jnwk.setOnClickListener(this);
        tv_bxck.setOnClickListener(this);
        tv_bxtype.setOnClickListener(this);
        li_typezf.setOnClickListener(this);
        iv_speak.setOnClickListener(this);
        rl_speak.setOnClickListener(this);
        iv_publicity.setOnClickListener(this);
        tv_pm_to_see.setOnClickListener(this);
        // The mask is visible only while the broadcast popup is open, so popupWindow exists when
        // the mask is tapped.
        hall_mask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        // Initial price switcher factory; setStatus later removes these views and installs a
        // factory in the status colour.
        tv_money.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                tv_view = new TextView(UnderlyingDetailsActivity.this);
                tv_view.setTextSize(26);
                tv_view.setTextColor(getResources().getColor(R.color.color_e1363a));
                return tv_view;
            }
        });
        tv_viechle_see_tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapses the app bar at once so the content below it comes into view.
                appBarLayout.setExpanded(false, false);
            }
        });
        iv_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the pending auto-hide message so the slide-out animation does not run a
                // second time.
                handler.removeMessages(100);
                startOutAnimat();
            }
        });
        iv_live_logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                video_player.setVisibility(View.VISIBLE);
                video_player.startPlayLogic();
            }
        });

        iv_vr_logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the VR link with any app that can view the URI; nothing happens when there
                // is no link.
                if (Ubean != null && !TextUtils.isEmpty(Ubean.getVrLink())) {
                    Uri uri = Uri.parse(Ubean.getVrLink());
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(uri);
                    startActivity(intent);
                }
            }
        });

        iv_cp_logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCpReasonDialog();
            }
        });

        ic_close_apply_tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_cash_deposit.setVisibility(View.GONE);
            }
        });

        // Opens account switching, offered when the lot is limited to another account type.
        tv_account_type.setOnClickListener(v -> {
            startActivity(new Intent(UnderlyingDetailsActivity.this, SwitchAccountActivity.class));
        });

        tv_re_apply.setOnClickListener(v -> {
            startActivity(new Intent(UnderlyingDetailsActivity.this, MyCompeteActivity.class).putExtra("type", 0));
        });

        iv_empty_back.setOnClickListener(v -> {
            finish();
        });
        tv_to_homepage.setOnClickListener(v -> {
            startActivity(new Intent(UnderlyingDetailsActivity.this, MainActivity.class));
            org.greenrobot.eventbus.EventBus.getDefault().post(new EventMainFlag(4));
        });

        iv_bid_entrance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the guide if shown, then opens the bid page with the same extras the
                // guide's own entrance uses.
                if (guide != null) {
                    guide.dismiss();
                }
                Intent intent = new Intent(UnderlyingDetailsActivity.this, WtBidPriceActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("meetid", meetid);
                startActivity(intent);
            }
        });

        tv_company_bank.setOnClickListener(v -> {
            offlineRemitAccountDetail();
        });

    }

    /**
     * Sizes the header, title bar and empty-state title to status bar height plus 45dp and pads
     * them by the status bar height, so content sits below the status bar. Example: a 63px status
     * bar and 45dp = 135px give 198px. The toolbar's minimum height is set to match, so the
     * collapsed app bar stops at the title bar. Runs from rl_title.post in init.
     */
    private void initStatusBar() {
        try {
            int statusBarHeight = BarUtils.getStatusBarHeight();

            int totalBarHeight = statusBarHeight + SizeUtils.dp2px(45);
            //顶部背景高度
            ViewGroup.MarginLayoutParams layoutParams6 = (ViewGroup.MarginLayoutParams) fl_head_bg.getLayoutParams();
            layoutParams6.height = totalBarHeight;
            fl_head_bg.setPadding(0, statusBarHeight, 0, 0);
            fl_head_bg.setLayoutParams(layoutParams6);
            //标题内容高度
            ViewGroup.MarginLayoutParams layoutParams1 = (ViewGroup.MarginLayoutParams) rl_title.getLayoutParams();
            layoutParams1.height = totalBarHeight;
            rl_title.setPadding(0, statusBarHeight, 0, 0);
            rl_title.setLayoutParams(layoutParams1);
            //渐变widget高度
            toolbarLayout.setMinimumHeight(layoutParams6.height);
            //空标题内容高度
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) empty_title_view.getLayoutParams();
            layoutParams.height = totalBarHeight;
            empty_title_view.setPadding(0, statusBarHeight, 0, 0);
            empty_title_view.setLayoutParams(layoutParams);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows vehicle facts in a 4-column grid, hidden when the helper returns no entries. Adapter
     * and item decoration are created once; later calls only replace the data, so decorations do
     * not stack.
     */
    private void initViechleMsgView(ViechleUnderlyDeBean bean) {
        final List<String> dataList = ViechleUnderlyDataHelper.buildViechleMsg(bean);
        if (dataList.size() > 0) {
            ll_viechle_rcvmsg.setVisibility(View.VISIBLE);
            if (undelyViechleMsgAdapter == null) {
                undelyViechleMsgAdapter = new UndelyViechleMsgAdapter(dataList);
                viechle_rcvmsg.setLayoutManager(new GridLayoutManager(this, 4));
                viechle_rcvmsg.addItemDecoration(new GridSpaceItemDecoration(4, SizeUtils.dp2px(5), false));
                viechle_rcvmsg.setAdapter(undelyViechleMsgAdapter);
            } else {
                undelyViechleMsgAdapter.setNewData(dataList);
            }
        } else {
            ll_viechle_rcvmsg.setVisibility(View.GONE);
        }
    }

    /*设置减号可点击 or 不可点击*/
    private void minBtnEnable(boolean enable) {
        if (enable) {
            iv_minus.setEnabled(true);
            iv_minus.setImageResource(R.drawable.icon_minus);
        } else {
            iv_minus.setEnabled(false);
            iv_minus.setImageResource(R.drawable.icon_nominus);
        }
    }

    private boolean needUpdateBidPrice(String priceStr) {
        String bidPrice = tv_bidmoney.getText().toString();
        if (TextUtils.isEmpty(bidPrice)) {
            return  true;
        }
        if (TextUtils.isEmpty(priceStr)) {
            return true;
        }
        double oldPrice =  Double.parseDouble(bidPrice);
        double newPrice = Double.parseDouble(priceStr);
        if (oldPrice > newPrice && !isSetCjPrice) { //老的价格 > 新的价格  不更新 (除非 isSetCjPrice)
            return false;
        }
        return true;
    }

    /**
     * 切换到下一场
     */
    private void nextLot() {
        // Switches to the lot in logId: resets the bid field, price, countdown and records, sets
        // id, resets istab and clears the pager so the next full load rebuilds the tabs, reloads,
        // then moves the socket subscription.
        view_speak_tip.setVisibility(View.GONE);
        tv_bidmoney.setText("");
        tv_money.setText("");
        pricecount = 0;
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        tv_time.setText("");
        plist.clear();

        // logId must be numeric; it is set by a type-23 push or EventBid before this runs.
        id = Integer.valueOf(logId);
        istab = 0;
        if (myPagerAdapter != null) {
            myPagerAdapter.clear(vp);
        }
        switchUnderlySetData();//设置数据

        // The old lot's topic is dropped before setReconnect subscribes for the new id; a
        // disconnected socket is connected first.
        if (wtMqttSocket != null && wtMqttSocket.isConnected()) {
            wtMqttSocket.unsubscribe();
            wtMqttSocket.setReconnect(meetid, String.valueOf(id));
        } else {
            wtMqttSocket.connect();
            wtMqttSocket.setReconnect(meetid, String.valueOf(id));
        }
    }

    //获取线下汇款账户详情
    private void offlineRemitAccountDetail() {
        // Requests the receiving bank account for the deposit order; getOfflineRemitAccountSuccess
        // shows it in a dialog.
        if (TextUtils.isEmpty(depositBusinessOrderNo)) return;
        Map<String, Object> param = new HashMap<>();
        param.put("businessOrderNo", depositBusinessOrderNo);
        getPresenter().getOfflineRemitAccountDetail(param, true, true);
    }


    /**
     * Plays the bid sound and a 100 ms vibration, each only when its preference is on; vibration
     * errors are swallowed so the push handler carries on.
     */
    private void playMediaAndVibrator() {
        if (SpManager.getVoice()) {
            mMediaPlayer = MediaPlayer.create(this, R.raw.media_price);
            mMediaPlayer.start();
        }
        if (SpManager.getVibrator()) {
            try {
                Vibrator vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
                vibrator.vibrate(100);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Sets up the live stream player only when the detail has a pull URL: title and back hidden,
     * no caching, and quitting fullscreen returns the orientation helper to portrait.
     */
    private void preparePlay() {
        if ((Ubean != null) && (!TextUtils.isEmpty(Ubean.getPullUrl()))) {
            String source1 = Ubean.getPullUrl();
            video_player.getTitleTextView().setVisibility(View.GONE);
            //设置返回按键功能
            video_player.getBackButton().setVisibility(View.GONE);
            //设置旋转
            orientationUtils = new OrientationUtils(this, video_player);
            // Rotation is off, so fullscreen happens only through the fullscreen button.
            orientationUtils.setEnable(false);

            com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder gsyVideoOption = new com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder();
            gsyVideoOption
                    .setIsTouchWiget(true)
                    .setRotateViewAuto(false)
                    .setRotateWithSystem(false)
                    .setLockLand(true)
                    .setAutoFullWithSize(true)
                    .setShowFullAnimation(false)
                    .setNeedLockFull(true)
                    .setUrl(source1)
                    .setNeedLockFull(false)
                    .setCacheWithPlay(false)
                    .setSurfaceErrorPlay(false)
                    .setVideoAllCallBack(new GSYSampleCallBack() {
                        @Override
                        public void onPrepared(String url, Object... objects) {
                        }

                        @Override
                        public void onAutoComplete(String url, Object... objects) {
                            super.onAutoComplete(url, objects);
                        }

                        @Override
                        public void onEnterFullscreen(String url, Object... objects) {
                            super.onEnterFullscreen(url, objects);
                        }

                        @Override
                        public void onClickStartError(String url, Object... objects) {
                            super.onClickStartError(url, objects);
                        }

                        @Override
                        public void onQuitFullscreen(String url, Object... objects) {
                            super.onQuitFullscreen(url, objects);
                            //退出全屏
                            if (orientationUtils != null) {
                                orientationUtils.backToProtVideo();
                            }
                        }
                    })
                    .build(video_player);
            // Fullscreen button: lets the orientation helper rotate, then opens the window
            // fullscreen.
            video_player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    orientationUtils.resolveByClick();
                    video_player.startWindowFullscreen(UnderlyingDetailsActivity.this, true, true);
                }
            });
            // Close hides and releases the player; iv_live_logo makes it visible and starts it
            // again.
            video_player.getCloseButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    video_player.setVisibility(View.GONE);
                    video_player.release();
                }
            });
        }
    }

    /**
     * Full reload of the current lot: cancels the countdown, clears records, reloads without a
     * dialog, reconnects the socket if down and ends the pull-to-refresh.
     */
    private void refreshData() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            tv_time.setText("");
        }
        plist.clear();
        setData(false, String.valueOf(id));
        if (wtMqttSocket != null && !wtMqttSocket.isConnected()) {
            wtMqttSocket.connect();
            wtMqttSocket.setReconnect(meetid, String.valueOf(id));
        }
        refreshLayout.finishRefresh();
    }

    /**
     * "1" selects the money_in/money_to pair used after the user's own bid; any other value
     * selects the moneyd pair.
     */
    private void setAnimation(String lotMode) {
        if ("1".equals(lotMode)) {
            tv_money.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.money_in));
            tv_money.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.money_to));
        } else {
            tv_money.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.moneyd_in));
            tv_money.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.moneyd_to));
        }
    }

    private void setArtDetailData(String id) {
        getPresenter().GetArtWorkDetailData(id, false, true);
    }

    /**
     * Rebuilds the overview rows by bid mode: price-drop ("2"), V ("3"), sell-off ("5") and
     * default differ in which timing and ladder rows they add. In lot mode "1" prices and
     * quantities carry "/unit", and a quantity that formats to "-1" is shown as subject to the
     * actual amount. Reduce, limit and free times are parsed with Long.valueOf, so the detail must
     * carry them as numeric strings for the modes that read them.
     */
    private void setBdMsgData(UnderlyDeBean list) {
        moreList.clear();
        if ("2".equals(list.getBidMode())) {
            moreList.add(new MoreBean("拍卖形式", "降价拍"));
            if ("1".equals(list.getLotMode())) {
                moreList.add(new MoreBean("起拍价", NumberUtils.numberfMoney(String.valueOf(list.getStartPrice())) + "元" + "/" + list.getUnit()));
            } else if ("0".equals(list.getLotMode())) {
                moreList.add(new MoreBean("起拍价", NumberUtils.numberfMoney(String.valueOf(list.getStartPrice())) + "元"));
            }
            moreList.add(new MoreBean("保证金", NumberUtils.numberfMoney(String.valueOf(list.getCashDeposit())) + "元"));
            moreList.add(new MoreBean("降价周期", TimeTools.getCountTimeByLong(Long.valueOf(list.getReduceTime()).longValue()) + ""));
            moreList.add(new MoreBean("降价幅度",NumberUtils.numberfMoney(String.valueOf(list.getReduceLadder()))+"元"));
            if ("1".equals(list.getLotMode())) {
                if ((list.getAssessPrice() != null) && (!"".equals(list.getAssessPrice()))) {
                    moreList.add(new MoreBean("评估价", NumberUtils.numberfMoney(list.getAssessPrice()) + "元" + "/" + list.getUnit()));
                } else {
                    moreList.add(new MoreBean("评估价", "--"));
                }
            } else if ("0".equals(list.getLotMode())) {
                if ((list.getAssessPrice() != null) && (!"".equals(list.getAssessPrice()))) {
                    moreList.add(new MoreBean("评估价", NumberUtils.numberfMoney(list.getAssessPrice()) + "元"));
                } else {
                    moreList.add(new MoreBean("评估价", "--"));
                }
            }
            if (list.isHasMinPrice()) {
                moreList.add(new MoreBean("保留价", "有"));
            } else {
                moreList.add(new MoreBean("保留价", "无"));
            }
            if ("1".equals(list.getLotMode())) {
                if ((list.getAmount() != null) && (!"".equals(list.getAmount()))) {
                    if ("-1".equals(NumberUtils.numberdMoney(list.getAmount()))) {
                        moreList.add(new MoreBean("标的数量", "以实际数量为准"));
                    } else {
                        moreList.add(new MoreBean("标的数量", NumberUtils.numberdfourMoney(list.getAmount()) + list.getUnit()));
                    }
                } else {
                    moreList.add(new MoreBean("标的数量", "无"));
                }
            }
        } else if ("3".equals(list.getBidMode())) {
            moreList.add(new MoreBean("拍卖形式", "V字拍"));
            if ("1".equals(list.getLotMode())) {
                moreList.add(new MoreBean("起拍价", NumberUtils.numberfMoney(String.valueOf(list.getStartPrice())) + "元" + "/" + list.getUnit()));
            } else if ("0".equals(list.getLotMode())) {
                moreList.add(new MoreBean("起拍价", NumberUtils.numberfMoney(String.valueOf(list.getStartPrice())) + "元"));
            }
            moreList.add(new MoreBean("保证金", NumberUtils.numberfMoney(String.valueOf(list.getCashDeposit())) + "元"));
            moreList.add(new MoreBean("降价周期", TimeTools.getCountTimeByLong(Long.valueOf(list.getReduceTime()).longValue()) + ""));
            moreList.add(new MoreBean("降价幅度", NumberUtils.numberfMoney(String.valueOf(list.getReduceLadder())) + "元"));
            moreList.add(new MoreBean("限时竞价时间", TimeTools.getCountTimeByLong(Long.valueOf(list.getLimitTime()).longValue())));
            moreList.add(new MoreBean("加价幅度",NumberUtils.numberfMoney(String.valueOf(list.getRateLadder()))+"元"));
            if ("1".equals(list.getLotMode())) {
                if ((list.getAssessPrice() != null) && (!"".equals(list.getAssessPrice()))) {
                    moreList.add(new MoreBean("评估价", NumberUtils.numberfMoney(list.getAssessPrice()) + "元" + "/" + list.getUnit()));
                } else {
                    moreList.add(new MoreBean("评估价", "--"));
                }
            } else if ("0".equals(list.getLotMode())) {
                if ((list.getAssessPrice() != null) && (!"".equals(list.getAssessPrice()))) {
                    moreList.add(new MoreBean("评估价", NumberUtils.numberfMoney(list.getAssessPrice()) + "元"));
                } else {
                    moreList.add(new MoreBean("评估价", "--"));
                }
            }
            if (list.isHasMinPrice()) {
                moreList.add(new MoreBean("保留价", "有"));
            } else {
                moreList.add(new MoreBean("保留价", "无"));
            }
            if (list.isHasProv()) {
                moreList.add(new MoreBean("优先购买权人", "有"));
            } else {
                moreList.add(new MoreBean("优先购买权人", "无"));
            }
            if ("1".equals(list.getLotMode())) {
                if ((list.getAmount() != null) && (!"".equals(list.getAmount()))) {
                    if ("-1".equals(NumberUtils.numberdMoney(list.getAmount()))) {
                        moreList.add(new MoreBean("标的数量", "以实际数量为准"));
                    } else {
                        moreList.add(new MoreBean("标的数量", NumberUtils.numberdfourMoney(list.getAmount()) + list.getUnit()));
                    }
                } else {
                    moreList.add(new MoreBean("标的数量", "无"));
                }
            }
        } else if ("5".equals(list.getBidMode())) {
            moreList.add(new MoreBean("拍卖形式", "变卖"));
            if ("1".equals(list.getLotMode())) {
                moreList.add(new MoreBean("起拍价", NumberUtils.numberfMoney(String.valueOf(list.getStartPrice())) + "元" + "/" + list.getUnit()));
            } else if ("0".equals(list.getLotMode())) {
                moreList.add(new MoreBean("起拍价", NumberUtils.numberfMoney(String.valueOf(list.getStartPrice())) + "元"));
            }
            moreList.add(new MoreBean("保证金", NumberUtils.numberfMoney(String.valueOf(list.getCashDeposit())) + "元"));
            moreList.add(new MoreBean("加价幅度",NumberUtils.numberfMoney(String.valueOf(list.getRateLadder()))+"元"));
            if ("1".equals(list.getLotMode())) {
                if ((list.getAssessPrice() != null) && (!"".equals(list.getAssessPrice()))) {
                    moreList.add(new MoreBean("评估价", NumberUtils.numberfMoney(list.getAssessPrice()) + "元" + "/" + list.getUnit()));
                } else {
                    moreList.add(new MoreBean("评估价", "--"));
                }
            } else if ("0".equals(list.getLotMode())) {
                if ((list.getAssessPrice() != null) && (!"".equals(list.getAssessPrice()))) {
                    moreList.add(new MoreBean("评估价", NumberUtils.numberfMoney(list.getAssessPrice()) + "元"));
                } else {
                    moreList.add(new MoreBean("评估价", "--"));
                }
            }
            // An empty bidding cycle is shown as "0秒" without parsing.
            if (!TextUtils.isEmpty(list.getBiddingCycle())) {
                moreList.add(new MoreBean("变卖期", TimeTools.getCountTimeByLong(Long.parseLong(list.getBiddingCycle()))));
            } else {
                moreList.add(new MoreBean("变卖期", "0秒"));
            }
            moreList.add(new MoreBean("自由竞价时间", TimeTools.getCountTimeByLong(Long.valueOf(list.getFreeTime()).longValue())));
            moreList.add(new MoreBean("限时竞价时间", TimeTools.getCountTimeByLong(Long.valueOf(list.getLimitTime()).longValue())));
            if (list.isHasMinPrice()) {
                moreList.add(new MoreBean("保留价", "有"));
            } else {
                moreList.add(new MoreBean("保留价", "无"));
            }
            if (list.isHasProv()) {
                moreList.add(new MoreBean("优先购买权人", "有"));
            } else {
                moreList.add(new MoreBean("优先购买权人", "无"));
            }
            if ("1".equals(list.getLotMode())) {
                if ((list.getAmount() != null) && (!"".equals(list.getAmount()))) {
                    if ("-1".equals(NumberUtils.numberdMoney(list.getAmount()))) {
                        moreList.add(new MoreBean("标的数量", "以实际数量为准"));
                    } else {
                        moreList.add(new MoreBean("标的数量", NumberUtils.numberdfourMoney(list.getAmount()) + list.getUnit()));
                    }
                } else {
                    moreList.add(new MoreBean("标的数量", "无"));
                }
            }
        } else {
            if ("1".equals(list.getLotMode())) {
                moreList.add(new MoreBean("起拍价", NumberUtils.numberfMoney(String.valueOf(list.getStartPrice())) + "元" + "/" + list.getUnit()));
            } else if ("0".equals(list.getLotMode())) {
                moreList.add(new MoreBean("起拍价", NumberUtils.numberfMoney(String.valueOf(list.getStartPrice())) + "元"));
            }
            moreList.add(new MoreBean("保证金", NumberUtils.numberfMoney(String.valueOf(list.getCashDeposit())) + "元"));
            moreList.add(new MoreBean("加价幅度",NumberUtils.numberfMoney(String.valueOf(list.getRateLadder()))+"元"));
            if ("1".equals(list.getLotMode())) {
                if ((list.getAssessPrice() != null) && (!"".equals(list.getAssessPrice()))) {
                    moreList.add(new MoreBean("评估价", NumberUtils.numberfMoney(list.getAssessPrice()) + "元" + "/" + list.getUnit()));
                } else {
                    moreList.add(new MoreBean("评估价", "--"));
                }
            } else if ("0".equals(list.getLotMode())) {
                if ((list.getAssessPrice() != null) && (!"".equals(list.getAssessPrice()))) {
                    moreList.add(new MoreBean("评估价", NumberUtils.numberfMoney(list.getAssessPrice()) + "元"));
                } else {
                    moreList.add(new MoreBean("评估价", "--"));
                }
            }
            moreList.add(new MoreBean("自由竞价时间", TimeTools.getCountTimeByLong(Long.valueOf(list.getFreeTime()).longValue())));
            moreList.add(new MoreBean("限时竞价时间", TimeTools.getCountTimeByLong(Long.valueOf(list.getLimitTime()).longValue())));
            if (list.isHasMinPrice()) {
                moreList.add(new MoreBean("保留价", "有"));
            } else {
                moreList.add(new MoreBean("保留价", "无"));
            }
            if (list.isHasProv()) {
                moreList.add(new MoreBean("优先购买权人", "有"));
            } else {
                moreList.add(new MoreBean("优先购买权人", "无"));
            }
            if ("1".equals(list.getLotMode())) {
                if ((list.getAmount() != null) && (!"".equals(list.getAmount()))) {
                    if ("-1".equals(NumberUtils.numberdMoney(list.getAmount()))) {
                        moreList.add(new MoreBean("标的数量", "以实际数量为准"));
                    } else {
                        moreList.add(new MoreBean("标的数量", NumberUtils.numberdfourMoney(list.getAmount()) + list.getUnit()));
                    }
                } else {
                    moreList.add(new MoreBean("标的数量", "无"));
                }
            }
        }
        msgadapter.notifyDataSetChanged();
    }

    /**
     * Sends a bid with body {"lotId": id, "price": p} plus the tracking JSON; the result arrives
     * in GetBidLotSuccess.
     */
    private void setBidLotData(String p) {
        eventTrack.setFrom_Page("lotPage");
        eventTrack.setEvent_Track("bidBtn_click");
        Map<String, Object> map = new HashMap<>();
        map.put("lotId", id);
        map.put("price", p);
        String s = JsonUtil.parseMapToJson(map);
        RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, s);
        getPresenter().GetBidLotData(GsonUtils.toJson(eventTrack), requestBody, true, true);
    }//判断是否需要设置打槌动画
    /**
     * Shows the bidding panel for a user whose deposit is settled (dptStatus "1"). The countdown
     * tip shows for running lots not waiting on the auctioneer whose end is still ahead; the bid
     * entrance shows for running or paused lots. It also stores bidNum, relabels the user's
     * records as "我", sets bidcount and the bidder texts, and sets Istopprice by comparing with
     * nowbidnum.
     */
    private void setBottomViewXs(UnderlyDeBean bean) {
          if ("1".equals(bean.getLotStatus())&&!"0".equals(bean.getSubStatus())&&(Long.parseLong(bean.getEndTime()) > Long.parseLong(bean.getNowTime()))){//显示出价倒计时引导
              iv_countdown_tip.setVisibility(View.VISIBLE);
        }
        if ("7".equals(bean.getLotStatus())||"1".equals(bean.getLotStatus())){
            iv_bid_entrance.setVisibility(View.VISIBLE);
            checkShowBidGuide();
        }else {
            iv_bid_entrance.setVisibility(View.GONE);
        }
        ll_cash_deposit.setVisibility(View.GONE);
        tv_apply.setVisibility(View.GONE);
        li_bid.setVisibility(View.VISIBLE);

        bidNum = bean.getBidNum();//竞买号

        if (plist.size() > 0) {
            for (int i = 0; i < plist.size(); i++) {
                if (plist.get(i).getBidNum().equals(bidNum)) {
                    plist.get(i).setBidNum("我");
                }
            }
            priceLotAdapter.setISLX(false);
            priceLotAdapter.notifyDataSetChanged();
        }
        bidcount = Integer.valueOf(bean.getBidCount());//出价次数
        if (bean.isPrior()) {
            tv_bidnum.setText("我的竞买号：" + bean.getBidNum() + " 优");
        } else {
            tv_bidnum.setText("我的竞买号：" + bean.getBidNum());
        }
        tv_bidcount.setText("我的出价次数：" + bidcount + "次");

        if (nowbidnum.equals(bidNum)) {//是否是领先价
            Istopprice = "1";
        } else {
            Istopprice = "";
        }
    }
    /**
     * 取消关注
     */
    private void setCancleAttentionData() {
        // Unfollow request with businessType "11", the same type the follow request uses.
        Map<String, Object> maps = new HashMap<>();
        maps.put("businessId", id);
        maps.put("businessType", "11");
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, JsonUtil.parseMapToJson(maps));
        getPresenter().GetCancleAttentionData(body, true, true);
    }
    private void setCancelDh() {
        if (animation != null) {
            animation.cancel();
            animation.reset();
        }
    }
    /**
     * Handles a price push. For the shown lot, if the pushed price does not exceed the known
     * nowPrice the outbid check runs only while the lot is running ("1"); a higher price always
     * runs it. A light reload follows in every case.
     */
    private void setCjData(SocketBean socketBean) {
        if (String.valueOf(id).equals(socketBean.getLotId())) {
            if (!TextUtils.isEmpty(nowPrice) && Double.parseDouble(nowPrice) >= Double.parseDouble(socketBean.getPrice())){
                if ("1".equals(status)){
                    setPriceGo(socketBean);//开始播报
                }
            }else {
                setPriceGo(socketBean);//开始播报
            }

        }
        setReData(false, String.valueOf(id));
    }
    /**
     * 请求标的详情
     */
    private void setData(Boolean isdh, String lotId) {
        // Full detail request; a working connection hides the no-network banner.
        // isSetPriceAnimation is consumed here: when set it is cleared and the current animation
        // kept, otherwise the default animation is restored.
        if (NetWorkUtil.isNetConnected(this)) {
            tv_nonetwork.setVisibility(View.GONE);
        }
        if (isSetPriceAnimation){
            isSetPriceAnimation = false;
        }else {
            setAnimation("0");
        }

        getPresenter().GetUnderDeData(lotId, isdh, true);
    }
    /**
     * Asks whether to switch to the next lot, with the name and picture from the push. Confirm
     * closes the bid dialog and the lot-switch popup, runs nextLot and moves the page back to the
     * top; close does nothing.
     */
    private void setDialog(String nowbidnum, String errinfo) {
        dialog = new AlertDialog(this)
                .builder()
                .setImg(errinfo)
                .setMsg(nowbidnum)
                .setNegativeButton("确认切换", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bidAlertDialog != null && bidAlertDialog.isshow()) {
                            bidAlertDialog.dimss();
                        }
                        if (popupWindow1 != null && popupWindow1.isShowing()) {
                            popupWindow1.dismiss();
                        }
                        nextLot();//切换下一个标的
                        setTop();
                    }
                })
                .setCloseButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

        dialog.show();
    }
    //弹窗操作
    private void setDrop(int layoutId) {
        // Builds and shows the lot-switch popup from layoutId: a search-mode dropdown, name or
        // row-order inputs that filter live, and a horizontal list scrolled to the current lot.
        // The window dims to 0.5 and a mask shows until the popup is dismissed.
        darkenBackground(0.5f);//弹窗显示 背景变暗
        mask.setVisibility(View.VISIBLE);
        View view = LayoutInflater.from(this).inflate(layoutId, null);
        RecyclerView rcv = view.findViewById(R.id.alerttop_dialog_rcv);

        TextView tv_no = view.findViewById(R.id.alerttop_dialog_tvno);
        ImageButton imageButton = view.findViewById(R.id.alerttop_dialog_del);
        TextView tv_name = view.findViewById(R.id.alerttop_dialog_tvname);
        EditText et_log_name = view.findViewById(R.id.alerttop_dialog_etname);
        EditText et_log_num = view.findViewById(R.id.alerttop_dialog_etnum);
        TextView tv_cancel = view.findViewById(R.id.alerttop_dialog_tvcancel);
        RelativeLayout rl_log = view.findViewById(R.id.alerttop_dialog_rllog);

        iv_dialog_arrow = view.findViewById(R.id.iv_dialog_arrow);

        //edittext限制 禁止输入空格
        StringUtils.setEditTextInputSpace(et_log_name);


        // The dropdown dialog is rebuilt on each tap; choosing "名称" shows the name input, any
        // other choice the row-order input.
        rl_log.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                arrowRotation(0,180);
                if (underlyDropDialog != null) {
                    underlyDropDialog = null;
                }
                underlyDropDialog = new AlertUnderlyDropDialog(UnderlyingDetailsActivity.this, new AlertUnderlyDropDialog.PriorityListener() {
                    @Override
                    public void refreshPriorityUI(String priority) {
                        tv_name.setText(priority);
                        if ("名称".equals(priority)) {
                            et_log_name.setVisibility(View.VISIBLE);
                            et_log_num.setVisibility(View.GONE);
                        } else {
                            et_log_name.setVisibility(View.GONE);
                            et_log_num.setVisibility(View.VISIBLE);
                        }
                    }
                }).builder(tv_name);
                underlyDropDialog.show();
                underlyDropDialog.getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        arrowRotation(180,360);

                    }
                });
            }



        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing both inputs fires their watchers with an empty query, which restores
                // the full list.
                et_log_name.setText("");
                et_log_num.setText("");
            }
        });
        et_log_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String info = s.toString();
                TcUnderly(info,rcv,tv_no,tv_name);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_log_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String info = s.toString();
                TcUnderly(info,rcv,tv_no,tv_name);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        rcv.setLayoutManager(new LinearLayoutManager(UnderlyingDetailsActivity.this, LinearLayoutManager.HORIZONTAL, false));
        // Marks and scrolls to the entry of the lot currently shown.
        for (int i = 0; i < Slist.size(); i++) {
            if (Slist.get(i).getId() == this.id) {
                sortAllAdapter.setId(i);
                rcv.scrollToPosition(i);
            }
        }
        rcv.setAdapter(sortAllAdapter);
        popupWindow1 = new PopupWindowCompat(UnderlyingDetailsActivity.this);
        popupWindow1.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow1.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow1.setContentView(view);
        popupWindow1.setOutsideTouchable(true);
        popupWindow1.setFocusable(true);
        popupWindow1.setBackgroundDrawable(new BitmapDrawable());//设置空的背景
        popupWindow1.setAnimationStyle(R.style.anim_pop_bottombar);
        popupWindow1.showAtLocation(rl_title, Gravity.TOP, 0, 0);
        popupWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1f);//弹窗消失 恢复
                mask.setVisibility(View.GONE);//蒙板消失
                // Lists are emptied so the next GetSortAllSuccess, which appends, starts from
                // nothing.
                Slist.clear();
                Sxlist.clear();
            }
        });
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow1.dismiss();
            }
        });

    }

    /**
     * Picks the bottom bar from login, verification and apply info, after first hiding the
     * optional parts. Logged out: clears saved login flags and shows the login prompt. Not
     * verified: verification prompt. Otherwise by apply info: not applied shows the apply state;
     * isOffline "0", "1" and "2" cover the deposit states, "1" with an offline deposit panel and
     * "2" with insurance states, and dptStatus "1" in any of them shows the bid panel via
     * setBottomViewXs.
     */
    private void setIsloginSmBm(UnderlyDeBean bean) {
        iv_countdown_tip.setVisibility(View.GONE);
        iv_bid_entrance.setVisibility(View.GONE);
        ll_re_apply.setVisibility(View.GONE);
        tv_company_bank.setVisibility(View.GONE);
        rl_account_tip.setVisibility(View.GONE);
        bottom_line.setVisibility(View.VISIBLE);
        if (bean.getIsLogin() == null || "".equals(bean.getIsLogin()) || !"1".equals(bean.getIsLogin())) {
            SpManager.setIsLogin(false);
            SpManager.setFlag(false);
            tv_apply.setVisibility(View.GONE);//报名
            li_bid.setVisibility(View.GONE);//去出价
            ll_cash_deposit.setVisibility(View.GONE);
            tv_nologin.setVisibility(View.VISIBLE);
            tv_nologin.setText("登录后可参拍");
        } else {
            if (bean.getIsAudit() == null || "".equals(bean.getIsAudit()) || !"1".equals(bean.getIsAudit())) {
                tv_apply.setVisibility(View.GONE);//报名
                li_bid.setVisibility(View.GONE);//去出价
                ll_cash_deposit.setVisibility(View.GONE);
                tv_nologin.setVisibility(View.VISIBLE);
                tv_nologin.setText("请实名认证");
            } else {
                tv_nologin.setVisibility(View.GONE);
                ll_cash_deposit.setVisibility(View.GONE);
                if (bean.getApplyInfo() != null) {
                    bxstatus = bean.getApplyInfo().getInsuranceStatus();
                    bxid = bean.getApplyInfo().getInsurancePolicyId();
                    if (bean.getApplyInfo().getIsApply() != null && "0".equals(bean.getApplyInfo().getIsApply())) {
                        li_bid.setVisibility(View.GONE);//去出价
                        // Ended lots (status "2", "3" or "5") hide the apply button.
                        if ("2".equals(bean.getLotStatus())
                                || "3".equals(bean.getLotStatus())
                                || "5".equals(bean.getLotStatus())) {
                            tv_apply.setVisibility(View.GONE);//报名结束
                        } else {
                            if (bean.getSignEndTime() != null && !"".equals(bean.getSignEndTime())) {
                                if (bean.getNowTime() != null && !"".equals(bean.getNowTime())) {
                                    // Past the sign-up deadline the button stays visible but
                                    // greyed and disabled.
                                    if (Long.parseLong(bean.getNowTime()) > Long.parseLong(bean.getSignEndTime())) {
                                        tv_apply.setVisibility(View.VISIBLE);//报名
                                        tv_apply.setBackgroundResource(R.drawable.shape_solid_808c919d_corner_8_bg);
                                        tv_apply.setEnabled(false);//报名不可点击
                                        tv_apply.setText("报名已截止");
                                    } else {
                                        checkApplyStatus(bean);
                                    }
                                } else {
                                    checkApplyStatus(bean);
                                }
                            } else {
                                checkApplyStatus(bean);
                            }
                        }
                    } else if (bean.getApplyInfo().getIsOffline() != null && "0".equals(bean.getApplyInfo().getIsOffline())) {
                        ll_cash_deposit.setVisibility(View.GONE);
                        if (bean.getApplyInfo().getDptStatus() != null && "0".equals(bean.getApplyInfo().getDptStatus())) {
                            li_bx.setVisibility(View.GONE);//保险
                            li_bid.setVisibility(View.GONE);//去出价
                            if ("2".equals(bean.getLotStatus())
                                    || "3".equals(bean.getLotStatus())
                                    || "5".equals(bean.getLotStatus())) {
                                tv_apply.setVisibility(View.GONE);//报名结束
                            } else {
                                if (bean.getSignEndTime() != null && !"".equals(bean.getSignEndTime())) {
                                    if (bean.getNowTime() != null && !"".equals(bean.getNowTime())) {
                                        if (Long.valueOf(bean.getNowTime()) > Long.valueOf(bean.getSignEndTime())) {
                                            tv_apply.setVisibility(View.VISIBLE);//报名
                                            tv_apply.setBackgroundResource(R.drawable.shape_solid_808c919d_corner_8_bg);
                                            tv_apply.setEnabled(false);//报名不可点击
                                            tv_apply.setText("报名已截止");
                                        } else {
                                            checkApplyStatus(bean);
                                        }
                                    } else {
                                        checkApplyStatus(bean);
                                    }
                                } else {
                                    checkApplyStatus(bean);
                                }
                            }
                        } else if (bean.getApplyInfo().getDptStatus() != null && "1".equals(bean.getApplyInfo().getDptStatus())) {
                            setBottomViewXs(bean);
                        }
                    } else if (bean.getApplyInfo().getIsOffline() != null && "1".equals(bean.getApplyInfo().getIsOffline())) {
                        if (bean.getApplyInfo().getDptStatus() != null && "0".equals(bean.getApplyInfo().getDptStatus())) {
                            tv_apply.setVisibility(View.GONE);
                            li_bid.setVisibility(View.GONE);//去出价
                            // The offline deposit panel shows only for lots with status "0", "1"
                            // or "7", with the contact phone and, if set, the deadline.
                            if ("0".equals(bean.getLotStatus()) || "1".equals(bean.getLotStatus()) || "7".equals(bean.getLotStatus())) {
                                ll_cash_deposit.setVisibility(View.VISIBLE);
                                tv_cash_phone.setText("联系电话：" + linkTel);
                                if (!TextUtils.isEmpty(bean.getSignEndTime())) {
                                    tv_apply_end_time.setVisibility(View.VISIBLE);
                                    tv_apply_end_time.setText("报名截止时间：" + bean.getSignEndTimeStr());
                                } else {
                                    tv_apply_end_time.setVisibility(View.GONE);
                                }
                                // The re-apply link shows for full-auction lots whose sign-up is
                                // still open (no deadline, or now before it) in a meeting with
                                // status "0" or "1".
                                if (bean.isFullAuc()
                                        && (TextUtils.isEmpty(bean.getSignEndTime())
                                        || (Long.parseLong(bean.getNowTime()) < Long.parseLong(bean.getSignEndTime())))
                                        && ("0".equals(bean.getMeetStatus()) || "1".equals(bean.getMeetStatus()))) {
                                    ll_re_apply.setVisibility(View.VISIBLE);
                                } else {
                                    ll_re_apply.setVisibility(View.GONE);
                                }
                                // The bank account link shows only when the apply info allows it;
                                // tapping it calls offlineRemitAccountDetail.
                                if ("1".equals(bean.getApplyInfo().getShowOfflineReceiveAccount())) {
                                    tv_company_bank.setVisibility(View.VISIBLE);
                                } else {
                                    tv_company_bank.setVisibility(View.GONE);
                                }
                            }
                        } else if (bean.getApplyInfo().getDptStatus() != null && "1".equals(bean.getApplyInfo().getDptStatus())) {
                            setBottomViewXs(bean);
                        }

                    } else if (bean.getApplyInfo().getIsOffline() != null && "2".equals(bean.getApplyInfo().getIsOffline())) {
                        ll_cash_deposit.setVisibility(View.GONE);
                        if (bean.getApplyInfo().getDptStatus() != null && "0".equals(bean.getApplyInfo().getDptStatus())) {//投保
                            if ("2".equals(bean.getLotStatus())
                                    || "3".equals(bean.getLotStatus())
                                    || "5".equals(bean.getLotStatus())) {
                                li_bx.setVisibility(View.GONE);//保险
                                li_bid.setVisibility(View.GONE);//去出价
                                tv_apply.setVisibility(View.GONE);//报名结束
                            } else {
                                if (bean.getApplyInfo().getInsuranceStatus() != null && ("2".equals(bean.getApplyInfo().getInsuranceStatus()) || "0".equals(bean.getApplyInfo().getInsuranceStatus()) || "12".equals(bean.getApplyInfo().getInsuranceStatus()) || "13".equals(bean.getApplyInfo().getInsuranceStatus()))) {//可投保，未投保，都是可以去报名的
                                    li_bx.setVisibility(View.GONE);//保险
                                    li_bid.setVisibility(View.GONE);//去出价
                                    checkApplyStatus(bean);
                                } else if (bean.getApplyInfo().getInsuranceStatus() != null && ("3".equals(bean.getApplyInfo().getInsuranceStatus()) || "4".equals(bean.getApplyInfo().getInsuranceStatus()))) {
                                    li_bx.setVisibility(View.VISIBLE);//保险
                                    li_bid.setVisibility(View.GONE);//去出价
                                    tv_apply.setVisibility(View.GONE);
                                    // Insurer icon chosen by mechanism id "1" or "0"; any other id
                                    // keeps the icon already set.
                                    if ("1".equals(bean.getApplyInfo().getInsuranceMechanismId())) {
                                        iv_bx.setImageResource(R.drawable.icon_underlyde_yg);
                                    } else if ("0".equals(bean.getApplyInfo().getInsuranceMechanismId())) {
                                        iv_bx.setImageResource(R.drawable.icon_underlyde_rb);
                                    }
                                    payUrl = bean.getApplyInfo().getPayUrl();
                                    tv_bxtype.setVisibility(View.GONE);
                                    li_typezf.setVisibility(View.VISIBLE);
                                } else {//投保，但是又不在 可投保 未投保 待支付 的状态的话，就是要显示保单的状态了    已出单
                                    li_bid.setVisibility(View.GONE);//去出价
                                    tv_apply.setVisibility(View.GONE);
                                    li_bx.setVisibility(View.VISIBLE);//保险
                                    if ("1".equals(bean.getApplyInfo().getInsuranceMechanismId())) {
                                        iv_bx.setImageResource(R.drawable.icon_underlyde_yg);
                                    } else if ("0".equals(bean.getApplyInfo().getInsuranceMechanismId())) {
                                        iv_bx.setImageResource(R.drawable.icon_underlyde_rb);
                                    }
                                    tv_bxtype.setVisibility(View.VISIBLE);
                                    li_typezf.setVisibility(View.GONE);
                                    if ("1".equals(bean.getApplyInfo().getInsuranceStatus())) {//保单审核中
                                        tv_bxtype.setText("保单审核中");
                                    } else if ("5".equals(bean.getApplyInfo().getInsuranceStatus())) {//待出单
                                        tv_bxtype.setText("待出单");
                                    } else if ("6".equals(bean.getApplyInfo().getInsuranceStatus())) {//出单失败
                                        tv_bxtype.setText("出单失败");
                                    } else if ("11".equals(bean.getApplyInfo().getInsuranceStatus())) {
                                        tv_bxtype.setText("已退保");
                                    } else {
                                        tv_bxtype.setText("已出单");
                                    }
                                }
                            }
                        } else if (bean.getApplyInfo().getDptStatus() != null && "1".equals(bean.getApplyInfo().getDptStatus())) {
                            setBottomViewXs(bean);
                        }
                    }
                }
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
     * Follow request; GetSaveAttentionSuccess updates the icons and isgz.
     */
    private void setSaveAttentionData() {
        Map map = new HashMap();
        map.put("businessId", id);
        map.put("businessType", "11");
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, JsonUtil.parseMapToJson(map));
        getPresenter().GetSaveAttentionData(body, true, true);
    }

    /**
     * Loads the meeting's lot list; GetSortAllSuccess opens the switch popup with it.
     */
    private void setSortAllData() {
        Map<String, Object> map = new HashMap<>();
        map.put("meetId", meetid);
        getPresenter().GetSortAllData(map, true, true);
    }

    /**
     * Loads up to 100 broadcast entries from the first for this meeting and lot, without a loading
     * dialog.
     */
    private void setSpeakLogData() {
        Map<String, Object> map = new HashMap<>();
        map.put("meetId", meetid);
        map.put("lotId", id);
        map.put("start", 0);
        map.put("count", 100);
        getPresenter().GetSpeakLogData(map, false, true);
    }

    /**
     * Shows the three newest records at most (the rest are only counted) and relabels the user's
     * own records. pricecount takes the total count, or 0 without a record page, and fills the
     * "(n次)" label.
     */
    private void setPrice(String status, UnderlyDeBean bean) {
        this.plist.clear();
        if (bean.getPriceRecordPage() != null && bean.getPriceRecordPage().getItems().size() > 0) {
            li_price.setVisibility(View.VISIBLE);
            if (bean.getPriceRecordPage().getItems().size() > 3) {
                for (int i = 0; i < 3; i++) {
                    this.plist.add(bean.getPriceRecordPage().getItems().get(i));
                }
            } else {
                this.plist.addAll(bean.getPriceRecordPage().getItems());
            }
            for (int i = 0; i < this.plist.size(); i++) {
                if (this.plist.get(i).getBidNum().equals(bidNum)) {
                    this.plist.get(i).setBidNum("我");
                }
            }
            priceLotAdapter.setISLX(false);
            priceLotAdapter.notifyDataSetChanged();
        } else {
            li_price.setVisibility(View.GONE);
        }
        this.pricecount = bean.getPriceRecordPage() != null ? bean.getPriceRecordPage().getTotalCount() : 0;
        tv_price_num.setText("竞价记录" + "(" + pricecount + "次)");
    }

    /**
     * Shows the outbid dialog when logged in, the top record belonged to the user (raw number or
     * already relabelled "我"), and the pushed bid came from another number.
     */
    private void setPriceGo(SocketBean bean) {
        if (SpManager.getIsLogin()) {
            if (plist != null && plist.size() > 0 && (plist.get(0).getBidNum().equals(bidNum) || "我".equals(plist.get(0).getBidNum())) && !bean.getBidNum().equals(bidNum)) {//被别人价
                priceDialog.setPositiveButton().show();
            }
        }
    }

    /**
     * Light reload through GetUnderReDeData, skipped without a presenter; handles the animation
     * flag the same way setData does.
     */
    private void setReData(Boolean refresh, String jumpPage) {
        if (isSetPriceAnimation) {
            isSetPriceAnimation = false;
        } else {
            setAnimation("0");
        }
        if (getPresenter() != null) {
            getPresenter().GetUnderReDeData(jumpPage, refresh, true);
        }
    }

    /**
     * Renders the status row, price switcher and bid buttons. Callers pass unnormalTime as
     * systemTime, nowPrice as topPrice, suspendTime as opTime and nowPriceUser as limitPrice, so a
     * non-empty limitPrice means someone holds the current price. Any countdown is cancelled
     * first, and a new one starts only for a running lot whose end is still ahead.
     */
    private void setStatus(String systemTime, String status, String subStatus, String topPrice, String startTime, String endTime, String opTime, String nowTime, String limitPrice) {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }

        /* 设置价格显示*/
        tv_money.removeAllViews();
        // Children were just removed because ViewSwitcher.setFactory below adds two new ones, and
        // a ViewSwitcher throws when asked to hold more than two.
        tv_view = null;

        // Price colour: dark for status "2", "3" or "5", blue for "0", red otherwise.
        if ("2".equals(status) || "3".equals(status) || "5".equals(status)) {
            tv_moneytype.setTextColor(getResources().getColor(R.color.color_19233C));
            tv_money.setFactory(() -> {
                tv_view = new TextView(this);
                tv_view.setTextSize(26);
                tv_view.setTextColor(getResources().getColor(R.color.color_19233C));

                return tv_view;
            });
        } else {//只是颜色不一样
            if ("0".equals(status)) {
                tv_moneytype.setTextColor(getResources().getColor(R.color.color_2194AD));
                tv_money.setFactory(() -> {
                    tv_view = new TextView(this);
                    tv_view.setTextSize(26);
                    tv_view.setTextColor(getResources().getColor(R.color.color_2194AD));
                    return tv_view;
                });
            } else {
                tv_moneytype.setTextColor(getResources().getColor(R.color.color_e1363a));
                tv_money.setFactory(() -> {
                    tv_view = new TextView(this);
                    tv_view.setTextSize(26);
                    tv_view.setTextColor(getResources().getColor(R.color.color_e1363a));
                    return tv_view;
                });
            }
        }

        // Reason icon for a withdrawn lot with a reason, or a failed lot with a reserve price and
        // a price holder; tapping it calls showCpReasonDialog.
        if ("5".equals(status) && !TextUtils.isEmpty(changeReason) || ("2".equals(status) && hasMinPrice && !TextUtils.isEmpty(limitPrice))) {
            iv_cp_logo.setVisibility(View.VISIBLE);
        } else {
            iv_cp_logo.setVisibility(View.GONE);
        }
        iv_limit_logo.setVisibility(View.GONE);

        /* 设置最后一行状态View显示*/
        switch (status) {
            case "0"://即将开始
                li_cjbid.setVisibility(View.VISIBLE);

                iv_status.setImageResource(R.drawable.icon_detail_in_minute);
                view_status_bg.setBackgroundResource(R.drawable.icon_detail_in_minute_bg);
                tv_time.setTextSize(14);

                tv_premium_num.setVisibility(View.GONE);
                tv_money.setText("" + NumberUtils.numberfMoney(String.valueOf(startPrice)));
                tv_type.setText("起拍价");
                if (startTime != null && !"".equals(startTime)) {
                    tv_time.setText("预计" + DateUtil.getCMillon(Long.valueOf(startTime)) + "开始");
                }
                addBtnEnable(false);
                minBtnEnable(false);
                bottomCjView();
                break;
            case "1"://拍卖中
                li_cjbid.setVisibility(View.VISIBLE);

                tv_premium_num.setVisibility(View.GONE);
                tv_time.setTextSize(12);
                view_status_bg.setBackgroundResource(R.drawable.icon_detail_in_progress_bg);
                // V mode shows a logo either way: the limit icon when someone holds the price, the
                // price-down icon when not.
                if ("3".equals(bidMode)) {
                    if (limitPrice != null && !"".equals(limitPrice)) {
                        iv_limit_logo.setVisibility(View.VISIBLE);
                        iv_limit_logo.setImageResource(R.drawable.icon_limit_logo);

                        iv_status.setImageResource(R.drawable.icon_detail_in_progress_with_limit);
                    } else {
                        iv_limit_logo.setVisibility(View.VISIBLE);
                        iv_limit_logo.setImageResource(R.drawable.icon_price_down);

                        iv_status.setImageResource(R.drawable.icon_detail_in_progress);
                    }
                } else {
                    iv_status.setImageResource(R.drawable.icon_detail_in_progress);
                }

                // Sub-status "0" means waiting for the auctioneer: buttons are disabled, and
                // msubstatus makes the bid button refuse.
                if (subStatus != null && !"".equals(subStatus) && "0".equals(subStatus)) {
                    msubstatus = "0";

                    tv_time.setTextSize(14);
                    tv_time.setText("等待拍卖师操作");
                    iv_status.setImageResource(R.drawable.icon_detail_in_progress);
                    iv_limit_logo.setVisibility(View.GONE);
                    bottomCjView();
                    addBtnEnable(false);
                    minBtnEnable(false);
                } else {
                    msubstatus = "";

                    /*拍卖模式*/
                    if ("2".equals(bidMode)) {
                        // Price-drop mode disables both buttons; V mode enables plus only once
                        // someone holds a price; other modes enable plus and leave minus to
                        // CsMoneyData and the minus handler.
                        addBtnEnable(false);
                        minBtnEnable(false);
                    } else if ("3".equals(bidMode)) {
                        if (nowPriceUser != null && !"".equals(nowPriceUser)) {
                            addBtnEnable(true);
                        } else {
                            addBtnEnable(false);
                            minBtnEnable(false);
                        }
                    } else {
                        addBtnEnable(true);
                    }

                    // isEnableBid "1" colours and enables the bid button; otherwise the panel is
                    // greyed and both step buttons disabled.
                    if ("1".equals(isEnableBid)) {
                        li_cjbid.setBackgroundResource(R.color.color_f9d7d8);
                        tv_bid.setBackgroundResource(R.drawable.shape_gradient_e1363a_f36f61_bg);
                        tv_bidmoney.setTextColor(getResources().getColor(R.color.color_e1363a));
                        tv_bid.setEnabled(true);
                    } else {
                        li_cjbid.setBackgroundResource(R.color.color_f5f5f5);
                        tv_bid.setBackgroundResource(R.color.color_8c919d);
                        tv_bidmoney.setTextColor(getResources().getColor(R.color.color_8c919d));
                        tv_bid.setEnabled(false);

                        addBtnEnable(false);
                        minBtnEnable(false);
                    }

                    // A missing end or now time reads as system processing, with bidding disabled.
                    if (TextUtils.isEmpty(endTime) || TextUtils.isEmpty(nowTime)) {
                        tv_time.setTextSize(14);
                        tv_time.setText("系统处理中");
                        iv_status.setImageResource(R.drawable.icon_detail_in_progress);
                        iv_limit_logo.setVisibility(View.GONE);
                        bottomCjView();
                        addBtnEnable(false);
                        minBtnEnable(false);
                    } else {
                        // End time already passed: bidding disabled; network meetings ("1") read
                        // system processing, others wait for the auctioneer.
                        if (Long.parseLong(endTime) < Long.parseLong(nowTime)) {
                            tv_time.setTextSize(14);
                            iv_status.setImageResource(R.drawable.icon_detail_in_progress);
                            iv_limit_logo.setVisibility(View.GONE);
                            bottomCjView();
                            if ("1".equals(meetMode)) {
                                tv_time.setText("系统处理中");
                            } else {
                                tv_time.setText("等待拍卖师操作");
                            }
                            addBtnEnable(false);
                            minBtnEnable(false);
                        } else {
                            // Remaining time in ms from the server's own times, e.g. end
                            // 1,000,060,000 and now 1,000,000,000 give 60,000 ms, 60 s. If that is
                            // within limitTime for ordinary mode ("1"), or sell-off with a price
                            // holder, the limited-bidding logo shows.
                            long millon = Long.parseLong(endTime) - Long.parseLong(nowTime);
                            long residueTime = millon / 1000;
                            if (residueTime <= Long.parseLong(limitTime) && ("1".equals(bidMode) || ("5".equals(bidMode) && !TextUtils.isEmpty(limitPrice)))) {
                                iv_limit_logo.setVisibility(View.VISIBLE);
                                iv_limit_logo.setImageResource(R.drawable.icon_limit_logo);
                                iv_status.setImageResource(R.drawable.icon_detail_in_progress_with_limit);
                            }

                            tv_time.setTextSize(14);
                            initCountDownTimer(millon);
                        }
                    }
                }

                // Shows the current price, or the start price when nobody has bid.
                if (topPrice != null && !"".equals(topPrice)) {
                    tv_money.setText("" + NumberUtils.numberfMoney(String.valueOf(topPrice)));
                } else {
                    tv_money.setText("" + NumberUtils.numberfMoney(String.valueOf(startPrice)));
                }
                tv_type.setText("当前价");
                break;
            case "7"://暂停
                li_cjbid.setVisibility(View.VISIBLE);

                iv_status.setImageResource(R.drawable.icon_detail_pause);
                view_status_bg.setBackgroundResource(R.drawable.icon_detail_pause_bg);
                tv_time.setTextSize(14);
                tv_premium_num.setVisibility(View.GONE);
                if (opTime != null && !"".equals(opTime)) {
                    tv_time.setText(DateUtil.getCMillon(Long.valueOf(opTime)) + "暂停");
                }
                addBtnEnable(false);
                minBtnEnable(false);
                bottomCjView();
                if (topPrice != null && !"".equals(topPrice)) {
                    tv_money.setText("" + NumberUtils.numberfMoney(String.valueOf(topPrice)));
                } else {
                    tv_money.setText("" + NumberUtils.numberfMoney(String.valueOf(startPrice)));
                }
                tv_type.setText("当前价");
                break;
            case "3"://成交
                iv_status.setImageResource(R.drawable.icon_detail_completed);
                view_status_bg.setBackgroundResource(R.drawable.icon_detail_completed_bg);
                tv_time.setTextSize(14);
                tv_apply.setVisibility(View.GONE);
                li_cjbid.setVisibility(View.GONE);
                if (endTime != null && !"".equals(endTime)) {
                    tv_time.setText(DateUtil.getCMillon(Long.valueOf(endTime)) + "结束");
                }
                if (topPrice != null && !"".equals(topPrice)) {
                    tv_money.setText("" + NumberUtils.numberfMoney(String.valueOf(topPrice)));
                } else {
                    tv_money.setText("" + NumberUtils.numberfMoney(String.valueOf(startPrice)));
                }
                tv_type.setText("成交价");

                // Premium rate for ordinary mode with a positive start price: (top − start) /
                // start × 100, rounded to a whole number. Example: top 1200 and start 1000 give
                // 20.0, shown as 溢价率20%.
                if ("1".equals(bidMode) && Double.parseDouble(startPrice) > 0 && !TextUtils.isEmpty(topPrice)) {
                    tv_premium_num.setVisibility(View.VISIBLE);

                    double topPricedouble = Double.parseDouble(String.valueOf(topPrice));
                    double startPriceDouble = Double.parseDouble(String.valueOf(startPrice));
                    double percent = ((topPricedouble - startPriceDouble) / startPriceDouble) * 100;
                    long premiumNum = Math.round(NumberUtils.formatNumber(percent, 1, false).doubleValue());

                    tv_premium_num.setText("溢价率" + premiumNum + "%");
                } else {
                    tv_premium_num.setVisibility(View.GONE);
                }
                break;
            case "2"://流拍
                iv_status.setImageResource(R.drawable.icon_detail_flow);
                view_status_bg.setBackgroundResource(R.drawable.icon_detail_completed_bg);
                tv_time.setTextSize(14);
                tv_apply.setVisibility(View.GONE);
                li_cjbid.setVisibility(View.GONE);
                tv_premium_num.setVisibility(View.GONE);
                tv_money.setText("" + NumberUtils.numberfMoney(String.valueOf(startPrice)));
                tv_type.setText("起拍价");
                if (endTime != null && !"".equals(endTime)) {
                    tv_time.setText(DateUtil.getCMillon(Long.valueOf(endTime)) + "结束");
                }
                break;
            case "5"://撤拍
                iv_status.setImageResource(R.drawable.icon_detail_withdrawn);
                view_status_bg.setBackgroundResource(R.drawable.icon_detail_completed_bg);
                tv_time.setTextSize(14);
                tv_apply.setVisibility(View.GONE);
                li_cjbid.setVisibility(View.GONE);
                tv_premium_num.setVisibility(View.GONE);
                if (systemTime != null && !"".equals(systemTime)) {
                    tv_time.setText(DateUtil.getCMillon(Long.valueOf(systemTime)) + "结束");
                }
                tv_money.setText("" + NumberUtils.numberfMoney(String.valueOf(startPrice)));
                tv_type.setText("起拍价");
                break;
            default:
                break;
        }
    }

    //ViewPager
    private void setTabView() {
        // Builds four fixed tabs, each a WtBaseNoticeFragment for its title; an offscreen limit of
        // 4 keeps every page created, and later full loads post NoticeEventBean instead of
        // rebuilding.
        mlist.clear();
        flist.clear();
        mlist.add("标的介绍");
        mlist.add("拍卖公告");
        mlist.add("竞买须知");
        mlist.add("重要提示");

        for (int i = 0; i < mlist.size(); i++) {
            flist.add(WtBaseNoticeFragment.newInstance(mlist.get(i)));
        }

        myPagerAdapter = new ViewMaterialFragmentPagerAdapter(getSupportFragmentManager(), mlist, flist);
        vp.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tab));
        vp.setAdapter(myPagerAdapter);//给ViewPager设置适配器
        vp.setOffscreenPageLimit(4);//预保留4页
        tab.setupWithViewPager(vp);//将TabLayout和ViewPager关联起来。

        // Tab long clicks are turned off.
        TabLayoutUtil.build(tab).setLongClickableFalse();
    }

    //归位
    private void setTop() {
        // Expands the app bar by resetting its offset to 0 when it is scrolled; only an
        // AppBarLayout.Behavior is handled.
        final CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        final CoordinatorLayout.Behavior layoutBehavior = layoutParams.getBehavior();

        if (layoutBehavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) layoutBehavior;
            int topAndBottomOffset = behavior.getTopAndBottomOffset();
            if (topAndBottomOffset != 0) {
                behavior.setTopAndBottomOffset(0);
            }
        }
    }

    /**
     * Shows each attachment remark block only when its text is present, and lists required
     * attachments, previewing a file on tap when it has a path.
     */
    private void setUserAttachmentRemark(UnderlyDeBean dataBean) {
        String indivAttachmentRemark = dataBean.getIndivAttachmentRemark();//个体工商户说明
        String cropAttachmentRemark = dataBean.getCropAttachmentRemark();//企业说明
        String offlineAttachmentRemark = dataBean.getOfflineAttachmentRemark();//网下申购方说明
        List<UnderlyDeBean.NoticeEnclosure> requireAttachmentList = dataBean.getRequireAttachmentList();//资料要求列表

        if (!TextUtils.isEmpty(indivAttachmentRemark)) {
            ll_indiv_attachment.setVisibility(View.VISIBLE);
            tv_indiv_remark.setText(indivAttachmentRemark);
        } else {
            ll_indiv_attachment.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(cropAttachmentRemark)) {
            ll_crop_attachment.setVisibility(View.VISIBLE);
            tv_crop_remark.setText(cropAttachmentRemark);
        } else {
            ll_crop_attachment.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(offlineAttachmentRemark)) {
            ll_offline_attachment.setVisibility(View.VISIBLE);
            tv_offline_remark.setText(offlineAttachmentRemark);
        } else {
            ll_offline_attachment.setVisibility(View.GONE);
        }

        if (null != requireAttachmentList && requireAttachmentList.size() > 0) {
            ll_require_attachment_view.setVisibility(View.VISIBLE);

            rcv_require_attachment.setLayoutManager(new LinearLayoutManager(this));
            PublicyDocumentAdapter adapter = new PublicyDocumentAdapter(requireAttachmentList, this);
            rcv_require_attachment.setAdapter(adapter);

            adapter.setOnItemClickListener(new PublicyDocumentAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int pos) {
                    if (!TextUtils.isEmpty(requireAttachmentList.get(pos).getFilePath())) {
                        AssetsWebViewActivity.startPreviewOffice(UnderlyingDetailsActivity.this, requireAttachmentList.get(pos).getFilePath());
                    }
                }
            });
        } else {
            ll_require_attachment_view.setVisibility(View.GONE);
        }
    }

    /*******************************************************************************************************************************************************************************************************
     *************************************************************************************** 数据请求 ***************************************************************************************
     *******************************************************************************************************************************************************************************************************/

    private void setViechleDetaiData(Boolean showLoadingDialog, String id) {
        // Vehicle detail request; GetViechleUnderlydeSuccess handles the result.
        getPresenter().getViechleUnderlydeData(id, showLoadingDialog, true);
    }

    private void showAuthDialog() {
        // Opens identity verification for user type 0 or company certification for type 1; other
        // types do nothing.
        if (SpManager.getUserType() == 0) {
            startActivity(new Intent(this, ArtificialPictureActivity.class).putExtra("type", "zd"));
        } else if (SpManager.getUserType() == 1) {
            startActivity(new Intent(this, EnterpriseCertificationActivity.class));
        }
    }

    /*报价弹窗*/
    private void showBidAlertDialog() {
        // Only one bid dialog at a time. Confirm submits bidmoney, the amount captured at tap
        // time; cancel only closes.
        if (bidAlertDialog != null && bidAlertDialog.isshow()) {
            return;
        }
        bidAlertDialog = new BidAlertDialog(this)
                .builder()
                .setNum(bidNum)
                .setHint(Istopprice)
                .setMoney(bidmoney)
                .setNegativeButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setBidLotData(bidmoney);
                    }
                })
                .setCancelButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

        bidAlertDialog.show();
    }

    private void showBidTipDialog() {
        // Shows the bid-tip dialog and clears its preference so it appears once; its button opens
        // NotifyMsgActivity.
        new AlertBidTipDialog(this).builder().setYesButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(UnderlyingDetailsActivity.this, NotifyMsgActivity.class));
            }
        }).show();
        SpManager.setShowBidTip(false);
    }

    private void showChargeStatusDialog(UnderlyDeBean bean) {
        // Shows one fee dialog after a deal, only while isbdts is "0": status "4" a notice, reused
        // if already built; "0" a new payable dialog with the latest amount; "9" a new waived
        // dialog. isbdts is cleared afterwards, so later reloads stay silent until the countdown
        // end or a status-3 push sets it again.
        chargeStatus = bean.getChargeStatus();
        softwareChargeId = bean.getSoftwareChargeId();
        charge = bean.getCharge();
        if ("0".equals(isbdts) && "3".equals(bean.getLotStatus())) {
            if ("4".equals(bean.getChargeStatus())) {
                if (zdlDialog == null) {
                    zdlDialog = new AlertTsZdlDialog(this).builder().setNegativeButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                }
                if (zdlDialog != null && !zdlDialog.isShow()) {
                    zdlDialog.show();
                }
            } else if ("0".equals(bean.getChargeStatus())) {
                // 每次重新创建，以显示最新金额
                if (tsfwfDialog != null) {
                    tsfwfDialog.dismiss();
                    tsfwfDialog = null;
                }
                tsfwfDialog = new AlertTsfwfDialog(this).builder().setMoney(bean.getCharge())
                        .setNegativeButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                checkToOrderDetail(softwareChargeId);
                            }
                        });
                if (tsfwfDialog != null && !tsfwfDialog.isShow()) {
                    tsfwfDialog.show();
                }
            } else if ("9".equals(bean.getChargeStatus())) {
                if (tsfwfFreeDialog != null) {
                    tsfwfFreeDialog.dismiss();
                    tsfwfFreeDialog = null;
                }
                tsfwfFreeDialog = new AlertTsfwfFreeDialog(this).builder().setMoney(bean.getCharge());
                if (tsfwfFreeDialog != null && !tsfwfFreeDialog.isShow()) {
                    tsfwfFreeDialog.show();
                }
            }
            isbdts = "";
        }
    }

    private void showCpReasonDialog() {
        // A withdrawn lot with a reason shows that reason; a failed lot with a reserve shows the
        // reserve-not-reached text.
        if ("5".equals(status) && !TextUtils.isEmpty(changeReason)) {
            new CustomSingleAlertDialog(this).builder().setTitle("撤拍原因").setMsg(changeReason)
                    .setConfirmText("知道了").show();
        } else if ("2".equals(status) && hasMinPrice) {
            new CustomSingleAlertDialog(this).builder().setTitle("流拍原因")
                    .setMsg("未达保留价").setConfirmText("知道了").show();
        }
    }

    private void showDepositBankDialog(CompanyBankBean bean) {
        new AlertDepositBankDialog(this).builder().setCompanyBankData(bean).show();
    }

    @Override
    public void GetUnderDeError(String error) {
        if (!TextUtils.isEmpty(error)) {
            BaseErrorBean baseError = GsonUtils.fromJson(error, BaseErrorBean.class);
            if ("404".equals(baseError.getCode())){
                rl_empty_underlying.setVisibility(View.VISIBLE);
                rl_content_view.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void GetArtWorkDetailSuccess(ArtWorkData artworkdata) {
        if (artworkdata != null && artworkdata.getData() != null) {
            org.greenrobot.eventbus.EventBus.getDefault().post(artworkdata.getData());
        }
    }

    private void startInAnimat(String content) {
        // Slides the broadcast banner in with the text; 3 s after the animation ends, message 100
        // slides it out.
        rl_speak.clearAnimation();
        view_stub.setVisibility(View.VISIBLE);
        view_speak_tip.setVisibility(View.VISIBLE);
        tv_speak.setText(content);
        rl_speak.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.right_in);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                iv_speak.setImageResource(R.drawable.img_speak_red);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Message message = Message.obtain();
                message.what = 100;
                handler.sendMessageDelayed(message, 3000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        rl_speak.setAnimation(animation);
    }

    private void startOutAnimat() {
        // Slides the banner out, then hides it and the stub and resets the speaker icon.
        rl_speak.clearAnimation();
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.right_out);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                rl_speak.setVisibility(View.GONE);
                view_stub.setVisibility(View.GONE);
                iv_speak.setImageResource(R.drawable.img_speak_default);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        rl_speak.setAnimation(animation);
    }

    private void switchUnderlySetData() {
        // Clears the image list so the next full load rebuilds the banner, cancels pending
        // requests and reloads with a loading dialog.
        if (urlList != null) {
            urlList.clear();
        }
        clearHttpRequest();
        setData(true, String.valueOf(id));
    }

    @Override
    public void AcquirePaymentCodeSuccess(BaseObjectBean<PaymentCodeBean> data) {
        if (null != data && null != data.getData()) {
            if (TextUtils.isEmpty(data.getData().getPaymentCode())) {
                return;
            }

            new ActionConfirmCashDialog(this).builder().setOrderNumViewGone().setData(NumberUtils.numberfMoney(charge), idlist.size())
                    .setConfirmClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            CashRegisterActivity.startCashRegisterActivity(UnderlyingDetailsActivity.this, data.getData().getPaymentCode(), 3,"1");
                        }
                    }).show();

        } else {
            refreshData();
        }
    }

    @Override
    public void CheckFinalPaymentSuccess(BaseObjectBean<PaymentCodeBean> data) {
        if (null != data && null != data.getData()) {
            if (TextUtils.isEmpty(data.getData().getPaymentCode())) {
                return;
            } else {
                CashRegisterActivity.startCashRegisterActivity(UnderlyingDetailsActivity.this, data.getData().getPaymentCode(), 2,"1");
            }
        } else {
            refreshData();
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
                org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent("wtrefresh"));
            } else {
                ToastCenterUtil.showShortToast("" + bean.getMessage());
            }
        }
    }

    @Override
    public void GetCancleAttentionSuccess(AttentionBaseBean bean) {
        if (bean != null) {
            if (Constant.CODE_RESULT_SUCCESS.equals(bean.getCode())) {
                isgz = false;
                iv_sc_one.setImageResource(R.drawable.icon_detail_sc_one);
                iv_sc_two.setImageResource(R.drawable.icon_detail_sc_two);
                ToastCenterUtil.showShortToast("取关成功");
                org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent("wtrefresh"));
            } else {
                ToastCenterUtil.showShortToast("" + bean.getMessage());
            }
        }
    }

    @Override
    public void GetBidLotSuccess(BaseObjectBean bean) {
        if (bean != null) {
            if (Constant.CODE_RESULT_SUCCESS.equals(bean.getCode())) {
                tv_bidcount.setText("我的出价次数：" + (bidcount + 1) + "次");
                bidcount += 1;
                ToastUtil.showLongToast("出价成功");
                if(wtMqttSocket != null && !wtMqttSocket.isConnected()){
                    isSetPriceAnimation = true;
                    setAnimation("1");
                    refreshData();
                }
            } else {
                ToastUtil.showLongToast(bean.getMsg());
                refreshData();
            }
        } else {
            refreshData();
        }
    }

    @Override
    public void CheckSoftwareChargeSuccess(BaseObjectBean<SoftwareChargeBean> bean) {
        if (bean != null && bean.getData() != null) {
            if ("1".equals(isdl)) {
                if (bean.getData().isHasArrearage()) {
                    new AlertRedTsDialog(this).builder().setMsg(bean.getData().getAlert())
                            .setYesButton(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(UnderlyingDetailsActivity.this, SoftwareFeeActivity.class));
                                }
                            }).show();

                } else {
                    startActivity(new Intent(UnderlyingDetailsActivity.this, ApplyActivity.class).putExtra("id", String.valueOf(id)).putExtra("linkTel", linkTel).putExtra("meetid", String.valueOf(meetid)));
                }
            } else {
                if (bean.getData().isHasArrearage()) {
                    new AlertRedTsDialog(this).builder().setMsg(bean.getData().getAlert())
                            .setYesButton(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(UnderlyingDetailsActivity.this, SoftwareFeeActivity.class));
                                }
                            }).show();

                } else {
                    if ("true".equals(SpManager.getIsFwf())) {
                        new SoftTipDialog(this).builder().show();
                    }
                }
                SpManager.setIsFwf("false");
            }
            isdl = "";
        }

    }

    @Override
    public void GetPublicityLotSuccess(CjNoticeDeData cjNoticeDeData) {
        if (cjNoticeDeData != null && cjNoticeDeData.getData() != null) {
            cjNoticeDeBean = cjNoticeDeData.getData();
            if ("1".equals(cjNoticeDeData.getData().getShowPublicity())) {
                iv_publicity.setVisibility(View.VISIBLE);
            } else {
                iv_publicity.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void GetSortAllSuccess(List<SortAllBean> list) {
        if (list != null) {
            Slist.addAll(list);
            Sxlist.addAll(list);
            setDrop(R.layout.alerttop_dialog_layout);
        }
    }

    @Override
    public void GetSpeaklogSuccess(BaseResponse<List<SpeakLogBean>> bean) {
        if (bean != null) {
            if (bean.getData().size() > 0) {
                rcv.setVisibility(View.VISIBLE);
                halltvno.setVisibility(View.GONE);
                speakList.addAll(bean.getData());

                if (halldialogAdapter != null) {
                    halldialogAdapter.notifyDataSetChanged();
                }

                if (speakList.size() > 0) {
                    rcv.scrollToPosition(speakList.size() - 1);
                }
            } else {
                rcv.setVisibility(View.GONE);
                halltvno.setVisibility(View.VISIBLE);
            }
        }
    }

    private void viechleViewVisibility(UnderlyDeBean underlyDeBean) {
        // Vehicle lots (standard type "5") load vehicle details; others hide the vehicle views.
        if (TextUtils.equals("5",underlyDeBean.getStandardType())) {
            setViechleDetaiData(false,underlyDeBean.getLotId());
        } else {
            rl_viechle_tip.setVisibility(View.GONE);
            ll_viechle_rcvmsg.setVisibility(View.GONE);
        }
    }


    @Override
    public void GetUnderDeSuccess(UnderlyDeBean underlyDeBean) {
        if (underlyDeBean != null) {
            hasMinPrice = underlyDeBean.isHasMinPrice();

            if (!TextUtils.isEmpty(underlyDeBean.getLotId())) {
                // id follows the server's lot id when one is present.
                id = Integer.parseInt(underlyDeBean.getLotId());
            }
            lotId = underlyDeBean.getLotId();
            meetid = underlyDeBean.getMeetId();
            mMeetId = meetid;
            linkTel = underlyDeBean.getLinkTel();

            Ubean = underlyDeBean;
            status = underlyDeBean.getLotStatus();
            mockTag = underlyDeBean.getMockTag();
            if (underlyDeBean.getApplyInfo() != null)
                isEnableBid = underlyDeBean.getApplyInfo().getIsEnableBid();

            priceLotAdapter.setStatus(status);

            getPublicityDetail(lotId);

            // The live logo shows when live status is "1", the meeting is live and there is a pull
            // URL; the player is prepared only when not already playing, so reloads do not restart
            // the stream.
            if ("1".equals(underlyDeBean.getLiveStatus()) && underlyDeBean.isAuctionMeetLive() && !TextUtils.isEmpty(underlyDeBean.getPullUrl())) {
                iv_live_logo.setVisibility(View.VISIBLE);
                if (video_player != null && !video_player.isInPlayingState()) {
                    preparePlay();
                }
            } else {
                iv_live_logo.setVisibility(View.GONE);
                video_player.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(underlyDeBean.getVrLink()))
                iv_vr_logo.setVisibility(View.VISIBLE);
            else
                iv_vr_logo.setVisibility(View.GONE);

            // For a company flagged "1" the seller row is not clickable and its arrow is hidden.
            if ("1".equals(underlyDeBean.getIsNormalCompany())) {
                tv_see_campany.setVisibility(View.GONE);
                rl_companymsg.setEnabled(false);

            } else {
                tv_see_campany.setVisibility(View.VISIBLE);
                rl_companymsg.setEnabled(true);

            }
            viechleViewVisibility(underlyDeBean);
            artViewData(underlyDeBean);
            applicantsType = underlyDeBean.getApplicantsType();
            applicantsTypeMatch = underlyDeBean.getApplicantsTypeMatch();
            changeReason = underlyDeBean.getChangeReason();
            if ("0".equals(underlyDeBean.getInsuranceSupport())) {
                rl_bx.setVisibility(View.GONE);
            } else {
                rl_bx.setVisibility(View.VISIBLE);
            }

            chargeDescUrl = chargeDescriptionUrl(underlyDeBean);
            if (!TextUtils.isEmpty(underlyDeBean.getCompanyId()))
                companyId = Integer.valueOf(underlyDeBean.getCompanyId());
            meetMode = underlyDeBean.getMeetMode();
            if (underlyDeBean.getNowBidNum() != null)
                nowbidnum = underlyDeBean.getNowBidNum();
            newTime = underlyDeBean.getNowTime();
            tv_wgnum.setText(underlyDeBean.getOnLooker() + "次围观");
            bidMode = underlyDeBean.getBidMode();
            nowPriceUser = underlyDeBean.getNowPriceUser();
            lotmode = underlyDeBean.getLotMode();
            unit = underlyDeBean.getUnit();
            underdetails_tv_phone.setText(underlyDeBean.getLinkTel());
            setBdMsgData(underlyDeBean);
            if (underlyDeBean.getApplicantsType() == null || "".equals(underlyDeBean.getApplicantsType())) {
                rl_zh.setVisibility(View.GONE);
            } else if ("1".equals(underlyDeBean.getApplicantsType())) {   //1个人 2机构
                rl_zh.setVisibility(View.VISIBLE);
                tv_zh.setText("仅限个人报名");
            } else if ("2".equals(underlyDeBean.getApplicantsType())) {
                rl_zh.setVisibility(View.VISIBLE);
                tv_zh.setText("仅限机构报名");
            } else {
                rl_zh.setVisibility(View.GONE);
            }

            if (underlyDeBean.getCurrBidPriorWeight() != null && !underlyDeBean.getCurrBidPriorWeight().equals("")) {    //设置用户优先权重
                currBidPriorWeight = underlyDeBean.getCurrBidPriorWeight();
            } else {
                currBidPriorWeight = "0";
            }

            if (underlyDeBean.getPriorWeight() != null && !"".equals(underlyDeBean.getPriorWeight())) {
                priorWeight = underlyDeBean.getPriorWeight();
            } else {
                priorWeight = "0";
            }

            if (underlyDeBean.getSignEndTime() != null && !"".equals(underlyDeBean.getSignEndTime())) {     //设置报道截止时间
                rl_sign_time.setVisibility(View.VISIBLE);
                tv_sigintime.setText(underlyDeBean.getSignEndTimeStr());
            } else {
                rl_sign_time.setVisibility(View.GONE);
            }
            tv_address.setText("" + underlyDeBean.getPosition());
            setIsloginSmBm(underlyDeBean);
            // The first load builds the tabs; later loads post the bean so the existing tab
            // fragments refresh.
            if (istab == 0) {
                istab++;
                setTabView();
            } else {
                org.greenrobot.eventbus.EventBus.getDefault().post(new NoticeEventBean("bean", Ubean));//更新拍品信息
            }
            underdetails_tv_auction.setText("" + underlyDeBean.getMeetName());

            if ("5".equals(underlyDeBean.getBidMode()) && !TextUtils.isEmpty(underlyDeBean.getBiddingRule())) {
                rl_bm_rule.setVisibility(View.VISIBLE);
                tv_bm_rule.setText(underlyDeBean.getBiddingRule());
            } else {
                rl_bm_rule.setVisibility(View.GONE);
            }
            if ("1".equals(underlyDeBean.getIsAttention())) {
                isgz = true;
                iv_sc_one.setImageResource(R.drawable.icon_detail_had_sc_one);
                iv_sc_two.setImageResource(R.drawable.icon_detail_had_sc_two);
            } else {
                isgz = false;
                iv_sc_one.setImageResource(R.drawable.icon_detail_sc_one);
                iv_sc_two.setImageResource(R.drawable.icon_detail_sc_two);
            }
            TitleSpanSupportUtil.setTitleSpan(tv_name, underlyDeBean.getLotName(), underlyDeBean.getBidMode(), underlyDeBean.getSelfSupport());
            if ("1".equals(underlyDeBean.getMeetMode())) {
                tv_auction_type.setText("【网络拍】");
                tv_auction_type.setTextColor(getResources().getColor(R.color.color_1677ff));
            } else {
                tv_auction_type.setText("【同步拍】");
                tv_auction_type.setTextColor(getResources().getColor(R.color.color_ff9f18));
            }
            TitleSpanSupportUtil.setTitleSpan(tv_company, underlyDeBean.getCompanyName(), "", underlyDeBean.getSelfSupport());

            com.bumptech.glide.Glide.with(this)
                    .load(ApiS.baseUrl + underlyDeBean.getCompanyLogo())
                    .apply(new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.icon_company).error(R.drawable.icon_company))
                    .into(iv_tou);

            // Prices, ladder and limit time are stored before setStatus and CsMoneyData, which
            // read them.
            startPrice = underlyDeBean.getStartPrice();
            nowPrice = underlyDeBean.getNowPrice();
            RateLadder = NumberUtils.numberMoney(String.valueOf(underlyDeBean.getRateLadder()));
            limitTime = underlyDeBean.getLimitTime();
            isPrior = underlyDeBean.isPrior();
            // pricecount changes here only when records exist; setPrice below sets it again from
            // the total.
            if (underlyDeBean.getPriceRecordPage() != null && underlyDeBean.getPriceRecordPage().getItems() != null && underlyDeBean.getPriceRecordPage().getItems().size() > 0) {
                pricecount = underlyDeBean.getPriceRecordPage().getTotalCount();
            }
            if (!"".equals(underlyDeBean.getLotStatus()) && underlyDeBean.getLotStatus() != null) {
                setStatus(underlyDeBean.getUnnormalTime(), underlyDeBean.getLotStatus(), underlyDeBean.getSubStatus(), underlyDeBean.getNowPrice(), underlyDeBean.getStartTime(),
                        underlyDeBean.getEndTime(), underlyDeBean.getSuspendTime(),
                        underlyDeBean.getNowTime(), underlyDeBean.getNowPriceUser());
            }
            CsMoneyData(underlyDeBean);
            // The banner is built once per lot; lot switches clear urlList so it is rebuilt.
            if (urlList == null || urlList.size() == 0) {
                if (urlList == null) {
                    urlList = new ArrayList<>();
                }
                String img = underlyDeBean.getVideoCover();
                if (underlyDeBean.getPicOriginal() != null && underlyDeBean.getPicOriginal().size() > 0) {
                    for (int t = 0; t < underlyDeBean.getPicOriginal().size(); t++) {
                        urlList.add(ApiS.baseUrl + underlyDeBean.getPicOriginal().get(t).getFilePath());
                    }
                    if (img == null || "".equals(img)) {
                        img = underlyDeBean.getPicOriginal().get(0).getFilePath();
                    }
                }
                videourl = underlyDeBean.getVideoPath();
                // the video cover goes first in the banner when there is a video
                if (videourl != null && !"".equals(videourl)) {
                    // With a video, the cover (or the first picture when there is no cover) goes
                    // to index 0, which initBanner's listeners treat as the video.
                    urlList.add(0, ApiS.baseUrl + img);
                }
                banner.setImages(urlList);
                banner.start();
            }
            if ("1".equals(underlyDeBean.getLotMode())) {
                tv_moneytype.setText("元/" + underlyDeBean.getUnit());
            } else if ("0".equals(underlyDeBean.getLotMode())) {
                tv_moneytype.setText("元");

            }

            setPrice(status, underlyDeBean);

            if ("true".equals(underlyDeBean.getHasCharge()))
                rl_fwf.setVisibility(View.VISIBLE);
            else
                rl_fwf.setVisibility(View.GONE);
            // Commission note: rate and cap, rate only, or a general note.
            if (!TextUtils.isEmpty(underlyDeBean.getHasCommission()) && "1".equals(underlyDeBean.getHasCommission())) {
                ll_fwfts.setVisibility(View.VISIBLE);
                if (underlyDeBean.getTopCommission() != null && !"".equals(underlyDeBean.getTopCommission())) {
                    tv_fwfts.setText("成交后，需向拍卖企业另付" + underlyDeBean.getCommissionRate() + "的佣金，上限" + NumberUtils.amountConversion(Double.valueOf(underlyDeBean.getTopCommission())) + "元");
                } else if (underlyDeBean.getCommissionRate() != null && !"".equals(underlyDeBean.getCommissionRate())) {
                    tv_fwfts.setText("成交后，需向拍卖企业另付" + underlyDeBean.getCommissionRate() + "的佣金");
                } else {
                    tv_fwfts.setText("成交后，需向拍卖企业另付佣金，具体规则请联系拍卖企业");
                }
            } else {
                ll_fwfts.setVisibility(View.GONE);
            }

            // The divider shows only when the fee row or the commission row is visible.
            if (rl_fwf.getVisibility() != View.VISIBLE && ll_fwfts.getVisibility() != View.VISIBLE) {
                soft_v.setVisibility(View.GONE);
            } else {
                soft_v.setVisibility(View.VISIBLE);
            }
            // A ladder of more than one step sets isfwftype "1" for the fee dialog.
            if (underlyDeBean.getRateLadderObj() != null && underlyDeBean.getRateLadderObj().getLadderArray() != null
                    && underlyDeBean.getRateLadderObj().getLadderArray().size() > 1) {
                isfwftype = "1";
            } else {
                isfwftype = "0";
            }

            // Final-payment button only for dealt lots that allow it.
            if ("3".equals(underlyDeBean.getLotStatus()) && "1".equals(underlyDeBean.getShowFinalPayment())) {
                tv_jnwk.setVisibility(View.VISIBLE);
            } else {
                tv_jnwk.setVisibility(View.GONE);
            }
            getRjfwfData(underlyDeBean);
            checkChargeStatus(underlyDeBean);

            // transactionStatus "0" shows the broken-deal notice, disables both payment buttons
            // and hides the bid panel.
            if ("0".equals(underlyDeBean.getTransactionStatus())) {
                tv_transaction_break.setVisibility(View.VISIBLE);
                tv_jnwk.setTextColor(getResources().getColor(R.color.color_80_white));
                tv_jnfwf.setTextColor(getResources().getColor(R.color.color_80_white));
                tv_jnwk.setEnabled(false);
                tv_jnfwf.setEnabled(false);
                li_bid.setVisibility(View.GONE);
            } else {
                tv_transaction_break.setVisibility(View.GONE);
                tv_jnwk.setTextColor(getResources().getColor(R.color.white));
                tv_jnfwf.setTextColor(getResources().getColor(R.color.white));
                tv_jnwk.setEnabled(true);
                tv_jnfwf.setEnabled(true);
            }

            // The attachment block shows unless applyInformation is empty or "0".
            String applyInformation = underlyDeBean.getApplyInformation();
            if (!TextUtils.isEmpty(applyInformation)) {
                if ("0".equals(applyInformation)) {
                    sl_attachment_view.setVisibility(View.GONE);
                } else {
                    sl_attachment_view.setVisibility(View.VISIBLE);
                    setUserAttachmentRemark(underlyDeBean);
                }
            } else {
                sl_attachment_view.setVisibility(View.GONE);
            }

            // Order numbers used later by the payment and bank-account requests.
            if (underlyDeBean.getApplyInfo() != null) {
                finalBusinessOrderNo = underlyDeBean.getApplyInfo().getFinalBusinessOrderNo();
                softwareChargeBusinessOrderNo = underlyDeBean.getApplyInfo().getSoftwareChargeBusinessOrderNo();
                depositBusinessOrderNo = underlyDeBean.getApplyInfo().getDepositBusinessOrderNo();
            }
        }
    }


    @Override
    public void GetUnderReDeSuccess(UnderlyDeBean underlyDeBean) {
        if (underlyDeBean != null) {
            if (id != Integer.parseInt(underlyDeBean.getLotId())) {
                return;
            }
            if ("3".equals(underlyDeBean.getLotStatus()) || "2".equals(underlyDeBean.getLotStatus()) || "5".equals(underlyDeBean.getLotStatus()) || "7".equals(underlyDeBean.getLotStatus()) ||
                    ("1".equals(underlyDeBean.getLotStatus()) && "0".equals(underlyDeBean.getSubStatus())) ||
                    ("".equals(underlyDeBean.getSubStatus()) && Long.parseLong(underlyDeBean.getEndTime()) < Long.parseLong(underlyDeBean.getNowTime()))) {    //返回到拍品详情界面和弹窗
                if (bidAlertDialog != null && bidAlertDialog.isshow()) {
                    bidAlertDialog.dimss();
                }
            }
            changeReason = underlyDeBean.getChangeReason();

            // without a price record page, or with fewer records than already known, only the charge state is refreshed
            if (underlyDeBean.getPriceRecordPage() == null || pricecount > underlyDeBean.getPriceRecordPage().getTotalCount()) {
                setIsloginSmBm(underlyDeBean);
                checkChargeStatus(underlyDeBean);
                showChargeStatusDialog(underlyDeBean);

                if (underlyDeBean.getApplyInfo() != null) {
                    finalBusinessOrderNo = underlyDeBean.getApplyInfo().getFinalBusinessOrderNo();
                    softwareChargeBusinessOrderNo = underlyDeBean.getApplyInfo().getSoftwareChargeBusinessOrderNo();
                    depositBusinessOrderNo = underlyDeBean.getApplyInfo().getDepositBusinessOrderNo();
                }
                return;
            }
            // Otherwise the same bidding state as a full load is refreshed, without banner, tabs
            // or company views.
            if (underlyDeBean.getNowBidNum() != null)
                nowbidnum = underlyDeBean.getNowBidNum();
            newTime = underlyDeBean.getNowTime();
            bidMode = underlyDeBean.getBidMode();
            nowPriceUser = underlyDeBean.getNowPriceUser();
            lotmode = underlyDeBean.getLotMode();
            unit = underlyDeBean.getUnit();

            status = underlyDeBean.getLotStatus();
            if (underlyDeBean.getApplyInfo() != null)
                isEnableBid = underlyDeBean.getApplyInfo().getIsEnableBid();
            priceLotAdapter.setStatus(status);

            if (underlyDeBean.getCurrBidPriorWeight() != null && !underlyDeBean.getCurrBidPriorWeight().equals("")) {    //设置用户优先权重
                currBidPriorWeight = underlyDeBean.getCurrBidPriorWeight();
            } else {
                currBidPriorWeight = "0";
            }

            if (underlyDeBean.getPriorWeight() != null && !"".equals(underlyDeBean.getPriorWeight())) {
                priorWeight = underlyDeBean.getPriorWeight();
            } else {
                priorWeight = "0";
            }
            if (underlyDeBean.getSignEndTime() != null && !"".equals(underlyDeBean.getSignEndTime())) {     //设置报道截止时间
                rl_sign_time.setVisibility(View.VISIBLE);
                tv_sigintime.setText(underlyDeBean.getSignEndTimeStr());
            } else {
                rl_sign_time.setVisibility(View.GONE);
            }

            if ("5".equals(underlyDeBean.getBidMode()) && !TextUtils.isEmpty(underlyDeBean.getBiddingRule())) {
                rl_bm_rule.setVisibility(View.VISIBLE);
                tv_bm_rule.setText(underlyDeBean.getBiddingRule());
            } else {
                rl_bm_rule.setVisibility(View.GONE);
            }

            startPrice = underlyDeBean.getStartPrice();
            nowPrice = underlyDeBean.getNowPrice();
            RateLadder = NumberUtils.numberMoney(String.valueOf(underlyDeBean.getRateLadder()));
            limitTime = underlyDeBean.getLimitTime();
            isPrior = underlyDeBean.isPrior();

            if (!"".equals(underlyDeBean.getLotStatus()) && underlyDeBean.getLotStatus() != null) {
                setStatus(underlyDeBean.getUnnormalTime(), underlyDeBean.getLotStatus(), underlyDeBean.getSubStatus(), underlyDeBean.getNowPrice(), underlyDeBean.getStartTime(),
                        underlyDeBean.getEndTime(), underlyDeBean.getSuspendTime(),
                        underlyDeBean.getNowTime(), underlyDeBean.getNowPriceUser());
            }

            CsMoneyData(underlyDeBean);
            // Set after the floor is applied, so later reloads reset the field again until a push
            // or threshold sets it false.
            isSetCjPrice = true;
            setPrice(status, underlyDeBean);

            setIsloginSmBm(underlyDeBean);
            checkChargeStatus(underlyDeBean);
            showChargeStatusDialog(underlyDeBean);
            if (underlyDeBean.getApplyInfo() != null) {
                finalBusinessOrderNo = underlyDeBean.getApplyInfo().getFinalBusinessOrderNo();
                softwareChargeBusinessOrderNo = underlyDeBean.getApplyInfo().getSoftwareChargeBusinessOrderNo();
                depositBusinessOrderNo = underlyDeBean.getApplyInfo().getDepositBusinessOrderNo();
            }
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindToLifecycle();
    }

    @Override
    public int getLayoutId() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.underlyingdetails_layout;
    }


    @Override
    public void GetUnderdeinfoDataSuccess(UnderlyDeBean underlydeData) {
        if (underlydeData!=null) {
            if (id!=Integer.parseInt(underlydeData.getLotId())){
                return;
            }
            nowbidnum =  underlydeData.getNowBidNum() != null ? underlydeData.getNowBidNum() : "";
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
        Istopprice = "";
        showBidAlertDialog();
    }

    @Override
    public void getOfflineRemitAccountSuccess(BaseObjectBean<CompanyBankBean> bean) {
        if (bean != null && bean.getData() != null) {
            showDepositBankDialog(bean.getData());
        }
    }
    @Override
    public void init() {
        StatusBarUtil.setTransparentForImageView(this, null);
        StatusBarUtil.setLightMode(this,true);
        rl_title.post(() -> {
            initStatusBar();
            initOffsetChange();
        });
        setNetWork();
        //图片加载器
        com.liuzq.imagepreview.ZoomMediaLoader.getInstance().init(new TestImageLoader());

        // Extras read: id (int, -1 when missing), meetid, status and tztype.
        id = getIntent().getIntExtra("id",-1);
        meetid = getIntent().getStringExtra("meetid");
        mMeetId = meetid;
        status = getIntent().getStringExtra("status");
        tztype = getIntent().getStringExtra("tztype");
        // Registered here and unregistered in onDestroy.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        mMaskColor = getResources().getColor(R.color.transf);

        //车辆信息组合列表
        rcv_msg.setLayoutManager(new GridLayoutManager(this, 2));
        rcv_msg.addItemDecoration(new GridSpaceItemDecoration(2, SizeUtils.dp2px(10.0F), false));
        msgadapter = new UnderlyMoreAdapter(moreList, this);
        rcv_msg.setAdapter(msgadapter);
        // Tapping the auction-form row explains the current bid mode; other rows do nothing.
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
        // Switching from the popup list: clears the bid UI and records, moves the socket
        // subscription, resets tabs and banner, reloads with a loading dialog, closes the popup,
        // marks the row and scrolls to the top.
        sortAllAdapter.setOnItemClickListener(new SortAllAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                view_speak_tip.setVisibility(View.GONE);
                setCancelDh();
                tv_bidmoney.setText("");
                // The list's status is used until the new detail arrives.
                status = String.valueOf(Slist.get(pos).getStatus());
                tv_money.setText("");
                if (mCountDownTimer!=null) {
                    mCountDownTimer.cancel();
                    tv_time.setText("");
                }

                plist.clear();
                id = Slist.get(pos).getId();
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
        // The socket is created after the first load starts; it subscribes for meeting and lot,
        // connecting first if needed.
        wtMqttSocket = new MyMqttSocket(this);
        if (wtMqttSocket.isConnected()) {
            wtMqttSocket.setReconnect(meetid,String.valueOf(id));
        }else{
            wtMqttSocket.connect();
            wtMqttSocket.setReconnect(meetid,String.valueOf(id));
        }
        // Outbid dialog built once and reused by setPriceGo.
        priceDialog = new AlertPriceDialog(this).builder();
        addOnMqttConnect();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) video_player.getLayoutParams();
        // The video height is 0.71 of the value returned by ScreenUtils.getScreenWidth().
        layoutParams.height = (int) (ScreenUtils.getScreenWidth()*0.71);
        video_player.setLayoutParams(layoutParams);

        //竞价新手指引
        if (!SpManager.isShowBidGuide() && SpManager.isShowBidTip()) {
            // The bid tip shows only after the guide has been seen and while its own preference is
            // set.
            showBidTipDialog();
        }

        // Underlines characters 1 to 3 of the re-apply text and 1 to 8 of the bank text; these
        // indices depend on the layout strings.
        SpannableString spannableString = new SpannableString(tv_re_apply.getText().toString());
        spannableString.setSpan(new UnderlineSpan(),1,4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE );
        tv_re_apply.setText(spannableString);

        SpannableString sp = new SpannableString(tv_company_bank.getText().toString());
        sp.setSpan(new UnderlineSpan(),1,9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE );
        tv_company_bank.setText(sp);

        empty_title_view.setBackgroundResource(R.color.color_f5f5f5);
    }

    //标题栏随AppBar滑动渐变
    public void initOffsetChange() {
        // Distance over which the title fades in: banner height / 1.2 minus the collapsed toolbar
        // height. Example: 810 / 1.2 = 675, minus 198 gives 477, so an offset of −477 makes the
        // header fully opaque. Needs laid-out views, hence the post in init.
        mSlidingDistance = (float) (banner.getHeight() / 1.2 - toolbarLayout.getMinimumHeight());
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onOffsetChange(AppBarLayout layout, int offset) {
                // scale is 0 when fully expanded; the header fades in as the light icons fade out,
                // and those icons are hidden once fully faded.
                float scale = Math.abs((float) offset / mSlidingDistance);
                fl_head_bg.setAlpha(scale);
                iv_back_one.setAlpha(1.0F - scale);
                iv_sc_one.setAlpha(1.0F - scale);
                iv_share_one.setAlpha(1.0F - scale);
                iv_more_one.setAlpha(1.0F - scale);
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
                // Collapsed: white tab background with a divider; otherwise transparent.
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
        if (com.shuyu.gsyvideoplayer.GSYVideoManager.backFromWindowFull(this)) {
            return;
        }

        super.onBackPressed();
    }

    @Override
    public void GetViechleUnderlydeSuccess(ViechleUnderlyDeData bean) {
        if (bean == null || bean.getData() == null  || TextUtils.isEmpty(bean.getData().getBurningCar())) {
            rl_viechle_tip.setVisibility(View.GONE);
            ll_viechle_rcvmsg.setVisibility(View.GONE);
            return;
        }
        rl_viechle_tip.setVisibility(View.VISIBLE);
        initViechleMsgView(bean.getData());
        org.greenrobot.eventbus.EventBus.getDefault().post(bean.getData());
    }

    public void SetDownTimer(long time) {
        // One-shot reload after time ms, replacing any pending one; a time of 0 or less does
        // nothing. Status pushes call it with 1000.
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

    public void initCountDownTimer(long time) {
        // Counts down to the lot's end, ticking each second. Reloads fire when the remaining whole
        // seconds equal limitTime, two thirds of it or one third: limitTime 90 gives 90, 60 and
        // 30. Each sets isSetCjPrice false so a raised bid is kept. At the end the text shows
        // zeros, isbdts arms the fee dialog, and a reload with a loading dialog follows. A
        // non-positive time shows zeros at once.
        if (mCountDownTimer!=null) mCountDownTimer.cancel();
        mCountDownTimer = null;
        currentCountDownTime = 0;
        if (time>0) {
            mCountDownTimer = new CountDownTimer(time, 1000) {
                @Override
                public void onTick(long l) {
                    // l / 1000 rounds down, so the 60 s mark matches any tick from 60,999 down to
                    // 60,000 ms.
                    int l1 = Integer.parseInt(String.valueOf(l / 1000));

                    // limitTime is parsed on every tick, so it must stay numeric while the timer
                    // runs.
                    int time = Integer.parseInt(UnderlyingDetailsActivity.this.limitTime);

                    int x = time / 3;
                    int x1 = x * 2;

                    // currentCountDownTime stops a second tick in the same whole second from
                    // reloading again.
                    if (  (l1 == x1 || l1 == x  ||  l1 == time)&& currentCountDownTime != l1) {
                        isSetCjPrice = false;
                        setReData(false, String.valueOf(id));
                        currentCountDownTime = l1;
                    }

                    addImageSpan(tv_time, TimelongTools.getCountTimeByLong(l));
                }

                @Override
                public void onFinish() {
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

    }//标的

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bid_ivadd://出价增加
                // Adds one ladder step, e.g. 1050 + 50 = 1100, and re-enables minus since the
                // field is now above the floor.
                minBtnEnable(true);
                double pricea = Double.parseDouble(String.valueOf(tv_bidmoney.getText()));
                double rateRange = Double.parseDouble(RateLadder);
                tv_bidmoney.setText(NumberUtils.numberdMoney(String.valueOf(NumberUtils.add(pricea, rateRange))));
                break;

            case R.id.bid_ivminus://出价减少//先验证
                // Lowers the field by one step unless that breaks the floor. priceh is one step
                // down, priceq two. If priceh is at or under the floor nothing changes; if only
                // priceq is, the step is taken and minus disabled. Floors: priority with enough
                // weight uses the current price, lower weight current minus one step, no holder or
                // price uses the start price (strictly), else the current price; without a current
                // price the start price stands in. Example: nowPrice 1000, step 50, field 1100:
                // 1050 is set and minus disabled.
                double pricem = Double.parseDouble(tv_bidmoney.getText().toString());//当前出价框金额
                double priceh = NumberUtils.sub(pricem, Double.parseDouble(RateLadder));//当前价格-阶梯
                double priceq = NumberUtils.sub(pricem, Double.parseDouble(RateLadder) * 2);
                if (isPrior) {
                    if (Integer.parseInt(priorWeight) >= Integer.parseInt(currBidPriorWeight) && !"0".equals(currBidPriorWeight)) {//用户优先级不低于当前出价
                        if (!TextUtils.isEmpty(nowPrice)) {//有价格
                            if (priceh <= Double.parseDouble(nowPrice)) {
                                minBtnEnable(false);
                                return;
                            } else if (priceq <= Double.parseDouble(nowPrice)) {
                                minBtnEnable(false);
                            }
                        } else {//无价格走起拍价
                            if (priceh <= Double.parseDouble(startPrice)) {
                                minBtnEnable(false);
                                return;
                            } else if (priceq <= Double.parseDouble(startPrice)) {
                                minBtnEnable(false);
                            }
                        }
                    } else {
                        if (!TextUtils.isEmpty(nowPrice)) {//有价格
                            if (priceh <= NumberUtils.sub(Double.parseDouble(nowPrice), Double.parseDouble(RateLadder))) {
                                minBtnEnable(false);
                                return;
                            } else if (priceq <= NumberUtils.sub(Double.parseDouble(nowPrice), Double.parseDouble(RateLadder))) {
                                minBtnEnable(false);
                            }
                        } else {//无价格走起拍价
                            if (priceh <= NumberUtils.sub(Double.parseDouble(startPrice), Double.parseDouble(RateLadder))) {
                                minBtnEnable(false);
                                return;
                            } else if (priceq <= NumberUtils.sub(Double.parseDouble(startPrice), Double.parseDouble(RateLadder))) {
                                minBtnEnable(false);
                            }
                        }
                    }
                } else {
                    if (TextUtils.isEmpty(nowPriceUser) || TextUtils.isEmpty(nowPrice)) {
                        //无当前用户 || 无当前价格 判断是否小于起拍价
                        if (priceh < Double.parseDouble(startPrice)) {
                            minBtnEnable(false);
                            return;
                        } else if (priceq < Double.parseDouble(startPrice)) {
                            minBtnEnable(false);
                        }
                    } else {//判断当前价格
                        if (priceh <= Double.parseDouble(nowPrice)) {
                            minBtnEnable(false);
                            return;
                        } else if (priceq <= Double.parseDouble(nowPrice)) {
                            minBtnEnable(false);
                        }
                    }
                }
                // Last guard: the field never goes below the start price.
                if (priceh < Double.parseDouble(startPrice)) {
                    minBtnEnable(false);
                    return;
                }
                tv_bidmoney.setText(NumberUtils.numberdMoney(String.valueOf(priceh)));
                break;


            case R.id.underlyingdetails_top_rlfwf: //服务费说明
                // Fee explanation dialog; both buttons open chargeDescUrl.
                softwareDialog = new ActionSoftwareDialog(this).builder()
                        .SoftwareOneButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(UnderlyingDetailsActivity.this, WebXyActivity.class).putExtra("url", chargeDescUrl));
                            }
                        })
                        .SoftwareTwoButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(UnderlyingDetailsActivity.this, WebXyActivity.class).putExtra("url", chargeDescUrl));
                            }
                        })
                        .ShareFriend(Ubean, isfwftype, null, "wt");


                softwareDialog.show();
                break;

            case R.id.fl_share:
                if (Ubean != null) {
                    ShareWx();
                }
                break;
            case R.id.underdetails_bootom_tvfwf://缴纳服务费
                // Pay-fee button: ignores rapid repeat taps and needs an amount; status "4" shows
                // a wait notice instead of paying.
                if (ClickUtils.isInvalidClick() && !TextUtils.isEmpty(charge)) {
                    if ("4".equals(chargeStatus)) {
                        new AlertTsNoTitleDialog(this).builder().setMsg("等待拍卖企业确认成交数量后可缴纳").show();
                    } else {
                        checkToOrderDetail(softwareChargeId);
                    }
                }

                break;

            case R.id.underdetails_bootom_tvwk:
                // Loads the final-payment order; GetWkSuccess continues to the payment code and
                // then the cashier.
                if (ClickUtils.isInvalidClick()) {
                    getPresenter().GetWkData(String.valueOf(id), true, true);

                }
                break;

            case R.id.fl_back://退出
                finish();
                break;

            case R.id.bid_tvbid://出价

                // Bids only for running lots not waiting on the auctioneer. The socket is
                // reconnected if down, the field amount is captured, and a fresh detail is
                // requested to set the leading hint before the confirm dialog.
                if (!AntiShakeUtils.isInvalidClick(v)) {
                    if ("1".equals(status)) {

                        if ("".equals(msubstatus)) {
                            if (!wtMqttSocket.isConnected()) {
                                wtMqttSocket.connect();
                                wtMqttSocket.setReconnect(meetid, String.valueOf(id));
                            }
                            bidmoney = tv_bidmoney.getText().toString();
                            getPresenter().getUnderdeinfoData(String.valueOf(id), true, true);
                        } else {
                            ToastUtil.showShortToast("标的已暂停，无法出价");

                        }
                    }

                }
                break;

            case R.id.underdetails_tvbxck://投保 保险计算
                // Insurance calculator only for logged-in users whose type is not 0; logged-out
                // users go to login.
                if (SpManager.getIsLogin()) {
                    if (SpManager.getUserType() == 0) {
                        ToastUtil.showShortToast("保险仅支持机构使用");
                    } else {
                        startActivity(new Intent(this, InsuranceJsActivity.class));
                    }
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }

                break;

            case R.id.underdetails_tvapply://我要报名
                // Only a button reading "我要报名" starts applying; the expired-ID text routes to
                // verification. With a mismatched account type ("0") a toast names the required
                // type; otherwise the fee check runs with isdl "1".
                if (tv_apply.getText().toString().contains("我要报名")) {
                    if (applicantsTypeMatch != null && !"".equals(applicantsTypeMatch)) {
                        if ("0".equals(applicantsTypeMatch)) {
                            if (applicantsType != null && !"".equals(applicantsType)) {
                                if ("1".equals(applicantsType)) {
                                    ToastUtil.showShortToast("仅限个人报名");

                                } else if ("2".equals(applicantsType)) {
                                    ToastUtil.showShortToast("仅限机构报名");

                                }
                            }

                        } else {
                            isdl = "1";
                            getPresenter().CheckSoftwareCharge(false, true);
                        }

                    } else {
                        isdl = "1";
                        getPresenter().CheckSoftwareCharge(false, true);
                    }
                } else {
                    showAuthDialog();
                }

                break;

            case R.id.underdetails_tvnologin://登陆或实名
                // The prompt's text decides: login, or the verification page for the user type.
                if ("登录后可参拍".equals(tv_nologin.getText().toString())) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    if (SpManager.getUserType() == 0) {
                        // 实名 or 企业
                        Intent ipt = new Intent(UnderlyingDetailsActivity.this, InformationActivity.class);
                        startActivity(ipt);
                    } else if (SpManager.getUserType() == 1) {
                        Intent ipt = new Intent(UnderlyingDetailsActivity.this, AgencyInformationActivity.class);
                        startActivity(ipt);
                    }
                }
                break;

            case R.id.rl_auction:
                // Mock lots do not open the hall page.
                if ("1".equals(mockTag)) {
                    return;
                }

                if (!TextUtils.isEmpty(meetid)) {
                    startActivity(new Intent(this, AuctionHallActivity.class).putExtra("id", Integer.valueOf(meetid)));
                }

                break;

            case R.id.underdetails_price_tvall:
                startActivity(new Intent(this, TradingRecordActivity.class).putExtra("id", String.valueOf(id)).putExtra("lotStatus", status));
                break;

            case R.id.underdetails_rlmsg:
                if ("1".equals(mockTag)) {
                    return;
                }
                if (companyId != -1) {
                    startActivity(new Intent(this, CompanyActivity.class).putExtra("companyId", companyId));
                }
                break;
            case R.id.underdetails_bx_litwotype:

                if (!TextUtils.isEmpty(payUrl)) {
                    startActivity(new Intent(this, WebPayActivity.class).putExtra("url", payUrl));
                }
                break;

            case R.id.underdetails_bx_tvtype: //保险流程信息
                startActivity(new Intent(this, InsuranceDeActivity.class).putExtra("lotid", String.valueOf(id)).putExtra("id", bxid).putExtra("status", bxstatus));
                break;
            case R.id.fl_sc:

                if (SpManager.getIsLogin()) {
                    if (ClickUtils.isInvalidClick()) {
                        if (isgz) {
                            //取消关注
                            setCancleAttentionData();
                        } else {
                            setSaveAttentionData();
                        }
                    }
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }

                break;

            case R.id.fl_more:
                if (!AntiShakeUtils.isInvalidClick(v)) {
                    if (null != popupWindow) {
                        popupWindow.dismiss();
                    }
                    if (null != popupWindow1 && popupWindow1.isShowing()) {
                        popupWindow1.dismiss();
                    }
                    setSortAllData();
                }
                break;

            case R.id.iv_speak:
            case R.id.rl_speak:
                // Opens the broadcast popup: clears and reloads up to 100 entries, builds a fresh
                // adapter each time, and shows the mask until dismissed.
                view_speak_tip.setVisibility(View.GONE);
                setCancelDh();
                speakList.clear();
                setSpeakLogData();
                hall_mask.setVisibility(View.VISIBLE);
                View view = LayoutInflater.from(this).inflate(R.layout.actionhall_dialoglayout, null);
                rcv = view.findViewById(R.id.hall_dialog_rcv);
                halltvno = view.findViewById(R.id.hall_dialog_tvno);
                ImageButton ibClose = (ImageButton) view.findViewById(R.id.ib_close);
                ibClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popupWindow.dismiss();
                    }
                });

                rcv.setLayoutManager(new LinearLayoutManager(this));
                halldialogAdapter = new HalldialogAdapter(speakList, UnderlyingDetailsActivity.this);
                rcv.setAdapter(halldialogAdapter);

                // The popup is 60% of the value returned by ScreenUtils.getScreenHeight(). It is focusable, and because
                // outside touches are off, it closes through the close button, the back key, or a
                // new open.
                popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, (int) (ScreenUtils.getScreenHeight() * 0.6), true);
                popupWindow.setBackgroundDrawable(new ColorDrawable());
                popupWindow.setOutsideTouchable(false);
                popupWindow.setFocusable(true);
                int[] location = new int[2];
                rl_bottom.getLocationOnScreen(location);
                // 弹窗显示在底部栏上方
                popupWindow.showAtLocation(rl_bottom, 0, location[0], location[1] - popupWindow.getHeight());
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        hall_mask.setVisibility(View.GONE);
                    }
                });
                break;
            case R.id.tv_pm_to_see:
            // The process entries open the same page at anchors #d1 to #d6; tv_pm_to_see shares
            // #d1.
            case R.id.process_1:
                startActivity(new Intent(this, WebXyActivity.class).putExtra("url", ApiS.PROCESSURL + "#d1"));
                break;
            case R.id.process_2:
                startActivity(new Intent(this, WebXyActivity.class).putExtra("url", ApiS.PROCESSURL + "#d2"));
                break;
            case R.id.process_3:
                startActivity(new Intent(this, WebXyActivity.class).putExtra("url", ApiS.PROCESSURL + "#d3"));
                break;
            case R.id.process_4:
                startActivity(new Intent(this, WebXyActivity.class).putExtra("url", ApiS.PROCESSURL + "#d4"));
                break;
            case R.id.process_5:
                startActivity(new Intent(this, WebXyActivity.class).putExtra("url", ApiS.PROCESSURL + "#d5"));
                break;
            case R.id.process_6:
                startActivity(new Intent(this, WebXyActivity.class).putExtra("url", ApiS.PROCESSURL + "#d6"));
                break;

            case R.id.iv_publicity:
                if (cjNoticeDeBean != null) {
                    CjNoticeWithoutLotDetailActivity.startCjNoticeWithoutLotDetailActivity(this, cjNoticeDeBean);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        getCurPlay().release();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);

        plist.clear();
        Slist.clear();
        Sxlist.clear();
        if (null != mCountDownTimer) {
            mCountDownTimer.cancel();
        }
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (wtMqttSocket != null) {
            wtMqttSocket.unsubscribe();
            wtMqttSocket.DisConnected();
        }

        if (netBroadcastReceiver != null) {
            unregisterReceiver(netBroadcastReceiver);
        }
        if (priceDialog != null) {
            priceDialog.dismiss();
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        if (bidAlertDialog != null) {
            bidAlertDialog.dimss();
        }
        bidNum = "";
        if ("shear".equals(SpManager.getShear()) && !StringUtils.isForeground(UnderlyingDetailsActivity.this, "cn.org.alroria.auction.MainActivity")) {
            if ("fx".equals(tztype)) {
                startActivity(new Intent(UnderlyingDetailsActivity.this, MainActivity.class));
            }
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        super.onDestroy();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventFlag msg) {
        if (null != msg) {
            if (msg.getFlag() == 6) {
                refreshData();
            }
        }
    }

    @Override
    public void onNetChange(int netState) {
        super.onNetChange(netState);
        if (netState == NetWorkUtil.NETWORK_NONE) {
            isnetwork = true;
            tv_nonetwork.setVisibility(View.VISIBLE);
            no_mqtt_connect.setVisibility(View.GONE);
        } else {
            if (isnetwork) {
                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                    tv_time.setText("");
                }
                isnetwork = false;
                setData(false, String.valueOf(id));
                if (wtMqttSocket != null && !wtMqttSocket.isConnected()) {
                    wtMqttSocket.reSetConnectPos();
                    wtMqttSocket.connect();
                    wtMqttSocket.setReconnect(meetid, String.valueOf(id));
                }
            }
            tv_nonetwork.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean isStatusBarTranslucentEnabled() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Creation is wrapped in page tracing calls.
        LaunchManager.onTracePage(this, "page_onCreate", true);

        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(savedInstanceState);

        PageManger.onTracePageEnd(this, "onCreate", true);

    }

    @Override
    protected void onPause() {
        // Pending requests are dropped when the page leaves the foreground.
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        clearHttpRequest();
        PageManger.onTracePageEnd(this, "onPause", true);

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh: with the socket failure banner shown, the socket's connect position is
        // reset and the banner hidden, then a full refresh runs.
        if (no_mqtt_connect.getVisibility() == View.VISIBLE) {
            wtMqttSocket.reSetConnectPos();
            no_mqtt_connect.setVisibility(View.GONE);
        }
        refreshData();
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true);

        PageManger.onTracePageBegin(this, "onStart", true);

        super.onStart();

        PageManger.onTracePageEnd(this, "onStart", true);

    }

    @Override
    protected void onRestart() {
        // Returning to the page: restores meetid, clears bidNum when logged out, runs a pending
        // fee check after login, hides the bottom actions until the reload decides them, reloads,
        // and resubscribes the socket that onStop unsubscribed.
        LaunchManager.onTracePage(this, "page_onReStart", true);

        super.onRestart();
        meetid = mMeetId;
        //判断是否登录，未登录则清空出价号
        if (!SpManager.getIsLogin())
            bidNum = "";
        if (SpManager.getIsLogin() && "true".equals(SpManager.getIsFwfLogin())) {
            getPresenter().CheckSoftwareCharge(false, true);
            SpManager.setIsFwfLogin("false");
        }

        ll_cash_deposit.setVisibility(View.GONE);
        tv_apply.setVisibility(View.GONE);
        li_bid.setVisibility(View.GONE);
        isSetPriceAnimation = false;
        setData(false, String.valueOf(id));
        if (wtMqttSocket != null && !wtMqttSocket.isConnected()) {
            wtMqttSocket.connect();
            wtMqttSocket.setReconnect(meetid, String.valueOf(id));
        } else {
            wtMqttSocket.unsubscribe();
            wtMqttSocket.setReconnect(meetid, String.valueOf(id));
        }

    }

    @Override
    public void onResume() {
        // Banner autoplay resumes here and stops in onStop.
        PageManger.onTracePageBegin(this, "onResume", true);

        super.onResume();
        //开始自动轮播
        if (banner != null)
            banner.startAutoPlay();
        LaunchManager.onTracePage(this, "page_onResume", false);

        PageManger.onTracePageEnd(this, "onResume", true);
    }

    @Override
    protected void onStop() {
        // Socket updates and banner autoplay stop while the page is hidden; onRestart
        // resubscribes.
        LaunchManager.onTracePage(this, "page_onStop", true);

        super.onStop();
        if (wtMqttSocket != null) {
            wtMqttSocket.unsubscribe();
        }
        //结束轮播
        banner.stopAutoPlay();
    }

    /**
     * 显示举牌引导界面
     */
    public void showBidGuideView() {
        // Highlights the bid entrance with a rounded cutout; the component's button opens the bid
        // page. The preference is cleared so the guide shows once.
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(iv_bid_entrance)
                .setAlpha(150)
                .setOutsideTouchable(true)
                .setHighTargetCorner(SizeUtils.dp2px(20.0F));
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
            }
        });
        builder.addComponent(new BidEntranceComponent(new BidEntranceComponent.OnEntranceClickListener() {
            @Override
            public void onClick() {
                if (guide != null)
                    guide.dismiss();
                Intent intent = new Intent(UnderlyingDetailsActivity.this, WtBidPriceActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("meetid", meetid);
                startActivity(intent);
            }
        }));
        guide = builder.createGuide();
        guide.show(this);
        SpManager.setShowBidGuide(false);
    }

    @Override
    public UnderlyingDetailsContract.Presenter createPresenter() {
        return new UnderlyingDetailsPresenter(this);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SocketMessge msg) {
        // Dispatches socket messages by type, comparing lot ids as ints with id. 11 price:
        // price-drop mode, or V mode without a holder, only reloads; otherwise the outbid check
        // and reload run, and a ring may play. 12 lot broadcast and 21 meeting broadcast are shown
        // and logged. 16 reloads. 13 status change. 22 status "1" schedules a reload. 23 next lot.
        // 14 rule change.
        if ("socket".equals(msg.getMsg())) {
            String socketmsg = msg.getSocketmsg();
            SocketBean bean = new Gson().fromJson(socketmsg, SocketBean.class);
            if ("11".equals(bean.getMessageType())) {//出价信息
                if (id == Integer.parseInt(bean.getLotId())) {
                    if ("2".equals(bidMode)) {
                        setReData(false, String.valueOf(id));
                    } else if ("3".equals(bidMode)) {
                        if (nowPriceUser == null || "".equals(nowPriceUser)) {
                            setReData(false, String.valueOf(id));
                        } else {
                            // Except while paused, a raised bid is kept through the reload.
                            if (!"7".equals(status)) {
                                isSetCjPrice = false;
                            }
                            setCjData(bean);
                        }
                        checkPlayRing(bean.getRingWebUserId());
                    } else {
                        if (!"7".equals(status)) {
                            isSetCjPrice = false;
                        }
                        setCjData(bean);
                        checkPlayRing(bean.getRingWebUserId());
                    }
                }
            } else if ("12".equals(bean.getMessageType())) {//拍卖广播
                if (id == Integer.parseInt(bean.getLotId())) {
                    //显示通知动画
                    if ("3".equals(bean.getLogType())) {
                        // Log type "3" gets a lot prefix.
                        startInAnimat("标的：" + bean.getMsg());
                    } else {
                        startInAnimat(bean.getMsg());
                    }
                    //修改信息数组,通知拍卖变化
                    SpeakLogBean speakBean = new SpeakLogBean();
                    speakBean.setContent(bean.getMsg());
                    speakBean.setDate(0L);
                    speakBean.setTime(bean.getLogTime());
                    speakBean.setLogType(bean.getLogType());
                    // isSystem 0 is stored as null.
                    if (bean.getIsSystem() == 0) {
                        speakBean.setIsSystem(null);
                    } else {
                        speakBean.setIsSystem(bean.getIsSystem());
                    }
                    speakBean.setLotId(bean.getLotId());
                    speakList.add(speakBean);

                    if (null != halldialogAdapter) {
                        halldialogAdapter.notifyDataSetChanged();
                        if (speakList.size() > 0)
                            rcv.scrollToPosition(speakList.size() - 1);
                    }
                }
            } else if ("16".equals(bean.getMessageType())) {
                if (id == Integer.parseInt(bean.getLotId())) {
                    setReData(false, String.valueOf(id));
                }
            } else if ("13".equals(bean.getMessageType())) {//拍品状态广播
                // Status push: cancels the countdown, and status "3" arms the fee dialog. Failed
                // or dealt waits 1 s before reloading; other statuses clear the time text and
                // reload now. An open switch popup updates that lot's status.
                if (id == Integer.parseInt(bean.getLotId())) {
                    if(mCountDownTimer!=null)
                    mCountDownTimer.cancel();
                    isbdts = "";
                    //进行倒计时判断
                    if ("3".equals(bean.getStatus())) {
                        isbdts = "0";
                    }
                    if ("2".equals(bean.getStatus()) || "3".equals(bean.getStatus())) {
                        //进行倒计时
                        SetDownTimer(1000);
                    } else {
                        tv_time.setText("");
                        //刷新页面数据
                        setReData(false, String.valueOf(id));
                    }
                    if (popupWindow1 != null && popupWindow1.isShowing()) {
                        //刷新列表
                        if (Slist != null && Slist.size() > 0) {
                            for (int i = 0; i < Slist.size(); i++) {
                                if (String.valueOf(Slist.get(i).getId()).equals(bean.getLotId())) {
                                    Slist.get(i).setStatus(Integer.valueOf(bean.getStatus()));
                                    sortAllAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                }
            } else if ("21".equals(bean.getMessageType())) {//拍卖会广播
                //无需判断拍品id
                //显示通知动画
                startInAnimat("拍卖会：" + bean.getMsg());
                //修改信息数组,通知拍卖变化
                SpeakLogBean speakBean = new SpeakLogBean();
                speakBean.setContent(bean.getMsg());
                speakBean.setDate(0L);
                speakBean.setTime(bean.getLogTime());
                speakBean.setLogType(bean.getLogType());
                if (bean.getIsSystem() == 0) {
                    speakBean.setIsSystem(null);
                } else {
                    speakBean.setIsSystem(bean.getIsSystem());
                }
                // Meeting broadcasts carry no lot id, so none is stored.
                speakBean.setLotId(null);
                speakList.add(speakBean);

                if (null != halldialogAdapter) {
                    halldialogAdapter.notifyDataSetChanged();
                    if (speakList.size() > 0)
                        rcv.scrollToPosition(speakList.size() - 1);
                }
            } else if ("22".equals(bean.getMessageType())) {
                // Status "1" schedules a reload in one second.
                if ("1".equals(bean.getStatus())) {
                    //开启倒计时
                    SetDownTimer(1000);
                }
            } else if ("23".equals(bean.getMessageType())) {
                // Next-lot push, only for meetings with meetMode "0". A running lot other than the
                // shown one closes the popup and dialogs, stores its id in logId and asks to
                // switch; other statuses only update the open switch list.
                if (!"".equals(meetMode)) {
                    if ("0".equals(meetMode)) {
                        //判断当前拍品状态
                        if ("1".equals(bean.getLotStatus())) {
                            if (id != Integer.valueOf(bean.getLotId())) {
                                if (popupWindow1 != null) {
                                    if (popupWindow1.isShowing()) {
                                        popupWindow1.dismiss();
                                    }
                                }
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                //接收下条拍品id
                                logId = bean.getLotId();
                                //清空竞拍记录数据
                                plist.clear();
                                if (zdlDialog != null)
                                    zdlDialog.dismiss();
                                if (tsfwfDialog != null) {
                                    tsfwfDialog.dismiss();
                                }
                                if (tsfwfFreeDialog != null) {
                                    tsfwfFreeDialog.dismiss();
                                }
                                //显示提示
                                setDialog(bean.getLotName(), bean.getLotPic());
                            }
                        } else {
                            //判断当前是否为该拍品id
                            if (id != Integer.valueOf(bean.getLotId())) {
                                //更新列表中的拍品状态
                                if (popupWindow1 != null) {
                                    if (popupWindow1.isShowing()) {
                                        if (Slist != null && Slist.size() > 0) {
                                            for (int i = 0; i < Slist.size(); i++) {
                                                if (String.valueOf(Slist.get(i).getId()).equals(bean.getLotId())) {
                                                    Slist.get(i).setStatus(Integer.valueOf(bean.getLotStatus()));
                                                    sortAllAdapter.notifyDataSetChanged();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else if ("14".equals(bean.getMessageType())) {//价格阶梯规则修改信息
                if (id == Integer.parseInt(bean.getLotId())) {
                    // Copies the new rule values into the shared bean, then does a full reload.
                    Ubean.setRateLadder(bean.getRateLadder());
                    Ubean.setHasMinPrice(Boolean.valueOf(bean.getHasMinPrice()));
                    Ubean.setStartPrice(bean.getStartPrice());
                    Ubean.setFreeTime(bean.getFree());
                    Ubean.setLimitTime(bean.getTerm());
                    Ubean.setReduceLadder(bean.getReduceLadder());
                    Ubean.setReduceTime(bean.getReduceTime());
                    setData(false, String.valueOf(id));
                }
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBid msg) {
        // Another page asks to show a lot: its id goes to logId and nextLot switches to it.
        if (msg != null && !TextUtils.isEmpty(msg.getLotId())) {
            logId = msg.getLotId();
            //下个拍品
            nextLot();
        }
    }

    @Override
    public UnderlyingDetailsContract.View createView() {
        return this;
    }


}
