/*
 * Connects the activity's @BindView fields to views in its layout and releases them again. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches any
 * given root. Each field is filled by looking up its view id, and the lookup fails with an error
 * naming the field when that id is absent from the tree. unbind nulls every field it set and
 * clears target, so a second call throws.
 */
package cn.org.alroria.auction.AssetsInvestment.Activity;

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

public class AutonomyApplyActivity_ViewBinding implements Unbinder {
  private AutonomyApplyActivity target;

  @UiThread
  public AutonomyApplyActivity_ViewBinding(AutonomyApplyActivity target) {
    // Delegates using the decor view, so the layout must already be set on the window when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AutonomyApplyActivity_ViewBinding(AutonomyApplyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType also casts the found view to the field's type and throws if the
    // layout holds a different widget class under that id.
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
    target.cb_xy = Utils.findRequiredViewAsType(source, R.id.zzapply_cbxy, "field 'cb_xy'", CheckBox.class);
    target.tv_xy = Utils.findRequiredViewAsType(source, R.id.zzapply_tvxy, "field 'tv_xy'", TextView.class);
    // li_wxzf and ll_rjf_view are declared as plain View, so the untyped lookup is enough and no
    // cast is done.
    target.li_wxzf = Utils.findRequiredView(source, R.id.zzapply_wxlayout, "field 'li_wxzf'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.zzapply_slv, "field 'scrollView'", ScrollView.class);
    target.tv_allow_allxy = Utils.findRequiredViewAsType(source, R.id.tv_allow_allxy, "field 'tv_allow_allxy'", TextView.class);
    target.tv_allow_rjf_xy = Utils.findRequiredViewAsType(source, R.id.tv_allow_rjf_xy, "field 'tv_allow_rjf_xy'", TextView.class);
    target.apply_rjf_xy = Utils.findRequiredViewAsType(source, R.id.apply_rjf_xy, "field 'apply_rjf_xy'", CheckBox.class);
    target.ll_rjf_view = Utils.findRequiredView(source, R.id.ll_rjf_view, "field 'll_rjf_view'");
    target.tv_second = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tv_second'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local and the field nulled before clearing, so unbinding is
    // one-shot: the null check fails on any later call.
    AutonomyApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each reference set in the constructor, so the activity holds no views after
    // unbinding.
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
    target.ll_rjf_view = null;
    target.tv_second = null;
  }
}
