/*
 * Binds three views from a fragment's layout to its fields, then releases them. The constructor
 * looks up each id in source and casts the view to the field's type. The string passed with each
 * lookup names the field in the error raised if the view is absent. unbind nulls the same three
 * fields.
 */
package cn.org.alroria.auction.My.Fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AttentionCompanyFragment_ViewBinding implements Unbinder {
  private AttentionCompanyFragment target;

  @UiThread
  public AttentionCompanyFragment_ViewBinding(AttentionCompanyFragment target, View source) {
    this.target = target;

    target.rcv = Utils.findRequiredViewAsType(source, R.id.underlyiniglist_fg_rcv, "field 'rcv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.underlyiniglist_fg_srl, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.underlyiniglist_fg_tvno, "field 'tv_no'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttentionCompanyFragment target = this.target;
    // A second unbind call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv = null;
    target.refreshLayout = null;
    target.tv_no = null;
  }
}
