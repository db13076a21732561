/*
 * Binds CjNoticeDetailActivity's annotated view fields to the views in a root view and clears them
 * again on unbind. The one-argument constructor uses the activity window's decor view as that
 * root. unbind may run only once: it drops the target first, then nulls every field it set.
 */
package cn.org.alroria.auction.Home.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

import im.delight.android.webview.AdvancedWebView;

public class CjNoticeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null here is what marks the bindings as already
   * cleared.
   */
  private CjNoticeDetailActivity target;

  @UiThread
  public CjNoticeDetailActivity_ViewBinding(CjNoticeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CjNoticeDetailActivity_ViewBinding(CjNoticeDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType looks the view up by id and casts it; the quoted field name appears
    // in the error raised when the view is missing or has the wrong type.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.sfnoticedetop_tvname, "field 'tv_name'", TextView.class);
    target.tv_dw = Utils.findRequiredViewAsType(source, R.id.sfnoticedetop_tvdw, "field 'tv_dw'", TextView.class);
    target.tv_fbtime = Utils.findRequiredViewAsType(source, R.id.sfnoticedetop_tvfbtime, "field 'tv_fbtime'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.sfnoticedetop_web, "field 'webView'", AdvancedWebView.class);
    target.rv_lot = Utils.findRequiredViewAsType(source, R.id.rv_lot, "field 'rv_lot'", RecyclerView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.noticebase_tvno, "field 'tv_no'", TextView.class);
    target.tv_publish_campany = Utils.findRequiredViewAsType(source, R.id.sfnoticedetop_tvdwtitle, "field 'tv_publish_campany'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CjNoticeDetailActivity target = this.target;
    // A second unbind finds target null and throws IllegalStateException instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tv_name = null;
    target.tv_dw = null;
    target.tv_fbtime = null;
    target.webView = null;
    target.rv_lot = null;
    target.tv_no = null;
    target.tv_publish_campany = null;
  }
}
