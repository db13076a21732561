/*
 * Lets a user type and confirm a new password, checks it on the device, and sends MD5 hashes of
 * both entries to the presenter together with a random token from the launching intent. init reads
 * the token and wires the back button, the submit button and two show/hide toggles.
 * setChangeNewPwdData runs its checks in a fixed order and stops at the first failure.
 * ChangeNewPwdSuccess then shows a dialog whose confirm button closes this screen after calling
 * ActivityUtils.
 */
package cn.org.alroria.auction.My.Activity;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.My.Bean.ChangePwdBean;
import cn.org.alroria.auction.My.Contract.ChangeNewPwdContract;
import cn.org.alroria.auction.My.Presenter.ChangeNewPwdPresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ActivityUtils;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.Md5;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.StringUtils;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.widget.AlertSuccessDialog;

import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class ChangeNewPwdActivity extends BaseActivity<ChangeNewPwdContract.View, ChangeNewPwdContract.Presenter> implements ChangeNewPwdContract.View {

    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.changenewpwd_et_pwd)
    EditText et_pwd;
    @BindView(R.id.changenewpwd_et_repwd)
    EditText et_repwd;
    @BindView(R.id.changenewpwd_bnt_yes)
    TextView bnt_yes;
    @BindView(R.id.changenewpwd_eyes_iv)
    ImageView iv_eyes;
    @BindView(R.id.changenewpwd_qreyes_iv)
    ImageView iv_cfeyes;
    /**
     * Overwritten in init by the "random" intent extra. getStringExtra returns null when the extra
     * is absent, and that null replaces the "" default and is sent in the body as is.
     */
    private String random = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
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
        random=getIntent().getStringExtra("random");
        tv_title.setText("修改密码");
        StringUtils.addEmptyTextListener(et_pwd);
        StringUtils.addEmptyTextListener(et_repwd);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bnt_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setChangeNewPwdData();
            }
        });
        iv_cfeyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the field between exactly TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                // and text|password and swaps the eye icon. Any starting type that is not exactly
                // the visible value counts as hidden, so the first tap shows the text.
                if(et_repwd.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD){
                    et_repwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    iv_cfeyes.setImageResource(R.drawable.icon_eye_close);
                }else{
                   et_repwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                   iv_cfeyes.setImageResource(R.drawable.icon_eye_open);
                }
            }
        });
        iv_eyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as above, applied to the first password field and its own eye icon.
                if(et_pwd.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD){
                    et_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                   iv_eyes.setImageResource(R.drawable.icon_eye_close);
                }else{
                    et_pwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    iv_eyes.setImageResource(R.drawable.icon_eye_open);
                }
            }
        });
    }

    /**
     * Checks run in this order: empty password, empty confirmation, length 8 to 20, the
     * StringUtils.isRePassword rule, a match between the two entries, then the user-name check.
     * Each failure shows a toast and stops. For example, a 21-character entry fails at the length
     * step, before its content is ever checked.
     */
    private void setChangeNewPwdData() {
        String psssWord = et_pwd.getText().toString();
        String repsssWord = et_repwd.getText().toString();
        if("".equals(psssWord)){
            ToastUtil.showShortToast("密码不能为空");
            return;
        }
        if("".equals(repsssWord)){
            ToastUtil.showShortToast("密码不能为空");
            return;
        }
        // Length is counted in Java chars. A 7-char entry goes to the else branch; entries of 8
        // and 20 chars pass.
        if(psssWord.length()>=8 && psssWord.length()<=20){
            if(!StringUtils.isRePassword(psssWord)){
                ToastUtil.showShortToast("密码为：大写字母、小写字母、数字和符号两种及以上，8-20位");
                return;
            }
            // A mismatch needs no return, because nothing else in the method runs after this
            // if/else.
            if(!repsssWord.equals(psssWord)){
                ToastUtil.showShortToast("两次密码不相同");
            }else {
                if(!checkUserNameWithPwd()){
                    ToastUtil.showLongToast("用户名与密码不能一致");
                    return;
                }
                Map<String,String> params=new HashMap<>();
                // Both entries are hashed before sending. By this point they are equal, so
                // password and repassword always carry the same hash, and neither plain text goes
                // into the body.
                params.put("password", Md5.parseStrToMd5U32(psssWord));
                params.put("random",random);
                params.put("repassword",Md5.parseStrToMd5U32(repsssWord));
                String params_json=JsonUtil.parseMapToJson(params);
                RequestBody body=RequestBody.create(ApplicationUtil.JSON,params_json);
                // The result comes back through ChangeNewPwdSuccess.
                getPresenter().GetChangeNewPwdData(body,true,true);
            }
        }else{
            ToastUtil.showShortToast("密码长度为8-20");
            return;
        }
    }



    @Override
    public ChangeNewPwdContract.Presenter createPresenter() {
        return new ChangeNewPwdPresenter(this);
    }

    @Override
    public ChangeNewPwdContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public int getLayoutId() {
        return R.layout.changenewpwd_layout;
    }

    @Override
    public void ChangeNewPwdSuccess(final ChangePwdBean obj) {
        // Nothing is shown when obj is null or its status is false, so the user stays on the form.
        if(obj!=null){
            if(obj.getStatus()){
                // The cancel button is hidden, so the confirm button is the only way the dialog
                // leads off this screen.
                AlertSuccessDialog mAlertDialog = new AlertSuccessDialog(this)
                        .builder()
                        .setMsg("恭喜您！修改成功")
                        .setCancelVisibility(View.GONE)
                        .setConfirmText("确定")
                        .setNegativeButton(new View.OnClickListener(){
                            @Override
                            public void onClick(View v) {
                                    new ActivityUtils().finishChangePwdAllActivity();
                                    finish();
                            }
                        });
                mAlertDialog.show();
            }
        }
    }

    /**
     * Returns true only when the stored user name and the typed password are both non-empty and
     * differ, compared case-sensitively. For example, a name of "user01" with password "user01"
     * gives false, while "User01" gives true. An empty stored name also gives false, which blocks
     * submission with the same toast.
     */
    private boolean checkUserNameWithPwd() {
        String name = SpManager.getUserName();
        String pwd = et_pwd.getText().toString();
        if(TextUtils.isEmpty(name) || TextUtils.isEmpty(pwd)) {
            return false;
        }else{
            if (name.equals(pwd)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
