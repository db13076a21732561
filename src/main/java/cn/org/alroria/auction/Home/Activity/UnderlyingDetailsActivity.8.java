package cn.org.alroria.auction.Home.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Adapter.HalldialogAdapter;
import cn.org.alroria.auction.Home.Bean.ArtWorkData;
import cn.org.alroria.auction.Home.Bean.AttentionBaseBean;
import cn.org.alroria.auction.Home.Bean.CjNoticeDeBean;
import cn.org.alroria.auction.Home.Bean.CjNoticeDeData;
import cn.org.alroria.auction.Home.Bean.MessageEvent;
import cn.org.alroria.auction.Home.Bean.SortAllBean;
import cn.org.alroria.auction.Home.Bean.SpeakLogBean;
import cn.org.alroria.auction.Home.Bean.UnderlyDeBean;
import cn.org.alroria.auction.Home.Contract.UnderlyingDetailsContract;
import cn.org.alroria.auction.My.Activity.NotifyMsgActivity;
import cn.org.alroria.auction.My.Activity.SoftwareFeeActivity;
import cn.org.alroria.auction.My.Bean.BaseErrorBean;
import cn.org.alroria.auction.My.Bean.CompanyBankBean;
import cn.org.alroria.auction.My.Bean.PaymentCodeBean;
import cn.org.alroria.auction.My.Bean.SoftwareChargeBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.NumberUtils;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.ToastCenterUtil;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.widget.ActionConfirmCashDialog;
import cn.org.alroria.auction.widget.AlertBidTipDialog;
import cn.org.alroria.auction.widget.AlertDepositBankDialog;
import cn.org.alroria.auction.widget.AlertRedTsDialog;
import cn.org.alroria.auction.widget.AlertTsZdlDialog;
import cn.org.alroria.auction.widget.AlertTsfwfDialog;
import cn.org.alroria.auction.widget.AlertTsfwfFreeDialog;
import cn.org.alroria.auction.widget.CustomSingleAlertDialog;
import cn.org.alroria.auction.widget.MyMqttSocket;
import cn.org.alroria.auction.widget.SoftTipDialog;
import com.blankj.utilcode.util.i_2;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class UnderlyingDetailsActivity extends BaseActivity<UnderlyingDetailsContract.View, UnderlyingDetailsContract.Presenter> implements
        View.OnClickListener, UnderlyingDetailsContract.View, g {

    private int id = -1;
    /**
     * This field is static, so every instance of this screen shares the last meetid written.
     */
    public static String meetid="";
    private TextView halltvno;
    private RecyclerView rcv;
    private ArrayList<String> idlist = new ArrayList<String>();
    private HalldialogAdapter halldialogAdapter;
    private AlertTsZdlDialog zdlDialog;
    private AlertTsfwfDialog tsfwfDialog;
    private AlertTsfwfFreeDialog tsfwfFreeDialog;
    @BindView(R.id.iv_sc_one)
    ImageView iv_sc_one;
    @BindView(R.id.iv_sc_two)
    ImageView iv_sc_two;
    @BindView(R.id.iv_publicity)
    ImageView iv_publicity;
    @BindView(R.id.bid_tvbidcount)
    TextView tv_bidcount;

    @BindView(R.id.rl_empty_underlying)
    RelativeLayout rl_empty_underlying;
    @BindView(R.id.rl_content_view)
    RelativeLayout rl_content_view;

    @BindView(R.id.rl_viechle_tip)
    RelativeLayout rl_viechle_tip;
    @BindView(R.id.ll_viechle_rcvmsg)
    ShadowLayout ll_viechle_rcvmsg;

    @BindView(R.id.view_stub)
    View view_stub;
    @BindView(R.id.rl_speak)
    RelativeLayout rl_speak;
    @BindView(R.id.tv_speak)
    TextView tv_speak;
    @BindView(R.id.iv_speak)
    ImageView iv_speak;
    @BindView(R.id.view_speak_tip)
    View view_speak_tip;

    private int bidcount = 0;
    private String isbdts = "";
    private List<SortAllBean> Slist = new ArrayList<SortAllBean>();
    private List<SortAllBean> Sxlist = new ArrayList<SortAllBean>();
    private CjNoticeDeBean cjNoticeDeBean;
    private List<String> urlList = new ArrayList<>();
    private List<SpeakLogBean> speakList = new ArrayList<>();
    private String linkTel;
    private String status = "";
    private boolean isgz = false;
    private String chargeStatus = "";
    private String softwareChargeId;
    private String charge;
    private String isdl = "";
    private String changeReason = "";
    private boolean hasMinPrice = false;
    private MyMqttSocket wtMqttSocket;
    private boolean isSetPriceAnimation = false;
    /**
     * The handler is bound to the creating thread's looper, so handleMessage runs there and can
     * touch views.
     */
    private Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // what 100 is posted 3000 ms after the in-animation ends. It drives the message
                // banner's hide step.
                case 100://留言提示显示结束，执行退出动画
                    startOutAnimat();
                    break;
            }
        }
    };

    /**
     * The flag is cleared as soon as the dialog is shown, so this tip appears once and later calls
     * are expected to check SpManager first.
     */
    private void showBidTipDialog() {
        new AlertBidTipDialog(this).builder().setYesButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(UnderlyingDetailsActivity.this, NotifyMsgActivity.class));
            }
        }).show();
        SpManager.setShowBidTip(false);
    }

    private void showChargeStatusDialog(UnderlyDeBean bean) {
        chargeStatus = bean.getChargeStatus();
        softwareChargeId = bean.getSoftwareChargeId();
        charge = bean.getCharge();
        // Runs only while isbdts is "0" and the lot status is "3". isbdts is reset to "" at the
        // end, so the dialog shows once per time the flag is set, even if several detail responses
        // arrive.
        if ("0".equals(isbdts) && "3".equals(bean.getLotStatus())) {
            if ("4".equals(bean.getChargeStatus())) {
                // This dialog is built once and reused. Its content does not depend on the bean,
                // so it never needs rebuilding.
                if (zdlDialog == null) {
                    zdlDialog = new AlertTsZdlDialog(this).builder().setNegativeButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                }
                // isShow() keeps a second response from stacking a duplicate dialog on one already
                // visible.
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
                                // Reads the field, not the bean, so the click uses whatever
                                // softwareChargeId was stored most recently.
                                checkToOrderDetail(softwareChargeId);
                            }
                        });
                if (tsfwfDialog != null && !tsfwfDialog.isShow()) {
                    tsfwfDialog.show();
                }
            } else if ("9".equals(bean.getChargeStatus())) {
                // Like the paid dialog, the free dialog is rebuilt each time so setMoney reflects
                // the current charge.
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
        // Status "5" shows the withdrawal reason only if one was given. Status "2" explains a
        // failed sale only when a reserve price exists.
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
        // Only a "404" code swaps in the empty view. Any other error leaves the current content on
        // screen.
        if (!TextUtils.isEmpty(error)) {
            BaseErrorBean baseError = i_2.a(error, BaseErrorBean.class);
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
        // clearAnimation cancels a running out-animation. Without it, the old animation's end
        // callback could hide the banner right after this new message appears.
        rl_speak.clearAnimation();
        view_stub.setVisibility(View.VISIBLE);
        view_speak_tip.setVisibility(View.VISIBLE);
        tv_speak.setText(content);
        // The banner must be visible before the animation is attached, or the slide-in plays on a
        // hidden view.
        rl_speak.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.right_in);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                iv_speak.setImageResource(R.drawable.img_speak_red);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Message.obtain reuses a pooled message instead of allocating one per banner.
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
        // This animation's end callback is what hides the banner and stub and restores the default
        // icon. Until it runs, the banner stays visible.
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
        // Stale image URLs are dropped and pending requests cancelled before loading the new id.
        // Otherwise a late reply for the previous lot could fill this screen.
        if (urlList != null) {
            urlList.clear();
        }
        clearHttpRequest();
        setData(true, String.valueOf(id));
    }

    @Override
    public void AcquirePaymentCodeSuccess(BaseObjectBean<PaymentCodeBean> data) {
        // If the response or its data is null, the page is reloaded. A present but empty payment
        // code returns without any feedback.
        if (null != data && null != data.getData()) {
            if (TextUtils.isEmpty(data.getData().getPaymentCode())) {
                return;
            }

            // The amount comes from the charge field stored by showChargeStatusDialog, so that
            // must have run first. The count is idlist.size().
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
        // Same null handling as AcquirePaymentCodeSuccess: missing data refreshes, and an empty
        // code does nothing.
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
            // "00000" is the success code here. Only on success are the icons and isgz flipped and
            // the "wtrefresh" event posted for other screens.
            if ("00000".equals(bean.getCode())) {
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
            // This mirrors GetSaveAttentionSuccess. The "00000" check keeps the icons from showing
            // "unfollowed" when the server refused.
            if ("00000".equals(bean.getCode())) {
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
            if ("00000".equals(bean.getCode())) {
                // The text is built from bidcount + 1 before the increment. With bidcount 2 it
                // shows 3, and then the field becomes 3.
                tv_bidcount.setText("我的出价次数：" + (bidcount + 1) + "次");
                bidcount += 1;
                ToastUtil.showLongToast("出价成功");
                // The local animation and refresh only happen when a socket exists and is
                // disconnected. Otherwise the socket push is left to update the price.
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
            // isdl "1" marks the apply flow: with no arrears it opens ApplyActivity. Arrears in
            // either branch send the user to SoftwareFeeActivity.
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
                    // The tip shows only while the stored flag is "true". It is set to "false"
                    // right after, so it appears at most once.
                    if ("true".equals(SpManager.getIsFwf())) {
                        new SoftTipDialog(this).builder().show();
                    }
                }
                SpManager.setIsFwf("false");
            }
            // isdl is reset so the next check is not treated as an apply request.
            isdl = "";
        }

    }

    @Override
    public void GetPublicityLotSuccess(CjNoticeDeData cjNoticeDeData) {
        if (cjNoticeDeData != null && cjNoticeDeData.getData() != null) {
            cjNoticeDeBean = cjNoticeDeData.getData();
            // Only "1" shows the publicity icon. Any other value, including null, hides it.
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
            // Both lists receive the same items and neither is cleared here, so each call appends
            // to what is already held.
            Slist.addAll(list);
            Sxlist.addAll(list);
            setDrop(R.layout.alerttop_dialog_layout);
        }
    }

    @Override
    public void GetSpeaklogSuccess(BaseResponse<List<SpeakLogBean>> bean) {
        if (bean != null) {
            // getData() is dereferenced without a null check, so a response must carry a list,
            // even if empty.
            if (bean.getData().size() > 0) {
                rcv.setVisibility(View.VISIBLE);
                halltvno.setVisibility(View.GONE);
                // New entries are appended, and the list is scrolled to its last item so the
                // newest message is visible.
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
        // Only standardType "5" loads the vehicle details. Every other type hides both vehicle
        // views.
        if (TextUtils.equals("5",underlyDeBean.getStandardType())) {
            setViechleDetaiData(false,underlyDeBean.getLotId());
        } else {
            rl_viechle_tip.setVisibility(View.GONE);
            ll_viechle_rcvmsg.setVisibility(View.GONE);
        }
    }
}
