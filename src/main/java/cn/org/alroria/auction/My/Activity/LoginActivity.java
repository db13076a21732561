/*
 * Runs the login screen for bidder accounts (password, SMS code, institution email code, WeChat)
 * and for the separate 拍辅 assistant accounts. It is the view of a presenter that makes every
 * request and reports back through the Get…Success and error callbacks. The active mode lives in
 * isAccount, loginType and accountType, and several toggle labels use their current text as state.
 * A bidder login chains token storage, push registration, user info and preference sync before
 * closing, while an assistant login checks the role and opens the assistant home. WeChat results
 * arrive over EventBus and reach the main thread through a Handler.
 */
package cn.org.alroria.auction.My.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.AuctinoAuxilliary.Activity.MyAuxilliaryActivity;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfLoginBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfLoginMainBean;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseKyBean;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Judicial.Bean.WxEventBean;
import cn.org.alroria.auction.MainActivity;
import cn.org.alroria.auction.My.Bean.CallLoginBean;
import cn.org.alroria.auction.My.Bean.IndivcertinfoBean;
import cn.org.alroria.auction.My.Bean.LoginBean;
import cn.org.alroria.auction.My.Bean.LoginCaptchaBean;
import cn.org.alroria.auction.My.Bean.LoginMineBean;
import cn.org.alroria.auction.My.Bean.SyncMyPreferenceBean;
import cn.org.alroria.auction.My.Bean.TxCaptchaBean;
import cn.org.alroria.auction.My.Bean.WxLoginBean;
import cn.org.alroria.auction.My.Bean.WxTokenBean;
import cn.org.alroria.auction.My.Contract.LoginContract;
import cn.org.alroria.auction.My.Helper.UserAccountHelper;
import cn.org.alroria.auction.My.Presenter.LoginPresenter;
import cn.org.alroria.auction.Push.ali.AliPushUtil;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ActivityUtils;
import cn.org.alroria.auction.Utils.AntiShakeUtils;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.HttpUtils;
import cn.org.alroria.auction.Utils.IntentUtils;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.Md5;
import cn.org.alroria.auction.Utils.MyAuxiliaryActivityUtils;
import cn.org.alroria.auction.Utils.MyCountTimer;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.StatusBarUtil;
import cn.org.alroria.auction.Utils.StringUtils;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.Vehicles.bean.EventFlag;
import cn.org.alroria.auction.widget.ActionSheetDialog;
import cn.org.alroria.auction.widget.AlertLoginXyDialog;
import cn.org.alroria.auction.widget.AlertSlideCaptchaDialog;
import cn.org.alroria.auction.widget.AlertTsDialog;
import cn.org.alroria.auction.widget.MyDialog;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.efs.sdk.launch.LaunchManager;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.pagesdk.PageManger;

import h.b.a.f;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as both the click listener for every bound control and the presenter's view, so each
 * request's result lands back in this class.
 */
public class LoginActivity extends BaseActivity<LoginContract.View, LoginContract.Presenter> implements View.OnClickListener, LoginContract.View {
    /**
     * Progress dialog shown when a WeChat code arrives and dismissed in GetWxTokenSuccess; the
     * local variables named dialog in the consent popups shadow this field.
     */
    private MyDialog dialog;

    @BindView(R.id.iv_bg)
    ImageView iv_bg;

    @BindView(R.id.login_main_password)
    EditText et_pwd;
    @BindView(R.id.login_main_usercall)
    EditText et_call;
    @BindView(R.id.login_main_username)
    EditText et_name;

    @BindView(R.id.iv_pwd_eye)
    ImageView iv_pwd_eye;

    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.iv_individual)
    ImageView iv_individual;
    @BindView(R.id.iv_agency)
    ImageView iv_agency;


    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.login_main_regist)
    TextView tv_regist;
    @BindView(R.id.login_main_cut)
    TextView tv_cut;
    @BindView(R.id.login_main_loginmsg)
    TextView tv_msg;
    @BindView(R.id.login_tvpwdorcall)
    TextView tv_pwdorcall;
    @BindView(R.id.login_tvwx)
    TextView tv_wx;
    @BindView(R.id.login_main_wjpwd)
    TextView tv_wjpwd;

    @BindView(R.id.login_rlpwd)
    View rl_pwd;
    @BindView(R.id.login_rlcall)
    View rl_call;
    @BindView(R.id.fl_account)
    View fl_account;

    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.login_main_loginbtn)
    Button bnt_login;
    @BindView(R.id.login_liqt)
    LinearLayout li_qt;
    @BindView(R.id.login_liqtdl)
    LinearLayout li_qtdl;
    @BindView(R.id.login_main_lizc)
    LinearLayout li_zc;

    @BindView(R.id.apply_xy)
    CheckBox apply_xy;
    @BindView(R.id.tv_xieyi)
    TextView tv_xieyi;

    /**
     * Filled from the intent extra "presenter". When it equals "pf", finishing after preference
     * sync or after an error also opens MainActivity with istype "1". It may be null when the
     * extra is absent, which is why it is null-checked.
     */
    private String ispresenter = "";
    /**
     * opentid and unid are filled from the WeChat access-token response in setWxLogin. unid is
     * sent to setWxToken, and both go to RelationNumberActivity when no account token comes back.
     */
    private String opentid = "";
    private String unid = "";
    /**
     * True in bidder mode and false after switching to assistant mode; login() and setLodinMine()
     * branch on it.
     */
    private boolean isAccount = true;
    /**
     * Intent extra; the value "addAccount" makes both finish paths post EventFlag(4, "") before
     * closing.
     */
    private String sourceFrom = "";

    private int accountType = 0;//0是个人用户，1是机构用户

    //邮箱登录
    @BindView(R.id.switch_login_email)
    TextView switch_login_email;
    @BindView(R.id.et_email)
    EditText et_email;
    @BindView(R.id.et_email_code)
    EditText et_email_code;
    @BindView(R.id.login_email)
    View rl_login_email;
    @BindView(R.id.btn_get_email_code)
    Button btn_get_email_code;
    @BindView(R.id.btn_get_phone_code)
    Button btn_get_phone_code;
    @BindView(R.id.et_phone_code)
    EditText et_phone_code;
    /**
     * Countdown timers bound to the two send-code buttons. The email timer starts on tap and the
     * phone timer in sendSmsCode; the error callbacks and onDestroy stop them.
     */
    private MyCountTimer emailTimer,phoneTimer;

    /**
     * 是否需要密码登录验证码
     */
    private boolean needPwdCaptcha = false;
    /**
     * 登录类型(1.账号密码登录 2.个人手机登录 3机构邮箱登录)
     */
    private int loginType = 1;

    /**
     * Set only in GetLoginSuccess, where password holds the MD5 hash. Read later by
     * GetMyIndivcertinfoSuccess, whose request only the password route makes, so the other routes
     * leave these empty.
     */
    private String accountName = "";
    private String password = "";

    /**
     * Built during construction on the main thread, so handleMessage runs there. setWxLogin's HTTP
     * callback sends message 0 so that setWxToken is issued from the main thread; any other what
     * value is ignored.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    setWxToken(unid);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public LoginContract.View createView() {
        return this;
    }

    /**
     * 创建Presenter
     */
    @Override
    public LoginContract.Presenter createPresenter() {
        return new LoginPresenter(this);
    }

    /**
     * Gives the presenter the transformer from bindToLifecycle so that its streams follow this
     * activity's lifecycle.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void init() {
        // Registration here is balanced by the unregister in onDestroy; the WeChat result reaches
        // onEventMainThread only while registered.
        EventBus.getDefault().register(this);
        ActivityUtils activityUtils;
        activityUtils = new ActivityUtils();
        activityUtils.addActivity(this);
        MyAuxiliaryActivityUtils activityUtils1 = new MyAuxiliaryActivityUtils();
        activityUtils1.addActivity(this);

        activityUtils = new ActivityUtils();
        activityUtils.addRegisterActivity(this);

        StatusBarUtil.setTransparentForImageView(this, null);
        StatusBarUtil.setLightMode(this, true);

        // Either extra can be null when the launching intent lacks it; later code compares with
        // the constant first or null-checks.
        ispresenter = getIntent().getStringExtra("presenter");
        sourceFrom = getIntent().getStringExtra("sourceFrom");

        tv_title.setText("账号密码登录");
        dialog = new MyDialog(this);
        tv_cut.setVisibility(View.VISIBLE);
        iv_back.setOnClickListener(this);
        tv_regist.setOnClickListener(this);
        tv_wjpwd.setOnClickListener(this);

        bnt_login.setOnClickListener(this);
        tv_cut.setOnClickListener(this);
        tv_pwdorcall.setOnClickListener(this);
        tv_wx.setOnClickListener(this);
        switch_login_email.setOnClickListener(this);
        btn_get_email_code.setOnClickListener(this);
        btn_get_phone_code.setOnClickListener(this);

        //没有登录时
        SpManager.setIsLogin( false);
        // Together with the line above, opening this screen clears the stored session: empty
        // tokens, user id -1 and IsFwf "true". The success callbacks overwrite these values later.
        SpManager.setToken("");
        SpManager.setpfToken("");
        SpManager.setIsFwf("true");
        SpManager.setUserId(-1);

        // Asks whether password login currently needs a slide captcha; GetLoginCaptchaSuccess
        // stores the answer in needPwdCaptcha.
        setLoginCaptchaData();

        emailTimer = new MyCountTimer(btn_get_email_code,"发送验证码");
        phoneTimer = new MyCountTimer(btn_get_phone_code,"发送验证码");

        //沉侵式布局修改
        rl_title.post(new Runnable() {
            @Override
            public void run() {
                // Deferred through post so it runs after rl_title is attached and has layout
                // params to resize.
                initStatusBar();
            }
        });
        xieYiUi();

        // Selects the individual type; accountType goes into the password request as "type" and
        // chooses the hint when leaving assistant mode.
        iv_individual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                accountType = 0;
                et_name.setHint("请输入用户名/手机号");
                iv_individual.setImageResource(R.drawable.img_individual_account_select);
                iv_agency.setImageResource(R.drawable.img_agency_account_normal);
            }
        });

        // Selects the institution type, value 1, with the email hint.
        iv_agency.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                accountType = 1;
                et_name.setHint("请输入用户名/邮箱");
                iv_individual.setImageResource(R.drawable.img_individual_account_normal);
                iv_agency.setImageResource(R.drawable.img_agency_account_select);
            }
        });

        // Compares the current input type with the visible-password variation. The hidden state
        // sets class text plus the password variation, so the two states never compare equal and
        // each tap flips between them.
        iv_pwd_eye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(et_pwd.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD){
                    et_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    iv_pwd_eye.setImageResource(R.drawable.icon_eye_close);
                }else {
                    et_pwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    iv_pwd_eye.setImageResource(R.drawable.icon_eye_open);
                }
            }
        });
    }


    /**
     * Builds the consent sentence with two tappable ranges. Span ends are exclusive char indices:
     * in the 21-char string, 8 to 14 covers 《用户协议》 and 15 to 21 covers 《隐私协议》. Changing the text
     * means recomputing both ranges.
     */
    private void xieYiUi() {
        String s = "登录即代表您同意《用户协议》和《隐私协议》";
        SpannableStringBuilder style = new SpannableStringBuilder(s);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                IntentUtils.jumpToWebAgreement(LoginActivity.this, "10");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.color_1677ff));
                ds.setUnderlineText(false); //去掉下划线
            }
        };

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                IntentUtils.jumpToWebAgreement(LoginActivity.this, "7");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.color_1677ff));
                ds.setUnderlineText(false); //去掉下划线
            }
        };
        style.setSpan(clickableSpan, 8, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(clickableSpan2, 15, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what delivers taps to the ClickableSpans; without it the ranges
        // would only render in colour.
        tv_xieyi.setMovementMethod(LinkMovementMethod.getInstance());
        tv_xieyi.setHighlightColor(getResources().getColor(android.R.color.transparent)); //设置点击后的颜色为透明
        tv_xieyi.setText(style);
    }

    /**
     * Grows the title bar by the status bar height and pads its top by the same amount, so the
     * 45dp content sits below the transparent status bar. Example: a 72px status bar at density 3
     * gives 72 + 135 = 207px height with 72px top padding. Failures, such as params that are not
     * margin params, are printed and ignored.
     */
    private void initStatusBar() {
        try {
            int statusBarHeight = BarUtils.getStatusBarHeight();
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rl_title.getLayoutParams();
            layoutParams.height = statusBarHeight + SizeUtils.dp2px(45);
            rl_title.setPadding(0, statusBarHeight, 0, 0);
            rl_title.setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // Several branches read a label's current text to learn the active mode, so those label
        // strings act as state and must match the literals compared here.
        switch (view.getId()) {
            case R.id.base_back_title_ivback://返回
                LoginActivity.this.finish();
                break;
            case R.id.login_main_loginbtn://登录
                login();
                break;
            case R.id.btn_get_phone_code: //发送短信验证码
                // Drops the tap when AntiShakeUtils reports it invalid, before any validation.
                if (AntiShakeUtils.isInvalidClick(btn_get_phone_code)) return;
                String phone = et_call.getText().toString().trim();

                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showLongToast("手机号不能为空");
                    return;
                }
                if (!StringUtils.isIphone(phone)){
                    ToastUtil.showShortToast("手机号格式不正确");
                    return;
                }
                // The phone number is validated first. The SMS request itself waits for the slide
                // captcha, whose ticket and randstr go to sendSmsCode.
                showSmsSlideCaptchaDialog();
                break;
            case R.id.btn_get_email_code:   //发送机构邮箱验证码
                // Only emptiness is checked. The countdown starts before the request, and
                // OnEmailCodeError stops it if sending fails.
                if (!TextUtils.isEmpty(et_email.getText().toString())) {
                    emailTimer.start();
                    sendEmailCode();
                }else {
                    ToastUtil.showLongToast("邮箱不能为空");
                }
                break;
            case R.id.switch_login_email: //机构邮箱登录 || 密码账号登录
                // The label names the mode a tap switches to, so reading "机构邮箱登录" means email mode
                // is off and loginType becomes 3. emailLoginUI then rewrites the label to "账号密码登录"
                // for the way back.
                if ("机构邮箱登录".equals(switch_login_email.getText().toString())){
                    loginType = 3;
                }else {
                    loginType = 1;
                }
                emailLoginUI(loginType);
                break;
            case R.id.login_main_regist://注册
                new ActionSheetDialog(LoginActivity.this)
                        .addSheetItem("竞买个人账户", null,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        startActivity(new Intent(LoginActivity.this, RegisteriPhoneActivity.class));
                                    }
                                }).addSheetItem("竞买机构账户", null,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                startActivity(new Intent(LoginActivity.this, EnterpriseRgemilActivity.class));
                            }
                        }).builder().show();
                break;
            case R.id.login_main_wjpwd://忘记密码
                // Both choices open ForgotPwdActivity and differ only in the "type" extra, "0" or
                // "1".
                new ActionSheetDialog(LoginActivity.this)
                        .addSheetItem("竞买个人账户", null,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        startActivity(new Intent(LoginActivity.this, ForgotPwdActivity.class).
                                                putExtra("type", "0"));
                                    }
                                }).addSheetItem("竞买机构账户", null,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                startActivity(new Intent(LoginActivity.this, ForgotPwdActivity.class).
                                        putExtra("type", "1"));
                            }
                        }).builder().show();
                break;
            case R.id.login_main_cut:
                tv_msg.setVisibility(View.GONE);
                // Entering assistant mode sets isAccount to false, so login() goes to setPfData.
                // The account-type chooser, registration and the other login routes are hidden.
                if ("切换为拍辅用户".equals(tv_cut.getText().toString())) {
                    iv_bg.setImageResource(R.drawable.img_login_pwd_bg);
                    tv_title.setText("拍辅登录");
                    et_name.setHint("请输入用户名");
                    tv_wjpwd.setVisibility(View.INVISIBLE);
                    li_zc.setVisibility(View.INVISIBLE);
                    isAccount = false;
                    tv_cut.setText("切换为竞买用户");
                    li_qt.setVisibility(View.INVISIBLE);
                    li_qtdl.setVisibility(View.INVISIBLE);

                    rl_pwd.setVisibility(View.VISIBLE);
                    rl_call.setVisibility(View.GONE);
                    rl_login_email.setVisibility(View.GONE);
                    fl_account.setVisibility(View.GONE);
                } else {
                    // Back in bidder mode, the hint follows accountType, loginType resets to 1 and
                    // the captcha requirement is fetched again.
                    tv_title.setText("账号密码登录");
                    if (accountType == 0){
                        et_name.setHint("请输入用户名/手机号");
                    }else {
                        et_name.setHint("请输入用户名/邮箱");
                    }
                    tv_wjpwd.setVisibility(View.VISIBLE);
                    li_zc.setVisibility(View.VISIBLE);
                    isAccount = true;
                    tv_cut.setText("切换为拍辅用户");
                    li_qt.setVisibility(View.VISIBLE);
                    li_qtdl.setVisibility(View.VISIBLE);
                    fl_account.setVisibility(View.VISIBLE);

                    tv_pwdorcall.setText("个人手机登录");
                    Drawable drawable1 = getResources().getDrawable(R.drawable.icon_iphone);
                    drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                    tv_pwdorcall.setCompoundDrawables(null, drawable1, null, null);

                    loginType = 1;
                    emailLoginUI(loginType);
                    setLoginCaptchaData();
                }
                break;
            case R.id.login_tvpwdorcall://登录方式
                // The label names the target mode. The helpers set the label to the opposite mode:
                // entering password mode calls phoneLogin(), which offers phone login next, and
                // entering phone mode calls pwdLogin(), which offers password login.
                if ("账号密码登录".equals(tv_pwdorcall.getText().toString())) {
                    loginType = 1;
                    tv_title.setText("账号密码登录");
                    rl_call.setVisibility(View.GONE);
                    rl_pwd.setVisibility(View.VISIBLE);
                    rl_login_email.setVisibility(View.GONE);
                    tv_wjpwd.setVisibility(View.VISIBLE);
                    li_zc.setVisibility(View.VISIBLE);
                    tv_msg.setVisibility(View.GONE);
                    fl_account.setVisibility(View.VISIBLE);

                    phoneLogin();
                } else {
                    loginType = 2;
                    tv_title.setText("个人手机登录");
                    rl_call.setVisibility(View.VISIBLE);
                    rl_pwd.setVisibility(View.GONE);
                    rl_login_email.setVisibility(View.GONE);
                    tv_wjpwd.setVisibility(View.GONE);
                    li_zc.setVisibility(View.GONE);
                    tv_msg.setVisibility(View.VISIBLE);
                    tv_msg.setText("手机验证码登录仅适用于个人用户登录，不支持机构用户登录");
                    fl_account.setVisibility(View.GONE);

                    pwdLogin();
                }
                // Both branches leave email mode, so the background and the email switch label are
                // reset.
                iv_bg.setImageResource(R.drawable.img_login_pwd_bg);
                emailLogin();
                break;
            case R.id.login_tvwx://微信登录
                // The WeChat API object is created and registered only once and kept in
                // ApplicationUtil for later taps.
                if (ApplicationUtil.api == null) {
                    ApplicationUtil.api = WXAPIFactory.createWXAPI(ApplicationUtil.mContext, "YOUR_WECHAT_APP_ID", true);
                    ApplicationUtil.api.registerApp("YOUR_WECHAT_APP_ID");
                }
                if (!ApplicationUtil.api.isWXAppInstalled()) {
                    ToastUtil.showShortToast("登录失败，您可能未安装微信或当前微信版本过低");
                }else {
                    // Without consent, the dialog's confirm ticks the box and continues into
                    // weiXinLogin.
                    if (!apply_xy.isChecked()){
                        showWeiXinLoginXieYiDialog();
                    }else {
                        weiXinLogin();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Label-only helper that offers password login on tv_pwdorcall. It is not the same as
     * pwdLogin(ticket, randstr), which submits.
     */
    private void pwdLogin() {
        tv_pwdorcall.setText("账号密码登录");
        Drawable drawable1 = getResources().getDrawable(R.drawable.icon_pwd);
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        tv_pwdorcall.setCompoundDrawables(null, drawable1, null, null);
    }

    /**
     * Label-only helper that offers phone login on tv_pwdorcall.
     */
    private void phoneLogin() {
        tv_pwdorcall.setText("个人手机登录");
        Drawable drawable1 = getResources().getDrawable(R.drawable.icon_iphone);
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        tv_pwdorcall.setCompoundDrawables(null, drawable1, null, null);
    }

    /**
     * Applies the layout for 3 (email fields only, institution notice) or 1 (password fields and
     * account chooser); any other value changes nothing. Both branches reset the two switch labels
     * so that each names the mode it leads to.
     */
    private void emailLoginUI(int i){
        if (i == 3){
            iv_bg.setImageResource(R.drawable.img_login_email_bg);
            tv_title.setText("机构邮箱登录");
            rl_login_email.setVisibility(View.VISIBLE);
            rl_call.setVisibility(View.GONE);
            rl_pwd.setVisibility(View.GONE);
            tv_wjpwd.setVisibility(View.GONE);
            li_zc.setVisibility(View.GONE);
            tv_msg.setVisibility(View.VISIBLE);
            tv_msg.setText("邮箱验证码登录仅适用于机构用户登录，不支持个人用户登录");
            fl_account.setVisibility(View.GONE);

            switch_login_email.setText("账号密码登录");
            Drawable drawable1 = getResources().getDrawable(R.drawable.icon_pwd);
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            switch_login_email.setCompoundDrawables(null, drawable1, null, null);
            phoneLogin();
        }else if (i == 1){
            iv_bg.setImageResource(R.drawable.img_login_pwd_bg);
            tv_title.setText("账号密码登录");
            rl_call.setVisibility(View.GONE);
            rl_pwd.setVisibility(View.VISIBLE);
            rl_login_email.setVisibility(View.GONE);
            tv_wjpwd.setVisibility(View.VISIBLE);
            li_zc.setVisibility(View.VISIBLE);
            tv_msg.setVisibility(View.GONE);
            fl_account.setVisibility(View.VISIBLE);
            phoneLogin();
            emailLogin();
        }
    }

    /**
     * Label-only helper that offers email login on switch_login_email.
     */
    private void emailLogin(){
        switch_login_email.setText("机构邮箱登录");
        Drawable drawable1 = getResources().getDrawable(R.drawable.icon_email_login);
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        switch_login_email.setCompoundDrawables(null, drawable1, null, null);
    }


    @Override
    protected boolean isStatusBarTranslucentEnabled() {
        return false;
    }

    /**
     * 发送机构邮箱验证码
     */
    private void sendEmailCode(){
        // The address is sent as typed, without trimming. The answer arrives in
        // GetEmailCodeSuccess or OnEmailCodeError.
        Map<String,Object> map = new HashMap<>();
        map.put("mail",et_email.getText().toString());
        getPresenter().GetEmailCodeData(map, true, true);
    }

    /**
     * 发送个人用户登录验证码
     * @param ticket
     * @param randstr
     */
    private void sendSmsCode(String ticket,String randstr){
        // Runs only after a successful slide captcha. The LinkedHashMap keeps the JSON keys in
        // insertion order, and OnPhoneCodeError stops the countdown started here.
        phoneTimer.start();
        Map<String,String> map = new LinkedHashMap<>();
        map.put("phoneNumber",et_call.getText().toString().trim());
        map.put("ticket",ticket);
        map.put("randstr",randstr);
        String json = JsonUtil.parseMapToJson(map);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, json);
        getPresenter().GetSmsCodeData(body, true, true);
    }
    /**
     * Entry point for the login button and for the consent dialog's confirm. Bidder mode
     * dispatches on loginType, and any value other than 1 or 2 means email login; assistant mode
     * always uses name and password.
     */
    private void login() {
        if (isAccount) {
            switch (loginType){
                case 1:
                    // Empty ticket and randstr mean no captcha yet, and setData leaves both out of
                    // the request.
                    pwdLogin("","");
                    break;
                case 2:
                    phoneCodeLogin();
                    break;
                default:
                    setEmailLoginData();
                    break;
            }
        } else {
            setPfData();
        }
    }

    /**
     * 通过用户名密码以及滑块验证码登录
     * @param ticket 滑块验证码ticket
     * @param randstr 滑块验证码randstr
     */
    private void pwdLogin(String ticket,String randstr){
        // Called with empty strings from login() and with real values from the captcha dialog;
        // both calls pass through setData's checks again.
        setData(ticket,randstr);
    }

    /**
     * 个人用户手机验证码登录
     */
    private void phoneCodeLogin(){
        // Checks run in the order phone, code, consent. The phone is not trimmed here, whereas
        // sendSmsCode trims it. The result goes to GetCallLoginSuccess.
        String phone = et_call.getText().toString();
        String captcha = et_phone_code.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showShortToast("手机号不能为空");
            return;
        }else if (TextUtils.isEmpty(captcha)) {
            ToastUtil.showShortToast("验证码不能为空");
            return;
        }
        if (!apply_xy.isChecked()){
            showXieYiDialog();
            return;
        }
        Map<String, String> map = new HashMap<String, String>();
        map.put("mobile", phone);
        map.put("captcha",captcha);
        String json = JsonUtil.parseMapToJson(map);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, json);
        getPresenter().GetCallLoginData(body, true, true);
    }

    /**
     * 机构邮箱验证码登录
     */
    private void setEmailLoginData(){
        // Same check order as phone login; GetEmailLoginSuccess handles the result.
        String email = et_email.getText().toString();
        String captcha = et_email_code.getText().toString();
        Map<String, String> map = new LinkedHashMap<String, String>();

        if (TextUtils.isEmpty(email)){
            ToastUtil.showShortToast("邮箱不能为空");
            return;
        }
        if (TextUtils.isEmpty(captcha)){
            ToastUtil.showShortToast("验证码不能为空");
            return;
        }
        if (!apply_xy.isChecked()){
            showXieYiDialog();
            return;
        }
        map.put("mail",email);
        map.put("captcha",captcha);

        String json = JsonUtil.parseMapToJson(map);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, json);
        getPresenter().GetEmailLoginData(body, true, true);
    }

    /**
     * 登录协议弹窗
     */
    private void showXieYiDialog(){
        AlertLoginXyDialog dialog = new AlertLoginXyDialog(this);
        // Confirming ticks the consent box and reruns login(), so the request goes out with the
        // inputs already entered.
        dialog.builder().setMakeSureButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                apply_xy.setChecked(true);
                login();
            }
        }).show();
    }

    /**
     * Same as showXieYiDialog, but it resumes the WeChat flow.
     */
    private void showWeiXinLoginXieYiDialog(){
        AlertLoginXyDialog dialog = new AlertLoginXyDialog(this);
        dialog.builder().setMakeSureButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                apply_xy.setChecked(true);
                weiXinLogin();
            }
        }).show();
    }

    /**
     * Asks the WeChat app for an authorization code. The code does not come back here; it arrives
     * later as a WxEventBean titled "login" in onEventMainThread.
     */
    private void weiXinLogin() {
        SendAuth.Req req = new SendAuth.Req();
        //下面的scope和state按照这个写就行
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        ApplicationUtil.api.sendReq(req);
    }

    /**
     * A non-null captcha result clears needPwdCaptcha first, so the retried setData sends the
     * request with ticket and randstr instead of reopening the dialog. A null result sends
     * nothing.
     */
    private void showPwdSlideCaptchaDialog(){
        new AlertSlideCaptchaDialog(this, new AlertSlideCaptchaDialog.OnReceiveCaptchaListener() {
            @Override
            public void receiveCaptcha(TxCaptchaBean data) {
                if (data != null){
                    needPwdCaptcha = false;
                    pwdLogin(data.getTicket(),data.getRandstr());
                }
            }
        }).builder(ApiS.LOGIN_CAPTCHA_SMS_URL).show();
    }

    private void showSmsSlideCaptchaDialog(){
        new AlertSlideCaptchaDialog(this, new AlertSlideCaptchaDialog.OnReceiveCaptchaListener() {
            @Override
            public void receiveCaptcha(TxCaptchaBean data) {
                if (data != null){
                    sendSmsCode(data.getTicket(),data.getRandstr());
                }
            }
        }).builder(ApiS.LOGIN_CAPTCHA_SMS_URL).show();
    }

    /**
     * Called at start, on leaving assistant mode and after a failed password login; the answer
     * arrives in GetLoginCaptchaSuccess.
     */
    private void setLoginCaptchaData(){
        getPresenter().GetLoginCaptchaData(false, true);
    }

    /**
     * Registers this device's push id with the server after a login.
     */
    private void setPushSaveData() {
        String pushDeviceId = AliPushUtil.getPushDeviceId(this);//设备id
        Map<String, String> map = new LinkedHashMap<String, String>();
        map.put("registrationId", pushDeviceId);
        String json = JsonUtil.parseMapToJson(map);
        f.b("=" + json);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, json);
        getPresenter().GetPfPushSaveSuccess(body, false, true);
    }

    /**
     * Requested only on the password route; its result stores profile data and saves the account.
     */
    private void setIndivcertinfoData() {
        getPresenter().GetMyIndivcertinfoData(true, true);
    }

    /**
     * Fetches the logged-in user's info from the bidder or the assistant endpoint depending on
     * isAccount. Results land in GetLoginMineSuccess or GetPfLoginMineSuccess.
     */
    private void setLodinMine() {
        if (isAccount)
            getPresenter().GetLoginMineData(true, true);
        else
            getPresenter().GetPfLoginMineData(true, true);
    }

    /**
     * Last request of the bidder chain; its result sets firstFlag and closes the screen.
     */
    private void SyncMyPreference() {
        getPresenter().GetSyncMyPreferenceData(false, true);
    }

    //拍辅登录账号密码
    private void setPfData() {
        String userName = et_name.getText().toString();
        String pwd = et_pwd.getText().toString();
        Map<String, String> map = new LinkedHashMap<String, String>();

        if ("".equals(userName)) {
            ToastUtil.showShortToast("用户名不能为空");
        } else {
            map.put("username", userName);
            if ("".equals(pwd)) {
                ToastUtil.showShortToast("密码不能为空");
            } else {
                if (!apply_xy.isChecked()){
                    showXieYiDialog();
                    return;
                }
                map.put("password", Md5.parseStrToMd5U32(pwd));
                String json = JsonUtil.parseMapToJson(map);
                RequestBody body = RequestBody.create(ApplicationUtil.JSON, json);
                getPresenter().GetPfLoginData(body, true, true);
            }
        }
    }

    /**
     * Validates name, password and consent in that order. If the server required a captcha, it
     * opens the slide dialog instead of sending. The body carries type, username and the MD5 of
     * the password, plus ticket and randstr only when non-empty.
     */
    private void setData(String ticket,String randstr) {
        String accountName = et_name.getText().toString();
        String password = et_pwd.getText().toString();

        if (TextUtils.isEmpty(accountName)) {
            ToastUtil.showShortToast("用户名不能为空");
            return;
        }else if (TextUtils.isEmpty(password)) {
            ToastUtil.showShortToast("密码不能为空");
            return;
        }
        if (!apply_xy.isChecked()){
            showXieYiDialog();
            return;
        }
        if (needPwdCaptcha){
            showPwdSlideCaptchaDialog();
        }else {
            HashMap<String, Object> map = new LinkedHashMap<>();
            map.put("type", accountType);
            map.put("username", accountName);
            map.put("password", Md5.parseStrToMd5U32(password));
            if (!TextUtils.isEmpty(ticket)){
                map.put("ticket",ticket);
            }
            if (!TextUtils.isEmpty(randstr)){
                map.put("randstr",randstr);
            }
            String json = JsonUtil.parseMapToJson(map);
            RequestBody body = RequestBody.create(ApplicationUtil.JSON, json);
            getPresenter().GetLoginData(body, true, true);
        }
    }

    @Override
    public void GetLoginSuccess(BaseObjectBean<LoginBean> baseObjectBean) {
        // A null bean or null data does nothing.
        if (baseObjectBean != null && baseObjectBean.getData() != null) {
            if (baseObjectBean.getData().isStatus())
            {
                // These fields must be set before setIndivcertinfoData, because its callback saves
                // the account with the password stored here.
                accountName = et_name.getText().toString();
                password = Md5.parseStrToMd5U32(et_pwd.getText().toString());
                SpManager.setLoginUserName(accountName);
                SpManager.setUserPwd(password);
                SpManager.setIsAccount("jm");
                SpManager.setToken(baseObjectBean.getData().getToken());
                SpManager.setIsFwfLogin("true");
                setPushSaveData();
                setIndivcertinfoData();
                setLodinMine();
            } else {
                // A failed attempt refreshes the captcha flag, so if the server now requires one,
                // the next tap opens the slide dialog.
                setLoginCaptchaData();
                ToastUtil.showShortToast(baseObjectBean.getData().getMsg());
            }
        }
    }

    @Override
    public void GetPfLoginSuccess(PfLoginBean pfLoginBean) {
        if (pfLoginBean != null) {
            // Code "200" stores the assistant token and credentials. The account is only accepted
            // once GetPfLoginMineSuccess has checked its role.
            if ("200".equals(pfLoginBean.getCode())) {
                SpManager.setpfToken(pfLoginBean.getToken());
                SpManager.setLoginUserName(et_name.getText().toString());
                String smd5 = Md5.parseStrToMd5U32(et_pwd.getText().toString());
                SpManager.setUserPwd(smd5);
                SpManager.setIsAccount("pf");
                setLodinMine();
            } else {
                ToastUtil.showShortToast("" + pfLoginBean.getMsg());
            }
        }
    }

    @Override
    public void GetMyIndivcertinfoSuccess(IndivcertinfoBean indivcertinfoBean) {
        // Saves the account through UserAccountHelper, with the username as both account and real
        // name and the hashed password from GetLoginSuccess.
        if (indivcertinfoBean != null) {
            SpManager.setUserName(indivcertinfoBean.getUsername());
            SpManager.setMobile(indivcertinfoBean.getMobile());
            SpManager.setcorpEmil(indivcertinfoBean.getMail());
            // The avatar is stored as ApiS.baseUrl plus the returned path.
            SpManager.setAvatar(ApiS.baseUrl + indivcertinfoBean.getProfilePhoto());
            saveAccountInfo(indivcertinfoBean.getUsername(),indivcertinfoBean.getUsername(),password,ApiS.baseUrl + indivcertinfoBean.getProfilePhoto(),indivcertinfoBean.getType());
        }
    }

    private void saveAccountInfo(String accountName,
                                 String realName,
                                 String password,
                                 String portrait,
                                 int type){
        UserAccountHelper.addAccount(accountName,realName,password,portrait,type);
    }

    @Override
    public void GetLoginMineSuccess(LoginMineBean loginMineBean) {
        // Marks the session logged in and stores identity fields, then starts the preference sync
        // that finishes the screen. Every bidder route, WeChat included, ends here.
        if (loginMineBean != null) {
            SpManager.setIsLogin(true);
            SpManager.setUserName(loginMineBean.getUserName());
            SpManager.setUserType(loginMineBean.getUserType());
            SpManager.setUserId(loginMineBean.getUserId());
            SpManager.setIsCharge(loginMineBean.getDisplayCharge());
            SyncMyPreference();
        }
    }

    @Override
    public void GetPfLoginMineSuccess(PfLoginMainBean pfLoginMainBean) {
        if (pfLoginMainBean != null) {
            // Only role types "1", "2" and "3" are accepted. Otherwise the dialog's button clears
            // the stored assistant token and credentials, and the screen stays open.
            if (!"1".equals(pfLoginMainBean.getRoleType()) && !"2".equals(pfLoginMainBean.getRoleType()) && !"3".equals(pfLoginMainBean.getRoleType())) {
                new AlertTsDialog(this).builder()
                        .setMsg("当前账号不是拍辅账号，请切换拍辅账号进行登录")
                        .setNegativeButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SpManager.setpfToken("");
                                SpManager.setLoginUserName("");
                                SpManager.setUserPwd("");
                                SpManager.setIsAccount("");
                            }
                        }).show();
            } else {
                SpManager.setIsLogin(true);
                SpManager.setUserName(pfLoginMainBean.getUserName());
                SpManager.setPfUserType(pfLoginMainBean.getRoleType());
                SpManager.setUserId(Integer.valueOf(pfLoginMainBean.getUserId()));
                SpManager.setCompanyId(pfLoginMainBean.getCompanyId());
                SpManager.setcorpName(pfLoginMainBean.getCompanyName());
                startActivity(new Intent(LoginActivity.this, MyAuxilliaryActivity.class));
                finish();
            }
        }
    }

    @Override
    public void GetSyncMyPreferenceSuccess(SyncMyPreferenceBean syncMyPreferenceBean) {
        // firstFlag becomes false when type, start price and location are all present or skip is
        // "1", and true otherwise; null data leaves it alone. The exits and finish() run for any
        // non-null bean.
        if (syncMyPreferenceBean != null) {
            if (syncMyPreferenceBean.getData() != null) {
                if (syncMyPreferenceBean.getData().getType() != null
                        && syncMyPreferenceBean.getData().getStartPrice() != null
                        && syncMyPreferenceBean.getData().getLocation() != null) {
                    SpManager.setfirstFlag(false);
                } else if (syncMyPreferenceBean.getSkip().equals("1")) {
                    SpManager.setfirstFlag(false);
                } else {
                    SpManager.setfirstFlag(true);
                }
            }
            if (ispresenter != null && "pf".equals(ispresenter))
                startActivity(new Intent(LoginActivity.this, MainActivity.class).putExtra("istype", "1"));
            if ("addAccount".equals(sourceFrom)){
                EventBus.getDefault().post(new EventFlag(4,""));
            }
            finish();
        }
    }

    @Override
    public void GetLoginCaptchaSuccess(LoginCaptchaBean loginCaptchaBean)
    {
        // needPwdCaptcha is true only for the exact string "true"; a null bean keeps the previous
        // value.
        if(loginCaptchaBean != null){
            if (loginCaptchaBean.getCaptcha() != null && loginCaptchaBean.getCaptcha().equals("true")){
                needPwdCaptcha = true;
            }else {
                needPwdCaptcha = false;
            }
        }
    }

    @Override
    public void GetPfPushSaveSuccess(BaseObjectBean<Object> baseObjectBean) {

    }

    @Override
    public void GetWxTokenSuccess(WxTokenBean wxTokenBean) {
        // Closes the progress dialog opened in onEventMainThread.
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
        // A non-empty caaToken is stored and the usual push and user-info chain runs. Otherwise
        // RelationNumberActivity opens with the openid and unionid, and this screen stays open.
        if ((wxTokenBean != null && wxTokenBean.getCaaToken() != null && !"".equals(wxTokenBean.getCaaToken()))) {
            SpManager.setToken(wxTokenBean.getCaaToken());
            SpManager.setIsLogin(true);
            SpManager.setIsFwfLogin("true");
            setPushSaveData();
            setLodinMine();
        } else
            startActivity(new Intent(LoginActivity.this, RelationNumberActivity.class).putExtra("opentid", opentid).putExtra("unionid", unid));
    }

    @Override
    public void GetCallLoginSuccess(CallLoginBean callLoginBean) {//个人用户登录
        // Code "200" stores the token from data and runs push registration and user info. Unlike
        // the password route, it makes no profile request and stores no credentials.
        if (callLoginBean != null && "200".equals(callLoginBean.getCode())) {
            SpManager.setToken(callLoginBean.getData().getCaaToken());
            SpManager.setIsLogin(true);
            SpManager.setIsAccount("jm");
            SpManager.setIsFwfLogin("true");
            setPushSaveData();
            setLodinMine();
        } else {
            ToastUtil.showShortToast("" + callLoginBean.getMsg());
        }
    }

    @Override
    public void GetEmailLoginSuccess(CallLoginBean data) {
        // Handled the same way as GetCallLoginSuccess, for the email route.
        if (data != null && "200".equals(data.getCode())) {
            SpManager.setToken(data.getData().getCaaToken());
            SpManager.setIsLogin(true);
            SpManager.setIsAccount("jm");
            SpManager.setIsFwfLogin("true");
            setPushSaveData();
            setLodinMine();
        } else {
            ToastUtil.showShortToast("" + data.getMsg());
        }
    }

    @Override
    public void GetEmailCodeSuccess(BaseKyBean data) {
        // Only code "200" shows a toast; any other code is silent here and the countdown keeps
        // running.
        if (data != null && "200".equals(data.getCode())){
            ToastUtil.showShortToast("发送成功");
        }
    }

    @Override
    public void OnEmailCodeError() {
        // Stops the countdown started when the email code was requested.
        emailTimer.stop();
    }

    @Override
    public void GetSmsCodeSuccess(BaseKyBean data) {
        if (data != null && "200".equals(data.getCode())){
            ToastUtil.showShortToast("发送成功");
        }
    }

    @Override
    public void OnPhoneCodeError() {
        // Stops the countdown started in sendSmsCode.
        phoneTimer.stop();
    }

    /**
     * Asks the server for an account token bound to the WeChat unionid; the answer arrives in
     * GetWxTokenSuccess.
     */
    private void setWxToken(final String unionid) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("unionid", unionid);
        getPresenter().GetWxTokenData(map, false, true);
    }

    @Override
    public void OnError(String message) {
        // Any error reported here ends the screen through the same exits as a finished sync:
        // MainActivity for ispresenter "pf", and EventFlag(4) for an addAccount source.
        if (ispresenter != null && "pf".equals(ispresenter)) {
            startActivity(new Intent(LoginActivity.this, MainActivity.class).putExtra("istype", "1"));
        }
        if ("addAccount".equals(sourceFrom)) {
            EventBus.getDefault().post(new EventFlag(4,""));
        }
        LoginActivity.this.finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WxEventBean wxEventBean) {
        // Proceeds only for title "login" with a token other than the empty string; the token is
        // the WeChat authorization code.
        if ("login".equals(wxEventBean.getTitle()) && !"".equals(wxEventBean.getToken())) {
            String code = wxEventBean.getToken();
            dialog.show();
            setWxLogin(code);
        }
    }

    private void setWxLogin(final String code) {
        // Trades the authorization code for openid and unionid at the WeChat OAuth access_token
        // endpoint. Only a response that has a unionid continues, through the handler, to
        // setWxToken.
        HttpUtils.doGetAsyn("https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID" +
                "&secret=YOUR_WECHAT_APP_SECRET&code=" + code + "&grant_type=authorization_code", new HttpUtils.CallBack() {
            @Override
            public void onRequestComplete(String result) {
                WxLoginBean wxLoginBean = JsonUtil.parseJsonToBean(result, WxLoginBean.class);
                if (wxLoginBean != null && wxLoginBean.getUnionid() != null) {
                    opentid = wxLoginBean.getOpenid();
                    unid = wxLoginBean.getUnionid();
                    handler.sendEmptyMessage(0);
                }
            }

            @Override
            public void onRequestError(String result) {

            }
        });
    }

    @Override
    protected void onResume() {
        // Each lifecycle override brackets the super call with PageManger begin and end traces, so
        // the time spent in super is what gets measured; LaunchManager marks the page stage.
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        LaunchManager.onTracePage(this, "page_onResume", false);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState){
        // Launch tracing starts before super.onCreate, so the whole creation falls inside the
        // trace.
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
    protected void onStop(){
        LaunchManager.onTracePage(this, "page_onStop",true);
        super.onStop();
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this, "page_onStart",true);
        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(this, "onStart", true);
    }

    @Override
    protected void onRestart()
    {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    @Override
    public int getLayoutId() {
        return R.layout.login_layout;
    }

    @Override
    protected void onDestroy() {
        // Stops both countdowns and unregisters from EventBus to balance init; otherwise the bus
        // would keep this finished activity as a subscriber.
        super.onDestroy();
        emailTimer.stop();
        phoneTimer.stop();
        needPwdCaptcha = false;
        EventBus.getDefault().unregister(this);
    }
}
