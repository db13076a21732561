/*
 * Runs a manual-appeal step in which the user proves a new phone number. The steps are: load an
 * image captcha, request an SMS code with it, then submit the SMS code with the number. init makes
 * one random key from DateUtil.millis; both the captcha image URL and the SMS-code request carry
 * it, so they refer to the same challenge. The countdown starts on the code button, and onError
 * stops it and reloads the image. On successful verification, GetRzCodeSuccess opens
 * UpcallAppealActivity when the type extra is "gr", and ManualAppealTwoActivity otherwise. It
 * passes along the random returned by the server and the new number.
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
import cn.org.alroria.auction.My.Contract.CallAppealContract;
import cn.org.alroria.auction.My.Presenter.CallAppealPresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ActivityUtils;
import cn.org.alroria.auction.Utils.DateUtil;
import cn.org.alroria.auction.Utils.MyCountTimer;
import cn.org.alroria.auction.Utils.ToastUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * 修改手机号 获取验证码界面
 */
public class CallAppealActivity extends BaseActivity<CallAppealContract.View,CallAppealContract.Presenter> implements CallAppealContract.View{


    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.callappeal_tvnext)
    TextView tv_next;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;

    @BindView(R.id.callappeal_etcall)
    EditText et_call;
    @BindView(R.id.callappeal_etcallyzm)
    EditText et_yzm;
    @BindView(R.id.callappeal_etmailivyzm)
    EditText et_ivyzm;
    @BindView(R.id.callappeal_btnhq)
    Button btn_yzm;
    @BindView(R.id.callappeal_ivyzm)
    ImageView iv_yzm;

    private MyCountTimer timer;
    private String type = "";
    private String random = "";

    @Override
    public int getLayoutId() {
        return R.layout.callappeal_layout;
    }

    @Override
    public void init() {

        new ActivityUtils().addBdActivity(this);

        type = getIntent().getStringExtra("type");

        tv_title.setText("人工申诉");

        // The key is computed once per activity instance and must exist before setivData builds
        // the image URL. Every image reload and every code request reuses it.
        random = String.valueOf(DateUtil.millis());


        // The timer drives the code button and is given the label text.
        timer = new MyCountTimer(btn_yzm,"获取验证码");

        initListener();

        setivData();

    }

    @Override
    public void onError() {
        // Called when a request fails. After stopping the countdown, the timer's finish handler is
        // run right away, and the captcha image is reloaded under the same key.
        timer.stop();
        timer.onFinish();
        setivData();
    }

    /** 监听*/
    private void initListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The SMS code is checked before the number, so with both empty only the code
                // message shows. Only an empty string is rejected; spaces pass.
                if("".equals(et_yzm.getText().toString())){
                    ToastUtil.showShortToast("短信验证码不能为空");
                }else if("".equals(et_call.getText().toString())){
                    ToastUtil.showShortToast("新手机号不能为空");
                }else{
                    setRzCode();
                }
            }
        });

        btn_yzm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the image code is checked here; the number in et_call is sent as typed.
                if("".equals(et_ivyzm.getText().toString())){
                    ToastUtil.showShortToast("图形验证码不能为空");
                }else{
                    // The countdown starts before the request is sent, whatever its result.
                    // onError is what stops it.
                    timer.start();
                    setCode();
                }
            }
        });


        iv_yzm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setivData();
            }
        });

    }


    /**
     * 手机号   获取验证码请求
     */
    private void setCode() {
        Map<String,Object> map = new HashMap<>();
        map.put("piccha",et_ivyzm.getText().toString());
        map.put("mobile",et_call.getText().toString());
        // Ties the typed image code to the image loaded with this same random key.
        map.put("picchaRandom",random);

        getPresenter().GetCallCodeData(map,true,true);

    }

    /**
     * 短信验证
     */
    private void setRzCode() {

        Map<String,Object> map = new HashMap<>();
        map.put("captcha",et_yzm.getText().toString());
        map.put("mobile",et_call.getText().toString());

        getPresenter().GetRzCodeData(map,true,true);

    }


    /**
     * 验证码图片
     */
    private void setivData() {

        // 不使用缓存, 每次都重新加载验证码
        RequestOptions requestOptions = new RequestOptions();
        // The URL is identical on every reload because the key never changes. Both caches are
        // skipped so each call fetches a new image instead of showing the stored one.
        requestOptions.skipMemoryCache(true);
        requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);

        Glide.with(CallAppealActivity.this)
                .load(ApiS.baseUrl + "/base-user/captcha/image/jpeg?random=" + random)
                .apply(requestOptions)
                .into(iv_yzm);

    }



    @Override
    public CallAppealContract.View createView() {
        return this;
    }

    @Override
    public CallAppealContract.Presenter createPresenter() {
        return new CallAppealPresenter(this);
    }

    /**
     * The body is ignored; success leaves the countdown running and nothing else changes.
     */
    @Override
    public void GetCallCodeSuccess(ResponseBody bean) {
    }

    @Override
    public void GetRzCodeSuccess(ImgRandomBean bean) {
        if(bean != null){
            // A null bean does nothing. A type extra that is missing (null) or anything but "gr"
            // takes the second route, which also adds type "call". Both routes pass
            // bean.getRandom(), the server's value, not the local key.
            if("gr".equals(type)){
                startActivity(new Intent(CallAppealActivity.this,UpcallAppealActivity.class).putExtra("random",bean.getRandom())
                        .putExtra("newcall",et_call.getText().toString()));
            }else{
                startActivity(new Intent(CallAppealActivity.this,ManualAppealTwoActivity.class).putExtra("random",bean.getRandom())
                        .putExtra("type","call").putExtra("newcall",et_call.getText().toString()));
            }

        }

    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindToLifecycle();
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
