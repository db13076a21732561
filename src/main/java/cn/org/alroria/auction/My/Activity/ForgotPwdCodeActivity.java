/*
 * Runs the second password-recovery step. init reads name, call, type, random and pageType from
 * the extras set by ForgotPwdActivity and starts the resend countdown at once, because a code has
 * just been sent. Only the input that matches type (0 phone, 1 email) is shown. Resend restarts
 * the countdown and posts the same send request as the first screen, and next reads the code from
 * the visible input and posts it for checking. A successful check opens NewsPwdActivity with the
 * code, name, pageType and type, and onDestroy stops the countdown created in init.
 */
package cn.org.alroria.auction.My.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Bean.BaseSuccessBean;
import cn.org.alroria.auction.My.Contract.ForgotPwdCodeContract;
import cn.org.alroria.auction.My.Presenter.ForgotPwdCodePresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ActivityUtils;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.MyCountTimer;
import cn.org.alroria.auction.Utils.ToastUtil;

import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.LinkedHashMap;

import okhttp3.RequestBody;
import cn.org.alroria.auction.Api.Constant;

/***
 * 忘记密码界面，验证码
 */
public class ForgotPwdCodeActivity extends BaseActivity<ForgotPwdCodeContract.View, ForgotPwdCodeContract.Presenter> implements View.OnClickListener, ForgotPwdCodeContract.View {

    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;//返回
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;//标题
    @BindView(R.id.forgotpwdcode_bntnext)
    TextView bnt_next;//下一步
    @BindView(R.id.forgotpwdcode_bntyzm)
    Button bnt_yzm;//获取验证码
    @BindView(R.id.forgotpwdcode_etyzm)
    EditText et_yzm;//手机验证码
    @BindView(R.id.forgotpwdcode_etemilyzm)
    EditText et_emilyzm;//邮箱验证码
    @BindView(R.id.forgotpwdcode_tvcall)
    TextView tv_call;//绑定的号码
    @BindView(R.id.forgotpwdcode_tvname)
    TextView tv_name;//账号名
    private String name = "";//账号
    private String call = "";//绑定手机或邮箱
    private String type = "";//验证码发送类型
    private String random = "";//手机或者邮箱的隐藏码
    /**
     * GetCheckCaptchaSuccess forwards this field as it stands when the check reply arrives.
     */
    private String yzm = "";//验证码
    private String pageType = "";//用于设置的界面 类型，0竟买人，1竟买机构
    private MyCountTimer timer;//验证码倒计时

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this, "onCreate", true);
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
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public ForgotPwdCodeContract.Presenter createPresenter() {
        return new ForgotPwdCodePresenter(this);
    }

    @Override
    public ForgotPwdCodeContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.forgotpwdcode_layout;
    }

    @Override
    public void init() {
        new ActivityUtils().addActivity(this);
        name = getIntent().getStringExtra("name");//用户名
        call = getIntent().getStringExtra("call");//绑定的手机或者邮箱
        type = getIntent().getStringExtra("type");//验证码发送类型,0手机,1邮箱
        random = getIntent().getStringExtra("random");//手机或者邮箱的隐藏码
        pageType=getIntent().getStringExtra("pageType");//竟买人或者竟买机构的逻辑区分
        // The timer is built before the click listeners are set, so the resend button can never
        // reach timer.start while timer is null.
        timer=new MyCountTimer(bnt_yzm,"获取验证码");
        timer.start();
        iv_back.setOnClickListener(this);
        bnt_yzm.setOnClickListener(this);
        bnt_next.setOnClickListener(this);
        tv_name.setText("账户" + "“" + name + "”，为确保是您本人操作，请完成以下验证");
        // Any pageType other than "0", including a missing extra, shows the institution title; the
        // first screen instead keeps the layout title for unknown values.
        if ("0".equals(pageType)){
            tv_title.setText("竞买人找回密码");
        }else {
            tv_title.setText("竞买机构找回密码");
        }
        // A type other than "0" or "1" leaves both inputs and tv_call as the layout defines them.
        if ("0".equals(type)) {//手机
            tv_call.setText("绑定手机号:" + call);
            et_yzm.setVisibility(View.VISIBLE);
            et_emilyzm.setVisibility(View.GONE);
        } else if ("1".equals(type)) {//邮箱
            tv_call.setText("绑定邮箱号:" + call);
            et_yzm.setVisibility(View.GONE);
            et_emilyzm.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_back_title_ivback://返回
                finish();
                break;
            case R.id.forgotpwdcode_bntyzm://重新获取验证码
                // The countdown restarts before the request is sent and does not depend on its
                // outcome, since GetSenCaptchaSuccess ignores the reply.
                timer.start();
                setCaptcha();
                break;
            case R.id.forgotpwdcode_bntnext://下一步
                // If type is neither "0" nor "1", yzm keeps its previous value, which is "" on the
                // first press and so leads to the empty-code toast.
                if ("0".equals(type)){
                    yzm = et_yzm.getText().toString();
                }else if ("1".equals(type)){
                    yzm = et_emilyzm.getText().toString();
                }
                if ("".equals(yzm)) {
                    ToastUtil.showShortToast("验证码不能为空");
                } else {
                    setCheckCaptcha(yzm);
                }
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown created in init after the superclass teardown.
        timer.stop();
    }

    //验证码获取成功
    @Override
    public void GetSenCaptchaSuccess(BaseObjectBean<BaseSuccessBean> bean) {

    }

    //验证码校验成功
    @Override
    public void GetCheckCaptchaSuccess(BaseObjectBean<BaseSuccessBean> bean) {
        // Only a success code moves on, and the checked code itself goes to NewsPwdActivity as
        // "yzm".
        if (bean != null && Constant.CODE_RESULT_SUCCESS.equals(bean.getCode()))
            startActivity(new Intent(ForgotPwdCodeActivity.this, NewsPwdActivity.class)
                    .putExtra("yzm", yzm)
                    .putExtra("name", name)
                    .putExtra("pageType", pageType)
                    .putExtra("type", type));
    }

    /*****界面操作方法****/
    //重新发送验证码
    private void setCaptcha() {
        HashMap<String, Object> map = new LinkedHashMap<>();
        map.put("username", name);//用户名
        map.put("type", type);//验证码发送类型
        map.put("random", random);//手机或者邮箱的隐藏码
        String data = JsonUtil.parseMapToJson(map);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, data);
        // Same body as the first screen's send request; the reply reaches GetSenCaptchaSuccess,
        // which does nothing with it.
        getPresenter().GetSenCaptchaData(body, true, true);
    }

    //检验验证码是否正确
    private void setCheckCaptcha(String captch) {
        // Unlike the send request, this body carries no random; it pairs the username and channel
        // with the typed code.
        HashMap<String, Object> map = new LinkedHashMap<>();
        map.put("username", name);//用户名
        map.put("captcha", captch);//验证码
        map.put("type", type);//验证码发送类型,0手机,1邮箱
        String data = JsonUtil.parseMapToJson(map);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, data);
        // The reply comes back in GetCheckCaptchaSuccess.
        getPresenter().GetCheckCaptchaData(body, true, true);
    }
}
