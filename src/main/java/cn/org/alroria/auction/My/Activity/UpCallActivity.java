/*
 * Runs the first step of changing the bound phone number, in which the user proves identity with
 * an image captcha, an SMS code and, for a personal account, an ID number. A single random value,
 * taken from the clock in init, ties together the captcha image URL, the SMS request and the
 * verification request. The "type" intent extra selects the personal ("gr") or institution path,
 * which decides which rows are shown, which verification call the presenter makes and which appeal
 * screen opens. The presenter reports back through the contract callbacks: a verification success
 * opens UpCallTwoActivity with the server's random value, and onError resets the countdown and
 * reloads the captcha.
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
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.TerraceBean;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.My.Bean.ImgRandomBean;
import cn.org.alroria.auction.My.Contract.UpCallContract;
import cn.org.alroria.auction.My.Presenter.UpCallPresenter;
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
import com.bumptech.glide.request.RequestOptions;
import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class UpCallActivity extends BaseActivity<UpCallContract.View, UpCallContract.Presenter> implements UpCallContract.View {
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.upcall_tvnext)
    TextView tv_next;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.upcall_tvrg)
    TextView tv_rg;
    /**
     * Countdown on btn_yzm, started when an SMS code is requested and stopped in onError.
     */
    private MyCountTimer timer;
    @BindView(R.id.upcall_tvname)
    TextView tv_name;//提示
    @BindView(R.id.upcall_tvcall)
    TextView tv_call;//当前手机号
    @BindView(R.id.upcall_etcallyzm)
    EditText et_yzm;
    @BindView(R.id.upcall_etmailivyzm)
    EditText et_ivyzm;
    @BindView(R.id.upcall_btnhq)
    Button btn_yzm;
    @BindView(R.id.upcall_ivyzm)
    ImageView iv_yzm;//验证码
    @BindView(R.id.upcall_tvidtype)
    TextView tv_type;//证件类型
    @BindView(R.id.upcall_etid)
    EditText et_id;//证件编号

    @BindView(R.id.upcall_liidnum)
    LinearLayout li_idnum;

    @BindView(R.id.upcall_litype)
    LinearLayout li_type;
    @BindView(R.id.upcall_vtype)
    View v_type;

    /**
     * Set once in init from the current milliseconds (for example, 1234567 becomes "1234567") and
     * reused in every request so the server can match them.
     */
    private String random="";//随机数
    /**
     * "gr" selects the personal path; any other value, including null when the extra is missing,
     * takes the institution path.
     */
    private String type="";

    @Override
    public int getLayoutId() {
        return R.layout.upcall_layout;
    }

    @Override
    public void init() {
        new ActivityUtils().addBdActivity(this);

        type=getIntent().getStringExtra("type");
        if ("gr".equals(type)){
            tv_name.setText(Html.fromHtml("个人<font color='#E1363A'>“" + SpManager.getUserName() + "”</font>，为确保是您本人操作，请完成以下验证"));

            li_idnum.setVisibility(View.VISIBLE);
            li_type.setVisibility(View.VISIBLE);
            v_type.setVisibility(View.VISIBLE);

            // Shows the name of the entry whose msg equals the stored ID type; if none matches,
            // the label keeps its layout text, and if several match, the last one wins.
            for (int i=0;i<DataUtils.getFrtypeList().size();i++){
                if (SpManager.getUserIdType().equals(DataUtils.getFrtypeList().get(i).getMsg())){
                    tv_type.setText(""+DataUtils.getFrtypeList().get(i).getName());
                }
            }
        }else {
            tv_name.setText(Html.fromHtml("机构<font color='#E1363A'>“" + SpManager.getUserName() + "”</font>，为确保是公司内部人员操作，请完成以下验证"));
            li_idnum.setVisibility(View.GONE);
            li_type.setVisibility(View.GONE);
            v_type.setVisibility(View.GONE);
        }
        tv_title.setText("修改手机号");
        tv_call.setText("绑定手机号："+ SpManager.getMobile());

        // Must be set before setivData below, because the captcha URL is built from it.
        random = String.valueOf(DateUtil.millis());

        // Created before initListener so the code button's handler can start it.
        timer = new MyCountTimer(btn_yzm, "获取验证码");

        initListener();
        setivData();
    }

    private void initListener(){
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an empty field is rejected; the code is sent exactly as typed.
                if ("".equals(et_yzm.getText().toString())){
                    ToastUtil.showShortToast("短信验证码不能为空");
                }else {
                    // Institution accounts skip the ID number check and verify with the SMS code
                    // alone.
                    if ("gr".equals(type)){
                        if ("".equals(et_id.getText().toString())){
                            ToastUtil.showShortToast("用户证件号不能为空");
                        }else {
                            setRzCode();
                        }
                    }else {
                        setJGCode();
                    }
                }
            }
        });

        tv_rg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Personal accounts appeal through CallAppealActivity, with the type passed on;
                // all others go to PreviewCallAppealActivity.
                if ("gr".equals(type)){
                    startActivity(new Intent(UpCallActivity.this,CallAppealActivity.class).putExtra("type",type));
                }else {
                    startActivity(new Intent(UpCallActivity.this,PreviewCallAppealActivity.class));
                }
            }
        });

        btn_yzm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The countdown starts before the request is sent; if the request fails, onError
                // stops it.
                if ("".equals(et_ivyzm.getText().toString())){
                    ToastUtil.showShortToast("图形验证码不能为空");
                }else {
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
     * Requests an SMS code as form fields: type "0", the typed image captcha and the shared
     * random.
     */
    private void setCode(){
        Map<String,Object> map=new HashMap<>();
        map.put("type","0");
        map.put("piccha",et_ivyzm.getText().toString());
        map.put("random",random);
        getPresenter().GetCallCodeData(map,true,true);
    }

    /**
     * Verifies an institution's SMS code as form fields under the same random.
     */
    private void setJGCode(){
        Map<String,Object> map=new HashMap<>();
        map.put("type","0");
        map.put("captcha",et_yzm.getText().toString());
        map.put("random",random);
        getPresenter().GetCheckCaptchaData(map,true,true);
    }

    /**
     * The personal check is sent as a JSON body; idType comes from stored preferences, not from
     * the label shown on screen.
     */
    private void setRzCode(){
        Map<String,Object> map=new HashMap<>();
        map.put("captcha",et_yzm.getText().toString());
        map.put("idNum",et_id.getText().toString());
        map.put("random",random);
        map.put("idType",SpManager.getUserIdType());//证件类型
        String s= JsonUtil.parseMapToJson(map);
        RequestBody body= RequestBody.create(ApplicationUtil.JSON,s);
        getPresenter().GetRzCodeData(body,true,true);
    }


    @Override
    public UpCallContract.Presenter createPresenter() {
        return new UpCallPresenter(this);
    }

    @Override
    public UpCallContract.View createView() {
        return this;
    }

    /**
     * Hands the presenter the base activity's lifecycle transformer so its requests follow this
     * screen's lifecycle.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void onError() {
        // stop halts the countdown and onFinish restores the button at once, so the user can retry
        // without waiting.
        timer.stop();
        timer.onFinish();
        // Reloads the captcha so the user enters a new one before retrying.
        setivData();
    }



    /**
     * Nothing is shown on success; the running countdown is the only feedback.
     */
    @Override
    public void GetCallCodeSuccess(ResponseBody result) {
    }

    @Override
    public void GetCheckCaptchaSuccess(ImgRandomBean result) {
        // A null result leaves the user on this screen.
        if (result!=null){
            // Passes the server's random onward, not the local one, together with the account
            // type.
            startActivity(new Intent(this,UpCallTwoActivity.class)
                    .putExtra("random",result.getRandom())
                    .putExtra("type",type));
        }
    }

    @Override
    public void GetRzCodeSuccess(ImgRandomBean result) {
        if (result!=null){
            startActivity(new Intent(this,UpCallTwoActivity.class)
                    .putExtra("random",result.getRandom())
                    .putExtra("type",type));
        }
    }

    private void setivData() {
        RequestOptions options = new RequestOptions();
        // The URL stays the same for a given random, so both caches are bypassed; otherwise
        // tapping the image would show the cached picture instead of a newly fetched one.
        options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(this)
                .load(ApiS.baseUrl+"/base-user/captcha/image/jpeg?random=" + random)
                .apply(options)
                .into(iv_yzm);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LaunchManager.onTracePage(this, "page_onCreate", true);
        // Follows the same tracing pattern as the other lifecycle overrides: a begin/end pair
        // brackets each super call, and in onResume the launch trace is recorded after super with
        // false.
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

}
