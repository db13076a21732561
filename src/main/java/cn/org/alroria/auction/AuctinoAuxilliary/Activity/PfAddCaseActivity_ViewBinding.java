/*
 * Binds eight view fields of PfAddCaseActivity to views looked up by id under a root view, and
 * sets them back to null on unbind. The one-argument constructor uses the activity window's decor
 * view as that root and hands off to the two-argument constructor, which does the lookups.
 * ButterKnife's findRequiredViewAsType throws when an id is absent or the view has another type,
 * so a layout without any of these ids fails at bind time. unbind may run only once per binding.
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

public class PfAddCaseActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the activity's fields; null means the bindings were already
   * cleared.
   */
  private PfAddCaseActivity target;

  @UiThread
  public PfAddCaseActivity_ViewBinding(PfAddCaseActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content layout
    // is found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PfAddCaseActivity_ViewBinding(PfAddCaseActivity target, View source) {
    this.target = target;

    // The string names the field in the exception message if this id is missing or has the wrong
    // type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.pf_addcase_tvtype, "field 'tv_type'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.pf_addcase_tvname, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.pf_addcase_tvtime, "field 'tv_time'", TextView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.pf_addcase_etcontent, "field 'et_content'", EditText.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvsave, "field 'tv_save'", TextView.class);
    target.rcv_wj = Utils.findRequiredViewAsType(source, R.id.pf_addcase_rcv, "field 'rcv_wj'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PfAddCaseActivity target = this.target;
    // A second unbind call fails here because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_back = null;
    target.tv_type = null;
    target.tv_name = null;
    target.tv_time = null;
    target.et_content = null;
    target.tv_save = null;
    target.rcv_wj = null;
  }
}
