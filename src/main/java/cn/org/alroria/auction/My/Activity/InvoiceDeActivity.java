/*
 * Shows the details of one invoice, picked by the "id" extra, and lets the user resend it by
 * email, download its files or open a change screen. init binds two list adapters to mlist and
 * ulist, sets up the click listeners and asks the presenter for the details. GetInvoiceDeSuccess
 * fills mlist with label/value rows chosen by invoice kind, sets which action buttons show based
 * on status, and copies the lots into ulist. The email and download buttons each send their own
 * presenter request, whose results come back in GetCfMailSuccess and GetInvoiceListSuccess. When
 * the change screen returns OK, mlist is cleared and the details are loaded again.
 */
package cn.org.alroria.auction.My.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Home.Bean.LsFwfBean;
import cn.org.alroria.auction.My.Adapter.InvoiceDeMsgAdapter;
import cn.org.alroria.auction.My.Adapter.InvoiceDeUnderlyAdapter;
import cn.org.alroria.auction.My.Bean.InvoiceBaseBean;
import cn.org.alroria.auction.My.Bean.InvoiceDeBean;
import cn.org.alroria.auction.My.Bean.SoftWareBean;
import cn.org.alroria.auction.My.Contract.InvoiceDeContract;
import cn.org.alroria.auction.My.Presenter.InvoiceDePresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.Utils.WrapContentLinearLayoutManager;
import cn.org.alroria.auction.widget.AlertEmilDialog;
import cn.org.alroria.auction.widget.AlertLsFpListDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import cn.org.alroria.auction.Api.Constant;

/**
 * The activity acts as its own view in the presenter contract: createView returns this, and
 * createPresenter builds an InvoiceDePresenter around it.
 */
public class InvoiceDeActivity extends BaseActivity<InvoiceDeContract.View, InvoiceDeContract.Presenter> implements InvoiceDeContract.View {

    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    /**
     * The field name says text, but the field is an ImageView in the title bar's right slot; init
     * gives it the download icon, and the detail status decides whether it stays visible.
     */
    @BindView(R.id.iv_right_right)
    ImageView tv_xzfp;
    @BindView(R.id.invoicede_rcvmsg)
    RecyclerView rcv_msg;
    @BindView(R.id.invoicedezp_layout)
    LinearLayout li_zpmsg;
    @BindView(R.id.invoicede_rcvunderly)
    RecyclerView rcv_underly;
    @BindView(R.id.invoicede_rlbootom)
    View rl_bootom;
    @BindView(R.id.invoicede_tvcf)
    TextView tv_cf;
    @BindView(R.id.invoicede_tvhp)
    TextView tv_hp;
    @BindView(R.id.invoicede_ivnsrzm)
    ImageView iv_zm;
    @BindView(R.id.ll_pic)
    View ll_pic;
    @BindView(R.id.line_pic)
    View line_pic;
    @BindView(R.id.invoicedezp_time)
    TextView tv_zptime;
    @BindView(R.id.invoicedezp_status)
    TextView tv_zpstatus;
    @BindView(R.id.ll_reason)
    View ll_reason;
    @BindView(R.id.invoicedezp_reason)
    TextView tv_reason;
    private String id = "";//发票id
    /**
     * Holds the mail address from the last loaded details and pre-fills the resend dialog; it
     * stays empty until the details arrive.
     */
    private String emil = "";
    /**
     * Backs underlyAdapter. It is replaced only when the loaded details carry at least one lot.
     */
    private List<LsFwfBean.LotBean> ulist = new ArrayList<>();
    /**
     * Backs msgAdapter. GetInvoiceDeSuccess only appends to it, so onActivityResult clears it
     * before loading again; otherwise the rows would appear twice.
     */
    private List<InvoiceBaseBean> mlist = new ArrayList<>();
    private InvoiceDeUnderlyAdapter underlyAdapter;
    private InvoiceDeMsgAdapter msgAdapter;
    /**
     * Last loaded details. GetInvoiceDeSuccess reads status and lots from it.
     */
    private InvoiceDeBean bean;

    /**
     * Called once from init, after the adapters exist. Each listener reads id and emil when
     * tapped, not when it is set up.
     */
    private void initListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_cf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog hands back whatever address the user confirms, and setCfMail sends it
                // with the current invoice id.
                AlertEmilDialog dialog = new AlertEmilDialog(InvoiceDeActivity.this, new AlertEmilDialog.PriorityListener() {
                    @Override
                    public void refreshPriorityUI(String mail) {
                        setCfMail(mail);
                    }
                });
                // Pre-filled with emil, which is still empty if the details have not loaded yet.
                dialog.builder().setMsg(emil).show();
            }
        });
        tv_hp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 999 must match the check in onActivityResult, or a finished change
                // will not reload the page.
                startActivityForResult(new Intent(InvoiceDeActivity.this, InvoiceChangeActivity.class).putExtra("id", id), 999);
            }
        });
        tv_xzfp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //下载附件
                setListData();
            }
        });
    }

    private void setCfMail(String mail) {
        Map<String, Object> map = new HashMap<>();
        map.put("invoiceId", id);
        map.put("sendEmail", mail);
        String ptot = JsonUtil.parseMapToJson(map);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, ptot);
        getPresenter().GetCfMailData(body, true, true);
    }

    /**
     * Sends the id as a plain map, not a JSON body. The reply is handled in GetInvoiceDeSuccess,
     * which appends to mlist.
     */
    private void setData() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        getPresenter().GetInvoiceDeData(map, true, true);
    }

    /**
     * Uses the same id map as setData, but the reply goes to GetInvoiceListSuccess.
     */
    private void setListData() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        getPresenter().GetInvoiceListData(map, true, true);
    }

    @Override
    public void GetCfMailSuccess(BaseObjectBean<Object> baseObjectBean) {
        if (baseObjectBean != null) {
            if (Constant.CODE_RESULT_SUCCESS.equals(baseObjectBean.getCode())) {
                ToastUtil.showShortToast("发送成功");
            } else {
                ToastUtil.showShortToast(baseObjectBean.getMsg());
            }
        }
    }

    @Override
    public void GetInvoiceDeSuccess(BaseObjectBean<InvoiceDeBean> baseObjectBean) {
        if (baseObjectBean != null && baseObjectBean.getData() != null) {        //加载成功
            bean = baseObjectBean.getData();
            String status = bean.getStatus();
            if ("1".equals(bean.getIsShowSendEmail())) {
                tv_cf.setVisibility(View.VISIBLE);
            } else {
                tv_cf.setVisibility(View.GONE);
            }
            // Download shows only for status "3", "12" or "13"; the change button also needs
            // isChange "1". For example, status "12" with isChange "0" shows download and hides
            // change, while status "5" hides both.
            if ("3".equals(status) || "12".equals(status) || "13".equals(status)) {
                tv_xzfp.setVisibility(View.VISIBLE);
                if ("1".equals(bean.getIsChange())) {//为1则可以换票
                    tv_hp.setVisibility(View.VISIBLE);
                } else {
                    tv_hp.setVisibility(View.GONE);
                }
            } else {
                tv_xzfp.setVisibility(View.GONE);
                tv_hp.setVisibility(View.GONE);
            }
            // The bottom bar depends only on the resend and change buttons, so this check must
            // come after both have been set above; the download icon sits elsewhere.
            if (tv_cf.getVisibility() == View.GONE && tv_hp.getVisibility() == View.GONE) {//两个都隐藏掉
                rl_bootom.setVisibility(View.GONE);
            } else {
                rl_bootom.setVisibility(View.VISIBLE);
            }

            // Stores the address the resend dialog will pre-fill on its next opening.
            emil = baseObjectBean.getData().getMail();
            // The amount row always comes first. The amount is joined with the unit suffix, so 100
            // becomes "100元".
            mlist.add(new InvoiceBaseBean("发票金额", baseObjectBean.getData().getAmount() + "元"));
            // Tells the adapter the status before any row is added, so each row it binds sees the
            // same status.
            if (msgAdapter != null) {
                msgAdapter.setInvoiceStatus(baseObjectBean.getData().getStatus());
            }
            String kind = baseObjectBean.getData().getInvoiceKind();//1 个人普票 2 非企业普票 3 企业普票 其余为专票
            // Kinds "1" and "2" have no tax-number row. A non-empty telephone adds two rows here,
            // one under each phone label, while kind "3" adds only the second.
            if ("1".equals(kind) || "2".equals(kind)) {
                li_zpmsg.setVisibility(View.GONE);
                if ("1".equals(kind)) {
                    mlist.add(new InvoiceBaseBean("发票类型", "个人普票"));
                } else {
                    mlist.add(new InvoiceBaseBean("发票类型", "非企业普票"));
                }
                mlist.add(new InvoiceBaseBean("发票抬头", baseObjectBean.getData().getInvoiceTitle()));
                if (!TextUtils.isEmpty(baseObjectBean.getData().getTelephone())) {
                    mlist.add(new InvoiceBaseBean("手机号", baseObjectBean.getData().getTelephone()));
                }
                if (!TextUtils.isEmpty(baseObjectBean.getData().getRegistAddress())) {
                    mlist.add(new InvoiceBaseBean("公司地址", baseObjectBean.getData().getRegistAddress()));
                }
                if (!TextUtils.isEmpty(baseObjectBean.getData().getBank())) {
                    mlist.add(new InvoiceBaseBean("开户行", baseObjectBean.getData().getBank()));
                }
                if (!TextUtils.isEmpty(baseObjectBean.getData().getBankNum())) {
                    mlist.add(new InvoiceBaseBean("银行账号", baseObjectBean.getData().getBankNum()));
                }
                if (!TextUtils.isEmpty(baseObjectBean.getData().getRegistTel())) {
                    mlist.add(new InvoiceBaseBean("公司电话", baseObjectBean.getData().getRegistTel()));
                }
                if (!TextUtils.isEmpty(baseObjectBean.getData().getTelephone())) {
                    mlist.add(new InvoiceBaseBean("收件人手机号", baseObjectBean.getData().getTelephone()));
                }
                mlist.add(new InvoiceBaseBean("电子邮箱", baseObjectBean.getData().getMail()));
                if (!TextUtils.isEmpty(baseObjectBean.getData().getMessage())) {
                    mlist.add(new InvoiceBaseBean("发票备注", baseObjectBean.getData().getMessage()));
                }
                mlist.add(new InvoiceBaseBean("发票申请时间", baseObjectBean.getData().getApplyInvoiceTime()));
                mlist.add(new InvoiceBaseBean("发票状态", baseObjectBean.getData().getStatusDesc()));
                // A rejection reason is listed only when status is not 9 to 12 and the reason is
                // neither null nor empty; the same rule is used in the kind "3" and other
                // branches.
                if (!"9".equals(status) && !"10".equals(status) && !"11".equals(status) && !"12".equals(status)) {
                    if (baseObjectBean.getData().getRejectReason() != null && !"".equals(baseObjectBean.getData().getRejectReason())) {
                        mlist.add(new InvoiceBaseBean("驳回原因", baseObjectBean.getData().getRejectReason()));
                    }
                }
            } else if ("3".equals(kind)) {
                li_zpmsg.setVisibility(View.GONE);
                // Kind "3" with status "15" or "16" shows the plain type label instead of the
                // company one; all other rows are built the same way.
                if ("15".equals(status) || "16".equals(status)) {
                    mlist.add(new InvoiceBaseBean("发票类型", "普票"));
                } else {
                    mlist.add(new InvoiceBaseBean("发票类型", "企业普票"));

                }
                mlist.add(new InvoiceBaseBean("发票抬头", baseObjectBean.getData().getInvoiceTitle()));
                mlist.add(new InvoiceBaseBean("纳税人识别号", baseObjectBean.getData().getTaxNumber()));
                if (!TextUtils.isEmpty(baseObjectBean.getData().getRegistAddress())) {
                    mlist.add(new InvoiceBaseBean("公司地址", baseObjectBean.getData().getRegistAddress()));
                }
                if (!TextUtils.isEmpty(baseObjectBean.getData().getBank())) {
                    mlist.add(new InvoiceBaseBean("开户行", baseObjectBean.getData().getBank()));
                }
                if (!TextUtils.isEmpty(baseObjectBean.getData().getBankNum())) {
                    mlist.add(new InvoiceBaseBean("银行账号", baseObjectBean.getData().getBankNum()));
                }
                if (!TextUtils.isEmpty(baseObjectBean.getData().getRegistTel())) {
                    mlist.add(new InvoiceBaseBean("公司电话", baseObjectBean.getData().getRegistTel()));
                }
                if (!TextUtils.isEmpty(baseObjectBean.getData().getTelephone())) {
                    mlist.add(new InvoiceBaseBean("收件人手机号", baseObjectBean.getData().getTelephone()));
                }
                mlist.add(new InvoiceBaseBean("电子邮箱", baseObjectBean.getData().getMail()));
                if (!TextUtils.isEmpty(baseObjectBean.getData().getMessage())) {
                    mlist.add(new InvoiceBaseBean("发票备注", baseObjectBean.getData().getMessage()));
                }
                mlist.add(new InvoiceBaseBean("发票申请时间", baseObjectBean.getData().getApplyInvoiceTime()));
                mlist.add(new InvoiceBaseBean("发票状态", baseObjectBean.getData().getStatusDesc()));
                if (!"9".equals(status) && !"10".equals(status) && !"11".equals(status) && !"12".equals(status)) {
                    if (baseObjectBean.getData().getRejectReason() != null && !"".equals(baseObjectBean.getData().getRejectReason())) {
                        mlist.add(new InvoiceBaseBean("驳回原因", baseObjectBean.getData().getRejectReason()));
                    }
                }
            } else {//专票
                msgAdapter.setInvoiceType("2");
                mlist.add(new InvoiceBaseBean("发票类型", "专票"));
                mlist.add(new InvoiceBaseBean("发票抬头", baseObjectBean.getData().getInvoiceTitle()));
                mlist.add(new InvoiceBaseBean("纳税人识别号", baseObjectBean.getData().getTaxNumber()));
                mlist.add(new InvoiceBaseBean("电子邮箱", baseObjectBean.getData().getMail()));
                if (!TextUtils.isEmpty(baseObjectBean.getData().getRegistAddress())) {
                    mlist.add(new InvoiceBaseBean("公司地址", baseObjectBean.getData().getRegistAddress()));
                }
                if (!TextUtils.isEmpty(baseObjectBean.getData().getBank())) {
                    mlist.add(new InvoiceBaseBean("开户行", baseObjectBean.getData().getBank()));
                }
                if (!TextUtils.isEmpty(baseObjectBean.getData().getBankNum())) {
                    mlist.add(new InvoiceBaseBean("银行账号", baseObjectBean.getData().getBankNum()));
                }
                if (!TextUtils.isEmpty(baseObjectBean.getData().getRegistTel())) {
                    mlist.add(new InvoiceBaseBean("公司电话", baseObjectBean.getData().getRegistTel()));
                }
                if (!TextUtils.isEmpty(baseObjectBean.getData().getMessage())) {
                    mlist.add(new InvoiceBaseBean("发票备注", baseObjectBean.getData().getMessage()));
                }
                li_zpmsg.setVisibility(View.VISIBLE);
                tv_zptime.setText(baseObjectBean.getData().getApplyInvoiceTime() + "");
                // Status "2" or "4" colours the status text with color_2194AD; every other status
                // uses color_e1363a.
                if ("2".equals(status) || "4".equals(status)) {
                    tv_zpstatus.setTextColor(getResources().getColor(R.color.color_2194AD));
                } else {
                    tv_zpstatus.setTextColor(getResources().getColor(R.color.color_e1363a));
                }
                tv_zpstatus.setText(baseObjectBean.getData().getStatusDesc());
                // For status 9 to 12, ll_reason is never changed here, so it keeps whatever
                // visibility it already had.
                if (!"9".equals(status) && !"10".equals(status) && !"11".equals(status) && !"12".equals(status)) {
                    if (baseObjectBean.getData().getRejectReason() != null && !"".equals(baseObjectBean.getData().getRejectReason())) {
                        ll_reason.setVisibility(View.VISIBLE);
                        tv_reason.setText(baseObjectBean.getData().getRejectReason());
                    } else {
                        ll_reason.setVisibility(View.GONE);
                    }
                }
                // The picture path is joined to ApiS.baseUrl. The image is drawn with corner
                // radius 10, and icon_underly_def shows while loading and on error. With no path,
                // both the picture row and its divider are hidden.
                if (!TextUtils.isEmpty(baseObjectBean.getData().getPictureUrl())) {
                    ll_pic.setVisibility(View.VISIBLE);
                    line_pic.setVisibility(View.VISIBLE);
                    Glide.with(InvoiceDeActivity.this)
                            .load(ApiS.baseUrl + baseObjectBean.getData().getPictureUrl())
                            .apply(new RequestOptions().transform(new RoundedCorners(10)).
                                    placeholder(R.drawable.icon_underly_def).
                                    error(R.drawable.icon_underly_def))
                            .into(iv_zm);
                } else {
                    ll_pic.setVisibility(View.GONE);
                    line_pic.setVisibility(View.GONE);
                }
            }
            // One refresh after all rows are added. The kind branches only add to mlist and never
            // notify the adapter themselves.
            msgAdapter.notifyDataSetChanged();
            // A null or empty lots list leaves ulist as it was, so earlier lots stay on screen;
            // the adapter is refreshed either way.
            if (bean.getLots() != null && bean.getLots().size() > 0) {
                ulist.clear();
                ulist.addAll(bean.getLots());
            }
            underlyAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void GetInvoiceListSuccess(BaseObjectBean<SoftWareBean.InvoiceUrlListBean> baseObjectBean) {
        if (baseObjectBean != null && baseObjectBean.getData() != null) {
            AlertLsFpListDialog dialog = new AlertLsFpListDialog(this);
            dialog.builder().setMsg(baseObjectBean.getData(), "发票").setYesButton(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            }).show();
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void init() {
        id = getIntent().getStringExtra("id");
        tv_title.setText("发票详情");
        tv_xzfp.setImageResource(R.drawable.icon_download_logo);
        tv_xzfp.setVisibility(View.VISIBLE);

        // Nested scrolling is turned off for the rows list, and WrapContentLinearLayoutManager is
        // used for it, while the lots list uses a plain LinearLayoutManager.
        rcv_msg.setNestedScrollingEnabled(false);
        rcv_msg.setLayoutManager(new WrapContentLinearLayoutManager(this));
        msgAdapter = new InvoiceDeMsgAdapter(mlist, this);
        rcv_msg.setAdapter(msgAdapter);
        rcv_underly.setLayoutManager(new LinearLayoutManager(this));
        underlyAdapter = new InvoiceDeUnderlyAdapter(ulist, this);
        rcv_underly.setAdapter(underlyAdapter);
        initListener();
        setData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from request 999 reloads the page; a cancelled change leaves the
        // rows as they are.
        if (requestCode == 999 && resultCode == RESULT_OK) {//更换发票
            mlist.clear();
            setData();
        }
    }

    @Override
    public InvoiceDeContract.Presenter createPresenter() {
        return new InvoiceDePresenter(this);
    }

    @Override
    public InvoiceDeContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        // Every view bound by InvoiceDeActivity_ViewBinding must exist in this layout, or binding
        // fails.
        return R.layout.invoicede_layout;
    }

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
    protected void onResume() {
        // The PageManger calls wrap the resume work, and the LaunchManager call after them passes
        // false where the other lifecycle calls pass true.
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
