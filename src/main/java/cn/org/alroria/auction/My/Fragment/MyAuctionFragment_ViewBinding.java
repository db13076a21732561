/*
 * Connects MyAuctionFragment's refresh layout, list and empty-text fields to views in its layout.
 * Each view is found by id with its type checked, and failures name the field. unbind nulls all
 * three fields and works only once; a second call throws IllegalStateException.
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

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MyAuctionFragment_ViewBinding implements Unbinder {
  private MyAuctionFragment target;

  @UiThread
  public MyAuctionFragment_ViewBinding(MyAuctionFragment target, View source) {
    this.target = target;

    // The field's type is the RefreshLayout interface, so the view found must implement it.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.competefg_srf, "field 'refreshLayout'", RefreshLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.competefg_rcv, "field 'rcv'", RecyclerView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.competefg_tvno, "field 'tv_no'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAuctionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rcv = null;
    target.tv_no = null;
  }
}
