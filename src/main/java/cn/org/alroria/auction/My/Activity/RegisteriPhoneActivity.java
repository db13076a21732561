/*
 * Drives the phone-verification step of personal registration. The get-code button checks the
 * number and shows a slide captcha, whose ticket goes to setIphone. setIphone starts the countdown
 * and asks the presenter to validate the number. A successful reply carries a random token, which
 * setSend uses at once to request the SMS code. When the agreement box is ticked, next posts that
 * token with the typed code through setMobile, and a successful reply opens
 * RegisteriSetPwdActivity with the number the token was issued for. Presenter errors stop the
 * countdown, and so does destroying the screen.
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

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Bean.IphoneValidityBean;
import cn.org.alroria.auction.My.Bean.SendCaptchaBean;
import cn.org.alroria.auction.My.Bean.TxCaptchaBean;
import cn.org.alroria.auction.My.Contract.RegisterIphoneContract;
import cn.org.alroria.auction.My.Presenter.RegisterIphonePresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ActivityUtils;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.IntentUtils;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.MyCountTimer;
import cn.org.alroria.auction.Utils.StringUtils;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.widget.AlertSlideCaptchaDialog;

import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 注释：验证手机
 */
public class RegisteriPhoneActivity extends BaseActivity<RegisterIphoneContract.View,RegisterIphoneContract.Presenter> implements View.OnClickListener,RegisterIphoneContract.View{
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;              //标题
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;              //返回
    @BindView(R.id.register_iphone_bnt_next)
    TextView bnt_next;               //下一步
    @BindView(R.id.register_et_iphone)
    EditText et_iphone;             //手机号
    @BindView(R.id.register_et_iphoneyz)
    EditText et_iphoneyzm;          //手机验证码
    @BindView(R.id.register_iphone_bnt_hq)
    Button bnt_yz;
    /**
     * Holds the agreement sentence whose three titles are made clickable in initView.
     */
    @BindView(R.id.register_iphone_zp)
    TextView tv_zp;
    /**
     * Agreement box. Until it is ticked, next only shows a toast.
     */
    @BindView(R.id.caapatcooperation_ck_yes)
    CheckBox cb_yes;
    /**
     * Countdown on the get-code button, created in init. It starts on each code request and stops
     * on presenter errors and in onDestroy.
     */
    private MyCountTimer timer;
    /**
     * Token from the validity check, sent with both the SMS request and the final verification. It
     * stays "" until the first successful check.
     */
    private String mobilerandom="";
    /** Number of the pending code request, and the number the current random token belongs to. */
    private String requestiphone="";
    private String mobileiphone="";
    @Override
    public void IphoneValiditySuccess(BaseObjectBean<IphoneValidityBean> iphonevalidityBaseObjectBean) {
        if (iphonevalidityBaseObjectBean!=null){
            if (iphonevalidityBaseObjectBean.getData()!=null){
                if(!TextUtils.isEmpty(iphonevalidityBaseObjectBean.getData().getRandom())){
                    mobilerandom=iphonevalidityBaseObjectBean.getData().getRandom();
                    mobileiphone=requestiphone;
                    setSend(mobilerandom);
                }
            }
        }
    }

    @Override
    public void SendCaptchaSuccess(BaseObjectBean<SendCaptchaBean> sendCaptchaBeanBaseObjectBean) {
    }

    @Override
    public void MobileCaptchaSuccess(BaseObjectBean<SendCaptchaBean> sendCaptchaBeanBaseObjectBean) {
        // Any non-null reply counts as success; its content is not checked.
        if (sendCaptchaBeanBaseObjectBean!=null){
            // Moves on to password setup with the number the code was sent to.
            startActivity(new Intent(this,RegisteriSetPwdActivity.class).putExtra("mobile",mobileiphone));
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public int getLayoutId() {
        return R.layout.registeriphone_layout;
    }

    @Override
    public void init() {
        ActivityUtils activityUtils=new ActivityUtils();
        activityUtils.addRegisterActivity(this);
        tv_title.setText("竞买个人注册");
        iv_back.setOnClickListener(this);
        bnt_next.setOnClickListener(this);
        bnt_yz.setOnClickListener(this);
        //验证码计时器
        timer = new MyCountTimer(bnt_yz,"获取验证码");
        initView();
    }

    private void initView() {
        // The span offsets below index this exact string. 7–19, 20–32 and 33–43 each cover one
        // bracketed title including its brackets, skipping the "、" at 19 and 32, so any change to
        // the wording means recomputing all three.
        SpannableStringBuilder spannableString = new SpannableStringBuilder("我已阅读并同意《中拍平台会员注册协议》、《中拍平台用户服务协议》、《中拍平台隐私协议》");
        //设置点击事件
        ClickableSpan clickableSpanzc = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The three spans differ only in the code passed to IntentUtils.jumpToWebAgreement
                // and share the same colour and no-underline styling.
                IntentUtils.jumpToWebAgreement(RegisteriPhoneActivity.this, "8");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                //自定义颜色  1677ff
                ds.setColor(getResources().getColor(R.color.color_1677ff));
                //去掉下划线
                ds.setUnderlineText(false);
            }
        };
        //设置点击事件
        ClickableSpan clickableSpanyh = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                IntentUtils.jumpToWebAgreement(RegisteriPhoneActivity.this,"10");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                //自定义颜色  1677ff
                ds.setColor(getResources().getColor(R.color.color_1677ff));
                //去掉下划线
                ds.setUnderlineText(false);
            }
        };
        //设置点击事件
        ClickableSpan clickableSpangt = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                IntentUtils.jumpToWebAgreement(RegisteriPhoneActivity.this,"7");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                //自定义颜色  1677ff
                ds.setColor(getResources().getColor(R.color.color_1677ff));
                //去掉下划线
                ds.setUnderlineText(false);
            }
        };
        //设置部分文字点击事件
        spannableString.setSpan(clickableSpanzc,7, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpanyh,20, 32, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpangt,33, 43, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //很重要，否则点击无效
        tv_zp.setMovementMethod(LinkMovementMethod.getInstance());//点击一定要加上，不然没有效果
        //一定加要上，否则出现默认的点击效果
        tv_zp.setHighlightColor(getResources().getColor(android.R.color.transparent));
        //动态设置textview,这里如果想要设置点击事件生效，需要加上上两行代码.
        tv_zp.setText(spannableString);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.base_back_title_ivback:
                finish();
                break;
            case R.id.register_iphone_bnt_next:
                // Checks run in the order agreement, phone, code, and only the first failure is
                // shown. Next checks only that the fields are non-empty, not the phone format.
                if(cb_yes.isChecked()){
                    if (!"".equals(et_iphone.getText().toString())){
                        if(!"".equals(et_iphoneyzm.getText().toString())){
                            setMobile();
                        }else {
                            ToastUtil.showLongToast("手机验证码不能为空");
                        }
                    }else {
                        ToastUtil.showLongToast("手机号不能为空");
                    }
                }else {
                    ToastUtil.showLongToast("请阅读并同意以上协议");
                }
                break;
            case R.id.register_iphone_bnt_hq:
                // Get-code trims the number and requires it to be non-empty and pass
                // StringUtils.isIphone before any captcha is shown.
                if(TextUtils.isEmpty(et_iphone.getText().toString().trim())){
                    ToastUtil.showShortToast("手机号不能为空");
                }else if(!StringUtils.isIphone(et_iphone.getText().toString().trim())){
                    ToastUtil.showShortToast("手机号格式不正确");
                }else{   //滑动验证
                    showSlideCaptchaDialog();
                }
                break;
        }
    }

    private void showSlideCaptchaDialog() {
        new AlertSlideCaptchaDialog(this,new AlertSlideCaptchaDialog.OnReceiveCaptchaListener() {
            @Override
            public void receiveCaptcha(TxCaptchaBean txCaptchaBean) {
                // A null captcha result sends no request and leaves the countdown idle.
                if(txCaptchaBean!=null){
                    setIphone(txCaptchaBean.getTicket(),txCaptchaBean.getRandstr());
                }
            }
        }).builder(ApiS.LOGIN_CAPTCHA_SMS_URL).show();
    }

    /**获取验证码**/
    private void setIphone(String ticket,String randStr) {
        // The countdown starts before the request goes out; onError stops it if the presenter
        // reports a failure.
        timer.start();
        String iphone = et_iphone.getText().toString().trim();
        // Records the number now so IphoneValiditySuccess can tie the returned token to it.
        requestiphone=iphone;
        Map<String,String> iphonemap=new LinkedHashMap<>();
        iphonemap.put("mobile",iphone);
        iphonemap.put("ticket",ticket);
        iphonemap.put("randstr",randStr);
        String iphoneMap=JsonUtil.parseMapToJson(iphonemap);
        RequestBody iphonerequestBody = RequestBody.create(ApplicationUtil.JSON,iphoneMap);
        getPresenter().GetIphoneValidityData(iphonerequestBody,false,true);
    }
    /**点击下一步**/
    private void setMobile(){
        Map<String,String> mobilemap=new LinkedHashMap<>();
        // Sends the token from the last successful validity check with the typed code untrimmed;
        // the phone field is not read again here.
        mobilemap.put("random",mobilerandom);
        mobilemap.put("captcha",et_iphoneyzm.getText().toString());
        String mobilemapm=JsonUtil.parseMapToJson(mobilemap);
        RequestBody mobilerequestBody = RequestBody.create(ApplicationUtil.JSON,mobilemapm);
        getPresenter().GetMobileCaptchaData(mobilerequestBody,true,true);
    }
    /**发送验证码**/
    private void setSend(String rando){
        // Called only from IphoneValiditySuccess, so the SMS request always carries a non-empty
        // token.
        Map<String,String> senmap=new LinkedHashMap<>();
        senmap.put("random",rando);
        senmap.put("type","5");
        String senmapml=JsonUtil.parseMapToJson(senmap);
        RequestBody senrequestBody = RequestBody.create(ApplicationUtil.JSON,senmapml);
        getPresenter().GetSendCaptchaData(senrequestBody,true,true);
    }
    @Override
    public void onError() {
        // Any presenter error stops the countdown, whichever request failed.
        timer.stop();
    }

    @Override
    public RegisterIphoneContract.Presenter createPresenter() {
        return new RegisterIphonePresenter(this);
    }

    @Override
    public RegisterIphoneContract.View createView() {
        return this;
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown created in init once the screen is destroyed.
        super.onDestroy();
        timer.stop();
    }

    @Override
    protected void onCreate(Bundle bundle) {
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
