/*
 * Looks up every view the news list screen needs by resource id under a root view and assigns it
 * to the matching field of AssetsConsultActivity, and unbind resets those fields to null. The
 * single-argument constructor uses the window's decor view as the root. A binding can be unbound
 * only once.
 */
package cn.org.alroria.auction.AssetsInvestment.Activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AssetsConsultActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are gone.
   */
  private AssetsConsultActivity target;

  @UiThread
  public AssetsConsultActivity_ViewBinding(AssetsConsultActivity target) {
    // The activity's content must already be in the window, because every lookup below is
    // required.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssetsConsultActivity_ViewBinding(AssetsConsultActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException with the quoted field name when the id is absent
    // or, for the typed form, when the view's class differs, so layout changes to these ids fail
    // at binding time.
    target.rcv = Utils.findRequiredViewAsType(source, R.id.assetsnotice_rcv, "field 'rcv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.assetsnotice_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The activity's iv_back field is bound to the iv_back_white id, and tv_no below is taken
    // without a type check as a plain View.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back_white, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.tv_no = Utils.findRequiredView(source, R.id.assetsnotice_tvno, "field 'tv_no'");
    target.appbarlayout = Utils.findRequiredViewAsType(source, R.id.appbarlayout, "field 'appbarlayout'", AppBarLayout.class);
    target.fl_head_bg = Utils.findRequiredViewAsType(source, R.id.fl_head_bg, "field 'fl_head_bg'", FrameLayout.class);
    target.frame_btn = Utils.findRequiredViewAsType(source, R.id.frame_btn, "field 'frame_btn'", FrameLayout.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbarLayout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.sl_content = Utils.findRequiredViewAsType(source, R.id.sl_content, "field 'sl_content'", ShadowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetsConsultActivity target = this.target;
    // Guards against a second unbind, which would otherwise clear fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields set in the constructor; the activity's scroll listener reads
    // tv_title, iv_back and fl_head_bg, so it must not run after this.
    target.rcv = null;
    target.refreshLayout = null;
    target.iv_back = null;
    target.tv_title = null;
    target.tv_no = null;
    target.appbarlayout = null;
    target.fl_head_bg = null;
    target.frame_btn = null;
    target.toolbarLayout = null;
    target.iv_bg = null;
    target.rl_title = null;
    target.sl_content = null;
  }
}
