/*
 * Binds SfNoticeFragment's list, empty-state text and refresh layout to views found by id in the
 * given root, and nulls them on unbind. Those fields are usable only between the two calls.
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

public class SfNoticeFragment_ViewBinding implements Unbinder {
  private SfNoticeFragment target;

  @UiThread
  public SfNoticeFragment_ViewBinding(SfNoticeFragment target, View source) {
    this.target = target;

    // A missing view, or one of another type, throws at once with the field named in the message.
    target.rcv = Utils.findRequiredViewAsType(source, R.id.noticefg_rcv, "field 'rcv'", RecyclerView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.noticefg_tvno, "field 'tv_no'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.noticefg_srl, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SfNoticeFragment target = this.target;
    // Clearing the target first makes a second unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv = null;
    target.tv_no = null;
    target.refreshLayout = null;
  }
}
