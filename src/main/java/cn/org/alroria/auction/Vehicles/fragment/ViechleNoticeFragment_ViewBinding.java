/*
 * Binds three views of a fragment's layout into its fields: the constructor looks each one up by
 * id under the given root view, and unbind sets them back to null. The constructor must run before
 * the fragment uses rcv, tv_no or refreshLayout.
 */
package cn.org.alroria.auction.Vehicles.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ViechleNoticeFragment_ViewBinding implements Unbinder {
  private ViechleNoticeFragment target;

  @UiThread
  public ViechleNoticeFragment_ViewBinding(ViechleNoticeFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type fails here rather than
    // leaving a null field.
    target.rcv = Utils.findRequiredViewAsType(source, R.id.noticefg_rcv, "field 'rcv'", RecyclerView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.noticefg_srl, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViechleNoticeFragment target = this.target;
    // Clearing target before the fields are nulled makes any later unbind call throw instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv = null;
    target.tv_no = null;
    target.refreshLayout = null;
  }
}
