package cn.org.alroria.auction.Home.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Home.Adapter.PriceLotAdapter;
import cn.org.alroria.auction.Home.Bean.NoticeEventBean;
import cn.org.alroria.auction.Home.Bean.UnderlyDeBean;
import cn.org.alroria.auction.Home.Contract.UnderlyingDetailsContract;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.NumberUtils;
import cn.org.alroria.auction.Utils.TitleSpanSupportUtil;
import cn.org.alroria.auction.video.LandLayoutVideo;
import cn.org.alroria.auction.widget.BidAlertDialog;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen showing one auction lot. The first detail result (GetUnderDeSuccess) fills the whole
 * page. Each refresh (GetUnderReDeSuccess) updates only the bid, price and charge state, and is
 * ignored when it belongs to another lot.
 */
public class UnderlyingDetailsActivity extends BaseActivity<UnderlyingDetailsContract.View, UnderlyingDetailsContract.Presenter> implements View.OnClickListener, UnderlyingDetailsContract.View, OnRefreshListener {
    /**
     * lotId, meetid and Ubean are static, so they hold the most recently loaded lot for the whole
     * process. Opening a second instance of this screen overwrites them for the first.
     */
    public static String lotId = "";
    public static String meetid = "";
    public static UnderlyDeBean Ubean;
    @BindView(R.id.underdetails_ivtou)
    CircleImageView iv_tou;
    @BindView(R.id.underdetails_tvname)
    TextView tv_name;
    @BindView(R.id.underdetails_tvcompany)
    TextView tv_company;
    @BindView(R.id.underdetails_tv_zh)
    TextView tv_zh;
    @BindView(R.id.underdetails_tv_phone)
    TextView underdetails_tv_phone;
    @BindView(R.id.underdetails_tv_sigintime)
    TextView tv_sigintime;
    @BindView(R.id.underdrtails_tvmoneytype)
    TextView tv_moneytype;
    @BindView(R.id.underdetails_tvwgnum)
    TextView tv_wgnum;
    @BindView(R.id.underdetails_rlbx)
    RelativeLayout rl_bx;

    @BindView(R.id.underdetails_libid)
    LinearLayout li_bid;

    @BindView(R.id.underdetaild_rlzh)
    RelativeLayout rl_zh;
    @BindView(R.id.rl_sign_time)
    RelativeLayout rl_sign_time;

    @BindView(R.id.underlyingdetails_top_rlfwf)
    RelativeLayout rl_fwf;

    @BindView(R.id.ll_fwfts)
    LinearLayout ll_fwfts;
    @BindView(R.id.underdetails_fwfts)
    TextView tv_fwfts;
    //顶部
    @BindView(R.id.underdetails_ivbanner)
    Banner banner;
    @BindView(R.id.iv_live_logo)
    ImageView iv_live_logo;
    @BindView(R.id.iv_sc_one)
    ImageView iv_sc_one;
    @BindView(R.id.iv_sc_two)
    ImageView iv_sc_two;
    @BindView(R.id.video_player)
    LandLayoutVideo video_player;
    @BindView(R.id.tv_auction_type)
    TextView tv_auction_type;

    @BindView(R.id.tv_transaction_break)
    TextView tv_transaction_break;

    @BindView(R.id.iv_vr_logo)
    ImageView iv_vr_logo;
    //底部
    @BindView(R.id.underdetails_tv_auction)
    TextView underdetails_tv_auction;
    @BindView(R.id.underdetails_tv_address)
    TextView tv_address;
    @BindView(R.id.tv_see_campany)
    ImageView tv_see_campany;
    @BindView(R.id.underdetails_bootom_tvwk)
    TextView tv_jnwk;

    @BindView(R.id.underdetails_bootom_tvfwf)
    TextView tv_jnfwf;

    @BindView(R.id.underdetails_rlmsg)
    RelativeLayout rl_companymsg;
    @BindView(R.id.software_v)
    View soft_v;
    private PriceLotAdapter priceLotAdapter;
    /**
     * Numeric form of the lot id. It stays -1 until a detail result with a non-empty lot id
     * arrives, and refreshes are compared against it.
     */
    private int id = -1;
    private int companyId = -1;
    /**
     * Total price-record count from the last accepted result. A refresh reporting a smaller total
     * is treated as stale for prices.
     */
    private int pricecount = 0;
    /**
     * Counts full detail loads. The first load builds the tabs. Later loads only post the new bean
     * on the event bus so existing tabs update.
     */
    private int istab = 0;
    private String nowbidnum = "";
    private String newTime = "";
    private String lotmode = "";
    private String unit = "";
    private List<String> urlList = new ArrayList<>();
    private String status = "";
    private String RateLadder = "0.0";
    private String applicantsTypeMatch = "";
    private String applicantsType = "";
    private boolean isgz = false;
    private String linkTel;
    private String limitTime = "";
    private String videourl = "";
    private String meetMode = "";
    private String isfwftype = "";
    private String bidMode = "";
    private String nowPriceUser = "";
    private String changeReason = "";
    private BidAlertDialog bidAlertDialog;
    private String finalBusinessOrderNo = "";
    private String softwareChargeBusinessOrderNo = "";
    private String chargeDescUrl = "";
    private String currBidPriorWeight = "";
    private String priorWeight = "";

    private String startPrice = "";
    private String nowPrice = "";

    private String isEnableBid = "1";//是否允许出价（0：否，1：是）
    private String depositBusinessOrderNo;
    @BindView(R.id.rl_bm_rule)
    View rl_bm_rule;
    @BindView(R.id.tv_bm_rule)
    TextView tv_bm_rule;
    private boolean hasMinPrice = false;
    private boolean isPrior;
    private String mockTag;
    @BindView(R.id.sl_attachment_view)
    View sl_attachment_view;

    /**
     * Reset to true before each refreshed setPrice call, so a refresh reapplies the deal price.
     */
    private boolean isSetCjPrice = true;


    /**
     * Fills the whole page from a detail result. A null bean leaves the screen unchanged.
     */
    @Override
    public void GetUnderDeSuccess(UnderlyDeBean underlyDeBean) {
        if (underlyDeBean != null) {
            hasMinPrice = underlyDeBean.isHasMinPrice();

            // parseInt throws on a non-numeric lot id. An empty id is skipped and leaves id at its
            // previous value.
            if (!TextUtils.isEmpty(underlyDeBean.getLotId())) {
                id = Integer.parseInt(underlyDeBean.getLotId());
            }
            lotId = underlyDeBean.getLotId();
            meetid = underlyDeBean.getMeetId();
            linkTel = underlyDeBean.getLinkTel();

            Ubean = underlyDeBean;
            status = underlyDeBean.getLotStatus();
            mockTag = underlyDeBean.getMockTag();
            if (underlyDeBean.getApplyInfo() != null)
                isEnableBid = underlyDeBean.getApplyInfo().getIsEnableBid();

            // The adapter gets the status before getPublicityDetail and the rest of the page are
            // filled from this bean.
            priceLotAdapter.setStatus(status);

            getPublicityDetail(lotId);

            // Live mode needs three things: live status "1", a live auction meet and a pull URL.
            // Playback starts only if the player isn't already playing, so a reload doesn't
            // restart the stream.
            if ("1".equals(underlyDeBean.getLiveStatus()) && underlyDeBean.isAuctionMeetLive() && !TextUtils.isEmpty(underlyDeBean.getPullUrl())) {
                iv_live_logo.setVisibility(View.VISIBLE);
                if (video_player != null && !video_player.isInPlayingState()) {
                    preparePlay();
                }
            } else {
                iv_live_logo.setVisibility(View.GONE);
                // This branch calls video_player without the null check used above, so it assumes
                // the view is bound.
                video_player.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(underlyDeBean.getVrLink()))
                iv_vr_logo.setVisibility(View.VISIBLE);
            else
                iv_vr_logo.setVisibility(View.GONE);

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

            // The result doesn't depend on anything set later in this method, so it can be
            // computed early.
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
            // Applicant type "1" limits sign-up to individuals and "2" to institutions. Null,
            // empty or any other value hides the restriction row.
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

            // Null or empty weights fall back to "0", so later comparisons always get a number
            // string.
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
            // The else branch runs on the second and later full loads, since istab is only ever
            // incremented here.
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

            com.bumptech.glide.b.a(this)
                    .a(ApiS.baseUrl + underlyDeBean.getCompanyLogo())
                    .a(new com.bumptech.glide.request.g().c(R.drawable.icon_company).a(R.drawable.icon_company))
                    .a(iv_tou);

            startPrice = underlyDeBean.getStartPrice();
            nowPrice = underlyDeBean.getNowPrice();
            // The ladder value is formatted once here and used as a display string afterwards.
            RateLadder = NumberUtils.numberMoney(String.valueOf(underlyDeBean.getRateLadder()));
            limitTime = underlyDeBean.getLimitTime();
            isPrior = underlyDeBean.isPrior();
            // pricecount is updated only when the result actually contains records. An empty page
            // keeps the previous count.
            if (underlyDeBean.getPriceRecordPage() != null && underlyDeBean.getPriceRecordPage().getItems() != null && underlyDeBean.getPriceRecordPage().getItems().size() > 0) {
                pricecount = underlyDeBean.getPriceRecordPage().getTotalCount();
            }
            // setStatus runs only for a non-empty status. Because isEmpty-style checks come before
            // the null check, "" and null both skip it.
            if (!"".equals(underlyDeBean.getLotStatus()) && underlyDeBean.getLotStatus() != null) {
                setStatus(underlyDeBean.getUnnormalTime(), underlyDeBean.getLotStatus(), underlyDeBean.getSubStatus(), underlyDeBean.getNowPrice(), underlyDeBean.getStartTime(),
                        underlyDeBean.getEndTime(), underlyDeBean.getSuspendTime(),
                        underlyDeBean.getNowTime(), underlyDeBean.getNowPriceUser());
            }
            CsMoneyData(underlyDeBean);
            // The banner is filled only the first time. Once urlList has entries, later full loads
            // don't rebuild it, so reloads never duplicate images.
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
                        // With no video cover, the first picture is used as the cover.
                        img = underlyDeBean.getPicOriginal().get(0).getFilePath();
                    }
                }
                videourl = underlyDeBean.getVideoPath();
                // the video cover goes first in the banner when there is a video
                if (videourl != null && !"".equals(videourl)) {
                    // Example: with two pictures and a video, the list becomes [cover, pic1,
                    // pic2]. Without a video, the cover isn't added.
                    urlList.add(0, ApiS.baseUrl + img);
                }
                banner.setImages(urlList);
                banner.start();
            }
            // Lot mode "1" prices per unit, for example "元/吨" when unit is 吨. Mode "0" prices the
            // whole lot. Any other mode leaves the previous text.
            if ("1".equals(underlyDeBean.getLotMode())) {
                tv_moneytype.setText("元/" + underlyDeBean.getUnit());
            } else if ("0".equals(underlyDeBean.getLotMode())) {
                tv_moneytype.setText("元");

            }

            // setPrice must run after status, the prices and RateLadder are updated above, since
            // it reads them.
            setPrice(status, underlyDeBean);

            if ("true".equals(underlyDeBean.getHasCharge()))
                rl_fwf.setVisibility(View.VISIBLE);
            else
                rl_fwf.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(underlyDeBean.getHasCommission()) && "1".equals(underlyDeBean.getHasCommission())) {
                ll_fwfts.setVisibility(View.VISIBLE);
                if (underlyDeBean.getTopCommission() != null && !"".equals(underlyDeBean.getTopCommission())) {
                    // The commission cap is parsed with Double.valueOf. A non-numeric value would
                    // throw here.
                    tv_fwfts.setText("成交后，需向拍卖企业另付" + underlyDeBean.getCommissionRate() + "的佣金，上限" + NumberUtils.amountConversion(Double.valueOf(underlyDeBean.getTopCommission())) + "元");
                } else if (underlyDeBean.getCommissionRate() != null && !"".equals(underlyDeBean.getCommissionRate())) {
                    tv_fwfts.setText("成交后，需向拍卖企业另付" + underlyDeBean.getCommissionRate() + "的佣金");
                } else {
                    tv_fwfts.setText("成交后，需向拍卖企业另付佣金，具体规则请联系拍卖企业");
                }
            } else {
                ll_fwfts.setVisibility(View.GONE);
            }

            // The divider shows only if the service-fee row or the commission notice is visible.
            // Both must be set above before this check.
            if (rl_fwf.getVisibility() != View.VISIBLE && ll_fwfts.getVisibility() != View.VISIBLE) {
                soft_v.setVisibility(View.GONE);
            } else {
                soft_v.setVisibility(View.VISIBLE);
            }
            // Two or more ladder steps mark the fee as tiered ("1"). A single step or no ladder
            // counts as flat ("0").
            if (underlyDeBean.getRateLadderObj() != null && underlyDeBean.getRateLadderObj().getLadderArray() != null
                    && underlyDeBean.getRateLadderObj().getLadderArray().size() > 1) {
                isfwftype = "1";
            } else {
                isfwftype = "0";
            }

            // The final-payment button shows only for lot status "3" when the server allows it.
            if ("3".equals(underlyDeBean.getLotStatus()) && "1".equals(underlyDeBean.getShowFinalPayment())) {
                tv_jnwk.setVisibility(View.VISIBLE);
            } else {
                tv_jnwk.setVisibility(View.GONE);
            }
            getRjfwfData(underlyDeBean);
            checkChargeStatus(underlyDeBean);

            // Transaction status "0" disables the payment buttons and hides the bid area. The else
            // branch re-enables the buttons but doesn't show li_bid again.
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

            // The attachment section shows only for a non-empty value other than "0".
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

            // Order numbers are kept only when apply info exists. Otherwise the previous values
            // stay.
            if (underlyDeBean.getApplyInfo() != null) {
                finalBusinessOrderNo = underlyDeBean.getApplyInfo().getFinalBusinessOrderNo();
                softwareChargeBusinessOrderNo = underlyDeBean.getApplyInfo().getSoftwareChargeBusinessOrderNo();
                depositBusinessOrderNo = underlyDeBean.getApplyInfo().getDepositBusinessOrderNo();
            }
        }
    }


    /**
     * Periodic refresh. Results for any lot other than the one shown are dropped.
     */
    @Override
    public void GetUnderReDeSuccess(UnderlyDeBean underlyDeBean) {
        if (underlyDeBean != null) {
            // parseInt throws if a refresh carries an empty or non-numeric lot id. If no detail
            // has loaded yet, id is -1 and every refresh is dropped.
            if (id != Integer.parseInt(underlyDeBean.getLotId())) {
                return;
            }
            // For statuses 2, 3, 5 and 7, status 1 with sub-status 0, or an empty sub-status with
            // end time before server time, bidding is over and an open bid dialog is closed. Those
            // times are parsed as longs and must be numeric.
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
                // Even on a stale result, the charge dialog and order numbers are refreshed before
                // returning.
                showChargeStatusDialog(underlyDeBean);

                if (underlyDeBean.getApplyInfo() != null) {
                    finalBusinessOrderNo = underlyDeBean.getApplyInfo().getFinalBusinessOrderNo();
                    softwareChargeBusinessOrderNo = underlyDeBean.getApplyInfo().getSoftwareChargeBusinessOrderNo();
                    depositBusinessOrderNo = underlyDeBean.getApplyInfo().getDepositBusinessOrderNo();
                }
                return;
            }
            if (underlyDeBean.getNowBidNum() != null)
                nowbidnum = underlyDeBean.getNowBidNum();
            newTime = underlyDeBean.getNowTime();
            bidMode = underlyDeBean.getBidMode();
            nowPriceUser = underlyDeBean.getNowPriceUser();
            lotmode = underlyDeBean.getLotMode();
            unit = underlyDeBean.getUnit();

            // Status is assigned before the adapter and setPrice read it.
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
            // Forces setPrice to reapply the deal price on every accepted refresh.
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
}
