package cn.org.alroria.auction.Home.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Home.Adapter.HalldialogAdapter;
import cn.org.alroria.auction.Home.Bean.CjNoticeDeBean;
import cn.org.alroria.auction.Home.Bean.SortAllBean;
import cn.org.alroria.auction.Home.Bean.SpeakLogBean;
import cn.org.alroria.auction.Home.Bean.UnderlyDeBean;
import cn.org.alroria.auction.Home.Contract.UnderlyingDetailsContract;
import cn.org.alroria.auction.MainActivity;
import cn.org.alroria.auction.My.Activity.AgencyInformationActivity;
import cn.org.alroria.auction.My.Activity.InformationActivity;
import cn.org.alroria.auction.My.Activity.InsuranceDeActivity;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.My.Activity.WebXyActivity;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.AntiShakeUtils;
import cn.org.alroria.auction.Utils.ClickUtils;
import cn.org.alroria.auction.Utils.NetWorkChangReceiver;
import cn.org.alroria.auction.Utils.NumberUtils;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.StringUtils;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.Vehicles.bean.EventFlag;
import cn.org.alroria.auction.widget.ActionSoftwareDialog;
import cn.org.alroria.auction.widget.AlertDialog;
import cn.org.alroria.auction.widget.AlertPriceDialog;
import cn.org.alroria.auction.widget.AlertTsNoTitleDialog;
import cn.org.alroria.auction.widget.AutoScaleTextView;
import cn.org.alroria.auction.widget.BidAlertDialog;
import cn.org.alroria.auction.widget.MyMqttSocket;
import cn.org.alroria.auction.widget.PopupWindowCompat;
import com.blankj.utilcode.util.ScreenUtils;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 标的详情页
 */
public class UnderlyingDetailsActivity extends BaseActivity<UnderlyingDetailsContract.View, UnderlyingDetailsContract.Presenter>
        implements View.OnClickListener, UnderlyingDetailsContract.View, OnRefreshListener {
    /**
     * These fields are static, so they are shared across instances of this activity and stay alive
     * after it is destroyed.
     */
    public static String meetid = "";
    public static UnderlyDeBean Ubean;

    @BindView(R.id.iv_speak)
    ImageView iv_speak;
    @BindView(R.id.iv_publicity)
    ImageView iv_publicity;
    @BindView(R.id.tv_pm_to_see)
    TextView tv_pm_to_see;
    @BindView(R.id.view_speak_tip)
    View view_speak_tip;
    @BindView(R.id.underdetails_bottomrl)
    LinearLayout rl_bottom;
    @BindView(R.id.rl_speak)
    RelativeLayout rl_speak;

    @BindView(R.id.underdetaild_hallmask)
    View hall_mask;
    @BindView(R.id.fl_back)
    FrameLayout fl_back;
    @BindView(R.id.fl_sc)
    FrameLayout fl_sc;
    @BindView(R.id.fl_share)
    FrameLayout fl_share;
    @BindView(R.id.fl_more)
    FrameLayout fl_more;
    @BindView(R.id.underdetails_tvnologin)
    TextView tv_nologin;
    @BindView(R.id.underdetails_tvapply)
    TextView tv_apply;
    @BindView(R.id.bid_tvmoney)
    AutoScaleTextView tv_bidmoney;

    private NetWorkChangReceiver netBroadcastReceiver;
    private PopupWindowCompat popupWindow1;
    private PopupWindow popupWindow;
    private RecyclerView rcv;
    private HalldialogAdapter halldialogAdapter;
    private TextView halltvno;
    private ActionSoftwareDialog softwareDialog;
    private AlertPriceDialog priceDialog;
    private AlertDialog dialog;
    private BidAlertDialog bidAlertDialog;
    private MediaPlayer mMediaPlayer;

    private CountDownTimer mCountDownTimer, mTimer;
    private String bidmoney = "";
    private String bidNum = "";
    private String bxstatus = "", bxid = "";  // 保险状态与标识id
    private int id = -1;
    private int companyId = -1;
    private List<SortAllBean> Slist = new ArrayList<>(), Sxlist = new ArrayList<>();
    private List<SpeakLogBean> speakList = new ArrayList<>();
    private String status = "";
    private String msubstatus = "";
    private String RateLadder = "0.0";
    private String tztype = "";
    private String applicantsTypeMatch = ""; //报名类型是否匹配 0:不匹配
    private String applicantsType = "";// 报名方式 1:个人(只允许个人用户报名) 2:机构(只允许机构用户报名)
    private boolean isgz = false;
    private String isfwftype = "";
    private String charge;  // 服务费详情
    private String softwareChargeId; //服务费id
    private String nowPriceUser = ""; //当前出价用户
    private String chargeStatus = ""; // 服务费状态
    private String isdl = "";
    private String payUrl = "";  // 保险支付url
    private String chargeDescUrl = "";  // 服费描述链接
    private List<UnderlyDeBean.PriceRecordPage.ItemsBean> plist = new ArrayList<>();
    private String mockTag;
    private String currBidPriorWeight = "";//当前出价的优先级
    private String priorWeight = "";//用户的优先级
    private String startPrice = "";
    private String nowPrice = "";
    private boolean isPrior;
    private CjNoticeDeBean cjNoticeDeBean;

    private MyMqttSocket wtMqttSocket;//标的

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bid_ivadd://出价增加
                // Any increase moves the box above its floor again, so the minus button is
                // re-enabled without checking.
                minBtnEnable(true);
                // The box text must parse as a plain number; if numberdMoney adds grouping
                // separators or other characters, parseDouble would throw here and in the minus
                // branch.
                double pricea = Double.parseDouble(String.valueOf(tv_bidmoney.getText()));
                double rateRange = Double.parseDouble(RateLadder);
                // NumberUtils.add and sub are used instead of + and - on doubles, so that sums of
                // money amounts are not left with binary fraction error before formatting.
                tv_bidmoney.setText(NumberUtils.numberdMoney(String.valueOf(NumberUtils.add(pricea, rateRange))));
                break;

            case R.id.bid_ivminus://出价减少//先验证
                // Reads the amount shown in the bid box; RateLadder is the bid increment, so one
                // step down is box minus increment and priceq looks two steps down to decide
                // whether the minus button stays usable after this step.
                double pricem = Double.parseDouble(tv_bidmoney.getText().toString());//当前出价框金额
                double priceh = NumberUtils.sub(pricem, Double.parseDouble(RateLadder));//当前价格-阶梯
                double priceq = NumberUtils.sub(pricem, Double.parseDouble(RateLadder) * 2);
                // With priority bidding, a user whose weight is at least the current bid's weight
                // may match the current price rather than beat it, so the floor for a lower bid is
                // the current (or start) price itself; otherwise the floor sits one increment
                // below it.
                if (isPrior) {
                    // A current-bid weight of "0" is treated as no priority holder, so the user
                    // falls to the branch below. Both weights must be integer strings or parseInt
                    // throws.
                    if (Integer.parseInt(priorWeight) >= Integer.parseInt(currBidPriorWeight) && !"0".equals(currBidPriorWeight)) {//用户优先级不低于当前出价
                        if (!TextUtils.isEmpty(nowPrice)) {//有价格
                            // Example: box 1200, increment 100, nowPrice 1100. priceh is 1100,
                            // which is not above 1100, so the box is left as it is and the button
                            // is disabled.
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
                            // For a lower-priority user the floor is nowPrice minus one increment.
                            // Example: nowPrice 1100, increment 100, floor 1000; from 1200, priceh
                            // is 1100, which is above 1000, so the step is allowed.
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
                    // Without priority, a missing current bidder or missing current price means
                    // nobody has bid yet, so the start price is the floor and may itself be bid
                    // (strict <); once someone has bid, the bid must stay above the current price
                    // (<=).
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
                // Whatever branch ran, the bid never drops below the start price. This also covers
                // the lower-priority floor, which can sit one increment under startPrice.
                if (priceh < Double.parseDouble(startPrice)) {
                    minBtnEnable(false);
                    return;
                }
                tv_bidmoney.setText(NumberUtils.numberdMoney(String.valueOf(priceh)));
                break;


            case R.id.underlyingdetails_top_rlfwf: //服务费说明
                softwareDialog = new ActionSoftwareDialog(this).builder()
                        .SoftwareOneButton(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(UnderlyingDetailsActivity.this, WebXyActivity.class).putExtra("url", chargeDescUrl));
                            }
                        })
                        .SoftwareTwoButton(new OnClickListener() {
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
                // isInvalidClick from ClickUtils gates this action, and nothing happens while the
                // service fee detail is empty. Charge status "4" means the fee cannot be paid
                // until the selling company confirms the deal quantity.
                if (ClickUtils.isInvalidClick() && !TextUtils.isEmpty(charge)) {
                    if ("4".equals(chargeStatus)) {
                        new AlertTsNoTitleDialog(this).builder().setMsg("等待拍卖企业确认成交数量后可缴纳").show();
                    } else {
                        checkToOrderDetail(softwareChargeId);
                    }
                }

                break;

            case R.id.underdetails_bootom_tvwk:
                if (ClickUtils.isInvalidClick()) {
                    getPresenter().GetWkData(String.valueOf(id), true, true);

                }
                break;

            case R.id.fl_back://退出
                finish();
                break;

            case R.id.bid_tvbid://出价

                if (!AntiShakeUtils.isInvalidClick(v)) {
                    // Bidding is only possible while status is "1", and only when msubstatus is
                    // empty. Any sub-status means the lot is paused.
                    if ("1".equals(status)) {

                        if ("".equals(msubstatus)) {
                            // Reconnects the lot's MQTT socket before bidding, so price pushes
                            // resume. setReconnect takes the meeting id and lot id.
                            if (!wtMqttSocket.isConnected()) {
                                wtMqttSocket.connect();
                                wtMqttSocket.setReconnect(meetid, String.valueOf(id));
                            }
                            // The amount is captured before the refresh. The bid itself goes on
                            // only after getUnderdeinfoData returns fresh lot state.
                            bidmoney = tv_bidmoney.getText().toString();
                            getPresenter().getUnderdeinfoData(String.valueOf(id), true, true);
                        } else {
                            ToastUtil.showShortToast("标的已暂停，无法出价");

                        }
                    }

                }
                break;

            case R.id.underdetails_tvbxck://投保 保险计算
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
                // The button's label decides the action: a label containing the sign-up text
                // starts registration, and any other label opens the authorization dialog.
                if (tv_apply.getText().toString().contains("我要报名")) {
                    // An empty or missing match flag is treated the same as a match. Only "0"
                    // blocks the user, with a message naming the allowed applicant type.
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
                            // Marks that the service fee check was started by the sign-up flow.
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
                // A mockTag of "1" turns off navigation to the hall and to the company page.
                if ("1".equals(mockTag)) {
                    return;
                }

                if (!TextUtils.isEmpty(meetid)) {
                    // meetid must be numeric; Integer.valueOf throws on any other non-empty text.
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
                    // Closes any open speak popup or other popup before the sort list is loaded,
                    // so that two popups are not stacked.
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
                view_speak_tip.setVisibility(View.GONE);
                // The speak list is cleared and reloaded each time it opens, and the adapter is
                // rebuilt over the same list object.
                setCancelDh();
                speakList.clear();
                setSpeakLogData();
                hall_mask.setVisibility(View.VISIBLE);
                View view = LayoutInflater.from(this).inflate(R.layout.actionhall_dialoglayout, null);
                rcv = view.findViewById(R.id.hall_dialog_rcv);
                halltvno = view.findViewById(R.id.hall_dialog_tvno);
                ImageButton ibClose = (ImageButton) view.findViewById(R.id.ib_close);
                ibClose.setOnClickListener(new OnClickListener() {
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
        // Releases the player before the timers, the socket and the receiver are torn down.
        // unregisterReceiver is only called when a receiver was created, since unregistering one
        // that was never registered throws.
        getCurPlay().release();
        // Unregisters this activity from EventBus so no events reach it once destroyed.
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
        // Unsubscribes before disconnecting, so the lot topic is dropped while the connection is
        // still open.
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
        // When the page was opened from a share ("fx") while the share flag is set and the main
        // screen is not in the foreground, the main activity is started so that leaving here does
        // not exit the app.
        if ("shear".equals(SpManager.getShear()) && !StringUtils.isForeground(UnderlyingDetailsActivity.this, "cn.org.alroria.auction.MainActivity")) {
            if ("fx".equals(tztype)) {
                startActivity(new Intent(UnderlyingDetailsActivity.this, MainActivity.class));
            }
        }
        // The player is set to null after release, so a later stop or release on the same object
        // cannot happen.
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        super.onDestroy();
    }

    /**
     * Runs on the main thread. Flag 6 asks for the lot data to be reloaded.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventFlag msg) {
        if (null != msg) {
            if (msg.getFlag() == 6) {
                refreshData();
            }
        }
    }
}
