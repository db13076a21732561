/*
 * Builds the account page: onResume calls upData, which reads the stored login flag and either
 * asks the presenter for profile, unread-mail count, unpaid-deposit count and contact-appeal
 * status, or resets the header to a logged-out look, then themes the icons by the stored user
 * type. The presenter answers through the ...Success callbacks, which write profile fields into
 * SpManager and update the header, badges and dialogs, so later taps and accountTypeUI read
 * whatever the last callback stored. Most tap handlers check SpManager.getIsLogin() first and open
 * LoginActivity when it is false. EventBus links it to other screens: init registers and onDestroy
 * unregisters, EventFlag events scroll or refresh the page, and unread counts go out as "mainnum"
 * BaseEbMainBean events. A software-fee check runs once each time the IsFwfLogin flag is "true",
 * on resume or when the fragment is shown again.
 */
package cn.org.alroria.auction.My;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseFragment;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Home.Activity.UnderlyingDetailsActivity;
import cn.org.alroria.auction.Home.Bean.UnderlyDeBean;
import cn.org.alroria.auction.My.Activity.AgencyInformationActivity;
import cn.org.alroria.auction.My.Activity.FeedbackActivity;
import cn.org.alroria.auction.My.Activity.FinalPaymentListActivity;
import cn.org.alroria.auction.My.Activity.InformationActivity;
import cn.org.alroria.auction.My.Activity.InvoiceGlActivity;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.My.Activity.MailActivity;
import cn.org.alroria.auction.My.Activity.MyApplyActivity;
import cn.org.alroria.auction.My.Activity.MyAttentionActivity;
import cn.org.alroria.auction.My.Activity.MyCompeteActivity;
import cn.org.alroria.auction.My.Activity.SetActivity;
import cn.org.alroria.auction.My.Activity.SoftwareFeeActivity;
import cn.org.alroria.auction.My.Activity.TrustMoneyActivity;
import cn.org.alroria.auction.My.Activity.UserAttachmentHomePageActivity;
import cn.org.alroria.auction.My.Activity.WebXyActivity;
import cn.org.alroria.auction.My.Activity.ZpGzhActivity;
import cn.org.alroria.auction.My.Bean.BaseEbMainBean;
import cn.org.alroria.auction.My.Bean.IndivcertinfoBean;
import cn.org.alroria.auction.My.Bean.SoftwareChargeBean;
import cn.org.alroria.auction.My.Bean.UserCallOrMailBean;
import cn.org.alroria.auction.My.Bean.WaitPayNum;
import cn.org.alroria.auction.My.Contract.MyFgContract;
import cn.org.alroria.auction.My.Presenter.MyFgPresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.AntiShakeUtils;
import cn.org.alroria.auction.Utils.DateUtil;
import cn.org.alroria.auction.Utils.GlideImageLoader;
import cn.org.alroria.auction.Utils.IntentUtils;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Vehicles.bean.EventFlag;
import cn.org.alroria.auction.recyclable.activity.WebRecyclableActivity;
import cn.org.alroria.auction.widget.AlertLoginDialog;
import cn.org.alroria.auction.widget.AlertRedTsDialog;
import cn.org.alroria.auction.widget.CustomAlertDialog;
import cn.org.alroria.auction.widget.SoftTipDialog;

import com.trello.rxlifecycle2.android.FragmentEvent;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is its own MyFgContract.View, so every presenter result comes back to the
 * ...Success methods below, and it is also the click listener for the views that the onClick
 * switch handles.
 */
public class MyFragment extends BaseFragment<MyFgContract.View, MyFgContract.Presenter> implements View.OnClickListener, MyFgContract.View {


    @BindView(R.id.my_fg_liinforall)
    RelativeLayout rl_info;
    @BindView(R.id.my_fg_rlmsg)
    RelativeLayout rl_msg;
    @BindView(R.id.my_fg_rlidea)
    View rl_idea;
    @BindView(R.id.my_fg_rltrustmoney)
    View rl_trustmoney;
    @BindView(R.id.my_fg_rlinterest)
    View rl_interest;
    @BindView(R.id.my_fg_rlset)
    ImageButton rl_set;

    @BindView(R.id.tv_welcome)
    TextView tv_welcome;
    @BindView(R.id.my_fg_tvusername)
    TextView tv_username;
    @BindView(R.id.my_fg_tvrz)
    ImageView tv_rz;
    @BindView(R.id.my_fg_tvmsgnum)
    TextView tv_msgnum;
    @BindView(R.id.myfg_go)
    ImageView iv_go;
    @BindView(R.id.my_fg_cliv)
    CircleImageView iv_tx;

    @BindView(R.id.my_fg_rlaboutus)
    View rl_aboutus;
    @BindView(R.id.my_fg_rlkyapply)
    View rl_ky;
    @BindView(R.id.my_fg_rlfwf)
    View rl_fwf;
    @BindView(R.id.my_fg_rlgz)
    View rl_gz;
    @BindView(R.id.my_fg_rlfp)
    View rl_fp;
    @BindView(R.id.rl_pm_demand)
    View rl_pm_demand;
    @BindView(R.id.rl_gzh)
    View rl_gzh;

    @BindView(R.id.my_fg_attachment)
    View my_fg_attachment;

    @BindView(R.id.my_fg_set)
    TextView my_fg_set;
    @BindView(R.id.my_fg_final)
    TextView my_fg_final;

    @BindView(R.id.my_fg_tvcp)
    View my_fg_tvcp;
    @BindView(R.id.my_fg_tvpx)
    View my_fg_tvpx;
    @BindView(R.id.my_fg_tvkp)
    View my_fg_tvkp ;
    @BindView(R.id.my_fg_tvend)
    View my_fg_tvend;

    @BindView(R.id.my_fg_simulated_auction)
    View my_fg_simulated_auction;
    @BindView(R.id.view_simulate_auction_tip)
    View view_simulate_auction_tip;

    @BindView(R.id.scorll_view)
    NestedScrollView scorll_view;

    @BindView(R.id.rl_head_bg)
    RelativeLayout rl_head_bg;

    @BindView(R.id.rl_wait_pay_deposit)
    View rl_wait_pay_deposit;
    @BindView(R.id.view_wait_pay_num)
    View view_wait_pay_num;

    @BindView(R.id.iv_wait_pay_deposit)
    ImageView iv_wait_pay_deposit;
    @BindView(R.id.iv_my_fg_tvcp)
    ImageView iv_my_fg_tvcp;
    @BindView(R.id.iv_my_fg_tvkp)
    ImageView iv_my_fg_tvkp;
    @BindView(R.id.iv_my_fg_tvpx)
    ImageView iv_my_fg_tvpx;
    @BindView(R.id.iv_my_fg_tvend)
    ImageView iv_my_fg_tvend;

    @BindView(R.id.tv_rz_type)
    ImageView tv_rz_type;

    @BindView(R.id.iv_service)
    ImageView iv_service;

    /**
     * Holds the last hidden flag from onHiddenChanged; it stays false until the fragment is first
     * hidden, so onResume runs the fee check while shown and skips it while hidden.
     */
    private Boolean isxs = false;

    @Override
    public MyFgContract.Presenter createPresenter() {
        // The presenter gets mContext from BaseFragment; getPresenter() in the methods below
        // returns this object.
        return new MyFgPresenter(mContext);
    }

    @Override
    public MyFgContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.myfragment_layout;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void init() {
        // Must pair with the unregister in onDestroy; if init ran a second time before that,
        // EventBus would throw because this subscriber is already registered.
        EventBus.getDefault().register(this);//注册
        // These views all route into the switch in onClick(View); the five status tabs and the
        // simulated-auction entry get their own anonymous listeners in initListener instead.
        rl_info.setOnClickListener(this);
        rl_idea.setOnClickListener(this);
        rl_trustmoney.setOnClickListener(this);
        rl_interest.setOnClickListener(this);
        rl_set.setOnClickListener(this);
        iv_go.setOnClickListener(this);
        rl_msg.setOnClickListener(this);
        rl_aboutus.setOnClickListener(this);
        rl_ky.setOnClickListener(this);
        rl_fwf.setOnClickListener(this);
        rl_gz.setOnClickListener(this);
        rl_fp.setOnClickListener(this);
        rl_pm_demand.setOnClickListener(this);
        rl_gzh.setOnClickListener(this);
        iv_service.setOnClickListener(this);
        my_fg_set.setOnClickListener(this);
        my_fg_attachment.setOnClickListener(this);
        my_fg_final.setOnClickListener(this);
        // Draws the login-dependent header now; onResume calls upData again, so coming back from
        // LoginActivity or another screen redraws it with the current login state.
        upData();
        initListener();

        // The tip stays visible until the simulated-auction entry is tapped once, which stores
        // true and hides it on every later init.
        if (!SpManager.getSimulateAuctionFirstTip()) {
            view_simulate_auction_tip.setVisibility(View.VISIBLE);
        } else {
            view_simulate_auction_tip.setVisibility(View.GONE);
        }
    }

    private void initListener() {
        // The five status entries differ only in the int "type" extra given to MyCompeteActivity:
        // 0 here, then 1 for my_fg_tvcp, 2 for my_fg_tvkp, 3 for my_fg_tvpx and 4 for my_fg_tvend;
        // when logged out each opens LoginActivity instead.
        rl_wait_pay_deposit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SpManager.getIsLogin()) {
                    startActivity(new Intent(mContext, MyCompeteActivity.class).putExtra("type", 0));
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
            }
        });

        my_fg_tvcp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SpManager.getIsLogin()) {
                    startActivity(new Intent(mContext, MyCompeteActivity.class).putExtra("type", 1));
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
            }
        });

        my_fg_tvkp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SpManager.getIsLogin()) {
                    startActivity(new Intent(mContext, MyCompeteActivity.class).putExtra("type", 2));
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
            }
        });

        my_fg_tvpx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SpManager.getIsLogin()) {
                    startActivity(new Intent(mContext, MyCompeteActivity.class).putExtra("type", 3));
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
            }
        });

        my_fg_tvend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SpManager.getIsLogin()) {
                    startActivity(new Intent(mContext, MyCompeteActivity.class).putExtra("type", 4));
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }

            }
        });

        my_fg_simulated_auction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is stored and the tip hidden before the request is sent, so the tip
                // never comes back even if the mock-lot request fails or returns no lot.
                SpManager.setSimulateAuctionFirstTip(true);
                view_simulate_auction_tip.setVisibility(View.GONE);
                // The request needs no login check here; GetMockLotSuccess opens the lot only when
                // the server returns a non-empty lot id.
                getMockLotData();
            }
        });
    }

    private void upData() {
        // The logged-in branch sends four presenter requests whose results arrive later in
        // GetUserCorMSuccess, GetMyIndivcertinfoSuccess, GetInMailNumSuccess and
        // GetUnpayInfoSuccess; the boolean arguments are passed on as given.
        if (SpManager.getIsLogin()) {
            tv_rz.setVisibility(View.VISIBLE);
            tv_rz_type.setVisibility(View.VISIBLE);
            iv_go.setVisibility(View.VISIBLE);
            tv_welcome.setVisibility(View.GONE);
            getPresenter().GetUserCallorMailData(false,true);
            setIndivcertinfoData();
            setInMailNum();
            getPresenter().GetUnpayInfo(false,true);
        } else {
            // The "1" in the third field is the same value GetInMailNumSuccess posts when there is
            // no unread mail, so subscribers handle a logged-out user like a zero count and clear
            // their badge.
            EventBus.getDefault().post(new BaseEbMainBean("mainnum", "", "1"));
            iv_tx.setImageResource(R.drawable.icon_my_tx);
            tv_welcome.setVisibility(View.VISIBLE);
            tv_rz.setVisibility(View.GONE);
            tv_rz_type.setVisibility(View.GONE);
            iv_go.setVisibility(View.GONE);
            tv_username.setText("注册/登录");
            tv_msgnum.setVisibility(View.GONE);
            view_wait_pay_num.setVisibility(View.GONE);
        }
        // Runs for both branches using the user type already in SpManager; after a login that
        // stored value can be stale until GetMyIndivcertinfoSuccess saves the new type and sets
        // the header background itself.
        accountTypeUI();
    }

    // 根据账户类型 设置UI
    private void accountTypeUI() {
        if (SpManager.getIsLogin()) {
            if (SpManager.getUserType() == 1) {
                rl_head_bg.setBackgroundResource(R.drawable.img_agency_account_top_bg);
                iv_wait_pay_deposit.setImageResource(R.drawable.icon_wait_pay_deposit_agency);
                iv_my_fg_tvcp.setImageResource(R.drawable.icon_my_cpz_agency);
                iv_my_fg_tvkp.setImageResource(R.drawable.icon_my_dkp_agency);
                iv_my_fg_tvpx.setImageResource(R.drawable.icon_my_ypx_agency);
                iv_my_fg_tvend.setImageResource(R.drawable.icon_my_end_agency);
            } else {
                rl_head_bg.setBackgroundResource(R.drawable.img_individual_account_top_bg);
                iv_wait_pay_deposit.setImageResource(R.drawable.icon_wait_pay_deposit);
                iv_my_fg_tvcp.setImageResource(R.drawable.icon_my_cpz);
                iv_my_fg_tvkp.setImageResource(R.drawable.icon_my_dkp);
                iv_my_fg_tvpx.setImageResource(R.drawable.icon_my_ypx);
                iv_my_fg_tvend.setImageResource(R.drawable.icon_my_end);
            }
        } else {
            rl_head_bg.setBackgroundResource(R.drawable.img_individual_account_top_bg);
            iv_wait_pay_deposit.setImageResource(R.drawable.icon_wait_pay_deposit);
            iv_my_fg_tvcp.setImageResource(R.drawable.icon_my_cpz);
            iv_my_fg_tvkp.setImageResource(R.drawable.icon_my_dkp);
            iv_my_fg_tvpx.setImageResource(R.drawable.icon_my_ypx);
            iv_my_fg_tvend.setImageResource(R.drawable.icon_my_end);
        }
    }

    @Override
    public void onClick(View view) {
        // One switch covers every view that init gave this listener; ids not listed fall to the
        // default and do nothing.
        switch (view.getId()) {
            case R.id.my_fg_final:
                if (SpManager.getIsLogin()) {
                    startActivity(new Intent(mContext, FinalPaymentListActivity.class));
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case R.id.my_fg_attachment:
                if (SpManager.getIsLogin()) {
                    // Opens the attachment page through its static starter with an empty string
                    // and 0, passed as given.
                    UserAttachmentHomePageActivity.startUserAttachmentHomePageActivity(mContext, "", 0);
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            // The text entry and the header button share one case and open settings without a
            // login check.
            case R.id.my_fg_set:
            case R.id.my_fg_rlset:
                startActivity(new Intent(mContext, SetActivity.class));
                break;

            case R.id.my_fg_liinforall:
            case R.id.myfg_go:
                // Only this case filters repeated taps; a rejected tap returns before the login
                // check, so nothing opens.
                if (AntiShakeUtils.isInvalidClick(view)) {
                    return;
                }
                if (SpManager.getIsLogin()) {
                    // A logged-in user whose stored type is neither 0 nor 1 gets no screen at all
                    // from this tap.
                    if (SpManager.getUserType() == 0) {
                        startActivity(new Intent(mContext, InformationActivity.class));
                    } else if (SpManager.getUserType() == 1) {
                        startActivity(new Intent(mContext, AgencyInformationActivity.class));
                    }
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }


                break;
            case R.id.my_fg_rlidea:
                if (SpManager.getIsLogin()) {
                    // FeedbackActivity gets the String extra "type" = "wt", while
                    // MyCompeteActivity above gets an int "type", so the receiving screens must
                    // read the matching extra type.
                    startActivity(new Intent(mContext, FeedbackActivity.class).putExtra("type", "wt"));
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case R.id.my_fg_rltrustmoney:
                if (SpManager.getIsLogin()) {
                    startActivity(new Intent(mContext, TrustMoneyActivity.class));
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case R.id.my_fg_rlinterest:
                if (SpManager.getIsLogin()) {
                    startActivity(new Intent(mContext, MyAttentionActivity.class));
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case R.id.my_fg_rlkyapply:
                if (SpManager.getIsLogin()) {
                    startActivity(new Intent(mContext, MyApplyActivity.class));
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;

            case R.id.my_fg_rlmsg:
                if (SpManager.getIsLogin()) {
                    startActivity(new Intent(mContext, MailActivity.class));
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;

            case R.id.my_fg_rlaboutus:
                // The about page and the fee-rules page below open WebXyActivity with a "url"
                // extra and no login check.
                startActivity(new Intent(mContext, WebXyActivity.class).putExtra("url", ApiS.APPABOUTURL));
                break;

            case R.id.my_fg_rlfwf:
                if (SpManager.getIsLogin()) {
                    startActivity(new Intent(mContext, SoftwareFeeActivity.class));
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }

                break;
            case R.id.my_fg_rlgz:
                // The page path is appended to ApiS.baseUrl, so changing the base URL moves this
                // page too.
                startActivity(new Intent(mContext, WebXyActivity.class).putExtra("url", ApiS.baseUrl + "/pages/appShare/aboutsoftwareusagefeewt.html"));
                break;

            case R.id.my_fg_rlfp:
                if (SpManager.getIsLogin()) {
                    startActivity(new Intent(mContext, InvoiceGlActivity.class));
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }

                break;

            case R.id.rl_pm_demand:
                // DateUtil.millis() is appended as a timestamp query value, so the URL differs
                // from one tap to the next; the third argument "3" is passed as given.
                WebRecyclableActivity.startWebRecyclableActivity(mContext, ApiS.baseUrl + "/toapp-web/recycleStock/collaboration?timestamp=" + DateUtil.millis(), "3");
                break;

            case R.id.rl_gzh:
                startActivity(new Intent(mContext, ZpGzhActivity.class));
                break;

            case R.id.iv_service:
                // Tapping the service icon only shows a confirmation dialog; the external jump in
                // IntentUtils runs only from the confirm listener.
                new CustomAlertDialog(getActivity()).builder()
                        .setTitle("即将离开示例平台，打开网页版QQ").setMsgVisibility(View.GONE).setConfirmText("允许").setCancelText("取消")
                        .setConfirmClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                IntentUtils.jumpToQQ(getContext());
                            }
                        })
                        .show();
                break;
            default:
                break;

        }
    }

    @Override
    public <T> ObservableTransformer<T,T> bindLifecycle() {
        // Streams composed with this transformer are disposed when the fragment pauses, so
        // responses that arrive after pause do not reach the callbacks; onResume sends the
        // login-state requests again through upData.
        return bindUntilEvent(FragmentEvent.PAUSE);
    }

    /**
     * ThreadMode.MAIN delivers events on the UI thread, so the scroll and the view updates in
     * upData can run here directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//订阅
    public void onEventMainThread(EventFlag eventFlag) {
        // Flags 4 and 5 scroll the page back to the top, flag 6 redraws all login-dependent state,
        // and any other flag or a null event is ignored.
        if (eventFlag != null) {
            if (eventFlag.getFlag() == 4 || eventFlag.getFlag() == 5) {
                scorll_view.scrollTo(0, 0);
            } else if (eventFlag.getFlag() == 6) {
                upData();
            }
        }
    }

    /**
     * 当调用 hide 方法 和 show方法时，执行该方法
     *
     * @param hidden true 表示不显示，隐藏状态
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        // onHiddenChanged fires when a transaction shows or hides the fragment, which does not
        // pass through onResume, so the unread count is refreshed here when the page becomes
        // visible again.
        super.onHiddenChanged(hidden);
        isxs = hidden;
        if (!hidden) {
            if (SpManager.getIsLogin()) {
                // IsFwfLogin is stored as the string "true" or "false"; setting it to "false"
                // right after the request makes the fee check run once per "true", whichever of
                // this method or onResume sees it first.
                if ("true".equals(SpManager.getIsFwfLogin())) {
                    getPresenter().CheckSoftwareCharge(false,true);
                    SpManager.setIsFwfLogin("false");
                }
                setInMailNum();
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register in init so the bus drops its reference to this fragment once it is
        // destroyed.
        EventBus.getDefault().unregister(this);//反注册EventBus
    }

    @Override
    public void onResume() {
        super.onResume();
        // upData runs on every resume, hidden or not; only the fee check below waits until the
        // fragment is visible.
        upData();
        if (!isxs) {
            if (SpManager.getIsLogin()) {
                if ("true".equals(SpManager.getIsFwfLogin())) {
                    getPresenter().CheckSoftwareCharge(false,true);
                    SpManager.setIsFwfLogin("false");
                }
            }
        }
    }

    @Override
    public void CheckSoftwareChargeSuccess(BaseObjectBean<SoftwareChargeBean> baseObjectBean) {
        if (baseObjectBean != null && baseObjectBean.getData() != null) {
            if (baseObjectBean.getData().isHasArrearage()) {
                new AlertRedTsDialog(mContext).builder()
                        .setMsg(baseObjectBean.getData().getAlert())
                        .setYesButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(mContext, SoftwareFeeActivity.class));
                            }
                        }).show();
            } else {
                if ("true".equals(SpManager.getIsFwf())) {
                    new SoftTipDialog(mContext).builder().show();
                }
            }
            SpManager.setIsFwf("false");
        }
    }


    @Override
    public void GetUserCorMSuccess(UserCallOrMailBean userCallOrMailBean) {
        // Saves both appeal statuses for other screens to read; this callback calls the getters
        // directly, so it needs a non-null bean.
        SpManager.setUserCallStatus(userCallOrMailBean.getMobileOnAppeal());
        SpManager.setUserMailStatus(userCallOrMailBean.getMailOnAppeal());
    }

    /**
     * Asks for the count with "state" set to "0"; despite its name, the presenter method sends the
     * request, and the answer comes back to GetInMailNumSuccess(String).
     */
    private void setInMailNum() {
        Map<String, Object> params = new HashMap<>();
        params.put("state", "0");
        getPresenter().GetInMailNumSuccess(params,false,true);
    }

    @Override
    public void GetInMailNumSuccess(String status) {
        // Null, "" and "0" hide the badge and post the status with "1". Any other value must be a
        // decimal integer for Integer.valueOf: "150" shows "99+" and posts "...", while "7" shows
        // and posts "7", both with "0".
        if (status != null && !"".equals(status) && !"0".equals(status)) {
            tv_msgnum.setVisibility(View.VISIBLE);
            if (Integer.valueOf(status) > 99) {
                tv_msgnum.setText("99+");
                EventBus.getDefault().post(new BaseEbMainBean("mainnum", "...", "0"));// 主页发送广播
            } else {
                tv_msgnum.setText("" + status);
                EventBus.getDefault().post(new BaseEbMainBean("mainnum", "" + status, "0"));// 主页发送广播
            }
        } else {
            // When status is null, the posted event carries null as its count.
            EventBus.getDefault().post(new BaseEbMainBean("mainnum", status, "1"));// 主页发送广播
            tv_msgnum.setVisibility(View.GONE);
        }
    }

    private void setIndivcertinfoData() {
        // Sends true, true where the other requests in upData send false, true; the values are
        // passed on as given.
        getPresenter().GetMyIndivcertinfoData(true,true);
    }

    @Override
    public void GetMyIndivcertinfoSuccess(IndivcertinfoBean indivcertinfoBean) {
        // An empty or null username means the session is not usable: nothing is saved, and the
        // dialog's button opens LoginActivity and clears the stored login flag. Otherwise the
        // profile is written to SpManager before the views change, so the next accountTypeUI and
        // the info tap use the new type.
        if (indivcertinfoBean.getUsername() != null && !indivcertinfoBean.getUsername().equals("")) {
            GlideImageLoader.loadeCircleImage(getContext(), iv_tx, indivcertinfoBean.getProfilePhoto());// 加载头像

            SpManager.setMobile(indivcertinfoBean.getMobile());// 电话
            SpManager.setnickName(indivcertinfoBean.getName());// 昵称
            SpManager.setUserName(indivcertinfoBean.getUsername());// 用户名
            SpManager.setcorpName(indivcertinfoBean.getCorpName());// 企业名称
            SpManager.setcorpEmil(indivcertinfoBean.getMail());//企业邮箱
            SpManager.setUserType(indivcertinfoBean.getType());// 类型 0个人1企业

            // The id type is turned into a String before storing, while the corporate and
            // legal-representative id types are stored as returned.
            SpManager.setUserIdType(String.valueOf(indivcertinfoBean.getIdType()));
            SpManager.setCroupIdType(indivcertinfoBean.getCorpIdType());
            SpManager.setFrIdType(indivcertinfoBean.getFrIdType());

            tv_username.setText(indivcertinfoBean.getUsername() + "");
            // The header background is set here as well because accountTypeUI already ran in
            // upData with the previously stored type; type 1 gets the company logo and agency
            // background, and any other type gets the person logo.
            if (indivcertinfoBean.getType() == 1) {
                tv_rz_type.setImageResource(R.drawable.icon_campany_logo);
                rl_head_bg.setBackgroundResource(R.drawable.img_agency_account_top_bg);
            } else {
                tv_rz_type.setImageResource(R.drawable.icon_person_logo);
                rl_head_bg.setBackgroundResource(R.drawable.img_individual_account_top_bg);
            }
            // Audit states map as follows: empty shows no_auth and stores 0; "0" shows auth_fail
            // and stores 0; "1" stores 1 and shows auth_expire when isAuthExpire is "1", else
            // had_auth; "2" or "3" show auth_ing and store 0. Any other non-empty value changes
            // neither the icon nor the stored state.
            if (!TextUtils.isEmpty(indivcertinfoBean.getAuditState())) {
                if ("0".equals(indivcertinfoBean.getAuditState())) {
                    SpManager.setauditState(0);
                    tv_rz.setImageResource(R.drawable.icon_auth_fail);
                } else if ("1".equals(indivcertinfoBean.getAuditState())) {
                    SpManager.setauditState(1);
                    if ("1".equals(indivcertinfoBean.getIsAuthExpire())) {
                        // 认证失效
                        tv_rz.setImageResource(R.drawable.icon_auth_expire);
                    } else {
                        // 认证成功
                        tv_rz.setImageResource(R.drawable.icon_had_auth);
                    }
                } else if ("2".equals(indivcertinfoBean.getAuditState())
                        || "3".equals(indivcertinfoBean.getAuditState())) {
                    SpManager.setauditState(0);
                    tv_rz.setImageResource(R.drawable.icon_auth_ing);
                }
            } else {
                SpManager.setauditState(0);
                tv_rz.setImageResource(R.drawable.icon_no_auth);
            }
        } else {
            new AlertLoginDialog(mContext).builder().setNegativeButton(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                    // The login flag is cleared in the same tap that opens LoginActivity, so the
                    // next upData on this page draws the logged-out header.
                    SpManager.setIsLogin(false);
                }
            }).show();
        }

    }

    // 模拟竞买
    private void getMockLotData() {
        getPresenter().GetMockLotData(true, true);
    }

    @Override
    public void GetMockLotSuccess(BaseObjectBean<UnderlyDeBean> baseObjectBean) {
        // The lot id arrives as a String and must hold a decimal integer, because it becomes the
        // int "id" extra; a null response, null data or an empty lot id opens nothing, and meetid
        // is passed on unchanged.
        if (baseObjectBean != null && baseObjectBean.getData() != null && !TextUtils.isEmpty(baseObjectBean.getData().getLotId())) {
            startActivity(new Intent(getContext(), UnderlyingDetailsActivity.class).putExtra("id", Integer.valueOf(baseObjectBean.getData().getLotId())).putExtra("meetid", baseObjectBean.getData().getMeetId()));
        }
    }

    @Override
    public void GetUnpayInfoSuccess(BaseObjectBean<WaitPayNum> baseObjectBean) {
        // depositUnpayCount is a numeric string: "3" shows the unpaid dot, while "0" or a negative
        // value hides it, as do a null response, null data or an empty count.
        if (baseObjectBean != null && baseObjectBean.getData() != null && !TextUtils.isEmpty(baseObjectBean.getData().getDepositUnpayCount())) {
            if (Integer.parseInt(baseObjectBean.getData().getDepositUnpayCount()) > 0) {
                view_wait_pay_num.setVisibility(View.VISIBLE);
            } else {
                view_wait_pay_num.setVisibility(View.GONE);
            }
        } else {
            view_wait_pay_num.setVisibility(View.GONE);
        }
    }
}
