/*
 * Connects the add-underly screen's layout to its view fields and later disconnects them.
 * Construction looks up each view by resource id inside a root view, casts it to the field's
 * declared type and stores it straight into the activity's package-visible fields. unbind() then
 * nulls those same fields. The only state is the target reference, which marks whether the binding
 * is live: it is set in the constructor and cleared on the first unbind(), so the calls must come
 * in that order and unbind() may run only once.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;
import cn.org.alroria.auction.widget.UMExpandLayout;

public class PfAddUnderlyActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are written. It is non-null from construction until unbind() runs,
   * and its null value is how a second unbind() is detected.
   */
  private PfAddUnderlyActivity target;

  /**
   * Convenience form for an activity that uses the window's decor view as the search root. The
   * content view must already be set, or the lookups below find nothing and throw.
   */
  @UiThread
  public PfAddUnderlyActivity_ViewBinding(PfAddUnderlyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. Each lookup throws IllegalStateException if the id is absent
   * under source or the view has another type, and the quoted field name goes into the message.
   * One missing id aborts the whole binding, and the fields bound before it stay assigned.
   */
  @UiThread
  public PfAddUnderlyActivity_ViewBinding(PfAddUnderlyActivity target, View source) {
    this.target = target;

    // Each lookup is independent of the others. Adding a view means adding a line here and a
    // matching null in unbind().
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    // The two expandable sections are typed as the app's UMExpandLayout, so the views under these
    // ids must be that class or a subclass for the type check to pass.
    target.um_msg = Utils.findRequiredViewAsType(source, R.id.pf_addunderly_ummsg, "field 'um_msg'", UMExpandLayout.class);
    target.um_js = Utils.findRequiredViewAsType(source, R.id.pf_addunderly_umjs, "field 'um_js'", UMExpandLayout.class);
    target.li_zl = Utils.findRequiredViewAsType(source, R.id.pf_addunderly_pffj_li, "field 'li_zl'", LinearLayout.class);
    target.li_pfmsg = Utils.findRequiredViewAsType(source, R.id.pf_addunderly_pfmsg_li, "field 'li_pfmsg'", LinearLayout.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.pf_addunderly_msg_tvzk, "field 'tv_msg'", TextView.class);
    target.tv_zl = Utils.findRequiredViewAsType(source, R.id.pf_addunderly_zl_tvzk, "field 'tv_zl'", TextView.class);
    target.tv_js = Utils.findRequiredViewAsType(source, R.id.pf_addunderly_js_tvzk, "field 'tv_js'", TextView.class);
    target.tv_pfmsg = Utils.findRequiredViewAsType(source, R.id.pf_addunderly_pfmsg_tvzk, "field 'tv_pfmsg'", TextView.class);
    target.rl_um = Utils.findRequiredViewAsType(source, R.id.pf_addunderly_msg_rltitle, "field 'rl_um'", RelativeLayout.class);
    target.rl_zl = Utils.findRequiredViewAsType(source, R.id.pf_addunderly_zl_rltitle, "field 'rl_zl'", RelativeLayout.class);
    target.rl_js = Utils.findRequiredViewAsType(source, R.id.pf_addunderly_js_rltitle, "field 'rl_js'", RelativeLayout.class);
    target.rl_pfmsg = Utils.findRequiredViewAsType(source, R.id.pf_addunderly_pfmsg_rltitle, "field 'rl_pfmsg'", RelativeLayout.class);
    target.tv_jd = Utils.findRequiredViewAsType(source, R.id.pf_addunderly_msg_tvjd, "field 'tv_jd'", TextView.class);
    target.tv_pt = Utils.findRequiredViewAsType(source, R.id.pf_addunderly_msg_tvpt, "field 'tv_pt'", TextView.class);
    target.tv_starttime = Utils.findRequiredViewAsType(source, R.id.pf_addunderly_msg_tvstarttime, "field 'tv_starttime'", TextView.class);
    target.tv_wttime = Utils.findRequiredViewAsType(source, R.id.pf_addunderly_msg_tvwttime, "field 'tv_wttime'", TextView.class);
    // Three RecyclerViews are bound here: rcv_tu, rcv_call and rcv_fj. They are only looked up,
    // and no adapter or layout manager is set on them here.
    target.rcv_tu = Utils.findRequiredViewAsType(source, R.id.pf_addunderly_zl_rcv, "field 'rcv_tu'", RecyclerView.class);
    target.btn_sp = Utils.findRequiredViewAsType(source, R.id.pf_addunderly_zl_btnsp, "field 'btn_sp'", Button.class);
    target.tv_sp = Utils.findRequiredViewAsType(source, R.id.pf_addunderly_zl_tvsp, "field 'tv_sp'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.pf_addunderly_msg_tvaddress, "field 'tv_address'", TextView.class);
    target.tv_court = Utils.findRequiredViewAsType(source, R.id.pf_addunderly_zl_tvcourt, "field 'tv_court'", TextView.class);
    // The et_ fields are typed EditText even though their ids end in tvname, tvstartprice and so
    // on. The type check uses the declared class, not the id text, so the layout must hold
    // EditText views under these ids.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.pf_addunderly_msg_tvname, "field 'et_name'", EditText.class);
    target.et_startprice = Utils.findRequiredViewAsType(source, R.id.pf_addunderly_msg_tvstartprice, "field 'et_startprice'", EditText.class);
    target.et_pgprice = Utils.findRequiredViewAsType(source, R.id.pf_addunderly_msg_tvpgprice, "field 'et_pgprice'", EditText.class);
    target.tv_fzcompany = Utils.findRequiredViewAsType(source, R.id.pf_addunderly_msg_tvfzcompany, "field 'tv_fzcompany'", TextView.class);
    target.et_linkman = Utils.findRequiredViewAsType(source, R.id.pf_addunderly_msg_tvlinkman, "field 'et_linkman'", EditText.class);
    target.et_call = Utils.findRequiredViewAsType(source, R.id.pf_addunderly_msg_tvcall, "field 'et_call'", EditText.class);
    target.tv_zc = Utils.findRequiredViewAsType(source, R.id.pf_addunderly_tvzc, "field 'tv_zc'", TextView.class);
    target.tv_yes = Utils.findRequiredViewAsType(source, R.id.pf_addunderly_tvyes, "field 'tv_yes'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.pf_addunderly_msg_tvtype, "field 'tv_type'", TextView.class);
    target.tv_xz = Utils.findRequiredViewAsType(source, R.id.pf_addunderly_js_tvsz, "field 'tv_xz'", TextView.class);
    target.tv_ts = Utils.findRequiredViewAsType(source, R.id.pf_addunderly_js_tvts, "field 'tv_ts'", TextView.class);
    target.tv_underlyjs = Utils.findRequiredViewAsType(source, R.id.pf_addunderly_js_tvjs, "field 'tv_underlyjs'", TextView.class);
    target.rcv_call = Utils.findRequiredViewAsType(source, R.id.pf_addunderly_rcvcall, "field 'rcv_call'", RecyclerView.class);
    // Both radio groups and each of their yes/no buttons are bound, each by its own id. The
    // buttons are not reached through their group.
    target.rg_yx = Utils.findRequiredViewAsType(source, R.id.pf_addunderly_fristrg, "field 'rg_yx'", RadioGroup.class);
    target.rg_ky = Utils.findRequiredViewAsType(source, R.id.pf_addunderly_rgky, "field 'rg_ky'", RadioGroup.class);
    target.rb_yxyes = Utils.findRequiredViewAsType(source, R.id.pf_addunderly_rbfristyes, "field 'rb_yxyes'", RadioButton.class);
    target.rb_yxno = Utils.findRequiredViewAsType(source, R.id.pf_addunderly_rbfristno, "field 'rb_yxno'", RadioButton.class);
    target.rb_kyyes = Utils.findRequiredViewAsType(source, R.id.pf_addunderly_rbkyyes, "field 'rb_kyyes'", RadioButton.class);
    target.rb_kyno = Utils.findRequiredViewAsType(source, R.id.pf_addunderly_rbkyno, "field 'rb_kyno'", RadioButton.class);
    target.slv = Utils.findRequiredViewAsType(source, R.id.pf_addunderly_sll, "field 'slv'", ScrollView.class);
    target.rcv_fj = Utils.findRequiredViewAsType(source, R.id.pf_addunderly_zl_fjrcv, "field 'rcv_fj'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PfAddUnderlyActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this reference also drops the binding's own hold on the activity.
    this.target = null;

    // Every field set in the constructor is nulled here in the same order. After unbind(), the
    // activity holds no views of its old layout, and reading any of these fields gives null.
    target.tv_title = null;
    target.iv_back = null;
    target.um_msg = null;
    target.um_js = null;
    target.li_zl = null;
    target.li_pfmsg = null;
    target.tv_msg = null;
    target.tv_zl = null;
    target.tv_js = null;
    target.tv_pfmsg = null;
    target.rl_um = null;
    target.rl_zl = null;
    target.rl_js = null;
    target.rl_pfmsg = null;
    target.tv_jd = null;
    target.tv_pt = null;
    target.tv_starttime = null;
    target.tv_wttime = null;
    target.rcv_tu = null;
    target.btn_sp = null;
    target.tv_sp = null;
    target.tv_address = null;
    target.tv_court = null;
    target.et_name = null;
    target.et_startprice = null;
    target.et_pgprice = null;
    target.tv_fzcompany = null;
    target.et_linkman = null;
    target.et_call = null;
    target.tv_zc = null;
    target.tv_yes = null;
    target.tv_type = null;
    target.tv_xz = null;
    target.tv_ts = null;
    target.tv_underlyjs = null;
    target.rcv_call = null;
    target.rg_yx = null;
    target.rg_ky = null;
    target.rb_yxyes = null;
    target.rb_yxno = null;
    target.rb_kyyes = null;
    target.rb_kyno = null;
    target.slv = null;
    target.rcv_fj = null;
  }
}
