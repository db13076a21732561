/*
 * Collects a name, phone number, SMS code and optional note, and submits them as a JSON body for
 * the provider id passed in the intent. init wires the click and text listeners. The code button
 * starts the countdown timer and then asks the presenter for a code. The submit label checks the
 * three required fields and hands a JSON body to the presenter. The presenter reports back through
 * getSaveInentionSuccess, which closes the screen, or onError, which stops the timer; the
 * lifecycle overrides only add page tracing around the superclass calls.
 */
package cn.org.alroria.auction.Judicial.Activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Judicial.Bean.ResultBean;
import cn.org.alroria.auction.Judicial.Contract.WritInentionContract;
import cn.org.alroria.auction.Judicial.Presenter.WritInentionPresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.MyCountTimer;
import cn.org.alroria.auction.Utils.ToastUtil;

import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.LinkedHashMap;

import okhttp3.RequestBody;

public class WritInentionActivity extends BaseActivity<WritInentionContract.View, WritInentionContract.Presenter>
        implements WritInentionContract.View {
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvbj)
    TextView tv_bj;
    @BindView(R.id.writeintent_tvtj)
    TextView tv_tj;
    @BindView(R.id.yx_etname)
    EditText et_name;
    @BindView(R.id.yx_etcall)
    EditText et_call;
    @BindView(R.id.yx_etyzm)
    EditText et_yzm;
    @BindView(R.id.yx_btnyzm)
    Button btn_hqyzm;
    @BindView(R.id.yx_etsm)
    EditText et_sm;
    /**
     * Countdown bound to the code button; it is created in init, and both setSmsData and onError
     * call stop on it, so they depend on init having run first.
     */
    private MyCountTimer timer;
    /**
     * Provider id from the intent extra "id"; it stays 0 when the extra is absent and is sent
     * as-is in saveData.
     */
    private int id = 0;

    @Override
    public void init() {
        id = getIntent().getIntExtra("id", 0);
        tv_title.setText("提交信息");
        iv_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The timer must exist before any click can reach setSmsData or onError, both of which
        // stop it.
        timer = new MyCountTimer(btn_hqyzm, "获取验证码");
        btn_hqyzm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The timer starts before the phone number is checked; setSmsData stops it again
                // when the field is empty, so no countdown runs without a request.
                timer.start();
                setSmsData();
            }
        });

        tv_tj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = et_name.getText().toString();
                String call = et_call.getText().toString();
                String yzm = et_yzm.getText().toString();
                String sm = et_sm.getText().toString();
                // sm is not checked, so an empty note is still submitted.
                if (!TvIsNullData(name, call, yzm)) {
                    return;
                }
                saveData(name, call, yzm, sm);
            }
        });
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Truncating here re-enters onTextChanged with exactly 10 characters, which fails
                // this test, so the watcher does not loop. Pasting 12 characters keeps the first
                // 10 and puts the cursor at 10, a valid index because the text is now 10 long.
                if (s.length() > 10) {
                    et_name.setText(s.toString().substring(0, 10));
                    et_name.setSelection(10);
                    ToastUtil.showShortToast("输入字数已达上限");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        et_yzm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same truncation scheme as the name field, with a limit of 100 characters.
                if (s.length() > 100) {
                    et_yzm.setText(s.toString().substring(0, 100));
                    et_yzm.setSelection(100);
                    ToastUtil.showShortToast("输入字数已达上限");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Returns true only when name, phone and code are all non-empty. It checks them in that order
     * and toasts for the first empty one; only the empty string fails, so whitespace-only input
     * passes.
     */
    private boolean TvIsNullData(String name, String call, String yzm) {
        if ("".equals(name)) {
            ToastUtil.showShortToast("姓名不能为空");
            return false;
        }
        if ("".equals(call)) {
            ToastUtil.showShortToast("手机号不能为空");
            return false;
        }
        if ("".equals(yzm)) {
            ToastUtil.showShortToast("手机验证码不能为空");
            return false;
        }
        return true;

    }

    /**
     * Builds a single-key "tel" request and asks the presenter for an SMS code; on an empty phone
     * field the map is discarded and the timer stopped.
     */
    private void setSmsData() {
        String call = et_call.getText().toString();
        HashMap<String, Object> map = new LinkedHashMap<String, Object>();
        if ("".equals(call)) {
            ToastUtil.showShortToast("手机号不能为空");
            timer.stop();
            return;
        }
        map.put("tel", call);
        getPresenter().GetSmsCaptchaSuccess(map, true, true);
    }

    /**
     * The code request's result is not used here, and the timer is not stopped on success.
     */
    @Override
    public void GetSmsCaptchaSuccess(ResultBean bean) {

    }

    /**
     * The map is a LinkedHashMap, so its keys keep this insertion order; the values are the raw
     * field texts plus the intent id.
     */
    private void saveData(String name, String call, String yzm, String sm) {
        HashMap<String, Object> map = new LinkedHashMap<>();
        map.put("assetsProviderId", id);
        map.put("capCha", yzm);
        map.put("instruction", sm);
        map.put("name", name);
        map.put("telephone", call);

        String json = JsonUtil.parseMapToJson(map);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, json);
        getPresenter().getSaveInentionSuccess(body, true, true);
    }

    /**
     * Called by the presenter after a successful save; finishing returns to the previous screen.
     */
    @Override
    public void getSaveInentionSuccess(Object object) {
        ToastUtil.showShortToast("提交成功");
        finish();
    }

    @Override
    public WritInentionContract.View createView() {
        return this;
    }

    @Override
    public WritInentionContract.Presenter createPresenter() {
        return new WritInentionPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.writinention_layout;
    }

    /**
     * Stops the countdown on any presenter error, whether it comes from the code request or from
     * the save.
     */
    @Override
    public void onError() {
        timer.stop();
    }

    /**
     * Delegates to the inherited bindToLifecycle so presenter streams are tied to this activity's
     * lifecycle.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindToLifecycle();
    }

    /**
     * Each tracing override brackets the superclass call with begin and end markers, so the traced
     * span covers only that call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(savedInstanceState);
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
