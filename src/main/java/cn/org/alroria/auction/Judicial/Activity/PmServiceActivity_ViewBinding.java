/*
 * Binds five views of the PmServiceActivity layout to the activity's fields and clears them again,
 * following ButterKnife's Unbinder contract. The one-argument constructor searches under the
 * window's decor view. The two-argument one takes any root view, fills the fields and keeps the
 * activity so that unbind() can null them later. unbind() may run only once; a second call throws.
 */
package cn.org.alroria.auction.Judicial.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PmServiceActivity_ViewBinding implements Unbinder {
  private PmServiceActivity target;

  @UiThread
  public PmServiceActivity_ViewBinding(PmServiceActivity target) {
    // The decor view is the lookup root, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PmServiceActivity_ViewBinding(PmServiceActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing or the view is
    // not of the given class.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.pmservice_rfl, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.pmservice_rcv, "field 'rcv'", RecyclerView.class);
    target.li_no = Utils.findRequiredViewAsType(source, R.id.pmservice_no_data_li, "field 'li_no'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PmServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With the reference dropped first, any later unbind() fails at the check above.
    this.target = null;

    target.tv_title = null;
    target.iv_back = null;
    target.refreshLayout = null;
    target.rcv = null;
    target.li_no = null;
  }
}
