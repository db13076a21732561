/*
 * Connects five views of the followed-lots layout to AttentionLotFragment's fields. The
 * constructor looks up the refresh layout, list, empty text, mask and drop-down menu by id. unbind
 * clears the target reference and all five fields, so the fragment stops holding the views.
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
import cn.org.alroria.auction.widget.CustomDropMenuView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AttentionLotFragment_ViewBinding implements Unbinder {
  private AttentionLotFragment target;

  @UiThread
  public AttentionLotFragment_ViewBinding(AttentionLotFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.interest_fg_refreshlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.interest_fg_rcv, "field 'rcv'", RecyclerView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.interest_fg_tvno, "field 'tv_no'", TextView.class);
    // The mask is taken as a plain View, so no cast is applied.
    target.mask = Utils.findRequiredView(source, R.id.mask, "field 'mask'");
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", CustomDropMenuView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttentionLotFragment target = this.target;
    // Unbinding twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rcv = null;
    target.tv_no = null;
    target.mask = null;
    target.dropDownMenu = null;
  }
}
