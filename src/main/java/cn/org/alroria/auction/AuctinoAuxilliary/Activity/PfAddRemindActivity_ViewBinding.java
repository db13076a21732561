/*
 * Connects the twelve view fields of PfAddRemindActivity to views in its layout and later
 * disconnects them. The two-argument constructor does all lookups under a given root, and the
 * one-argument form supplies the window's decor view. unbind clears the stored target and then
 * nulls each field.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class PfAddRemindActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; afterwards it is null, which marks the binding as used.
   */
  private PfAddRemindActivity target;

  @UiThread
  public PfAddRemindActivity_ViewBinding(PfAddRemindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PfAddRemindActivity_ViewBinding(PfAddRemindActivity target, View source) {
    this.target = target;

    // The title bar ids are the shared base_back_title ones and the rest carry the pf_addremind
    // prefix. A missing id or a view of another class stops binding with an error naming the
    // field.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvsave, "field 'tv_save'", TextView.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.pf_addremind_rcv, "field 'rcv'", RecyclerView.class);
    target.et_bq = Utils.findRequiredViewAsType(source, R.id.pf_addremind_etbq, "field 'et_bq'", EditText.class);
    target.tv_zq = Utils.findRequiredViewAsType(source, R.id.pf_addremind_tvzq, "field 'tv_zq'", TextView.class);
    // li_soretime and li_settime are the two date containers the activity switches between, so
    // both must exist in the layout even when one is hidden.
    target.li_soretime = Utils.findRequiredViewAsType(source, R.id.pf_addremind_lisoretime, "field 'li_soretime'", LinearLayout.class);
    target.li_settime = Utils.findRequiredViewAsType(source, R.id.pf_addremind_lisettime, "field 'li_settime'", LinearLayout.class);
    target.tv_starttime = Utils.findRequiredViewAsType(source, R.id.pf_addremind_tvstarttime, "field 'tv_starttime'", TextView.class);
    target.tv_endtime = Utils.findRequiredViewAsType(source, R.id.pf_addremind_tvendtime, "field 'tv_endtime'", TextView.class);
    target.tv_settime = Utils.findRequiredViewAsType(source, R.id.pf_addremind_tvsetime, "field 'tv_settime'", TextView.class);
    target.tv_fmtime = Utils.findRequiredViewAsType(source, R.id.pf_addremind_tvfmtime, "field 'tv_fmtime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PfAddRemindActivity target = this.target;
    // A second call finds the target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tv_save = null;
    target.rcv = null;
    target.et_bq = null;
    target.tv_zq = null;
    target.li_soretime = null;
    target.li_settime = null;
    target.tv_starttime = null;
    target.tv_endtime = null;
    target.tv_settime = null;
    target.tv_fmtime = null;
  }
}
