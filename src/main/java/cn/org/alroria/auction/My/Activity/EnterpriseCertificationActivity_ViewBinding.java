/*
 * Binds the views of the enterprise certification screen to fields of
 * EnterpriseCertificationActivity and later clears them. The constructor looks up each view by its
 * resource ID under a root view and stores it in the matching field of the target. unbind drops
 * the target reference first and then nulls every field. The two calls must come in order:
 * construct once after the layout is set, then unbind once when the views are no longer needed,
 * because a second unbind throws.
 */
package cn.org.alroria.auction.My.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class EnterpriseCertificationActivity_ViewBinding implements Unbinder {
  /**
   * The only reference to the activity between binding and unbinding; null marks the binding as
   * already cleared.
   */
  private EnterpriseCertificationActivity target;

  @UiThread
  public EnterpriseCertificationActivity_ViewBinding(
      EnterpriseCertificationActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this constructor runs, or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterpriseCertificationActivity_ViewBinding(EnterpriseCertificationActivity target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the ID is missing under source or the
    // view is not of the given class. A layout that drops any of these IDs stops binding at the
    // first missing one and leaves later fields unset.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.enterprise_pi_tvname, "field 'tv_name'", TextView.class);
    target.et_call = Utils.findRequiredViewAsType(source, R.id.enterprise_pi_etcall, "field 'et_call'", TextView.class);
    target.tv_mail = Utils.findRequiredViewAsType(source, R.id.enterprise_pi_tvmail, "field 'tv_mail'", TextView.class);
    target.et_orgname = Utils.findRequiredViewAsType(source, R.id.enterprise_pi_etorgname, "field 'et_orgname'", EditText.class);
    target.tv_orgtype = Utils.findRequiredViewAsType(source, R.id.enterprise_pi_tvorgtype, "field 'tv_orgtype'", TextView.class);
    target.iv_org_type = Utils.findRequiredViewAsType(source, R.id.iv_org_type, "field 'iv_org_type'", ImageView.class);
    target.tv_org_num_title = Utils.findRequiredViewAsType(source, R.id.tv_org_num_title, "field 'tv_org_num_title'", TextView.class);
    target.et_orgnum = Utils.findRequiredViewAsType(source, R.id.enterprise_pi_etorgnum, "field 'et_orgnum'", EditText.class);
    target.iv_orgzm = Utils.findRequiredViewAsType(source, R.id.enterprise_pi_ivorgzm, "field 'iv_orgzm'", ImageView.class);
    target.et_frname = Utils.findRequiredViewAsType(source, R.id.enterprise_pi_etfrname, "field 'et_frname'", EditText.class);
    target.tv_frtype = Utils.findRequiredViewAsType(source, R.id.enterprise_pi_tvfrtype, "field 'tv_frtype'", TextView.class);
    target.et_frnum = Utils.findRequiredViewAsType(source, R.id.enterprise_pi_etfrnum, "field 'et_frnum'", EditText.class);
    target.iv_frzm = Utils.findRequiredViewAsType(source, R.id.enterprise_pi_ivzm, "field 'iv_frzm'", ImageView.class);
    target.iv_frbm = Utils.findRequiredViewAsType(source, R.id.enterprise_pi_ivbm, "field 'iv_frbm'", ImageView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.enterprise_pi_tvnext, "field 'tv_next'", TextView.class);
    target.rl_bm = Utils.findRequiredViewAsType(source, R.id.enterprise_rl_bm, "field 'rl_bm'", RelativeLayout.class);
    target.tv_bmtitle = Utils.findRequiredViewAsType(source, R.id.enterprise_pi_ivbmtitle, "field 'tv_bmtitle'", TextView.class);
    target.tv_zmtitle = Utils.findRequiredViewAsType(source, R.id.enterprise_pi_ivzmtitle, "field 'tv_zmtitle'", TextView.class);
    target.rl_id_validity_type = Utils.findRequiredViewAsType(source, R.id.rl_id_validity_type, "field 'rl_id_validity_type'", RelativeLayout.class);
    target.tv_id_validity_type = Utils.findRequiredViewAsType(source, R.id.tv_id_validity_type, "field 'tv_id_validity_type'", TextView.class);
    target.rl_validity = Utils.findRequiredViewAsType(source, R.id.rl_validity, "field 'rl_validity'", RelativeLayout.class);
    target.tv_validity = Utils.findRequiredViewAsType(source, R.id.tv_validity, "field 'tv_validity'", TextView.class);
    target.iv_validity = Utils.findRequiredViewAsType(source, R.id.iv_validity, "field 'iv_validity'", ImageView.class);
    target.tv_front_tip = Utils.findRequiredViewAsType(source, R.id.tv_front_tip, "field 'tv_front_tip'", TextView.class);
    target.tv_background_tip = Utils.findRequiredViewAsType(source, R.id.tv_background_tip, "field 'tv_background_tip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local before clearing the field, so the fields below can still be
    // nulled after this binding no longer refers to the activity.
    EnterpriseCertificationActivity target = this.target;
    // A second call finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the views, so the activity no longer holds them after unbind.
    // Every field set in the constructor is cleared here, and a field added there needs a matching
    // line here.
    target.tv_title = null;
    target.iv_back = null;
    target.tv_name = null;
    target.et_call = null;
    target.tv_mail = null;
    target.et_orgname = null;
    target.tv_orgtype = null;
    target.iv_org_type = null;
    target.tv_org_num_title = null;
    target.et_orgnum = null;
    target.iv_orgzm = null;
    target.et_frname = null;
    target.tv_frtype = null;
    target.et_frnum = null;
    target.iv_frzm = null;
    target.iv_frbm = null;
    target.tv_next = null;
    target.rl_bm = null;
    target.tv_bmtitle = null;
    target.tv_zmtitle = null;
    target.rl_id_validity_type = null;
    target.tv_id_validity_type = null;
    target.rl_validity = null;
    target.tv_validity = null;
    target.iv_validity = null;
    target.tv_front_tip = null;
    target.tv_background_tip = null;
  }
}
