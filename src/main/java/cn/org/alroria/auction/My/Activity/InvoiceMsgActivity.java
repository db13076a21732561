/*
 * Collects invoice details for one record, passed in as the "id" extra, validates them and submits
 * them as a JSON request through the presenter. On start it shows the amount and asks the
 * presenter for previously saved invoice details, and GetFpMsgCxSuccess copies any non-empty
 * values into the matching inputs. The radio group sets istype and switches between two input
 * forms. The submit button runs that form's validator and, only if it passes, builds the request.
 * Two option pickers write the chosen list entry into a label and store a 1-based index in nsrlx
 * or zpnsrlx, which the request sends. The lifecycle overrides add page tracing around the
 * inherited callbacks.
 */
package cn.org.alroria.auction.My.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Bean.InvoiceMsgGlBean;
import cn.org.alroria.auction.My.Contract.InvoiceMsgContract;
import cn.org.alroria.auction.My.Presenter.InvoiceMsgPresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.DataUtils;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.StringUtils;
import cn.org.alroria.auction.Utils.ToastUtil;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Acts as its own MVP view: createView returns this, and the presenter reports back through
 * GetFpMsgCxSuccess and GetSqFpSuccess.
 */
public class InvoiceMsgActivity extends BaseActivity<InvoiceMsgContract.View, InvoiceMsgContract.Presenter> implements InvoiceMsgContract.View {
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.bxfp_rg)
    RadioGroup rg;
    @BindView(R.id.bxfp_tvmoney)
    TextView tv_money;
    @BindView(R.id.bxfp_rbqypp)
    RadioButton rb_pp;
    @BindView(R.id.bxfp_rbqyzp)
    RadioButton rb_zp;
    @BindView(R.id.bxfp_btn)
    TextView btn_yes;
    /**
     * Selected form, "1" or "2". It starts as "1", so a submit before any radio change validates
     * and sends the type 1 form.
     */
    private String istype = "1";
    /**
     * Both are overwritten in init() from intent extras. id is sent as bidderInsurancePolicyId,
     * and money is only displayed.
     */
    private String id = "";
    private String money = "";

    @Override
    public int getLayoutId() {
        return R.layout.invoicemsg_layout;
    }

    @Override
    public InvoiceMsgContract.View createView() {
        return this;
    }

    @Override
    public InvoiceMsgContract.Presenter createPresenter() {
        // The presenter gets this activity so that its callbacks can reach the view methods below.
        return new InvoiceMsgPresenter(this);
    }


    @Override
    public void init() {
        // Extras are read before anything else so that the money label and later requests see the
        // caller's values.
        money = getIntent().getStringExtra("money");
        id = getIntent().getStringExtra("id");
        tv_title.setText("申请发票");
        tv_money.setText("￥" + money);
        initListener();
        // Asks for saved details to prefill the inputs. The result arrives in GetFpMsgCxSuccess,
        // which fills only fields whose saved value is non-empty.
        getPresenter().GetFpMsgCxData(true, true);
    }

    /**
     * The etqypp_/tvqypp_ views are read by isqyppNull and setSqppData. The etqyzp_/tv_qyzp_ views
     * are read by isqyzpNull and setSqzpData.
     */
    @BindView(R.id.bxp_qypplayout)
    RelativeLayout rl_pp;
    @BindView(R.id.bx_qyzplayout)
    View rl_zp;
    @BindView(R.id.bx_qypp_etiphone)
    EditText etqypp_ipone;
    @BindView(R.id.bx_qypp_etemil)
    EditText etqypp_emil;
    @BindView(R.id.bx_qypp_ettt)
    EditText etqypp_tt;
    @BindView(R.id.bx_qypp_etsbh)
    EditText etqypp_sbh;
    @BindView(R.id.bx_qypp_tvlx)
    TextView tvqypp_lx;
    @BindView(R.id.bx_qyzp_etzcaddress)
    EditText etqyzp_zcaddress;
    @BindView(R.id.bx_qyzp_etzccall)
    EditText etqyzp_zccall;
    @BindView(R.id.bx_qyzp_ettt)
    EditText etqyzp_tt;
    @BindView(R.id.bx_qyzp_etsbh)
    EditText etqyzp_sbh;
    @BindView(R.id.bx_qyzp_etkhh)
    EditText etqyzp_khh;
    @BindView(R.id.bx_qyzp_etyhzh)
    EditText etqyzp_etyhzh;
    @BindView(R.id.bx_qyzp_etsjiphone)
    EditText etqyzp_sjiphone;
    @BindView(R.id.bx_qyzp_etsjraddress)
    EditText etqyzp_sjaddress;
    @BindView(R.id.bx_qyzp_tvlx)
    TextView tv_qyzp_lx;

    private void initListener() {
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each case shows one form's container and hides the other, and records which form
                // the submit button must validate. Ids not listed leave both istype and visibility
                // unchanged.
                switch (checkedId) {
                    case R.id.bxfp_rbqypp://企业普票
                        istype = "1";
                        rl_pp.setVisibility(View.VISIBLE);
                        rl_zp.setVisibility(View.GONE);
                        break;
                    case R.id.bxfp_rbqyzp://企业专票
                        istype = "2";
                        rl_pp.setVisibility(View.GONE);
                        rl_zp.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any istype other than "1" takes the type 2 path. Nothing is sent when validation
                // fails, because the validator has already shown a toast explaining the first
                // problem.
                if ("1".equals(istype)) {
                    if (isqyppNull()) {
                        setSqppData();
                    }
                } else {
                    if (isqyzpNull()) {
                        setSqzpData();
                    }
                }
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Each tap builds a fresh picker and stores it in mPtView. The finish and cancel handlers
        // read that field, so they always act on the most recently built instance.
        // setSelectOptions(0) means the wheel opens on the first entry every time rather than on
        // the last choice.
        tvqypp_lx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //条件选择器
                mPtView = new OptionsPickerBuilder(InvoiceMsgActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // The list is fetched again here to turn the picked index back into its
                        // display text.
                        tvqypp_lx.setText("" + DataUtils.NsrLxList().get(options1));
                        // The index is stored 1-based, so the first entry gives 1 and the third
                        // gives 3. The default 0 remains until a pick is confirmed.
                        nsrlx = options1 + 1;
                    }
                }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // returnData passes the wheel's current position to the
                                // OnOptionsSelectListener above, so the label and nsrlx update
                                // only when the finish button is used.
                                mPtView.returnData();
                                mPtView.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Cancel only closes the picker, leaving the previous label text
                                // and nsrlx unchanged.
                                mPtView.dismiss();
                            }
                        });
                    }
                })
                        .setDividerColor(getResources().getColor(R.color.color_D9D9D9))
                        .setTextColorCenter(getResources().getColor(R.color.color_19233C))
                        .setTextColorOut(getResources().getColor(R.color.color_8c919d))
                        .setContentTextSize(16)
                        .setLineSpacingMultiplier(3f)
                        .setItemVisibleCount(5)
                        .isCenterLabel(false)
                        .setSelectOptions(0)
                        .build();
                // The picker has a single column, so options2 and options3 in the callback are
                // unused.
                mPtView.setPicker(DataUtils.NsrLxList());
                mPtView.show();
            }
        });
        // Same picker setup as the one above, but it writes to tv_qyzp_lx and zpnsrlx. The two
        // forms therefore keep separate taxpayer-type choices.
        tv_qyzp_lx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //条件选择器
                mZqView = new OptionsPickerBuilder(InvoiceMsgActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        tv_qyzp_lx.setText("" + DataUtils.NsrLxList().get(options1));
                        // 1-based like nsrlx: index 0 becomes 1.
                        zpnsrlx = options1 + 1;
                    }
                }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Triggers the select listener with the current wheel position
                                // before closing.
                                mZqView.returnData();
                                mZqView.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mZqView.dismiss();
                            }
                        });
                    }
                })
                        .setDividerColor(getResources().getColor(R.color.color_D9D9D9))
                        .setTextColorCenter(getResources().getColor(R.color.color_19233C))
                        .setTextColorOut(getResources().getColor(R.color.color_8c919d))
                        .setContentTextSize(16)
                        .setLineSpacingMultiplier(3f)
                        .setItemVisibleCount(5)
                        .isCenterLabel(false)
                        .setSelectOptions(0)
                        .build();
                mZqView.setPicker(DataUtils.NsrLxList());
                mZqView.show();
            }
        });
    }


    /**
     * Held as fields because the custom layout's button handlers are created before build()
     * returns and must reach the built picker later.
     */
    private OptionsPickerView mPtView;
    private OptionsPickerView mZqView;
    /**
     * 0 means no type chosen through the picker yet. After a pick it holds 1 to the list size. It
     * is sent as taxPaerType.
     */
    private int nsrlx = 0;
    private int zpnsrlx = 0;

    /**
     * Returns true only when every type 1 field passes, and false otherwise. The checks run in a
     * fixed order: title, tax number, email, phone, taxpayer type. For each text field it first
     * checks for an empty trimmed value and then its StringUtils format check. The first failure
     * shows exactly one toast and ends the checks, so later fields are not examined.
     */
    private Boolean isqyppNull() {
        if (!"".equals(etqypp_tt.getText().toString().trim())) {
            if (StringUtils.isFpTt(etqypp_tt.getText().toString().trim())) {
                if (!"".equals(etqypp_sbh.getText().toString().trim())) {
                    if (StringUtils.isSbhname(etqypp_sbh.getText().toString().trim())) {
                        if (!"".equals(etqypp_emil.getText().toString().trim())) {
                            if (StringUtils.isMail(etqypp_emil.getText().toString().trim())) {
                                if (!"".equals(etqypp_ipone.getText().toString().trim())) {
                                    if (StringUtils.isIphone(etqypp_ipone.getText().toString().trim())) {
                                        // The label is not trimmed and has no format check. It
                                        // passes as soon as it holds any text, and a confirmed
                                        // pick writes the list entry there.
                                        if (!"".equals(tvqypp_lx.getText().toString())) {
                                            return true;
                                        } else {
                                            ToastUtil.showShortToast("请选择纳税人类型");
                                        }
                                    } else {
                                        ToastUtil.showShortToast("手机号格式不正确");
                                    }
                                } else {
                                    ToastUtil.showShortToast("收件人手机号不能为空");
                                }

                            } else {
                                ToastUtil.showShortToast("收件人电子邮箱格式不正确");
                            }
                        } else {
                            ToastUtil.showShortToast("收件人电子邮箱不能为空");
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
     * Validates the type 2 form in this order: title, tax number, registered address, registered
     * phone, bank, recipient phone, bank account, recipient address, taxpayer type. The first
     * failing check shows its own toast and returns false, and true is returned only when all
     * pass.
     */
    private Boolean isqyzpNull() {
        if (!"".equals(etqyzp_tt.getText().toString().trim())) {
            if (StringUtils.isFpTt(etqyzp_tt.getText().toString().trim())) {
                if (!"".equals(etqyzp_sbh.getText().toString().trim())) {
                    if (StringUtils.isSbhname(etqyzp_sbh.getText().toString().trim())) {
                        if (!"".equals(etqyzp_zcaddress.getText().toString().trim())) {
                            if (StringUtils.isZcAddress(etqyzp_zcaddress.getText().toString().trim())) {
                                // The value is trimmed once and reused for both the empty test and
                                // the format-plus-length test.
                                String temp1 = etqyzp_zccall.getText().toString().trim();
                                if (!"".equals(temp1)) {
                                    // On top of the StringUtils check, the trimmed phone must be
                                    // at most 19 characters. A 20-character value fails here with
                                    // the "incorrect" toast, not the "empty" one.
                                    if (StringUtils.isZcCall(temp1) && temp1.length() < 20) {
                                        if (!"".equals(etqyzp_khh.getText().toString().trim())) {
                                            if (StringUtils.isKhh(etqyzp_khh.getText().toString().trim())) {
                                                if (!"".equals(etqyzp_sjiphone.getText().toString().trim())) {
                                                    if (StringUtils.isIphone(etqyzp_sjiphone.getText().toString().trim())) {
                                                        // The bank account is held in temp2 so the same
                                                        // trimmed text is checked for emptiness and format.
                                                        String temp2 = etqyzp_etyhzh.getText().toString().trim();
                                                        if (!"".equals(temp2)) {
                                                            // The trimmed account must also be at most 49
                                                            // characters.
                                                            if (StringUtils.isyhnum(temp2) && temp2.length() < 50) {
                                                                if (!"".equals(etqyzp_sjaddress.getText().toString().trim())) {
                                                                    if (StringUtils.isSjAddress(etqyzp_sjaddress.getText().toString().trim())) {
                                                                        if (!"".equals(tv_qyzp_lx.getText().toString())) {
                                                                            return true;
                                                                        } else {
                                                                            ToastUtil.showShortToast("请选择纳税人类型");
                                                                        }

                                                                    } else {
                                                                        ToastUtil.showShortToast("收件人地址只能输入100个以内汉字、字母、数字");
                                                                    }
                                                                } else {
                                                                    ToastUtil.showShortToast("收件人地址不能为空");
                                                                }
                                                            } else {
                                                                ToastUtil.showShortToast("请输入正确的银行账号");
                                                            }
                                                        } else {
                                                            ToastUtil.showShortToast("银行账号不能为空");
                                                        }

                                                    } else {
                                                        ToastUtil.showShortToast("手机号格式不正确");
                                                    }
                                                } else {
                                                    ToastUtil.showShortToast("收件人手机号不能为空");
                                                }
                                            } else {
                                                ToastUtil.showShortToast("请输入正确的开户行");
                                            }
                                        } else {
                                            ToastUtil.showShortToast("开户行不能为空");
                                        }
                                    } else {
                                        ToastUtil.showShortToast("请输入正确的注册公司电话");
                                    }
                                } else {
                                    ToastUtil.showShortToast("注册公司电话不能为空");
                                }
                            } else {
                                ToastUtil.showShortToast("注册公司地址只能输入100个以内汉字、字母、数字");
                            }
                        } else {
                            ToastUtil.showShortToast("注册公司地址不能为空");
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
     * Builds the type 1 request. All twelve keys are always sent, and those with no input in this
     * form are sent as empty strings. The id extra and the picker index are included alongside the
     * trimmed text fields. The map is turned into a JSON string and wrapped in a RequestBody with
     * the ApplicationUtil.JSON media type. The presenter then sends it, and its reply comes back
     * through GetSqFpSuccess.
     */
    private void setSqppData() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("bidderInsurancePolicyId", id);
        maps.put("invoiceType", "1");
        maps.put("invoiceTitle", etqypp_tt.getText().toString().trim());
        maps.put("taxNumber", etqypp_sbh.getText().toString().trim());
        maps.put("telephone", etqypp_ipone.getText().toString().trim());
        maps.put("mail", etqypp_emil.getText().toString().trim());
        maps.put("bank", "");
        maps.put("bankNum", "");
        maps.put("address", "");
        maps.put("registAddress", "");
        maps.put("registTel", "");
        // The key is spelled exactly as the request field name expected here. The value is the
        // 1-based picker index, or 0 when nothing was picked.
        maps.put("taxPaerType", nsrlx);
        String jsonStr = JsonUtil.parseMapToJson(maps);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, jsonStr);
        getPresenter().GetSqFpData(body, true, true);
    }

    /**
     * Builds the type 2 request with the same twelve keys as setSqppData. Here mail is blank and
     * the bank and address fields are filled from this form's inputs.
     */
    private void setSqzpData() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("bidderInsurancePolicyId", id);
        maps.put("invoiceType", "2");
        maps.put("invoiceTitle", etqyzp_tt.getText().toString().trim());
        maps.put("taxNumber", etqyzp_sbh.getText().toString().trim());
        // This form has no separate phone key, so the recipient phone fills "telephone".
        maps.put("telephone", etqyzp_sjiphone.getText().toString().trim());
        maps.put("mail", "");
        maps.put("bank", etqyzp_khh.getText().toString().trim());
        maps.put("bankNum", etqyzp_etyhzh.getText().toString().trim());
        maps.put("address", etqyzp_sjaddress.getText().toString().trim());
        maps.put("registAddress", etqyzp_zcaddress.getText().toString().trim());
        maps.put("registTel", etqyzp_zccall.getText().toString().trim());
        // Uses zpnsrlx, the index from this form's own picker, not nsrlx.
        maps.put("taxPaerType", zpnsrlx);
        String jsonStr = JsonUtil.parseMapToJson(maps);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, jsonStr);
        getPresenter().GetSqFpData(body, true, true);
    }

    @Override
    public void GetFpMsgCxSuccess(BaseObjectBean<InvoiceMsgGlBean> mSuccessData) {
        // A null response or null data leaves every input as it was.
        if (mSuccessData != null) {
            if (mSuccessData.getData() != null) {
                // Title, tax number and telephone go into both forms, so switching forms keeps
                // them prefilled. Mail goes only to the type 1 form, and the bank and address
                // values only to the type 2 form. Each value is copied only when it is non-null
                // and non-empty, so existing text is never cleared.
                if (mSuccessData.getData().getInvoiceTitle() != null && !"".equals(mSuccessData.getData().getInvoiceTitle())) {
                    etqypp_tt.setText("" + mSuccessData.getData().getInvoiceTitle());
                    etqyzp_tt.setText("" + mSuccessData.getData().getInvoiceTitle());
                }
                if (mSuccessData.getData().getTaxNumber() != null && !"".equals(mSuccessData.getData().getTaxNumber())) {
                    etqypp_sbh.setText("" + mSuccessData.getData().getTaxNumber());
                    etqyzp_sbh.setText("" + mSuccessData.getData().getTaxNumber());
                }
                if (mSuccessData.getData().getTelephone() != null && !"".equals(mSuccessData.getData().getTelephone())) {
                    etqypp_ipone.setText("" + mSuccessData.getData().getTelephone());
                    etqyzp_sjiphone.setText("" + mSuccessData.getData().getTelephone());
                }
                if (mSuccessData.getData().getMail() != null && !"".equals(mSuccessData.getData().getMail())) {
                    etqypp_emil.setText("" + mSuccessData.getData().getMail());
                }
                if (mSuccessData.getData().getRegistAddress() != null && !"".equals(mSuccessData.getData().getRegistAddress())) {
                    etqyzp_zcaddress.setText("" + mSuccessData.getData().getRegistAddress());
                }
                if (mSuccessData.getData().getBank() != null && !"".equals(mSuccessData.getData().getBank())) {
                    etqyzp_khh.setText("" + mSuccessData.getData().getBank());
                }
                if (mSuccessData.getData().getRegistTel() != null && !"".equals(mSuccessData.getData().getRegistTel())) {
                    etqyzp_zccall.setText("" + mSuccessData.getData().getRegistTel());
                }
                if (mSuccessData.getData().getAddress() != null && !"".equals(mSuccessData.getData().getAddress())) {
                    etqyzp_sjaddress.setText("" + mSuccessData.getData().getAddress());
                }
                if (mSuccessData.getData().getBankNum() != null && !"".equals(mSuccessData.getData().getBankNum())) {
                    etqyzp_etyhzh.setText("" + mSuccessData.getData().getBankNum());
                }
            }
        }
    }

    @Override
    public void GetSqFpSuccess(BaseObjectBean<Object> mSuccessData) {
        // The code is compared as the string "200". Only that value counts as success, which
        // closes the screen after the toast.
        if(mSuccessData!=null && "200".equals(mSuccessData.getCode())){
            ToastUtil.showShortToast("发票提交信息成功");
            finish();
        }else{
            // Any other code shows the response's own message text, or "null" if the message is
            // null.
            ToastUtil.showShortToast(""+mSuccessData.getMsg());
        }
    }

    /**
     * 绑定到Activity生命周期，避免RxJava内存泄漏
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Returns the transformer provided by the inherited bindToLifecycle().
        return bindToLifecycle();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // The page trace begins before super.onCreate and ends after it, so the traced span
        // includes the base class's setup. The same begin/super/end pattern is used in onPause,
        // onResume and onStart.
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
        // Only LaunchManager traces a restart, and no PageManger begin/end pair wraps this
        // callback.
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        // This is the only tracing call here that passes false as the last argument, and it runs
        // after the resume span has ended.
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
        // The stop event is traced before super.onStop, and no end call follows it.
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }
}
