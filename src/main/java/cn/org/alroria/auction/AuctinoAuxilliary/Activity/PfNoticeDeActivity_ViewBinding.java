/*
 * Looks up the thirteen views PfNoticeDeActivity marks with @BindView from a root view, assigns
 * them to its fields, and sets them all back to null in unbind.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class PfNoticeDeActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private PfNoticeDeActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must be set
   * before this runs.
   */
  @UiThread
  public PfNoticeDeActivity_ViewBinding(PfNoticeDeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PfNoticeDeActivity_ViewBinding(PfNoticeDeActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or its view is
    // not of the given class. Every one of these ids must therefore exist in the layout used.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.pf_notice_de_rcv, "field 'rcv'", RecyclerView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.pf_notice_de_tvname, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.pf_notice_de_tvtime, "field 'tv_time'", TextView.class);
    target.tv_ah = Utils.findRequiredViewAsType(source, R.id.pf_notice_de_tvah, "field 'tv_ah'", TextView.class);
    target.web_content = Utils.findRequiredViewAsType(source, R.id.pf_notice_de_webcontent, "field 'web_content'", WebView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.pf_notice_de_tvno, "field 'tv_no'", TextView.class);
    // li_tx is bound from the id pf_notice_de_rlts, which must stay on a LinearLayout in the
    // layout.
    target.li_tx = Utils.findRequiredViewAsType(source, R.id.pf_notice_de_rlts, "field 'li_tx'", LinearLayout.class);
    target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.pf_notice_de_btn_cancel, "field 'btn_cancel'", Button.class);
    target.btn_xg = Utils.findRequiredViewAsType(source, R.id.pf_notice_de_btn_xg, "field 'btn_xg'", Button.class);
    target.tv_ly = Utils.findRequiredViewAsType(source, R.id.pf_notice_de_tvly, "field 'tv_ly'", TextView.class);
    target.li_btn = Utils.findRequiredViewAsType(source, R.id.pf_notice_de_libtn, "field 'li_btn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PfNoticeDeActivity target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so they are not held after
    // unbinding.
    target.iv_back = null;
    target.tv_title = null;
    target.rcv = null;
    target.tv_name = null;
    target.tv_time = null;
    target.tv_ah = null;
    target.web_content = null;
    target.tv_no = null;
    target.li_tx = null;
    target.btn_cancel = null;
    target.btn_xg = null;
    target.tv_ly = null;
    target.li_btn = null;
  }
}
