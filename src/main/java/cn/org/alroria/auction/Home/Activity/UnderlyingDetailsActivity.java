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


/**
 * 标的 详情
 * <p>
 */
public class UnderlyingDetailsActivity extends BaseActivity<UnderlyingDetailsContract.View, UnderlyingDetailsContract.Presenter> implements View.OnClickListener, UnderlyingDetailsContract.View, OnRefreshListener {

    /**
     * Static, so the last loaded lot outlives this activity and is shared by every instance.
     * CsMoneyData reads its own parameter instead.
     */
    public static UnderlyDeBean Ubean;

    /**
     * Static and shared across instances. A second detail screen overwrites the ids the first one
     * set.
     */
    public static String lotId = "", meetid = "";

    private int id = -1, companyId = -1;
    private int pricecount = 0, bidcount = 0, istab = 0;
    private ViewMaterialFragmentPagerAdapter myPagerAdapter;
    private List<String> mlist = new ArrayList<>();
    /**
     * Ids of the lots the user can page through from this screen.
     */
    private ArrayList<String> idlist = new ArrayList<>();//拍品id列表
    private List<Fragment> flist = new ArrayList<>();
    private List<UnderlyDeBean.PriceRecordPage.ItemsBean> plist = new ArrayList<>();
    private String bidmoney = "", logId = "";
    private String bidNum = "", Istopprice = "", nowbidnum = "";
    private String newTime = "", lotmode = "", unit = "", isbdts = "", bxstatus = "", bxid = "";
    private List<SortAllBean> Slist = new ArrayList<>(), Sxlist = new ArrayList<>();
    private List<String> urlList = new ArrayList<>();
    private List<SpeakLogBean> speakList = new ArrayList<>();
    private String status = "", msubstatus = "", contentmsg = "";
    private String RateLadder = "0.0";
    private PriceLotAdapter priceLotAdapter;
    private String tztype = "", applicantsTypeMatch = "";
    private String applicantsType = "";
    private MediaPlayer mMediaPlayer;
    private int mMaskColor;

    private TextView halltvno;
    private TextView tv_view;
    private ImageView iv_dialog_arrow;
    private NetWorkChangReceiver netBroadcastReceiver;
    private boolean isnetwork = false, isgz = false;
    private String limitTime = "", videourl = "";
    private Animation animation;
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
    private String meetMode = "", isfwftype = "", bidMode = "", nowPriceUser = "", xytype = "";
    private String chargeStatus = "", isdl = "";

    private UndelyViechleMsgAdapter undelyViechleMsgAdapter;
    private UnderlyMoreAdapter msgadapter;
    private RecyclerView rcv;
    private Guide guide;

    //图片预览
    private ArrayList<UserViewInfo> mThumbViewInfoList = new ArrayList<>();
    private List<MoreBean> moreList = new ArrayList<>();

    private PopupWindow popupWindow;
    private PopupWindowCompat popupWindow1;

    //支付
    private String payUrl = "", changeReason = "",
            finalBusinessOrderNo = "", softwareChargeBusinessOrderNo = "",
            chargeDescUrl = "";
    private String depositBusinessOrderNo;
    private String softwareChargeId;
    private String linkTel;

    /**
     * These weights and prices are held as strings and parsed as integers or doubles in
     * CsMoneyData. Empty values there raise parse errors on prior lots.
     */
    private String currBidPriorWeight = "", priorWeight = "", startPrice = "", nowPrice = "";
    private String isEnableBid = "1";

    private boolean hasMinPrice = false;

    private CjNoticeDeBean cjNoticeDeBean;

    private EventTrack eventTrack = new EventTrack();

    private String finalPaymentAmount = "";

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

    private float mSlidingDistance;

    private SortAllAdapter sortAllAdapter;

    private CountDownTimer mCountDownTimer;

    private CountDownTimer mTimer;

    private int currentCountDownTime = 0;


    private boolean isSetPriceAnimation = false;


    /**
     * When true, the next price refresh overwrites whatever amount the user has typed or stepped
     * to. When false, a higher user amount survives refreshes.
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

    private List<AcquirePaymentCode> acquirePaymentCodeParamDetails = new ArrayList<>();


    /**
     * Sets the suggested bid shown in tv_bidmoney from the lot's current or start price, then
     * disables the minus button. Takes the bean as a parameter, which shadows the static Ubean
     * field. A null bean leaves the field and the button untouched.
     */
    private void CsMoneyData(UnderlyDeBean Ubean) {
        if (Ubean == null)
            return;

        // An empty field counts as 0, so the first call on a fresh screen always gets overwritten.
        // Any other text must parse as a plain number, or parseDouble throws. A formatted value
        // with separators would fail here.
        double amount = tv_bidmoney.getText().toString().isEmpty() ? 0 : Double.parseDouble(tv_bidmoney.getText().toString());

        // Prior (priority-weight) lots branch on weights. Non-prior lots always suggest one step
        // above the current price when one exists.
        if (Ubean.isPrior()) {

            // Both weight strings must hold integers. The empty initial values throw
            // NumberFormatException, so priorWeight and currBidPriorWeight have to be filled
            // before a prior lot reaches this method. A current-bid weight of "0" always takes the
            // else branch even when the user's weight is higher.
            if (Integer.parseInt(priorWeight) >= Integer.parseInt(currBidPriorWeight) && !"0".equals(currBidPriorWeight)) {

                // The user's weight matches or beats the leading bid's weight, so a plain match is
                // not enough. The suggestion moves one ladder step above the current price.
                if (!TextUtils.isEmpty(Ubean.getNowPrice())) {
                    // RateLadder is the bid increment and defaults to "0.0", so until it is set
                    // the suggestion equals the current price. Example: nowPrice "10000" with
                    // RateLadder "500" gives addPrice 10500.
                    double addPrice = NumberUtils.add(Double.parseDouble(Ubean.getNowPrice()), Double.parseDouble(RateLadder));
                    // If the user has already raised the amount past the suggestion, it is kept
                    // unless isSetCjPrice forces a reset. With amount 11000 and addPrice 10500,
                    // the field stays at 11000 while isSetCjPrice is false.
                    if (amount > addPrice && !isSetCjPrice) {
                        return;
                    }
                    tv_bidmoney.setText(NumberUtils.numberdMoney(String.valueOf(addPrice)));
                } else {
                    // No bid yet, so the floor is the start price, which must be a parseable
                    // number here. Only an amount strictly above it is preserved. An equal amount
                    // is rewritten with the same value.
                    if (amount > Double.parseDouble(Ubean.getStartPrice()) && !isSetCjPrice) {
                        return;
                    }
                    tv_bidmoney.setText(NumberUtils.numberdMoney(Ubean.getStartPrice()));
                }
            } else {
                // The user's weight is lower, or no weight is recorded for the current bid.
                // Matching the current price without adding a step is offered here, which the
                // priority rule appears to allow for this case.
                if (!TextUtils.isEmpty(Ubean.getNowPrice())) {
                    // Same keep-the-user's-higher-amount rule, measured against the unstepped
                    // current price.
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
            // Non-prior lot: the bid must exceed the current price, so one ladder step is always
            // added when a current price exists.
            if (!TextUtils.isEmpty(Ubean.getNowPrice())) {
                double addPrice = NumberUtils.add(Double.parseDouble(Ubean.getNowPrice()), Double.parseDouble(RateLadder));
                if (amount > addPrice && !isSetCjPrice) {
                    return;
                }
                tv_bidmoney.setText(NumberUtils.numberdMoney(String.valueOf(addPrice)));
            } else {
                // The first bid on a non-prior lot may equal the start price, so no step is added.
                if (amount > Double.parseDouble(Ubean.getStartPrice()) && !isSetCjPrice) {
                    return;
                }
                tv_bidmoney.setText(NumberUtils.numberdMoney(Ubean.getStartPrice()));
            }
        }


        // Every path that writes a new suggestion ends at the minimum, so decreasing is disabled.
        // The early returns skip this line and leave the minus button's state as it was for a
        // user-raised amount.
        minBtnEnable(false);
    }


}
