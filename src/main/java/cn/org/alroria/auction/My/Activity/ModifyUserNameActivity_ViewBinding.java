/*
 * Binds ModifyUserNameActivity's view fields to views looked up by id, and clears them again on
 * unbind.
 */
package cn.org.alroria.auction.My.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class ModifyUserNameActivity_ViewBinding implements Unbinder {
  private ModifyUserNameActivity target;

  @UiThread
  public ModifyUserNameActivity_ViewBinding(ModifyUserNameActivity target) {
    // With no explicit root, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyUserNameActivity_ViewBinding(ModifyUserNameActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of the wrong type fails at bind time
    // instead of leaving a null field.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.tv_commit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_yzm = Utils.findRequiredViewAsType(source, R.id.upcall_etcallyzm, "field 'et_yzm'", EditText.class);
    target.et_ivyzm = Utils.findRequiredViewAsType(source, R.id.upcall_etmailivyzm, "field 'et_ivyzm'", EditText.class);
    target.btn_yzm = Utils.findRequiredViewAsType(source, R.id.upcall_btnhq, "field 'btn_yzm'", Button.class);
    target.iv_yzm = Utils.findRequiredViewAsType(source, R.id.upcall_ivyzm, "field 'iv_yzm'", ImageView.class);
    target.root_view = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'root_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyUserNameActivity target = this.target;
    // A second unbind call throws because target has already been cleared. Nulling target first
    // marks this binding as used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set back to null so the activity no longer holds its views after
    // unbinding.
    target.tv_title = null;
    target.tv_commit = null;
    target.iv_back = null;
    target.et_name = null;
    target.et_yzm = null;
    target.et_ivyzm = null;
    target.btn_yzm = null;
    target.iv_yzm = null;
    target.root_view = null;
  }
}
