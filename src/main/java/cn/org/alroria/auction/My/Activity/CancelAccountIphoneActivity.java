/*
 * Shows the account's stored phone number or corporate email, lets the user request a verification
 * code, and submits that code to confirm account cancellation. init fills the bound view fields
 * and wires three click handlers. The presenter sends the captcha and cancellation requests and
 * reports back through Error or GetCancelAuccountSuccess. The MyCountTimer field is shared by the
 * code button, Error and onDestroy, and is only created in init. A "200" status moves the user on
 * to CancelAccountEndActivity.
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

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.My.Bean.BaseErrorBean;
import cn.org.alroria.auction.My.Bean.SendCaptchaBean;
import cn.org.alroria.auction.My.Contract.CancelAccountIphoneContract;
import cn.org.alroria.auction.My.Presenter.CancelAucctontIphonePresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ActivityUtils;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.MyCountTimer;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.ToastUtil;

import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class CancelAccountIphoneActivity extends BaseActivity<CancelAccountIphoneContract.View, CancelAccountIphoneContract.Presenter> implements CancelAccountIphoneContract.View {

    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.cancelaccountiphone_tvyes)
    TextView tv_yes;
    @BindView(R.id.cancelacctountiphone_btn_hq)
    Button btn_hq;
    @BindView(R.id.cancelacctountiphone_et_iphoneyz)
    EditText et_yzm;
    @BindView(R.id.cancelaccountiphone_tviphone)
    TextView tv_iphone;
    /**
     * Created in init and tied to btn_hq; started on each code request and stopped both by the
     * presenter's Error callback and by onDestroy.
     */
    private MyCountTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LaunchManager.onTracePage(this, "page_onCreate", true);
        // The Begin/End trace pair brackets the super call, so the traced span covers the base
        // class's own lifecycle work; the same pattern repeats in onStart, onResume and onPause.
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this, "onCreate", true);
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
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    @Override
    public void init() {
        new ActivityUtils().addZxActivity(this);
        tv_title.setText("安全检测");
        timer=new MyCountTimer(btn_hq,"获取验证码");
        // User type 0 takes the mobile number from SpManager; any other value takes the corporate
        // email, and the input hint is switched to match. The "" + prefix turns a null value into
        // the text "null" instead of throwing.
        if(SpManager.getUserType()==0){
                et_yzm.setHint("请输入手机验证码");
                tv_iphone.setText((""+SpManager.getMobile()));
        }else{
                et_yzm.setHint("请输入邮箱验证码");
                tv_iphone.setText((""+SpManager.getcorpEmil()));
        }
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an exactly empty field is rejected here; whitespace-only input still
                // reaches SetData and the server.
                if(!"".equals(et_yzm.getText().toString())){
                    SetData();
                }else {
                    ToastUtil.showShortToast("手机验证码不能为空");
                }
            }
        });
        btn_hq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The countdown starts at the tap, before the presenter answers; if the request
                // fails, Error stops it again.
                timer.start();
                getPresenter().GetSendCaptchaData(true, true);
            }
        });

    }

    /**
     * Wraps the typed code in a one-entry JSON object under the key "captcha" and posts it as the
     * request body. For example, typing 123456 sends a captcha entry holding "123456". The reply
     * arrives in GetCancelAuccountSuccess.
     */
    private void SetData() {
        Map<String, String> params = new HashMap<>();
        params.put("captcha", et_yzm.getText().toString());
        String params_json = JsonUtil.parseMapToJson(params);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, params_json);

        getPresenter().GetCancelAuccountData(body, true, true);
    }

    /**
     * Failure callback from the presenter; stops the countdown begun by btn_hq.
     */
    @Override
    public void Error() {
 timer.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the timer here keeps the countdown from running on after the screen is
        // destroyed.
        timer.stop();
    }

    @Override
    public CancelAccountIphoneContract.Presenter createPresenter() {
        return new CancelAucctontIphonePresenter(this);
    }

    @Override
    public CancelAccountIphoneContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public int getLayoutId() {
        return R.layout.cancelaccountiphone_layout;
    }

    @Override
    public void GetSendCaptchaSuccess(SendCaptchaBean obj) {


    }

    @Override
    public void GetCancelAuccountSuccess(BaseErrorBean obj) {
            // A null result or any status other than the string "200" leaves the user on this
            // screen. On success the end screen receives istype "1" and an empty ejson.
            if(obj!=null){
                if("200".equals(obj.getStatus())){
                    startActivity(new Intent(this,CancelAccountEndActivity.class).putExtra("istype","1").putExtra("ejson",""));
               }
            }
    }
}
