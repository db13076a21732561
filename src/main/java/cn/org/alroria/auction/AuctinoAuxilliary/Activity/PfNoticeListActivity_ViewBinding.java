/*
 * Fills each view field of PfNoticeListActivity by looking up its id in a source view, and clears
 * those fields again on unbind. findRequiredViewAsType fails when an id is absent or the view has
 * another type, naming the field through the description string. The binding keeps the activity
 * until unbind, which nulls every view field, so the views are no longer reachable through the
 * activity afterwards.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;
import cn.org.alroria.auction.widget.RegisterEditText;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PfNoticeListActivity_ViewBinding implements Unbinder {
  private PfNoticeListActivity target;

  @UiThread
  public PfNoticeListActivity_ViewBinding(PfNoticeListActivity target) {
    // With no source view given, the activity's window decor view is searched, so the content view
    // must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PfNoticeListActivity_ViewBinding(PfNoticeListActivity target, View source) {
    this.target = target;

    // The description strings only feed the error message; the field name in each must match the
    // assignment beside it.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.pf_noticelist_rcv, "field 'rcv'", RecyclerView.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.pf_noticelist_tvadd, "field 'tv_add'", TextView.class);
    target.tv_del = Utils.findRequiredViewAsType(source, R.id.pf_noticelist_tvdel, "field 'tv_del'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.pf_noticelist_srfl, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.pf_nocicelist_tab_rg, "field 'rg'", RadioGroup.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.pf_noticelist_tvno, "field 'tv_no'", TextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.pf_notice_title_etsearch, "field 'et_search'", RegisterEditText.class);
    target.tv_cancle = Utils.findRequiredViewAsType(source, R.id.pf_notice_title_etcancle, "field 'tv_cancle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PfNoticeListActivity target = this.target;
    // A second unbind throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_back = null;
    target.rcv = null;
    target.tv_add = null;
    target.tv_del = null;
    target.refreshLayout = null;
    target.rg = null;
    target.tv_no = null;
    target.et_search = null;
    target.tv_cancle = null;
  }
}
