/*
 * Binds or changes the user's email address in two steps: a picture captcha must be filled before
 * a code is sent to the mailbox, and that code is then submitted for checking. init reads the flow
 * type and a random value from the intent, creates a key for the picture captcha, and loads the
 * picture. Button taps validate the fields and call the presenter, which answers through
 * GetCheckCodeSuccess or onError. The countdown timer on the send button and the captcha key are
 * shared by the send, error and refresh paths.
 */
package cn.org.alroria.auction.My.Activity;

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
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.widget.AlertTsDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class UpEmailTwoActivity extends BaseActivity<ManualAppealContract.View, ManualAppealContract.Presenter> implements ManualAppealContract.View {
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Ties the presenter's streams to this activity's lifecycle through the base class's
        // bindToLifecycle.
        return bindToLifecycle();
    }

    @Override
    public ManualAppealContract.Presenter createPresenter() {
        return new ManualAppealPresenter(this);
    }

    @Override
    public ManualAppealContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.upemailtwo_layout;
    }
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.upemailtwo_tvyes)
    TextView tv_yes;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.upemailtwo_etmail)
    EditText et_mail;
    @BindView(R.id.upemailtwo_etmailivyzm)
    EditText et_ivyzm;
    @BindView(R.id.upemailtwo_ivyzm)
    ImageView iv_yzm;
    @BindView(R.id.upemailtwo_etyzm)
    EditText et_yzm;
    @BindView(R.id.upemailtwo_btnyzm)
    Button btn_yzm;

    /**
     * Countdown shown on btn_yzm. It starts before each code request and is ended early by
     * onError.
     */
    private MyCountTimer timer;
    /**
     * Flow type from the intent. "xgemil" selects the change title and dialog, and "bdemil"
     * selects the bind dialog. Any other value, including null, gets the bind title but no success
     * dialog.
     */
    private String type = "";
    /**
     * Value handed over by the previous screen, forwarded unchanged as "random" when the mailbox
     * code is requested.
     */
    private String random = "";
    /**
     * Key of the picture captcha. It goes into the image URL and is sent as picchaRandom, so both
     * refer to the same captcha.
     */
    private String ivrandom = "";
    @Override
    public void init() {
        // Registers this screen with ActivityUtils, so finishBdAllActivity after a successful
        // check closes it together with the other registered screens.
        new ActivityUtils().addBdActivity(this);
        type = getIntent().getStringExtra("type");
        random = getIntent().getStringExtra("random");

        // Set once per screen from the current time in milliseconds. Every later picture refresh
        // and code request reuses this same key.
        ivrandom = String.valueOf(DateUtil.millis());
        if ("xgemil".equals(type)) {
            tv_title.setText("修改邮箱");
        } else {
            tv_title.setText("绑定邮箱");
        }
        // The timer must exist before initListener, because the send handler starts it and onError
        // stops it.
        timer = new MyCountTimer(btn_yzm, "获取验证码");
        initListener();
        setivData();
    }

    private void initListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only empty text is rejected here; the address format and the code itself are
                // left to the server check.
                if(!"".equals(et_mail.getText().toString())){
                    if(!"".equals(et_yzm.getText().toString())){
                      setCheckCode();
                    }else{
                        ToastUtil.showShortToast("邮箱验证码不能为空");
                    }
                }else{
                    ToastUtil.showShortToast("邮箱不能为空");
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
                if(!"".equals(et_mail.getText().toString())){
                    // The picture captcha must be filled before a mailbox code is requested. The
                    // emailed-code field et_yzm is not needed at this step.
                    if(!"".equals(et_ivyzm.getText().toString())){
                        // The countdown starts before the request is sent; if the request fails,
                        // onError stops it.
                        timer.start();
                        setCode();
                    }else{
                        ToastUtil.showShortToast("图形验证码不能为空");
                    }
                }else{
                    ToastUtil.showShortToast("邮箱不能为空");
                }
            }
        });

    }

    private void setCheckCode() {
        Map<String, Object> mMap = new HashMap<>();
        // Sends the mailbox and the emailed code, with type fixed at "0" for both the bind and the
        // change flows.
        mMap.put("type", "0");
        mMap.put("captcha", et_yzm.getText().toString());
        mMap.put("mail",et_mail.getText().toString());
        getPresenter().GetCheckCodeData(mMap, true, true);
    }

    private void setCode() {
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("mail", et_mail.getText().toString());
        mMap.put("piccha", et_ivyzm.getText().toString());
        mMap.put("random", random);
        mMap.put("picchaRandom", ivrandom);
        getPresenter().GetMailCodeData(mMap, true, true);
    }
    // loads the captcha image without caching it
    private void setivData() {
        // Memory and disk caching are both turned off. The URL stays the same between refreshes,
        // so without this a cached image would be shown instead of a new download.
        BaseRequestOptions options = new RequestOptions();
        ((RequestOptions) options.skipMemoryCache(true)).diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(UpEmailTwoActivity.this)
                .load(ApiS.baseUrl + "/base-user/captcha/image/jpeg?random=" + ivrandom)
                .apply(options)
                .into(iv_yzm);
    }

    /**
     * A successful send does nothing further, because the countdown already started on the tap.
     */
    @Override
    public void GetMailCodeSuccess(ResponseBody bean) {

    }

    @Override
    public void GetJgMailCodeSuccess(ResponseBody bean) {

    }

    @Override
    public void GetCheckCodeSuccess(ImgRandomBean bean) {
        // A null bean shows nothing. In both flows, the dialog's button closes every registered
        // screen through finishBdAllActivity.
        if(bean!=null){
            if("bdemil".equals(type)){
                new AlertTsDialog(UpEmailTwoActivity.this)
                        .builder()
                        .setNegativeButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ActivityUtils mActivityUtil = new ActivityUtils();
                                mActivityUtil.finishBdAllActivity();
                            }
                        })
                        .setMsg("绑定邮箱成功").show();
            }else if("xgemil".equals(type)){
                new AlertTsDialog(UpEmailTwoActivity.this)
                        .builder()
                        .setNegativeButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ActivityUtils mActivityUtil = new ActivityUtils();
                                mActivityUtil.finishBdAllActivity();
                            }
                        })
                        .setMsg("修改邮箱成功").show();
            }
        }
    }

    @Override
    public void onError() {
        // On failure, the captcha picture is reloaded, and stop() then onFinish() are called to
        // end the countdown early.
        setivData();
        timer.stop();
        timer.onFinish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Each lifecycle override wraps its super call in PageManger begin/end markers. Create,
        // start, stop, restart and resume also record a LaunchManager trace; resume records it
        // after the super call, with false.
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
