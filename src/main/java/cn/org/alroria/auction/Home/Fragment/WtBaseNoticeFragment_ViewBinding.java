/*
 * Connects a WtBaseNoticeFragment to its inflated layout. The constructor looks up eighteen views
 * in source by resource id and stores each one into the matching field of the target. unbind later
 * nulls those same fields so the fragment stops holding the views. The binding keeps the target
 * only between these two calls, so unbind must run once after construction.
 */
package cn.org.alroria.auction.Home.Fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

import im.delight.android.webview.AdvancedWebView;

public class WtBaseNoticeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields receive the views. It is set in the constructor and cleared to null by
   * unbind, which is how a second unbind is detected.
   */
  private WtBaseNoticeFragment target;

  /**
   * Must run on the UI thread. Each lookup is required: if an id is absent from source, or the
   * view is not of the named class, ButterKnife throws at once with the quoted field name in the
   * message. A layout change that drops one of these ids therefore fails here rather than later.
   */
  @UiThread
  public WtBaseNoticeFragment_ViewBinding(WtBaseNoticeFragment target, View source) {
    this.target = target;

    target.li_introduce_view = Utils.findRequiredViewAsType(source, R.id.view_introduce, "field 'li_introduce_view'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.basewt_notice_fg_web, "field 'webView'", AdvancedWebView.class);
    target.web_underdetails_introduce = Utils.findRequiredViewAsType(source, R.id.web_underdetails_introduce, "field 'web_underdetails_introduce'", AdvancedWebView.class);
    target.li_notice_enclosure = Utils.findRequiredViewAsType(source, R.id.basewt_notice_licl, "field 'li_notice_enclosure'", LinearLayout.class);
    target.rcv_notice_enclosure = Utils.findRequiredViewAsType(source, R.id.basewt_notice_rcv, "field 'rcv_notice_enclosure'", RecyclerView.class);
    target.li_introduce_enclosure = Utils.findRequiredViewAsType(source, R.id.li_introduce_enclosure, "field 'li_introduce_enclosure'", LinearLayout.class);
    target.rcv_introduce_enclosure = Utils.findRequiredViewAsType(source, R.id.rcv_introduce_enclosure, "field 'rcv_introduce_enclosure'", RecyclerView.class);
    target.viechle_msg_recycler = Utils.findRequiredViewAsType(source, R.id.viechle_msg_recycler, "field 'viechle_msg_recycler'", RecyclerView.class);
    // These lookups, and the one for li_introduce_attribute, ask for no class. The fields receive
    // a plain View, so any widget with that id is accepted.
    target.ll_vin = Utils.findRequiredView(source, R.id.ll_vin, "field 'll_vin'");
    target.ll_engine = Utils.findRequiredView(source, R.id.ll_engine, "field 'll_engine'");
    target.ll_address = Utils.findRequiredView(source, R.id.ll_address, "field 'll_address'");
    target.tv_vin_value = Utils.findRequiredViewAsType(source, R.id.tv_vin_value, "field 'tv_vin_value'", TextView.class);
    target.tv_engine_value = Utils.findRequiredViewAsType(source, R.id.tv_engine_value, "field 'tv_engine_value'", TextView.class);
    target.tv_address_value = Utils.findRequiredViewAsType(source, R.id.tv_address_value, "field 'tv_address_value'", TextView.class);
    target.viechle_report_recycler = Utils.findRequiredViewAsType(source, R.id.viechle_report_recycler, "field 'viechle_report_recycler'", RecyclerView.class);
    target.img_recycler = Utils.findRequiredViewAsType(source, R.id.img_recycler, "field 'img_recycler'", RecyclerView.class);
    target.li_introduce_attribute = Utils.findRequiredView(source, R.id.li_introduce_attribute, "field 'li_introduce_attribute'");
    target.art_msg_recycler = Utils.findRequiredViewAsType(source, R.id.art_msg_recycler, "field 'art_msg_recycler'", RecyclerView.class);
  }

  /**
   * Overrides must call super, as CallSuper requires, so these fields still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    WtBaseNoticeFragment target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding itself no longer references the fragment.
    this.target = null;

    // Nulling every bound field lets the old view hierarchy be collected while the fragment
    // instance lives on. Any fragment code that reads these fields after unbind sees null.
    target.li_introduce_view = null;
    target.webView = null;
    target.web_underdetails_introduce = null;
    target.li_notice_enclosure = null;
    target.rcv_notice_enclosure = null;
    target.li_introduce_enclosure = null;
    target.rcv_introduce_enclosure = null;
    target.viechle_msg_recycler = null;
    target.ll_vin = null;
    target.ll_engine = null;
    target.ll_address = null;
    target.tv_vin_value = null;
    target.tv_engine_value = null;
    target.tv_address_value = null;
    target.viechle_report_recycler = null;
    target.img_recycler = null;
    target.li_introduce_attribute = null;
    target.art_msg_recycler = null;
  }
}
