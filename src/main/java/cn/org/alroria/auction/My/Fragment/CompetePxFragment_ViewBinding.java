/*
 * Connects CompetePxFragment's three view fields to views found under a source view, and sets them
 * back to null on unbind.
 */
package cn.org.alroria.auction.My.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CompetePxFragment_ViewBinding implements Unbinder {
  private CompetePxFragment target;

  @UiThread
  public CompetePxFragment_ViewBinding(CompetePxFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id under source and casts it, throwing with the quoted
    // field name if the view is missing or has another type.
    target.srl = Utils.findRequiredViewAsType(source, R.id.competefg_srf, "field 'srl'", SmartRefreshLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.competefg_rcv, "field 'rcv'", RecyclerView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.competefg_tvno, "field 'tv_no'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetePxFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A repeated unbind sees target as null and throws.
    this.target = null;

    // Nulling the fields keeps the fragment from holding on to these views.
    target.srl = null;
    target.rcv = null;
    target.tv_no = null;
  }
}
