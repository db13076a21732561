/*
 * Collects a name, phone number, image captcha, SMS code and a statement of intent of up to 100
 * characters for one asset, then submits them. init() reads the asset id from the launch intent,
 * fixes one random token, loads the captcha image for it and limits the statement field. onClick
 * validates the input and sends either the SMS-code request or the final submission through the
 * presenter. The presenter answers through SendCaptchaSuccess, GetCheckCaptchaSuccess or onError,
 * and the countdown timer is stopped on error and on destroy.
 */
package cn.org.alroria.auction.AssetsInvestment.Activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.AssetsInvestment.Bean.WriteIntentSendsmsBean;
import cn.org.alroria.auction.AssetsInvestment.Contract.WriteLetterOfIntentContract;
import cn.org.alroria.auction.AssetsInvestment.Presenter.WriteLetterOfIntentPresenter;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.DateUtil;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.MyCountTimer;
import cn.org.alroria.auction.Utils.ToastUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class WriteLetterOfIntentActivity extends BaseActivity<WriteLetterOfIntentContract.View, WriteLetterOfIntentContract.Presenter> implements View.OnClickListener, WriteLetterOfIntentContract.View {


    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.writeintent_et_name)
    EditText et_name;//姓名
    @BindView(R.id.writeintent_et_imgyzm)
    EditText et_imgyzm;//图片验证码
    @BindView(R.id.writeintent_ivyzm)
    ImageView iv_yzm;//验证码图片
    @BindView(R.id.writeintent_et_iphone)
    EditText et_iphone;//手机号码
    @BindView(R.id.writeintent_et_callyzm)
    EditText et_callyzm;//短信验证码
    @BindView(R.id.writeintent_bntyzm)
    Button bnt_yzm;//获取短信验证码
    @BindView(R.id.writeintent_et_msg)
    EditText et_msg;//意向说明
    @BindView(R.id.writeintent_bnt_yes)
    TextView bnt_yes;//确认提交
    @BindView(R.id.tv_num)
    TextView tv_num;//字数统计

    private String capText = "";//图片验证码
    private String mobile = "";//手机号
    private String name = "";//姓名
    private String investid = "";//资产id
    private String code = "";//短信验证码
    /**
     * Set once in init() from the current time. The same value appears in the captcha image URL
     * and in the SMS request body.
     */
    private String ivrandom;//图片验证码参数
    private MyCountTimer timer;//倒计时
    /**
     * The full text of et_msg as of the latest change, saved by onTextChanged for the length check
     * in afterTextChanged.
     */
    private CharSequence wordNum;
    /**
     * The statement length limit. The "/100" counter text and the 100 in onClick are written out
     * separately and must change along with it.
     */
    private int et_count=100;
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindToLifecycle();
    }

    @Override
    public void init() {
        // Null when the launching intent has no "id" extra. The value is sent unchanged as
        // investid on submission.
        investid=getIntent().getStringExtra("id");
        tv_title.setText("填写意向书");
        iv_back.setOnClickListener(this);
        iv_yzm.setOnClickListener(this);
        bnt_yzm.setOnClickListener(this);
        bnt_yes.setOnClickListener(this);
        // The countdown is attached to the SMS button. It is started in onClick and stopped in
        // onError and onDestroy.
        timer=new MyCountTimer(bnt_yzm,"获取验证码");
        ivrandom=String.valueOf(DateUtil.millis());
        setivData();
        et_msg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                wordNum=charSequence;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter is written before trimming. The setText below re-enters this
                // watcher, which rewrites the counter with the trimmed length.
                tv_num.setText(s.length()+"/100");
                // Example: pasting until the text is 130 characters long gives 130 > 100, so
                // characters 100 to 129 are deleted. The text is then reset with the cursor at
                // position 100, and a toast names the limit.
                if (wordNum.length()>et_count){
                    s.delete(et_count,wordNum.length());
                    int tempSelection=et_count;
                    et_msg.setText(s);
                    et_msg.setSelection(tempSelection);
                    ToastUtil.showShortToast("最多输入"+et_count+"字");
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.base_back_title_ivback:
                finish();
                break;
            case R.id.writeintent_bnt_yes:
                // Checks run in a fixed order (name, image code, phone, SMS code, length), and
                // only the first failure is reported. name, mobile and code are stored as each
                // check passes, so after a failed attempt they may hold values from that try until
                // the next attempt overwrites them.
                if (!"".equals(et_name.getText().toString())){
                    name=et_name.getText().toString();
                    if (!"".equals(et_imgyzm.getText().toString())){
                        if (!"".equals(et_iphone.getText().toString())){
                            mobile=et_iphone.getText().toString();
                            if (!"".equals(et_callyzm.getText().toString())){
                                code=et_callyzm.getText().toString();
                                // A second length check made at submission, separate from the
                                // watcher's trimming.
                                if (et_msg.getText().toString().length()>100){//意向说明不超过100字
                                    ToastUtil.showShortToast("意向说明请控制在100字内");
                                }else{
                                    setSengContent();//确定提交按钮点击
                                }
                            }else{
                                ToastUtil.showShortToast("手机验证码不能为空");
                            }
                        }else{
                            ToastUtil.showShortToast("手机号码不能为空");
                        }
                    }else{
                        ToastUtil.showShortToast("图片验证码不能为空");
                    }
                }else{
                    ToastUtil.showShortToast("姓名不能为空");
                }
                break;
            case R.id.writeintent_bntyzm:
                // Sending an SMS code needs both the phone number and the image code. mobile is
                // saved before the image-code check.
                if (!"".equals(et_iphone.getText().toString())){
                        mobile=et_iphone.getText().toString();
                        if (!"".equals(et_imgyzm.getText().toString())){
                            // The countdown starts before the request is sent, and onError stops
                            // it.
                            timer.start();//开启定时器
                            setSendSmsData();//发送短信验证码
                        }else{
                            ToastUtil.showShortToast("图片验证码不能为空");
                        }
                }else{
                    ToastUtil.showShortToast("手机号码不能为空");
                }
                break;
            case R.id.writeintent_ivyzm:
                // Reloads the image with the same ivrandom. Caching is disabled in setivData, so
                // the request goes to the server again.
                setivData();
                break;
        }
    }

    /**
     * 短信验证码接口
     */
    private void setSendSmsData(){
        Map<String,String> map=new HashMap<>();
        // capText is trimmed, but mobile is sent as typed.
        map.put("random",ivrandom);
        map.put("capText",et_imgyzm.getText().toString().trim());
        map.put("mobile",mobile);
        String json=JsonUtil.parseMapToJson(map);
        RequestBody body= RequestBody.create(ApplicationUtil.JSON,json);
        getPresenter().GetSendCaptchaData(body,true,true);
    }

    /**
     * 确定提交意向书接口
     */
    private void setSengContent(){
        Map<String,String> map=new HashMap<>();
        // The body holds the SMS code, name, phone, full statement text and asset id, and is
        // serialized to JSON the same way as the SMS request.
        map.put("code",code);
        map.put("name",name);
        map.put("mobile",mobile);
        map.put("instruction",et_msg.getText().toString());
        map.put("investid",investid);
        String json=JsonUtil.parseMapToJson(map);
        RequestBody body= RequestBody.create(ApplicationUtil.JSON,json);
        getPresenter().GetCheckCaptchaData(body,true,true);
    }

    @Override
    public void GetCheckCaptchaSuccess(WriteIntentSendsmsBean bean) {
        if (bean!=null){
            // Only the exact string "success" closes the page. Any other result is shown to the
            // user as the toast text, and a null bean is ignored.
            if ("success".equals(bean.getResult())){
                ToastUtil.showShortToast("提交成功，将以短信的形式发送给您！");
                finish();
            }else{
                ToastUtil.showShortToast(bean.getResult());
            }
        }
    }

    @Override
    public void SendCaptchaSuccess(WriteIntentSendsmsBean bean) {
        if (bean!=null){
            // Success here only confirms the request; the countdown keeps running.
            ToastUtil.showShortToast("发送验证码成功");
        }
    }

    /**
     * 图片验证码设置
     */
    private void setivData(){
        // Memory and disk caching are both turned off, so each call downloads a new image even
        // though the URL (base URL plus ivrandom) does not change.
        BaseRequestOptions options=new RequestOptions();
        ((RequestOptions) options.skipMemoryCache(true)).diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(this)
                .load(ApiS.baseUrl+"/base-user/captcha/image/jpeg?random="+ivrandom)
                .apply(options)
                .into(iv_yzm);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown begun from the SMS button when the page is destroyed.
        timer.stop();//关闭计时器
    }

    @Override
    public void onError() {
        // Any error the presenter reports stops the SMS countdown, whichever request failed.
        timer.stop();
    }

    @Override
    public WriteLetterOfIntentContract.Presenter createPresenter() {
        return new WriteLetterOfIntentPresenter(this);
    }

    @Override
    public WriteLetterOfIntentContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.writeletterofintent_layout;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Same tracing pattern as the other lifecycle callbacks: the trace calls bracket each
        // super call.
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
