/*
 * Binds BaseAssetsFragment's view fields for ButterKnife. The constructor looks up each id under
 * the given root view and assigns it to the matching field, and unbind clears the same fields.
 * findRequiredView and findRequiredViewAsType throw when an id is absent or has the wrong type,
 * naming the field in the message, so every field is non-null once construction succeeds. The
 * constructor must run before the fragment touches its views, and unbind is allowed only once.
 */
package cn.org.alroria.auction.AssetsInvestment.Fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class BaseAssetsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are bound; unbind sets this to null to mark the bindings as cleared.
   */
  private BaseAssetsFragment target;

  @UiThread
  public BaseAssetsFragment_ViewBinding(BaseAssetsFragment target, View source) {
    this.target = target;

    // The four section containers are looked up as plain View, matching their declared field type;
    // the remaining lookups are checked against TextView, WebView or RecyclerView.
    target.li_de = Utils.findRequiredView(source, R.id.baseassets_delayout, "field 'li_de'");
    target.li_dy = Utils.findRequiredView(source, R.id.baseassets_dylayout, "field 'li_dy'");
    target.li_img = Utils.findRequiredView(source, R.id.baseassets_imglayout, "field 'li_img'");
    target.li_cl = Utils.findRequiredView(source, R.id.baseassets_cllayout, "field 'li_cl'");
    target.tv_de_name = Utils.findRequiredViewAsType(source, R.id.baseassets_de_tvname, "field 'tv_de_name'", TextView.class);
    target.tv_de_time = Utils.findRequiredViewAsType(source, R.id.baseassets_de_tvtime, "field 'tv_de_time'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.baseassets_de_webmsg, "field 'webView'", WebView.class);
    target.rcv_img = Utils.findRequiredViewAsType(source, R.id.baseassets_img_rcv, "field 'rcv_img'", RecyclerView.class);
    target.tv_imgno = Utils.findRequiredViewAsType(source, R.id.baseassets_img_tvno, "field 'tv_imgno'", TextView.class);
    target.rcv_cl = Utils.findRequiredViewAsType(source, R.id.baseassets_cl_rcv, "field 'rcv_cl'", RecyclerView.class);
    target.tv_clno = Utils.findRequiredViewAsType(source, R.id.baseassets_cl_tvno, "field 'tv_clno'", TextView.class);
    target.rcv_dy = Utils.findRequiredViewAsType(source, R.id.baseassets_dy_rcv, "field 'rcv_dy'", RecyclerView.class);
    target.tv_dyno = Utils.findRequiredViewAsType(source, R.id.baseassets_dy_tvno, "field 'tv_dyno'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseAssetsFragment target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field drops the fragment's references to its old view hierarchy, so a
    // later bind starts from empty fields.
    target.li_de = null;
    target.li_dy = null;
    target.li_img = null;
    target.li_cl = null;
    target.tv_de_name = null;
    target.tv_de_time = null;
    target.webView = null;
    target.rcv_img = null;
    target.tv_imgno = null;
    target.rcv_cl = null;
    target.tv_clno = null;
    target.rcv_dy = null;
    target.tv_dyno = null;
  }
}
