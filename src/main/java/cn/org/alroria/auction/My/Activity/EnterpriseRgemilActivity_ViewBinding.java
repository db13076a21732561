/*
 * Binds the views of EnterpriseRgemilActivity for ButterKnife: the constructor looks up each id
 * under a root view and assigns it, cast to the field's type, to the matching field. unbind clears
 * the same fields, so only one unbind is allowed per binding.
 */
package cn.org.alroria.auction.My.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class EnterpriseRgemilActivity_ViewBinding implements Unbinder {
  private EnterpriseRgemilActivity target;

  @UiThread
  public EnterpriseRgemilActivity_ViewBinding(EnterpriseRgemilActivity target) {
    // With no root given, the window's decor view is searched, so the layout must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterpriseRgemilActivity_ViewBinding(EnterpriseRgemilActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is missing or its view
    // has another type.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.bnt_next = Utils.findRequiredViewAsType(source, R.id.qy_register_iphone_bnt_next, "field 'bnt_next'", TextView.class);
    target.et_emill = Utils.findRequiredViewAsType(source, R.id.qy_register_et_emill, "field 'et_emill'", EditText.class);
    target.bnt_hq = Utils.findRequiredViewAsType(source, R.id.qy_register_email_bnt_hq, "field 'bnt_hq'", Button.class);
    target.et_emailyz = Utils.findRequiredViewAsType(source, R.id.qy_register_et_emailyz, "field 'et_emailyz'", EditText.class);
    target.cb_yes = Utils.findRequiredViewAsType(source, R.id.qy_caapatcooperation_ck_yes, "field 'cb_yes'", CheckBox.class);
    target.tv_xy = Utils.findRequiredViewAsType(source, R.id.enterprisergemil_tvxy, "field 'tv_xy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterpriseRgemilActivity target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.bnt_next = null;
    target.et_emill = null;
    target.bnt_hq = null;
    target.et_emailyz = null;
    target.cb_yes = null;
    target.tv_xy = null;
  }
}
