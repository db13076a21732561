/*
 * Connects SwNoticeDeActivity's view fields to its layout: a constructor looks up each id in the
 * given root view and assigns the result to the matching field, and unbind sets the fields back to
 * null. Lookups go through Utils.findRequiredView and findRequiredViewAsType, and the "field ..."
 * text passed with each id names the field those methods report when a view cannot be found.
 */
package cn.org.alroria.auction.Home.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

import im.delight.android.webview.AdvancedWebView;

public class SwNoticeDeActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a second unbind is detected.
   */
  private SwNoticeDeActivity target;

  @UiThread
  public SwNoticeDeActivity_ViewBinding(SwNoticeDeActivity target) {
    // Uses the window's decor view as the root, so every view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwNoticeDeActivity_ViewBinding(SwNoticeDeActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_fx = Utils.findRequiredViewAsType(source, R.id.iv_right_right, "field 'iv_fx'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.swnoticede_tvtitle, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.swnoticede_tvtime, "field 'tv_time'", TextView.class);
    target.tv_mt = Utils.findRequiredViewAsType(source, R.id.swnoticede_tvmt, "field 'tv_mt'", TextView.class);
    target.tv_qy = Utils.findRequiredViewAsType(source, R.id.swnoticede_tvqy, "field 'tv_qy'", TextView.class);
    target.rl_go = Utils.findRequiredViewAsType(source, R.id.swnoticede_ivgo, "field 'rl_go'", RelativeLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.swnoticede_web, "field 'webView'", AdvancedWebView.class);
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.swnoticede_rl, "field 'rl_top'", RelativeLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.swnoticede_rcv, "field 'rcv'", RecyclerView.class);
    // Kept as a plain View, so no type cast is requested for this id.
    target.no_net_work = Utils.findRequiredView(source, R.id.no_net_work, "field 'no_net_work'");
    target.refresh_net = Utils.findRequiredViewAsType(source, R.id.refresh_net, "field 'refresh_net'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwNoticeDeActivity target = this.target;
    // unbind may run only once; a second call throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.iv_fx = null;
    target.tv_name = null;
    target.tv_time = null;
    target.tv_mt = null;
    target.tv_qy = null;
    target.rl_go = null;
    target.webView = null;
    target.rl_top = null;
    target.rcv = null;
    target.no_net_work = null;
    target.refresh_net = null;
  }
}
