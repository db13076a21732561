/*
 * Wires WebXyActivity's web view and title-bar fields by id from a root view, and clears them on
 * unbind; each lookup is required, so a missing id or a view of another type throws with the
 * quoted field name.
 */
package cn.org.alroria.auction.My.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import im.delight.android.webview.AdvancedWebView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

/**
 * Binds the web view and the title bar by id, and clears them on unbind.
 */
public class WebXyActivity_ViewBinding implements Unbinder {
  private WebXyActivity target;

  @UiThread
  public WebXyActivity_ViewBinding(WebXyActivity target) {
    // Uses the decor view, which holds the activity's content only once its layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebXyActivity_ViewBinding(WebXyActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", AdvancedWebView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebXyActivity target = this.target;
    // Only one unbind is allowed; the second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.tv_title = null;
    target.iv_back = null;
  }
}
