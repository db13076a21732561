/*
 * Binding for AutomationPictureActivity: the constructor looks up each annotated view in the given
 * root and assigns it to the matching activity field, and unbind clears them again. The
 * one-argument constructor uses the window's decor view as the root, so the activity's content
 * must already be set. findRequiredViewAsType fails when an id is missing or has the wrong type,
 * naming the field in its message.
 */
package cn.org.alroria.auction.My.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;
import cn.org.alroria.auction.widget.RegisterEditText;

public class AutomationPictureActivity_ViewBinding implements Unbinder {
  private AutomationPictureActivity target;

  public AutomationPictureActivity_ViewBinding(AutomationPictureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AutomationPictureActivity_ViewBinding(AutomationPictureActivity target, View source) {
    this.target = target;

    // The description string is used only in the error message when a lookup fails.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.tv_zm = Utils.findRequiredViewAsType(source, R.id.automation_pi_tvzm, "field 'tv_zm'", TextView.class);
    target.iv_zm = Utils.findRequiredViewAsType(source, R.id.automation_pi_ivzm, "field 'iv_zm'", ImageView.class);
    target.tv_bm = Utils.findRequiredViewAsType(source, R.id.automation_pi_tvbm, "field 'tv_bm'", TextView.class);
    target.iv_bm = Utils.findRequiredViewAsType(source, R.id.automation_pi_ivbm, "field 'iv_bm'", ImageView.class);
    target.bnt_next = Utils.findRequiredViewAsType(source, R.id.automation_pi_bntnext, "field 'bnt_next'", Button.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.automationpicture_et_name, "field 'et_name'", RegisterEditText.class);
    target.et_idcard = Utils.findRequiredViewAsType(source, R.id.automationpicture_et_idcard, "field 'et_idcard'", RegisterEditText.class);
  }

  @Override
  public void unbind() {
    AutomationPictureActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call. Clearing it before the
    // fields also drops this binding's reference to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tv_zm = null;
    target.iv_zm = null;
    target.tv_bm = null;
    target.iv_bm = null;
    target.bnt_next = null;
    target.et_name = null;
    target.et_idcard = null;
  }
}
