/*
 * Connects the views of a notice fragment's layout to that fragment's fields, then releases them.
 * The constructor finds each required id in the source view with ButterKnife's Utils helpers and
 * stores the view on the target. unbind clears those same fields and drops the target. The target
 * is the binding's only state, so unbind succeeds once per construction, and binding must happen
 * before any code reads the fields.
 */
package cn.org.alroria.auction.Judicial.Fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class ZzBaseNoticeFragment_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the fields to clear. unbind sets it to null, which is how a
   * second call is detected.
   */
  private ZzBaseNoticeFragment target;

  /**
   * Marked for the main thread because it reads the view hierarchy. source must be the inflated
   * root that contains every id below.
   */
  @UiThread
  public ZzBaseNoticeFragment_ViewBinding(ZzBaseNoticeFragment target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws IllegalStateException, with the quoted field
    // description in its message, when the id is absent or the view is not of the given class.
    // Lookups run top to bottom, so a failure leaves the earlier fields already set.
    target.web_notice = Utils.findRequiredViewAsType(source, R.id.base_judicial_webnotice, "field 'web_notice'", WebView.class);
    // findRequiredView returns a plain View with no cast, so these container fields only need to
    // accept a View. Removing or renaming the id in the layout makes this throw at bind time.
    target.ll_notice_annex = Utils.findRequiredView(source, R.id.ll_notice_annex, "field 'll_notice_annex'");
    target.rcv_notice_annex = Utils.findRequiredViewAsType(source, R.id.rcv_notice_annex, "field 'rcv_notice_annex'", RecyclerView.class);
    target.li_deal = Utils.findRequiredViewAsType(source, R.id.base_judicial_lideal, "field 'li_deal'", LinearLayout.class);
    target.li_underly = Utils.findRequiredViewAsType(source, R.id.base_judicial_liunderly, "field 'li_underly'", LinearLayout.class);
    target.web_underdetails_introduce = Utils.findRequiredViewAsType(source, R.id.web_underdetails_introduce, "field 'web_underdetails_introduce'", WebView.class);
    target.tv_nuit = Utils.findRequiredViewAsType(source, R.id.base_judicial_tvunit, "field 'tv_nuit'", TextView.class);
    target.tv_underlyname = Utils.findRequiredViewAsType(source, R.id.base_judicial_tvunderlyname, "field 'tv_underlyname'", TextView.class);
    target.tv_url = Utils.findRequiredViewAsType(source, R.id.base_judicial_tvurl, "field 'tv_url'", TextView.class);
    target.tv_noticetime = Utils.findRequiredViewAsType(source, R.id.base_judicial_tvnoticetime, "field 'tv_noticetime'", TextView.class);
    target.tv_cameartime = Utils.findRequiredViewAsType(source, R.id.base_judicial_tvcameartime, "field 'tv_cameartime'", TextView.class);
    target.tv_endtime = Utils.findRequiredViewAsType(source, R.id.base_judicial_tvendtime, "field 'tv_endtime'", TextView.class);
    target.tv_result = Utils.findRequiredViewAsType(source, R.id.base_judicial_tvresult, "field 'tv_result'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.base_judicial_tvresultcontent, "field 'tv_content'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.base_judicial_tvresulttime, "field 'tv_time'", TextView.class);
    // Every id here is required, including the vin, engine and address rows below. The layout must
    // contain all of them even if the fragment later hides some.
    target.viechle_msg_recycler = Utils.findRequiredViewAsType(source, R.id.viechle_msg_recycler, "field 'viechle_msg_recycler'", RecyclerView.class);
    target.ll_vin = Utils.findRequiredView(source, R.id.ll_vin, "field 'll_vin'");
    target.ll_engine = Utils.findRequiredView(source, R.id.ll_engine, "field 'll_engine'");
    target.ll_address = Utils.findRequiredView(source, R.id.ll_address, "field 'll_address'");
    target.tv_vin_value = Utils.findRequiredViewAsType(source, R.id.tv_vin_value, "field 'tv_vin_value'", TextView.class);
    target.tv_engine_value = Utils.findRequiredViewAsType(source, R.id.tv_engine_value, "field 'tv_engine_value'", TextView.class);
    target.tv_address_value = Utils.findRequiredViewAsType(source, R.id.tv_address_value, "field 'tv_address_value'", TextView.class);
    target.viechle_report_recycler = Utils.findRequiredViewAsType(source, R.id.viechle_report_recycler, "field 'viechle_report_recycler'", RecyclerView.class);
    target.li_introduce_attribute = Utils.findRequiredView(source, R.id.li_introduce_attribute, "field 'li_introduce_attribute'");
    target.img_recycler = Utils.findRequiredViewAsType(source, R.id.img_recycler, "field 'img_recycler'", RecyclerView.class);
    target.li_introduce_enclosure = Utils.findRequiredViewAsType(source, R.id.li_introduce_enclosure, "field 'li_introduce_enclosure'", LinearLayout.class);
    target.rcv_introduce_enclosure = Utils.findRequiredViewAsType(source, R.id.rcv_introduce_enclosure, "field 'rcv_introduce_enclosure'", RecyclerView.class);
    target.authorization_recycler = Utils.findRequiredViewAsType(source, R.id.authorization_recycler, "field 'authorization_recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local so the field can be cleared before the views are released.
    ZzBaseNoticeFragment target = this.target;
    // A second call after clearing fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the view tree. Reads after this return
    // null, so no code may use these views once unbound.
    target.web_notice = null;
    target.ll_notice_annex = null;
    target.rcv_notice_annex = null;
    target.li_deal = null;
    target.li_underly = null;
    target.web_underdetails_introduce = null;
    target.tv_nuit = null;
    target.tv_underlyname = null;
    target.tv_url = null;
    target.tv_noticetime = null;
    target.tv_cameartime = null;
    target.tv_endtime = null;
    target.tv_result = null;
    target.tv_content = null;
    target.tv_time = null;
    target.viechle_msg_recycler = null;
    target.ll_vin = null;
    target.ll_engine = null;
    target.ll_address = null;
    target.tv_vin_value = null;
    target.tv_engine_value = null;
    target.tv_address_value = null;
    target.viechle_report_recycler = null;
    target.li_introduce_attribute = null;
    target.img_recycler = null;
    target.li_introduce_enclosure = null;
    target.rcv_introduce_enclosure = null;
    target.authorization_recycler = null;
  }
}
