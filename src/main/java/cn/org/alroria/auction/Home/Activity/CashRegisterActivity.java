/*
 * Runs a checkout screen: it loads a payment detail for a payment code, lists the payment methods
 * that come back, and starts the chosen payment once the user has agreed to the online payment
 * agreement. init works out businessType from the launch extras and sends two presenter requests:
 * the agreement tick state and the payment detail. Their success callbacks fill the shared fields
 * (payableAmount, cashRegisterId, paymentWay, businessOrderIds) that the later payment requests
 * read. Pressing pay does one of two things: it requests a pre-payment and routes by the way the
 * server returns, or, for way "4", sends a check request and then calls weiXinMiniPay. Completion
 * is detected from onActivityResult, from an EventBus message, or from a status query sent in
 * onResume, and each of these ends in paySuccess.
 */
package cn.org.alroria.auction.Home.Activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Home.Adapter.PaymentWayAdapter;
import cn.org.alroria.auction.Home.Bean.EventAllNoticeBean;
import cn.org.alroria.auction.Home.Bean.PaymentDetailBean;
import cn.org.alroria.auction.Home.Bean.PaymentStatusBean;
import cn.org.alroria.auction.Home.Bean.PrePaymentBean;
import cn.org.alroria.auction.Home.Contract.CashRegisterContract;
import cn.org.alroria.auction.Home.Presenter.CashRegisterPresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.AntiShakeUtils;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.NetWorkUtil;
import cn.org.alroria.auction.Utils.NumberUtils;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.Utils.YeePayUtil;
import cn.org.alroria.auction.Vehicles.bean.EventFlag;
import cn.org.alroria.auction.widget.AlertOrderNumListDialog;
import cn.org.alroria.auction.widget.AlertWebXieyiDialog;
import cn.org.alroria.auction.widget.MyDialog;

import com.blankj.utilcode.util.GsonUtils;
import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import cn.org.alroria.auction.Api.Constant;

/**
 * Implements the contract view, so the presenter delivers each request result to the matching
 * Success callback; bindLifecycle passes the base class lifecycle binding on to the presenter.
 */
public class CashRegisterActivity extends BaseActivity<CashRegisterContract.View, CashRegisterContract.Presenter> implements CashRegisterContract.View {

    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;

    @BindView(R.id.ll_xieyi)
    LinearLayout ll_xieyi;
    @BindView(R.id.tv_allow_online_xy)
    TextView tv_allow_online_xy;
    @BindView(R.id.apply_online_xy)
    CheckBox apply_online_xy;

    @BindView(R.id.tv_money)
    TextView tv_money;//金额
    @BindView(R.id.tv_goodsname)
    TextView tv_goodsname;//商品名称
    @BindView(R.id.tv_create_time)
    TextView tv_create_time;//下单时间
    @BindView(R.id.tv_order_num)
    TextView tv_order_num;//订单编号
    @BindView(R.id.iv_more_num)
    ImageView iv_more_num;//订单编号更多
    @BindView(R.id.iv_time_toast)
    ImageView iv_time_toast;//订单编号提示图标
    @BindView(R.id.ll_order_num)
    View ll_order_num;

    @BindView(R.id.sl_pay_way)
    View sl_pay_way;
    @BindView(R.id.rcv_payment_way)
    RecyclerView rcv_payment_way;
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    @BindView(R.id.tv_weixin_tip)
    AppCompatTextView tv_weixin_tip;

    /**
     * Read from the launch extra with a default of 0, so a missing extra falls into the
     * businessType "3" branch.
     */
    private int orderType;
    private PaymentDetailBean paymentDetailBean;
    /**
     * Handed to the adapter in init and only added to afterwards, each time followed by
     * notifyDataSetChanged; it holds only non-null entries from the detail response.
     */
    private List<PaymentDetailBean.TransCashRegisterInfo> paymentWayList = new ArrayList<>();
    /**
     * Replaced by the response's order list; its first entry supplies the order number on screen,
     * and two or more entries enable the list dialog.
     */
    private List<PaymentDetailBean.OrderInfo> orderNumList = new ArrayList<>();
    private PaymentWayAdapter paymentWayAdapter;
    /**
     * Shown while a pre-payment request is in flight; every branch of GetPrePaymentSuccess closes
     * it, at once or after a delay.
     */
    private MyDialog payLoading;
    /**
     * Index of the highlighted payment method; starts at 0 to match createPayWayList, which marks
     * item 0 as selected.
     */
    private int mSelectPos = 0;
    private String cashRegisterId = "";//选择的支付方式id
    private String paymentWay = "";//支付方式
    private String paymentOrderNo = "";
    /**
     * Collects each business order number from the detail response; sent as businessOrderNos in
     * both the pre-payment and the check request, and written into the mini program path.
     */
    private List<String> businessOrderIds = new ArrayList<>();
    private String paymentCode = "";
    private String module = ""; //1 竞拍 2 在售
    /**
     * Set once in init from orderType and module and sent with the detail request; it also picks
     * agreementSource when the agreement record is added.
     */
    private String businessType = "";
    // 协议
    private boolean hasSelectPayOnlineXieyi = false;

    /**
     * Kept as the raw string from the detail response and sent unchanged as totalAmount; only the
     * displayed copy goes through numberfMoney.
     */
    private String payableAmount = "";

    /**
     * Only one agreement dialog is kept; showPayOnlineXieyiDialog dismisses the previous one
     * before building a new one.
     */
    private AlertWebXieyiDialog payOnlineXieyiDialog;

    /**
     * Callers must pass a non-empty paymentCode, because setPayDetailData closes the activity at
     * once when it is empty.
     */
    public static void startCashRegisterActivity(Context context, String paymentCode, int orderType, String module) {
        Intent intent = new Intent(context, CashRegisterActivity.class);
        intent.putExtra("paymentCode", paymentCode);
        intent.putExtra("orderType", orderType); //订单类型 1-竞价交易  2-交易大厅
        intent.putExtra("module",module);// 1 竞拍 2 在售
        context.startActivity(intent);
    }

    @Override
    public CashRegisterContract.Presenter createPresenter() {
        return new CashRegisterPresenter(this);
    }

    @Override
    public CashRegisterContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cash_register_layout;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    /**
     * Registers with EventBus here and unregisters in onDestroy, so both subscriber methods
     * receive events for the whole life of the screen.
     */
    @Override
    public void init() {
        EventBus.getDefault().register(this);
        //初始化数据
        orderType = getIntent().getIntExtra("orderType", 0);
        paymentCode = getIntent().getStringExtra("paymentCode");
        module = getIntent().getStringExtra("module");
        // Maps the pair to a businessType. For example, orderType 1 with module "2" gives "11",
        // and orderType 2 with module "1" gives "2". A module other than "1" or "2" gives "9" or
        // "10", and any other orderType gives "3" whatever the module.
        if(orderType == 1) {//竞价
            if ("1".equals(module)){
                businessType = "1";
            }else if("2".equals(module)){
                businessType = "11";
            }else {
                businessType = "9";
            }
        }else if(orderType == 2){//在售
            if ("1".equals(module)){
                businessType = "2";
            }else if("2".equals(module)){
                businessType = "12";
            }else {
                businessType = "10";
            }
        }else {
            businessType = "3";
        }

        tv_title.setText("支付订单");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The adapter is created before any data arrives; createPayWayList later fills the list
        // and refreshes it.
        rcv_payment_way.setLayoutManager(new LinearLayoutManager(this));
        paymentWayAdapter = new PaymentWayAdapter(this, paymentWayList);
        rcv_payment_way.setAdapter(paymentWayAdapter);
        paymentWayAdapter.setOnItemClickListener(new PaymentWayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Ignores taps that arrive before the detail response has filled the list.
                if (paymentWayList == null || paymentWayList.size() <= 0)
                    return;
                // Tapping the row that is already selected does nothing. Example: with row 0
                // selected, tapping row 2 clears and redraws row 0, copies row 2's cashRegisterId
                // and paymentWay into the fields the pay button reads, then marks and redraws row
                // 2.
                if (mSelectPos != position) {
                    if (mSelectPos != -1) {
                        paymentWayList.get(mSelectPos).setSelected(false);
                        paymentWayAdapter.notifyItemChanged(mSelectPos);
                    }
                    cashRegisterId = paymentWayList.get(position).getCashRegisterId();
                    paymentWay = paymentWayList.get(position).getPaymentWay();
                    mSelectPos = position;
                    paymentWayList.get(position).setSelected(true);
                    paymentWayAdapter.notifyItemChanged(position);
                }
            }
        });
        // Both requests are sent here. The agreement result sets the checkbox and
        // hasSelectPayOnlineXieyi, while the detail result fills the order and payment fields.
        setTickUserAgreement();
        setPayDetailData();
        // The order row opens the full list only when there are at least two orders; with one
        // order a tap does nothing.
        ll_order_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderNumList != null && orderNumList.size() > 0) {
                    if (orderNumList.size() > 1) {
                        showOrderNumListDialog();
                    }
                }
            }
        });
        iv_time_toast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.showLongToast("若存在多个订单，取第一个订单的创建时间");
            }
        });
        // Checks run in this order: the AntiShakeUtils guard, a chosen method, an accepted
        // agreement, then the per-way app checks. Way "4" goes to the check request, and every
        // other way goes to the pre-payment request.
        tv_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AntiShakeUtils.isInvalidClick(tv_pay))
                    return;
                // cashRegisterId stays empty until createPayWayList selects item 0, so this also
                // blocks payment when the detail response had no methods.
                if (TextUtils.isEmpty(cashRegisterId)) {
                    ToastUtil.showShortToast("请选择支付方式");
                    return;
                }

                // The flag comes either from the server's tick state or from confirming the
                // agreement dialog.
                if(!hasSelectPayOnlineXieyi){
                    ToastUtil.showShortToast("请先阅读并同意协议");
                    return;
                }

                // For way "3", when checkAliPayInstalled returns false, it opens a web page
                // through an ACTION_VIEW intent and stops without sending any request.
                if ("3".equals(paymentWay)){
                    boolean installed = YeePayUtil.checkAliPayInstalled(CashRegisterActivity.this);
                    if (!installed) {
                        Uri alipayUrl = Uri.parse("https://d.alipay.com");
                        startActivity(new Intent("android.intent.action.VIEW", alipayUrl));
                        return;
                    }
                }

                if ("4".equals(paymentWay)) {
                    boolean wxPayChatInstalled = YeePayUtil.checkWeiChatInstalled();
                    if (!wxPayChatInstalled) {
                        ToastUtil.showShortToast("您可能未安装微信或当前微信版本过低，无法完成支付");
                        return;
                    }

                    // The check callback reads paymentDetailBean for the goods name, so way "4"
                    // needs the detail response to have arrived first.
                    if (paymentDetailBean == null) {
                        return;
                    }
                    setMiniPaymentPayCheckData();
                    return;
                }

                setPrePaymentData();
            }
        });
        payLoading = new MyDialog(this);

        // The row, the text and the checkbox all call the same toggle, so every tap target behaves
        // the same way.
        ll_xieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tooglePayOnlineXieyi();
            }
        });

        tv_allow_online_xy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tooglePayOnlineXieyi();
            }
        });

        apply_online_xy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tooglePayOnlineXieyi();
            }
        });

        initReadOnlineXieyiTip();

    }


    /**
     * Records on the server that agreement type "2" was accepted. agreementSource is "206" for
     * businessTypes 1, 9 and 11, "207" for 2 and "208" for 3; businessTypes 10 and 12 send the map
     * without that key.
     */
    private void addUserAgreementConfirmRecord(){
        Map<String, Object> map = new HashMap<>();
        map.put("userType","1");
        map.put("agreementType","2");
        if ("1".equals(businessType) ||"9".equals(businessType) || "11".equals(businessType)){
            map.put("agreementSource","206");
        }else if ("2".equals(businessType)){
            map.put("agreementSource","207");
        }else if ("3".equals(businessType)){
            map.put("agreementSource","208");
        }

        String json = JsonUtil.parseMapToJson(map);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, json);

        // The response is ignored, because AddAppUserAgreementConfirmRecordSuccess is empty.
        getPresenter().AddAppUserAgreementConfirmRecord(body, false, true);
    }

    /**
     * Without a payment code there is nothing to load, so the screen closes at once.
     */
    private void setPayDetailData() {
        if (TextUtils.isEmpty(paymentCode)) {
            finish();
            return;
        }

        // cashRegisterType "2" and businessLine "1" are fixed; only paymentCode and businessType
        // change from one launch to the next.
        Map<String, Object> map = new HashMap<>();
        map.put("paymentCode", paymentCode);
        map.put("cashRegisterType","2");
        map.put("businessLine","1");
        map.put("businessType",businessType);

        String json = JsonUtil.parseMapToJson(map);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, json);

        getPresenter().GetPaymentDetailData(body, true, true);
    }

    private void setTickUserAgreement(){
        Map<String, Object> map = new HashMap<>();
        map.put("agreementType","2");
        getPresenter().GetIsTickUserAgreement(map, false, true);
    }

    /**
     * When offline it shows a toast and returns before the loading dialog is shown, so the dialog
     * never opens without a request.
     */
    private void setPrePaymentData() {
        if (!NetWorkUtil.isNetConnected(this)) {
            ToastUtil.showShortToast("网络请求失败，请检查您的网络设置");
            return;
        }

        if (payLoading != null)
            payLoading.show();

        // totalAmount is the unformatted payableAmount, and cashRegisterId is the currently
        // selected method.
        Map<String, Object> map = new HashMap<>();
        map.put("totalAmount", payableAmount);
        map.put("paymentMode", "1");
        map.put("cashRegisterId", cashRegisterId);
        map.put("businessOrderNos", businessOrderIds);

        String json = JsonUtil.parseMapToJson(map);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, json);

        getPresenter().GetPrePaymentData(body, false, true);
    }

    /**
     * Sends only the payment code; GetPaymentOrderStatusSuccess treats status "1" as paid.
     */
    private void setPaymentOrderStatusData() {
        Map<String, Object> map = new HashMap<>();
        map.put("paymentCode", paymentCode);

        String json = JsonUtil.parseMapToJson(map);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, json);

        getPresenter().GetPaymentOrderStatusData(body, true, true);

    }

    private void showOrderNumListDialog() {
        new AlertOrderNumListDialog(this).builder()
                .setMsg(orderNumList)
                .setYesButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
    }

    /**
     * Fills the header, the payment methods and the order numbers from one response; when the body
     * or its data is null, the screen closes after a 750 ms delay.
     */
    @Override
    public void GetPaymentDetailSuccess(BaseObjectBean<PaymentDetailBean> bean) {
        if (bean != null && bean.getData() != null) {
            paymentDetailBean = bean.getData();
            payableAmount = paymentDetailBean.getPayableAmount();
            tv_money.setText(NumberUtils.numberfMoney(payableAmount));
            tv_goodsname.setText(paymentDetailBean.getGoodsName());
            tv_create_time.setText(paymentDetailBean.getOrderCreateTime());
            createPayWayList(paymentDetailBean.getTransCashRegisterInfos());
            // The first order number is the one displayed; the more arrow and the time hint icon
            // appear only when there are two or more orders.
            orderNumList = paymentDetailBean.getOrderInfos();
            if (orderNumList != null && orderNumList.size() > 0) {
                tv_order_num.setText(orderNumList.get(0).getBusinessOrderNo());
                if (orderNumList.size() > 1) {
                    iv_more_num.setVisibility(View.VISIBLE);
                    iv_time_toast.setVisibility(View.VISIBLE);
                } else {
                    iv_more_num.setVisibility(View.GONE);
                    iv_time_toast.setVisibility(View.GONE);
                }
                // Appends to businessOrderIds without clearing it first, so the list gains one
                // entry per order for each detail response received.
                for (int i = 0; i < orderNumList.size(); i++) {
                    businessOrderIds.add(orderNumList.get(i).getBusinessOrderNo());
                }
            }
            // 有提示信息时显示提示
            if (!TextUtils.isEmpty(paymentDetailBean.getTipInfoStr())) {
                tv_weixin_tip.setVisibility(View.VISIBLE);
                // The tip string is rendered as HTML, so tags in it are interpreted rather than
                // shown as text.
                tv_weixin_tip.setText(Html.fromHtml(paymentDetailBean.getTipInfoStr()));
            } else {
                tv_weixin_tip.setVisibility(View.GONE);
            }

        } else {
            tv_money.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 750);
        }
    }

    /**
     * When the response has no methods, it hides the payment section and leaves the selection
     * empty. Otherwise it copies the non-null entries and preselects the first one, so the pay
     * button works without a tap.
     */
    private void createPayWayList(List<PaymentDetailBean.TransCashRegisterInfo> transCashRegisterInfos) {
        if (transCashRegisterInfos != null && transCashRegisterInfos.size() > 0) {
            sl_pay_way.setVisibility(View.VISIBLE);
        } else {
            sl_pay_way.setVisibility(View.GONE);
            return;
        }
        for (PaymentDetailBean.TransCashRegisterInfo info : transCashRegisterInfos) {
            if (info != null) {
                paymentWayList.add(info);
            }
        }
        // Choosing item 0 here matches the starting mSelectPos of 0, which keeps the click
        // handler's deselect step in line with what is marked.
        if (paymentWayList != null && paymentWayList.size() > 0) {
            cashRegisterId = paymentWayList.get(0).getCashRegisterId();
            paymentWay = paymentWayList.get(0).getPaymentWay();
            paymentWayList.get(0).setSelected(true);
        }

        if (paymentWayAdapter != null)
            paymentWayAdapter.notifyDataSetChanged();
    }

    /**
     * Only status "1" calls paySuccess; other statuses leave the screen as it is, and a response
     * without data shows its message.
     */
    @Override
    public void GetPaymentOrderStatusSuccess(BaseObjectBean<PaymentStatusBean> bean) {
        if (bean != null) {
            if (bean.getData() != null) {
                PaymentStatusBean bean1 = bean.getData();
                if ("1".equals(bean1.getStatus())) {
                    paySuccess();
                }
            } else {
                ToastUtil.showLongToast(bean.getMsg());
            }
        }
    }

    /**
     * Routes on the payment way the server returns, not on the locally selected paymentWay. Way
     * "3" with a token calls AliPay and keeps the loading dialog open for 3 seconds; "4" calls
     * weiXinMiniPay; "12" opens the remittance screen with the payment code; "10" calls unionPay;
     * any other way shows an unsupported toast.
     */
    @Override
    public void GetPrePaymentSuccess(BaseObjectBean<PrePaymentBean> bean) {
        if (bean != null && bean.getData() != null) {
            PrePaymentBean bean1 = bean.getData();
            paymentOrderNo = bean1.getPaymentOrderNo();
            PrePaymentBean.InvocationParamBean bean2 = bean1.getInvocationParam();
            if (bean2 != null) {
                if ("3".equals(bean1.getPaymentWay())) {
                    // Without a token, the dialog closes at once and nothing is launched.
                    if (!TextUtils.isEmpty(bean2.getPrePayTn())) {
                        delayDismissPayLoading();
                        YeePayUtil.AliPay(CashRegisterActivity.this, bean2.getPrePayTn());
                    } else {
                        dismissPayLoading();
                    }
                } else if ("4".equals(bean1.getPaymentWay())) {
                    YeePayUtil.weiXinMiniPay(bean2.getMiniProgramOrgId(), bean2.getPrePayTn());
                    dismissPayLoading();
                } else if ("12".equals(bean1.getPaymentWay())) {//汇款支付
                    dismissPayLoading();
                    if (!TextUtils.isEmpty(this.paymentCode))
                        RemittanceAccountActivity.startRemittanceAccountActivity(this, this.paymentCode);
                } else if ("10".equals(bean1.getPaymentWay())) {//银联支付
                    dismissPayLoading();
                    YeePayUtil.unionPay(this, bean2.getPrePayTn());
                } else {
                    ToastUtil.showLongToast("暂不支持该方式支付");
                    dismissPayLoading();
                }
            } else {
                dismissPayLoading();
            }
        } else {
            dismissPayLoading();
        }
    }

    private void dismissPayLoading() {
        if (payLoading != null)
            payLoading.dismiss();
    }

    /**
     * Posting on tv_pay runs the dismissal on the main thread after 3 × 1000 = 3000 ms.
     */
    private void delayDismissPayLoading() {
        tv_pay.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissPayLoading();
            }
        }, 3 * 1000);
    }

    /**
     * Posts EventFlag 7 first. The result screen opens, and this one finishes, only when the
     * detail bean has loaded, so a success that arrives before the detail only posts the event.
     */
    private void paySuccess() {
        EventBus.getDefault().post(new EventFlag(7, ""));
        if (paymentDetailBean != null) {
            Intent intent = new Intent(this, PayResultSuccessActivity.class);
            intent.putExtra("goodsorder", paymentDetailBean);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void AddAppUserAgreementConfirmRecordSuccess(BaseObjectBean bean) {

    }

    /**
     * Mirrors the server's saved tick state: "1" checks the box and allows paying, and any other
     * value clears both. A null response leaves them as they are.
     */
    @Override
    public void GetIsTickUserAgreementSuccess(BaseObjectBean<PaymentStatusBean> bean) {

        if (bean!=null && bean.getData()!=null){
            String isTickUserAgreement = bean.getData().getIsTickUserAgreement();
            if ("1".equals(isTickUserAgreement)){
                apply_online_xy.setChecked(true);
                hasSelectPayOnlineXieyi = true;
            }else {
                apply_online_xy.setChecked(false);
                hasSelectPayOnlineXieyi = false;
            }
        }

    }

    //微信小程序支付确认
    private void setMiniPaymentPayCheckData() {
        // The offline check runs before the request is built, so nothing is sent without a
        // connection.
        if (!NetWorkUtil.isNetConnected(this)) {
            ToastUtil.showShortToast("网络请求失败，请检查您的网络设置");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("totalAmount", payableAmount);
        map.put("paymentMode", "1");
        map.put("cashRegisterId", cashRegisterId);
        map.put("businessOrderNos", businessOrderIds);
        // The same body as the pre-payment request, plus paymentCode.
        map.put("paymentCode", paymentCode);

        String json = JsonUtil.parseMapToJson(map);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, json);
        getPresenter().GetMiniPaymentPayCheck(body, true, true);
    }

    @Override
    public void GetMiniPaymentPayCheckSuccess(BaseObjectBean<PaymentStatusBean> bean) {
        // Goes on only when the response code equals Constant.CODE_RESULT_SUCCESS; otherwise
        // nothing happens.
        if (bean != null && Constant.CODE_RESULT_SUCCESS.equals(bean.getCode())) {
            // Builds the mini program path from query parameters: the amount, the method id, the
            // order number list turned to JSON by GsonUtils, the stored token and the goods name.
            YeePayUtil.weiXinMiniPay("gh_xxxxxxxxxxxx", "pages/pay/pay?totalAmount=" + payableAmount + "&cashRegisterId=" + cashRegisterId
                    + "&businessOrderNos=" + GsonUtils.toJson(businessOrderIds) + "&caatoken=" + SpManager.getToken() + "&goodsName=" + paymentDetailBean.getGoodsName());
        }
    }

    /**
     * Reads the "pay_result" extra from any returned result. Only "success", in any letter case,
     * calls paySuccess; "fail" and "cancel" do nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null || data.getExtras() == null)
            return;

        String str = data.getExtras().getString("pay_result");
        if (TextUtils.isEmpty(str))
            return;

        if (str.equalsIgnoreCase("success")) {

            paySuccess();
        } else if (str.equalsIgnoreCase("fail")) {

        } else if (str.equalsIgnoreCase("cancel")) {

        }

    }

    /**
     * Set by EventBus messages and cleared by onNewIntent; onResume reads it, and "0" sends it
     * straight to paySuccess.
     */
    private String iszf = "";//是否支付成功

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventAllNoticeBean eventNoticeBean) {
        // "jnyes" sets "0" and "jnno" sets "1"; any other message leaves the value unchanged.
        if ("jnyes".equals(eventNoticeBean.getMsg())) {
            iszf = "0";
        } else if ("jnno".equals(eventNoticeBean.getMsg())) {
            iszf = "1";
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null)
            return;

        // Only intents that carry a data URI are handled; the status query parameter is parsed and
        // logged but does not decide the result.
        if (intent.getData() == null)
            return;

        String dataString = intent.getDataString();
        Uri uriback = intent.getData();
        String status = uriback.getQueryParameter("status"); //解析跳转参数
        // 支付结果以服务端订单状态为准，onResume 中查询
        iszf = "";

        com.blankj.utilcode.util.LogUtils.i("backParam", dataString, uriback, status);
    }

    /**
     * Unless iszf is "0", it asks the server for the order status each time the screen resumes,
     * provided a payment code is present.
     */
    @Override
    protected void onResume() {
        // Each tracing begin call comes before super and its end call after it, so the pair
        // brackets the lifecycle work.
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        if ("0".equals(iszf)) {
            paySuccess();
        } else {
            if (!TextUtils.isEmpty(paymentCode)) {
                setPaymentOrderStatusData();
            }
        }

        LaunchManager.onTracePage(this, "page_onResume", false);
        PageManger.onTracePageEnd(this, "onResume", true);
    }

    /**
     * Flag 11 from any sender closes this screen; other flags are ignored here, including the 7
     * that paySuccess posts.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventFlag eventBean) {
        if (eventBean != null) {
            if (eventBean.getFlag() == 11) {
                finish();
            }
        }
    }

    /**
     * Confirming through the dialog's negative button sets the flag, checks the box and records
     * the acceptance on the server.
     */
    private void showPayOnlineXieyiDialog(){
        if (payOnlineXieyiDialog!=null){
            payOnlineXieyiDialog.dismiss();
            payOnlineXieyiDialog = null;
        }
        // The dialog loads ApiS.baseUrl joined with PAY_ONLINE_AGREEMENT_URL.
        payOnlineXieyiDialog = new AlertWebXieyiDialog(this).builder(ApiS.baseUrl + ApiS.PAY_ONLINE_AGREEMENT_URL)
                .setNegativeButton(view ->  {
                    hasSelectPayOnlineXieyi = true;
                    apply_online_xy.setChecked(true);
                    addUserAgreementConfirmRecord();
        });
        payOnlineXieyiDialog.show();
    }


    private void initReadOnlineXieyiTip() {
        // The prefix is 8 characters and the bracketed title is 10, so the span from 8 to 18
        // covers exactly the title.
        SpannableStringBuilder spannableString = new SpannableStringBuilder("本人已阅读并同意" + "《在线支付服务协议》");
        // The UnderlineSpan subclass colours the title with color_1677ff and turns the underline
        // off.
        spannableString.setSpan(new UnderlineSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.color_1677ff));
                ds.setUnderlineText(false);
            }
        }, 8, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_allow_online_xy.setMovementMethod(LinkMovementMethod.getInstance());
        tv_allow_online_xy.setText(spannableString);
    }

    /**
     * Always unchecks the box first. If the agreement was accepted, it is revoked; otherwise the
     * dialog opens, and the box is checked only after the user confirms. Example: tapping an
     * unchecked box shows the dialog while the box stays unchecked.
     */
    private void tooglePayOnlineXieyi(){
        apply_online_xy.setChecked(false);
        if(hasSelectPayOnlineXieyi){
            hasSelectPayOnlineXieyi = false;
        }else {
            showPayOnlineXieyiDialog();
        }
    }

    /**
     * onCreate, onStart, onPause and onResume wrap super in page tracing begin and end calls,
     * while onRestart and onStop send only a LaunchManager trace before super.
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
