/*
 * Fills the activity's view fields by looking up each id under a root view, and clears those
 * fields again in unbind.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PfCaseHistoryActivity_ViewBinding implements Unbinder {
  private PfCaseHistoryActivity target;

  @UiThread
  public PfCaseHistoryActivity_ViewBinding(PfCaseHistoryActivity target) {
    // With no root given, the activity window's decor view is searched, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PfCaseHistoryActivity_ViewBinding(PfCaseHistoryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that error message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.pf_case_history_rl, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.pf_case_history_rcv, "field 'rcv'", RecyclerView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.pf_case_history_tvno, "field 'tv_no'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PfCaseHistoryActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so this binding no longer holds the
    // activity.
    this.target = null;

    target.tv_title = null;
    target.iv_back = null;
    target.refreshLayout = null;
    target.rcv = null;
    target.tv_no = null;
  }
}
