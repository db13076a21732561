/*
 * Connects the seven view fields of AssetsConsultDeActivity to its layout's views by resource id,
 * and unbind releases them again. The one-argument constructor searches the activity's decor view;
 * the two-argument one searches any root it is given. Every lookup must succeed, or construction
 * fails.
 */
package cn.org.alroria.auction.AssetsInvestment.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import im.delight.android.webview.AdvancedWebView;

public class AssetsConsultDeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks the bindings as already
   * released.
   */
  private AssetsConsultDeActivity target;

  @UiThread
  public AssetsConsultDeActivity_ViewBinding(AssetsConsultDeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssetsConsultDeActivity_ViewBinding(AssetsConsultDeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is absent or of another type. The description string
    // names the field in that message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.assets_consultde_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.assets_consultde_tvname, "field 'tv_name'", TextView.class);
    target.tv_publish_name = Utils.findRequiredViewAsType(source, R.id.assets_consultde_tvpublish_name, "field 'tv_publish_name'", TextView.class);
    target.tv_publish_time = Utils.findRequiredViewAsType(source, R.id.assets_consultde_tvpublish_time, "field 'tv_publish_time'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.assets_consultde_webmsg, "field 'webView'", AdvancedWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetsConsultDeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind fail at the check above.
    this.target = null;

    // After this, the activity must not use these fields until it is bound again.
    target.tv_title = null;
    target.iv_back = null;
    target.refreshLayout = null;
    target.tv_name = null;
    target.tv_publish_name = null;
    target.tv_publish_time = null;
    target.webView = null;
  }
}
