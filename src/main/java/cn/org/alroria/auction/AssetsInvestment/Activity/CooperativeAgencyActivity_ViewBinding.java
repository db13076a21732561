/*
 * Binds the four views CooperativeAgencyActivity uses by writing its package-visible fields
 * directly, and clears them again in unbind().
 */
package cn.org.alroria.auction.AssetsInvestment.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class CooperativeAgencyActivity_ViewBinding implements Unbinder {
  private CooperativeAgencyActivity target;

  @UiThread
  public CooperativeAgencyActivity_ViewBinding(CooperativeAgencyActivity target) {
    // Looks the views up under the window's decor view, so it only works once the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CooperativeAgencyActivity_ViewBinding(CooperativeAgencyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type. The
    // quoted text names the field in that error.
    target.rcv = Utils.findRequiredViewAsType(source, R.id.assetsnotice_rcv, "field 'rcv'", RecyclerView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.tv_no = Utils.findRequiredView(source, R.id.view_nodate, "field 'tv_no'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CooperativeAgencyActivity target = this.target;
    // A second unbind() throws, since target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv = null;
    target.iv_back = null;
    target.tv_title = null;
    target.tv_no = null;
  }
}
