/*
 * Links a WeChat identity, received as the "opentid" and "unionid" intent extras, to an existing
 * account by username and password, or offers AddNumberActivity to create a new one. Submitting
 * sends the credentials through the presenter's GetWxBindData, and the reply arrives in
 * GetWxBindSuccess. That method either asks to take the account over from another WeChat link and
 * resubmits with reBind set to "1", or stores the token and login flags and then requests the
 * profile and registers the push device id. GetLoginMineSuccess saves the profile fields and calls
 * ActivityUtils.finishAllActivity, and init registers this screen with ActivityUtils.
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
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Bean.LoginMineBean;
import cn.org.alroria.auction.My.Bean.WxBindBean;
import cn.org.alroria.auction.My.Contract.RelationNumberContract;
import cn.org.alroria.auction.My.Presenter.RelationNumberPresenter;
import cn.org.alroria.auction.Push.ali.AliPushUtil;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ActivityUtils;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.Md5;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.widget.ActionSheetDialog;
import cn.org.alroria.auction.widget.AlertKyDialog;

import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

import h.b.a.f;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 关联账号
 */
public class RelationNumberActivity extends BaseActivity<RelationNumberContract.View, RelationNumberContract.Presenter> implements RelationNumberContract.View {
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.relation_login_username)
    EditText et_name;
    @BindView(R.id.relation_login_password)
    EditText et_pwd;
    @BindView(R.id.relation_login_loginbtn)
    Button btn_yes;
    @BindView(R.id.relation_login_regist)
    TextView tv_regist;
    /**
     * Both are filled from the intent in init and forwarded unchanged to the bind request and to
     * AddNumberActivity; opentid is sent under the key "openid".
     */
    private String opentid = "", unionid = "";
    /**
     * Kept as a field so the Yes listener built alongside it can dismiss that same dialog.
     */
    private AlertKyDialog dialog;
    /**
     * Sent as the reBind value of every bind request. It starts at "0" and becomes "1" only after
     * the user confirms the takeover prompt, and it is never reset, so any later submission from
     * this screen also carries "1".
     */
    private String reBind = "0";

    @Override
    public RelationNumberContract.View createView() {
        return this;
    }

    @Override
    public RelationNumberContract.Presenter createPresenter() {
        return new RelationNumberPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.relation_num_layout;
    }

    @Override
    public void init() {
        // Registers this screen through ActivityUtils.addActivity; GetLoginMineSuccess later calls
        // finishAllActivity on a new ActivityUtils.
        new ActivityUtils().addActivity(this);
        tv_title.setText("已有关联账号");
        opentid = this.getIntent().getStringExtra("opentid");
        unionid = this.getIntent().getStringExtra("unionid");
        initListener();
    }

    private void initListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The username is checked before the password, so with both fields empty only the
                // username message shows. Only an exactly empty string is rejected, so
                // whitespace-only input passes and is sent.
                if (!"".equals(et_name.getText().toString())) {
                    if (!"".equals(et_pwd.getText().toString())) {
                        setWxBindData();
                    } else {
                        ToastUtil.showShortToast("密码不能为空");
                    }
                } else {
                    ToastUtil.showShortToast("账号名称不能为空");
                }
            }
        });
        tv_regist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both sheet items open AddNumberActivity with the same WeChat extras and differ
                // only in the "type" extra, "gr" or "jg".
                new ActionSheetDialog(RelationNumberActivity.this).addSheetItem("竞买个人", null, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        startActivity(new Intent(RelationNumberActivity.this, AddNumberActivity.class).putExtra("type", "gr").putExtra("opentid", opentid).putExtra("unionid", unionid));
                    }
                }).addSheetItem("竞买机构", null, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        startActivity(new Intent(RelationNumberActivity.this, AddNumberActivity.class).putExtra("type", "jg").putExtra("opentid", opentid).putExtra("unionid", unionid));
                    }
                }).builder().show();
            }
        });
    }

    /**
     * Reports this device's push id as a JSON object with the single key registrationId. The reply
     * goes to GetPfPushSaveSuccess, which is empty, so the outcome of this save does not change
     * the login flow.
     */
    private void setPushSaveData() {
        String pushDeviceId = AliPushUtil.getPushDeviceId(this);
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("registrationId", pushDeviceId);
        String params = JsonUtil.parseMapToJson(map);
        f.b("="+params);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, params);
        getPresenter().GetPfPushSaveSuccess(body, false, true);
    }

    /**
     * Reads the field contents on each call, so the resubmission after the takeover prompt uses
     * whatever the fields hold at that moment. The password is passed through Md5.parseStrToMd5U32
     * instead of being sent as typed.
     */
    private void setWxBindData() {
        Map<String, Object> map = new HashMap<>();
        map.put("userName", et_name.getText().toString());
        map.put("password", Md5.parseStrToMd5U32(et_pwd.getText().toString()));
        map.put("openid", opentid);
        map.put("unionid", unionid);
        map.put("reBind", reBind);
        String params = JsonUtil.parseMapToJson(map);
        f.b("=reBind:" + reBind);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, params);
        getPresenter().GetWxBindData(body, true, true);
    }

    @Override
    public void GetWxBindSuccess(WxBindBean data) {
        // The "605" branch shows a prompt saying the account is already linked to another WeChat.
        // Confirming sets reBind to "1" and sends the same request again, and the answer to that
        // request comes back into this method.
        if (data != null && "605".equals(data.getCode())) {
            dialog = new AlertKyDialog(this).builder().setMsg("提示", "当前账号已被其他微信号关联，再次关联，将自动与已关联微信解除，是否确定？").setYesButton(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    reBind = "1";
                    setWxBindData();
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else if ("200".equals(data.getCode())) {

            // The token and login flags are saved before the profile request and the push save are
            // sent.
            SpManager.setToken(data.getData().getCaaToken());
            SpManager.setIsLogin(true);
            SpManager.setIsFwfLogin("true");
            getPresenter().GetLoginMineData(true, true);
            setPushSaveData();
        } else {
            // Any other code shows the server's message. The empty-string prefix makes a null
            // message display as the text "null" instead of throwing.
            ToastUtil.showShortToast("" + data.getMsg());
        }
    }

    @Override
    public void GetLoginMineSuccess(LoginMineBean data) {
        // A null profile leaves the login flags already set in GetWxBindSuccess in place but
        // closes no screens.
        if (data != null) {
            SpManager.setIsLogin(true);
            SpManager.setUserName(data.getUserName());
            SpManager.setUserType(data.getUserType());
            SpManager.setUserId(data.getUserId());
            SpManager.setIsCharge(data.getDisplayCharge());
            new ActivityUtils().finishAllActivity();
        }
    }

    /**
     * The result of setPushSaveData is deliberately not used here.
     */
    @Override
    public void GetPfPushSaveSuccess(BaseObjectBean<Object> bean) {
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    /**
     * Each lifecycle override wraps the superclass call in LaunchManager and PageManger trace
     * calls. The begin and end pairs bracket super, so each traced span covers the base class's
     * work for that step.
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
