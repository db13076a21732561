/*
 * Connects the fragment's view fields to the views of its inflated layout, and later releases
 * them. The constructor looks up each id in the source view and assigns it to the matching field;
 * unbind clears that link exactly once.
 */
package cn.org.alroria.auction.Judicial.Fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class BaseNoticeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private BaseNoticeFragment target;

  public BaseNoticeFragment_ViewBinding(BaseNoticeFragment target, View source) {
    this.target = target;

    // Each lookup throws with a message naming the field when the id is missing from source or the
    // view has another type, so the layout must contain all fifteen views.
    target.rcv = Utils.findRequiredViewAsType(source, R.id.base_notice_rcv, "field 'rcv'", RecyclerView.class);
    target.tv_notice = Utils.findRequiredViewAsType(source, R.id.base_judicial_tvnotice, "field 'tv_notice'", TextView.class);
    target.tv_instruction = Utils.findRequiredViewAsType(source, R.id.base_judicial_tvInstruction, "field 'tv_instruction'", TextView.class);
    target.li_deal = Utils.findRequiredViewAsType(source, R.id.base_judicial_lideal, "field 'li_deal'", LinearLayout.class);
    target.li_underly = Utils.findRequiredViewAsType(source, R.id.base_judicial_liunderly, "field 'li_underly'", LinearLayout.class);
    target.tv_underly = Utils.findRequiredViewAsType(source, R.id.base_judicial_tvunderly, "field 'tv_underly'", TextView.class);
    target.tv_nuit = Utils.findRequiredViewAsType(source, R.id.base_judicial_tvunit, "field 'tv_nuit'", TextView.class);
    target.tv_underlyname = Utils.findRequiredViewAsType(source, R.id.base_judicial_tvunderlyname, "field 'tv_underlyname'", TextView.class);
    target.tv_url = Utils.findRequiredViewAsType(source, R.id.base_judicial_tvurl, "field 'tv_url'", TextView.class);
    target.tv_noticetime = Utils.findRequiredViewAsType(source, R.id.base_judicial_tvnoticetime, "field 'tv_noticetime'", TextView.class);
    target.tv_cameartime = Utils.findRequiredViewAsType(source, R.id.base_judicial_tvcameartime, "field 'tv_cameartime'", TextView.class);
    target.tv_endtime = Utils.findRequiredViewAsType(source, R.id.base_judicial_tvendtime, "field 'tv_endtime'", TextView.class);
    target.tv_result = Utils.findRequiredViewAsType(source, R.id.base_judicial_tvresult, "field 'tv_result'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.base_judicial_tvresultcontent, "field 'tv_content'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.base_judicial_tvresulttime, "field 'tv_time'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseNoticeFragment target = this.target;
    // Clearing target before the fields means a second call finds null and throws instead of
    // touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is nulled so the fragment keeps no view references after unbinding; any later
    // use of them in the fragment would see null.
    target.rcv = null;
    target.tv_notice = null;
    target.tv_instruction = null;
    target.li_deal = null;
    target.li_underly = null;
    target.tv_underly = null;
    target.tv_nuit = null;
    target.tv_underlyname = null;
    target.tv_url = null;
    target.tv_noticetime = null;
    target.tv_cameartime = null;
    target.tv_endtime = null;
    target.tv_result = null;
    target.tv_content = null;
    target.tv_time = null;
  }
}
