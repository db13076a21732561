/*
 * Drives an invoice-change form: it loads an existing invoice by its id, lets the user pick one of
 * four invoice kinds, checks the fields for that kind and submits a change request. The presenter
 * fetches the invoice; GetInvoiceDeSuccess fills the form and picks the matching radio button, and
 * radioTypeUi shows or hides parts of the form for that kind. For the two kinds other than "1" and
 * "2", typing in the title field starts a 500 ms delayed lookup on the main-thread handler.
 * GetAutoInvoiceTitleSuccess shows the suggestion list, and choosing a suggestion fills the title
 * and tax number. isSelectAutoTitle is shared between the code that writes the title and the title
 * watcher, so those writes do not start a new lookup. Submitting runs isgrNull or isqyppNull, then
 * setKpData, and GetSqHpSuccess closes the screen with RESULT_OK when the server reports success.
 */
package cn.org.alroria.auction.My.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Adapter.InvoiceTitleAdapter;
import cn.org.alroria.auction.My.Bean.InvoiceDeBean;
import cn.org.alroria.auction.My.Bean.InvoiceTitle;
import cn.org.alroria.auction.My.Contract.ApplyHpContract;
import cn.org.alroria.auction.My.Presenter.ApplyHpPresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.NumberUtils;
import cn.org.alroria.auction.Utils.StringUtils;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.widget.CustomSingleAlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
 * Acts as its own presenter view: createPresenter binds an ApplyHpPresenter to this activity, and
 * each presenter callback (GetInvoiceDeSuccess, GetAutoInvoiceTitleSuccess, GetSqHpSuccess)
 * updates the widgets bound below.
 */
public class InvoiceChangeActivity extends BaseActivity<ApplyHpContract.View, ApplyHpContract.Presenter> implements ApplyHpContract.View {
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.orderfp_tvyes)
    TextView tv_yes;
    @BindView(R.id.et_invoice_title)
    EditText et_invoice_title;
    @BindView(R.id.et_tax_number)
    EditText et_tax_number;
    @BindView(R.id.et_note)
    EditText et_note;
    @BindView(R.id.tv_note_num)
    TextView tv_note_num;
    @BindView(R.id.et_email)
    EditText et_email;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.et_bank_num)
    EditText et_bank_num;
    @BindView(R.id.et_bank)
    EditText et_bank;
    @BindView(R.id.et_company_tel)
    EditText et_company_tel;
    @BindView(R.id.ll_tax_number_view)
    View ll_tax_number_view;
    @BindView(R.id.orderfp_rg)
    RadioGroup rg;
    @BindView(R.id.orderfp_rbgr)
    RadioButton rb_gr;
    @BindView(R.id.orderfp_rbqypp)
    RadioButton rb_qypp;
    @BindView(R.id.orderfp_fqypp)
    RadioButton rb_fqypp;
    @BindView(R.id.orderfp_rbqyzp)
    RadioButton rb_qyzp;
    @BindView(R.id.orderfp_tvmoney)
    TextView tv_money;
    @BindView(R.id.ll_zp_email_tip)
    View ll_zp_email_tip;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.iv_down_right)
    ImageView iv_down_right;
    @BindView(R.id.iv_down_left)
    ImageView iv_down_left;
    @BindView(R.id.recyclerView_invoice_title)
    RecyclerView recyclerView_invoice_title;
    @BindView(R.id.ll_rcv_invoice_title)
    View ll_rcv_invoice_title;
    @BindView(R.id.iv_clear_invoice_title)
    ImageButton iv_clear_invoice_title;
    @BindView(R.id.iv_clear_tax_number)
    ImageButton iv_clear_tax_number;
    @BindView(R.id.iv_close_radio_tip)
    ImageButton iv_close_radio_tip;
    @BindView(R.id.rl_radio_tip)
    View rl_radio_tip;
    private String istype = "0";
    /**
     * Invoice kind code sent to the server: "1" and "2" need only a title and email, while "3" and
     * "4" also need a tax number. The radio listener and GetInvoiceDeSuccess both write it, and
     * radioTypeUi and the submit check read it.
     */
    private String invoiceKind = "1";
    private InvoiceTitleAdapter invoiceTitleAdapter;
    /**
     * Backing list for the title suggestions; GetAutoInvoiceTitleSuccess replaces it with the
     * server's list and passes the same list to the adapter, so item positions index into it.
     */
    private List<InvoiceTitle> invoiceTitleList = new ArrayList<>();
    /**
     * Set to true right before code (not the user) writes the title field; the title watcher then
     * skips the lookup for that change and sets it back to false.
     */
    private boolean isSelectAutoTitle = false;//避免启动下拉框逻辑

    /**
     * Invoice id taken from the launching intent; it is used to load the invoice and is sent back
     * as invoiceId on submit.
     */
    private String id = "";
    //控制 箭头显示
    private boolean leftShow = true;
    /**
     * Once the user closes the radio tip while kind "1" or "2" is selected, the matching flag
     * turns false and radioTypeUi keeps that tip hidden for the rest of this activity's life.
     */
    private boolean rightShow = true;

    /**
     * Amount as returned by the invoice detail call; it is shown formatted and sent back unchanged
     * as invoiceAmount, and stays empty if the detail never loaded.
     */
    private String amount = "";

    /**
     * The page-trace calls wrap super.onCreate, so the timing they record covers the base class's
     * setup. The other lifecycle methods below follow the same pattern.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(InvoiceChangeActivity.this, "onCreate", true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(InvoiceChangeActivity.this, "onCreate", true);
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(InvoiceChangeActivity.this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(InvoiceChangeActivity.this, "onPause", true);
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(InvoiceChangeActivity.this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(InvoiceChangeActivity.this, "onResume", true);
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(InvoiceChangeActivity.this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(InvoiceChangeActivity.this, "onStart", true);
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }

    /**
     * Each activity instance gets its own presenter bound to this view.
     */
    @Override
    public ApplyHpContract.Presenter createPresenter() {
        return new ApplyHpPresenter(this);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindToLifecycle();
    }

    /**
     * Sets up the screen. The invoice detail is requested only when an id came with the intent.
     * With no id the form keeps its defaults, and amount stays empty for submission.
     */
    @Override
    public void init() {
        tv_title.setText("申请换票");
        id = getIntent().getStringExtra("id");
        if (!TextUtils.isEmpty(id)) {
            setHpData();
        }
        initListener();
        //初始化列表
        recyclerView_invoice_title.setLayoutManager(new LinearLayoutManager(this));
        invoiceTitleAdapter = new InvoiceTitleAdapter(invoiceTitleList);
        recyclerView_invoice_title.setAdapter(invoiceTitleAdapter);
        // A tapped suggestion copies its company name and tax number into the form, hides the list
        // and empties the backing list.
        invoiceTitleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (invoiceTitleList != null && invoiceTitleList.size() > 0) {
                    // Raised before the setText calls so the title watcher does not start another
                    // lookup for the chosen name.
                    isSelectAutoTitle = true;
                    et_invoice_title.setText(invoiceTitleList.get(position).getComName());
                    et_tax_number.setText(invoiceTitleList.get(position).getComCode());
                    ll_rcv_invoice_title.setVisibility(View.GONE);
                    invoiceTitleList.clear();
                }
            }
        });
        //设置提示语
        tv_tip.setText("*根据国家税务局要求，平台已完成金税四期升级，从2024年4月1日起，平台不再提供纸质企业专票。");
    }

    /**
     * Only a response whose code matches the success constant closes the screen with RESULT_OK.
     * Any other non-null response shows its message, and a null response changes nothing.
     */
    @Override
    public void GetSqHpSuccess(BaseObjectBean<Object> data) {
        if (data != null && Constant.CODE_RESULT_SUCCESS.equals(data.getCode())) {
            ToastUtil.showShortToast("换票提交成功");
            setResult(RESULT_OK);
            finish();
        } else if (data != null) {
            ToastUtil.showShortToast("" + data.getMsg());
        }
    }


    /**
     * Fills the form from the loaded invoice. Each text field is set only when the server value is
     * non-null and non-empty, so blank values keep what the field already holds.
     */
    @Override
    public void GetInvoiceDeSuccess(BaseObjectBean<InvoiceDeBean> bean) {
        if (bean != null && bean.getData() != null) {
            InvoiceDeBean invoiceDeBean = bean.getData();
            amount = invoiceDeBean.getAmount();
            tv_money.setText(NumberUtils.numberfMoney(amount) + "元");
            invoiceKind = invoiceDeBean.getInvoiceKind();
            // Maps the kind code to a radio button: "1" is rb_gr, "2" is rb_fqypp, "3" is rb_qypp,
            // and any other value, including null, checks rb_qyzp.
            if ("1".equals(invoiceKind)) {
                rb_gr.setChecked(true);
                rb_qypp.setChecked(false);
                rb_fqypp.setChecked(false);
                rb_qyzp.setChecked(false);
            } else if ("2".equals(invoiceKind)) {
                rb_gr.setChecked(false);
                rb_qypp.setChecked(false);
                rb_fqypp.setChecked(true);
                rb_qyzp.setChecked(false);
            } else if ("3".equals(invoiceKind)) {
                rb_gr.setChecked(false);
                rb_fqypp.setChecked(false);
                rb_qypp.setChecked(true);
                rb_qyzp.setChecked(false);
            } else {
                rb_gr.setChecked(false);
                rb_fqypp.setChecked(false);
                rb_qypp.setChecked(false);
                rb_qyzp.setChecked(true);
            }
            // Called directly so the visible sections match the kind that was just loaded.
            radioTypeUi();
            //数据设置
            if (bean.getData().getInvoiceTitle() != null && !"".equals(bean.getData().getInvoiceTitle())) {
                // Keeps the prefilled title from starting a suggestion lookup when the watcher
                // runs.
                isSelectAutoTitle = true;
                et_invoice_title.setText("" + bean.getData().getInvoiceTitle());
            }
            if (bean.getData().getTaxNumber() != null && !"".equals(bean.getData().getTaxNumber())) {
                et_tax_number.setText("" + bean.getData().getTaxNumber());
            }
            if (bean.getData().getMail() != null && !"".equals(bean.getData().getMail())) {
                et_email.setText("" + bean.getData().getMail());
            }
            if (bean.getData().getRegistAddress() != null && !"".equals(bean.getData().getRegistAddress())) {
                et_address.setText("" + bean.getData().getRegistAddress());
            }

            if (bean.getData().getBank() != null && !"".equals(bean.getData().getBank())) {
                et_bank.setText("" + bean.getData().getBank());
            }
            if (bean.getData().getRegistTel() != null && !"".equals(bean.getData().getRegistTel())) {
                et_company_tel.setText("" + bean.getData().getRegistTel());
            }
            if (bean.getData().getBankNum() != null && !"".equals(bean.getData().getBankNum())) {
                et_bank_num.setText("" + bean.getData().getBankNum());
            }

            if (!TextUtils.isEmpty(bean.getData().getMessage())) {
                et_note.setText(bean.getData().getMessage());
            }
        }
    }

    /**
     * Responses that are null or empty are ignored, so the previous suggestion list, or none,
     * stays as it was.
     */
    @Override
    public void GetAutoInvoiceTitleSuccess(BaseObjectBean<List<InvoiceTitle>> bean) {
        if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
            invoiceTitleList.clear();
            // The field now points at the server's list, so the item click handler reads positions
            // from the same list the adapter shows.
            invoiceTitleList = bean.getData();
            ll_rcv_invoice_title.setVisibility(View.VISIBLE);
            invoiceTitleAdapter.setNewData(invoiceTitleList);
        }
    }


    /**
     * Registers all view listeners. It runs before the suggestion adapter is created in init,
     * which matters only if the title field changes before that point.
     */
    private void initListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InvoiceChangeActivity.this.finish();
            }
        });
        et_invoice_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            // Works on trimmed text. The clear button shows whenever there is text, but a lookup
            // is only considered once the text has at least two characters.
            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString().trim();
                if (TextUtils.isEmpty(text)) {
                    iv_clear_invoice_title.setVisibility(View.GONE);
                } else {
                    iv_clear_invoice_title.setVisibility(View.VISIBLE);
                    if (text.length() > 1) {
                        // Cancels any pending lookup first, so fast typing leaves at most one
                        // lookup pending. For example, typing "ab" then "abc" within 500 ms sends
                        // a single search for "abc".
                        removeRunnable();
                        // 仅企业票种查询抬头候选
                        if (!isSelectAutoTitle && !"1".equals(invoiceKind) && !"2".equals(invoiceKind)) {
                            sendPostDelayedRunnable();
                        }
                        //重置 避免 重复无限执行
                        isSelectAutoTitle = false;
                    }
                }
            }
        });
        iv_clear_invoice_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_invoice_title.setText("");
                iv_clear_invoice_title.setVisibility(View.GONE);
                ll_rcv_invoice_title.setVisibility(View.GONE);
            }
        });

        et_tax_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString())) {
                    iv_clear_tax_number.setVisibility(View.GONE);
                } else {
                    iv_clear_tax_number.setVisibility(View.VISIBLE);
                }
            }
        });
        iv_clear_tax_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_tax_number.setText("");
                iv_clear_tax_number.setVisibility(View.GONE);
            }
        });
        et_note.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Caps the note at 100 characters. Longer input is cut back to 100 characters with
                // the cursor at the end, and otherwise the counter shows the trimmed length, for
                // example "42/100".
                if (s.toString().trim().length() > 100) {
                    et_note.setText(s.toString().substring(0, 100));
                    et_note.setSelection(100);
                    //设置字数限制
                    ToastUtil.showShortToast("最多输入100字");
                } else {
                    tv_note_num.setText(s.toString().trim().length() + "/100");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });
        // The button-to-code mapping matches the one in GetInvoiceDeSuccess: rbgr is "1", fqypp is
        // "2", rbqypp is "3" and rbqyzp is "4". An id outside these leaves invoiceKind unchanged.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.orderfp_rbgr:
                        invoiceKind = "1";
                        break;
                    case R.id.orderfp_rbqypp:
                        invoiceKind = "3";
                        break;
                    case R.id.orderfp_fqypp:
                        invoiceKind = "2";
                        break;
                    case R.id.orderfp_rbqyzp:
                        invoiceKind = "4";
                        break;
                }
                radioTypeUi();
            }
        });
        // Kinds "1" and "2" use the shorter check without a tax number, and every other kind uses
        // the full check. The request is built only when the check returns true.
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals(invoiceKind) || "2".equals(invoiceKind)) {
                    if (isgrNull()) {
                        setKpData();
                    }
                } else {
                    if (isqyppNull()) {
                        setKpData();
                    }
                }
            }

        });
        // Hides the tip and both arrows. For kinds "1" and "2" it also records the dismissal, so
        // later calls to radioTypeUi do not show the tip again.
        iv_close_radio_tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_radio_tip.setVisibility(View.INVISIBLE);
                iv_down_left.setVisibility(View.INVISIBLE);
                iv_down_right.setVisibility(View.INVISIBLE);
                if ("1".equals(invoiceKind)) {
                    leftShow = false;
                } else if ("2".equals(invoiceKind)) {
                    rightShow = false;
                }
            }
        });
    }

    /**
     * Checks fields in a fixed order (title not empty, title format, email not empty, email
     * format) and stops at the first failure with a toast. It returns true only if all four pass.
     */
    private Boolean isgrNull() {//全部必填
        if (!"".equals(et_invoice_title.getText().toString().trim())) {
            if (StringUtils.isFpTt(et_invoice_title.getText().toString().trim())) {
                if (!"".equals(et_email.getText().toString().trim())) {
                    if (StringUtils.isMail(et_email.getText().toString().trim())) {
                        return true;
                    } else {
                        ToastUtil.showShortToast("电子邮箱格式不正确");
                    }
                } else {
                    ToastUtil.showShortToast("电子邮箱不能为空");
                }
            } else {
                ToastUtil.showShortToast("请输入正确的发票抬头");
            }
        } else {
            ToastUtil.showShortToast("发票抬头不能为空");
        }
        return false;
    }

    /**
     * Works like isgrNull, but checks the tax number (not empty, then format) between the title
     * and the email.
     */
    private Boolean isqyppNull() {//全部必填

        if (!"".equals(et_invoice_title.getText().toString().trim())) {
            if (StringUtils.isFpTt(et_invoice_title.getText().toString().trim())) {
                if (!"".equals(et_tax_number.getText().toString().trim())) {
                    if (StringUtils.isSbhname(et_tax_number.getText().toString().trim())) {
                        if (!"".equals(et_email.getText().toString().trim())) {
                            if (StringUtils.isMail(et_email.getText().toString().trim())) {

                                return true;
                            } else {
                                ToastUtil.showShortToast("电子邮箱格式不正确");
                            }
                        } else {
                            ToastUtil.showShortToast("电子邮箱不能为空");
                        }
                    } else {
                        ToastUtil.showShortToast("纳税人识别号格式不正确");
                    }
                } else {
                    ToastUtil.showShortToast("纳税人识别号不能为空");
                }
            } else {
                ToastUtil.showShortToast("请输入正确的发票抬头");
            }
        } else {
            ToastUtil.showShortToast("发票抬头不能为空");
        }
        return false;
    }

    /**
     * Shows or hides the form sections for the current kind. Only "3" and "4" show the tax number
     * row, only "4" shows the extra email notice and the longer tip text, and the arrow tip
     * appears only for "1" or "2" while its flag is still true. Any other code changes nothing.
     */
    private void radioTypeUi() {
        switch (invoiceKind) {
            case "1"://个人
                tv_tip.setText("*根据国家税务局要求，平台已完成金税四期升级，从2024年4月1日起，平台不再提供纸质企业专票。");
                ll_tax_number_view.setVisibility(View.GONE);
                ll_zp_email_tip.setVisibility(View.GONE);
                ll_rcv_invoice_title.setVisibility(View.GONE);
                if (leftShow) {
                    rl_radio_tip.setVisibility(View.VISIBLE);
                    iv_down_left.setVisibility(View.VISIBLE);
                } else {
                    rl_radio_tip.setVisibility(View.INVISIBLE);
                    iv_down_left.setVisibility(View.INVISIBLE);
                }
                iv_down_right.setVisibility(View.INVISIBLE);
                break;
            case "4":
                tv_tip.setText("*根据国家税务局要求，平台已完成金税四期升级，从2024年4月1日起，平台不再提供纸质企业专票。\n*一般情况下，平台给一般纳税人开具增值税专用发票，请关注企业资质。");
                ll_tax_number_view.setVisibility(View.VISIBLE);
                ll_zp_email_tip.setVisibility(View.VISIBLE);
                rl_radio_tip.setVisibility(View.INVISIBLE);
                iv_down_left.setVisibility(View.INVISIBLE);
                iv_down_right.setVisibility(View.INVISIBLE);
                break;
            case "3":
                tv_tip.setText("*根据国家税务局要求，平台已完成金税四期升级，从2024年4月1日起，平台不再提供纸质企业专票。");
                ll_tax_number_view.setVisibility(View.VISIBLE);
                ll_zp_email_tip.setVisibility(View.GONE);
                rl_radio_tip.setVisibility(View.INVISIBLE);
                iv_down_left.setVisibility(View.INVISIBLE);
                iv_down_right.setVisibility(View.INVISIBLE);
                break;
            case "2":
                tv_tip.setText("*根据国家税务局要求，平台已完成金税四期升级，从2024年4月1日起，平台不再提供纸质企业专票。");
                ll_tax_number_view.setVisibility(View.GONE);
                ll_zp_email_tip.setVisibility(View.GONE);
                ll_rcv_invoice_title.setVisibility(View.GONE);
                if (rightShow) {
                    rl_radio_tip.setVisibility(View.VISIBLE);
                    iv_down_right.setVisibility(View.VISIBLE);
                } else {
                    rl_radio_tip.setVisibility(View.INVISIBLE);
                    iv_down_left.setVisibility(View.INVISIBLE);
                }
                iv_down_left.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Requests the invoice detail for the current id; the result comes back through
     * GetInvoiceDeSuccess.
     */
    private void setHpData() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        getPresenter().GetInvoiceDeData(map, true, true);
    }


    /**
     * Builds the change request and sends it. Each optional field is checked only when filled in,
     * and the first one that fails shows a toast and stops the submission before anything is sent.
     */
    private void setKpData() {
        Map<String, Object> map = new HashMap<>();

        // amount and id are sent exactly as loaded; nothing here checks that they are present.
        map.put("invoiceAmount", amount);
        map.put("invoiceId", id);
        map.put("invoiceTitle", et_invoice_title.getText().toString().trim());
        map.put("mail", et_email.getText().toString().trim());


        String note = et_note.getText().toString().trim();
        String address = et_address.getText().toString().trim();
        String bank = et_bank.getText().toString().trim();
        String bank_num = et_bank_num.getText().toString().trim();
        String telephone = et_company_tel.getText().toString().trim();

        // Collects each accepted optional field as "label：value;" to measure total length. For
        // example, a 10-character address adds its 5-character label, the 10 characters and the
        // semicolon, so 16 characters. A total over 200 opens the limit dialog instead of
        // submitting.
        StringBuilder noteBuilder = new StringBuilder();

        if (!TextUtils.isEmpty(address)) {
            if (StringUtils.isSjAddress(address)) {
                map.put("registAddress", address);
                noteBuilder.append("公司地址：").append(address).append(";");
            } else {
                ToastUtil.showShortToast("公司地址只能输入100个以内汉字、字母、数字");
                return;
            }
        }

        if (!TextUtils.isEmpty(bank)) {
            if (StringUtils.isKhh(bank)) {
                map.put("bank", bank);
                noteBuilder.append("开户行：").append(bank).append(";");
            } else {
                ToastUtil.showShortToast("请输入正确的开户行");
                return;
            }
        }

        if (!TextUtils.isEmpty(bank_num)) {
            // The account number must pass the format check and also be shorter than 50
            // characters; the phone number below has a matching limit of under 20 characters.
            if (StringUtils.isyhnum(bank_num) && bank_num.length() < 50) {
                map.put("bankNum", bank_num);
                noteBuilder.append("银行账号：").append(bank_num).append(";");
            } else {
                ToastUtil.showShortToast("请输入正确的银行账号");
                return;
            }
        }

        if (!TextUtils.isEmpty(telephone)) {
            if (StringUtils.isZcCall(telephone) && telephone.length() < 20) {
                map.put("registTel", telephone);
                noteBuilder.append("公司电话：").append(telephone).append(";");
            } else {
                ToastUtil.showShortToast("请输入正确的公司电话");
                return;
            }
        }
        // The note is not format-checked, but its full length counts toward the 200-character
        // total.
        if (!TextUtils.isEmpty(note)) {
            map.put("message", note);
            noteBuilder.append(note);
        }


        // 公司地址+开户行+银行账号+公司电话+发票备注信息，标题及内容相加不能超过200字
        if (noteBuilder.toString().length() > 200) {
            showMessageLimitDialog();
            return;
        }


        // The tax number is sent only for kinds "3" and "4", which are also the only kinds whose
        // form shows that field.
        map.put("invoiceKind", invoiceKind);
        if ("3".equals(invoiceKind) || "4".equals(invoiceKind)) {
            map.put("taxNumber", et_tax_number.getText().toString().trim());
        }

        // Sends the map as a JSON request body; the outcome comes back through GetSqHpSuccess.
        String jsonStr = JsonUtil.parseMapToJson(map);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, jsonStr);
        getPresenter().GetSqHpData(body, true, true);
    }


    /**
     * Sends the typed title as searchName; results come back through GetAutoInvoiceTitleSuccess.
     */
    private void setSearchName(String searchName) {
        Map<String, Object> map = new HashMap<>();
        map.put("searchName", searchName);
        getPresenter().getAutoInvoiceTitle(map, false, true);
    }

    @Override
    public ApplyHpContract.View createView() {
        return this;
    }

    /**
     * Main-looper handler used only to delay the title lookup, so the runnable runs on the UI
     * thread and can read the EditText.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reads the title when it runs, not when it was posted, so the search uses whatever text is in
     * the field 500 ms after the last qualifying change.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            String inputString = et_invoice_title.getText().toString().trim();
            setSearchName(inputString);
        }
    };

    /**
     * Passing null clears every callback and message on this handler, which here means only the
     * pending lookup.
     */
    private void removeRunnable() {
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Schedules the lookup 500 ms later; callers cancel the previous one first, so lookups do not
     * pile up.
     */
    private void sendPostDelayedRunnable() {
        handler.postDelayed(runnable, 500);
    }

    /**
     * Shown when the combined length measured in setKpData goes over 200; the request is not sent.
     */
    private void showMessageLimitDialog() {
        // 提示字数超标
        CustomSingleAlertDialog builder = new CustomSingleAlertDialog(this).builder();
        builder.setTitle("提示")
                .setMsg("发票中已填写内容的公司地址/开户行/银行账号/公司电话/发票备注信息，标题及内容相加不能超过200字")
                .setConfirmText("确认")
                .show();
    }

    /**
     * Layout with all the views bound above.
     */
    @Override
    public int getLayoutId() {
        return R.layout.orderfp_layout;
    }

}
