/*
 * Finds the required RecyclerView, SmartRefreshLayout and TextView by their ids in the source view
 * and assigns them to the fragment's fields, so init can use them. unbind sets all three fields
 * back to null.
 */
package cn.org.alroria.auction.Home.Fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TodayAuctionFragment_ViewBinding implements Unbinder {
  private TodayAuctionFragment target;

  @UiThread
  public TodayAuctionFragment_ViewBinding(TodayAuctionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the layout lacks the id, so these
    // fields are never null after binding.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.home_tab_rcv, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.home_tab_srl, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.home_tab_nodata, "field 'tv_nodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayAuctionFragment target = this.target;
    // unbind works only once: the first call clears target, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.tv_nodata = null;
  }
}
