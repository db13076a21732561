/*
 * Wires the login screen's views into the fields of a LoginActivity and later releases them. The
 * constructor looks up each view by its resource id inside a source view and stores it straight
 * into the matching activity field, so every view must exist in the layout before binding runs.
 * unbind reverses this by nulling the same fields and the stored target, and it can succeed only
 * once per binding.
 */
package cn.org.alroria.auction.My.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

/**
 * Holds the activity whose fields are filled; a non-null value means the bindings are live, and
 * unbind sets it to null.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Searches the whole window by starting at the decor view, so the activity's content layout must
   * already be set or the required lookups below find nothing and throw.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    // The target is kept so that unbind can later reach the same activity and clear the fields it
    // filled here.
    this.target = target;

    // Each findRequiredViewAsType call finds the view by id and casts it to the given class; a
    // missing view or a wrong type ends in an exception whose message uses the quoted field
    // description, so a layout change that drops or retypes an id fails here at startup rather
    // than later.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_regist = Utils.findRequiredViewAsType(source, R.id.login_main_regist, "field 'tv_regist'", TextView.class);
    target.tv_wjpwd = Utils.findRequiredViewAsType(source, R.id.login_main_wjpwd, "field 'tv_wjpwd'", TextView.class);
    target.bnt_login = Utils.findRequiredViewAsType(source, R.id.login_main_loginbtn, "field 'bnt_login'", Button.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.login_main_username, "field 'et_name'", EditText.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.login_main_password, "field 'et_pwd'", EditText.class);
    target.tv_cut = Utils.findRequiredViewAsType(source, R.id.login_main_cut, "field 'tv_cut'", TextView.class);
    target.li_zc = Utils.findRequiredViewAsType(source, R.id.login_main_lizc, "field 'li_zc'", LinearLayout.class);
    target.li_qt = Utils.findRequiredViewAsType(source, R.id.login_liqt, "field 'li_qt'", LinearLayout.class);
    target.li_qtdl = Utils.findRequiredViewAsType(source, R.id.login_liqtdl, "field 'li_qtdl'", LinearLayout.class);
    target.tv_pwdorcall = Utils.findRequiredViewAsType(source, R.id.login_tvpwdorcall, "field 'tv_pwdorcall'", TextView.class);
    target.tv_wx = Utils.findRequiredViewAsType(source, R.id.login_tvwx, "field 'tv_wx'", TextView.class);
    // Unlike the other lookups, this one and the ones for rl_pwd, rl_login_email and fl_account
    // use findRequiredView with no class, so they return a plain View with no cast and the fields
    // must accept a View.
    target.rl_call = Utils.findRequiredView(source, R.id.login_rlcall, "field 'rl_call'");
    target.rl_pwd = Utils.findRequiredView(source, R.id.login_rlpwd, "field 'rl_pwd'");
    target.et_call = Utils.findRequiredViewAsType(source, R.id.login_main_usercall, "field 'et_call'", EditText.class);
    target.et_phone_code = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'et_phone_code'", EditText.class);
    target.btn_get_phone_code = Utils.findRequiredViewAsType(source, R.id.btn_get_phone_code, "field 'btn_get_phone_code'", Button.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.login_main_loginmsg, "field 'tv_msg'", TextView.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.rl_login_email = Utils.findRequiredView(source, R.id.login_email, "field 'rl_login_email'");
    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
    target.et_email_code = Utils.findRequiredViewAsType(source, R.id.et_email_code, "field 'et_email_code'", EditText.class);
    target.btn_get_email_code = Utils.findRequiredViewAsType(source, R.id.btn_get_email_code, "field 'btn_get_email_code'", Button.class);
    target.switch_login_email = Utils.findRequiredViewAsType(source, R.id.switch_login_email, "field 'switch_login_email'", TextView.class);
    target.tv_xieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tv_xieyi'", TextView.class);
    target.apply_xy = Utils.findRequiredViewAsType(source, R.id.apply_xy, "field 'apply_xy'", CheckBox.class);
    target.fl_account = Utils.findRequiredView(source, R.id.fl_account, "field 'fl_account'");
    target.iv_individual = Utils.findRequiredViewAsType(source, R.id.iv_individual, "field 'iv_individual'", ImageView.class);
    target.iv_agency = Utils.findRequiredViewAsType(source, R.id.iv_agency, "field 'iv_agency'", ImageView.class);
    target.iv_pwd_eye = Utils.findRequiredViewAsType(source, R.id.iv_pwd_eye, "field 'iv_pwd_eye'", ImageView.class);
  }

  /**
   * Clears every field filled by the constructor so the activity no longer holds its views after
   * teardown.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local so the field can be nulled before the activity's own fields
    // are cleared.
    LoginActivity target = this.target;
    // A second call, or a call after the target was cleared, throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind call hit the check above.
    this.target = null;

    // Each field set in the constructor is set back to null here; a field added to one list must
    // be added to the other, or its view stays referenced after unbind.
    target.tv_title = null;
    target.iv_back = null;
    target.tv_regist = null;
    target.tv_wjpwd = null;
    target.bnt_login = null;
    target.et_name = null;
    target.et_pwd = null;
    target.tv_cut = null;
    target.li_zc = null;
    target.li_qt = null;
    target.li_qtdl = null;
    target.tv_pwdorcall = null;
    target.tv_wx = null;
    target.rl_call = null;
    target.rl_pwd = null;
    target.et_call = null;
    target.et_phone_code = null;
    target.btn_get_phone_code = null;
    target.tv_msg = null;
    target.iv_bg = null;
    target.rl_title = null;
    target.rl_login_email = null;
    target.et_email = null;
    target.et_email_code = null;
    target.btn_get_email_code = null;
    target.switch_login_email = null;
    target.tv_xieyi = null;
    target.apply_xy = null;
    target.fl_account = null;
    target.iv_individual = null;
    target.iv_agency = null;
    target.iv_pwd_eye = null;
  }
}
