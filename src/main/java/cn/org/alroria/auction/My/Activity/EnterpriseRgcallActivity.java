/*
 * Lets a bidding organization register with a username, password and mobile number, using a mail
 * address passed in by the previous screen. Requesting an SMS code goes through a slide-captcha
 * dialog whose ticket and random string are posted to the presenter; the random string in that
 * reply is then posted again by setEmailData. Submitting runs local checks in a fixed order and
 * then posts the registration. On success the token is stored, the profile and push-binding
 * requests follow, and the profile reply saves login state and opens the main screen. The
 * presenter answers through the Get...Success callbacks and onError.
 */
package cn.org.alroria.auction.My.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.MainActivity;
import cn.org.alroria.auction.My.Bean.EnterpriseRguserBean;
import cn.org.alroria.auction.My.Bean.ImgRandomBean;
import cn.org.alroria.auction.My.Bean.LoginMineBean;
import cn.org.alroria.auction.My.Bean.MailValidityBean;
import cn.org.alroria.auction.My.Bean.SendCaptchaBean;
import cn.org.alroria.auction.My.Bean.TxCaptchaBean;
import cn.org.alroria.auction.My.Contract.EnterpriseRgcallContract;
import cn.org.alroria.auction.My.Presenter.EnterpriseRgcallPresenter;
import cn.org.alroria.auction.Push.ali.AliPushUtil;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ActivityUtils;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.Md5;
import cn.org.alroria.auction.Utils.MyCountTimer;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.StringUtils;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.Utils.WatcherText;
import cn.org.alroria.auction.widget.AlertSlideCaptchaDialog;

import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

import h.b.a.f;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 竞买机构手机号注册
 */
public class EnterpriseRgcallActivity extends BaseActivity<EnterpriseRgcallContract.View, EnterpriseRgcallContract.Presenter> implements View.OnClickListener, EnterpriseRgcallContract.View {

    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;

    /**
     * Countdown tied to the get-code button; started in setRandom and stopped in onError and
     * onDestroy.
     */
    private MyCountTimer timer;
    @BindView(R.id.qycall_register_iphone_bnt_next)
    TextView bnt_next;
    @BindView(R.id.qycall_register_et_iphone)
    EditText et_iphone;
    @BindView(R.id.qycall_register_et_iphoneyz)
    EditText et_callyzm;
    @BindView(R.id.qycall_register_iphone_bnt_hq)
    Button bnt_hq;

    @BindView(R.id.register_iphone_psd_eyes_iv)
    ImageView iv_psd_eyes;
    @BindView(R.id.register_iphone_cfpsd_eyes_iv)
    ImageView iv_cfpsd_eyes;

    @BindView(R.id.register_iphone_username)
    EditText et_name;
    @BindView(R.id.register_iphone_password)
    EditText et_pwd;
    @BindView(R.id.register_iphone_cfpwd)
    EditText et_cfpwd;
    /**
     * Filled from the "emil" intent extra in init and sent as the mail field at registration; it
     * is null if the extra is absent.
     */
    private String emil = "";
    /**
     * pwd and name are captured on the next-button tap and read later by setRguser, so they hold
     * the form values as of that tap.
     */
    private String pwd = "";
    private String name = "";
    /**
     * Set by GetImgRandomSuccess only when the reply carries a non-empty value; an empty reply
     * keeps the previous value.
     */
    private String ivrandom = "";

    @Override
    public int getLayoutId() {
        return R.layout.enterprisergcal_layout;
    }

    @Override
    public EnterpriseRgcallContract.View createView() {
        return this;
    }

    @Override
    public void init() {
        ActivityUtils mactivitytools = new ActivityUtils();
        mactivitytools.addRegisterActivity(this);
        // Created before the click listeners are attached, so setRandom, onError and onDestroy
        // always find a timer.
        timer = new MyCountTimer(bnt_hq, "获取验证码");
        Intent intent = getIntent();
        emil = intent.getStringExtra("emil");
        tv_title.setText("竞买机构注册");

        iv_back.setOnClickListener(this);
        bnt_next.setOnClickListener(this);
        bnt_hq.setOnClickListener(this);

        iv_cfpsd_eyes.setOnClickListener(this);
        iv_psd_eyes.setOnClickListener(this);

        StringUtils.setEditTextInputSpace(et_iphone);
        StringUtils.setEditTextInputSpace(et_name);

        StringUtils.addEmptyTextListener(et_pwd);
        StringUtils.addEmptyTextListener(et_cfpwd);

        et_name.addTextChangedListener(new WatcherText(20, et_name));
        // Requests an image random value as soon as the screen opens; both presenter flags are
        // false here, while the user-triggered requests pass true.
        imgRandom();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_back_title_ivback://返回
                finish();
                break;

            case R.id.qycall_register_iphone_bnt_next:
                String iphone = et_iphone.getText().toString();
                String callyzm = et_callyzm.getText().toString();
                name = et_name.getText().toString();
                pwd = et_pwd.getText().toString();
                String cfpwd = et_cfpwd.getText().toString();
                // Checks run in a fixed order and stop at the first failure, so one tap shows at
                // most one toast. For example, an empty username with mismatched passwords reports
                // only the empty username.
                if ("".equals(name)) {
                    ToastUtil.showShortToast("用户名不能为空");
                } else if (StringUtils.isNumeric(name)) {
                    ToastUtil.showShortToast("用户名不能是纯数字");
                } else if ("".equals(pwd) || "".equals(cfpwd)) {
                    ToastUtil.showShortToast("密码不能为空");
                } else if (!StringUtils.checkUserNameValid(name)) {

                } else if (pwd.length() < 8 || pwd.length() > 20) {
                    // Reached for lengths below 8 or above 20. A 7-character password stops here,
                    // while 8 or 20 characters go on to the character-class check.
                    ToastUtil.showShortToast("密码长度为8-20");
                } else if (!StringUtils.isRePassword(pwd)) {
                    ToastUtil.showShortToast("密码为：大写字母、小写字母、数字和符号两种及以上，8-20位");
                } else if (!pwd.equals(cfpwd)) {
                    ToastUtil.showShortToast("两次密码不一致");
                } else if ("".equals(iphone)) {
                    // The phone and code are only checked for emptiness here; the phone format is
                    // checked only when a code is requested.
                    ToastUtil.showShortToast("手机号不能为空");
                } else if ("".equals(callyzm)) {
                    ToastUtil.showShortToast("验证码不能为空");
                } else {
                    // setRguser applies one more check, that username and password differ, before
                    // posting.
                    setRguser(iphone, callyzm);
                }
                break;

            case R.id.register_iphone_cfpsd_eyes_iv://确认密码的小眼睛
                // Compares the whole input type with TYPE_TEXT_VARIATION_VISIBLE_PASSWORD (0x90).
                // The visible state is set to that bare value and the hidden state to
                // TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD (0x81), so each tap flips between
                // the two. Any other starting type counts as hidden, so the first tap shows the
                // text.
                if (et_cfpwd.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                    et_cfpwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    iv_cfpsd_eyes.setImageResource(R.drawable.icon_eye_close);
                } else {
                    et_cfpwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    iv_cfpsd_eyes.setImageResource(R.drawable.icon_eye_open);
                }
                break;
            case R.id.register_iphone_psd_eyes_iv://密码的小眼睛
                // Same toggle as for the confirm field, applied to the password field and its own
                // eye icon.
                if (et_pwd.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                    et_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    iv_psd_eyes.setImageResource(R.drawable.icon_eye_close);
                } else {
                    et_pwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    iv_psd_eyes.setImageResource(R.drawable.icon_eye_open);
                }
                break;

            case R.id.qycall_register_iphone_bnt_hq:
                // Only a non-empty, well-formed number opens the captcha dialog. The number is
                // trimmed for the format check, but setRandom later reads the untrimmed text.
                if (!"".equals(et_iphone.getText().toString())) {
                    if (!StringUtils.isIphone(et_iphone.getText().toString().trim())) {
                        ToastUtil.showShortToast("手机号格式不正确");
                    } else {
                        showSlideCaptchaDialog();
                    }
                } else {
                    ToastUtil.showShortToast("手机号不能为空");
                }

                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown and then runs its onFinish handler directly, the same pair used in
        // onError.
        timer.stop();
        timer.onFinish();
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Hands the presenter the base class's lifecycle transformer, so its request streams are
        // tied to this activity.
        return this.bindToLifecycle();
    }

    @Override
    public EnterpriseRgcallContract.Presenter createPresenter() {
        return new EnterpriseRgcallPresenter(this);
    }

    /**
     * Called with the ticket and random string from the slide captcha. It re-reads the phone
     * field, so a field emptied meanwhile aborts before the countdown starts.
     */
    private void setRandom(String ticket, String randstr) {
        String mobile = et_iphone.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showShortToast("手机号不能为空");
            return;
        }
        // The countdown starts before the request is sent; onError stops it again when the
        // presenter reports a failure.
        timer.start();
        // LinkedHashMap keeps mobile, ticket and randstr in insertion order in the JSON body.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("mobile", mobile);
        params.put("ticket", ticket);
        params.put("randstr", randstr);
        String data = JsonUtil.parseMapToJson(params);
        RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, data);
        getPresenter().GetMobilPicchaData(requestBody, true, true);
    }

    @Override
    public void GetImgRandomSuccess(ImgRandomBean imgrandomBean) {
        if (imgrandomBean != null) {
            if (!"".equals(imgrandomBean.getRandom())) {
                ivrandom = imgrandomBean.getRandom();
            }
        }
    }

    @Override
    public void GetBindMobileSuccess(BaseObjectBean<SendCaptchaBean> baseBean) {

    }

    @Override
    public void GetMobilPicchaSuccess(BaseObjectBean<MailValidityBean> bean) {
        // Only a reply whose data carries a non-empty random string triggers the follow-up request
        // in setEmailData; any other reply ends the code flow without a message.
        if (bean != null && bean.getData() != null) {
            if (!TextUtils.isEmpty(bean.getData().getRandom())) {
                setEmailData(bean.getData().getRandom());
            }
        }
    }

    @Override
    public void GetRguserSuccess(BaseObjectBean<EnterpriseRguserBean> rguserBean) {
        // The token is saved first, then the profile request and the push binding are issued. A
        // reply without data leaves the user on this screen.
        if (rguserBean != null && rguserBean.getData() != null) {
            SpManager.setToken(rguserBean.getData().getToken());
            getPresenter().GetLoginMineData(false, true);
            setPushSaveData();
        }
    }

    @Override
    public void GetLoginMineSuccess(LoginMineBean bean) {
        // Saves the login flag, name, type, id and charge-display setting before opening
        // MainActivity with usertype "qy"; this activity is not finished here.
        if (bean != null) {
            SpManager.setIsLogin(true);
            SpManager.setUserName(bean.getUserName());
            SpManager.setUserType(bean.getUserType());
            SpManager.setUserId(bean.getUserId());
            SpManager.setIsCharge(bean.getDisplayCharge());
            Intent i = new Intent(this, MainActivity.class).putExtra("usertype","qy");
            startActivity(i);
        }
    }

    @Override
    public void onError() {
        // After a failed request, the image random value is requested again and the countdown is
        // stopped and its onFinish handler run.
        imgRandom();
        timer.stop();
        timer.onFinish();
    }

    private void imgRandom() {
        getPresenter().GetImgRandomData(false, false);
    }

    /**
     * Posts the random string from the captcha reply as the only field of the body sent to
     * GetBindMobileData.
     */
    private void setEmailData(String randomStr) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("random", randomStr);
        String data = JsonUtil.parseMapToJson(params);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, data);
        getPresenter().GetBindMobileData(body, true, true);
    }

    /**
     * Returns false when either field is empty or when username and password are exactly equal
     * (case-sensitive). For example, "abc12345" for both fails, while "Abc12345" with "abc12345"
     * passes.
     */
    private boolean checkUserNameWithPwd() {
        String username = et_name.getText().toString();
        String pwd = et_pwd.getText().toString();
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(pwd)) {
            return false;
        } else if (username.equals(pwd)) {
            return false;
        } else {
            return true;
        }
    }


    /**
     * 确认注册手机号注册信息
     */
    private void setRguser(String iphone, String callyzm) {
        if (!checkUserNameWithPwd()) {
            ToastUtil.showLongToast("用户名与密码不能一致");
            return;
        }
        // Both password and repassword carry Md5.parseStrToMd5U32 of pwd, which the earlier check
        // already required to match the confirm field; type is always "1".
        Map<String, String> params = new HashMap<String, String>();
        params.put("username", name);
        params.put("mail", emil);
        params.put("password", Md5.parseStrToMd5U32(pwd));
        params.put("repassword", Md5.parseStrToMd5U32(pwd));
        params.put("mobile", iphone);
        params.put("captcha", callyzm);
        params.put("type", "1");
        String data = JsonUtil.parseMapToJson(params);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, data);
        getPresenter().GetRguserData(body, true, true);
    }

    //绑定推送
    private void setPushSaveData() {
        // Sends the device id from AliPushUtil as registrationId; runs only after a successful
        // registration has stored the token.
        String pushDeviceId = AliPushUtil.getPushDeviceId(this);
        Map<String, String> params = new LinkedHashMap<>();
        params.put("registrationId", pushDeviceId);
        String data = JsonUtil.parseMapToJson(params);
        f.b("=" + data);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, data);
        getPresenter().GetPfPushSaveSuccess(body, false, true);
    }

    @Override
    public void GetPfPushSaveSuccess(BaseObjectBean<Object> bean) {

    }

    /**
     * Builds the dialog with ApiS.LOGIN_CAPTCHA_SMS_URL. The listener passes the ticket and random
     * string to setRandom, and a null result sends no request.
     */
    private void showSlideCaptchaDialog() {

        AlertSlideCaptchaDialog alertDialog = new AlertSlideCaptchaDialog(this, new AlertSlideCaptchaDialog.OnReceiveCaptchaListener() {
            @Override
            public void receiveCaptcha(TxCaptchaBean captchaBean) {
                if (captchaBean != null) {
                    setRandom(captchaBean.getTicket(), captchaBean.getRandstr());
                }
            }
        });
        alertDialog.builder(ApiS.LOGIN_CAPTCHA_SMS_URL)
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        /*页面埋点(采集页面访问轨迹和停留时长)*/
        LaunchManager.onTracePage(this, "page_onCreate", true);
        // The begin and end trace calls bracket super.onCreate, so the traced span covers the base
        // class's setup; onStart, onResume and onPause follow the same pattern.
        PageManger.onTracePageBegin(this,"onCreate",true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this,"onCreate",true);

    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(this,"onStart",true);
        super.onStart();
        PageManger.onTracePageEnd(this,"onStart",true);
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this,"onResume",true);
        super.onResume();
        PageManger.onTracePageEnd(this,"onResume",true);
        // In onResume this trace call alone comes after super and passes false as its last flag.
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this,"onPause",true);
        super.onPause();
        PageManger.onTracePageEnd(this,"onPause",true);
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }

}
