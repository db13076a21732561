/*
 * Binds the category picker's back button, title and two lists by resource id, and releases them
 * in unbind(). The target reference tracks whether the binding is live, so unbind() works once and
 * throws on a second call.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class PfAddUnderlyTypeActivity_ViewBinding implements Unbinder {
  private PfAddUnderlyTypeActivity target;

  @UiThread
  public PfAddUnderlyTypeActivity_ViewBinding(PfAddUnderlyTypeActivity target) {
    // Searches the activity's decor view, so its content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PfAddUnderlyTypeActivity_ViewBinding(PfAddUnderlyTypeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view's type differs, and the error message
    // names the field.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.rcv_left = Utils.findRequiredViewAsType(source, R.id.pf_addtype_rcvone, "field 'rcv_left'", RecyclerView.class);
    target.rcv_right = Utils.findRequiredViewAsType(source, R.id.pf_addtype_rcvtwo, "field 'rcv_right'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PfAddUnderlyTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same four fields bound above, so the activity drops its view references.
    target.iv_back = null;
    target.tv_title = null;
    target.rcv_left = null;
    target.rcv_right = null;
  }
}
