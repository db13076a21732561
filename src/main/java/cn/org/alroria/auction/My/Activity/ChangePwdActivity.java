/*
 * Drives the first step of a password change: the screen loads an image captcha, requests a
 * verification code once the user has typed the image text, then checks the entered code and opens
 * ChangeNewPwdActivity. The random token from the image request is kept in ivrandom, put into the
 * image URL and sent back with the typed image text, so the picture and the token come from the
 * same response. A MyCountTimer on btn_yzm starts when a code is requested. It is stopped and
 * finished on empty image text, a failed send, onError or destruction. A failed send and onError
 * also load a new image.
 */
package cn.org.alroria.auction.My.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.My.Bean.ChangePwdBean;
import cn.org.alroria.auction.My.Bean.ImgRandomBean;
import cn.org.alroria.auction.My.Contract.ChangePwdContract;
import cn.org.alroria.auction.My.Presenter.ChangePwdPresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ActivityUtils;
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

public class ChangePwdActivity extends BaseActivity<ChangePwdContract.View, ChangePwdContract.Presenter> implements View.OnClickListener, ChangePwdContract.View {

    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.changepwd_tvmobile)
    TextView tv_mobile;
    @BindView(R.id.changepwd_btnyzm)
    Button btn_yzm;
    @BindView(R.id.changepwd_bntyes)
    TextView btn_yes;
    @BindView(R.id.changepwd_et_iphoneyz)
    EditText et_yzm;
    @BindView(R.id.changepwd_et_yzm)
    EditText et_imgyzm;
    @BindView(R.id.changepwd_iv_yz)
    ImageView iv_yz;
    @BindView(R.id.changepwd_tvcontent)
    TextView tv_content;//个人 之类的认证

    /**
     * Token of the captcha image now shown; empty until GetImgRandomSuccess stores one and
     * replaced each time a new image loads, so a code request carries the token of the last image
     * that loaded.
     */
    private String ivrandom = "";

    @Override
    public int getLayoutId() {
        return R.layout.changepwd_layout;
    }


    @Override
    public void init() {
        new ActivityUtils().addChangePwdActivity(this);
        tv_title.setText("修改密码");
        iv_back.setOnClickListener(this);
        tv_mobile.setText("绑定手机号：" + SpManager.getMobile());
        btn_yes.setOnClickListener(this);
        btn_yzm.setOnClickListener(this);
        iv_yz.setOnClickListener(this);
        // The timer is created here, before any click can reach sendCaptchaData, which calls start
        // on it without a null check.
        timer = new MyCountTimer(btn_yzm, "获取验证码");
        // User types 0 and 1 choose the prompt wording, both putting the user name in red through
        // Html.fromHtml; any other type leaves tv_content untouched.
        if (SpManager.getUserType() == 0) {// 个人
            tv_content.setText(Html.fromHtml("个人<font color='#E1363A'>“" + SpManager.getUserName() + "”</font>，为确保是您本人操作，请完成以下验证"));
        } else if (SpManager.getUserType() == 1) {//机构
            tv_content.setText(Html.fromHtml("机构<font color='#E1363A'>“" + SpManager.getUserName() + "”</font>，为确保是公司内部人员操作，请完成以下验证"));
        }
        // Requests the first captcha image at once so the image and ivrandom are ready before the
        // user asks for a code.
        imgRandom();
    }


    /**
     * Asks the presenter for a new image token; the result arrives in GetImgRandomSuccess, which
     * stores it and loads the picture. Called at start, when the image is tapped, and after a
     * failed send or an error.
     */
    private void imgRandom() {
        getPresenter().GetImgRandomData(false, false);
    }

    private MyCountTimer timer;

    @Override
    public void onClick(View view) {
        // Routes the four clickable views wired in init; any other id falls through and does
        // nothing.
        switch (view.getId()) {
            case R.id.base_back_title_ivback:
                finish();
                break;
            case R.id.changepwd_bntyes:
                setCheckCaptchaData();
                break;
            case R.id.changepwd_btnyzm:
                sendCaptchaData();
                break;
            case R.id.changepwd_iv_yz:
                imgRandom();
                break;
        }
    }


    /**
     * type    验证码类型：1-修改密码
     */
    private void sendCaptchaData() {
        // Builds the code request from type "1", the stored image token and the typed image text
        // under "piccha". With an empty image field the countdown is reset and a toast shown
        // instead of a request; otherwise the countdown starts as the request is sent, and
        // SendCaptchaSuccess or onError stop it if the send fails.
        Map<String, Object> map = new HashMap<>();
        map.put("type", "1");
        map.put("random", ivrandom);
        if ("".equals(et_imgyzm.getText().toString())) {
            if (timer != null) {
                timer.stop();
                timer.onFinish();
            }
            ToastUtil.showShortToast("验证码不能为空");
        } else {
            timer.start();
            map.put("piccha", et_imgyzm.getText().toString());
            getPresenter().GetSendCaptchaData(map, true, true);
        }

    }

    /**
     * Checks the code typed in et_yzm with type "1"; an empty field only shows a toast, and a
     * reply arrives in GetCheckCaptchaSuccess.
     */
    private void setCheckCaptchaData() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "1");
        if ("".equals(et_yzm.getText().toString())) {
            ToastUtil.showShortToast("验证码不能为空");
        } else {
            map.put("captcha", et_yzm.getText().toString());
            getPresenter().GetCheckCaptchaData(map, true, true);
        }

    }

    @SuppressLint("CheckResult")
    private void setivData(String random) {
        // no memory or disk caching so each captcha image is fetched fresh
        BaseRequestOptions options = new RequestOptions();
        ((RequestOptions) options.skipMemoryCache(true)).diskCacheStrategy(DiskCacheStrategy.NONE);
        // The URL carries the same token stored in ivrandom, so the picture the user reads matches
        // the token sent with their answer.
        Glide.with(this).load(ApiS.baseUrl + "/base-user/captcha/image/jpeg?random=" + random)
                .apply(options).into(iv_yz);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and finishes the countdown when the screen is destroyed so it no longer runs
        // against btn_yzm.
        if (timer != null) {
            timer.stop();
            timer.onFinish();
        }
    }

    @Override
    public void onError() {
        // Any error reported through the contract resets the countdown and fetches a new image and
        // token so the user can retry.
        if (timer != null) {
            timer.stop();
            timer.onFinish();
        }
        imgRandom();
    }

    @Override
    public ChangePwdContract.Presenter createPresenter() {
        return new ChangePwdPresenter(this);
    }

    @Override
    public ChangePwdContract.View createView() {
        return this;
    }


    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Exposes the base activity's bindToLifecycle transformer through the View contract.
        return bindToLifecycle();
    }

    @Override
    public void GetImgRandomSuccess(ImgRandomBean randomBean) {
        // A null bean or an empty token is ignored, leaving the previous image and ivrandom in
        // place.
        if (randomBean != null) {
            if (!"".equals(randomBean.getRandom())) {
                this.ivrandom = randomBean.getRandom();
                setivData(randomBean.getRandom());
            }
        }
    }

    @Override
    public void SendCaptchaSuccess(ChangePwdBean changePwdBean) {
        // Only a false status is handled: the countdown is stopped and finished, the returned
        // error is shown and a new image is requested; a true status leaves the countdown running.
        if (!changePwdBean.getStatus()) {
            if (timer != null) {
                timer.stop();
                timer.onFinish();
            }
            ToastUtil.showShortToast("" + changePwdBean.getError());
            imgRandom();
        }
    }

    @Override
    public void GetCheckCaptchaSuccess(ImgRandomBean randomBean) {
        if (randomBean != null) {
            // Passes the token returned by the check to ChangeNewPwdActivity as the "random"
            // extra; a null bean keeps the user on this screen.
            startActivity(new Intent(this, ChangeNewPwdActivity.class).putExtra("random", randomBean.getRandom()));
        }
    }

    @Override
    protected void onPause() {
        // Page-trace calls wrap each lifecycle super call, begin before and end after, so the
        // recorded span covers that step; the same pattern repeats in the overrides below.
        PageManger.onTracePageBegin(this,"onPause",true);
        super.onPause();
        PageManger.onTracePageEnd(this,"onPause",true);
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this,"onResume",true);
        super.onResume();
        PageManger.onTracePageEnd(this,"onResume",true);
        // onResume also records a launch-trace page event after the page trace ends.
        LaunchManager.onTracePage(this,"page_onResume",false);
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this,"page_onStop",true);
        super.onStop();
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this,"page_onStart",true);
        PageManger.onTracePageBegin(this,"onStart",true);
        super.onStart();
        PageManger.onTracePageEnd(this,"onStart",true);
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this,"page_onReStart",true);
        super.onRestart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The launch event for onCreate is logged first, before the page trace begins and before
        // super.onCreate runs.
        LaunchManager.onTracePage(this,"page_onCreate",true);
        PageManger.onTracePageBegin(this,"onCreate",true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this,"onCreate",true);
    }
}
