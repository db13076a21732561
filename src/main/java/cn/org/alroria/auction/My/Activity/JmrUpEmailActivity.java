/*
 * Runs a two-step identity check, a picture code and then an SMS code, before the user moves on to
 * an email change, an email binding or a manual appeal. init reads the "type" extra, picks the
 * title, shows the stored phone number and user name, loads the picture and installs the
 * listeners. Sending the typed picture code asks the presenter for an SMS; checking the SMS code
 * asks it to verify, and GetCheckCodeSuccess then opens ManualAppealActivity carrying the type.
 * The random value set once in init links the picture fetch to the SMS request, and onError
 * reloads the picture and ends the countdown.
 */
package cn.org.alroria.auction.My.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.My.Bean.ImgRandomBean;
import cn.org.alroria.auction.My.Contract.JmrUpEmailContract;
import cn.org.alroria.auction.My.Presenter.JmrUpEmailPresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ActivityUtils;
import cn.org.alroria.auction.Utils.DateUtil;
import cn.org.alroria.auction.Utils.MyCountTimer;
import cn.org.alroria.auction.Utils.SpManager;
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

import okhttp3.ResponseBody;

public class JmrUpEmailActivity extends BaseActivity<JmrUpEmailContract.View, JmrUpEmailContract.Presenter> implements JmrUpEmailContract.View {
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.jmrupemail_tvnext)
    TextView tv_next;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.jmrupemail_liyzm)
    LinearLayout li_yzm;
    @BindView(R.id.jmrupemail_vyzm)
    View v_yzm;
    @BindView(R.id.jmrupemail_ivyzm)
    ImageView iv_yzm;
    @BindView(R.id.jmrupemail_tvname)
    TextView tv_name;
    @BindView(R.id.jmrupemail_etcall)
    TextView tv_call;
    @BindView(R.id.jmrupemail_btnhq)
    Button btn_yzm;
    @BindView(R.id.jmrupemail_etemilyzm)
    EditText et_yzm;
    @BindView(R.id.jmrupemail_etmailivyzm)
    EditText et_ivyzm;
    /**
     * Replaced in init by the intent extra, which can be null; every comparison puts the literal
     * first, so a null or unknown type takes the appeal branch instead of throwing.
     */
    private String type = "";

    private MyCountTimer timer;
    /**
     * String form of DateUtil.millis(), taken once in init; both setivData and setCode send this
     * same value, so the picture shown and the SMS request carry the same key.
     */
    private String random = "";

    @Override
    public void onError() {
        // Reloading the picture on failure means a fresh code must be typed, and stopping the
        // timer then calling onFinish directly ends the countdown that the SMS button's click
        // started.
        setivData();
        timer.stop();
        timer.onFinish();
    }

    @Override
    public void GetCallCodeSuccess(ResponseBody data) {
        ToastUtil.showShortToast("发送成功");
    }

    @Override
    public void init() {
        new ActivityUtils().addBdActivity(this);
        type = getIntent().getStringExtra("type");
        // Built before initListener runs, since the SMS button handler and onError both use it.
        timer = new MyCountTimer(btn_yzm, "获取验证码");
        random = String.valueOf(DateUtil.millis());
        // The three branches differ only in the title text; each one shows the code row and its
        // divider view.
        if ("xgemil".equals(type)) {
            tv_title.setText("修改邮箱");
            li_yzm.setVisibility(View.VISIBLE);
            v_yzm.setVisibility(View.VISIBLE);
        } else if ("bdemil".equals(type)) {
            tv_title.setText("绑定邮箱");
            li_yzm.setVisibility(View.VISIBLE);
            v_yzm.setVisibility(View.VISIBLE);
        } else {
            tv_title.setText("人工申诉");
            li_yzm.setVisibility(View.VISIBLE);
            v_yzm.setVisibility(View.VISIBLE);
        }
        tv_call.setText(SpManager.getMobile());
        // Html.fromHtml renders the stored user name in red inside quotation marks within the
        // prompt sentence.
        tv_name.setText(Html.fromHtml("个人<font color='#E1363A'>“" + SpManager.getUserName() + "”</font>，为确保是您本人操作，请完成以下验证"));
        // Called after random is assigned, so the picture URL carries the same key that setCode
        // later sends.
        setivData();
        initListener();
    }

    @Override
    public JmrUpEmailContract.Presenter createPresenter() {
        return new JmrUpEmailPresenter(this);
    }

    @Override
    public JmrUpEmailContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void GetCheckCodeSuccess(ImgRandomBean bean) {
        // A null bean opens nothing. Both email types forward the bean's random to
        // ManualAppealActivity; any other type sends only the type.
        if (bean != null) {
            if ("xgemil".equals(type)) {
                startActivity(new Intent(this, ManualAppealActivity.class).putExtra("type", type).putExtra("random", bean.getRandom()));
            } else if ("bdemil".equals(type)) {
                startActivity(new Intent(this, ManualAppealActivity.class).putExtra("type", type).putExtra("random", bean.getRandom()));
            } else {
                startActivity(new Intent(this, ManualAppealActivity.class).putExtra("type", type));
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.jmrupemail_layout;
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
                // Only an exactly empty string is rejected; input made of spaces goes on to the
                // request.
                if (!"".equals(et_yzm.getText().toString())) {
                    setCheckCode();
                }else {
                    ToastUtil.showShortToast("短信验证码不能为空");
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
                if (!"".equals(et_ivyzm.getText().toString())) {
                    // The countdown starts before the request is made, so when sending fails it is
                    // onError that ends it again.
                    timer.start();
                    setCode();
                }else {
                    ToastUtil.showShortToast("图形验证码不能为空");
                }
            }
        });
    }

    private void setCheckCode() {
        Map<String, Object> map = new HashMap<>();
        // Both requests send "type" fixed at "2"; here "captcha" carries the typed SMS code.
        map.put("type", "2");
        map.put("captcha", et_yzm.getText().toString());
        getPresenter().GetCheckCodeData(map, true, true);
    }

    private void setCode() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "2");
        // "piccha" carries the typed picture code, and "random" is the same value that was in the
        // picture URL fetched by setivData.
        map.put("piccha", et_ivyzm.getText().toString());
        map.put("random", random);
        getPresenter().GetCallCodeData(map, true, true);
    }

    private void setivData() {
        // Memory and disk caching are both turned off because the URL never changes while random
        // stays fixed; without this, tapping the picture would show the cached image instead of
        // fetching a new one.
        BaseRequestOptions options = new RequestOptions();//实例化请求项
        ((RequestOptions) options.skipMemoryCache(true)).diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(this).load(ApiS.baseUrl + "/base-user/captcha/image/jpeg?random=" + random).apply(options).into(iv_yzm);//加载图片
    }

    /**
     * Each lifecycle override wraps its super call in page-trace begin and end markers, with
     * launch-trace marks at create, start, restart, resume and stop; the lifecycle behaviour
     * itself comes from the base class.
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
