/*
 * Butter Knife binding for RelationNumberActivity. The constructor looks up each required view by
 * id and assigns it to the matching activity field, and unbind clears those fields again.
 */
package cn.org.alroria.auction.My.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class RelationNumberActivity_ViewBinding implements Unbinder {
  private RelationNumberActivity target;

  @UiThread
  public RelationNumberActivity_ViewBinding(RelationNumberActivity target) {
    // With no explicit root, the binding uses the window's decor view, so the layout must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RelationNumberActivity_ViewBinding(RelationNumberActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws instead of assigning null when an id is missing or has the
    // wrong view type. The quoted string names the field in that error.
    target.btn_yes = Utils.findRequiredViewAsType(source, R.id.relation_login_loginbtn, "field 'btn_yes'", Button.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.relation_login_username, "field 'et_name'", EditText.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.relation_login_password, "field 'et_pwd'", EditText.class);
    target.tv_regist = Utils.findRequiredViewAsType(source, R.id.relation_login_regist, "field 'tv_regist'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelationNumberActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_yes = null;
    target.et_name = null;
    target.et_pwd = null;
    target.tv_regist = null;
    target.iv_back = null;
    target.tv_title = null;
  }
}
