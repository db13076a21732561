/*
 * Binds the fragment's title, time, web view, attachment list and label fields from the given root
 * view. unbind returns all five to null, after which the fragment must not use those view fields.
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

import im.delight.android.webview.AdvancedWebView;

public class AuctionSignFragment_ViewBinding implements Unbinder {
  private AuctionSignFragment target;

  @UiThread
  public AuctionSignFragment_ViewBinding(AuctionSignFragment target, View source) {
    this.target = target;

    // Each lookup is required and typed, so a missing id or a view of another class fails during
    // binding with the field name in the message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.auctionsign_tvtitle, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.auctionsign_tvtime, "field 'tv_time'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.auctionsign_tvcontent, "field 'tv_content'", AdvancedWebView.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.auctionsign_rcv, "field 'rcv'", RecyclerView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.auctionsign_tvno, "field 'tv_no'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target before clearing the fields makes any second unbind throw
    // IllegalStateException.
    AuctionSignFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_time = null;
    target.tv_content = null;
    target.rcv = null;
    target.tv_no = null;
  }
}
