/*
 * Fills the three @BindView fields of BasePfUnderlyFragment from an inflated view and clears them
 * again on unbind.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class BasePfUnderlyFragment_ViewBinding implements Unbinder {
  private BasePfUnderlyFragment target;

  @UiThread
  public BasePfUnderlyFragment_ViewBinding(BasePfUnderlyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or of another type; the quoted field name
    // is used in that error message.
    target.webView = Utils.findRequiredViewAsType(source, R.id.fg_pf_webview, "field 'webView'", WebView.class);
    target.log_rcv = Utils.findRequiredViewAsType(source, R.id.fg_pf_lotrcv, "field 'log_rcv'", RecyclerView.class);
    target.notice_rcv = Utils.findRequiredViewAsType(source, R.id.fg_pf_noticercv, "field 'notice_rcv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasePfUnderlyFragment target = this.target;
    // target is set to null just below, so a second unbind call reaches this throw instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.log_rcv = null;
    target.notice_rcv = null;
  }
}
