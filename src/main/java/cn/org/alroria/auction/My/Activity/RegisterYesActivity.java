/*
 * Shows the registration-complete screen and finishes sign-in for a newly registered user. init
 * reads the account details from the Intent, saves them through SpManager, shows or hides the
 * summary rows according to type, and marks the user logged in. It then issues two presenter
 * requests: one fetches personal or enterprise info and one saves this device's push registration
 * id. GetMyIndivcertinfoSuccess stores the display name and avatar and records the account with
 * the password from the Intent, while GetPfPushSaveSuccess does nothing. Both the certify button
 * and the later-certify dialog open a certification screen chosen by type.
 */
package cn.org.alroria.auction.My.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.MainActivity;
import cn.org.alroria.auction.My.Bean.IndivcertinfoBean;
import cn.org.alroria.auction.My.Contract.RegisterSuccessContract;
import cn.org.alroria.auction.My.Helper.UserAccountHelper;
import cn.org.alroria.auction.My.Presenter.RegisterSuccessPresenter;
import cn.org.alroria.auction.Push.ali.AliPushUtil;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ActivityUtils;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.widget.CustomAlertDialog;

import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

import h.b.a.f;

import io.reactivex.ObservableTransformer;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 注释：注册完成
 */
public class RegisterYesActivity extends BaseActivity<RegisterSuccessContract.View, RegisterSuccessContract.Presenter>
        implements View.OnClickListener,RegisterSuccessContract.View{
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.rg_complete_bnt_l)
    Button bnt_lj;
    @BindView(R.id.rg_complete_bnt_s)
    Button bnt_sh;
    @BindView(R.id.rg_yes_rlemill)
    RelativeLayout rl_emill;    //邮箱
    @BindView(R.id.rg_yes_rliphone)
    RelativeLayout rl_iphone;//手机
    @BindView(R.id.rg_yes_rlname)
    RelativeLayout rl_name;    //姓名
    @BindView(R.id.rg_yes_rlcall)
    RelativeLayout rl_call;    //联系电话
    @BindView(R.id.rg_yes_tvprompt)
    TextView tv_prompt;          //提示
    @BindView(R.id.rg_yes_tvredprompt)
    TextView tv_redprompt;       //红色提示
    @BindView(R.id.register_complete_tvname)
    TextView tv_name;
    @BindView(R.id.register_complete_tviphone)
    TextView tv_iphone;
    @BindView(R.id.register_complete_tvemill)
    TextView tv_emill;
    @BindView(R.id.register_complete_tvcall)
    TextView tv_call;
    /**
     * Registration kind from the Intent. "qy" and "gr" choose the visible rows and the
     * certification screen; any other value leaves the layout's default visibility and makes both
     * certify actions do nothing.
     */
    private String type = "";
    private String name = "";
    private String emil = "";
    private String iphone = "";
    private String qycall = "";
    /**
     * Password from the Intent, kept only so GetMyIndivcertinfoSuccess can store it with the
     * account; unlike the fields above it starts as null.
     */
    private String pwd;

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public int getLayoutId() {
        return R.layout.registeryes_layout;
    }

    @Override
    public void init() {
        ActivityUtils activityUtils=new ActivityUtils();
        activityUtils.addRegisterActivity(this);
        // Extras are read without defaults, so an absent key sets the field to null rather than
        // keeping the empty string it was initialised to.
        type=getIntent().getStringExtra("type");
        iphone=getIntent().getStringExtra("mobile");
        name=getIntent().getStringExtra("username");
        pwd=getIntent().getStringExtra("password");
        emil=getIntent().getStringExtra("emil");
        // The entered name, mobile and email are saved through SpManager before either presenter
        // request below is issued.
        SpManager.setLoginUserName(name);
        SpManager.setMobile(iphone);
        SpManager.setcorpEmil(emil);
        tv_title.setText("注册完成");
        iv_back.setOnClickListener(this);
        bnt_lj.setOnClickListener(this);
        bnt_sh.setOnClickListener(this);
        // "qy" shows the email, name and contact-phone rows plus both prompts and hides the mobile
        // row; "gr" shows only the name and mobile rows.
        if ("qy".equals(type)){
            rl_emill.setVisibility(View.VISIBLE);
            rl_name.setVisibility(View.VISIBLE);
            rl_call.setVisibility(View.VISIBLE);
            rl_iphone.setVisibility(View.GONE);
            tv_prompt.setVisibility(View.VISIBLE);
            tv_redprompt.setVisibility(View.VISIBLE);
        }else if ("gr".equals(type)){
            rl_emill.setVisibility(View.GONE);
            rl_name.setVisibility(View.VISIBLE);
            rl_call.setVisibility(View.GONE);
            rl_iphone.setVisibility(View.VISIBLE);
            tv_prompt.setVisibility(View.GONE);
            tv_redprompt.setVisibility(View.GONE);
        }
        tv_name.setText(name);
        tv_iphone.setText(iphone);
        // The contact-phone row is filled from the same mobile extra as the mobile row.
        tv_call.setText(iphone);
        // An empty email leaves the layout's own text in the email field.
        if (!"".equals(emil)){
            tv_emill.setText(emil);
        }

        // The user is marked logged in before the info and push requests go out.
        SpManager.setIsLogin(true);
        setIndivcertinfoData();
        setPushSaveData();
    }

    @Override
    public void onClick(View v) {
        // Back closes only this screen. The certify button opens EnterpriseCertificationActivity
        // for "qy", or ArtificialPictureActivity with type "zd" for "gr". The later button shows a
        // dialog first.
        switch (v.getId()){
            case R.id.base_back_title_ivback:
                finish();
                break;
            case R.id.rg_complete_bnt_l:
                if ("qy".equals(type)){
                    startActivity(new Intent(this,EnterpriseCertificationActivity.class));
                } else if ("gr".equals(type)){
                    startActivity(new Intent(this, ArtificialPictureActivity.class).putExtra("type","zd"));
                }
                break;
            case R.id.rg_complete_bnt_s:
                showLaterDialog();
                break;
        }
    }

    @Override
    public RegisterSuccessContract.Presenter createPresenter() {
        return new RegisterSuccessPresenter(this);
    }

    @Override
    public RegisterSuccessContract.View createView() {
        return this;
    }

    private void setIndivcertinfoData(){
        getPresenter().GetMyIndivcertinfoData(true,true);
    }
    /**设置个人或企业信息**/
    @Override
    public void GetMyIndivcertinfoSuccess(IndivcertinfoBean indivcertinfoBean) {
        // A null bean leaves the saved user data untouched. The avatar URL is the returned photo
        // path appended directly to ApiS.baseUrl, with no separator added, and the username is
        // passed as both the account name and the display name.
        if (indivcertinfoBean!=null){
            SpManager.setUserName(indivcertinfoBean.getUsername());
            SpManager.setAvatar(ApiS.baseUrl+indivcertinfoBean.getProfilePhoto());
            //设置登录账号
            UserAccountHelper.addAccount(indivcertinfoBean.getUsername(),indivcertinfoBean.getUsername(),pwd,ApiS.baseUrl+indivcertinfoBean.getProfilePhoto(),indivcertinfoBean.getType());
        }
    }
    /**注册设备推送**/
    private void setPushSaveData(){
        // Builds the JSON body {"registrationId": id}; the LinkedHashMap keeps the keys in
        // insertion order when the map is serialized.
        String pushDeviceId = AliPushUtil.getPushDeviceId(this);
        Map<String,String> mapp=new LinkedHashMap<>();
        mapp.put("registrationId",pushDeviceId);
        String mapToJson=JsonUtil.parseMapToJson(mapp);
        f.b("="+mapToJson);
        // The body is sent with the ApplicationUtil.JSON media type.
        RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON,mapToJson);
        getPresenter().GetPfPushSaveSuccess(requestBody,false,true);
    }
    @Override
    public void GetPfPushSaveSuccess(BaseObjectBean<Object> objectBaseObjectBean) {

    }

    private void showLaterDialog(){
        // Confirm repeats the type-based routing of the certify button. Cancel opens MainActivity
        // without finishing this screen, so this screen stays on the back stack.
        new CustomAlertDialog(this).builder()
                .setTitle("如要参加竞拍，请实名认证")
                .setMsg("稍后可通过点击【我的】导航栏进入实名认证页面")
                .setTitleTextColor(R.color.color_333333)
                .setMsgTextColor(R.color.color_999999)
                .setConfirmText("立即认证")
                .setCancelText("稍后认证")
                .setConfirmTextColor(R.color.color_c13939)
                .setCancelTextColor(R.color.color_999999)
                .setConfirmClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ("qy".equals(type)){
                            startActivity(new Intent(RegisterYesActivity.this,EnterpriseCertificationActivity.class));
                        } else if ("gr".equals(type)){
                            startActivity(new Intent(RegisterYesActivity.this,ArtificialPictureActivity.class).putExtra("type","zd"));
                        }
                    }
                })
                .setCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(RegisterYesActivity.this, MainActivity.class));
                    }
                })
                .show();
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
        // Resume is the only LaunchManager trace passed false, and it runs after the page trace
        // has ended.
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
