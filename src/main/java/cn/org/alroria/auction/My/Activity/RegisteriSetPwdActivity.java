/*
 * This screen is the final step of personal registration: it collects a username and a password
 * with confirmation, checks them locally, and sends the mobile number, hashed passwords and
 * username as JSON through the presenter. The presenter calls back GetUserPwdSuccess, which saves
 * the returned token and fires two more requests: one for the logged-in user's profile and one
 * registering the push device id. GetLoginMineSuccess then stores the profile in SpManager and
 * opens MainActivity. The lifecycle overrides only wrap their super calls with page-trace calls.
 */
package cn.org.alroria.auction.My.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.MainActivity;
import cn.org.alroria.auction.My.Bean.LoginMineBean;
import cn.org.alroria.auction.My.Bean.UserPwdBean;
import cn.org.alroria.auction.My.Contract.RegisterSetPwdContract;
import cn.org.alroria.auction.My.Presenter.RegisterSetPwdPresenter;
import cn.org.alroria.auction.Push.ali.AliPushUtil;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ActivityUtils;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.Md5;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.StringUtils;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.Utils.WatcherText;

import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

import h.b.a.f;

import io.reactivex.ObservableTransformer;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * The activity is both its own click listener and the contract View. createView returns this, and
 * createPresenter builds the presenter around it.
 */
public class RegisteriSetPwdActivity extends BaseActivity<RegisterSetPwdContract.View, RegisterSetPwdContract.Presenter> implements View.OnClickListener, RegisterSetPwdContract.View {
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;

    @BindView(R.id.register_iphone_psd_eyes_iv)
    ImageView iv_psd_eyes;
    @BindView(R.id.register_iphone_cfpsd_eyes_iv)
    ImageView iv_cfpsd_eyes;
    @BindView(R.id.register_pwd_bnt_yes)
    TextView bnt_yes;

    @BindView(R.id.register_iphone_username)
    EditText et_name;
    @BindView(R.id.register_iphone_password)
    EditText et_pwd;
    @BindView(R.id.register_iphone_cfpwd)
    EditText et_cfpwd;
    /**
     * init sets this from the "mobile" intent extra. getStringExtra returns null when that extra
     * is absent, which replaces this empty default, and that null then goes into the request map.
     */
    private String mobile = "";


    //用户名和密码都不为空且不相同时返回true
    private boolean checkUserNameWithPwd() {
        // Example: the name "abc123" with the password "abc123" gives false. Either field being
        // empty also gives false, but onClick rejects empty fields before setRegister runs.
        String userName = et_name.getText().toString();
        String passWord = et_pwd.getText().toString();
        if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(passWord)) {
            if (userName.equals(passWord)) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }


    @Override
    protected void onCreate(Bundle paramBundle) {
        // Each trace begin comes before super and each end comes after, so the traced span
        // encloses the base class's work for that lifecycle step.
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(paramBundle);
        PageManger.onTracePageEnd(this, "onCreate", true);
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

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(this, "onStart", true);
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        // Here the launch trace is the last call and is passed false, unlike the true used in the
        // other lifecycle methods.
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Hands the base class's bindToLifecycle transformer out through the contract's View
        // interface.
        return bindToLifecycle();
    }

    @Override
    public int getLayoutId() {
        return R.layout.registerisetpwd_layout;
    }

    @Override
    public RegisterSetPwdContract.Presenter createPresenter() {
        return new RegisterSetPwdPresenter(this);
    }

    @Override
    public RegisterSetPwdContract.View createView() {
        return this;
    }

    @Override
    public void init() {
        // A fresh ActivityUtils instance is created only to pass this screen to
        // addRegisterActivity.
        ActivityUtils mActivityUtils = new ActivityUtils();
        mActivityUtils.addRegisterActivity(this);
        mobile = this.getIntent().getStringExtra("mobile");

        tv_title.setText("竞买个人注册");
        iv_back.setOnClickListener(this);
        iv_cfpsd_eyes.setOnClickListener(this);
        iv_psd_eyes.setOnClickListener(this);
        bnt_yes.setOnClickListener(this);


        // The name field gets setEditTextInputSpace, both password fields get
        // addEmptyTextListener, and the name also gets a WatcherText built with 20. What each one
        // enforces lives in those helpers.
        StringUtils.setEditTextInputSpace(et_name);
        StringUtils.addEmptyTextListener(et_pwd);
        StringUtils.addEmptyTextListener(et_cfpwd);

        et_name.addTextChangedListener(new WatcherText(20, et_name));


        // The confirm button reads "register and log in", matching the success path, which logs
        // the user in right after registration.
        bnt_yes.setText("注册并登录");

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_back_title_ivback:
                finish();
                break;
            case R.id.register_iphone_psd_eyes_iv:
                // The test is for exactly TYPE_TEXT_VARIATION_VISIBLE_PASSWORD. On a match, the
                // field goes back to class text plus password variation with a closed-eye icon.
                // Any other type, including that hidden pair, becomes visible with an open eye, so
                // the first tap on a hidden field shows the text.
                if (et_pwd.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                    et_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    iv_psd_eyes.setImageResource(R.drawable.icon_eye_close);
                } else {
                    et_pwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    iv_psd_eyes.setImageResource(R.drawable.icon_eye_open);
                }
                break;
            case R.id.register_iphone_cfpsd_eyes_iv:
                // This is the same toggle for the confirmation field and its own eye icon, and it
                // runs independently of the first.
                if (et_cfpwd.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                    et_cfpwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    iv_cfpsd_eyes.setImageResource(R.drawable.icon_eye_close);
                } else {
                    et_cfpwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    iv_cfpsd_eyes.setImageResource(R.drawable.icon_eye_open);
                }
                break;
            case R.id.register_pwd_bnt_yes:
                // The checks run in a fixed order and stop at the first failure with a toast:
                // empty name, all-digit name, empty password or confirmation, checkUserNameValid,
                // length, character mix, then equality.
                String username = et_name.getText().toString();
                String pwd = et_pwd.getText().toString();
                String cfpwd = et_cfpwd.getText().toString();
                if ("".equals(username)) {
                    ToastUtil.showShortToast("用户名不能为空");
                    return;
                }
                if (StringUtils.isNumeric(username))
                {
                    ToastUtil.showShortToast("用户名不能是纯数字");
                    return;
                }


                if ("".equals(pwd) || "".equals(cfpwd)) {
                    ToastUtil.showShortToast("密码不能为空");
                    return;
                }
                // No toast is shown here on failure, so any message must come from
                // StringUtils.checkUserNameValid.
                if (!StringUtils.checkUserNameValid(username)) {
                    return;
                }
                // Length is counted in chars: "abc12345" (8) passes, while "abc123" (6) or any
                // 21-char password fails.
                if (pwd.length() < 8 || pwd.length() > 20){
                    ToastUtil.showShortToast("密码长度为8-20");
                    return;
                }
                // The toast asks for two or more of uppercase, lowercase, digits and symbols in 8
                // to 20 chars. The rule itself is in StringUtils.isRePassword.
                if (!StringUtils.isRePassword(pwd)){
                    ToastUtil.showShortToast("密码为：大写字母、小写字母、数字和符号两种及以上，8-20位");
                    return;
                }


                if (!pwd.equals(cfpwd)) {
                    ToastUtil.showShortToast("两次密码不一致");
                    return;
                }
                setRegister();
                break;
        }
    }

    private void setRegister() {
        // The fields are re-read and checked again here. The name-versus-password test is the only
        // rule not already applied in onClick.
        if (checkUserNameWithPwd()) {
            String username = et_name.getText().toString();
            String pwd = et_pwd.getText().toString();
            String cfpwd = et_cfpwd.getText().toString();
            if (!"".equals(username)) {
                if (pwd.equals(cfpwd)) {
                    // LinkedHashMap keeps insertion order, so the JSON keys come out as mobile,
                    // password, repassword, username.
                    Map<String, Object> map = new LinkedHashMap<>();
                    map.put("mobile", mobile);
                    // Both passwords pass through Md5.parseStrToMd5U32 before they are put in the
                    // map, so the typed text itself is not placed in the JSON.
                    map.put("password", Md5.parseStrToMd5U32(pwd));
                    map.put("repassword", Md5.parseStrToMd5U32(cfpwd));
                    map.put("username", username);
                    String str = JsonUtil.parseMapToJson(map);
                    RequestBody bodyRequest = RequestBody.create(ApplicationUtil.JSON, str);
                    // The two boolean flags go to the presenter as they are, and their meaning is
                    // defined there.
                    getPresenter().GetUserPwdData(bodyRequest, true, true);
                } else {
                    ToastUtil.showShortToast("密码不一致");
                }
            } else {
                ToastUtil.showShortToast("用户名不能为空");
            }
        } else {
            ToastUtil.showLongToast("用户名与密码不能一致");
        }
    }


    @Override
    public void GetUserPwdSuccess(BaseObjectBean<UserPwdBean> bean) {
        if (bean != null && bean.getData() != null) {
            // The token is stored before the profile and push requests are issued. If the response
            // carries no data, nothing further happens and the user stays on this screen.
            SpManager.setToken(bean.getData().getToken());//保存token
            getPresenter().GetLoginMineData(false, true);
            setPushSaveData();
        }
    }

    @Override
    public void GetLoginMineSuccess(LoginMineBean bean) {
        if (bean != null) {
            // The login flag and profile values are saved before MainActivity starts with "gr" as
            // the usertype extra. This activity is not finished here.
            SpManager.setIsLogin(true);
            SpManager.setUserName(bean.getUserName());
            SpManager.setUserType(bean.getUserType());
            SpManager.setUserId(bean.getUserId());
            SpManager.setIsCharge(bean.getDisplayCharge());
            startActivity(new Intent(RegisteriSetPwdActivity.this, MainActivity.class).putExtra("usertype", "gr"));
        }
    }

    //推送调用接口
    private void setPushSaveData() {
        // The push device id is sent as a single registrationId entry, and the JSON is also passed
        // to f.b before the request is built.
        String deviceId = AliPushUtil.getPushDeviceId(this);
        Map<String, Object> mapyz = new LinkedHashMap<>();
        mapyz.put("registrationId", deviceId);
        String mapString = JsonUtil.parseMapToJson(mapyz);
        f.b("=" + mapString);
        //申明给服务端传递一个json串
        RequestBody bodyRequest = RequestBody.create(ApplicationUtil.JSON, mapString);
        getPresenter().GetPfPushSaveSuccess(bodyRequest, false, true);
    }

    @Override
    public void GetPfPushSaveSuccess(BaseObjectBean<Object> beanBaseObjectBean) {

    }
}
