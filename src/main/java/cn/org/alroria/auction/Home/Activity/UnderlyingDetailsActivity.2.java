package cn.org.alroria.auction.Home.Activity;

import android.animation.ObjectAnimator;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Home.Adapter.SortAllAdapter;
import cn.org.alroria.auction.Home.Bean.SortAllBean;
import cn.org.alroria.auction.Home.Bean.UnderlyDeBean;
import cn.org.alroria.auction.Home.Contract.UnderlyingDetailsContract;
import cn.org.alroria.auction.My.Bean.AcquirePaymentCode;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.NumberUtils;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.video.LandLayoutVideo;
import cn.org.alroria.auction.widget.ActionShareUnderDialog;
import cn.org.alroria.auction.widget.AutoScaleTextView;
import cn.org.alroria.auction.widget.MyMqttSocket;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.a;
import com.blankj.utilcode.util.d;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class UnderlyingDetailsActivity extends BaseActivity<UnderlyingDetailsContract.View, UnderlyingDetailsContract.Presenter>
        implements View.OnClickListener, UnderlyingDetailsContract.View, OnRefreshListener {
    @BindView(R.id.bid_li_cj)
    LinearLayout li_cjbid;

    @BindView(R.id.bid_tvbid)//我出价
    TextView tv_bid;
    @BindView(R.id.bid_tvmoney)
    AutoScaleTextView tv_bidmoney;
    @BindView(R.id.no_mqtt_connect)
    TextView no_mqtt_connect;
    private int id = -1;
    public static String meetid = "";

    private ArrayList<String> idlist = new ArrayList<>();

    //分享微信好友
    private ActionShareUnderDialog shareDialog;
    public static UnderlyDeBean Ubean;

    private MyMqttSocket wtMqttSocket;

    //分类
    private List<SortAllBean> Slist = new ArrayList<>();
    private List<SortAllBean> Sxlist = new ArrayList<>();

    private SortAllAdapter sortAllAdapter;

    @BindView(R.id.video_player)
    LandLayoutVideo video_player;

    private ImageView iv_dialog_arrow;

    @BindView(R.id.bid_ivadd)//加价
            ImageView iv_add;

    //register
    @BindView(R.id.underdetails_tvapply)
    TextView tv_apply;


    @BindView(R.id.underdetails_top_tvcjqsl)
    TextView tv_cjqsl;
    @BindView(R.id.underdetails_top_tvcjhsl)
    TextView tv_cjhsl;

    private String applicantsTypeMatch = "";
    private String applicantsType = "";
    private String bidMode = "";
    private String nowPriceUser = "";

    @BindView(R.id.bottom_line)
    View bottom_line;
    @BindView(R.id.rl_account_tip)
    RelativeLayout rl_account_tip;
    @BindView(R.id.tv_account_tip)
    TextView tv_account_tip;
    @BindView(R.id.tv_account_type)
    TextView tv_account_type;

    private String xytype = "";


    private String chargeStatus = "",finalBusinessOrderNo = "";

    @BindView(R.id.underdetails_bootom_lifwf)
    LinearLayout li_bootomfwf;

    @BindView(R.id.underdetails_bootom_tvfwf)
    TextView tv_jnfwf;
    @BindView(R.id.underdetails_bootom_tvwk)
    TextView tv_jnwk;
    private String softwareChargeId;
    private String charge;

    private String softwareChargeBusinessOrderNo = "";

    private List<AcquirePaymentCode> acquirePaymentCodeParamDetails = new ArrayList<>();

    /**
     * An empty query restores the full list from Sxlist. Otherwise the list is filtered using the
     * mode text in tv_search. The empty view replaces the list when nothing matches.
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
     * In 名称 mode names are matched by substring; in every other mode row order must match exactly.
     * getName() and getRowOrder() must not be null.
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
     * Sharing happens only when at least one original picture exists; the first one becomes the
     * share image. getStartPrice() is parsed before its null check, so a null price throws here.
     */
    private void ShareWx() {
        if (Ubean != null && Ubean.getPicOriginal() != null && Ubean.getPicOriginal().size() > 0){
            String url = Ubean.getPicOriginal().get(0).getFilePath();
            String money = NumberUtils.amountConversion(Double.valueOf(Ubean.getStartPrice()));
            // type starts as the formatted price and is replaced by a unit suffix only for lot
            // modes 1 and 0.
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



    private void checkShowBidGuide() {
        //获得出价指引信息
        boolean showBidGuide = SpManager.isShowBidGuide();
        if (showBidGuide) {
            showBidGuideView();
        }
    }

    /**
     * The fee fields are cached before the status check, so later payment calls can use them even
     * when the lot is not in status 3.
     */
    private void checkChargeStatus(UnderlyDeBean bean) {
        //获取信息
        chargeStatus = bean.getChargeStatus();
        softwareChargeId = bean.getSoftwareChargeId();
        charge = bean.getCharge();

        // getLotStatus() must be non-null here, or this throws.
        if (bean.getLotStatus().equals("3")){ //成交
            li_bootomfwf.setVisibility(View.VISIBLE);
                // Status 0 or 4 shows the fee-payment entry; a null status hides it. The row is
                // hidden only when both the fee and the balance entries are gone.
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
     * This does nothing until a balance order number is known. The shared detail list is cleared
     * first, so only this one order is sent.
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
        // businessType 2 marks the balance payment and 3 marks the software fee; both flows reuse
        // acquirePaymentCodeParamDetails.
        acquirePaymentCodeMap.put("businessType","2"); //尾款
        String json = JsonUtil.parseMapToJson(acquirePaymentCodeMap);
        RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, json);//将json结果转化成body
        getPresenter().CheckFinalPayment(requestBody, true, true);
    }
    /**
     * This returns silently while softwareChargeBusinessOrderNo is still empty.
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

    private void checkPlayRing(String userId) {
        //已登录且当前页面在前台时，推送的用户是自己才响铃
        if (SpManager.getIsLogin() && d.c() && a.b() instanceof UnderlyingDetailsActivity) {
            if (!TextUtils.isEmpty(userId)){
                if (TextUtils.equals(SpManager.getUserId(),userId)){
                    playMediaAndVibrator();
                }
            }
        }
    }

    private void arrowRotation(final float fromAngle, final float toAngle){
        ObjectAnimator ra = ObjectAnimator.ofFloat(iv_dialog_arrow, "rotation", fromAngle, toAngle);
        ra.setDuration(300);
        ra.start();
    }



    /**
     * This dims the whole window by setting its alpha; pass 1f to restore it.
     */
    private void darkenBackground(Float bgcolor) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgcolor;
        getWindow().setAttributes(lp);
    }

    /**
     * The full-screen player is preferred whenever it exists, so controls act on the view the user
     * sees.
     */
    private GSYVideoPlayer getCurPlay() {
        if (video_player.getFullWindowPlayer() != null) {
            return video_player.getFullWindowPlayer();
        }
        return video_player;
    }

    /**
     * In every state other than 3, and whenever the charge amount is empty, only the rate notice
     * is shown. A known amount shows one of the labels 已缴纳, 已免缴 or 企业已代付, or the bare amount for
     * other statuses.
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

    private void getPublicityDetail(String id) {
        Map<String, Object> param = new HashMap<>();
        param.put("lotId", String.valueOf(id));
        getPresenter().GetPublicityLotData(param, false, true);
    }

    private void addImageSpan(TextView textView, String time_str) {
        // size1 is the label's text size in sp and size2 is the label's character length. Each
        // branch must keep size2 equal to the prefix length or the spans shift.
        String text;
        int size1 = 10;
        int size2 = 4;
        if ("2".equals(bidMode)){ //降价
            text = "距下次降价 " + time_str;
            size2 = 6;
            size1 = 10;
        }else if("3".equals(bidMode)){
            // In bidMode 3 the label depends on whether anyone holds the current price. With no
            // price holder it counts down to the next cut, as in mode 2; once someone holds the
            // price it becomes a plain countdown.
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
        // Flag 33 is SPAN_EXCLUSIVE_INCLUSIVE. size2 is the length of the leading label, 4 for
        // "倒计时 " and 6 for "距下次降价 ", so only the label is drawn at size1.
        spannableString.setSpan(new AbsoluteSizeSpan(size1,true),0,size2,33);
        // Each digit run gets a 16sp span bounded by the unit characters 天, 时 and 分 and the
        // closing 秒, stopping one character before the unit, so the character just ahead of each
        // unit keeps its default size. The string is assumed to hold all four units in order; if
        // one is missing, indexOf returns -1 and setSpan fails on a bad range.
        spannableString.setSpan(new AbsoluteSizeSpan(16,true),size2,text.indexOf("天")-1,33);
        spannableString.setSpan(new AbsoluteSizeSpan(16,true),text.indexOf("天")+1,text.lastIndexOf("时")-1,33);
        spannableString.setSpan(new AbsoluteSizeSpan(16,true),text.lastIndexOf("时")+1,text.indexOf("分")-1,33);
        spannableString.setSpan(new AbsoluteSizeSpan(16,true),text.indexOf("分")+1,text.indexOf("秒")-1,33);
        textView.setText(spannableString);
    }

    private void artViewData(UnderlyDeBean bean) {
        //艺术品标的加载艺术品详情
        if (TextUtils.equals("16",bean.getStandardType())){
            setArtDetailData(bean.getLotId());
        }
    }

    private void bottomCjView() {
        if (tv_bid.getVisibility() == View.VISIBLE){
            li_cjbid.setBackgroundResource(R.color.color_f5f5f5);
            tv_bid.setBackgroundResource(R.color.color_8c919d);
            tv_bidmoney.setTextColor(getResources().getColor(R.color.color_8c919d));
            tv_bid.setEnabled(false);
        }
    }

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
     * With no order id the detail data is reloaded instead. Otherwise the id replaces whatever was
     * in idlist before the fee payment code is requested.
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
     * The result is never null: with no charge basis, or when no rule matches, it is the plain fee
     * page with no type query.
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
            // The channel test comes before the company-type tests, so a matching channel wins
            // even when the company type is also 1 or 8. xytype is set only in this fallback and
            // keeps its earlier value when no rule matches or when an explicit description type
            // returned first.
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

    private void checkApplyStatus(UnderlyDeBean bean) {
        // When the applicant type does not match (0), the apply button is replaced by a hint to
        // switch to the allowed personal (1) or company (2) account. Any other mismatch type just
        // leaves the button as it was.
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
                    // Everything after the 4-character "我要报名" is drawn at 12sp, including the line
                    // break and the deadline.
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
                    // The banner is shown only when the network itself is up, so it points to a
                    // broker problem rather than to being offline.
                    if (NetworkUtils.c()){
                        no_mqtt_connect.setVisibility(View.VISIBLE);
                    }
                }

            });
        }
    }

    private void clearHttpRequest() {
        getPresenter().clearDisposable();
    }



}
