/*
 * Butter Knife binding for PmServiceDeActivity. The constructors look up each annotated view by id
 * and assign it to the activity's field, and unbind clears those fields again. Every lookup must
 * succeed, so the layout must already be inflated when binding runs.
 */
package cn.org.alroria.auction.Judicial.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class PmServiceDeActivity_ViewBinding implements Unbinder {
  private PmServiceDeActivity target;

  @UiThread
  public PmServiceDeActivity_ViewBinding(PmServiceDeActivity target) {
    // Uses the window's decor view as the search root, so the whole content hierarchy is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PmServiceDeActivity_ViewBinding(PmServiceDeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // appears in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.iv_tu = Utils.findRequiredViewAsType(source, R.id.pmservice_de_iv, "field 'iv_tu'", ImageView.class);
    target.tv_pmtitle = Utils.findRequiredViewAsType(source, R.id.pmservice_de_tvtitle, "field 'tv_pmtitle'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.pmservice_de_tvaddress, "field 'tv_address'", TextView.class);
    target.tv_gs = Utils.findRequiredViewAsType(source, R.id.pmservice_de_tvgs, "field 'tv_gs'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.pmservice_de_tvcontent, "field 'tv_content'", TextView.class);
    target.tv_yx = Utils.findRequiredViewAsType(source, R.id.pmservice_de_tvyx, "field 'tv_yx'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PmServiceDeActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_back = null;
    target.iv_tu = null;
    target.tv_pmtitle = null;
    target.tv_address = null;
    target.tv_gs = null;
    target.tv_content = null;
    target.tv_yx = null;
  }
}
