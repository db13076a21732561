/*
 * Shows the bank account that a payment must be remitted to, looked up by a payment code passed in
 * the launching Intent, and re-checks the payment's status. init wires the views, fills a fixed
 * list of questions and builds the refresh dialog. onResume and the refresh button both go through
 * setRemitAccountDetailData, which asks the presenter for the account; the presenter answers
 * through GetRemitAccountDetailSuccess. That callback stores the account bean that the copy
 * buttons and paySuccess share, fills the labels, and on status "30" or "80" leaves the screen
 * after posting the same two EventBus flags.
 */
package cn.org.alroria.auction.Home.Activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Home.Adapter.LargePaymentQuestionAdapter;
import cn.org.alroria.auction.Home.Bean.LaygePaymentQuestion;
import cn.org.alroria.auction.Home.Bean.PaymentDetailBean;
import cn.org.alroria.auction.Home.Bean.RemittanceAccountBean;
import cn.org.alroria.auction.Home.Contract.LaygePaymentContract;
import cn.org.alroria.auction.Home.Presenter.LaygePaymentPresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.IntentUtils;
import cn.org.alroria.auction.Utils.NetWorkUtil;
import cn.org.alroria.auction.Utils.NumberUtils;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.Vehicles.bean.EventFlag;
import cn.org.alroria.auction.widget.CustomSingleAlertDialog;
import cn.org.alroria.auction.widget.MyDialog;

import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 查看汇款账户
 */

public class RemittanceAccountActivity extends BaseActivity<LaygePaymentContract.View, LaygePaymentContract.Presenter> implements LaygePaymentContract.View {
    /**
     * Views are filled in by the ButterKnife binding class below and are nulled again when it
     * unbinds.
     */
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_upper)
    TextView tv_upper;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_account)
    TextView tv_account;
    @BindView(R.id.tv_bank)
    TextView tv_bank;
    @BindView(R.id.tv_bank_address)
    TextView tv_bank_address;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_refresh)
    TextView tv_refresh;
    @BindView(R.id.ll_tel)
    View ll_tel;
    @BindView(R.id.rcv_question)
    RecyclerView rcv_question;
    @BindView(R.id.tv_copy_name)
    TextView tv_copy_name;
    @BindView(R.id.tv_copy_account)
    TextView tv_copy_account;
    @BindView(R.id.tv_copy_bank)
    TextView tv_copy_bank;
    @BindView(R.id.tv_first_tip)
    TextView tv_first_tip;

    /**
     * Backing list for the question adapter; setPaymentQuestionData fills it once, from init.
     */
    private List<LaygePaymentQuestion> paymentQuestionList = new ArrayList<>();
    private LargePaymentQuestionAdapter largePaymentQuestionAdapter;
    /**
     * Starts empty and is replaced in init by the Intent extra, which is null if the extra is
     * absent; TextUtils.isEmpty treats null and empty alike.
     */
    private String paymentCode = "";
    /**
     * Created at the end of init, so each use checks for null first.
     */
    private MyDialog refreshDialog;
    /**
     * Null until the first successful fetch, and the copy buttons do nothing while it is null.
     */
    private RemittanceAccountBean remittanceAccountBean;
    private String goodsName = "";
    /**
     * Replaced wholesale by the bean's list on each successful fetch, then read by paySuccess.
     */
    private List<String> businessOrderIds = new ArrayList<>();

    /**
     * The handlers read remittanceAccountBean when clicked rather than when registered, so they
     * can be attached before any data has arrived.
     */
    private void initListener() {
        tv_copy_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (remittanceAccountBean != null) {
                    // Puts the account name on the clipboard as plain text under a fixed label;
                    // the two handlers below do the same for the account number and the bank name.
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("Label", remittanceAccountBean.getAccountName());
                    cmb.setPrimaryClip(mClipData);
                    ToastUtil.showLongToast("复制成功");
                }
            }
        });

        tv_copy_account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (remittanceAccountBean != null) {
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("Label", remittanceAccountBean.getAccountNo());
                    cmb.setPrimaryClip(mClipData);
                    ToastUtil.showLongToast("复制成功");
                }
            }
        });

        tv_copy_bank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (remittanceAccountBean != null) {
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("Label", remittanceAccountBean.getBankName());
                    cmb.setPrimaryClip(mClipData);
                    ToastUtil.showLongToast("复制成功");
                }
            }
        });

        ll_tel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the phone dialer with a fixed customer-service number through IntentUtils.
                IntentUtils.jumpToCallPhone(RemittanceAccountActivity.this, "400-555-0100");
            }
        });

        tv_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the connection before showing the dialog, so no dialog is opened when no
                // request can be sent.
                if (!NetWorkUtil.isNetConnected(RemittanceAccountActivity.this)) {
                    ToastUtil.showShortToast("网络请求失败，请检查您的网络设置");
                    return;
                }
                if (refreshDialog != null) {
                    refreshDialog.show();
                }
                // The fetch waits 1000 ms, so the dialog stays visible at least that long. It is
                // closed either by the empty-code branch of setRemitAccountDetailData or by
                // GetRemitAccountDetailSuccess.
                tv_refresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setRemitAccountDetailData();
                    }
                }, 1000);

            }
        });
    }

    private void initRemitTip() {
        SpannableStringBuilder spannableString = new SpannableStringBuilder("打开手机银行APP，登录网上银行点击转账，或前往线下银行使用银行卡汇款(暂不支持柜台现金汇款)；(仅支持本人/本企业的同名银行卡）");
        // Overrides the draw state so the range is drawn in color_e1363a and the underline is
        // switched off; the text is recoloured, not underlined.
        UnderlineSpan span = new UnderlineSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.color_e1363a));
                ds.setUnderlineText(false);
            }
        };
        // Colours characters at indices 48 through 64, because the end index 65 is exclusive. The
        // indices are tied to the literal above, so any change to that text means moving the
        // range. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge uncoloured.
        spannableString.setSpan(span, 48, 65, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_first_tip.setMovementMethod(LinkMovementMethod.getInstance());
        tv_first_tip.setText(spannableString);
    }

    /**
     * Builds the success-page payload. goodsName becomes the goods name, and each business order
     * number becomes one OrderInfo carrying only that number; two numbers, for example, give two
     * OrderInfo entries.
     */
    private void paySuccess() {
        PaymentDetailBean bean = new PaymentDetailBean();
        bean.setGoodsName(goodsName);
        List<PaymentDetailBean.OrderInfo> orderInfos = new ArrayList<>();
        for (int i = 0; i < businessOrderIds.size(); i++) {
            PaymentDetailBean.OrderInfo orderInfo = new PaymentDetailBean.OrderInfo();
            orderInfo.setBusinessOrderNo(businessOrderIds.get(i));
            orderInfos.add(orderInfo);
        }
        bean.setOrderInfos(orderInfos);

        // The same two flags, 11 then 7, are posted by the invalid-account dialog.
        EventBus.getDefault().post(new EventFlag(11, ""));
        EventBus.getDefault().post(new EventFlag(7, ""));
        Intent intent = new Intent(this, PayResultSuccessActivity.class);
        intent.putExtra("goodsorder", bean);
        startActivity(intent);
        // Finishing means that pressing back on the success page does not return to this account
        // screen.
        finish();
    }

    /**
     * Adds six fixed question entries. Only the first is created with the boolean argument true.
     * This must run after the adapter exists, because it ends with notifyDataSetChanged on it.
     */
    private void setPaymentQuestionData() {
        paymentQuestionList.add(new LaygePaymentQuestion("1", "转账注意事项", "（1）建议您在开拍前（须至少提前一个工作日）支付保证金报名，以免错过竞价；\n" +
                "（2）请务必确保单笔转账金额与订单金额完全一致，请勿多转或少转，否则将导致转账失败，影响您的报名。", true));
        paymentQuestionList.add(new LaygePaymentQuestion("2", "转账限额怎么办？", "可以联系您的银行进行提额。", false));
        paymentQuestionList.add(new LaygePaymentQuestion("3", "若未获拍，保证金如何返还？", "竞价结束后若您未竞价胜出，保证金将在3个工作日内原路返还，实际到账时间以银行最终处理时间为准。", false));
        paymentQuestionList.add(new LaygePaymentQuestion("4", "可以用港澳台或国外的银行支付么？", "因外汇到账时间较长，为保障您能按时参拍，大额支付暂不支持跨境（含港澳台地区）汇款，具体包括以下情况：\n" +
                "1.汇款人身份信息为非大陆居民；\n" +
                "2.汇款币种为非人民币；\n" +
                "3.汇款账户所属银行为境外银行。", false));
        paymentQuestionList.add(new LaygePaymentQuestion("5", "转账/汇款回执单在哪里看？", "如您使用手机银行APP转账，点击「转账汇款」，在「转账记录」中查询到对应的转账记录，点击「电子回单」或「通知收款人」等，可查看或下载回执单；如未能查询到，请您联系对应银行客服咨询。", false));
        paymentQuestionList.add(new LaygePaymentQuestion("6", "可以由他人代为转账吗？", "为保障资金安全，不能由他人转账，只能使用本人/本企业的同名银行卡。", false));

        largePaymentQuestionAdapter.notifyDataSetChanged();
    }

    /**
     * With no payment code there is nothing to request, so the refresh dialog is dismissed here;
     * otherwise the presenter's callback dismisses it.
     */
    private void setRemitAccountDetailData() {
        if (TextUtils.isEmpty(paymentCode)) {
            if (refreshDialog != null) {
                refreshDialog.dismiss();
            }
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // The request map carries a single entry, the code under the key "paymentCode".
        map.put("paymentCode", paymentCode);
        getPresenter().GetRemitAccountDetailData(map, true, true);
    }

    /**
     * Shows a single-button notice. Its confirm button posts flags 11 and 7, as paySuccess does,
     * and then closes the screen.
     */
    private void showInvalidDialog() {
        new CustomSingleAlertDialog(this).builder().setTitle("提示").setMsg("该收款账户已失效。如有其他问题，可咨询客服。联系电话：400-555-0100")
                .setConfirmText("知道了")
                .setConfirmClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new EventFlag(11, ""));
                        EventBus.getDefault().post(new EventFlag(7, ""));
                        finish();
                    }
                })
                .show();
    }

    /**
     * Launch helper. The extra key "paymentCode" must match the one init reads.
     */
    public static void startRemittanceAccountActivity(Context context, String paymentCode) {
        Intent intent = new Intent(context, RemittanceAccountActivity.class);
        intent.putExtra("paymentCode", paymentCode);
        context.startActivity(intent);
    }

    @Override
    public void GetRemitAccountDetailSuccess(BaseObjectBean<RemittanceAccountBean> objectBean) {
        // Dismisses the dialog before checking the response, so it closes even when no data comes
        // back. A null response leaves the earlier values on screen.
        if (refreshDialog != null) {
            refreshDialog.dismiss();
        }
        if (objectBean != null && objectBean.getData() != null) {
            remittanceAccountBean = objectBean.getData();
            goodsName = remittanceAccountBean.getGoodsName();
            businessOrderIds = remittanceAccountBean.getBusinessOrderNos();

            tv_name.setText(remittanceAccountBean.getAccountName());
            tv_account.setText(remittanceAccountBean.getAccountNo());
            tv_bank.setText(remittanceAccountBean.getBankName());
            tv_bank_address.setText(remittanceAccountBean.getBankAddress());
            // The same amount is shown twice, as formatted money by numberfMoney and in upper-case
            // form by digitUppercase.
            tv_money.setText(NumberUtils.numberfMoney(remittanceAccountBean.getAmount()));
            tv_upper.setText(NumberUtils.digitUppercase(remittanceAccountBean.getAmount()));
            // Any status other than "30" or "80" only refreshes the displayed fields and leaves
            // the screen open.
            if ("30".equals(remittanceAccountBean.getStatus())) {
                paySuccess();//支付成功
            } else if ("80".equals(remittanceAccountBean.getStatus())) {//失效
                showInvalidDialog();
            }
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    /**
     * Order matters here: the adapter is created before setPaymentQuestionData notifies it.
     * paymentCode is read here, and onResume's fetch depends on it.
     */
    @Override
    public void init() {
        tv_title.setText("查看汇款账户");
        paymentCode = getIntent().getStringExtra("paymentCode");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rcv_question.setLayoutManager(new LinearLayoutManager(this));
        largePaymentQuestionAdapter = new LargePaymentQuestionAdapter(this, paymentQuestionList);
        rcv_question.setAdapter(largePaymentQuestionAdapter);
        initListener();
        setPaymentQuestionData();

        // Created after initListener; the refresh handler checks for it only when clicked, so this
        // order is harmless.
        refreshDialog = new MyDialog(this);
        initRemitTip();
    }

    /**
     * Fetches again on every resume, including the first one after creation, so the status is
     * re-checked each time the screen comes back to the foreground. Page tracing brackets the call
     * to super.
     */
    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        setRemitAccountDetailData();
        LaunchManager.onTracePage(this, "page_onResume", false);
        PageManger.onTracePageEnd(this, "onResume", true);
    }

    @Override
    public LaygePaymentContract.Presenter createPresenter() {
        // The presenter receives this activity as its view and answers through
        // GetRemitAccountDetailSuccess.
        return new LaygePaymentPresenter(this);
    }

    @Override
    public LaygePaymentContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_remittance_account_layout;
    }

    /**
     * Tracing calls are placed before and after super.onCreate; the other lifecycle overrides
     * below only add tracing around their super calls.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(savedInstanceState);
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
