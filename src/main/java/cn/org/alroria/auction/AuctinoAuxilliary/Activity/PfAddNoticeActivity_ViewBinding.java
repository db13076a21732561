/*
 * Binds the views of PfAddNoticeActivity's layout to that activity's fields and later releases
 * them. Construction looks up each id under a root view and assigns the cast result to the
 * matching field. unbind nulls the same fields and may run only once for each binding.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class PfAddNoticeActivity_ViewBinding implements Unbinder {
  private PfAddNoticeActivity target;

  @UiThread
  public PfAddNoticeActivity_ViewBinding(PfAddNoticeActivity target) {
    // With no root given, the activity window's decor view is searched, so the layout must already
    // be set on the window before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PfAddNoticeActivity_ViewBinding(PfAddNoticeActivity target, View source) {
    this.target = target;

    // Each lookup stops with an error naming the field if the id is missing or the view is not of
    // the requested class, so the layout and the field types must agree.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.pf_addnotice_rcv, "field 'rcv'", RecyclerView.class);
    target.tv_glbd = Utils.findRequiredViewAsType(source, R.id.pf_addnotice_tvbd, "field 'tv_glbd'", TextView.class);
    target.tv_zc = Utils.findRequiredViewAsType(source, R.id.pf_addnotice_tvzc, "field 'tv_zc'", TextView.class);
    target.tv_yes = Utils.findRequiredViewAsType(source, R.id.pf_addnotice_tvyes, "field 'tv_yes'", TextView.class);
    target.et_title = Utils.findRequiredViewAsType(source, R.id.pf_addnotice_ettitle, "field 'et_title'", EditText.class);
    target.et_ah = Utils.findRequiredViewAsType(source, R.id.pf_addnotice_etah, "field 'et_ah'", EditText.class);
    target.tv_nr = Utils.findRequiredViewAsType(source, R.id.pf_addnotice_tvnr, "field 'tv_nr'", TextView.class);
    target.rcv_fj = Utils.findRequiredViewAsType(source, R.id.pf_addnotice_zl_fjrcv, "field 'rcv_fj'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PfAddNoticeActivity target = this.target;
    // The target is cleared before the fields are nulled, so a second unbind throws instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_back = null;
    target.rcv = null;
    target.tv_glbd = null;
    target.tv_zc = null;
    target.tv_yes = null;
    target.et_title = null;
    target.et_ah = null;
    target.tv_nr = null;
    target.rcv_fj = null;
  }
}
