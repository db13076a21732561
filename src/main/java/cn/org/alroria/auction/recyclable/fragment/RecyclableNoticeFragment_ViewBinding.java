/*
 * Finds the fragment's list, empty-state text and refresh layout in the inflated view by id and
 * assigns them to its fields; unbind nulls the three fields again.
 */
package cn.org.alroria.auction.recyclable.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RecyclableNoticeFragment_ViewBinding implements Unbinder {
  private RecyclableNoticeFragment target;

  @UiThread
  public RecyclableNoticeFragment_ViewBinding(RecyclableNoticeFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has another type, so binding fails at
    // once for a layout missing any of the three.
    target.rcv = Utils.findRequiredViewAsType(source, R.id.noticefg_rcv, "field 'rcv'", RecyclerView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.noticefg_srl, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclableNoticeFragment target = this.target;
    // Clearing target first makes a repeated unbind throw instead of silently nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv = null;
    target.tv_no = null;
    target.refreshLayout = null;
  }
}
