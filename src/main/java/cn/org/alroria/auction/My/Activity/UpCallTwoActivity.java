/*
 * Runs the second step of changing the account's mobile number. init reads a "random" key from the
 * launching Intent and makes a separate "randomto" key, which it uses to load an image captcha.
 * The SMS button checks that the image captcha and the new number are filled in, starts a
 * countdown and asks the presenter for an SMS code. The next button sends the SMS code, the number
 * and "random" as a JSON body. A successful reply opens a dialog that closes the registered
 * activities. Any error resets the countdown and reloads the captcha.
 */
package cn.org.alroria.auction.My.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.My.Contract.UpCallTwoContract;
import cn.org.alroria.auction.My.Presenter.UpCallTwoPresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ActivityUtils;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.DateUtil;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.MyCountTimer;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.widget.AlertSuccessDialog;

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
import okhttp3.ResponseBody;

public class UpCallTwoActivity extends BaseActivity<UpCallTwoContract.View, UpCallTwoContract.Presenter> implements UpCallTwoContract.View {

    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.upcall2_tvnext)
    TextView tv_next;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.upcall2_tvrg)
    TextView tv_rg;
    @BindView(R.id.upcall2_tvcall)
    EditText et_call;
    @BindView(R.id.upcalltwo_etmailivyzm)
    EditText et_ivyzm;
    @BindView(R.id.upcalltwo_ivyzm)
    ImageView iv_yzm;
    @BindView(R.id.upcall2_etcallyzm)
    EditText et_yzm;
    @BindView(R.id.upcall2_btnhq)
    Button btn_yzm;
    @BindView(R.id.upcalltwo_lirg)
    LinearLayout li_rg;
    /**
     * Key handed over by the previous screen in the "random" extra; it is sent with both the
     * SMS-code request and the final change request.
     */
    private String random = "";
    /**
     * Key for the image captcha only: set once in init, used in the image URL and sent as
     * picchaRandom, so every captcha refresh reuses the same value.
     */
    private String randomto = "";
    private String type = "";
    /**
     * Countdown on btn_yzm: the SMS click starts it and onError stops it.
     */
    private MyCountTimer timer;

    @Override
    public UpCallTwoContract.Presenter createPresenter() {
        // The presenter is built with this activity as its view, so its results come back through
        // GetCallCodeSuccess, GetRzCodeSuccess and onError.
        return new UpCallTwoPresenter(this);
    }

    @Override
    public UpCallTwoContract.View createView() {
        return this;
    }

    @Override
    public void init() {
        // Registers this screen with ActivityUtils; the success dialog's finishBdAllActivity call
        // is the matching step that closes the registered screens.
        new ActivityUtils().addBdActivity(this);
        tv_title.setText("修改手机号");
        random = getIntent().getStringExtra("random");
        type = getIntent().getStringExtra("type");
        // Must be set before setivData below and before any SMS request, since both read randomto.
        randomto = String.valueOf(DateUtil.millis());
        timer = new MyCountTimer(btn_yzm, "获取验证码");
        if ("gr".equals(type)) {
            li_rg.setVisibility(View.GONE);
        } else {
            li_rg.setVisibility(View.GONE);
        }
        // Listeners are attached before the first captcha load, so the image can be tapped to
        // reload as soon as it shows.
        initListener();
        setivData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.upcalltwo_layout;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Passes the base class's bindToLifecycle transformer out through the View contract.
        return bindToLifecycle();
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
                // Checks run in order, new number first, then SMS code, and only the first empty
                // field is reported; e.g. with both empty only the new-number toast appears. Only
                // emptiness is checked, not format.
                if (!"".equals(et_call.getText().toString())) {
                    if (!"".equals(et_yzm.getText().toString())) {
                        setRzCode();
                    } else {
                        ToastUtil.showShortToast("短信验证码不能为空");
                    }
                } else {
                    ToastUtil.showShortToast("新手机号不能为空");
                }
            }
        });

        tv_rg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Always opens CallAppealActivity with type "gr", whatever type this screen
                // received.
                startActivity(new Intent(UpCallTwoActivity.this, CallAppealActivity.class).putExtra("type", "gr"));
            }
        });

        iv_yzm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloading keeps the same randomto key; only the disabled caching in setivData
                // makes a new image come back.
                setivData();
            }
        });

        btn_yzm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image captcha is checked before the number here, the reverse of the next
                // button's order.
                if (!"".equals(et_ivyzm.getText().toString())) {
                    if (!"".equals(et_call.getText().toString())) {
                        // The countdown starts before the request goes out, so a failed request
                        // must undo it in onError.
                        timer.start();
                        setCode();
                    } else {
                        ToastUtil.showShortToast("新手机号不能为空");
                    }
                } else {
                    ToastUtil.showShortToast("图形验证码不能为空");
                }
            }
        });
    }

    private void setCode() {
        Map<String, Object> map = new HashMap<>();
        // picchaRandom lets the server match the typed image captcha to the image that was loaded
        // with the same randomto.
        map.put("mobile", et_call.getText().toString());
        map.put("piccha", et_ivyzm.getText().toString());
        map.put("random", random);
        map.put("picchaRandom", randomto);
        getPresenter().GetCallCodeData(map, true, true);
    }

    private void setRzCode() {
        // Unlike setCode, which hands the presenter a map, this map is turned into JSON here and
        // sent as a request body with the ApplicationUtil.JSON media type.
        Map map = new HashMap();
        map.put("captcha", et_yzm.getText().toString());
        map.put("mobile", et_call.getText().toString());
        map.put("random", random);
        String string = JsonUtil.parseMapToJson(map);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, string);
        getPresenter().GetRzCodeData(body, true, true);
    }

    // Loads the image captcha keyed by randomto
    private void setivData() {
        // Caching is skipped because the URL for a given randomto never changes; with caching on,
        // a refresh would show the same image again.
        BaseRequestOptions options = new RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(this)
                .load(ApiS.baseUrl + "/base-user/captcha/image/jpeg?random=" + randomto)
                .apply(options).into(iv_yzm);
    }

    /**
     * Nothing to do on success: the countdown is already running from the click.
     */
    @Override
    public void GetCallCodeSuccess(ResponseBody response) {

    }

    @Override
    public void GetRzCodeSuccess(ResponseBody response) {
        // The cancel button is hidden, so the only way out is the confirm button.
        AlertSuccessDialog dialog = new AlertSuccessDialog(this)
                .builder()
                .setMsg("恭喜您！修改成功")
                .setCancelVisibility(View.GONE)
                .setConfirmText("确定")
                .setNegativeButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes every screen registered through addBdActivity, then this one as
                        // well.
                        new ActivityUtils().finishBdAllActivity();
                        finish();
                    }
                });
        dialog.show();
    }

    @Override
    public void onError() {
        // Stops the countdown started by the SMS click and calls its onFinish, then loads a fresh
        // captcha, because the old one has probably been used up.
        timer.stop();
        timer.onFinish();
        setivData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The trace begin and end calls wrap the super call, so the measured span covers the base
        // class's work for this lifecycle step.
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this,  "page_onReStart", true);
        super.onRestart();
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this,  "page_onStart", true);
        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(this, "onStart", true);
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        // onResume reports to LaunchManager after super and with false, unlike the other steps,
        // which report before super with true.
        LaunchManager.onTracePage(this,  "page_onResume", false);
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this,  "page_onStop", true);
        super.onStop();
    }
}
