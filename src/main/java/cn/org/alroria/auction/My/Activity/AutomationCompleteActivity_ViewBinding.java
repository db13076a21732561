/*
 * Binds the twelve annotated view fields of AutomationCompleteActivity to views found by id, and
 * sets them back to null on unbind. The one-argument constructor searches the activity's decor
 * view, so it can only find the views once the layout has been set. The two-argument form accepts
 * any root view. Each binding can be unbound once.
 */
package cn.org.alroria.auction.My.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class AutomationCompleteActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value afterwards marks the binding as already cleared.
   */
  private AutomationCompleteActivity target;

  @UiThread
  public AutomationCompleteActivity_ViewBinding(AutomationCompleteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AutomationCompleteActivity_ViewBinding(AutomationCompleteActivity target, View source) {
    this.target = target;

    // Each lookup is required. A missing id, or a view of a different class, fails here with the
    // quoted field name in the error message, before init can use the field.
    target.iv_tu = Utils.findRequiredViewAsType(source, R.id.automationcom_iv, "field 'iv_tu'", ImageView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.automationcom_tvtype, "field 'tv_type'", TextView.class);
    target.li_name = Utils.findRequiredViewAsType(source, R.id.automationcom_liname, "field 'li_name'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.automationcom_tvname, "field 'tv_name'", TextView.class);
    target.li_idtype = Utils.findRequiredViewAsType(source, R.id.automationcom_liidtype, "field 'li_idtype'", LinearLayout.class);
    target.li_idnum = Utils.findRequiredViewAsType(source, R.id.automationcom_liidnum, "field 'li_idnum'", LinearLayout.class);
    target.tv_idnum = Utils.findRequiredViewAsType(source, R.id.automationcom_tvidnum, "field 'tv_idnum'", TextView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.automationcom_tvno, "field 'tv_no'", TextView.class);
    target.li_rg = Utils.findRequiredViewAsType(source, R.id.automationcom_lirg, "field 'li_rg'", LinearLayout.class);
    target.bnt_back = Utils.findRequiredViewAsType(source, R.id.automation_bnt_back, "field 'bnt_back'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AutomationCompleteActivity target = this.target;
    // A second unbind finds target null and throws, so a double teardown is reported rather than
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null removes the activity's references to its views once the binding
    // is torn down.
    target.iv_tu = null;
    target.iv_back = null;
    target.tv_title = null;
    target.tv_type = null;
    target.li_name = null;
    target.tv_name = null;
    target.li_idtype = null;
    target.li_idnum = null;
    target.tv_idnum = null;
    target.tv_no = null;
    target.li_rg = null;
    target.bnt_back = null;
  }
}
