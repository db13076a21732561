/*
 * Shows the sign-up page for one auctioned asset, whose id comes from the launching Intent. It
 * asks the presenter for the applicant's data and, in the GetJudicialApplyData callback, shows and
 * fills either the personal block or the company block. Taps on the back arrow, deposit button,
 * notice link and the two code buttons all go through one onClick switch. Both code buttons share
 * the single timer field, which exists only after the data callback has picked a block, so a tap
 * before then requests a code without starting a countdown. The offline-payment row is hidden in
 * init and is not shown again anywhere in this class.
 */
package cn.org.alroria.auction.Judicial.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Home.Activity.ActionNoticeActivity;
import cn.org.alroria.auction.Judicial.Bean.JudicialApplyBean;
import cn.org.alroria.auction.Judicial.Contract.JudicialApplyContract;
import cn.org.alroria.auction.Judicial.Presenter.JudicialApplyPresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.MyCountTimer;
import cn.org.alroria.auction.Utils.StringUtils;
import cn.org.alroria.auction.widget.AlertApplyDialog;

import io.reactivex.ObservableTransformer;

/**
 * 报名页面
 */
public class JudicialApplyActivity extends BaseActivity<JudicialApplyContract.View, JudicialApplyContract.Presenter> implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, JudicialApplyContract.View {

    /**
     * Null until GetJudicialApplyData sees isCorp 0 or 1; it is then bound to that block's code
     * button and is replaced on each such callback.
     */
    private MyCountTimer timer;

    /**
     * The "" default lasts only until init; getStringExtra returns null when the Intent has no
     * "id" extra, and that null is passed on to the presenter unchanged.
     */
    private String id = ""; //拍卖资产ID
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;

    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;

    @BindView(R.id.apply_btn_yes)
    Button btn_yes;

    @BindView(R.id.apply_btngetcode)
    Button btn_getcode;

    @BindView(R.id.apply_etgetcode)
    EditText et_getcode;

    @BindView(R.id.apply_tvname)
    TextView tv_name;

    @BindView(R.id.apply_tvidtype)
    TextView tv_type;

    @BindView(R.id.apply_tvidnum)
    TextView tv_num;

    //联系电话
    @BindView(R.id.apply_tvcall)
    TextView tv_call;

    //拍卖公告
    @BindView(R.id.apply_tvactionnotice)
    TextView tv_actionnotice;

    //标的名称
    @BindView(R.id.apply_tvunderlyname)
    TextView tv_underlyname;

    //保证金（元）
    @BindView(R.id.apply_tvcashdeposit)
    TextView tv_cashdeposit;

    //应缴款（元）
    @BindView(R.id.apply_tvpaymoney)
    TextView tv_paymoney;

    //缴款方式
    @BindView(R.id.apply_pay_rg)
    RadioGroup rg_pay;

    @BindView(R.id.apply_cbnotice)
    CheckBox cb_notice;

    @BindView(R.id.apply_firmname)
    TextView tv_firmname;

    @BindView(R.id.apply_firmidtype)
    TextView tv_firmtype;

    @BindView(R.id.apply_firmidnum)
    TextView tv_firmnum;

    @BindView(R.id.apply_firmcall)
    TextView tv_firmcall;

    @BindView(R.id.apply_firmetcode)
    EditText et_firmcode;

    @BindView(R.id.apply_firmbtncode)
    Button btn_firmcode;

    @BindView(R.id.apply_tvnotice)
    TextView tv_notice;

    @BindView(R.id.apply_identity_li)
    LinearLayout li_personage;  //身份信息个人

    @BindView(R.id.apply_firmidentity_li)
    LinearLayout li_firm;       //身份信息企业

    @BindView(R.id.apply_ivofflienpay)
    ImageView iv_offlienpay; //缴款方式

    @BindView(R.id.apply_tvofflienpay)
    TextView tv_offlienpay;//线下支付

    @BindView(R.id.apply_pay_rbofflinepay)
    RadioButton rb_offlineapy;//线下支付点击

    @Override
    public void init() {
        // Read before setInfoData at the end of init, which sends this id with the data request.
        id = getIntent().getStringExtra("id");
        tv_title.setText("报名页面");
        iv_back.setOnClickListener(this);
        btn_yes.setOnClickListener(this);//支付保证金
        tv_notice.setOnClickListener(this);//注意事项
        rg_pay.setOnCheckedChangeListener(this);//缴款方式
        btn_firmcode.setOnClickListener(this);
        // Both code buttons use the same listener and lead to the same captcha request in onClick.
        btn_getcode.setOnClickListener(this);

        //隐藏线下支付
        iv_offlienpay.setVisibility(View.GONE);
        tv_offlienpay.setVisibility(View.GONE);
        rb_offlineapy.setVisibility(View.GONE);

        //获取后台网络数据
        setInfoData();
    }

    @Override
    public JudicialApplyContract.Presenter createPresenter() {
        return new JudicialApplyPresenter(this);
    }

    @Override
    public JudicialApplyContract.View createView() {
        // The view is the activity itself, so presenter results arrive in GetJudicialApplyData and
        // GetApplyCaptchaSuccess below.
        return this;
    }

    @Override
    public int getLayoutId() {
        // The binding class looks up every field id as required, so this layout must contain all
        // of them or binding throws.
        return R.layout.apply_layout;
    }

    @Override
    public void onClick(View v) {
        // Only the views given this listener in init reach this switch; the radio group reports to
        // onCheckedChanged instead.
        switch (v.getId()) {
            case R.id.base_back_title_ivback://关闭页面
                finish();
                break;

            case R.id.apply_btn_yes://支付保证金
                // A new dialog is built and shown on each tap of the deposit button.
                new AlertApplyDialog(this).builder().setYesorNo(false).
                        setYesButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).show();
                break;


            case R.id.apply_tvnotice://注意事项
                Intent intent = new Intent(this, ActionNoticeActivity.class);
                startActivity(intent);
                break;


            case R.id.apply_btngetcode://获取验证码
                // If the applicant data has not arrived yet, timer is null, so no countdown runs
                // but a code is still requested.
                if (timer != null) {
                    timer.start();
                }
                setCaptchaData();
                break;


            // This branch shares the same timer, which drives whichever code button the data
            // callback bound it to, not necessarily this one.
            case R.id.apply_firmbtncode://获取验证码
                if (timer != null) {
                    timer.start();
                }
                setCaptchaData();
                break;


        }
    }

    //获取报名信息
    private void setInfoData() {
        // Requests the applicant data for id; the result arrives in GetJudicialApplyData.
        getPresenter().GetJudicialApplyData(id, true, true);
    }

    @Override
    public void GetJudicialApplyData(JudicialApplyBean model) {
        // A null model leaves every view as the layout defined it.
        if (model != null) {
            // isCorp 0 shows the personal block and fills it; 1 shows the company block and fills
            // it. Any other value changes neither block and creates no timer.
            if (model.getIsCorp() == 0) {
                li_firm.setVisibility(View.GONE);
                li_personage.setVisibility(View.VISIBLE);
                // Concatenating with "" turns a null getter result into the visible text "null",
                // e.g. a missing name shows as "null".
                tv_name.setText(model.getBidderName() + "");//姓名
                tv_call.setText(model.getMobile() + "");//手机号码
                tv_num.setText(model.getIdNum() + "");//居民身份证号
                timer = new MyCountTimer(btn_getcode, "发送验证码");
            } else if (model.getIsCorp() == 1) {
                li_firm.setVisibility(View.VISIBLE);
                li_personage.setVisibility(View.GONE);
                tv_firmname.setText(model.getBidderName() + "");//机构名称
                // The company block shows the id-type name through StringUtils; the personal
                // block's tv_type is not set here.
                StringUtils.idTypeToIdName(tv_firmtype, Integer.valueOf(model.getIdType()));//证件类型
                tv_firmnum.setText(model.getIdNum() + "");//证件号码
                tv_firmcall.setText(model.getMobile() + "");//联系电话
                timer = new MyCountTimer(btn_firmcode, "发送验证码");
            }

            // These three fields are filled for any isCorp value, even one that left both identity
            // blocks untouched.
            tv_actionnotice.setText(model.getNoticeTitle() + "");//拍卖公告
            tv_underlyname.setText(model.getGoodsTitle() + "");//标的名
            // The deposit is shown as the raw value with no formatting applied here.
            tv_cashdeposit.setText(model.getDeposite() + "");//保证金￥

        }
    }


    /**
     * The countdown starts on the button tap, not here, so it runs whether or not the code request
     * succeeds.
     */
    @Override
    public void GetApplyCaptchaSuccess(Object model) {
    }

    private void setCaptchaData() {
        // Only the two flags are passed; the request says nothing about which button was tapped or
        // what was typed.
        getPresenter().GetApplyCaptchaData(true, true);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Hands the presenter the transformer from bindToLifecycle so its streams are tied to this
        // activity's lifecycle.
        return bindToLifecycle();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer exists only if a data callback chose a block, hence the null check before
        // onFinish.
        if (timer != null) {
            timer.onFinish();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
    }
}
