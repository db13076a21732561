/*
 * Binds the seven view fields of the court city screen from the activity's view tree and clears
 * them on unbind. It throws if a required view is missing or if unbind is called twice.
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

public class CourtCitisActivity_ViewBinding implements Unbinder {
  private CourtCitisActivity target;

  @UiThread
  public CourtCitisActivity_ViewBinding(CourtCitisActivity target) {
    // Passing the decor view makes the lookups cover the inflated content, so this must run after
    // the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourtCitisActivity_ViewBinding(CourtCitisActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.rcv_left = Utils.findRequiredViewAsType(source, R.id.courtcitis_left_rcv, "field 'rcv_left'", RecyclerView.class);
    target.rcv_right = Utils.findRequiredViewAsType(source, R.id.courtcitis_right_rcv, "field 'rcv_right'", RecyclerView.class);
    // The no-data and data containers are held as plain View; the activity only toggles their
    // visibility.
    target.view_nodata = Utils.findRequiredView(source, R.id.underly_list_no_data_li, "field 'view_nodata'");
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.no_underlydata_tv, "field 'tv_no'", TextView.class);
    target.ll_data_view = Utils.findRequiredView(source, R.id.ll_data_view, "field 'll_data_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CourtCitisActivity target = this.target;
    // A repeated unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.rcv_left = null;
    target.rcv_right = null;
    target.view_nodata = null;
    target.tv_no = null;
    target.ll_data_view = null;
  }
}
