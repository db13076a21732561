/*
 * Binds BasePolicyFragment's refresh layout, list and placeholder text from the inflated layout by
 * id, and clears them again on unbind. A view that is missing or of the wrong type raises an error
 * naming the field.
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

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class BasePolicyFragment_ViewBinding implements Unbinder {
  private BasePolicyFragment target;

  @UiThread
  public BasePolicyFragment_ViewBinding(BasePolicyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails immediately with the given field description if the id is
    // absent or the view has another type.
    target.re = Utils.findRequiredViewAsType(source, R.id.mypolicy_srl, "field 're'", RefreshLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.mypolicy_rcv, "field 'rcv'", RecyclerView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.mypolicy_tvno, "field 'tv_no'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasePolicyFragment target = this.target;
    // A second unbind throws, because the first one set target to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.re = null;
    target.rcv = null;
    target.tv_no = null;
  }
}
