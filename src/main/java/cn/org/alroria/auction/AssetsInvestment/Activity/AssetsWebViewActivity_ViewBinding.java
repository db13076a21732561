/*
 * Binds the four views of AssetsWebViewActivity by id when constructed, searching either the
 * activity's decor view or a given root, and unbind nulls them again. Each lookup throws if the id
 * is absent or the view has a different type, so the layout must carry all four.
 */
package cn.org.alroria.auction.AssetsInvestment.Activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class AssetsWebViewActivity_ViewBinding implements Unbinder {
  private AssetsWebViewActivity target;

  @UiThread
  public AssetsWebViewActivity_ViewBinding(AssetsWebViewActivity target) {
    // The decor view is the window's top-level view, so lookups cover the whole activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssetsWebViewActivity_ViewBinding(AssetsWebViewActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.assets_web, "field 'webView'", WebView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetsWebViewActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.webView = null;
    target.iv_img = null;
  }
}
