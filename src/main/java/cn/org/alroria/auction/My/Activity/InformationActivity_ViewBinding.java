/*
 * Binds InformationActivity's annotated view fields to views found in its layout, and clears them
 * again. The one-argument constructor passes the window's decor view as the lookup root to the
 * two-argument constructor. That constructor resolves each id and assigns it to the matching
 * field; typed lookups also cast, and the quoted field name labels the error if a view is missing.
 * unbind nulls the target and every field, so each binding can be unbound only once.
 */
package cn.org.alroria.auction.My.Activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class InformationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to detect a second call.
   */
  private InformationActivity target;

  @UiThread
  public InformationActivity_ViewBinding(InformationActivity target) {
    // The decor view is the root of the whole window, so ids are searched across all of the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformationActivity_ViewBinding(InformationActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or wrong view type throws instead of leaving the field
    // null.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_iphone = Utils.findRequiredViewAsType(source, R.id.information_base_tviphone, "field 'tv_iphone'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.information_base_tvname, "field 'tv_name'", TextView.class);
    target.li_yeslayout = Utils.findRequiredViewAsType(source, R.id.information_yes_layout, "field 'li_yeslayout'", LinearLayout.class);
    target.li_nolayout = Utils.findRequiredViewAsType(source, R.id.information_no_layout, "field 'li_nolayout'", LinearLayout.class);
    target.li_novalidation = Utils.findRequiredViewAsType(source, R.id.information_novalidation_layout, "field 'li_novalidation'", LinearLayout.class);
    target.iv_audit = Utils.findRequiredViewAsType(source, R.id.information_yes_bntsh, "field 'iv_audit'", ImageView.class);
    target.tv_yusername = Utils.findRequiredViewAsType(source, R.id.information_yestvname, "field 'tv_yusername'", TextView.class);
    target.tvyidnum = Utils.findRequiredViewAsType(source, R.id.information_yes_tvnum, "field 'tvyidnum'", TextView.class);
    target.tv_yidtype = Utils.findRequiredViewAsType(source, R.id.information_yes_tvidtype, "field 'tv_yidtype'", TextView.class);
    // Fields declared as plain View use the untyped lookup, so no cast is needed.
    target.bnt_vzd = Utils.findRequiredView(source, R.id.information_novalidation_bntzd, "field 'bnt_vzd'");
    target.bnt_vrg = Utils.findRequiredView(source, R.id.information_novalidation_bntrg, "field 'bnt_vrg'");
    target.tv_nomsg = Utils.findRequiredViewAsType(source, R.id.information_no_tvmsg, "field 'tv_nomsg'", TextView.class);
    target.sl_reason = Utils.findRequiredView(source, R.id.sl_reason, "field 'sl_reason'");
    target.iv_tou = Utils.findRequiredViewAsType(source, R.id.infomation_ivtou, "field 'iv_tou'", ImageView.class);
    target.name_v = Utils.findRequiredView(source, R.id.information_base_namev, "field 'name_v'");
    target.tv_full_info = Utils.findRequiredViewAsType(source, R.id.tv_full_info, "field 'tv_full_info'", TextView.class);
    target.tv_update_info = Utils.findRequiredViewAsType(source, R.id.tv_update_info, "field 'tv_update_info'", TextView.class);
    target.fl_update_info = Utils.findRequiredViewAsType(source, R.id.fl_update_info, "field 'fl_update_info'", FrameLayout.class);
    target.ll_audit_update = Utils.findRequiredView(source, R.id.ll_audit_update, "field 'll_audit_update'");
    target.tv_audit_update = Utils.findRequiredViewAsType(source, R.id.tv_audit_update, "field 'tv_audit_update'", TextView.class);
  }

  /**
   * Clears target first and then each field, dropping every reference to the activity's views.
   */
  @Override
  @CallSuper
  public void unbind() {
    InformationActivity target = this.target;
    // A second unbind fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_back = null;
    target.tv_iphone = null;
    target.tv_name = null;
    target.li_yeslayout = null;
    target.li_nolayout = null;
    target.li_novalidation = null;
    target.iv_audit = null;
    target.tv_yusername = null;
    target.tvyidnum = null;
    target.tv_yidtype = null;
    target.bnt_vzd = null;
    target.bnt_vrg = null;
    target.tv_nomsg = null;
    target.sl_reason = null;
    target.iv_tou = null;
    target.name_v = null;
    target.tv_full_info = null;
    target.tv_update_info = null;
    target.fl_update_info = null;
    target.ll_audit_update = null;
    target.tv_audit_update = null;
  }
}
