/*
 * ButterKnife binding that finds mylimit_rcv in the inflated view, assigns it to
 * MyLimitFragment.rcv, and nulls it on unbind.
 */
package cn.org.alroria.auction.My.Fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class MyLimitFragment_ViewBinding implements Unbinder {
  private MyLimitFragment target;

  @UiThread
  public MyLimitFragment_ViewBinding(MyLimitFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a RecyclerView.
    target.rcv = Utils.findRequiredViewAsType(source, R.id.mylimit_rcv, "field 'rcv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLimitFragment target = this.target;
    // The target reference is cleared before the fields, so a second unbind throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv = null;
  }
}
