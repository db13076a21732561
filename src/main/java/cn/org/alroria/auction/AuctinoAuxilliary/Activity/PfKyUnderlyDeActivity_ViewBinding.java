/*
 * Connects PfKyUnderlyDeActivity's @BindView fields to views found by id under a root view, and
 * unbind sets them to null again. The single-argument constructor uses the window decor view as
 * that root. A missing id, or a view of another type, makes findRequiredViewAsType throw with the
 * quoted field name.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PfKyUnderlyDeActivity_ViewBinding implements Unbinder {
  private PfKyUnderlyDeActivity target;

  @UiThread
  public PfKyUnderlyDeActivity_ViewBinding(PfKyUnderlyDeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PfKyUnderlyDeActivity_ViewBinding(PfKyUnderlyDeActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.pf_underlyde_rcv, "field 'rcv'", RecyclerView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.pf_underlyde_tv_no, "field 'tv_no'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.pf_underlyde_rf, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PfKyUnderlyDeActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    // @CallSuper requires any override to call this method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_back = null;
    target.rcv = null;
    target.tv_no = null;
    target.refreshLayout = null;
  }
}
