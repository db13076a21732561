/*
 * Lets the user set a new username and password together. init prepares the three text fields and
 * the click listeners. The submit tap runs a fixed chain of local checks; when all pass, it hashes
 * both passwords and sends them with the name as a JSON body to the presenter, and the result
 * comes back in GetUpSuccess. Two eye icons toggle whether their password field is masked.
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
import cn.org.alroria.auction.My.Bean.BaseErrorBean;
import cn.org.alroria.auction.My.Contract.UpUserNameContract;
import cn.org.alroria.auction.My.Presenter.UpUserNamePresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.Md5;
import cn.org.alroria.auction.Utils.StringUtils;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.Utils.WatcherText;
import cn.org.alroria.auction.widget.AlertTsDialog;

import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class UpUserNameActivity extends BaseActivity<UpUserNameContract.View, UpUserNameContract.Presenter>
        implements UpUserNameContract.View {
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Ties the presenter's streams to this activity's lifecycle through the base class's
        // bindToLifecycle.
        return bindToLifecycle();
    }
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.upusername_etname)
    EditText et_name;
    @BindView(R.id.upusername_etpwd)
    EditText et_pwd;
    @BindView(R.id.upusername_etqrpwd)
    EditText et_qrpwd;
    @BindView(R.id.upusername_tvtj)
    TextView tv_tj;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.upisermame_psd_eyes_ivqr)
    ImageView iv_qreyes;
    @BindView(R.id.upisermame_psd_eyes_iv)
    ImageView iv_eyes;
    private String name = "";

    @Override
    public void init() {
        name = getIntent().getStringExtra("name");

        tv_title.setText("修改用户名");
        // StringUtils listeners are attached to the name field and both password fields. The name
        // field also gets a WatcherText with the value 20.
        StringUtils.setEditTextInputSpace(et_name);
        StringUtils.addEmptyTextListener(et_pwd);
        StringUtils.addEmptyTextListener(et_qrpwd);
        et_name.addTextChangedListener(new WatcherText(20,et_name));
        initListener();
    }

    /**
     * Returns true only when both fields are filled and differ. For example, name "abc123" with
     * password "abc123" gives false, and so does any empty field.
     */
    private boolean checkUserNameWithPwd() {
        String userName = et_name.getText().toString();
        String passWord = et_pwd.getText().toString();
        if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(passWord)) {
            if (userName.equals(passWord)) return false;
            else return true;
        }
        return false;
    }

    private void initListener() {
        iv_eyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the exact value this handler sets for the visible state counts as visible.
                // Any other input type, including the layout's starting one, counts as masked, so
                // the first tap reveals the password.
                if (et_pwd.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                    // The masked state needs both the text class and the password variation.
                    et_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);  //隐藏密码
                    iv_eyes.setImageResource(R.drawable.icon_eye_close);
                } else {
                    et_pwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);  //显示密码
                    iv_eyes.setImageResource(R.drawable.icon_eye_open);
                }
            }
        });
        // Same toggle for the confirmation field, using its own icon.
        iv_qreyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (et_qrpwd.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                    et_qrpwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);  //隐藏密码
                    iv_qreyes.setImageResource(R.drawable.icon_eye_close);
                } else {
                    et_qrpwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);  //显示密码
                    iv_qreyes.setImageResource(R.drawable.icon_eye_open);
                }
            }
        });
        tv_tj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String userName = et_name.getText().toString();
                String passWord = et_pwd.getText().toString();
                String rePassWord = et_qrpwd.getText().toString();
                // Checks run in a fixed order and stop at the first failure, each with its own
                // toast: empty name, all-digit name, empty password or confirmation, name
                // validity, length, strength, mismatch, and finally name equal to password.
                if ("".equals(userName)) {
                    ToastUtil.showShortToast("用户名不能为空");
                } else {
                    if (StringUtils.isNumeric(userName)) {
                        ToastUtil.showShortToast("用户名不能是纯数字");
                    } else {
                        if (!"".equals(passWord) && !"".equals(rePassWord)) {
                            // A name that fails checkUserNameValid stops submission here without
                            // any toast from this handler.
                            if(!StringUtils.checkUserNameValid(userName)){
                                return;
                            }
                            // Both bounds are inclusive: 8 and 20 characters pass, while 7 or 21
                            // characters stop here.
                            if(passWord.length()<8||passWord.length()>20){
                                ToastUtil.showShortToast("密码长度为8-20");
                                return;
                            }
                            // Strength is decided by StringUtils.isRePassword. The toast asks for
                            // at least two kinds among upper case, lower case, digits and symbols,
                            // with 8 to 20 characters.
                            if (!StringUtils.isRePassword(passWord)) {
                                ToastUtil.showShortToast("密码为：大写字母、小写字母、数字和符号两种及以上，8-20位");
                            }else{
                                if(!passWord.equals(rePassWord)){
                                     ToastUtil.showShortToast("两次密码不一致");
                                }else{
                                     // Both passwords are known to be filled at this point, so
                                     // false can only mean the name equals the password.
                                     if(!checkUserNameWithPwd()){
                                         ToastUtil.showLongToast("用户名与密码不能一致");
                                     }else {
                                         setTjData(userName, passWord, rePassWord); 
                                     }
                                }
                            }
                        } else {
                            ToastUtil.showShortToast("密码不能为空");
                        }
                    }

                }


            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void setTjData(String userName, String passWord,String rePassWord) {
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("userName", userName);
        // Both the password and the confirmation are hashed with Md5.parseStrToMd5U32, so only the
        // hashes go into the body.
        mMap.put("password", Md5.parseStrToMd5U32(passWord));
        mMap.put("rePassword", Md5.parseStrToMd5U32(rePassWord));
        // The map is serialized to JSON and wrapped in a RequestBody whose media type is
        // ApplicationUtil.JSON.
        String gsond = JsonUtil.parseMapToJson(mMap);
        RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, gsond);
        getPresenter().GetUpSuccess(requestBody, true, true);
    }

    @Override
    public void GetUpSuccess(BaseErrorBean bean) {
        // Success means a code of exactly "200", and the dialog's button then finishes this
        // screen. Any other code shows the server message as a toast; a null bean does nothing.
        if(bean!=null&&bean.getCode().equals("200")){
            new AlertTsDialog(UpUserNameActivity.this)
                    .builder()
                    .setNegativeButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finish();
                        }
                    })
                    .setMsg("用户名、密码修改成功").show();
        }else if(bean!=null){
            ToastUtil.showShortToast(""+bean.getMsg()+"");
        }
    }

    @Override
    public UpUserNameContract.Presenter createPresenter() {
        return new UpUserNamePresenter(this);
    }

    @Override
    public UpUserNameContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.upusername_layout;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Each lifecycle override wraps its super call in PageManger begin/end markers. Create,
        // start, stop, restart and resume also record a LaunchManager trace; resume records it
        // after the super call, with false.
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
