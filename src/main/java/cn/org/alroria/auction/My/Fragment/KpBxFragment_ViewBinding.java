/*
 * Binds a KpBxFragment's refresh layout, list and empty-state text from an inflated view into its
 * fields, and clears them again. The constructor looks up each view by its kpbx id through
 * ButterKnife's Utils, which throws if the view is missing or of another type. unbind nulls the
 * same three fields and works only once.
 */
package cn.org.alroria.auction.My.Fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class KpBxFragment_ViewBinding implements Unbinder {
  private KpBxFragment target;

  @UiThread
  public KpBxFragment_ViewBinding(KpBxFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.kpbx_srl, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.kpbx_rcv, "field 'rcv'", RecyclerView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.kpbx_tvno, "field 'tv_no'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KpBxFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first makes any later unbind call throw.
    this.target = null;

    target.refreshLayout = null;
    target.rcv = null;
    target.tv_no = null;
  }
}
