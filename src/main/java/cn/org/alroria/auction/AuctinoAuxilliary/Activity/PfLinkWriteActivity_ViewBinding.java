/*
 * Finds the four views PfLinkWriteActivity marks with @BindView, assigns them to its fields, and
 * clears them again in unbind.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class PfLinkWriteActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private PfLinkWriteActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  @UiThread
  public PfLinkWriteActivity_ViewBinding(PfLinkWriteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PfLinkWriteActivity_ViewBinding(PfLinkWriteActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another type.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.btn_yes = Utils.findRequiredViewAsType(source, R.id.pf_linkwrite_btnyes, "field 'btn_yes'", Button.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.pf_linkwrite_rcv, "field 'rcv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PfLinkWriteActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.btn_yes = null;
    target.rcv = null;
  }
}
