/*
 * Binds the views of the insurance detail screen to InsuranceDeActivity's fields and clears them
 * again. The constructor looks up every field by resource id under one root view and assigns it
 * straight into the activity's package-visible fields, so binding must happen after the layout is
 * in place. unbind() reverses this: it drops the stored activity and sets each bound field back to
 * null. The two methods share the target field, which must be non-null between binding and the
 * single allowed unbind call.
 */
package cn.org.alroria.auction.My.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class InsuranceDeActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled and later cleared; it stays non-null from construction until
   * unbind, and null here marks the bindings as already cleared.
   */
  private InsuranceDeActivity target;

  @UiThread
  public InsuranceDeActivity_ViewBinding(InsuranceDeActivity target) {
    // Uses the window's decor view as the lookup root, so ids are searched across the whole
    // window; the activity's content view must already be set, or the required lookups below
    // cannot find their views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InsuranceDeActivity_ViewBinding(InsuranceDeActivity target, View source) {
    // The target is kept before any lookup, so the instance stays tied to the activity that
    // unbind() will clear.
    this.target = target;

    // Each findRequiredViewAsType call throws an IllegalStateException if the id is absent or the
    // view is not of the given class, and the quoted field text goes into that error; one missing
    // id in the layout aborts the whole binding.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.tv_sqtime = Utils.findRequiredViewAsType(source, R.id.insurancede_tvsqtime, "field 'tv_sqtime'", TextView.class);
    target.tv_sqbh = Utils.findRequiredViewAsType(source, R.id.insurancede_tvsqbh, "field 'tv_sqbh'", TextView.class);
    target.tv_qxbd = Utils.findRequiredViewAsType(source, R.id.insurancede_tvqxbd, "field 'tv_qxbd'", TextView.class);
    target.tv_zf = Utils.findRequiredViewAsType(source, R.id.insurancede_tvzf, "field 'tv_zf'", TextView.class);
    target.tv_bdname = Utils.findRequiredViewAsType(source, R.id.insurancede_tvbdname, "field 'tv_bdname'", TextView.class);
    target.tv_pmhname = Utils.findRequiredViewAsType(source, R.id.insurancede_tvpmhname, "field 'tv_pmhname'", TextView.class);
    target.tv_bzjendtime = Utils.findRequiredViewAsType(source, R.id.insurancede_tvbzjendtime, "field 'tv_bzjendtime'", TextView.class);
    target.tv_startmoney = Utils.findRequiredViewAsType(source, R.id.insurancede_tvstartmoney, "field 'tv_startmoney'", TextView.class);
    target.tv_bzjmoney = Utils.findRequiredViewAsType(source, R.id.insurancede_tvbzjmoney, "field 'tv_bzjmoney'", TextView.class);
    target.tv_pmcompany = Utils.findRequiredViewAsType(source, R.id.insurancede_tvpmcompany, "field 'tv_pmcompany'", TextView.class);
    target.tv_tbr = Utils.findRequiredViewAsType(source, R.id.insurancede_tvtbr, "field 'tv_tbr'", TextView.class);
    target.tv_btbr = Utils.findRequiredViewAsType(source, R.id.insurancede_tvbtbr, "field 'tv_btbr'", TextView.class);
    target.tv_cbjg = Utils.findRequiredViewAsType(source, R.id.insurancede_tvcbjg, "field 'tv_cbjg'", TextView.class);
    target.tv_bxmoney = Utils.findRequiredViewAsType(source, R.id.insurancede_tvbxmoney, "field 'tv_bxmoney'", TextView.class);
    target.tv_bxqztime = Utils.findRequiredViewAsType(source, R.id.insurancede_tvbxqztime, "field 'tv_bxqztime'", TextView.class);
    target.tv_bxqx = Utils.findRequiredViewAsType(source, R.id.insurancede_tvbxqx, "field 'tv_bxqx'", TextView.class);
    target.tv_bfmoney = Utils.findRequiredViewAsType(source, R.id.insurancede_tvbfmoney, "field 'tv_bfmoney'", TextView.class);
    target.tv_bxzwtime = Utils.findRequiredViewAsType(source, R.id.insurancede_tvbxzwtime, "field 'tv_bxzwtime'", TextView.class);
    // The added_* and bd_* ids come from outside the insurancede_ prefix, so the layout must
    // include those views too for binding to succeed.
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.added_tvone, "field 'tv_one'", TextView.class);
    target.iv_one = Utils.findRequiredViewAsType(source, R.id.added_ivv, "field 'iv_one'", ImageView.class);
    target.tv_two = Utils.findRequiredViewAsType(source, R.id.added_tvtwo, "field 'tv_two'", TextView.class);
    // findRequiredView is used without a type, so v_two is held as a plain View and no class check
    // is made for it.
    target.v_two = Utils.findRequiredView(source, R.id.added_v, "field 'v_two'");
    target.tv_three = Utils.findRequiredViewAsType(source, R.id.added_tvthree, "field 'tv_three'", TextView.class);
    target.tv_bdone = Utils.findRequiredViewAsType(source, R.id.bd_tvone, "field 'tv_bdone'", TextView.class);
    target.tv_bdtwo = Utils.findRequiredViewAsType(source, R.id.bd_tvtwo, "field 'tv_bdtwo'", TextView.class);
    target.tv_bdthree = Utils.findRequiredViewAsType(source, R.id.bd_tvthree, "field 'tv_bdthree'", TextView.class);
    target.tv_sb = Utils.findRequiredViewAsType(source, R.id.insurancede_tvsb, "field 'tv_sb'", TextView.class);
    target.tv_bd = Utils.findRequiredViewAsType(source, R.id.insurancede_tvbd, "field 'tv_bd'", TextView.class);
    target.tv_xz = Utils.findRequiredViewAsType(source, R.id.insurancede_tvxz, "field 'tv_xz'", TextView.class);
    // li_bz and ll_bd_view are bound as LinearLayout, so the views behind bz_li and ll_bd_view
    // must be LinearLayouts or their subclasses.
    target.li_bz = Utils.findRequiredViewAsType(source, R.id.bz_li, "field 'li_bz'", LinearLayout.class);
    target.tv_ts = Utils.findRequiredViewAsType(source, R.id.insurancede_tvts, "field 'tv_ts'", TextView.class);
    // tv_fp uses the same base_back_title_ prefix as iv_back and tv_title, so all three are looked
    // up in the shared back-title header.
    target.tv_fp = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvfp, "field 'tv_fp'", TextView.class);
    target.ll_bd_view = Utils.findRequiredViewAsType(source, R.id.ll_bd_view, "field 'll_bd_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InsuranceDeActivity target = this.target;
    // A second unbind() call finds target already null and fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the view fields, so even if a later step throws, a repeat call
    // still stops at the guard above.
    this.target = null;

    // Every bound field is nulled so the activity no longer holds its views; any code that reads
    // these fields after unbind() gets null.
    target.iv_back = null;
    target.tv_title = null;
    target.tv_sqtime = null;
    target.tv_sqbh = null;
    target.tv_qxbd = null;
    target.tv_zf = null;
    target.tv_bdname = null;
    target.tv_pmhname = null;
    target.tv_bzjendtime = null;
    target.tv_startmoney = null;
    target.tv_bzjmoney = null;
    target.tv_pmcompany = null;
    target.tv_tbr = null;
    target.tv_btbr = null;
    target.tv_cbjg = null;
    target.tv_bxmoney = null;
    target.tv_bxqztime = null;
    target.tv_bxqx = null;
    target.tv_bfmoney = null;
    target.tv_bxzwtime = null;
    target.tv_one = null;
    target.iv_one = null;
    target.tv_two = null;
    target.v_two = null;
    target.tv_three = null;
    target.tv_bdone = null;
    target.tv_bdtwo = null;
    target.tv_bdthree = null;
    target.tv_sb = null;
    target.tv_bd = null;
    target.tv_xz = null;
    target.li_bz = null;
    target.tv_ts = null;
    target.tv_fp = null;
    target.ll_bd_view = null;
  }
}
