/*
 * Loads invoice details (title, tax number, mail, registered address, bank, bank account and
 * phone) into a form, lets the user edit them, and saves them through a presenter. init() wires
 * the listeners, requests the stored record and sets up a title-suggestion list. The presenter
 * replies through three callbacks: GetFpMsgCxSuccess fills the form, GetSaveMsgSuccess closes the
 * screen, and GetAutoInvoiceTitleSuccess shows suggestions. Typing a title schedules a search 500
 * ms later on a main-thread handler. The isSelectAutoTitle flag, shared by the watcher, the item
 * click and the loader, stops text set by code from starting a search.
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
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Adapter.InvoiceTitleAdapter;
import cn.org.alroria.auction.My.Bean.InvoiceMsgGlBean;
import cn.org.alroria.auction.My.Bean.InvoiceTitle;
import cn.org.alroria.auction.My.Contract.InvoiceMsgGlContract;
import cn.org.alroria.auction.My.Presenter.InvoiceMsgGlPresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.A2bigA;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.StringUtils;
import cn.org.alroria.auction.Utils.ToastUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

import h.b.a.f;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import cn.org.alroria.auction.Api.Constant;

/**
 * 发票信息管理
 */
public class InvoiceMsgGlActivity extends BaseActivity<InvoiceMsgGlContract.View, InvoiceMsgGlContract.Presenter> implements InvoiceMsgGlContract.View {

    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.invoicemsggl_tvyes)
    TextView tv_yes;
    @BindView(R.id.et_invoice_title)
    EditText et_invoice_title;
    @BindView(R.id.et_tax_number)
    EditText et_tax_number;
    @BindView(R.id.invoicemsggl_etmail)
    EditText et_mail;
    @BindView(R.id.invoicemsggl_etzcaddress)
    EditText et_zcaddress;
    @BindView(R.id.invoicemsggl_etkhh)
    EditText et_khh;
    @BindView(R.id.invoicemsggl_etcall)
    EditText et_call;
    @BindView(R.id.invoicemsggl_etyhnum)
    EditText et_yhnum;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.ll_rcv_invoice_title)
    View ll_rcv_invoice_title;
    @BindView(R.id.recyclerView_invoice_title)
    RecyclerView recyclerView_invoice_title;
    @BindView(R.id.iv_clear_invoice_title)
    ImageButton iv_clear_invoice_title;
    @BindView(R.id.iv_clear_tax_number)
    ImageButton iv_clear_tax_number;

    private String id = "";
    private InvoiceTitleAdapter invoiceTitleAdapter;
    /**
     * GetAutoInvoiceTitleSuccess replaces this reference with the response list, and the item
     * click reads positions from it, so it must match what the adapter shows.
     */
    private List<InvoiceTitle> invoiceTitleList = new ArrayList<>();
    /**
     * True while the next title change comes from code. The watcher then skips scheduling a search
     * and resets the flag, but only when the new text is longer than one character.
     */
    private boolean isSelectAutoTitle = false;
    /**
     * Bound to the main looper, so the runnable runs on the UI thread, where reading the EditText
     * is allowed.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reads the title when it fires, not when it was posted, so the search uses the text as it
     * stands after the delay.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            String searchName = et_invoice_title.getText().toString().trim();
            setSearchName(searchName);
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.invoicemsggl_layout;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void init() {
        tv_title.setText("发票信息管理");
        initListener();
        // Requests the stored record; the reply arrives in GetFpMsgCxSuccess.
        getPresenter().GetFpMsgCxData(true,true);
        et_tax_number.setTransformationMethod(new A2bigA());
        tv_tip.setText("*根据国家税务局要求，平台已完成金税四期升级，从2024年4月1日起，平台不再提供纸质企业专票。");
        recyclerView_invoice_title.setLayoutManager(new LinearLayoutManager(this));
        invoiceTitleAdapter = new InvoiceTitleAdapter(invoiceTitleList);
        recyclerView_invoice_title.setAdapter(invoiceTitleAdapter);
        invoiceTitleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The size check keeps get(position) from running on a list that was already
                // cleared.
                if (invoiceTitleList != null && invoiceTitleList.size() > 0) {
                    // Set before setText because the title watcher runs synchronously inside
                    // setText; it then skips scheduling a search for the picked name.
                    isSelectAutoTitle = true;
                    et_invoice_title.setText(invoiceTitleList.get(position).getComName());
                    et_tax_number.setText(invoiceTitleList.get(position).getComCode());
                    ll_rcv_invoice_title.setVisibility(View.GONE);
                    // Emptied after the panel is hidden, so a later click on a stale item does
                    // nothing.
                    invoiceTitleList.clear();
                }

            }
        });
    }

    private void initListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves only after ismsgNull() accepts title, tax number and mail; setSaveData can
                // still stop on an optional field.
                if (ismsgNull()) {
                    setSaveData();
                }
            }
        });

        et_invoice_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String searchName = s.toString().trim();
                if (TextUtils.isEmpty(searchName)) {
                    iv_clear_invoice_title.setVisibility(View.GONE);
                } else {
                    iv_clear_invoice_title.setVisibility(View.VISIBLE);
                    // One character starts no search. For example, "A" only shows the clear
                    // button, while "AB" cancels any pending search and, unless the text was set
                    // by code, posts a new one. Fast typing therefore yields one search, 500 ms
                    // after the last keystroke.
                    if (searchName.length() > 1) {
                        removeRunnable();
                        if (!isSelectAutoTitle) {
                            sendPostDelayedRunnable();
                        }
                        // Resets the flag so the next typed change searches again.
                        isSelectAutoTitle = false;
                    }

                }
            }
        });
        iv_clear_invoice_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setText("") runs the title watcher, which hides the clear button but never the
                // suggestion panel, so the panel is hidden here.
                et_invoice_title.setText("");
                iv_clear_invoice_title.setVisibility(View.GONE);
                ll_rcv_invoice_title.setVisibility(View.GONE);
            }
        });

        et_tax_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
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
    }

    /**
     * Checks, in order, that the title is present and passes isFpTt, that the tax number is
     * present and its uppercase form passes isSbhname, and that the mail is present and passes
     * isMail. The first failing check shows its own toast and returns false, and true comes back
     * only when all pass. For example, an empty title gives its toast without any other field
     * being read.
     */
    private Boolean ismsgNull() {
        if (!"".equals(et_invoice_title.getText().toString().trim())) {
            if (StringUtils.isFpTt(et_invoice_title.getText().toString().trim())) {
                if (!"".equals(et_tax_number.getText().toString().trim().toUpperCase())) {
                    if (!StringUtils.isSbhname(et_tax_number.getText().toString().trim().toUpperCase())) {
                        ToastUtil.showShortToast("纳税人识别号格式不正确");
                        return false;
                    } else {
                        if (!"".equals(et_mail.getText().toString().trim())) {
                            if (StringUtils.isMail(et_mail.getText().toString().trim())){
                                return true;
                            }else{
                                ToastUtil.showShortToast("电子邮箱格式不正确");
                                return false;
                            }
                        } else {
                            ToastUtil.showShortToast("电子邮箱不能为空");
                            return false;
                        }
                    }
                } else {
                    ToastUtil.showShortToast("纳税人识别号不能为空");
                    return false;
                }
            } else {
                ToastUtil.showShortToast("请输入正确的发票抬头");
                return false;
            }
        } else {
            ToastUtil.showShortToast("发票抬头不能为空");
            return false;
        }
    }

    private void removeRunnable() {
        // Removes every pending callback and message on this handler; in this class only the
        // search runnable is posted to it.
        handler.removeCallbacksAndMessages(null);
    }

    private void sendPostDelayedRunnable() {
        handler.postDelayed(runnable, 500);
    }

    /**
     * Validates the four optional fields, each only when non-empty, and stops at the first bad one
     * with a toast and no request. Empty values are still sent as empty strings. It then adds id,
     * title, uppercase tax number and mail, converts the map to JSON and posts it through the
     * presenter, which replies in GetSaveMsgSuccess.
     */
    private void setSaveData() {
        Map<String, Object> map = new HashMap<>();
        String s0 = et_zcaddress.getText().toString().trim();
        String s1 = et_khh.getText().toString().trim();
        String s2 = et_yhnum.getText().toString().trim();
        String s3 = et_call.getText().toString().trim();
        if (!TextUtils.isEmpty(s0)) {
            if (!StringUtils.isSjAddress(s0)) {
                ToastUtil.showShortToast("公司地址只能输入100个以内汉字、字母、数字");
                return;
            }
        }
        map.put("registAddress", s0);

        if (!TextUtils.isEmpty(s1)) {
            if (!StringUtils.isKhh(s1)) {
                ToastUtil.showShortToast("请输入正确的开户行");
                return;
            }
        }
        map.put("bank", s1);

        if (!TextUtils.isEmpty(s2)) {
            // Besides the format check, accounts of 50 or more characters are rejected, so 49
            // characters is the longest accepted.
            if (!StringUtils.isyhnum(s2) || (s2.length() >= 50)) {
                ToastUtil.showShortToast("请输入正确的银行账号");
                return;
            }
        }
        map.put("bankNum", s2);

        if (!TextUtils.isEmpty(s3)) {
            // Phones of 20 or more characters are rejected, so at most 19 pass.
            if (!StringUtils.isZcCall(s3) || (s3.length() >= 20)) {
                ToastUtil.showShortToast("请输入正确的公司电话");
                return;
            }
        }
        map.put("registTel", s3);

        map.put("id", id);
        // Title and mail go out untrimmed, although ismsgNull checked trimmed values; the tax
        // number is uppercased but also untrimmed.
        map.put("invoiceTitle", et_invoice_title.getText().toString());
        map.put("taxNumber", et_tax_number.getText().toString().toUpperCase());
        map.put("mail", et_mail.getText().toString());
        String s = JsonUtil.parseMapToJson(map);
        f.b("=" + s);

        RequestBody body = RequestBody.create(ApplicationUtil.JSON, s);
        getPresenter().GetSaveMsgData(body,true, true);
    }

    /**
     * Posts the trimmed title as "searchName"; any matches come back in
     * GetAutoInvoiceTitleSuccess.
     */
    private void setSearchName(String searchName) {
        Map<String, Object> map = new HashMap<>();
        map.put("searchName", searchName);
        getPresenter().getAutoInvoiceTitle(map, false, true);
    }

    @Override
    public InvoiceMsgGlContract.Presenter createPresenter() {
        return new InvoiceMsgGlPresenter(this);
    }

    @Override
    public InvoiceMsgGlContract.View createView() {
        return this;
    }

    /**
     * Copies each non-null, non-empty value of the record into its EditText and leaves the other
     * fields as they are; a null response or null data changes nothing. Each setText runs that
     * field's watcher, so the title and tax-number clear buttons appear.
     */
    @Override
    public void GetFpMsgCxSuccess(BaseObjectBean<InvoiceMsgGlBean> baseObjectBean) {
        if (baseObjectBean != null) {
            if (baseObjectBean.getData() != null) {
                if (baseObjectBean.getData().getInvoiceTitle() != null) {
                    if (!"".equals(baseObjectBean.getData().getInvoiceTitle())) {
                        isSelectAutoTitle = true;//避免拉取自动补全接口
                        et_invoice_title.setText(baseObjectBean.getData().getInvoiceTitle() + "");
                    }
                }

                if (baseObjectBean.getData().getTaxNumber() != null) {
                    if (!"".equals(baseObjectBean.getData().getTaxNumber())) {
                        et_tax_number.setText(baseObjectBean.getData().getTaxNumber() + "");
                    }
                }
                if (baseObjectBean.getData().getMail() != null) {
                    if (!"".equals(baseObjectBean.getData().getMail())) {
                        et_mail.setText(baseObjectBean.getData().getMail() + "");
                    }
                }
                if (baseObjectBean.getData().getRegistAddress() != null) {
                    if (!"".equals(baseObjectBean.getData().getRegistAddress())) {
                        et_zcaddress.setText(baseObjectBean.getData().getRegistAddress() + "");
                    }
                }
                if (baseObjectBean.getData().getBank() != null) {
                    if (!"".equals(baseObjectBean.getData().getBank())) {
                        et_khh.setText(baseObjectBean.getData().getBank() + "");
                    }
                }
                if (baseObjectBean.getData().getRegistTel() != null) {
                    if (!"".equals(baseObjectBean.getData().getRegistTel())) {
                        et_call.setText(baseObjectBean.getData().getRegistTel() + "");
                    }
                }
                if (baseObjectBean.getData().getBankNum() != null) {
                    if (!"".equals(baseObjectBean.getData().getBankNum())) {
                        et_yhnum.setText(baseObjectBean.getData().getBankNum() + "");
                    }
                }
            }
        }
    }

    @Override
    public void GetSaveMsgSuccess(BaseObjectBean<Object> baseObjectBean) {
        if (baseObjectBean != null) {
            // Only a code equal to Constant.CODE_RESULT_SUCCESS shows the toast and closes the
            // screen; any other code leaves the form open and this method shows nothing.
            if (Constant.CODE_RESULT_SUCCESS.equals(baseObjectBean.getCode())) {
                ToastUtil.showShortToast("保存成功");
                finish();
            }
        }
    }

    @Override
    public void GetAutoInvoiceTitleSuccess(BaseObjectBean<List<InvoiceTitle>> baseObjectBean) {
        if (baseObjectBean != null) {
            // A null or empty result leaves the previous suggestions and the panel visibility
            // unchanged.
            if (baseObjectBean.getData() != null && baseObjectBean.getData().size() > 0) {
                invoiceTitleList.clear();
                // The field now holds the response list, the same list passed to the adapter, so
                // item clicks index the displayed data.
                invoiceTitleList = baseObjectBean.getData();
                ll_rcv_invoice_title.setVisibility(View.VISIBLE);
                invoiceTitleAdapter.setNewData(invoiceTitleList);
            }
        }

    }

    /**
     * Each lifecycle override wraps its super call in page-trace begin and end calls, so the
     * traced span covers the base class's work.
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
        // onRestart and onStop record only a launch trace before super, with no begin/end pair.
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        // Runs after super and passes false, unlike the launch traces in the other callbacks.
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
