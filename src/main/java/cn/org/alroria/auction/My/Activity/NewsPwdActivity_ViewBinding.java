/*
 * Puts NewsPwdActivity's title bar views, both password inputs, the confirm button and the two eye
 * icons into the activity's fields by id, and nulls them on unbind. init attaches listeners to
 * these fields, so they must be bound first. setEyes receives the field-and-icon pairs bound here.
 */
package cn.org.alroria.auction.My.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

/**
 * Binds the title bar, the two password fields with their eye toggles and the confirm button by id.
 */
public class NewsPwdActivity_ViewBinding implements Unbinder {
  private NewsPwdActivity target;

  @UiThread
  public NewsPwdActivity_ViewBinding(NewsPwdActivity target) {
    // Searching from the decor view requires the layout to be set on the window already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsPwdActivity_ViewBinding(NewsPwdActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view's class differs, so a mismatch between
    // layout and fields shows up at bind time.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.changenewpwd_et_pwd, "field 'et_pwd'", EditText.class);
    target.et_repwd = Utils.findRequiredViewAsType(source, R.id.changenewpwd_et_repwd, "field 'et_repwd'", EditText.class);
    target.bnt_yes = Utils.findRequiredViewAsType(source, R.id.changenewpwd_bnt_yes, "field 'bnt_yes'", TextView.class);
    target.iv_eyes = Utils.findRequiredViewAsType(source, R.id.changenewpwd_eyes_iv, "field 'iv_eyes'", ImageView.class);
    target.iv_cfeyes = Utils.findRequiredViewAsType(source, R.id.changenewpwd_qreyes_iv, "field 'iv_cfeyes'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsPwdActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_back = null;
    target.et_pwd = null;
    target.et_repwd = null;
    target.bnt_yes = null;
    target.iv_eyes = null;
    target.iv_cfeyes = null;
  }
}
