/*
 * Drives a form where the user enters an email, types the code from a server-supplied image, asks
 * for an email code and then submits that code for checking. init reads the mode from the intent,
 * picks the title and button text, loads the image and wires the listeners. Each tap builds a
 * parameter map for ManualAppealPresenter, whose results come back through the View callbacks. The
 * mode decides which code endpoint is used and what follows a successful check: the appeal mode
 * opens ManualAppealTwoActivity, and the other modes show a dialog. ivrandom ties the image that
 * was shown to the later code request.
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

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.My.Bean.ImgRandomBean;
import cn.org.alroria.auction.My.Contract.ManualAppealContract;
import cn.org.alroria.auction.My.Presenter.ManualAppealPresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ActivityUtils;
import cn.org.alroria.auction.Utils.DateUtil;
import cn.org.alroria.auction.Utils.MyCountTimer;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.widget.AlertTsDialog;

import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * 人工申诉
 * */
public class ManualAppealActivity extends BaseActivity<ManualAppealContract.View,ManualAppealContract.Presenter> implements ManualAppealContract.View {

    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.manualappeal_tvnext)
    TextView tv_next;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.manualappeal_ivyzm)
    ImageView iv_yzm;
    @BindView(R.id.manualappeal_etmail)
    EditText et_mail;
    @BindView(R.id.manualappeal_etmailivyzm)
    EditText et_ivyzm;
    @BindView(R.id.manualappeal_etyzm)
    EditText et_yzm;
    @BindView(R.id.manualappeal_btnyzm)
    Button btn_yzm;

    private MyCountTimer timer;

    /**
     * init also recognises bdemil; any other value, including null when the extra is absent, gets
     * the same title and button text as xgemil.
     */
    private String type = ""; // rg 人工申诉  xgemil  修改邮箱   call 修改手机号
    /**
     * Comes from the intent and is sent only by setCode, so the appeal mode never uses it.
     */
    private String random = "";// 获取的验证码随机数
    private String ivrandom = "";// 图形验证码

    @Override
    public int getLayoutId() {
        return R.layout.maunalappeal_layout;
    }

    @Override
    public void init() {
        // Registers this screen so the finishBdAllActivity calls in the success dialogs, and in
        // ManualAppealCompleteActivity, can close it together with the other registered screens.
        new ActivityUtils().addBdActivity(this);

        type = getIntent().getStringExtra("type");
        random = getIntent().getStringExtra("random");
        // Set once per screen and reused both in the image URL and as picchaRandom, so the server
        // can match the typed image code to the image the user saw.
        ivrandom = String.valueOf(DateUtil.millis());

        // The timer drives btn_yzm; it is started when a code is requested and stopped again in
        // onError.
        timer = new MyCountTimer(btn_yzm,"获取验证码");

        if("call".equals(type)){
            tv_title.setText("修改手机号");
            tv_next.setText("提交");
        }else if("xgemil".equals(type)){
            tv_title.setText("修改邮箱");
            tv_next.setText("提交");
        }else if("bdemil".equals(type)){
            tv_title.setText("绑定邮箱");
            tv_next.setText("提交");
        }else if("rg".equals(type)){
            tv_title.setText("人工申诉");
            tv_next.setText("下一步");
        } else{
            tv_title.setText("修改邮箱");
            tv_next.setText("提交");
        }

        setivData();

        initListener();
    }

    private void initListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submitting checks only the email and email-code fields; the image code is needed
                // only when asking for the email code.
                if("".equals(et_mail.getText().toString())){
                    ToastUtil.showShortToast("邮箱不能为空");
                }else if("".equals(et_yzm.getText().toString())){
                    ToastUtil.showShortToast("邮箱验证码不能为空");
                }else{
                    // The check request carries type 1 for the appeal mode and 0 for every other
                    // mode.
                    if("rg".equals(type)){
                        setCheckCode("1");
                    }else{
                        setCheckCode("0");
                    }
                }
            }
        });

        iv_yzm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setivData();
            }
        });

        btn_yzm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requesting a code needs the email and the image code. The timer starts before
                // the request is sent, so a failure has to reset it through onError.
                if("".equals(et_mail.getText().toString())){
                    ToastUtil.showShortToast("邮箱不能为空");
                }else if("".equals(et_ivyzm.getText().toString())){
                    ToastUtil.showShortToast("图形验证码不能为空");
                }else{
                    timer.start();
                    if("rg".equals(type)){
                        setRgCode();
                    }else{
                        setCode();
                    }
                }
            }
        });
    }

    /**
     * 校验验证码是否正确
     * */
    private void setCheckCode(String s){
        Map<String,Object> map = new HashMap<>();
        map.put("type",s);
        map.put("captcha",et_yzm.getText().toString());
        map.put("mail",et_mail.getText().toString());
        getPresenter().GetCheckCodeData(map,true,true);
    }

    /**
     * 人工申诉获取邮箱验证码
     * */
    private void setRgCode(){
        Map<String,Object> map = new HashMap<>();
        map.put("mail",et_mail.getText().toString());
        map.put("piccha",et_ivyzm.getText().toString());
        map.put("picchaRandom",ivrandom);
        getPresenter().GetJgMailCodeData(map,true,true);
    }

    /**
     * 非人工申诉获取邮箱验证码
     * */
    private void setCode(){
        Map<String,Object> map = new HashMap<>();
        map.put("mail",et_mail.getText().toString());
        map.put("piccha",et_ivyzm.getText().toString());
        map.put("random",random);
        map.put("picchaRandom",ivrandom);
        getPresenter().GetMailCodeData(map,true,true);
    }

    /**
     * 加载图形验证码
     * */
    private void setivData(){
        // ivrandom never changes after init, so the URL stays the same on every refresh. Turning
        // off Glide's memory and disk caches is what makes a tap on the image send a new request
        // instead of showing the cached picture.
        com.bumptech.glide.request.BaseRequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions();
        ((com.bumptech.glide.request.RequestOptions)requestOptions.skipMemoryCache(true)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
        com.bumptech.glide.Glide.with(this)
                .load(ApiS.baseUrl+"/base-user/captcha/image/jpeg?random="+ivrandom)
                .apply(requestOptions)
                .into(iv_yzm);
    }

    @Override
    public ManualAppealContract.View createView() {
        return this;
    }

    @Override
    public ManualAppealContract.Presenter createPresenter() {
        return new ManualAppealPresenter(this);
    }

    /**
     * Returns the inherited bindToLifecycle transformer, which ties the presenter's requests to
     * this activity's lifecycle.
     */
    @Override
    public <T> io.reactivex.ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    /**
     * Nothing changes on success; the countdown started on tap simply keeps running.
     */
    @Override
    public void GetJgMailCodeSuccess(ResponseBody msg) {

    }

    @Override
    public void GetMailCodeSuccess(ResponseBody msg) {

    }

    @Override
    public void GetCheckCodeSuccess(ImgRandomBean msg) {
        // A null result does nothing. Otherwise the mode picks the follow-up, and call falls
        // through to the final branch together with any unknown mode.
        if(msg!=null){
            if("rg".equals(type)){
                // The random returned by the check, not the one from the intent, is passed on,
                // with type email so the later screens show the email wording.
                startActivity(new Intent(this,ManualAppealTwoActivity.class)
                        .putExtra("random",msg.getRandom())
                        .putExtra("type","email")
                        .putExtra("newMail",et_mail.getText().toString()));
            }else if("bdemil".equals(type)){
                new AlertTsDialog(this).builder().setNegativeButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new ActivityUtils().finishBdAllActivity();
                    }
                }).setMsg("绑定邮箱成功").show();
            }else if("xgemil".equals(type)){
                new AlertTsDialog(this).builder().setNegativeButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new ActivityUtils().finishBdAllActivity();
                    }
                }).setMsg("修改邮箱成功").show();
            }else {
                new AlertTsDialog(this).builder().setNegativeButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The mail status is stored only when the user presses the dialog's
                        // button, not when the dialog first appears.
                        SpManager.setUserMailStatus("1");
                    }
                }).setTitle("申诉提交成功")
                        .setMsg("具体结果我们会下发短信给您，请您耐心等待！如有任何疑问，请拨打我们的客服专线！400-000-0000")
                        .show();
            }
        }

    }

    /**
     * After any failed request, the image is reloaded and the countdown is stopped and finished.
     */
    @Override
    public void onError() {
        setivData();

        timer.stop();
        timer.onFinish();
    }

    /**
     * Each lifecycle override only wraps the super call with trace calls. onCreate, onStart,
     * onResume and onPause get begin/end pairs; onRestart and onStop get a single LaunchManager
     * call.
     */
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
