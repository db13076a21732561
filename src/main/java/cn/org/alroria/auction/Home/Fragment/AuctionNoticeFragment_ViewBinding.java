/*
 * Connects the fragment's list, refresh layout and no-data text to its fields when constructed,
 * and sets all three back to null in unbind. After unbinding, the fragment must not touch those
 * fields.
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

public class AuctionNoticeFragment_ViewBinding implements Unbinder {
  private AuctionNoticeFragment target;

  @UiThread
  public AuctionNoticeFragment_ViewBinding(AuctionNoticeFragment target, View source) {
    this.target = target;

    // Each lookup is required and typed, so a layout missing one of these ids, or holding another
    // view class, fails here with the field name in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.home_tab_rcv, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.home_tab_srl, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.home_tab_nodata, "field 'tv_nodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before the fields makes a second unbind throw instead of running twice.
    AuctionNoticeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.tv_nodata = null;
  }
}
