/*
 * Binds FinalPaymentFragment's list, refresh layout and placeholder text from the inflated layout
 * by id, and nulls them in unbind. A missing view or a wrong type raises an error naming the
 * field, and calling unbind twice throws.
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

public class FinalPaymentFragment_ViewBinding implements Unbinder {
  private FinalPaymentFragment target;

  @UiThread
  public FinalPaymentFragment_ViewBinding(FinalPaymentFragment target, View source) {
    this.target = target;

    // Fails at once with the field description if the id is absent or the view is not a
    // RecyclerView.
    target.rcv = Utils.findRequiredViewAsType(source, R.id.trustmoney_rcv, "field 'rcv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.trustmoney_srl, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.trustmoney_tvno, "field 'tv_no'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinalPaymentFragment target = this.target;
    // The target is set to null after the first unbind, so a second call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv = null;
    target.refreshLayout = null;
    target.tv_no = null;
  }
}
