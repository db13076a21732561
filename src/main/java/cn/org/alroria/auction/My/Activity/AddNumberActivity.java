/*
 * Drives bidder sign-up in two modes chosen by the intent's type extra: "gr" for a person, and
 * anything else for an institution, which also shows the email rows. Each button builds a JSON
 * body and calls a presenter method. The matching Success callback reads the reply and starts the
 * next request, so each step is a chain of requests and replies. Server-issued random values are
 * kept in random and vrandom between steps, and iscode records which code button was pressed so
 * onError can reset the right countdown. A successful registration stores the token, loads the
 * profile, registers the push device and closes all tracked activities.
 */
package cn.org.alroria.auction.My.Activity;

import android.os.Bundle;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Bean.EnterpriseEmilBean;
import cn.org.alroria.auction.My.Bean.EnterpriseRguserBean;
import cn.org.alroria.auction.My.Bean.IphoneValidityBean;
import cn.org.alroria.auction.My.Bean.LoginMineBean;
import cn.org.alroria.auction.My.Bean.MailValidityBean;
import cn.org.alroria.auction.My.Bean.SendCaptchaBean;
import cn.org.alroria.auction.My.Bean.TxCaptchaBean;
import cn.org.alroria.auction.My.Bean.UserPwdBean;
import cn.org.alroria.auction.My.Bean.WxBindBean;
import cn.org.alroria.auction.My.Contract.AddnumberContract;
import cn.org.alroria.auction.My.Presenter.AddNumberPresenter;
import cn.org.alroria.auction.Push.ali.AliPushUtil;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ActivityUtils;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.DateUtil;
import cn.org.alroria.auction.Utils.IntentUtils;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.Md5;
import cn.org.alroria.auction.Utils.MyCountTimer;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.StringUtils;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.Utils.WatcherText;
import cn.org.alroria.auction.widget.AlertKyDialog;
import cn.org.alroria.auction.widget.AlertSlideCaptchaDialog;

import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

import h.b.a.f;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;
import cn.org.alroria.auction.Api.Constant;

/**
 * Acts as its own contract View: createPresenter hands this activity to AddNumberPresenter, and
 * every network result comes back through the overridden callbacks below.
 */
public class AddNumberActivity extends BaseActivity<AddnumberContract.View, AddnumberContract.Presenter>
        implements AddnumberContract.View {


    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back; //返回
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;  //标题
    @BindView(R.id.addnumber_etname)
    EditText et_name; //用户名
    @BindView(R.id.addnumber_etpwd)
    EditText et_pwd;    //密码
    @BindView(R.id.addnumber_etqrpwd)
    EditText et_qrpwd;  //确认密码
    @BindView(R.id.addnumber_etcall)
    EditText et_call; //手机号
    @BindView(R.id.addnumber_etcallyzm)
    EditText et_callyzm;    //手机验证吗
    @BindView(R.id.addnumber_btncallhq)
    Button btn_callhq;  //获取手机验证吗
    @BindView(R.id.addnumber_liemil)
    LinearLayout li_emil; //电子邮箱
    @BindView(R.id.addnumber_etemil)
    EditText et_mail;   //邮箱
    @BindView(R.id.addnumber_vemil)
    View v_emil;
    @BindView(R.id.addnumber_liemilyzm)
    LinearLayout li_emilyzm;    //邮箱验证吗
    @BindView(R.id.addnumber_vemilyzm)
    View v_emilyzm;
    @BindView(R.id.addnumber_etemilyzm)
    EditText et_mailyzm;    //邮箱验证码
    @BindView(R.id.addnumber_btnmailhq)
    Button btn_mailhq;  //获取邮箱验证码
    @BindView(R.id.addnumber_tvyes)
    TextView tv_yes;    //注册
    /**
     * Countdown on the phone-code button; it is started before the request and reset by onError
     * when iscode is "call".
     */
    private MyCountTimer timer; //计时器
    /**
     * Countdown on the email-code button; onError resets it for any iscode value other than
     * "call".
     */
    private MyCountTimer emiltimer;
    /**
     * Copied from the intent in init. Only "gr" selects personal rules; any other value, including
     * null from a missing extra, selects institution rules, because every test is written as
     * "gr".equals(type).
     */
    private String type = "";
    private String ivrandom = "";
    /**
     * Set to "call" or "mail" by the code buttons. It stays empty until one is pressed, and in
     * that case onError takes the email branch.
     */
    private String iscode = "";
    /**
     * Phone random received in IphoneValiditySuccess; setMobile sends it back with the typed SMS
     * code, so it must be filled before a personal submit.
     */
    private String random = "";
    @BindView(R.id.tv_xieyi)
    TextView tv_xieyi;
    @BindView(R.id.apply_xy)
    CheckBox apply_xy;  //复选框
    /**
     * Filled from intent extras in init and forwarded unchanged in the register and bind bodies; a
     * missing extra leaves null here.
     */
    private String opentid = "";
    private String unionid = "";
    private AlertKyDialog dialog;
    /**
     * "0" for a first bind attempt; it becomes "1" only after the user confirms the re-bind dialog
     * shown for code "605".
     */
    private String reBind = "0";
    @BindView(R.id.addnumber_psd_eyes_iv)
    ImageView iv_eyes;
    @BindView(R.id.addnumber_psd_qreyes_iv)
    ImageView iv_qreyes;
    /**
     * Email random saved by GetValiditySuccess; it stays empty until an email code is requested,
     * and setAgencyData submits whatever it holds.
     */
    private String vrandom = "";


    /**
     * Stops and resets only the countdown that matches the last code button pressed, so the user
     * can request a code again after a failed call.
     */
    @Override
    public void onError() {
        if ("call".equals(iscode)) {
            timer.stop();
            timer.onFinish();
        } else {
            emiltimer.stop();
            emiltimer.onFinish();
        }
    }

    @Override
    public AddnumberContract.Presenter createPresenter() {
        return new AddNumberPresenter(this);
    }

    @Override
    public AddnumberContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.addnumber_layout;
    }

    /**
     * Registers the activity with ActivityUtils so finishAllActivity can later close it. The
     * timers are created before initListener so no click handler can reach a null timer.
     */
    @Override
    public void init() {

        new ActivityUtils().addActivity(this);
        type = getIntent().getStringExtra("type");
        opentid = getIntent().getStringExtra("opentid");
        unionid = getIntent().getStringExtra("unionid");

        ivrandom = String.valueOf(DateUtil.millis());
        timer = new MyCountTimer(btn_callhq, "获取验证码");
        emiltimer = new MyCountTimer(btn_mailhq, "获取验证码");

        StringUtils.setEditTextInputSpace(et_name);
        StringUtils.addEmptyTextListener(et_pwd);
        StringUtils.addEmptyTextListener(et_qrpwd);
        et_name.addTextChangedListener(new WatcherText(20, et_name));

        // Personal mode hides both email rows and their divider views, and institution mode shows
        // them; only setAgencyData checks the email fields.
        if ("gr".equals(type)) {
            tv_title.setText("竞买个人注册");
            li_emil.setVisibility(View.GONE);
            li_emilyzm.setVisibility(View.GONE);
            v_emil.setVisibility(View.GONE);
            v_emilyzm.setVisibility(View.GONE);
        } else {
            tv_title.setText("竞买机构注册");
            li_emil.setVisibility(View.VISIBLE);
            li_emilyzm.setVisibility(View.VISIBLE);
            v_emil.setVisibility(View.VISIBLE);
            v_emilyzm.setVisibility(View.VISIBLE);
        }
        xieYiUi();
        initListener();

    }

    /**
     * Turns the agreement sentence into three tappable links, each opening jumpToWebAgreement with
     * its own id.
     */
    private void xieYiUi() {
        SpannableStringBuilder builder = new SpannableStringBuilder("我已阅读并同意《星河商城会员注册协议》、《星河商城用户服务协议》、《星河商城隐私协议》");
        //设置部分文字点击事件
        ClickableSpan span1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                IntentUtils.jumpToWebAgreement(AddNumberActivity.this, "8");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.color_1677ff));
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan span2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                IntentUtils.jumpToWebAgreement(AddNumberActivity.this, "10");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.color_1677ff));
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan span3 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                IntentUtils.jumpToWebAgreement(AddNumberActivity.this, "7");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.color_1677ff));
                ds.setUnderlineText(false);
            }
        };
        // Offsets count UTF-16 chars. The 7-char prefix puts the first 12-char bracketed title at
        // 7..19, then a separator at 19, the second 12-char title at 20..32, a separator at 32,
        // and the 10-char last title at 33..43, the end of the text. Any edit to the text means
        // recounting these offsets.
        builder.setSpan(span1, 7, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(span2, 20, 32, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(span3, 33, 43, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what lets the ClickableSpans receive taps; the transparent
        // highlight hides the default press tint.
        tv_xieyi.setMovementMethod(LinkMovementMethod.getInstance());
        tv_xieyi.setHighlightColor(getResources().getColor(android.R.color.transparent));
        tv_xieyi.setText(builder);
    }

    private void initListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both modes run the same empty and isIphone checks here; the slide captcha callback then
        // picks the personal or institution request.
        btn_callhq.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Set before validation so that a later error resets the phone countdown rather
                // than the email one.
                iscode = "call";
                if ("gr".equals(type)) {  //个人注册
                    if (!"".equals(et_call.getText().toString())) {
                        // Emptiness is tested on the raw text but format on the trimmed text, so a
                        // value made only of spaces passes the first check and reaches isIphone as
                        // an empty string.
                        if (StringUtils.isIphone(et_call.getText().toString().trim())) {
                            showSlideCaptchaDialog();
                        } else {
                            ToastUtil.showShortToast("手机号格式不正确");

                        }

                    } else {
                        ToastUtil.showShortToast("手机号不能为空");
                    }

                } else { //机构注册
                    if (!"".equals(et_call.getText().toString())) {
                        if (StringUtils.isIphone(et_call.getText().toString().trim())) {
                            showSlideCaptchaDialog();
                        } else {
                            ToastUtil.showShortToast("手机号格式不正确");
                        }
                    } else {
                        ToastUtil.showShortToast("手机号不能为空");
                    }
                }
            }
        });
        btn_mailhq.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Only emptiness is checked here, not format. The countdown starts before the
                // request is sent, and setValidity repeats the empty check.
                if (!"".equals(et_mail.getText().toString())) {
                    iscode = "mail";
                    emiltimer.start();
                    setValidity();
                } else {
                    ToastUtil.showShortToast("电子邮箱不能为空");
                }
            }
        });
        tv_yes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The agreement checkbox gates submission in both modes, before any field is
                // validated.
                if (!apply_xy.isChecked()) {
                    ToastUtil.showLongToast("请阅读并同意以上协议");
                    return;
                }
                if ("gr".equals(type)) {    //个人
                    setUserData();
                } else {   //机构
                    setAgencyData();
                }
            }
        });
        iv_eyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Visible mode is set as the bare TYPE_TEXT_VARIATION_VISIBLE_PASSWORD value,
                // which is why an exact equality test detects it. Hidden mode combines
                // TYPE_CLASS_TEXT with the password variation, so the next tap takes the else
                // branch.
                if (et_pwd.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                    et_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    iv_eyes.setImageResource(R.drawable.icon_eye_close);
                } else {
                    et_pwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    iv_eyes.setImageResource(R.drawable.icon_eye_open);
                }
            }
        });
        iv_qreyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle for the confirm field, with its own icon.
                if (et_qrpwd.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                    et_qrpwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    iv_qreyes.setImageResource(R.drawable.icon_eye_close);
                } else {
                    et_qrpwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    iv_qreyes.setImageResource(R.drawable.icon_eye_open);
                }
            }
        });
    }

    /**
     * Returns true only when the name and password are both non-empty and differ by exact,
     * case-sensitive comparison. For example, "abc12345" against "ABC12345" passes, while equal or
     * empty values give false.
     */
    private boolean checkUserNameWithPwd() {
        String userName = et_name.getText().toString();
        String password = et_pwd.getText().toString();
        if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(password)) {
            if (userName.equals(password)) {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * Validates institution input in a fixed order and shows only the first failing message:
     * phone, phone code, name, non-numeric name, both passwords, name validity, email, email code,
     * then password length, strength, match and name-password difference.
     */
    private void setAgencyData() {   //机构注册验证数据

        String username = et_name.getText().toString();
        String pwd = et_pwd.getText().toString();
        String qrpwd = et_qrpwd.getText().toString();
        if ("".equals(et_call.getText().toString())) {
            ToastUtil.showShortToast("手机号不能为空");
        } else if ("".equals(et_callyzm.getText().toString())) {
            ToastUtil.showShortToast("手机验证码不能为空");
        } else if ("".equals(username)) {
            ToastUtil.showShortToast("用户名不能为空");
        } else if (StringUtils.isNumeric(username)) {
            ToastUtil.showShortToast("用户名不能是纯数字");
        } else if ("".equals(pwd) || "".equals(qrpwd)) {
            ToastUtil.showShortToast("密码不能为空");
        } else if (!StringUtils.checkUserNameValid(username)) {
            // When checkUserNameValid fails, this method returns without a toast of its own.
            return;
        } else if ("".equals(et_mail.getText().toString())) {
            ToastUtil.showShortToast("电子邮箱不能为空");
        } else if ("".equals(et_mailyzm.getText().toString())) {
            ToastUtil.showShortToast("邮箱验证码不能为空");
        } else {
            // Length bounds are inclusive: 8 and 20 characters pass, while 7 or 21 show the length
            // message before strength is checked.
            if (pwd.length() >= 8 && pwd.length() <= 20) {
                if (StringUtils.isRePassword(pwd)) {
                    if (pwd.equals(qrpwd)) {
                        if (!checkUserNameWithPwd()) {
                            ToastUtil.showLongToast("用户名与密码不能一致");
                        } else {
                            // Passes the saved email random, which is still empty if no email code
                            // was requested. The reply arrives in GetMailCaptchaSuccess, which
                            // submits the full form.
                            setEmailCaptchaData(vrandom);
                        }
                    } else {
                        ToastUtil.showShortToast("两次密码不一致");
                    }
                } else {
                    ToastUtil.showShortToast("密码为：大写字母、小写字母、数字和符号两种及以上，8-20位");
                }
            } else {
                ToastUtil.showShortToast("密码长度为8-20");
            }
        }

    }

    /**
     * Sends the saved random together with the typed email code for verification; the parameter
     * shadows the vrandom field.
     */
    private void setEmailCaptchaData(String vrandom) {
        Map<String, String> map = new HashMap<>();
        map.put("random", vrandom);
        map.put("captcha", et_mailyzm.getText().toString());
        String data = JsonUtil.parseMapToJson(map);
        RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, data);
        getPresenter().GetMailCaptchaData(requestBody, true, true);
    }

    /**
     * Second half of the email-code request: it sends the random from GetValiditySuccess so the
     * server mails the code, and GetSendMailCaptchaSuccess only toasts the outcome.
     */
    private void setEmailData(String random) {
        Map<String, String> map = new HashMap<>();
        map.put("random", random);
        String data = JsonUtil.parseMapToJson(map);
        RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, data);
        getPresenter().GetSendmailCaptchaData(requestBody, true, true);
    }

    /**
     * Personal path after the slide captcha: it starts the phone countdown, then sends the mobile
     * number with the captcha ticket and randstr. IphoneValiditySuccess gets the random that is
     * needed to send the SMS.
     */
    private void setIphone(String ticket, String randstr) {
        timer.start();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("mobile", et_call.getText().toString());
        map.put("ticket", ticket);
        map.put("randstr", randstr);
        String data = JsonUtil.parseMapToJson(map);
        RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, data);
        getPresenter().GetIphoneValidityData(requestBody, false, true);
    }

    /**
     * Institution path, second step: it sends the random from GetMobilPicchaSuccess to
     * GetBindMobileData.
     */
    private void setJgMobilData(String random) {
        Map<String, String> map = new HashMap<>();
        map.put("random", random);
        String data = JsonUtil.parseMapToJson(map);
        RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, data);
        getPresenter().GetBindMobileData(requestBody, true, true);

    }

    /**
     * Verifies the typed SMS code together with random. Success leads to MobileCaptchaSuccess and
     * then setRegister; if no code was requested, random is still empty.
     */
    private void setMobile() {  //验证手机验证码
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("random", random);
        map.put("captcha", et_callyzm.getText().toString());
        String data = JsonUtil.parseMapToJson(map);
        RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, data);
        getPresenter().GetMobileCaptchaData(requestBody, true, true);
    }

    /**
     * Reports this device's push id once a token has been stored; the reply handler does nothing.
     */
    private void setPushSaveData() {   //推送注册保存
        String pushDeviceId = AliPushUtil.getPushDeviceId(this);
        Map<String, String> map = new LinkedHashMap<>();
        map.put("registrationId", pushDeviceId);
        String data = JsonUtil.parseMapToJson(map);
        f.b("=" + data);
        RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, data);
        getPresenter().GetPfPushSaveSuccess(requestBody, false, true);
    }

    /**
     * Institution counterpart of setIphone. It rechecks the phone field after the dialog and
     * returns before the countdown starts if the field was cleared in the meantime.
     */
    private void setRandom(String ticket, String randstr) {
        String mobile = et_call.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showShortToast("手机号不能为空");
            return;
        }
        timer.start();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("mobile", mobile);
        map.put("ticket", ticket);
        map.put("randstr", randstr);
        String data = JsonUtil.parseMapToJson(map);
        RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, data);
        getPresenter().GetMobilPicchaData(requestBody, true, true);
    }

    /**
     * Final personal submit, reached only from MobileCaptchaSuccess. It rechecks the name and the
     * password match because the reply is asynchronous and the fields may have changed; both
     * passwords pass through Md5.parseStrToMd5U32 before sending.
     */
    private void setRegister() {  //提交数据（和机构提交不是一个）
        String name = et_name.getText().toString();
        String pwd = et_pwd.getText().toString();
        String qrpwd = et_qrpwd.getText().toString();

        if (!"".equals(name)) {

            if (pwd.equals(qrpwd)) {  //判断密码是否一致
                // LinkedHashMap keeps the keys in insertion order.
                LinkedHashMap<String, String> map = new LinkedHashMap<>();
                map.put("mobile", et_call.getText().toString());
                map.put("password", Md5.parseStrToMd5U32(pwd));
                map.put("repassword", Md5.parseStrToMd5U32(qrpwd));
                map.put("username", name);
                map.put("openId", opentid);
                map.put("unionId", unionid);
                String data = JsonUtil.parseMapToJson(map);
                RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, data);
                getPresenter().GetUserPwdData(requestBody, true, true);
            } else {
                ToastUtil.showShortToast("密码不一致");
            }
        } else {
            ToastUtil.showShortToast("用户名不能为空");
        }

    }

    /**
     * Final institution submit, run once the email code checks out. It sends the phone code itself
     * in the body, along with type "1" and the hashed passwords, without rechecking any field.
     */
    private void setRguser() {   //提交所有机构注册数据
        Map<String, String> map = new HashMap<>();
        map.put("username", et_name.getText().toString());
        map.put("mail", et_mail.getText().toString());
        map.put("password", Md5.parseStrToMd5U32(et_pwd.getText().toString()));
        map.put("repassword", Md5.parseStrToMd5U32(et_qrpwd.getText().toString()));
        map.put("mobile", et_call.getText().toString());
        map.put("captcha", et_callyzm.getText().toString());
        map.put("type", "1"); //机构注册
        map.put("openId", opentid);
        map.put("unionId", unionid);
        String data = JsonUtil.parseMapToJson(map);
        RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, data);
        getPresenter().GetRguserData(requestBody, true, true);
    }

    /**
     * Asks the server to send the personal SMS, using the random from IphoneValiditySuccess and
     * type "1"; the reply handler does nothing.
     */
    private void setSend(String random) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("random", random);
        map.put("type", "1"); //发送个人短信验证吗
        String data = JsonUtil.parseMapToJson(map);
        RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, data);
        getPresenter().GetSendCaptchaData(requestBody, true, true);
    }

    /**
     * Personal counterpart of setAgencyData, with the same check order minus the email checks; a
     * fully valid form goes on to setMobile to verify the SMS code.
     */
    private void setUserData() { //个人注册验证数据
        String name = et_name.getText().toString();
        String pwd = et_pwd.getText().toString();
        String qrpwd = et_qrpwd.getText().toString();
        if ("".equals(et_call.getText().toString())) {
            ToastUtil.showShortToast("手机号不能为空");
        } else if ("".equals(et_callyzm.getText().toString())) {
            ToastUtil.showShortToast("手机验证码不能为空");
        } else if ("".equals(name)) {
            ToastUtil.showShortToast("用户名不能为空");
        } else if (StringUtils.isNumeric(name)) {
            ToastUtil.showShortToast("用户名不能是纯数字");
        } else if ("".equals(pwd) || "".equals(qrpwd)) {
            ToastUtil.showShortToast("密码不能为空");
        } else if (!StringUtils.checkUserNameValid(name)) {
            return;
        } else {
            if (pwd.length() >= 8 && pwd.length() <= 20) {
                if (StringUtils.isRePassword(pwd)) {
                    if (pwd.equals(qrpwd)) {
                        if (!checkUserNameWithPwd()) {
                            ToastUtil.showLongToast("用户名与密码不能一致");
                        } else {
                            setMobile();
                        }
                    } else {
                        ToastUtil.showShortToast("两次密码不一致");
                    }
                } else {
                    ToastUtil.showShortToast("密码为：大写字母、小写字母、数字和符号两种及以上，8-20位");
                }
            } else {
                ToastUtil.showShortToast("密码长度为8-20");
            }

        }


    }

    /**
     * First half of the email-code request: it posts the address and expects a random back in
     * GetValiditySuccess.
     */
    private void setValidity() {
        String mail = et_mail.getText().toString();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        if ("".equals(mail)) {
            ToastUtil.showShortToast("电子邮箱不能为空");
        } else {
            map.put("mail", mail);
            String data = JsonUtil.parseMapToJson(map);
            RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, data);
            getPresenter().GetValidityData(requestBody, true, true);
        }
    }

    /**
     * Binds the entered account to the ids from the intent, sending the name, the hashed password
     * and the reBind flag; GetWxBindSuccess handles the result.
     */
    private void setWxBindData() {
        Map<String, String> map = new HashMap<>();
        map.put("userName", et_name.getText().toString());
        map.put("password", Md5.parseStrToMd5U32(et_pwd.getText().toString()));
        map.put("openid", opentid);
        map.put("unionid", unionid);
        map.put("reBind", reBind);
        String data = JsonUtil.parseMapToJson(map);
        RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, data);
        getPresenter().GetWxBindData(requestBody, true, true);
    }

    /**
     * Opens the slide captcha for LOGIN_CAPTCHA_SMS_URL; a solved captcha returns the ticket and
     * randstr that the phone-code request needs. A null bean sends nothing, so no countdown
     * starts.
     */
    private void showSlideCaptchaDialog() {
        AlertSlideCaptchaDialog alertSlideCaptchaDialog = new AlertSlideCaptchaDialog(this, new AlertSlideCaptchaDialog.OnReceiveCaptchaListener() {
            @Override
            public void receiveCaptcha(TxCaptchaBean mTencentCaptchaBean) {
                // 获取验证码的 请求体
                if (mTencentCaptchaBean != null) {
                    if("gr".equals(type)){
                        setIphone(mTencentCaptchaBean.getTicket(), mTencentCaptchaBean.getRandstr());   //个人
                    }else {
                        setRandom(mTencentCaptchaBean.getTicket(), mTencentCaptchaBean.getRandstr());   //机构
                    }

                }
            }
        });

        alertSlideCaptchaDialog.builder(ApiS.LOGIN_CAPTCHA_SMS_URL).show();
    }


    /**
     * Any non-null reply moves on to setRegister; no code field is tested here.
     */
    @Override
    public void MobileCaptchaSuccess(BaseObjectBean<SendCaptchaBean> t) {
        if (t != null) {
            setRegister();
        }
    }

    /**
     * Stores the returned token before requesting the profile and saving the push id, so both
     * later requests can carry it; a reply without data ends the chain.
     */
    @Override
    public void GetRguserSuccess(BaseObjectBean<EnterpriseRguserBean> t) {
        if (t != null) {
            if (t.getData() != null) {
                SpManager.setToken(t.getData().getToken());
                getPresenter().GetLoginMineData(false, true);
                setPushSaveData();
            }

        }
    }

    @Override
    public void GetPfPushSaveSuccess(BaseObjectBean<Object> t) {

    }

    @Override
    public void SendCaptchaSuccess(BaseObjectBean<SendCaptchaBean> t) {

    }

    /**
     * Only a success code lets the institution form be submitted; any other reply leaves the
     * screen unchanged.
     */
    @Override
    public void GetMailCaptchaSuccess(BaseObjectBean<EnterpriseEmilBean> t) {
        if (t != null) {
            if (Constant.CODE_RESULT_SUCCESS.equals(t.getCode())) {
                setRguser();
            }
        }
    }

    @Override
    public void GetSendMailCaptchaSuccess(BaseObjectBean<SendCaptchaBean> t) {
        if (t != null) {
            if (Constant.CODE_RESULT_SUCCESS.equals(t.getCode())) {
                ToastUtil.showShortToast("发送成功");
            }
        }
    }

    /**
     * Personal counterpart of GetRguserSuccess, with the same token, profile and push steps.
     */
    @Override
    public void GetUserPwdSuccess(BaseObjectBean<UserPwdBean> t) {
        if (t != null) {
            if (t.getData() != null) {
                SpManager.setToken(t.getData().getToken());
                getPresenter().GetLoginMineData(false, true);
                setPushSaveData();
            }

        }
    }

    /**
     * Saves the random in vrandom for the later email-code check, then requests the mail with it
     * right away. An empty random stops here, and the email countdown keeps running.
     */
    @Override
    public void GetValiditySuccess(BaseObjectBean<MailValidityBean> t) {
        if (t != null) {
            if (t.getData() != null) {
                if (!TextUtils.isEmpty(t.getData().getRandom())) {
                    vrandom = t.getData().getRandom();
                    setEmailData(t.getData().getRandom());
                }
            }
        }
    }

    /**
     * Last step of both registration chains: it marks the user as logged in and saves the profile
     * fields. finishAllActivity then closes every activity that ActivityUtils tracks, this one
     * included.
     */
    @Override
    public void GetLoginMineSuccess(LoginMineBean t) {
        if (t != null) {
            SpManager.setIsLogin(true);
            SpManager.setUserName(t.getUserName());
            SpManager.setUserType(t.getUserType());
            SpManager.setUserId(t.getUserId());
            SpManager.setIsCharge(t.getDisplayCharge());
            ActivityUtils activityUtils = new ActivityUtils();
            activityUtils.finishAllActivity();
        }
    }

    /**
     * Keeps the random for setMobile and uses it at once to send the SMS.
     */
    @Override
    public void IphoneValiditySuccess(BaseObjectBean<IphoneValidityBean> t) {  //个人获取短信验证码
        if (t != null) {
            if (t.getData() != null) {
                if (!TextUtils.isEmpty(t.getData().getRandom())) {
                    random = t.getData().getRandom();
                    setSend(random);
                }

            }
        }
    }

    /**
     * Code "605" asks the user to confirm moving the binding, and Yes sets reBind to "1" and
     * repeats the bind. Code "200" stores the returned token and login flags and closes the
     * tracked activities; any other code shows the server message.
     */
    @Override
    public void GetWxBindSuccess(WxBindBean t) {
        if (t != null && "605".equals(t.getCode())) {//提醒是否重新绑定
            dialog = new AlertKyDialog(this).builder().setMsg("提示", "当前账号已被其他微信号关联，再次关联，将自动与已关联微信解除，是否确定？")
                    .setYesButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            reBind = "1";
                            setWxBindData();
                        }
                    });
            dialog.show();
        } else if ("200".equals(t.getCode())) {
            SpManager.setToken(t.getData().getCaaToken());
            SpManager.setIsLogin(true);
            SpManager.setIsFwfLogin("true");
            new ActivityUtils().finishAllActivity();
        } else {
            ToastUtil.showShortToast(t.getMsg() + "" + "");
        }
    }

    /**
     * Institution reply to setRandom; its random is passed on to setJgMobilData and is not stored
     * in a field.
     */
    @Override
    public void GetMobilPicchaSuccess(BaseObjectBean<MailValidityBean> t) {  //机构注册
        if (t != null) {
            if (t.getData() != null) {
                if (!TextUtils.isEmpty(t.getData().getRandom())) {
                    setJgMobilData(t.getData().getRandom());
                }
            }
        }
    }

    @Override
    public void GetBindMobileSuccess(BaseObjectBean<SendCaptchaBean> t) {
        if (t != null) {
            if (Constant.CODE_RESULT_SUCCESS.equals(t.getCode())) {

            }
        }
    }

    /**
     * Returns the base class's bindToLifecycle transformer, which the presenter can apply to its
     * streams.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindToLifecycle();
    }

    /**
     * The trace calls bracket super.onCreate, so the recorded page span covers the base class
     * setup.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LaunchManager.onTracePage(AddNumberActivity.this, "page_onCreate", true);
        PageManger.onTracePageBegin(AddNumberActivity.this, "onCreate", true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(AddNumberActivity.this, "onCreate", true);
    }

    /**
     * The page span wraps super.onResume; LaunchManager is told of the resume afterwards and
     * receives false, unlike the other launch traces.
     */
    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(AddNumberActivity.this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(AddNumberActivity.this, "onResume", true);
        LaunchManager.onTracePage(AddNumberActivity.this, "page_onResume", false);
    }

    @Override
    protected void onPause() {
        // The page span wraps super.onPause; no launch trace is recorded for pause.
        PageManger.onTracePageBegin(AddNumberActivity.this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(AddNumberActivity.this, "onPause", true);
    }

    /**
     * Same bracketing as onCreate, with the launch trace recorded before the page span opens.
     */
    @Override
    protected void onStart() {
        LaunchManager.onTracePage(AddNumberActivity.this, "page_onStart", true);
        PageManger.onTracePageBegin(AddNumberActivity.this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(AddNumberActivity.this, "onStart", true);
    }

    /**
     * Only a launch trace is recorded for restart, before the super call.
     */
    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(AddNumberActivity.this, "page_onReStart", true);
        super.onRestart();
    }

    /**
     * Only a launch trace is recorded for stop, before the super call.
     */
    @Override
    protected void onStop() {
        LaunchManager.onTracePage(AddNumberActivity.this, "page_onStop", true);
        super.onStop();
    }
}
