/*
 * Runs the first step of password recovery. The user enters an account name and passes a slide
 * captcha. The captcha's ticket and randstr are posted with the name and page type to look up the
 * phone and email bound to that account. That reply fills the shared fields random, name, type and
 * call, and picks phone or email either directly or through a choice dialog. Picking a channel
 * sends a request for a verification code, and when that request succeeds ForgotPwdCodeActivity
 * opens with all five values.
 */
package cn.org.alroria.auction.My.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Bean.BaseSuccessBean;
import cn.org.alroria.auction.My.Bean.ForgotPwdBean;
import cn.org.alroria.auction.My.Bean.ImgRandomBean;
import cn.org.alroria.auction.My.Bean.TxCaptchaBean;
import cn.org.alroria.auction.My.Contract.ForgotPwdContract;
import cn.org.alroria.auction.My.Presenter.ForgotPwdPresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ActivityUtils;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.IntentUtils;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.widget.AlertCallEmilDialog;
import cn.org.alroria.auction.widget.AlertSlideCaptchaDialog;

import com.efs.sdk.launch.LaunchManager;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.LinkedHashMap;

import okhttp3.RequestBody;
import cn.org.alroria.auction.Api.Constant;

/***
 * 忘记密码界面，验证身份
 *
 */
public class ForgotPwdActivity extends BaseActivity<ForgotPwdContract.View, ForgotPwdContract.Presenter> implements View.OnClickListener, ForgotPwdContract.View {

    /**
     * ButterKnife fills these view fields through ForgotPwdActivity_ViewBinding, so they are null
     * until binding has run and are set back to null by unbind.
     */
    @BindView(R.id.forgotpwd_etname)
    EditText et_name;//验证身份的账号
    @BindView(R.id.forgotpwd_bntnext)
    TextView bnt_next;//下一步
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;//标题
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;//返回
    @BindView(R.id.iv_service)
    ImageView iv_service;
    private String name = "";//用户名，用于验证身份的账号
    private String random = "";//隐藏手机,邮箱号用的
    private String call = "";//绑定的手机或者邮箱
    private String type = "";//验证码发送类型,0手机,1邮箱
    /**
     * Read from the "type" extra in init. It picks the title and hint, is sent as "type" in the
     * account lookup, and is forwarded as "pageType" to the next screen.
     */
    private String typeId = "";//界面类型,0竟买人,1竟买机构

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Logs a launch-trace point and then brackets the superclass call between begin and end
        // page-trace markers; the other lifecycle overrides follow the same pattern.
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
    public ForgotPwdContract.Presenter createPresenter() {
        // The presenter gets this activity as its view, and its results come back through the
        // Get...Success methods below.
        return new ForgotPwdPresenter(this);
    }

    @Override
    public ForgotPwdContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.forgotpwd_layout;
    }

    @Override
    public void init() {
        new ActivityUtils().addActivity(this);
        // getStringExtra gives null when the extra is missing. Because the comparisons are written
        // on the literal, a null typeId falls through both branches and keeps the layout's own
        // title and hint.
        typeId = getIntent().getStringExtra("type");
        bnt_next.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        iv_service.setOnClickListener(this);
        if ("0".equals(typeId)) {
            tv_title.setText("竞买人找回密码");
            et_name.setHint("请输入用户名/手机号");
        } else if ("1".equals(typeId)) {
            tv_title.setText("竞买机构找回密码");
            et_name.setHint("请输入用户名/邮箱");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.forgotpwd_bntnext://下一步
                // Only an exactly empty string is rejected; an account made of spaces passes and
                // goes on to the captcha.
                name = et_name.getText().toString();
                if ("".equals(name)) {
                    ToastUtil.showShortToast("账号不能为空");
                } else {
                    // The account is not sent to the server here; the lookup only starts after the
                    // captcha succeeds.
                    showSlideCaptchaDialog();
                }
                break;
            case R.id.base_back_title_ivback://返回
                finish();
                break;
            case R.id.iv_service:
                jumpToQQ();
                break;
        }
    }

    //通过用户名调出服务器上的电话和邮箱
    @Override
    public void GetForgotPwdSuccess(final BaseObjectBean<ForgotPwdBean> bean) {
        // A null reply or missing data changes nothing, and the flow stops here without a message.
        if (bean != null && bean.getData() != null) {
            final ForgotPwdBean pwdBean = bean.getData();
            random = pwdBean.getRandom();//手机或者邮箱的隐藏码
            // The server's username replaces the typed text, so the send request and the next
            // screen use the returned form.
            name = pwdBean.getUsername();//账号名
            // The choice dialog needs both contacts non-null and non-empty. For example, a mobile
            // with mail "" skips the dialog and reaches the else branch, which picks the phone.
            // The empty checks come first, but "".equals(null) is false, so the null checks still
            // decide a null value.
            if (!"".equals(pwdBean.getMobile()) && !"".equals(pwdBean.getMail()) && null != pwdBean.getMobile() && null != pwdBean.getMail()) {
                //如果邮箱和电话号都有，弹出提示框供用户选择，隐藏码在调用的时候使用
                new AlertCallEmilDialog(ForgotPwdActivity.this).builder().setCall(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        type = "0";//;验证码发送类型,0手机,1邮箱
                        // The send request goes out before call is set; call is only read later in
                        // GetSenCaptchaSuccess, when the reply to that request arrives.
                        setCaptcha(type);
                        call = pwdBean.getMobile();//绑定的手机或者邮箱
                    }
                }).setEmil(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        type = "1";//;验证码发送类型,0手机,1邮箱
                        setCaptcha(type);
                        call = pwdBean.getMail();//绑定的手机或者邮箱
                    }
                }).show();
            } else {
                //只有邮箱或者手机号其中之一的。
                if (pwdBean.getMail() == null || "".equals(pwdBean.getMail())) {
                    type = "0";//;验证码发送类型,0手机,1邮箱
                    setCaptcha(type);
                    call = pwdBean.getMobile();//绑定的手机或者邮箱
                } else {
                    type = "1";//;验证码发送类型,0手机,1邮箱
                    setCaptcha(type);
                    call = pwdBean.getMail();//绑定的手机或者邮箱
                }
            }

        }
    }

    //发送验证码数据获取成功
    @Override
    public void GetSenCaptchaSuccess(BaseObjectBean<BaseSuccessBean> bean) {
        // Only a reply whose code equals Constant.CODE_RESULT_SUCCESS moves on; any other reply
        // leaves the user on this screen with no message from this method.
        if (bean != null && Constant.CODE_RESULT_SUCCESS.equals(bean.getCode())) {
            // Here "type" carries the send channel (0 phone, 1 email), while the page type travels
            // separately as "pageType".
            startActivity(new Intent(ForgotPwdActivity.this, ForgotPwdCodeActivity.class)
                    .putExtra("name", name)
                    .putExtra("call", call)
                    .putExtra("type", type)
                    .putExtra("pageType", typeId)
                    .putExtra("random", random));
        }
    }

    @Override
    public void GetImgRandomSuccess(ImgRandomBean bean) {

    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    /*****界面操作方法****/
    //发送验证码，type: 0手机,1邮箱
    private void setCaptcha(String type) {
        // A LinkedHashMap keeps the keys in insertion order (username, type, random) when they are
        // turned into JSON.
        HashMap<String, Object> map = new LinkedHashMap<>();
        map.put("username", name);//用户名
        map.put("type", type);//验证码发送类型,0手机,1邮箱
        map.put("random", random);//手机或者邮箱的隐藏码
        String data = JsonUtil.parseMapToJson(map);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, data);
        // The reply comes back in GetSenCaptchaSuccess, which opens the code screen on success.
        getPresenter().GetSenCaptchaData(body, true, true);
    }


    //提交滑块验证票据，获取账号绑定的手机和邮箱
    private void setUserMsg(String ticket, String randstr) {
        HashMap<String, Object> map = new LinkedHashMap<>();
        map.put("username", name);//用户名
        // In this body "type" is the page type typeId, not the send channel that setCaptcha puts
        // under the same key.
        map.put("type", typeId);//界面类型,0竟买人,1竟买机构
        map.put("ticket", ticket);//票据校验成功的凭证
        map.put("randstr", randstr);//票据校验成功的凭证
        String data = JsonUtil.parseMapToJson(map);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, data);
        // The reply comes back in GetForgotPwdSuccess, which fills random, name, type and call.
        getPresenter().GetForgotPwdData(body, true, true);
    }


    //显示滑块验证弹窗
    private void showSlideCaptchaDialog() {
        AlertSlideCaptchaDialog slideCaptchaDialog = new AlertSlideCaptchaDialog(ForgotPwdActivity.this, new AlertSlideCaptchaDialog.OnReceiveCaptchaListener() {
            @Override
            public void receiveCaptcha(TxCaptchaBean captchaBean) {//验证成功回调
                // A null result sends nothing, so the user must press next again to retry.
                if (captchaBean != null) {
                    setUserMsg(captchaBean.getTicket(), captchaBean.getRandstr());
                }
            }
        });
        // A new dialog is built and shown on each press of next with a non-empty account.
        slideCaptchaDialog.builder(ApiS.LOGIN_CAPTCHA_SMS_URL).show();


    }


    //调起QQ客服
    private void jumpToQQ() {
        IntentUtils.jumpToQQ(this);
    }

    //调起微信客服
    private void jumpToWorkWeiChat() {
        int type = ApplicationUtil.api.getWXAppSupportAPI();
        // The request is sent only when the WeChat API level reported by getWXAppSupportAPI
        // reaches this threshold; below it the method does nothing.
        if (type >= 671090490) {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = "YOUR_CORP_ID";//企业ID
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KFID";
            ApplicationUtil.api.sendReq(req);
        }
    }
}
