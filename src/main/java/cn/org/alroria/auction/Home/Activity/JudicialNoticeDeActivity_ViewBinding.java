/*
 * Binds the twelve view fields of JudicialNoticeDeActivity by resource id and clears them again.
 * The constructors look each view up under a root view and assign it straight into the activity's
 * package-visible fields. unbind nulls every field and drops the target, so it can run only once.
 */
package cn.org.alroria.auction.Home.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

import com.google.android.material.tabs.TabLayout;

import im.delight.android.webview.AdvancedWebView;

public class JudicialNoticeDeActivity_ViewBinding implements Unbinder {
  private JudicialNoticeDeActivity target;

  /**
   * With no root given, lookups start from the window's decor view, so the activity's content must
   * already be set.
   */
  @UiThread
  public JudicialNoticeDeActivity_ViewBinding(JudicialNoticeDeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JudicialNoticeDeActivity_ViewBinding(JudicialNoticeDeActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call fails with an exception when the id is missing from the
    // layout or the view has a different type. The string names the field in that message.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.sfnoticedetop_tvname, "field 'tv_name'", TextView.class);
    target.tv_dw = Utils.findRequiredViewAsType(source, R.id.sfnoticedetop_tvdw, "field 'tv_dw'", TextView.class);
    target.tv_fbtime = Utils.findRequiredViewAsType(source, R.id.sfnoticedetop_tvfbtime, "field 'tv_fbtime'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.sfnoticedetop_web, "field 'webView'", AdvancedWebView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.sfnotice_tab, "field 'tabLayout'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.sfnotice_vp, "field 'vp'", ViewPager.class);
    target.iv_fx = Utils.findRequiredViewAsType(source, R.id.iv_right_right, "field 'iv_fx'", ImageView.class);
    // no_net_work is bound as a plain View, so no type check applies.
    target.no_net_work = Utils.findRequiredView(source, R.id.no_net_work, "field 'no_net_work'");
    target.refresh_net = Utils.findRequiredViewAsType(source, R.id.refresh_net, "field 'refresh_net'", TextView.class);
    target.iv_withdraw = Utils.findRequiredViewAsType(source, R.id.iv_withdraw, "field 'iv_withdraw'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JudicialNoticeDeActivity target = this.target;
    // A second unbind finds target null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tv_name = null;
    target.tv_dw = null;
    target.tv_fbtime = null;
    target.webView = null;
    target.tabLayout = null;
    target.vp = null;
    target.iv_fx = null;
    target.no_net_work = null;
    target.refresh_net = null;
    target.iv_withdraw = null;
  }
}
