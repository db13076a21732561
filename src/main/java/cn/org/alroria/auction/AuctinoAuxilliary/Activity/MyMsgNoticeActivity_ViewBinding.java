/*
 * Binds the five view fields of MyMsgNoticeActivity by resource id, either from the activity's
 * window decor view or from a given root view, and clears them again on unbind.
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

public class MyMsgNoticeActivity_ViewBinding implements Unbinder {
  private MyMsgNoticeActivity target;

  @UiThread
  public MyMsgNoticeActivity_ViewBinding(MyMsgNoticeActivity target) {
    // Uses the whole window as the search root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMsgNoticeActivity_ViewBinding(MyMsgNoticeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found or the view has another type; the quoted field
    // name is used in that error message.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.my_msgnotice_rl, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.my_msgnotice_rcv, "field 'rcv'", RecyclerView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.my_msgnotice_tvno, "field 'tv_no'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMsgNoticeActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to its views.
    target.iv_back = null;
    target.tv_title = null;
    target.refreshLayout = null;
    target.rcv = null;
    target.tv_no = null;
  }
}
