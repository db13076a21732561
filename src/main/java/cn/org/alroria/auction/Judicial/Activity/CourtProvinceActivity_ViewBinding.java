/*
 * Binds CourtProvinceActivity's back button, title, refresh layout and grid to its fields, and
 * nulls them again in unbind. The one-argument constructor looks them up under the window's decor
 * view, so the content view must be set first. A missing view or a wrong type raises an exception
 * naming the field.
 */
package cn.org.alroria.auction.Judicial.Activity;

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

public class CourtProvinceActivity_ViewBinding implements Unbinder {
  private CourtProvinceActivity target;

  @UiThread
  public CourtProvinceActivity_ViewBinding(CourtProvinceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourtProvinceActivity_ViewBinding(CourtProvinceActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.courtprovince_rfl, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.courtprovince_rcv, "field 'rcv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourtProvinceActivity target = this.target;
    // Nulling target first makes a repeated unbind throw instead of clearing the activity twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.refreshLayout = null;
    target.rcv = null;
  }
}
