/*
 * Binds GgzyAgencyActivity's four view fields to their ids in a given root view and clears them
 * again in unbind(). The one-argument constructor uses the activity window's decor view as that
 * root.
 */
package cn.org.alroria.auction.ggzy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class GgzyAgencyActivity_ViewBinding implements Unbinder {
  private GgzyAgencyActivity target;

  @UiThread
  public GgzyAgencyActivity_ViewBinding(GgzyAgencyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GgzyAgencyActivity_ViewBinding(GgzyAgencyActivity target, View source) {
    this.target = target;

    target.rcv = Utils.findRequiredViewAsType(source, R.id.assetsnotice_rcv, "field 'rcv'", RecyclerView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    // tv_no is declared as a plain View, so it uses findRequiredView with no type check. Like the
    // typed lookups, it fails if the id is absent.
    target.tv_no = Utils.findRequiredView(source, R.id.view_nodate, "field 'tv_no'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GgzyAgencyActivity target = this.target;
    // target is cleared before the fields, so a second unbind() throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv = null;
    target.iv_back = null;
    target.tv_title = null;
    target.tv_no = null;
  }
}
