/*
 * Lets the user apply for an invoice covering the orders whose numbers arrive in the launching
 * intent, for the amount passed with them. On start it asks the presenter for the user's saved
 * invoice details and uses them to fill the form. The selected radio sets invoiceKind, which
 * radioTypeUi reads to show or hide fields; the same value decides which validation runs and
 * whether a title search starts. Typing a title for kinds 3 or 4 starts a search after a 500 ms
 * pause, and picking a result fills the title and tax number. Submitting validates the fields,
 * builds a JSON body and sends it through the presenter; on success the screen posts an event and
 * closes.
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
import cn.org.alroria.auction.Home.Bean.MessageEvent;
import cn.org.alroria.auction.My.Adapter.InvoiceTitleAdapter;
import cn.org.alroria.auction.My.Bean.BaseErrorBean;
import cn.org.alroria.auction.My.Bean.FpXeBean;
import cn.org.alroria.auction.My.Bean.InvoiceMsgGlBean;
import cn.org.alroria.auction.My.Bean.InvoiceTitle;
import cn.org.alroria.auction.My.Contract.OrderFpContract;
import cn.org.alroria.auction.My.Presenter.OrderFpPresenter;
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

import org.greenrobot.eventbus.EventBus;
import cn.org.alroria.auction.Api.Constant;

/**
 * The activity is its own contract view, so createView returns this and the presenter reports back
 * through the Get...Success callbacks below.
 */
public class OrderFpActivity extends BaseActivity<OrderFpContract.View, OrderFpContract.Presenter> implements OrderFpContract.View {

    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;

    /**
     * Order numbers from the "nlist" extra, sent unchanged as orderNoArr; this is null if the
     * intent carries no such extra.
     */
    private List<String> nlist;
    /**
     * Amount string from the "money" extra; it is formatted only for display and sent to the
     * server as the raw string.
     */
    private String fpmoney = "";//发票金额
    private String istype = "1";
    //开票类型  1 个人 2 非企业普票 3 企业普票 4 企业电子专票
    private String invoiceKind="3";

    @BindView(R.id.orderfp_rg)
    RadioGroup rg;
    @BindView(R.id.orderfp_rbgr)
    RadioButton rb_gr;
    @BindView(R.id.orderfp_rbqyzp)
    RadioButton rb_qyzp;
    @BindView(R.id.orderfp_rbqypp)
    RadioButton rb_qypp;

    @BindView(R.id.et_invoice_title)
    EditText et_invoice_title;     //发票抬头

    @BindView(R.id.et_tax_number)
    EditText et_tax_number;         //税号

    @BindView(R.id.iv_clear_invoice_title)
    ImageButton iv_clear_invoice_title;

    @BindView(R.id.iv_clear_tax_number)
    ImageButton iv_clear_tax_number;

    @BindView(R.id.et_email)
    EditText et_email;              //电子邮箱

    @BindView(R.id.orderfp_tvyes)
    TextView tv_yes;

    @BindView(R.id.ll_tax_number_view)
    View ll_tax_number_view; //纳税人识别号布局

    @BindView(R.id.tv_tip)
    TextView tv_tip;             //提示文字

    @BindView(R.id.ll_zp_email_tip)
    View ll_zp_email_tip; //电子邮箱下方tip

    @BindView(R.id.iv_close_radio_tip)
    ImageButton iv_close_radio_tip;    //tip关闭按钮

    @BindView(R.id.rl_radio_tip)
    View rl_radio_tip;   //类型tip

    @BindView(R.id.iv_down_left)
    ImageView iv_down_left;   // 左  关闭按钮对齐

    @BindView(R.id.iv_down_right)
    ImageView iv_down_right;   // 右  关闭按钮对齐

    @BindView(R.id.et_address)
    EditText et_address;

    @BindView(R.id.et_bank)
    EditText et_bank;  //开户行

    @BindView(R.id.et_bank_num)
    EditText et_bank_num;    // 银行账号

    @BindView(R.id.et_company_tel)
    EditText et_company_tel; // 公司电话

    @BindView(R.id.tv_note_num)
    TextView tv_note_num;  //备注长度

    @BindView(R.id.et_note)
    EditText et_note;    //备注


    @BindView(R.id.recyclerView_invoice_title)
    RecyclerView recyclerView_invoice_title;

    @BindView(R.id.ll_rcv_invoice_title)
    View ll_rcv_invoice_title;

    @BindView(R.id.orderfp_tvmoney)
    TextView tv_money;

    private InvoiceTitleAdapter invoiceTitleAdapter; //发票抬头适配器

    /**
     * Suggestions from the last non-empty search. Item clicks index into this list, so it must
     * stay the same list the adapter shows.
     */
    private List<InvoiceTitle> invoiceTitleList = new ArrayList<>();

    /**
     * One-shot flag set just before code writes into the title field, so the next afterTextChanged
     * skips scheduling a search. The watcher only clears it when the text is longer than one
     * character.
     */
    private boolean isSelectAutoTitle = false;

    /**
     * Becomes false once the tip is closed while kind 1 is selected, so returning to kind 1 does
     * not show it again while this activity lives; rightShow does the same for kind 2.
     */
    private boolean leftShow = true;

    private boolean rightShow = true;

    /**
     * Bound to the main looper so the delayed search runs on the UI thread, where it can read the
     * EditText.
     */
    private Handler handler = new Handler(Looper.getMainLooper());      //创建Handler对象

    /**
     * Reads the title when it fires, not when the key was typed, so the search uses the text as it
     * stands after the 500 ms pause.
     */
    private  Runnable runnable = new Runnable() {             // 定时任务
        @Override
        public void run() {
            // 获取输入框的值
            String text = et_invoice_title.getText().toString().trim();
            setSearchName(text);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.orderfp_layout;
    }

    @Override
    public OrderFpContract.Presenter createPresenter() {
        return new OrderFpPresenter(this);
    }

    @Override
    public OrderFpContract.View createView() {
        return this;
    }

    @Override
    public void init() {
        nlist = getIntent().getStringArrayListExtra("nlist");
        fpmoney = getIntent().getStringExtra("money");
        // The header shows the formatted amount with the yuan suffix; the request still carries
        // fpmoney as it came in.
        tv_money.setText(NumberUtils.numberfMoney(fpmoney) + "元");
        tv_title.setText("申请发票");
        initListener();
        // The saved invoice details come back in GetFpMsgCxSuccess, which fills any non-empty
        // fields.
        getPresenter().GetFpMsgCxData(true, true);

        recyclerView_invoice_title.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with the empty field list; later results reach it through setNewData.
        invoiceTitleAdapter=new InvoiceTitleAdapter(invoiceTitleList);
        recyclerView_invoice_title.setAdapter(invoiceTitleAdapter);

        invoiceTitleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against clicks after the list has been cleared.
                if (invoiceTitleList != null && invoiceTitleList.size() > 0) {
                    // Set before the two setText calls so that filling the title does not start a
                    // new search and reopen the list.
                    isSelectAutoTitle = true;
                    et_invoice_title.setText(invoiceTitleList.get(position).getComName());
                    et_tax_number.setText(invoiceTitleList.get(position).getComCode());
                    ll_rcv_invoice_title.setVisibility(View.GONE);
                    // Emptied after a pick, so a stray click on a stale row does nothing until a
                    // new search returns.
                    invoiceTitleList.clear();
                }
            }
        });


        /** 默认选中企业普票 */
        invoiceKind = "3";
        // Kind 3 is the default. radioTypeUi is called directly so the layout matches that kind
        // from the first frame.
        rb_qypp.setChecked(true);
        radioTypeUi();

    }

    private void initListener() {
        /** 返回 */
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        et_invoice_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimmed, so a title of spaces counts as empty and hides the clear button.
                String str = editable.toString().trim();
                if (TextUtils.isEmpty(str)) {
                    iv_clear_invoice_title.setVisibility(View.GONE);
                } else {
                    iv_clear_invoice_title.setVisibility(View.VISIBLE);

                    // Only text longer than one character cancels a pending search or reschedules
                    // one. For example, typing "AB" then "ABC" within 500 ms cancels the "AB"
                    // search, so only "ABC" is queried. Kinds 1 and 2 never search.
                    if (str.length() > 1) {
                        removeRunnable();
                        if (!isSelectAutoTitle) {
                            if (! "1".equals(invoiceKind)&&!"2".equals(invoiceKind)) {
                                sendPostDelayedRunnable();
                            }
                        }
                        // Cleared whether or not a search was scheduled, so only one code-driven
                        // edit is skipped.
                        isSelectAutoTitle = false;
                    }
                }
            }
        });

        iv_clear_invoice_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This also fires the title watcher, which hides the clear button for empty text;
                // the suggestion list is hidden here because the watcher never touches it.
                et_invoice_title.setText("");
                iv_clear_invoice_title.setVisibility(View.GONE);
                ll_rcv_invoice_title.setVisibility(View.GONE);
            }
        });


        et_tax_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Unlike the title, this text is not trimmed, so whitespace alone still shows the
                // clear button.
                String str = editable.toString();
                if (TextUtils.isEmpty(str)) {
                    iv_clear_tax_number.setVisibility(View.GONE);
                } else {
                    iv_clear_tax_number.setVisibility(View.VISIBLE);
                }
            }
        });

        iv_clear_tax_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                et_tax_number.setText("");
                iv_clear_tax_number.setVisibility(View.GONE);
            }
        });

        et_note.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The 100-character limit is checked on trimmed text, but truncation keeps the
                // first 100 raw characters and moves the cursor to the end. The setText call fires
                // this callback again, and that second pass updates the counter.
                if (charSequence.toString().trim().length() > 100) {
                    et_note.setText(charSequence.toString().substring(0,100));
                    et_note.setSelection(100);
                    ToastUtil.showShortToast( "最多输入100字");
                } else {
                    tv_note_num.setText(charSequence.toString().trim().length() + "/100");
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        /** 开票类型的判断 */
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Maps each radio id to its kind code. An id not listed leaves invoiceKind
                // unchanged, but radioTypeUi still runs.
                switch (i) {
                    case R.id.orderfp_rbgr:
                        invoiceKind = "1";
                        break;
                    case R.id.orderfp_rbqyzp:
                        invoiceKind = "4";
                        break;
                    case R.id.orderfp_rbqypp:
                        invoiceKind = "3";
                        break;
                    case R.id.orderfp_fqypp:
                        invoiceKind = "2";
                        break;
                }
                radioTypeUi();
            }
        });
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Kinds 1 and 2 need only a title and an email; kinds 3 and 4 also need a valid
                // tax number. Nothing is sent unless the matching validator returns true.
                if ( "1".equals(invoiceKind)||"2".equals(invoiceKind)) {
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
        iv_close_radio_tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the tip and both arrows, then records the dismissal only for the kind now
                // selected.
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

    /** 个人 */
    private Boolean isgrNull() {
        // Checks run in order: title present, title format, email present, email format. The first
        // failure shows its own toast and returns false.
        if (!"".equals(et_invoice_title.getText().toString().trim())) {
            if (StringUtils.isFpTt(et_invoice_title.getText().toString().trim())) {
                if (!"".equals(et_email.getText().toString().trim())) {
                    if (StringUtils.isMail(et_email.getText().toString().trim())) {
                        return true;
                    } else {
                        ToastUtil.showShortToast( "电子邮箱格式不正确");
                    }
                } else {
                    ToastUtil.showShortToast( "电子邮箱不能为空");
                }
            } else {
                ToastUtil.showShortToast( "请输入正确的发票抬头");
            }
        } else {
            ToastUtil.showShortToast( "发票抬头不能为空");
        }
        return false;
    }

    /** 企业 普票 选中 */
    private Boolean isqyppNull() {
        // Same order as isgrNull, with the tax-number presence and format checks (isSbhname)
        // placed between the title and the email checks.
        if (!"".equals(et_invoice_title.getText().toString().trim())) {
            if (StringUtils.isFpTt(et_invoice_title.getText().toString().trim())) {
                if (!"".equals(et_tax_number.getText().toString().trim())) {
                    if (StringUtils.isSbhname(et_tax_number.getText().toString().trim())) {
                        if (!"".equals(et_email.getText().toString().trim())) {
                            if (StringUtils.isMail(et_email.getText().toString().trim())) {
                                return true;
                            } else {
                                ToastUtil.showShortToast( "电子邮箱格式不正确");
                            }
                        } else {
                            ToastUtil.showShortToast( "电子邮箱不能为空");
                        }
                    } else {
                        ToastUtil.showShortToast( "纳税人识别号格式不正确");
                    }
                } else {
                    ToastUtil.showShortToast( "纳税人识别号不能为空");
                }
            } else {
                ToastUtil.showShortToast( "请输入正确的发票抬头");
            }
        } else {
            ToastUtil.showShortToast( "发票抬头不能为空");
        }
        return false;
    }

    /** 根据开票类型切换页面布局*/
    private void radioTypeUi() {
        // Kinds 1 and 2 hide the tax-number block and the suggestion list, since no search runs
        // for them. Kinds 3 and 4 show the tax number, and only kind 4 shows the tip under the
        // email. The type tip can appear only for kinds 1 and 2, subject to leftShow and
        // rightShow. Any other value changes nothing.
        switch (invoiceKind) {
            //个人
            case "1":
                tv_tip.setText("*根据国家税务局要求，平台已完成金税四期升级，从2024年4月1日起，平台不再提供纸质企业专票。");
                ll_tax_number_view.setVisibility(View.GONE);
                ll_zp_email_tip.setVisibility(View.GONE);
                ll_rcv_invoice_title.setVisibility(View.GONE);

                if(leftShow){
                    rl_radio_tip.setVisibility(View.VISIBLE);
                    iv_down_left.setVisibility(View.VISIBLE);
                }else{
                    rl_radio_tip.setVisibility(View.INVISIBLE);
                    iv_down_left.setVisibility(View.INVISIBLE);
                }

                // Only the left arrow goes with kind 1, so the right one is always hidden here.
                iv_down_right.setVisibility(View.INVISIBLE);

                break;
            // 企业普通
            case "3":
                tv_tip.setText("*根据国家税务局要求，平台已完成金税四期升级，从2024年4月1日起，平台不再提供纸质企业专票。");
                ll_tax_number_view.setVisibility(View.VISIBLE);
                ll_zp_email_tip.setVisibility(View.GONE);
                rl_radio_tip.setVisibility(View.INVISIBLE);  //通知
                iv_down_left.setVisibility(View.INVISIBLE);
                iv_down_right.setVisibility(View.INVISIBLE);

                break;
            // 企业电子专票
            case "4":
                tv_tip.setText("*根据国家税务局要求，平台已完成金税四期升级，从2024年4月1日起，平台不再提供纸质企业专票。\n*一般情况下，平台给一般纳税人开具增值税专用发票，请关注企业资质。");
                ll_tax_number_view.setVisibility(View.VISIBLE);
                ll_zp_email_tip.setVisibility(View.VISIBLE);
                rl_radio_tip.setVisibility(View.INVISIBLE);
                iv_down_left.setVisibility(View.INVISIBLE);
                iv_down_right.setVisibility(View.INVISIBLE);
                break;

            // 非企业普通
            case "2":
                tv_tip.setText("*根据国家税务局要求，平台已完成金税四期升级，从2024年4月1日起，平台不再提供纸质企业专票。");
                ll_tax_number_view.setVisibility(View.GONE);
                ll_zp_email_tip.setVisibility(View.GONE);
                ll_rcv_invoice_title.setVisibility(View.GONE);

                // Whether the tip appears for kind 2 depends on rightShow.
                if(rightShow){
                    rl_radio_tip.setVisibility(View.VISIBLE);  //通知
                    iv_down_right.setVisibility(View.VISIBLE);
                }else{
                    rl_radio_tip.setVisibility(View.INVISIBLE);
                    iv_down_left.setVisibility(View.INVISIBLE);
                }

                iv_down_left.setVisibility(View.INVISIBLE);

                break;
        }
    }

    private void removeRunnable() {
        // A null token removes every callback and message queued on this handler; the search
        // runnable is the only thing ever posted to it.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Together with removeRunnable before each call, this debounces the search: only the last
     * schedule inside a 500 ms window runs.
     */
    private void sendPostDelayedRunnable() {
        /** 使用handler发送delay消息，主要是做延时操作 */
        handler.postDelayed(runnable, 500);
    }

    /** 企业 个人 开票*/
    private void setKpData() {
        // Required fields go in first. Each optional field is checked only when non-empty, and the
        // first invalid one shows a toast and returns without sending anything. Each accepted
        // field is also appended to stringBuilder with its label, so the 200-character limit
        // covers labels too.
        Map<String, Object> map = new HashMap<>();
        map.put("orderNoArr", nlist);//订单序号数组
        map.put("invoiceAmount", fpmoney);//开票金额
        map.put("invoiceTitle", et_invoice_title.getText().toString().trim());
        map.put("mail", et_email.getText().toString().trim());

        String note=et_note.getText().toString().trim();
        String address = et_address.getText().toString().trim();
        String bank = et_bank.getText().toString().trim();
        String bankNum = et_bank_num.getText().toString().trim();
        String companyTel = et_company_tel.getText().toString().trim();

        StringBuilder stringBuilder=new StringBuilder();

        if (!TextUtils.isEmpty(address)) {
            if (!StringUtils.isSjAddress(address)) {
                ToastUtil.showShortToast("公司地址只能输入100个以内汉字、字母、数字");
                return;
            }

            map.put("registAddress", address);
            // For example, a 30-character address adds the 5-character label, the address and ";",
            // which is 36 characters toward the 200 limit.
            stringBuilder.append("公司地址：");
            stringBuilder.append(address);
            stringBuilder.append(";");
        }

        if (!TextUtils.isEmpty(bank)) {
            if (!StringUtils.isKhh(bank)) {
                ToastUtil.showShortToast("请输入正确的开户行");
                return;
            }

            map.put("bank", bank);

            stringBuilder.append("开户行：");
            stringBuilder.append(bank);
            stringBuilder.append(";");
        }


        if (!TextUtils.isEmpty(bankNum)) {
            // Besides the isyhnum format check, any account number of 50 or more characters is
            // rejected.
            if (!StringUtils.isyhnum(bankNum)||bankNum.length() >= 50) {
                ToastUtil.showShortToast("请输入正确的银行账号");
                return;
            }

            map.put("bankNum", bankNum);

            stringBuilder.append("银行账号：");
            stringBuilder.append(bankNum);
            stringBuilder.append(";");
        }

        if (!TextUtils.isEmpty(companyTel)) {
            // Besides the isZcCall format check, any phone number of 20 or more characters is
            // rejected.
            if (!StringUtils.isZcCall(companyTel)||companyTel.length() >= 20) {
                ToastUtil.showShortToast("请输入正确的公司电话");
                return;
            }

            map.put("registTel", companyTel);

            stringBuilder.append("公司电话：");
            stringBuilder.append(companyTel);
            stringBuilder.append(";");
        }

        if (!TextUtils.isEmpty(note)) {
            map.put("message", note);
            // The note is counted without a label or separator.
            stringBuilder.append(note);
        }

        // Going over the limit only opens the explaining dialog; the request is not sent.
        if (stringBuilder.toString().length() > 200) {
            showMessageLimitDialog();
            return;
        }

        map.put("invoiceKind", invoiceKind);

        // For kinds 1 and 2 the tax-number field is hidden, and a prefilled value is left out of
        // the request.
        if ("3".equals(invoiceKind)||"4".equals(invoiceKind)){
            map.put("taxNumber", et_tax_number.getText().toString().trim());
        }

        String s = JsonUtil.parseMapToJson(map);
        // okhttp3 wraps the JSON string with the app's JSON media type; the presenter then sends
        // the body.
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, s);
        getPresenter().getSoftWareFpData(body, true, true);

    }

    @Override
    public void GetFpXeSuccess(FpXeBean fpXeBean) {

    }






    /**
     * Called by the debounced runnable with the trimmed title; false is passed here, while the
     * other two presenter calls pass true.
     */
    private void setSearchName(String searchName) {
        Map<String, Object> map = new HashMap<>();

        map.put("searchName", searchName);

        getPresenter().getAutoInvoiceTitle(map, false, true);
    }

    @Override
    public void GetAutoInvoiceTitleSuccess(BaseObjectBean<List<InvoiceTitle>> response) {
       // A null or empty result leaves the previous suggestions and the list's visibility
       // unchanged.
       if (response != null && response.getData() != null && response.getData().size() > 0) {
            invoiceTitleList.clear();
            // From here on the click handler reads the response list itself, so positions match
            // what setNewData gives the adapter.
            invoiceTitleList = response.getData();
            ll_rcv_invoice_title.setVisibility(View.VISIBLE);
            invoiceTitleAdapter.setNewData(invoiceTitleList);
        }

    }

    // 展示发票信息
    @Override
    public void GetFpMsgCxSuccess(BaseObjectBean<InvoiceMsgGlBean> bean) {
        // Each saved value is written only if it is non-null and non-empty, so fields without
        // saved data keep what they hold.
        if (bean != null && bean.getData() != null) {
            if (bean.getData().getInvoiceTitle() != null && !"".equals(bean.getData().getInvoiceTitle())) {
                // Prefilling the title must not start a search, so the flag is set before the text
                // changes.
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
        }
    }




    /**
     * 开票结果
     *
     */

    @Override
    public void GetSoftWareFpSuccess(BaseErrorBean response) {
        // Only a code equal to Constant.CODE_RESULT_SUCCESS counts as success. Then the "kpsx"
        // event goes to EventBus subscribers and the screen closes; any other response does
        // nothing here.
        if (response!=null&&response.getCode().equals(Constant.CODE_RESULT_SUCCESS)){
            ToastUtil.showShortToast( "申请成功");
            EventBus.getDefault().post(new MessageEvent("kpsx"));
            finish();
        }
    }


    /** 绑定生命周期，防止Rxjava内存泄露 */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Returns the base activity's transformer, so the presenter's streams end with this
        // activity's lifecycle.
        return bindToLifecycle();
    }

    /**
     * The dialog only informs; it has no action beyond dismissal, and the user must shorten the
     * fields and submit again.
     */
    private void showMessageLimitDialog() {
        new CustomSingleAlertDialog(this).builder()
                .setTitle("提示")
                .setMsg("发票中已填写内容的公司地址/开户行/银行账号/公司电话/发票备注信息，标题及内容相加不能超过200字")
                .setConfirmText("确认")
                .show();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // The lifecycle overrides wrap each super call in tracing: a begin mark before super and,
        // where one is recorded, an end mark after it, so each span covers only the superclass's
        // work.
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
