/*
 * Lets the signed-in user change their username after passing an image captcha and an SMS code.
 * init() takes one timestamp token, random, and every network step reuses it: the captcha image
 * URL in setivData, the SMS request in setCode, and the final submit in modifyName. The submit
 * button checks the input and then passes a parameter map to the presenter. Results come back
 * through the contract callbacks. ModifyUserNameSuccess updates the stored name when the code is
 * "200", and onError resets the countdown and the captcha. Each lifecycle override only brackets
 * its super call with page-tracing calls.
 */
package cn.org.alroria.auction.My.Activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.My.Bean.BaseErrorBean;
import cn.org.alroria.auction.My.Contract.ModifyUserNameContract;
import cn.org.alroria.auction.My.Helper.UserAccountHelper;
import cn.org.alroria.auction.My.Presenter.ModifyUserNamePresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ActivityUtils;
import cn.org.alroria.auction.Utils.DateUtil;
import cn.org.alroria.auction.Utils.MyCountTimer;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.StringUtils;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.Utils.WatcherText;
import cn.org.alroria.auction.widget.CustomAlertDialog;

import com.blankj.utilcode.util.KeyboardUtils;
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

/**
 * The activity implements its own contract View, so createView returns this and the presenter
 * built in createPresenter reports back to the same instance.
 */
public class ModifyUserNameActivity extends BaseActivity<ModifyUserNameContract.View, ModifyUserNameContract.Presenter> implements ModifyUserNameContract.View {



    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.tv_commit)
    TextView tv_commit;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.upcall_etcallyzm)
    EditText et_yzm;
    @BindView(R.id.upcall_etmailivyzm)
    EditText et_ivyzm;

    @BindView(R.id.upcall_btnhq)
    Button btn_yzm;
    @BindView(R.id.upcall_ivyzm)
    ImageView iv_yzm;
    @BindView(R.id.root_view)
    LinearLayout root_view;
    /**
     * Counts down on btn_yzm. It is started when an SMS code is requested and stopped in onError.
     */
    private MyCountTimer timer;
    /**
     * Set once in init and never changed afterwards. The captcha image, the SMS request and the
     * submit all carry this same value, and refreshing the image keeps it too.
     */
    private String random = "";
    private String type="";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin and end trace calls bracket super.onCreate, so the traced span covers the base
        // class's creation work.
        LaunchManager.onTracePage(this, "page_onCreate", true);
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
    public ModifyUserNameContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_username_layout;
    }

    @Override
    public ModifyUserNameContract.Presenter createPresenter() {
        return new ModifyUserNamePresenter(this);
    }

    /**
     * Exposes the base activity's bindToLifecycle transformer through the contract, so observables
     * can be tied to this screen's lifecycle.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void init() {
        new ActivityUtils().addBdActivity(this);
        type = getIntent().getStringExtra("type");
        tv_title.setText("修改用户名");
        // The token is the current time in milliseconds as a string. For example, millis 123456
        // becomes "123456".
        random = String.valueOf(DateUtil.millis());
        timer = new MyCountTimer(btn_yzm, "获取验证码");
        StringUtils.setEditTextInputSpace(et_name);
        et_name.addTextChangedListener(new WatcherText(20,et_name));
        initListener();
        // This must run after random is assigned, because the image URL embeds it.
        setivData();
    }


    private void initListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The checks run in order (username validity, image code, SMS code) and stop at the first
        // failure. A failed username check returns without a toast of its own here. The image code
        // is only checked for presence and is not sent with the rename.
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ccode=et_yzm.getText().toString();
                String icode=et_ivyzm.getText().toString();
                if(!StringUtils.checkUserNameValid(et_name.getText().toString())){
                    return;
                }
                if (TextUtils.isEmpty(icode)) {
                    ToastUtil.showShortToast("图形验证码证码不能为空");
                    return;
                }

                if (TextUtils.isEmpty(ccode)) {
                    ToastUtil.showShortToast("短信验证码不能为空");
                    return;
                }
                modifyName();
            }
        });
        btn_yzm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The countdown starts before the request goes out, so the button counts down even
                // if the request fails. onError then stops it.
                if(!"".equals(et_ivyzm.getText().toString())){
                    timer.start();
                    setCode();
                }else {
                    ToastUtil.showShortToast("图形验证码不能为空");
                }
            }
        });
        iv_yzm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the image reloads it with the same random token.
                setivData();
            }
        });
        et_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    if(!StringUtils.checkUserNameValid(et_name.getText().toString())){
                    }

                }
            }
        });

        // This restores the focusability that the root_view click removes, so tapping the field
        // makes it editable again. It returns false, so the EditText still handles the touch
        // itself.
        et_name.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                et_name.setFocusable(true);
                et_name.setFocusableInTouchMode(true);
                et_name.requestFocus();
                return false;
            }
        });
        // Tapping the background hides the keyboard and makes the name field unfocusable until it
        // is touched again.
        root_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(et_name);
                et_name.setFocusable(false);
                et_name.setFocusableInTouchMode(false);
            }
        });
    }

    private void modifyName() {
        // The SMS code goes under "captcha" and the new name under "userName". random ties the
        // request to the earlier captcha and SMS steps.
        Map<String,Object> params=new HashMap<>();
        params.put("userName",et_name.getText().toString());
        params.put("captcha",et_yzm.getText().toString());
        params.put("random",random);
        getPresenter().ModifyUserNameData(params,true,true);
    }

    @Override
    public void onError() {
        // Stops the countdown and runs its finish handler directly, then requests the captcha
        // image again so the user can retry.
        timer.stop();
        timer.onFinish();
        setivData();
    }

    @Override
    public void GetCallCodeSuccess(ResponseBody response) {

    }

    @Override
    public void ModifyUserNameSuccess(BaseErrorBean bean) {
        // Codes "10011", "10012" and "10013" show the server message in a dialog, for example
        // "10012" opens the dialog with its msg. "200" counts as success, and any other code shows
        // the message as a toast.
        if (bean.getCode().equals("10011") || bean.getCode().equals("10012") || bean.getCode().equals("10013")) {
            onModifyError(bean.getMsg());
        } else if (bean.getCode().equals("200")) {
            // The old name is read from SpManager before setUserName overwrites it. Reversing
            // these two lines would pass the new name as the old one.
            UserAccountHelper.updataUsername(SpManager.getUserName(), et_name.getText().toString());
            ToastUtil.showShortToast("修改成功");
            SpManager.setUserName(et_name.getText().toString());
            finish();
        }  else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

    @Override
    public void onModifyError(String msg) {
        // Server-side rename errors are shown in a modal dialog rather than a toast.
        showErrorDialog(msg);
    }


    private void setCode() {
        Map<String, Object> params = new HashMap<>();
        // The request sends a fixed type value of "3", the typed image code under "piccha", and
        // the shared random token.
        params.put("type", "3");
        params.put("piccha", et_ivyzm.getText().toString());
        params.put("random", random);

        getPresenter().GetCallCodeData(params, true, true);
    }

    private void setivData() {
        // Options are built with skipMemoryCache(true) and then DiskCacheStrategy.NONE before the load, so each refresh requests
        // the image again for the same URL.
        BaseRequestOptions options = new RequestOptions();
        ((RequestOptions) options.skipMemoryCache(true)).diskCacheStrategy(DiskCacheStrategy.NONE);
        // The URL is ApiS.baseUrl plus the captcha path, with random as a query parameter.
        Glide.with(this)
                .load(ApiS.baseUrl + "/base-user/captcha/image/jpeg" + "?random=" + random)
                .apply(options)
                .into(iv_yzm);
    }



    private void showErrorDialog(String msg) {
        // Shows msg with a single confirm button, because the cancel button is hidden. The confirm
        // listener does nothing of its own.
        new CustomAlertDialog(this)
                .builder()
                .setTitle("提示：")
                .setMsg(msg)
                .setTitleTextColor(R.color.color_c13939)
                .setMsgTextColor(R.color.color_999999)
                .setConfirmText("确定")
                .setCancelVisibility(View.GONE)
                .setConfirmTextColor(R.color.color_c13939)
                .setConfirmClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .show();
    }

}
