/*
 * Binds a HistoricalSyfFragment's refresh layout, list, empty-state text and tip text from an
 * inflated view into its fields, and clears them again. Each view is looked up by id through
 * ButterKnife's Utils, which throws if the view is missing or of another type. unbind nulls the
 * same four fields and may run only once per binding.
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

public class HistoricalSyfFragment_ViewBinding implements Unbinder {
  private HistoricalSyfFragment target;

  @UiThread
  public HistoricalSyfFragment_ViewBinding(HistoricalSyfFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.historical_srl, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.historical_rcv, "field 'rcv'", RecyclerView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.historical_tvno, "field 'tv_no'", TextView.class);
    // tv_tip must be bound here, since HistoricalSyfFragment.init writes to it.
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoricalSyfFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the stored target first makes a second unbind throw instead of clearing the fields
    // again.
    this.target = null;

    target.refreshLayout = null;
    target.rcv = null;
    target.tv_no = null;
    target.tv_tip = null;
  }
}
