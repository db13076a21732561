/*
 * Runs the email step of bidding-organisation registration: the user enters an email, requests a
 * code, types that code and ticks agreement to three linked agreements before moving on. A code
 * request first posts the email through GetValidityData. Its success stores the returned random in
 * vrandom and posts that random through GetSendCaptchaData. Submit posts the same random with the
 * typed code through GetMailCaptchaData, and that success opens EnterpriseRgcallActivity carrying
 * the email. The countdown on the code button starts with each request and is stopped by onError
 * and onDestroy.
 */
package cn.org.alroria.auction.My.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Bean.EnterpriseEmilBean;
import cn.org.alroria.auction.My.Bean.MailValidityBean;
import cn.org.alroria.auction.My.Bean.SendCaptchaBean;
import cn.org.alroria.auction.My.Contract.EnterpriseRgemilContract;
import cn.org.alroria.auction.My.Presenter.EnterpriseRgemilPresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ActivityUtils;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.IntentUtils;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.MyCountTimer;
import cn.org.alroria.auction.Utils.ToastUtil;

import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;
import cn.org.alroria.auction.Api.Constant;

/**
 * 企业邮箱注册页面
 */
public class EnterpriseRgemilActivity
        extends BaseActivity<EnterpriseRgemilContract.View, EnterpriseRgemilContract.Presenter>
        implements View.OnClickListener, EnterpriseRgemilContract.View {


    //返回键
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    //标题
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    //下一步，提交按钮
    @BindView(R.id.qy_register_iphone_bnt_next)
    TextView bnt_next;
    //邮箱
    @BindView(R.id.qy_register_et_emill)
    EditText et_emill;
    //获取邮箱验证码
    @BindView(R.id.qy_register_email_bnt_hq)
    Button bnt_hq;
    //邮箱验证码
    @BindView(R.id.qy_register_et_emailyz)
    EditText et_emailyz;
    //协议
    @BindView(R.id.qy_caapatcooperation_ck_yes)
    CheckBox cb_yes;
    @BindView(R.id.enterprisergemil_tvxy)
    TextView tv_xy;

    /**
     * Countdown tied to the code button in init; it is started on every code request and stopped
     * in onError and onDestroy.
     */
    private MyCountTimer timer;
    /**
     * Random from the last validity response that had one; it starts empty and is what submit
     * sends with the code, so a submit before any such response sends an empty string.
     */
    private String vrandom = "";

    @Override
    public EnterpriseRgemilContract.Presenter createPresenter() {
        return new EnterpriseRgemilPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.enterprisergemil_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The tracing begin and end calls wrap super.onCreate, so the recorded span covers the
        // base class setup.
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    @Override
    public EnterpriseRgemilContract.View createView() {
        return this;
    }

    @Override
    public void init() {
        new ActivityUtils().addRegisterActivity(this);
        tv_title.setText("竞买机构注册");
        iv_back.setOnClickListener(this);
        bnt_next.setOnClickListener(this);
        bnt_hq.setOnClickListener(this);
        //倒计时
        timer = new MyCountTimer(bnt_hq, "获取验证码");
        initView();
    }

    private void initView() {
        //设置文本内容
        SpannableStringBuilder spannableString = new SpannableStringBuilder("我已阅读并同意《中拍平台会员注册协议》、《中拍平台用户服务协议》、《中拍平台隐私协议》");
        // All three spans open a web agreement page through IntentUtils and draw in color_1677ff
        // with no underline; they differ only in the id passed.
        ClickableSpan clickableSpan_1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                IntentUtils.jumpToWebAgreement(EnterpriseRgemilActivity.this, "8");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.color_1677ff));
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickableSpan_2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                IntentUtils.jumpToWebAgreement(EnterpriseRgemilActivity.this, "10");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.color_1677ff));
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickableSpan_3 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                IntentUtils.jumpToWebAgreement(EnterpriseRgemilActivity.this, "7");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.color_1677ff));
                ds.setUnderlineText(false);
            }
        };
        // Offsets are char indexes into the text. The 7-char prefix puts the first 《 at 7, and its
        // 12-char title ends at 19. After one 、 the second 12-char title spans 20 to 32, and after
        // another 、 the 10-char third spans 33 to 43, the end of the string. Any change to the
        // text means recounting all three ranges.
        spannableString.setSpan(clickableSpan_1, 7, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//"《中拍平台会员注册协议》"
        spannableString.setSpan(clickableSpan_2, 20, 32, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//"《中拍平台用户服务协议》"
        spannableString.setSpan(clickableSpan_3, 33, 43, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//"《中拍平台隐私协议》"

        // Without LinkMovementMethod the spans are drawn but taps on them are ignored; the
        // transparent highlight hides the pressed background.
        tv_xy.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击事件
        tv_xy.setHighlightColor(getResources().getColor(android.R.color.transparent));//去除点击后的背景高亮
        tv_xy.setText(spannableString);
    }

    @Override
    public void onClick(View view) {
        // Submit checks run in order: agreement box, then email, then code. The first empty or
        // unticked one shows its toast, and nothing is sent.
        switch (view.getId()) {
            case R.id.base_back_title_ivback:
                finish();
                break;
            case R.id.qy_register_iphone_bnt_next://下一步提交
                if (cb_yes.isChecked()) {
                    if (!"".equals(et_emill.getText().toString())) {
                        if (!"".equals(et_emailyz.getText().toString())) {
                            setEmailCaptchaData(vrandom);
                        } else {
                            ToastUtil.showShortToast("邮箱验证码不能为空");
                        }
                    } else {
                        ToastUtil.showShortToast("邮箱不能为空");
                    }
                } else {
                    ToastUtil.showShortToast("请阅读并同意以上协议");
                }
                break;
            case R.id.qy_register_email_bnt_hq://获取邮箱验证码
                if (!"".equals(et_emill.getText().toString())) {
                    // The countdown starts before the request is posted; onError is what stops it
                    // again.
                    timer.start();
                    setValidity();
                } else {
                    ToastUtil.showShortToast("邮箱不能为空");
                }
                break;
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Returns the base class lifecycle transformer so the presenter's Rx streams can be bound
        // to this activity's lifecycle.
        return this.bindToLifecycle();
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(this, "onStart", true);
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
    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it does not keep running after the screen is destroyed.
        timer.stop();
    }

    /**
     * 邮箱验证码传入
     */
    private void setEmailCaptchaData(String random) {
        // Body is a JSON object with the random from the validity step and the code typed by the
        // user.
        Map<String, String> map = new HashMap<>();
        map.put("random", random);
        map.put("captcha", et_emailyz.getText().toString());
        String s = JsonUtil.parseMapToJson(map);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, s);
        getPresenter().GetMailCaptchaData(body, true, true);
    }

    /**
     * 邮箱发送验证码传入
     */
    private void setEmailData(String random) {
        // This body carries only the random, not the email; the email was sent earlier in the
        // validity request.
        Map<String, String> map = new HashMap<>();
        map.put("random", random);
        String s = JsonUtil.parseMapToJson(map);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, s);
        getPresenter().GetSendCaptchaData(body, true, true);
    }

    /**
     * 邮箱验证参数传入
     **/
    private void setValidity() {
        String emill = et_emill.getText().toString();
        Map<String, String> map = new LinkedHashMap<>();
        // Repeats the empty check from onClick, so this method never posts an empty mail value.
        if (!"".equals(emill)) {
            map.put("mail", emill);
        } else {
            ToastUtil.showShortToast("邮箱不能为空");
            return;
        }
        String json = JsonUtil.parseMapToJson(map);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, json);
        getPresenter().GetValidityData(body, true, true);
    }

    @Override
    public void GetMailCaptchaSuccess(BaseObjectBean<EnterpriseEmilBean> siginBean) {
        // Navigation happens only when the code equals Constant.CODE_RESULT_SUCCESS; any other
        // result does nothing here. The email is read from the field at response time, so an edit
        // made after submit is what gets passed on.
        if (siginBean != null && Constant.CODE_RESULT_SUCCESS.equals(siginBean.getCode())) {
            //跳转电话验证页面
            startActivity(new Intent(EnterpriseRgemilActivity.this, EnterpriseRgcallActivity.class)
                    .putExtra("emil", et_emill.getText().toString()));
        }
    }

    @Override
    public void GetSendCaptchaSuccess(BaseObjectBean<SendCaptchaBean> siginBean) {
        if (siginBean != null && Constant.CODE_RESULT_SUCCESS.equals(siginBean.getCode())) {
            ToastUtil.showShortToast("发送成功");
        }
    }

    @Override
    public void GetValiditySuccess(BaseObjectBean<MailValidityBean> validityBean) {
        // A null bean, null data or empty random stops the chain: no code is sent and vrandom
        // keeps its earlier value.
        if (validityBean != null && validityBean.getData() != null && !TextUtils.isEmpty(validityBean.getData().getRandom())) {
            vrandom = validityBean.getData().getRandom();
            // The send request follows straight away, so one tap on the code button makes two
            // requests in sequence.
            setEmailData(validityBean.getData().getRandom());
        }
    }

    @Override
    public void onError() {
        // Stops the countdown and then calls its onFinish step directly, putting the code button
        // into its finished state.
        timer.stop();
        timer.onFinish();
    }

}
