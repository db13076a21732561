/*
 * Binds CjNoticeWithoutLotDetailActivity's annotated view fields, including iv_fx, to the views in
 * a root view and clears them on unbind. The one-argument constructor uses the activity window's
 * decor view as that root. unbind works once: it nulls the target and then every field it set, and
 * a repeat call throws.
 */
package cn.org.alroria.auction.Home.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

import im.delight.android.webview.AdvancedWebView;

public class CjNoticeWithoutLotDetailActivity_ViewBinding implements Unbinder {
  private CjNoticeWithoutLotDetailActivity target;

  @UiThread
  public CjNoticeWithoutLotDetailActivity_ViewBinding(CjNoticeWithoutLotDetailActivity target) {
    // Uses the window's decor view as the root, so every bound id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CjNoticeWithoutLotDetailActivity_ViewBinding(CjNoticeWithoutLotDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the given class; the quoted field name goes
    // into the error raised when a required view is missing or has the wrong type.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.sfnoticedetop_tvname, "field 'tv_name'", TextView.class);
    target.tv_dw = Utils.findRequiredViewAsType(source, R.id.sfnoticedetop_tvdw, "field 'tv_dw'", TextView.class);
    target.tv_fbtime = Utils.findRequiredViewAsType(source, R.id.sfnoticedetop_tvfbtime, "field 'tv_fbtime'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.sfnoticedetop_web, "field 'webView'", AdvancedWebView.class);
    target.iv_fx = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivfx, "field 'iv_fx'", ImageView.class);
    target.tv_publish_campany = Utils.findRequiredViewAsType(source, R.id.sfnoticedetop_tvdwtitle, "field 'tv_publish_campany'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CjNoticeWithoutLotDetailActivity target = this.target;
    // A null target means unbind has already run, so a repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tv_name = null;
    target.tv_dw = null;
    target.tv_fbtime = null;
    target.webView = null;
    target.iv_fx = null;
    target.tv_publish_campany = null;
  }
}
