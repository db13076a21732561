/*
 * Runs the sign-up screen for an auction lot. It loads the bidder and lot details, makes the user
 * accept the platform agreements, then requests a payment code and either confirms a free sign-up
 * or opens the cash register. init registers for events, sets the agreement text and listeners and
 * calls setInfoData; GetJudicialApplyData decides from the deposit whether payment is needed and
 * stores that decision in istype. Acceptance is tracked by hasSelectPmXieyi together with the
 * check box, and the confirm button needs both before setOrdernum asks for a payment code, which
 * GetZzTsJmrPayData then acts on.
 */
package cn.org.alroria.auction.Judicial.Activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Home.Activity.CashRegisterActivity;
import cn.org.alroria.auction.Judicial.Bean.JudicialApplyBean;
import cn.org.alroria.auction.Judicial.Contract.SfApplyContract;
import cn.org.alroria.auction.Judicial.Presenter.SfApplyPresenter;
import cn.org.alroria.auction.My.Bean.PaymentCodeBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ActivityUtils;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.IntentUtils;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.NumberUtils;
import cn.org.alroria.auction.Utils.StringUtils;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.Vehicles.bean.EventFlag;
import cn.org.alroria.auction.widget.AlertApplyDialog;
import cn.org.alroria.auction.widget.AlertApplyWebXieyiDialog;

import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import cn.org.alroria.auction.Api.Constant;

public class SfApplyActivity extends BaseActivity<SfApplyContract.View, SfApplyContract.Presenter> implements SfApplyContract.View, View.OnClickListener {

    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;//顶部名字
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;//返回

    @BindView(R.id.zzapply_slv)
    ScrollView scrollView;//滑动布局
    @BindView(R.id.apply_tvname)
    TextView tv_name;//竞买人姓名
    @BindView(R.id.apply_tvidtype)
    TextView tv_idtype;//竟买人证件类型
    @BindView(R.id.apply_tvidnum)
    TextView tv_num;//证件号
    @BindView(R.id.apply_tvcall)
    TextView tv_call;//手机号
    @BindView(R.id.zzapply_auction_notice)
    TextView tv_actionnotice;//拍卖公告
    @BindView(R.id.zzapply_auction_name)
    TextView tv_underlyname;//标的名称
    @BindView(R.id.zzapply_auction_money)
    TextView tv_cashdeposit;//保证金
    @BindView(R.id.apply_tv_typename)
    TextView tv_typename;//标题名字
    @BindView(R.id.zzapply_auction_moneytype)
    TextView tv_moneytype;//金额名字

    @BindView(R.id.tv_second)
    TextView tv_second;//第2条
    @BindView(R.id.zzapply_tvxy)
    TextView tv_xy;//协议
    @BindView(R.id.tv_third)
    TextView tv_third;//第3条
    @BindView(R.id.tv_fourth)
    TextView tv_fourth;//第4条
    @BindView(R.id.zzapply_cbxy)
    CheckBox cb_xy;//是否同意
    @BindView(R.id.apply_rjf_xy)
    CheckBox apply_rjf_xy;//如果软件付费 是否同意
    @BindView(R.id.tv_allow_allxy)
    TextView tv_allow_allxy;//选中是否同意
    @BindView(R.id.tv_allow_rjf_xy)
    TextView tv_allow_rjf_xy;//选中软件付费是否同意


    @BindView(R.id.zzapply_btn_yes)
    TextView btn_yes;//确认按钮
    @BindView(R.id.zzapply_wxlayout)
    View li_wxzf;

    /**
     * Lot id from the intent; used to load the details and as lotId in the payment request.
     */
    private String id = "";//拍品id
    /**
     * The string 1 selects the deposit wording; any other value, including null, selects the
     * sell-off prepayment wording.
     */
    private String times = "";//判断当前进来是保证金还是变卖
    /**
     * Set by GetJudicialApplyData: 1 means no payment and 0 means the payment code leads to the
     * cash register. While it is still empty, the payment path is taken.
     */
    private String istype = "";//判断是否需要支付
    /**
     * Kept so that a repeat tap dismisses the old dialog before a new one is shown.
     */
    private AlertApplyWebXieyiDialog alertApplyWebXieyiDialog;
    /**
     * Set only by the dialog's button and cleared by a later tap on the check box or its label.
     */
    private boolean hasSelectPmXieyi = false; //用户是否XieyiDialog勾选了同意
    /**
     * Deposit parsed from the response when it is not zero.
     */
    private Double price = 0.0;

    @Override
    public void init() {
        /* 注册EventBus*/
        EventBus.getDefault().register(this);
        // The second notice item is hidden, so the remaining items are renumbered 2 to 4 in the
        // texts set here.
        tv_second.setVisibility(View.GONE);//2去掉了
        tv_third.setText("2.竞买人如未实地看样，视为接受标的所有瑕疵等细则。");
        tv_fourth.setText("3.如竞价成功，需另付软件使用费，支付标准具体见标的页面显示。");
        // initTvData places its link spans by character positions in this exact text, so any
        // change to the text needs new offsets.
        tv_xy.setText("4.《中拍平台拍卖规则》及《网络拍卖平台使用协议》。");
        new ActivityUtils().addActivity(this);
        id = getIntent().getStringExtra("id");
        times = getIntent().getStringExtra("times");
        tv_title.setText("报名页面");
        iv_back.setOnClickListener(this);
        btn_yes.setOnClickListener(this);
        tv_allow_allxy.setOnClickListener(this);
        cb_xy.setOnClickListener(this);
        tv_allow_rjf_xy.setOnClickListener(this);
        apply_rjf_xy.setOnClickListener(this);
        if ("1".equals(times)) {//保证金
            tv_moneytype.setText("保证金");
        } else {//变卖预缴款
            tv_moneytype.setText("变卖预缴款");
        }
        // Must run after tv_xy gets its text above, because it rebuilds that text with spans.
        initTvData();//tv颜色点击事件
        setInfoData();
    }

    private void initTvData() {
        // 创建一个 SpannableString对象
        SpannableStringBuilder builder = new SpannableStringBuilder(tv_xy.getText().toString());
        // 设置颜色（因为可能要添加多处所以我们把它单独拿出来）
        UnderlineSpan underlineSpan = new UnderlineSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                //设置文字颜色
                ds.setColor(getResources().getColor(R.color.color_1677ff));
                //去掉下划线
                ds.setUnderlineText(false);
            }
        };
        // 设置颜色（因为可能要添加多处所以我们把它单独拿出来）
        UnderlineSpan underlineSpan1 = new UnderlineSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                //设置文字颜色
                ds.setColor(getResources().getColor(R.color.color_1677ff));
                //去掉下划线
                ds.setUnderlineText(false);
            }
        };

        // Each link opens the web agreement page for the code that is also recorded on acceptance:
        // 3 for the first title and 4 for the second.
        ClickableSpan clickspan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                IntentUtils.jumpToWebAgreement(SfApplyActivity.this, "3");
            }
        };

        ClickableSpan clickspan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                IntentUtils.jumpToWebAgreement(SfApplyActivity.this, "4");
            }
        };
        // Offsets count characters: index 0 is the digit 4 and 1 is the dot, 2 to 11 hold the
        // first bracketed title, 12 is the joining character, 13 to 24 hold the second bracketed
        // title and 25 is the final stop; end indexes are exclusive.
        builder.setSpan(clickspan, 2, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(clickspan1, 13, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // These span subclasses recolour the link ranges and switch off the underline that
        // UnderlineSpan would otherwise draw.
        builder.setSpan(underlineSpan, 2, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(underlineSpan1, 13, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv_xy.setMovementMethod(LinkMovementMethod.getInstance());//不加则点击无效
        //把 SpannableString 付给 TextView
        tv_xy.setText(builder);
    }

    /**
     * 获取报名信息
     */
    private void setInfoData() {
        getPresenter().GetJudicialApplyData(id, true, true);
    }

    /**
     * Payment request keyed by the lot id; the reply is handled in GetZzTsJmrPayData.
     */
    private void setOrdernum() {
        Map<String, Object> map = new HashMap<>();
        map.put("lotId", id);
        getPresenter().GetZzTsJmrPayData(map, true, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.judicial_apply_layout;
    }

    @Override
    public SfApplyContract.Presenter createPresenter() {
        return new SfApplyPresenter(this);
    }

    @Override
    public SfApplyContract.View createView() {
        return this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_back_title_ivback://返回
                finish();
                break;
            // A tap on the box or its label first unchecks it, so the box is never ticked
            // directly. Without acceptance the tap opens the agreement dialog, which ticks the box
            // on accept; with acceptance the tap withdraws it. Example: accept once, tap the box,
            // and the confirm button refuses again.
            case R.id.tv_allow_allxy://勾选协议
            case R.id.zzapply_cbxy:
                cb_xy.setChecked(false);
                if (!hasSelectPmXieyi) {
                    showXieyiDialog();
                } else {
                    hasSelectPmXieyi = false;
                }
                break;
            case R.id.zzapply_btn_yes:
                // Both the accept flag and the ticked box are required before a payment code is
                // requested; otherwise a toast is shown and the view scrolls to the bottom.
                if (!hasSelectPmXieyi) {
                    ToastUtil.showShortToast("请阅读并同意以上所有事项");
                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                    return;
                }
                if (cb_xy.isChecked()) {//协议都点了
                    setOrdernum();
                } else {
                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                    ToastUtil.showShortToast("请阅读并同意以上所有事项");
                }
                break;
        }
    }

    @Override
    public void GetJudicialApplyData(JudicialApplyBean applyBean) {
        if (applyBean != null) {
            // A null or empty deposit means no payment; "".endsWith matches only an empty string.
            if (applyBean.getDeposite() != null && !"".endsWith(applyBean.getDeposite())) {
                // A formatted amount of exactly the string 0 also means no payment, and the
                // payment section is hidden.
                if ("0".equals(NumberUtils.numberdMoney(applyBean.getDeposite()))) {
                    istype = "1";
                    li_wxzf.setVisibility(View.GONE);
                    btn_yes.setText("报名");
                } else {
                    // A non-zero deposit shows the payment section and puts the formatted amount
                    // on the button, worded as a deposit when times is 1 and as a sell-off
                    // prepayment otherwise.
                    price = Double.valueOf(applyBean.getDeposite());
                    li_wxzf.setVisibility(View.VISIBLE);
                    if ("1".equals(times)) {
                        btn_yes.setText("确认支付" + NumberUtils.numberfMoney(applyBean.getDeposite()) + "元");
                    } else {
                        btn_yes.setText("支付变卖预缴款" + NumberUtils.numberfMoney(applyBean.getDeposite()) + "元");
                    }
                    istype = "0";
                }
            } else {
                istype = "1";
                li_wxzf.setVisibility(View.GONE);
                btn_yes.setText("报名");
            }
            // Only 0 and 1 relabel the name row; other values keep the layout's label.
            if ("0".equals(applyBean.getIsCorp())) {
                tv_typename.setText("竞买人姓名");
            } else if ("1".equals(applyBean.getIsCorp())) {
                tv_typename.setText("竞买机构名称");
            }
            tv_name.setText("" + applyBean.getBidderName());
            tv_num.setText("" + applyBean.getIdNum());
            tv_call.setText("" + applyBean.getMobile());
            tv_actionnotice.setText("" + applyBean.getNoticeTitle());
            tv_underlyname.setText("" + applyBean.getGoodsTitle());
            tv_cashdeposit.setText("¥" + NumberUtils.numberfMoney(applyBean.getDeposite()));
            // The id type arrives as a string and is parsed to an integer before StringUtils
            // writes the matching name into tv_idtype.
            StringUtils.idTypeToIdName(tv_idtype, Integer.valueOf(applyBean.getIdType()));//证件类型
        }
    }

    /**
     * Acts only when the reply code equals Constant.CODE_RESULT_SUCCESS; any other code leaves the
     * screen as it is.
     */
    @Override
    public void GetZzTsJmrPayData(BaseObjectBean<PaymentCodeBean> paymentBean) {
        if (paymentBean != null) {
            if (paymentBean.getCode().equals(Constant.CODE_RESULT_SUCCESS)) {
                // Free sign-up: a confirmation dialog appears, and its button closes this screen.
                if ("1".equals(istype)) {//无需支付
                    new AlertApplyDialog(this).builder()
                            .setTitleVisibility(View.VISIBLE)
                            .setMsgVisibility(View.GONE)
                            .setYesButton(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    finish();
                                }
                            }).show();
                } else {
                    // A paid sign-up opens the cash register only when a non-empty payment code
                    // came back; otherwise nothing happens.
                    if (paymentBean.getData() != null && !TextUtils.isEmpty(paymentBean.getData().getPaymentCode()))
                        CashRegisterActivity.startCashRegisterActivity(this, paymentBean.getData().getPaymentCode(), 1, "2");
                }
            }
        }
    }

    @Override
    public void AddAppUserAgreementConfirmRecordSuccess(BaseObjectBean bean) {
        //更新协议成功
    }

    /**
     * Gives the presenter a transformer that ties its request streams to this activity's
     * lifecycle.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindToLifecycle();
    }

    /**
     * Unregisters from EventBus, balancing the register call in init.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //注销EventBus
        EventBus.getDefault().unregister(this);
    }

    //接收eventbus消息用于回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventFlag event) {
        //处理消息
        if (event != null) {
            // Only flag 7 is handled, and it closes this screen; other flags are ignored.
            switch (event.getFlag()) {
                case 7:
                    finish();
                    break;
            }
        }
    }

    /**
     * 显示拍品协议
     */
    private void showXieyiDialog() {
        // Any earlier dialog is dismissed and dropped first, so only one is open at a time.
        if (null != alertApplyWebXieyiDialog) {
            alertApplyWebXieyiDialog.dismiss();
            alertApplyWebXieyiDialog = null;
        }
        // The dialog's negative button counts as acceptance: it sets the flag, ticks the box and
        // records both agreements.
        alertApplyWebXieyiDialog = new AlertApplyWebXieyiDialog(this).builder().setNegativeButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //如果没有关闭则代表同意
                hasSelectPmXieyi = true;
                cb_xy.setChecked(true);
                addUserAgreementConfirmRecord("3", "301");
                addUserAgreementConfirmRecord("4", "401");
            }
        });
        alertApplyWebXieyiDialog.show();
    }

    /**
     * 记录用户确认的协议
     */
    private void addUserAgreementConfirmRecord(String code, String type) {
        // Builds a JSON body with user type 1, the agreement code and its source; the reply
        // reaches AddAppUserAgreementConfirmRecordSuccess, which does nothing further.
        Map<String, String> map = new HashMap<>();
        map.put("userType", "1");
        map.put("agreementType", code);
        map.put("agreementSource", type);
        String userClick = JsonUtil.parseMapToJson(map);
        RequestBody Body = RequestBody.create(ApplicationUtil.JSON, userClick);
        getPresenter().AddAppUserAgreementConfirmRecord(Body, false, true);
    }

    /**
     * Each lifecycle override brackets the base call with page-trace begin and end markers, and
     * some also record a launch trace; the base behaviour is unchanged.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(bundle);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(this, "onStart", true);
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }
}
