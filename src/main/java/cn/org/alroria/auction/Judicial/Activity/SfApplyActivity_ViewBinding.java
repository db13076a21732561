/*
 * Wires the view fields of SfApplyActivity to the views in its layout, and releases them later.
 * Each constructor finds every field's view by resource id under one root view and stores it
 * directly in the activity's field, so the activity can use those fields only after construction
 * returns. unbind() undoes this once: it drops its link to the activity, sets each field back to
 * null, and throws on any later call.
 */
package cn.org.alroria.auction.Judicial.Activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class SfApplyActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. It becomes null in unbind(), which is how a repeated
   * unbind() is detected.
   */
  private SfApplyActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups below fail.
   */
  @UiThread
  public SfApplyActivity_ViewBinding(SfApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SfApplyActivity_ViewBinding(SfApplyActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source or the view is not of the given
    // class. The quoted text names the field in that error message.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.btn_yes = Utils.findRequiredViewAsType(source, R.id.zzapply_btn_yes, "field 'btn_yes'", TextView.class);
    target.tv_typename = Utils.findRequiredViewAsType(source, R.id.apply_tv_typename, "field 'tv_typename'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.apply_tvname, "field 'tv_name'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.apply_tvidnum, "field 'tv_num'", TextView.class);
    target.tv_idtype = Utils.findRequiredViewAsType(source, R.id.apply_tvidtype, "field 'tv_idtype'", TextView.class);
    target.tv_call = Utils.findRequiredViewAsType(source, R.id.apply_tvcall, "field 'tv_call'", TextView.class);
    target.tv_actionnotice = Utils.findRequiredViewAsType(source, R.id.zzapply_auction_notice, "field 'tv_actionnotice'", TextView.class);
    target.tv_underlyname = Utils.findRequiredViewAsType(source, R.id.zzapply_auction_name, "field 'tv_underlyname'", TextView.class);
    target.tv_moneytype = Utils.findRequiredViewAsType(source, R.id.zzapply_auction_moneytype, "field 'tv_moneytype'", TextView.class);
    target.tv_cashdeposit = Utils.findRequiredViewAsType(source, R.id.zzapply_auction_money, "field 'tv_cashdeposit'", TextView.class);
    // cb_xy and apply_rjf_xy are the only fields checked as CheckBox, so those two ids must point
    // at checkable views.
    target.cb_xy = Utils.findRequiredViewAsType(source, R.id.zzapply_cbxy, "field 'cb_xy'", CheckBox.class);
    target.tv_xy = Utils.findRequiredViewAsType(source, R.id.zzapply_tvxy, "field 'tv_xy'", TextView.class);
    // Bound as a plain View with no type check, so any view with this id is accepted.
    target.li_wxzf = Utils.findRequiredView(source, R.id.zzapply_wxlayout, "field 'li_wxzf'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.zzapply_slv, "field 'scrollView'", ScrollView.class);
    target.tv_allow_allxy = Utils.findRequiredViewAsType(source, R.id.tv_allow_allxy, "field 'tv_allow_allxy'", TextView.class);
    target.tv_allow_rjf_xy = Utils.findRequiredViewAsType(source, R.id.tv_allow_rjf_xy, "field 'tv_allow_rjf_xy'", TextView.class);
    target.apply_rjf_xy = Utils.findRequiredViewAsType(source, R.id.apply_rjf_xy, "field 'apply_rjf_xy'", CheckBox.class);
    target.tv_second = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tv_second'", TextView.class);
    target.tv_third = Utils.findRequiredViewAsType(source, R.id.tv_third, "field 'tv_third'", TextView.class);
    target.tv_fourth = Utils.findRequiredViewAsType(source, R.id.tv_fourth, "field 'tv_fourth'", TextView.class);
  }

  /**
   * CallSuper means a subclass that overrides this must still call it, or the fields stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    SfApplyActivity target = this.target;
    // target is checked and cleared before any field is touched. Only the first call does the
    // nulling, and every later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the activity let go of these views. Activity code that reads them
    // after this point gets null.
    target.iv_back = null;
    target.tv_title = null;
    target.btn_yes = null;
    target.tv_typename = null;
    target.tv_name = null;
    target.tv_num = null;
    target.tv_idtype = null;
    target.tv_call = null;
    target.tv_actionnotice = null;
    target.tv_underlyname = null;
    target.tv_moneytype = null;
    target.tv_cashdeposit = null;
    target.cb_xy = null;
    target.tv_xy = null;
    target.li_wxzf = null;
    target.scrollView = null;
    target.tv_allow_allxy = null;
    target.tv_allow_rjf_xy = null;
    target.apply_rjf_xy = null;
    target.tv_second = null;
    target.tv_third = null;
    target.tv_fourth = null;
  }
}
