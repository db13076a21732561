/*
 * Checks the user's identity before an email is changed or bound; which of the two applies depends
 * on the "type" extra. init shows the stored user name and mobile number and turns the stored
 * legal-person and organisation ID type codes into names. It also makes one "random" key, which is
 * used for the image captcha, the SMS request and the check request. The SMS button needs the
 * image captcha. The next button needs the SMS code, the organisation ID, the legal person's name
 * and ID, and posts them as JSON. A non-null check result opens UpEmailTwoActivity with the
 * result's random; errors reset the countdown and reload the captcha.
 */
package cn.org.alroria.auction.My.Activity;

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
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.TerraceBean;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.My.Bean.ImgRandomBean;
import cn.org.alroria.auction.My.Contract.UpEmailContract;
import cn.org.alroria.auction.My.Presenter.UpEmailPresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ActivityUtils;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.DataUtils;
import cn.org.alroria.auction.Utils.DateUtil;
import cn.org.alroria.auction.Utils.JsonUtil;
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

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class UpEmailActivity extends BaseActivity<UpEmailContract.View, UpEmailContract.Presenter> implements UpEmailContract.View {

    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.upemail_tvnext)
    TextView tv_next;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.upemail_tvrg)
    TextView tv_rg;
    @BindView(R.id.upemail_tvcall)
    TextView tv_call;
    @BindView(R.id.upemail_tvname)
    TextView tv_name;
    @BindView(R.id.upemail_etmailivyzm)
    EditText et_ivyzm;
    @BindView(R.id.upemail_ivyzm)
    ImageView iv_yzm;
    @BindView(R.id.upemail_etcallyzm)
    EditText et_yzm;
    @BindView(R.id.upemail_btnhq)
    Button btn_yzm;
    @BindView(R.id.upemail_etfrid)
    EditText et_frid;
    @BindView(R.id.upemail_etjgid)
    EditText et_jgid;
    @BindView(R.id.upemail_tvjgtype)
    TextView tv_jgtype;
    @BindView(R.id.upemail_tvfrtype)
    TextView tv_frtype;
    @BindView(R.id.upemail_etfrname)
    EditText et_name;
    /**
     * "type" extra from the launching Intent; it picks the title and is passed on to
     * UpEmailTwoActivity.
     */
    private String type = "";
    /**
     * One key shared by the image captcha URL, setCode and setRzCode, so all three requests refer
     * to the same captcha session.
     */
    private String random = "";
    private MyCountTimer timer;

    @Override
    public UpEmailContract.Presenter createPresenter() {
        return new UpEmailPresenter(this);
    }

    @Override
    public UpEmailContract.View createView() {
        return this;
    }

    @Override
    public void init() {
        // Registers this screen with ActivityUtils, so other code calling finishBdAllActivity can
        // close it along with the other registered screens.
        new ActivityUtils().addBdActivity(this);
        type = getIntent().getStringExtra("type");
        // Set before setivData runs below; it stays unchanged for the rest of the screen's life,
        // including captcha refreshes.
        random = String.valueOf(DateUtil.millis());
        tv_name.setText(Html.fromHtml("机构<font color='#E1363A'>“" + SpManager.getUserName() + "”</font>，为确保是您本人操作，请完成以下验证"));
        tv_call.setText(SpManager.getMobile());
        // Only the exact value "xgemil" gives the change title; any other value, or no extra at
        // all, gives the bind title.
        if ("xgemil".equals(type)) {
            tv_title.setText("修改邮箱");
        } else {
            tv_title.setText("绑定邮箱");
        }
        // Looks through DataUtils.getFrtypeList() for the stored legal-person ID type code and
        // shows its name. There is no break, so if several entries match, the last one wins; if
        // none matches, the text is left as it is.
        for (int i = 0; i < DataUtils.getFrtypeList().size(); i++) {
            if (SpManager.getFrIdType().equals(DataUtils.getFrtypeList().get(i).getMsg())) {
                tv_frtype.setText("" + DataUtils.getFrtypeList().get(i).getName());
            }
        }
        // Same search for the organisation ID type, also run against getFrtypeList().
        for (int i = 0; i < DataUtils.getFrtypeList().size(); i++) {
            if (SpManager.getCroupIdType().equals(DataUtils.getFrtypeList().get(i).getMsg())) {
                tv_jgtype.setText("" + DataUtils.getFrtypeList().get(i).getName());
            }
        }
        timer = new MyCountTimer(btn_yzm, "获取验证码");
        initListener();
        setivData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.upemail_layout;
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
                // Fields are checked in order: SMS code, organisation ID, legal person's name,
                // legal person's ID. Only the first empty one is reported, e.g. a filled SMS code
                // and empty organisation ID shows only the ID toast.
                if (!"".equals(et_yzm.getText().toString())) {
                    if (!"".equals(et_jgid.getText().toString())) {
                        if (!"".equals(et_name.getText().toString())) {
                            if (!"".equals(et_frid.getText().toString())) {
                                setRzCode();
                            } else {
                                ToastUtil.showShortToast("法人证件号不能为空");
                            }
                        } else {
                            ToastUtil.showShortToast("法人姓名不能为空");
                        }
                    } else {
                        ToastUtil.showShortToast("证件号不能为空");
                    }
                } else {
                    ToastUtil.showShortToast("短信验证码不能为空");
                }
            }
        });

        tv_rg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens ManualAppealActivity with the fixed type "rg".
                startActivity(new Intent(UpEmailActivity.this, ManualAppealActivity.class).putExtra("type", "rg"));
            }
        });

        btn_yzm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the image captcha is required here; the request carries no phone number,
                // because the mobile shown comes from SpManager and is not edited.
                if (!"".equals(et_ivyzm.getText().toString())) {
                    timer.start();
                    setCode();
                } else {
                    ToastUtil.showShortToast("图形验证码不能为空");
                }
            }
        });

        iv_yzm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setivData();
            }
        });
    }

    private void setCode() {
        Map<String, Object> map = new HashMap<>();
        // The request carries a fixed type "2" next to the image captcha answer and its key.
        map.put("type", "2");
        map.put("piccha", et_ivyzm.getText().toString());
        map.put("random", random);
        getPresenter().GetCallCodeData(map, true, true);
    }

    private void setRzCode() {
        // Converted to JSON here and sent as a request body, whereas setCode hands the presenter a
        // plain map.
        Map map = new HashMap();
        map.put("captcha", et_yzm.getText().toString());
        map.put("corpIdNum", et_jgid.getText().toString());
        // Both ID types come from stored values (the same ones init shows by name), not from
        // anything the user enters.
        map.put("corpIdType", SpManager.getCroupIdType());
        map.put("frIdNum", et_frid.getText().toString());
        map.put("frIdType", SpManager.getFrIdType());
        map.put("random", random);
        map.put("frName", et_name.getText().toString());
        String string = JsonUtil.parseMapToJson(map);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, string);
        getPresenter().GetCheckCodeData(body, true, true);
    }

    // Loads the image captcha keyed by random
    private void setivData() {
        // Caching is off because the URL stays the same for every refresh; with caching on,
        // tapping the image would show the same captcha again.
        BaseRequestOptions options = new RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(this)
                .load(ApiS.baseUrl + "/base-user/captcha/image/jpeg?random=" + random)
                .apply(options).into(iv_yzm);
    }

    @Override
    public void GetCallCodeSuccess(ResponseBody response) {

    }

    @Override
    public void GetCheckSuccess(ImgRandomBean bean) {
        // If the bean is null, nothing happens and the user stays here. The next screen gets the
        // random from the response, not this screen's own key.
        if (bean != null) {
            startActivity(new Intent(this, UpEmailTwoActivity.class).putExtra("type", type).putExtra("random", bean.getRandom()));
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void onError() {
        // Stops the countdown started by the SMS click, calls its onFinish and reloads the captcha
        // with the same key.
        timer.stop();
        timer.onFinish();
        setivData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The trace begin and end calls wrap the super call, so the measured span includes the
        // base class's lifecycle work.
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
