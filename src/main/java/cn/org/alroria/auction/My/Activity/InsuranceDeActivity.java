/*
 * Shows the details of one insurance policy and lets the user act on it: cancel it, pay or sign,
 * share the policy or invoice link to WeChat, request an invoice, or open the auction lot. init
 * reads the policy id, status and lot id from the launching Intent, then asks the presenter for
 * two things in turn: the policy details and the lot details. The presenter replies through
 * GetInsuranceDeSuccess, GetUnderDeSuccess and GetQxBdSuccess. These callbacks fill in the URL,
 * status and invoice fields that the click listeners read later. The status code picks which
 * buttons and progress-step styles setBzData shows. A click made before a callback has run sees
 * the fields' initial empty strings.
 */
package cn.org.alroria.auction.My.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Home.Activity.UnderlyingDetailsActivity;
import cn.org.alroria.auction.Home.Activity.WebPayActivity;
import cn.org.alroria.auction.Home.Bean.EventAllNoticeBean;
import cn.org.alroria.auction.Home.Bean.UnderlyDeBean;
import cn.org.alroria.auction.My.Bean.InsuranceDeBean;
import cn.org.alroria.auction.My.Contract.InsuranceDeContract;
import cn.org.alroria.auction.My.Presenter.InsuranceDePresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.NumberUtils;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.Utils.WxShareUtil;
import cn.org.alroria.auction.widget.ActionSheetDialog;
import cn.org.alroria.auction.widget.AlertTsYesDialog;
import cn.org.alroria.auction.widget.AlertTwoTsDialog;

import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * The presenter is created through createPresenter and gets this activity as its view. Its replies
 * arrive through the contract's Get…Success callbacks.
 */
public class InsuranceDeActivity extends BaseActivity<InsuranceDeContract.View, InsuranceDeContract.Presenter> implements InsuranceDeContract.View {


    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;

    @BindView(R.id.base_back_title_tvfp)
    TextView tv_fp;

    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;

    @BindView(R.id.insurancede_tvqxbd)
    TextView tv_qxbd;//取消报单

    @BindView(R.id.insurancede_tvxz)
    TextView tv_xz;//下载保单

    @BindView(R.id.insurancede_tvts)
    TextView tv_ts;

    @BindView(R.id.insurancede_tvsqtime)
    TextView tv_sqtime;

    @BindView(R.id.insurancede_tvstartmoney)
    TextView tv_startmoney;
    @BindView(R.id.insurancede_tvbzjmoney)
    TextView tv_bzjmoney;
    @BindView(R.id.insurancede_tvbzjendtime)
    TextView tv_bzjendtime;
    @BindView(R.id.insurancede_tvpmhname)
    TextView tv_pmhname;
    @BindView(R.id.insurancede_tvsqbh)
    TextView tv_sqbh;
    @BindView(R.id.insurancede_tvpmcompany)
    TextView tv_pmcompany;

    @BindView(R.id.insurancede_tvtbr)
    TextView tv_tbr;
    @BindView(R.id.insurancede_tvbtbr)
    TextView tv_btbr;
    @BindView(R.id.insurancede_tvcbjg)
    TextView tv_cbjg;
    @BindView(R.id.insurancede_tvbxqztime)
    TextView tv_bxqztime;
    @BindView(R.id.insurancede_tvbxqx)
    TextView tv_bxqx;
    @BindView(R.id.insurancede_tvbxmoney)
    TextView tv_bxmoney;
    @BindView(R.id.insurancede_tvbfmoney)
    TextView tv_bfmoney;
    @BindView(R.id.insurancede_tvbxzwtime)
    TextView tv_bxzwtime;

    @BindView(R.id.insurancede_tvsb)
    TextView tv_sb; //审核不通过原因
    @BindView(R.id.insurancede_tvbd)
    TextView tv_bd; //标的

    @BindView(R.id.insurancede_tvzf)
    TextView tv_zf; //支付

    @BindView(R.id.added_ivv)
    ImageView iv_one;

    @BindView(R.id.added_tvone)
    TextView tv_one;

    @BindView(R.id.added_v)
    View v_two;

    @BindView(R.id.added_tvtwo)
    TextView tv_two;

    @BindView(R.id.added_tvthree)
    TextView tv_three;

    @BindView(R.id.bd_tvone)
    TextView tv_bdone;

    @BindView(R.id.bd_tvtwo)
    TextView tv_bdtwo;
    @BindView(R.id.bd_tvthree)
    TextView tv_bdthree;

    @BindView(R.id.ll_bd_view)
    LinearLayout ll_bd_view;

    @BindView(R.id.insurancede_tvbdname)
    TextView tv_bdname;

    @BindView(R.id.bz_li)
    LinearLayout li_bz;

    /**
     * Policy id from the Intent. It is sent as insPolicyId when loading the policy and as
     * bidderInsurancePolicyId when cancelling it, and it is passed on to InvoiceMsgActivity and
     * RbInsuranceActivity.
     */
    private String id = "";
    private String lotid = ""; //标的id
    /**
     * First read from the Intent, then replaced by the server's status in GetInsuranceDeSuccess
     * before setBzData reads it. GetQxBdSuccess posts this value as it stands after that
     * replacement.
     */
    private String status = "";//保单状态
    /**
     * Shared to WeChat from the download action. Set only by GetInsuranceDeSuccess.
     */
    private String bdurl = ""; //保单详情页url
    private String tbdurl = ""; //投保单详情页url
    /**
     * meetid and lotstatus are filled only by GetUnderDeSuccess and forwarded to
     * UnderlyingDetailsActivity. Before that reply they are still empty strings.
     */
    private String meetid = "";
    private String lotstatus = ""; //标的状态
    private String payurl = ""; //签署并支付的url
    private String fpstatus = ""; //发票状态
    private String fpurl = ""; //发票url
    private String fptype = ""; //发票申请类型

    /**
     * Set only when the approval quota is non-null and non-empty. Otherwise it stays "" and is
     * passed as such to InvoiceMsgActivity.
     */
    private String money = "";//保险金额
    /**
     * Must be set before setBzData runs, because status "4" calls contains on it.
     * GetInsuranceDeSuccess assigns it first for this reason.
     */
    private String mechanismName; //保险机构名称


    /**
     * Exposes the activity's lifecycle-bound transformer through the view contract so the
     * presenter can tie its streams to this screen.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindToLifecycle();
    }

    @Override
    public InsuranceDeContract.Presenter createPresenter() {
        return new InsuranceDePresenter(this);
    }

    @Override
    public InsuranceDeContract.View createView() {
        return this;
    }


    @Override
    public int getLayoutId() {
        return R.layout.insurancede_layout;
    }

    /**
     * Reads the Intent extras, wires the back button and the other listeners, and then starts both
     * data requests.
     */
    @Override
    public void init() {

        // The three extras are read before setBdDeData and GetUnderDeData, because both requests
        // use id and lotid.
        id = getIntent().getStringExtra("id");
        status = getIntent().getStringExtra("status");
        lotid = getIntent().getStringExtra("lotid");

        tv_title.setText("保单详情");


        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Loads the policy details. The reply sets the URLs, status and invoice fields that the
        // listeners below depend on.
        setBdDeData();

        initListener();

        // Lot details are loaded separately, keyed by lotid. The reply supplies meetid and
        // lotstatus for navigation.
        getPresenter().GetUnderDeData(lotid, false, true);


    }


    /**
     * 监听
     */
    private void initListener() {


        //取消报单
        tv_qxbd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm dialog passes its listener through setNegativeButton. Only that
                // listener calls setQxBdData, which sends the cancel request.
                new AlertTwoTsDialog(InsuranceDeActivity.this).builder()
                        .setMsg("取消当前保单再次报名有可能会错过报名时间，是否取消？")
                        .setNo("暂不取消")
                        .setYes("确认取消")
                        .setNegativeButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                setQxBdData();
                            }
                        })
                        .show();
            }
        });


        //下载保单
        tv_xz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A one-item action sheet. Choosing it shares bdurl as a web link titled "电子保单"
                // through WxShareUtil.shareWeb with type argument 0.
                new ActionSheetDialog(InsuranceDeActivity.this)
                        .addSheetItem("分享到微信", null,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        WxShareUtil.shareWeb(InsuranceDeActivity.this, 0,
                                                "电子保单", "", bdurl, null);
                                    }
                                })


                        .builder()
                        .show();
            }
        });


        //申请发票
        tv_fp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's current label decides the action. "查看发票" is set when the server
                // reports an invoice status, and any other label opens InvoiceMsgActivity to
                // request one.
                if ("查看发票".equals(tv_fp.getText().toString())) {
                    // Invoice status "2" or "4" only shows a notice dialog whose OK button does
                    // nothing. Any other status goes on to check the invoice type.
                    if ("2".equals(fpstatus) || "4".equals(fpstatus)) {
                        new AlertTsYesDialog(InsuranceDeActivity.this).builder()
                                .setMsg("该发票由保险公司开具，如未收到发票或有其他疑问请拨打：400-123-4567")
                                .setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                }, "确定")
                                .show();
                    } else {

                        // Only invoice type "1" offers sharing fpurl to WeChat. Every other type
                        // falls back to the same notice dialog. For example, fpstatus "3" with
                        // fptype "1" opens the share sheet, and fpstatus "3" with fptype "2" opens
                        // the dialog.
                        if ("1".equals(fptype)) {

                            new ActionSheetDialog(InsuranceDeActivity.this)
                                    .addSheetItem("分享到微信", null,
                                            new ActionSheetDialog.OnSheetItemClickListener() {
                                                @Override
                                                public void onClick(int which) {
                                                    WxShareUtil.shareWeb(InsuranceDeActivity.this, 0,
                                                            "电子发票", "", fpurl, null);
                                                }
                                            })


                                    .builder()
                                    .show();
                        } else {
                            new AlertTsYesDialog(InsuranceDeActivity.this).builder()
                                    .setMsg("该发票由保险公司开具，如未收到发票或有其他疑问请拨打：400-123-4567")
                                    .setNegativeButton(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                        }
                                    }, "确定")
                                    .show();
                        }
                    }
                } else {
                    // Passes the policy id and the approved amount. money is "" if the server sent
                    // no approval quota.
                    startActivity(new Intent(InsuranceDeActivity.this, InvoiceMsgActivity.class)
                            .putExtra("id", id)
                            .putExtra("money", money));
                }
            }
        });


        //前往标的
        tv_bd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation happens only while the label is "前往标的》". For status "11",
                // GetInsuranceDeSuccess replaces the text with the refund reason, so tapping then
                // does nothing.
                if ("前往标的》".equals(tv_bd.getText().toString())) {
                    // Integer.valueOf requires lotid to be a decimal integer string, or it throws
                    // NumberFormatException.
                    startActivity(new Intent(InsuranceDeActivity.this, UnderlyingDetailsActivity.class)
                            .putExtra("id", Integer.valueOf(lotid))
                            .putExtra("meetid", meetid)
                            .putExtra("status", lotstatus));
                }
            }
        });


        //支付
        tv_zf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A "支付" label opens the plain web payment page with payurl. Any other label, such
                // as "签署并支付" or whatever the layout starts with for status "3", opens
                // RbInsuranceActivity with the application-form URL, payurl and the policy id.
                if ("支付".equals(tv_zf.getText().toString())) {
                    startActivity(new Intent(InsuranceDeActivity.this, WebPayActivity.class)
                            .putExtra("url", payurl));

                } else {
                    startActivity(new Intent(InsuranceDeActivity.this, RbInsuranceActivity.class)
                            .putExtra("bdurl", tbdurl)
                            .putExtra("url", payurl)
                            .putExtra("id", id));

                }
            }
        });


        //标的详情
        ll_bd_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The lot card always navigates, unlike tv_bd, so it works in every status as long
                // as lotid is numeric.
                startActivity(new Intent(InsuranceDeActivity.this, UnderlyingDetailsActivity.class)
                        .putExtra("id", Integer.valueOf(lotid))
                        .putExtra("meetid", meetid)
                        .putExtra("status", lotstatus));
            }
        });

    }


    /**
     * 获取保单详情数据
     */
    private void setBdDeData() {
        // The map holds a single key, insPolicyId. Its reply comes back through
        // GetInsuranceDeSuccess.
        Map<String, Object> map = new HashMap<>();
        map.put("insPolicyId", id);
        getPresenter().GetInsuranceDeData(map, true, true);
    }





    /**
     * 设置保单详情数据
     */
    @Override
    public void GetInsuranceDeSuccess(BaseObjectBean<InsuranceDeBean> bean) {
        // Only code "200" fills the screen. Any other code shows the server's msg as a toast and
        // leaves the fields unchanged.
        if (bean != null && "200".equals(bean.getCode())) {
            bdurl = bean.getData().getPolicyUrl();
            payurl = bean.getData().getPayUrl();
            tbdurl = bean.getData().getTbdUrl();
            // The URLs and mechanismName are stored and status is replaced before setBzData runs,
            // so the status-"4" label check has a name to test.
            mechanismName = bean.getData().getMechanismName();


            status = bean.getData().getInsPolicyStatus();
            setBzData();


            // Concatenating with "" turns a null value into the text "null" instead of failing.
            tv_tbr.setText(bean.getData().getBidderName() + "");
            tv_btbr.setText(bean.getData().getAucComName() + "");
            tv_cbjg.setText(bean.getData().getMechanismName() + "");
            tv_bxqztime.setText(bean.getData().getApprovalStartDate() + "");

            // The insured amount and the premium show "无" when the value is null or empty.
            // Otherwise they show the NumberUtils-formatted value followed by "元".
            if (bean.getData().getApprovalQuota() != null && !"".equals(bean.getData().getApprovalQuota())) {
                tv_bxmoney.setText(NumberUtils.numberfMoney(bean.getData().getApprovalQuota()) + "元");
                money = bean.getData().getApprovalQuota();
            } else {
                tv_bxmoney.setText("无");
            }

            if (bean.getData().getApprovalFee() != null && !"".equals(bean.getData().getApprovalFee())) {
                tv_bfmoney.setText(NumberUtils.numberfMoney(bean.getData().getApprovalFee()) + "元");
            } else {
                tv_bfmoney.setText("无");
            }

            if (bean.getData().getLastPaymentDate() != null && !"".equals(bean.getData().getLastPaymentDate())) {
                tv_bxzwtime.setText(bean.getData().getLastPaymentDate() + "");
            } else {
                tv_bxzwtime.setText("无");
            }
            tv_sqtime.setText(bean.getData().getApplyDealDate() + "");
            tv_sqbh.setText(bean.getData().getApplyDealCode() + "");
            // Runs after setBzData has made tv_sb visible for statuses "2" and "6", and fills in
            // the server's rejection message.
            if ("2".equals(status) || "6".equals(status)) {
                tv_sb.setText("未通过原因：" + bean.getData().getMessage());
            }
            // For a refunded policy ("11"), the refund reason replaces the lot-link label, which
            // disables the tv_bd click action.
            if ("11".equals(status)) {
                tv_bd.setText("退保原因：" + bean.getData().getRefundReason());
            }

            // An empty status means no invoice yet, so the button reads "申请发票". Any other value
            // reads "查看发票", and since "".equals(null) is false, a null status also reads "查看发票".
            if (!"".equals(bean.getData().getInvoiceStatus())) {
                tv_fp.setText("查看发票");
            } else {
                tv_fp.setText("申请发票");
            }

            // The invoice fields are stored after the label is chosen. The tv_fp click handler
            // reads them only when the button is tapped.
            fpstatus = bean.getData().getInvoiceStatus();
            fpurl = bean.getData().getInvoiceUrl();
            fptype = bean.getData().getInvoiceType();

        } else {
            ToastUtil.showShortToast(bean.getMsg() + "");
        }

    }

    /**
     * 设置保单状态
     */
    private void setBzData() {
        // Maps each status code to which buttons are visible and how far the three-step progress
        // bar is highlighted. Codes not listed here leave the layout as it is.
        if ("1".equals(status)) {//'保单状态：1=申请中，2=审核未通过，3待支付，4=待签署，5=待出单,11=退保，6=出单失败，12：取消报单，7：已出单'
            tv_qxbd.setVisibility(View.VISIBLE);
            tv_zf.setVisibility(View.GONE);
            tv_xz.setVisibility(View.GONE);
        } else if ("2".equals(status)) {
            // A rejected application marks step one with "×" and shows the reason row.
            // GetInsuranceDeSuccess fills its text afterwards.
            tv_one.setText("×");
            tv_bdone.setText("审核未通过");
            tv_sb.setVisibility(View.VISIBLE);
            tv_bd.setVisibility(View.VISIBLE);

        } else if ("12".equals(status)) {
            // A cancelled policy hides the whole step bar and shows only the cancelled notice.
            // GetQxBdSuccess uses the same display after a successful cancel.
            li_bz.setVisibility(View.GONE);
            tv_ts.setText("保单已取消");
        } else if ("7".equals(status)) {
            // An issued policy highlights all three steps, hides the invoice button and shows the
            // download/share button.
            iv_one.setBackgroundResource(R.drawable.shape_bz_bg);
            tv_two.setBackgroundResource(R.drawable.msgtou_cir_bg);
            v_two.setBackgroundResource(R.color.bg_c1);
            tv_three.setBackgroundResource(R.drawable.msgtou_cir_bg);
            tv_bdtwo.setTextColor(getResources().getColor(R.color.font_c1));
            tv_bdthree.setTextColor(getResources().getColor(R.color.font_c1));
            tv_fp.setVisibility(View.GONE);
            tv_xz.setVisibility(View.VISIBLE);
        } else if ("11".equals(status)) {
            // A refunded policy hides the step bar, shows "已退保", and restyles tv_bd, whose text
            // becomes the refund reason.
            li_bz.setVisibility(View.GONE);
            tv_sb.setVisibility(View.VISIBLE);
            tv_bd.setVisibility(View.VISIBLE);
            tv_sb.setText("已退保");
            tv_bd.setTextColor(getResources().getColor(R.color.font_c1));
        } else if ("6".equals(status)) {
            // Issuing failed: all three steps are highlighted, but step three is marked "×" and
            // labelled "出单失败". The reason row is shown for the server's message.
            iv_one.setBackgroundResource(R.drawable.shape_bz_bg);
            tv_two.setBackgroundResource(R.drawable.msgtou_cir_bg);
            v_two.setBackgroundResource(R.color.bg_c1);
            tv_three.setBackgroundResource(R.drawable.msgtou_cir_bg);
            tv_bdtwo.setTextColor(getResources().getColor(R.color.font_c1));
            tv_bdthree.setTextColor(getResources().getColor(R.color.font_c1));
            tv_three.setText("×");
            tv_bdthree.setText("出单失败");
            tv_sb.setVisibility(View.VISIBLE);
            tv_bd.setVisibility(View.VISIBLE);
        } else if ("5".equals(status)) {
            // Waiting for issue: steps one and two are highlighted, and the connector view takes
            // the icon_x drawable. The status text is shown in tv_sb.
            iv_one.setBackgroundResource(R.drawable.shape_bz_bg);
            tv_two.setBackgroundResource(R.drawable.msgtou_cir_bg);
            v_two.setBackgroundResource(R.drawable.icon_x);
            tv_bdtwo.setTextColor(getResources().getColor(R.color.font_c1));
            tv_sb.setVisibility(View.VISIBLE);
            tv_bd.setVisibility(View.VISIBLE);
            tv_sb.setTextColor(getResources().getColor(R.color.font_3));
            tv_sb.setText("保单状态：待出单");
        } else if ("3".equals(status)) {
            // Statuses "3" and "4" both show the cancel and pay buttons. Only "4" rewrites the pay
            // label, so for "3" the label comes from the layout.
            iv_one.setBackgroundResource(R.drawable.shape_bz_bg);
            tv_two.setBackgroundResource(R.drawable.msgtou_cir_bg);
            tv_bdtwo.setTextColor(getResources().getColor(R.color.font_c1));
            tv_qxbd.setVisibility(View.VISIBLE);
            tv_zf.setVisibility(View.VISIBLE);
        } else if ("4".equals(status)) {
            iv_one.setBackgroundResource(R.drawable.shape_bz_bg);
            tv_two.setBackgroundResource(R.drawable.msgtou_cir_bg);
            tv_bdtwo.setTextColor(getResources().getColor(R.color.font_c1));
            tv_qxbd.setVisibility(View.VISIBLE);
            tv_zf.setVisibility(View.VISIBLE);
            // For example, a name containing "阳光" gives "支付", which leads to WebPayActivity. Any
            // other name gives "签署并支付", which leads to RbInsuranceActivity. A null name would
            // throw here.
            if(mechanismName.contains("阳光")){//按保险机构名称决定是否只需支付
                tv_zf.setText("支付");
            } else {
                tv_zf.setText("签署并支付");
            }

        }
    }


    /**
     * 取消报单
     */
    private void setQxBdData() {

        // The cancel request sends the same policy id under the key bidderInsurancePolicyId. Its
        // reply comes back through GetQxBdSuccess.
        Map<String, Object> map = new HashMap<>();
        map.put("bidderInsurancePolicyId", id);
        getPresenter().GetQxBdData(map, true, true);
    }


    /**
     * 设置取消报单成功后页面数据
     */
    @Override
    public void GetQxBdSuccess(BaseObjectBean<Object> bean) {
        // On code "200", the page switches to the cancelled display locally without reloading the
        // details. Any other code shows the server's msg as a toast.
        if (bean != null && "200".equals(bean.getCode())) {
            li_bz.setVisibility(View.GONE);
            tv_ts.setText("保单已取消");
            tv_qxbd.setVisibility(View.GONE);
            tv_zf.setVisibility(View.GONE);
            // Posts the status as it was before cancelling, under the key "type", so other screens
            // subscribed on the default EventBus can react.
            EventBus.getDefault().post(new EventAllNoticeBean("type", status));
        } else {
            ToastUtil.showShortToast(bean.getMsg() + "");
        }
    }


    /**
     * 设置标的详情数据
     */
    @Override
    public void GetUnderDeSuccess(UnderlyDeBean bean) {
        // A null bean is ignored, so meetid and lotstatus stay empty and the lot fields keep their
        // layout text.
        if (bean != null) {
            meetid = bean.getMeetId();
            lotstatus = bean.getLotStatus();

            tv_bdname.setText(bean.getLotName() + "");

            tv_pmhname.setText(bean.getMeetName() + "");
            tv_startmoney.setText(NumberUtils.numberfMoney(bean.getStartPrice()) + "元");
            tv_bzjmoney.setText(NumberUtils.numberfMoney(bean.getCashDeposit()) + "元");

            tv_pmcompany.setText(bean.getCompanyName() + "");
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Each trace-begin/trace-end pair wraps the matching super call, so the measured span
        // covers only the framework's own handling of that lifecycle step.
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(bundle);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    @Override
    protected void onPause() {
        // onPause is traced only with PageManger, while onRestart and onStop log only a single
        // LaunchManager mark.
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
