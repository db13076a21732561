/*
 * Connects CompanyPfUnderlyFragment's three @BindView fields to views in its inflated layout and
 * releases them again. The constructor looks each id up in source and casts it, failing if a view
 * is missing or of another type. unbind nulls the fields and works once per binding.
 */
package cn.org.alroria.auction.Home.Fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CompanyPfUnderlyFragment_ViewBinding implements Unbinder {
  private CompanyPfUnderlyFragment target;

  @UiThread
  public CompanyPfUnderlyFragment_ViewBinding(CompanyPfUnderlyFragment target, View source) {
    this.target = target;

    target.rcv = Utils.findRequiredViewAsType(source, R.id.underlyiniglist_fg_rcv, "field 'rcv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.underlyiniglist_fg_srl, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.underlyiniglist_fg_tvno, "field 'tv_no'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyPfUnderlyFragment target = this.target;
    // A second unbind finds target already null and throws, so the bindings are cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv = null;
    target.refreshLayout = null;
    target.tv_no = null;
  }
}
