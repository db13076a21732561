/*
 * Binds the fragment's list, refresh layout and no-data text fields to views found by id in the
 * given root view, and clears them again in unbind.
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

public class UnLikeCompanyFragment_ViewBinding implements Unbinder {
  private UnLikeCompanyFragment target;

  @UiThread
  public UnLikeCompanyFragment_ViewBinding(UnLikeCompanyFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted string names
    // the field in that error.
    target.rcv = Utils.findRequiredViewAsType(source, R.id.trustmoney_rcv, "field 'rcv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.trustmoney_srl, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.trustmoney_tvno, "field 'tv_no'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnLikeCompanyFragment target = this.target;
    // A second unbind throws, since the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv = null;
    target.refreshLayout = null;
    target.tv_no = null;
  }
}
