/*
 * Lets a user who has already passed the code check set a new password. It reads the account, the
 * verified code and its send type from the intent, checks the two entries against empty, length,
 * strength, match and username rules, and posts them through NewsPwdPresenter. The reply arrives
 * in GetResetPwdSuccess, which on the success code closes the recovery flow through ActivityUtils.
 * Each password field has its own eye icon that switches it between hidden and visible.
 */
package cn.org.alroria.auction.My.Activity;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Bean.BaseSuccessBean;
import cn.org.alroria.auction.My.Contract.NewsPwdContract;
import cn.org.alroria.auction.My.Presenter.NewsPwdPresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ActivityUtils;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.Md5;
import cn.org.alroria.auction.Utils.StringUtils;
import cn.org.alroria.auction.Utils.ToastUtil;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.LinkedHashMap;

import okhttp3.RequestBody;
import cn.org.alroria.auction.Api.Constant;

/***
 * 忘记密码界面，设置新密码（验证码已在上一步校验）
 */
public class NewsPwdActivity extends BaseActivity<NewsPwdContract.View, NewsPwdContract.Presenter> implements NewsPwdContract.View {
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;//标题
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;//返回
    @BindView(R.id.changenewpwd_et_pwd)
    EditText et_pwd;//新密码
    @BindView(R.id.changenewpwd_et_repwd)
    EditText et_repwd;//确认密码
    @BindView(R.id.changenewpwd_bnt_yes)
    TextView bnt_yes;//确定
    @BindView(R.id.changenewpwd_eyes_iv)
    ImageView iv_eyes;
    @BindView(R.id.changenewpwd_qreyes_iv)
    ImageView iv_cfeyes;

    private String name = "";//账号
    private String yzm = "";//已校验的验证码
    private String type = "";//验证码发送类型,0手机,1邮箱

    @Override
    public NewsPwdContract.Presenter createPresenter() {
        return new NewsPwdPresenter(this);
    }

    @Override
    public NewsPwdContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.changenewpwd_layout;
    }

    @Override
    public void init() {
        name = getIntent().getStringExtra("name");
        yzm = getIntent().getStringExtra("yzm");
        // name, yzm and type go into the request exactly as they arrive, with no checks here. A
        // missing extra becomes null.
        type = getIntent().getStringExtra("type");
        // Same titles as ForgotPwdCodeActivity: "0" is a bidder, anything else an institution.
        tv_title.setText("0".equals(getIntent().getStringExtra("pageType")) ? "竞买人找回密码" : "竞买机构找回密码");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iv_eyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEyes(et_pwd, iv_eyes);
            }
        });
        iv_cfeyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEyes(et_repwd, iv_cfeyes);
            }
        });
        bnt_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResetPwdData();
            }
        });
    }

    //显示或隐藏密码
    private void setEyes(EditText et, ImageView iv) {
        // The field counts as visible only when its input type equals the visible-password value
        // exactly. Any other type, including the one the layout starts with, is switched to
        // visible on the first tap.
        if (et.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
            // Hiding sets the text class together with the password variation, so the text is
            // masked again.
            et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            iv.setImageResource(R.drawable.icon_eye_close);
        } else {
            et.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            iv.setImageResource(R.drawable.icon_eye_open);
        }
    }

    //提交新密码，规则与修改密码相同
    private void setResetPwdData() {
        String pwd = et_pwd.getText().toString();
        String repwd = et_repwd.getText().toString();
        // The checks run in this order and stop at the first failure, so one tap shows one
        // message.
        if ("".equals(pwd) || "".equals(repwd)) {
            ToastUtil.showShortToast("密码不能为空");
        } else if (pwd.length() < 8 || pwd.length() > 20) {
            ToastUtil.showShortToast("密码长度为8-20");
        } else if (!StringUtils.isRePassword(pwd)) {
            ToastUtil.showShortToast("密码为：大写字母、小写字母、数字和符号两种及以上，8-20位");
        } else if (!repwd.equals(pwd)) {
            ToastUtil.showShortToast("两次密码不相同");
        } else if (pwd.equals(name)) {
            ToastUtil.showLongToast("用户名与密码不能一致");
        } else {
            HashMap<String, Object> map = new LinkedHashMap<>();
            map.put("username", name);//用户名
            map.put("captcha", yzm);//验证码
            map.put("type", type);//验证码发送类型
            // Both entries are passed through Md5.parseStrToMd5U32 and only its return values go
            // into the map. The two inputs are equal at this point, so the same text goes in for
            // both.
            map.put("password", Md5.parseStrToMd5U32(pwd));
            map.put("repassword", Md5.parseStrToMd5U32(repwd));
            RequestBody body = RequestBody.create(ApplicationUtil.JSON, JsonUtil.parseMapToJson(map));
            getPresenter().GetResetPwdData(body, true, true);
        }
    }

    //重置成功后关闭找回密码的各步，回到登录
    @Override
    public void GetResetPwdSuccess(BaseObjectBean<BaseSuccessBean> bean) {
        // Putting the constant first means a null code falls to the else branch instead of
        // throwing. A null bean shows nothing at all.
        if (bean != null && Constant.CODE_RESULT_SUCCESS.equals(bean.getCode())) {
            ToastUtil.showShortToast("密码重置成功");
            new ActivityUtils().finishAllActivity();
            finish();
        } else if (bean != null) {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }
}
