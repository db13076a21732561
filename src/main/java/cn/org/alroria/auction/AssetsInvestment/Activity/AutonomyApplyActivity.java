/*
 * Drives the registration screen for one auction lot. init reads the lot id and a times flag from
 * the launching Intent, fills the static labels, makes the agreement titles clickable and asks the
 * presenter for the applicant and lot details. The presenter answers through GetJudicialApplyData,
 * which decides from the deposit whether a payment is needed and records that choice in istype.
 * The confirm button proceeds only after both the agreement dialog and the risk checkbox are
 * accepted; it then requests a payment code, and GetZzTsJmrPayData either shows a closing dialog
 * or opens the cash register. An EventBus subscription, registered in init and removed in
 * onDestroy, closes the screen on flag 7.
 */
package cn.org.alroria.auction.AssetsInvestment.Activity;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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

import cn.org.alroria.auction.AssetsInvestment.Contract.AutonomyApplyContract;
import cn.org.alroria.auction.AssetsInvestment.Presenter.AutonomyApplyPresenter;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Home.Activity.CashRegisterActivity;
import cn.org.alroria.auction.Judicial.Bean.JudicialApplyBean;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import cn.org.alroria.auction.Api.Constant;

public class AutonomyApplyActivity extends BaseActivity<AutonomyApplyContract.View, AutonomyApplyContract.Presenter> implements AutonomyApplyContract.View, View.OnClickListener {
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.zzapply_btn_yes)
    TextView btn_yes;
    @BindView(R.id.apply_tv_typename)
    TextView tv_typename;
    @BindView(R.id.apply_tvname)
    TextView tv_name;
    @BindView(R.id.apply_tvidnum)
    TextView tv_num;
    @BindView(R.id.apply_tvidtype)
    TextView tv_idtype;
    @BindView(R.id.apply_tvcall)
    TextView tv_call;
    @BindView(R.id.zzapply_auction_notice)
    TextView tv_actionnotice;
    @BindView(R.id.zzapply_auction_name)
    TextView tv_underlyname;
    @BindView(R.id.zzapply_auction_moneytype)
    TextView tv_moneytype;
    @BindView(R.id.zzapply_auction_money)
    TextView tv_cashdeposit;
    @BindView(R.id.zzapply_cbxy)
    CheckBox cb_xy;//协议勾选框
    @BindView(R.id.zzapply_tvxy)
    TextView tv_xy;//协议文本内容
    @BindView(R.id.zzapply_wxlayout)
    View li_wxzf;//微信支付
    @BindView(R.id.zzapply_slv)
    ScrollView scrollView;//整个页面
    @BindView(R.id.tv_allow_allxy)
    TextView tv_allow_allxy;//h5

    @BindView(R.id.tv_allow_rjf_xy)
    TextView tv_allow_rjf_xy;
    @BindView(R.id.apply_rjf_xy)
    CheckBox apply_rjf_xy;//风险揭示书checkbox
    @BindView(R.id.ll_rjf_view)
    View ll_rjf_view;//风险揭示书view
    @BindView(R.id.tv_second)
    TextView tv_second;

    /**
     * Lot id from the Intent extra "id"; sent as "id" when loading details and as "lotId" when
     * requesting the payment code.
     */
    private String id = "";
    /**
     * times picks the money label and button wording, with "1" meaning deposit and anything else
     * sale prepayment. istype is "0" when a nonzero deposit must be paid and "1" when registration
     * is free; it stays empty until GetJudicialApplyData runs, so a confirm before then takes the
     * payment branch.
     */
    private String times = "", istype = "";
    /**
     * Deposit parsed from the loaded details; stays 0.0 when no deposit is due.
     */
    private Double price = 0.0;
    private int ispo = 0;
    /**
     * Kept so a repeated tap can dismiss the previous agreement dialog before a new one is built.
     */
    private AlertApplyWebXieyiDialog alertApplyWebXieyiDialog;
    /**
     * Set only by the agreement dialog's confirm button and cleared by tapping the agreement
     * checkbox or text again; the confirm button requires it together with hasSelectRjf.
     */
    private boolean hasSelectPmXieyi = false;//是否阅读协议3--拍卖
    /**
     * Flipped together with the risk checkbox, so the two always agree.
     */
    private boolean hasSelectRjf = false;//是否阅读风险揭示书

    @Override
    public AutonomyApplyContract.Presenter createPresenter() {
        return new AutonomyApplyPresenter(this);
    }

    @Override
    public AutonomyApplyContract.View createView() {
        return this;
    }


    /**
     * Each lifecycle override wraps its super call with page-trace begin and end calls from the
     * monitoring SDKs and otherwise keeps the default behaviour.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) { LaunchManager.onTracePage(this, "page_onCreate", true); PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(savedInstanceState); PageManger.onTracePageEnd(this, "onCreate", true);
    }

    @Override
    protected void onRestart() { LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    @Override
    protected void onResume() { PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume(); PageManger.onTracePageEnd(this, "onResume", true); LaunchManager.onTracePage(this, "page_onResume", false);
    }

    @Override
    protected void onStart(){ LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart(); PageManger.onTracePageEnd(this, "onStart", true);
    }

    @Override
    protected void onStop(){ LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }

    @Override
    protected void onPause(){ PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause(); PageManger.onTracePageEnd(this, "onPause", true);
    }
    @Override
    public int getLayoutId() {
        return R.layout.judicial_apply_layout;
    }
    /**
     * Registers this instance on the default EventBus, which onDestroy undoes. The agreement text
     * must be set before initTvData, because that method reads the text back to place its spans.
     */
    @Override
    public void init() {
        EventBus.getDefault().register(this);
        tv_second.setVisibility(View.VISIBLE);
        tv_xy.setText("5.《中拍平台拍卖规则》及《网络拍卖平台使用协议》。");
        ll_rjf_view.setVisibility(View.VISIBLE);
        ActivityUtils activityUtils = new ActivityUtils();
        activityUtils.addActivity(this);
        id = getIntent().getStringExtra("id");
        times = getIntent().getStringExtra("times");
        tv_title.setText("报名页面");
        iv_back.setOnClickListener(this);
        btn_yes.setOnClickListener(this);
        tv_allow_allxy.setOnClickListener(this);
        cb_xy.setOnClickListener(this);
        tv_allow_rjf_xy.setOnClickListener(this);
        apply_rjf_xy.setOnClickListener(this);
        // Only the exact string "1" labels the amount as a deposit; a missing extra (null) falls
        // through to the sale-prepayment label.
        if ("1".equals(times)) {
            tv_moneytype.setText("保证金");
        } else {
            tv_moneytype.setText("变卖预缴款");
        }
        initTvData();
        setInfoData();
    }

    /**
     * Builds a JSON body {userType "1", agreementType, agreementSource} and posts it through the
     * presenter. The result arrives in AddAppUserAgreementConfirmRecordSuccess, which does nothing
     * with it.
     */
    private void addUserAgreementConfirmRecord(String agreementType, String agreementSource) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("userType", "1");
        hashMap.put("agreementType", agreementType);
        hashMap.put("agreementSource", agreementSource);
        String s = JsonUtil.parseMapToJson(hashMap);
        RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, s);
        getPresenter().AddAppUserAgreementConfirmRecord(requestBody, false, true);
    }

    /**
     * Turns the two bracketed agreement titles in tv_xy into blue links that open web agreements
     * "3" and "4". The character offsets are fixed, so they must be recomputed whenever the text
     * set in init changes.
     */
    private void initTvData() {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(tv_xy.getText().toString());
        // UnderlineSpan is overridden only to recolour the text; setUnderlineText(false) removes
        // the underline it would otherwise draw.
        UnderlineSpan underlineSpan1 = new UnderlineSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.color_1677ff));
                ds.setUnderlineText(false);
            }
        };
        UnderlineSpan underlineSpan2 = new UnderlineSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.color_1677ff));
                ds.setUnderlineText(false);
            }
        };
        //协议文本偏移基准
        int product_hy = 5;
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                IntentUtils.jumpToWebAgreement(AutonomyApplyActivity.this, "3");
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                IntentUtils.jumpToWebAgreement(AutonomyApplyActivity.this, "4");
            }
        };
        //两个协议名称的起止位置
        spannableString.setSpan(clickableSpan1, product_hy-3, product_hy+7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // With product_hy 5, the first span above covers indices 2 to 11 of the 26-character text,
        // which is the first bracketed title with its brackets. This span covers 13 to 24, the
        // second bracketed title, and index 12 between them stays plain.
        spannableString.setSpan(clickableSpan2, product_hy+8, product_hy+20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(underlineSpan1, product_hy-3, product_hy+7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(underlineSpan2, product_hy+8, product_hy+20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod delivers taps to the ClickableSpans; without it the links are drawn
        // but do nothing.
        tv_xy.setMovementMethod(LinkMovementMethod.getInstance());
        tv_xy.setText(spannableString);
    }


    /**
     * Requests the applicant and lot details for id; the presenter replies through
     * GetJudicialApplyData.
     */
    private void setInfoData() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        getPresenter().GetJudicialApplyData(params, true, true);
    }

    /**
     * Requests a payment code for the lot. The reply arrives in GetZzTsJmrPayData, which uses
     * istype to choose between a confirmation dialog and the cash register.
     */
    private void setOrdernum() {
        Map<String, Object> params = new HashMap<>();
        params.put("lotId", id);
        getPresenter().GetZzTsJmrPayData(params, true, true);
    }

    @Override
    public void GetJudicialApplyData(JudicialApplyBean judicialApplyBean) {
        if (judicialApplyBean != null) {
            // A deposit counts as due only when it is non-null, non-empty ("".endsWith(x) is true
            // only for an empty x) and does not format to "0". A due deposit shows the payment row
            // and a pay button with the formatted amount; otherwise istype becomes "1" and the
            // button reads as plain registration.
            if (judicialApplyBean.getDeposite() != null && !"".endsWith(judicialApplyBean.getDeposite()) && !"0".equals(NumberUtils.numberdMoney(judicialApplyBean.getDeposite()))) {
                // Double.valueOf throws NumberFormatException if the deposit string is not
                // numeric.
                price = Double.valueOf(judicialApplyBean.getDeposite());
                li_wxzf.setVisibility(View.VISIBLE);
                if ("1".equals(times)) {
                    btn_yes.setText("确认支付" + NumberUtils.numberfMoney(judicialApplyBean.getDeposite()) + "元");
                } else {
                    btn_yes.setText("支付变卖预缴款" + NumberUtils.numberfMoney(judicialApplyBean.getDeposite()) + "元");
                }
                istype = "0";
            } else {
                istype = "1";
                li_wxzf.setVisibility(View.GONE);
                btn_yes.setText("报名");
            }
            // Any isCorp value other than "0" or "1" leaves the label as laid out.
            if ("0".equals(judicialApplyBean.getIsCorp())) {
                tv_typename.setText("竞买人姓名");
            } else if ("1".equals(judicialApplyBean.getIsCorp())) {
                tv_typename.setText("竞买机构名称");
            }
            // Appending "" turns a null field into the text "null" rather than passing null to
            // setText.
            tv_name.setText(judicialApplyBean.getBidderName() + "");
            tv_num.setText(judicialApplyBean.getIdNum() + "");
            tv_call.setText(judicialApplyBean.getMobile() + "");
            tv_actionnotice.setText(judicialApplyBean.getNoticeTitle() + "");
            tv_underlyname.setText(judicialApplyBean.getGoodsTitle() + "");
            tv_cashdeposit.setText("¥" + NumberUtils.numberfMoney(judicialApplyBean.getDeposite()));
            // Integer.valueOf requires idType to be a decimal integer string; null or any other
            // text throws NumberFormatException.
            StringUtils.idTypeToIdName(tv_idtype, Integer.valueOf(judicialApplyBean.getIdType()));
        }
    }

    @Override
    public void GetZzTsJmrPayData(BaseObjectBean<PaymentCodeBean> paymentCodeBeanBaseObjectBean) {
        if (paymentCodeBeanBaseObjectBean != null) {
            // Nothing happens unless the response code equals Constant.CODE_RESULT_SUCCESS.
            if (paymentCodeBeanBaseObjectBean.getCode().equals(Constant.CODE_RESULT_SUCCESS)) {
                // No payment is due, so a dialog confirms the registration, and its only button
                // closes this screen.
                if ("1".equals(istype)) {
                    new AlertApplyDialog(this).builder()
                            .setTitleVisibility(View.VISIBLE)
                            .setMsgVisibility(View.GONE)
                            .setYesButton(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    finish();
                                }
                            }).show();
                } else {
                    // A payment is due: the cash register opens only when a non-empty payment code
                    // came back, otherwise the tap has no visible effect.
                    if (paymentCodeBeanBaseObjectBean.getData() != null) {
                        if (!TextUtils.isEmpty(paymentCodeBeanBaseObjectBean.getData().getPaymentCode())) {
                            CashRegisterActivity.startCashRegisterActivity(this, paymentCodeBeanBaseObjectBean.getData().getPaymentCode(), 1, "3");
                        }
                    }
                }
            }
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindToLifecycle();
    }

    @Override
    public void AddAppUserAgreementConfirmRecordSuccess(BaseObjectBean baseObjectBean) {

    }

    /**
     * Handles taps from every view that init gave this listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_back_title_ivback:
                finish();
                break;
            case R.id.zzapply_cbxy:
            case R.id.tv_allow_allxy:
                // A tap toggles a CheckBox by itself, so the box is reset to unchecked here; only
                // the dialog's confirm button may check it. A tap after acceptance withdraws it
                // and leaves both the flag and the box cleared.
                cb_xy.setChecked(false);
                if (hasSelectPmXieyi) {
                    hasSelectPmXieyi = false;
                } else {
                    showXieyiDialog();
                }
                break;
            case R.id.tv_allow_rjf_xy:
            case R.id.apply_rjf_xy:
                // The box is set from the negated flag before the flag flips, so box and flag end
                // up equal whichever of the two views was tapped.
                apply_rjf_xy.setChecked(!hasSelectRjf);
                hasSelectRjf = !hasSelectRjf;
                break;
            case R.id.zzapply_btn_yes:
                // Both acceptances are required; on failure a toast is shown and the page scrolls
                // to the bottom.
                if (!hasSelectPmXieyi || !hasSelectRjf) {
                    ToastUtil.showShortToast("请阅读并同意以上所有事项");
                    scrollView.fullScroll(View.FOCUS_DOWN);
                    return;
                }

                // Only the dialog's confirm checks this box, and the same step sets
                // hasSelectPmXieyi, so passing the test above normally means this one passes too.
                if (cb_xy.isChecked()) {
                    setOrdernum();
                } else {
                    scrollView.fullScroll(View.FOCUS_DOWN);
                    ToastUtil.showShortToast("请阅读并同意以上所有事项");
                }
                break;
        }
    }

    /**
     * Shows the agreement dialog. Its confirm button marks the agreement accepted, checks the box
     * and sends one confirm record for each of agreement types "3" and "4", the same ids the links
     * in tv_xy open.
     */
    private void showXieyiDialog() {
        // Dismissing the old dialog first means repeated taps never stack dialogs.
        if(alertApplyWebXieyiDialog != null){
            alertApplyWebXieyiDialog.dismiss();
            alertApplyWebXieyiDialog = null;
        }
        alertApplyWebXieyiDialog = new AlertApplyWebXieyiDialog(this).builder().setNegativeButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hasSelectPmXieyi = true;
                cb_xy.setChecked(true);
                addUserAgreementConfirmRecord("3", "301");
                addUserAgreementConfirmRecord("4", "401");
            }
        });
        alertApplyWebXieyiDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so finish runs on the UI thread; a null event or any flag
     * other than 7 is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventFlag flag) {
        if (flag == null) {
            return;
        }
        switch (flag.getFlag()) {
            case 7:
                finish();
                break;
        }
    }

}
