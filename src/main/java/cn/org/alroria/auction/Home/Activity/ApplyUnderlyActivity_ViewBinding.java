/*
 * Wires ApplyUnderlyActivity's six @BindView fields to their views by id and clears them on
 * unbind. The one-argument constructor searches the window's decor view; the two-argument one
 * searches the given root view.
 */
package cn.org.alroria.auction.Home.Activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class ApplyUnderlyActivity_ViewBinding implements Unbinder {
  private ApplyUnderlyActivity target;

  @UiThread
  public ApplyUnderlyActivity_ViewBinding(ApplyUnderlyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyUnderlyActivity_ViewBinding(ApplyUnderlyActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws, so layout ids and
    // field types must match the activity's annotations.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.rcv_underly = Utils.findRequiredViewAsType(source, R.id.apply_underly_rcv, "field 'rcv_underly'", RecyclerView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.apply_underly_btn, "field 'btn'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.cb_all = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cb_all'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyUnderlyActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.iv_back = null;
    target.tv_title = null;
    target.rcv_underly = null;
    target.btn = null;
    target.tv_num = null;
    target.cb_all = null;
  }
}
