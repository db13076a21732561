/*
 * Binds a HistoricalBxFragment's refresh layout, list and empty-state text from an inflated view
 * into its fields, and clears them again. The constructor looks up each view by id through
 * ButterKnife's Utils, which throws if the view is missing or of another type. unbind nulls the
 * same three fields and may run only once per binding.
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

public class HistoricalBxFragment_ViewBinding implements Unbinder {
  private HistoricalBxFragment target;

  @UiThread
  public HistoricalBxFragment_ViewBinding(HistoricalBxFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.historical_srl, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.historical_rcv, "field 'rcv'", RecyclerView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.historical_tvno, "field 'tv_no'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoricalBxFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is dropped before the fields are cleared, so a second unbind call reaches
    // the exception above instead of touching the fragment again.
    this.target = null;

    target.refreshLayout = null;
    target.rcv = null;
    target.tv_no = null;
  }
}
