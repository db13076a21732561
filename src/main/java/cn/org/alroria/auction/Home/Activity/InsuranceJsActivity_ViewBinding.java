/*
 * Binds five views of the insurance screen into the activity's fields through ButterKnife. The
 * one-argument constructor searches the window's decor view. Each lookup throws if the id is
 * missing or the view has another type, so the layout must hold all five. unbind() nulls those
 * same fields exactly once, and the cleared target field records that it has been done.
 */
package cn.org.alroria.auction.Home.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.androidkun.xtablayout.XTabLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class InsuranceJsActivity_ViewBinding implements Unbinder {
  private InsuranceJsActivity target;

  public InsuranceJsActivity_ViewBinding(InsuranceJsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InsuranceJsActivity_ViewBinding(InsuranceJsActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.insurance_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.insurance_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.insurancejs_rcv, "field 'rcv'", RecyclerView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.insurancejs_tablayout, "field 'tab'", XTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.insurancejs_viewpager, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    InsuranceJsActivity target = this.target;
    // The target field doubles as the "still bound" flag, so a second unbind() call fails here
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_back = null;
    target.rcv = null;
    target.tab = null;
    target.vp = null;
  }
}
