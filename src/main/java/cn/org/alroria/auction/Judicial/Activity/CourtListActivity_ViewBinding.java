/*
 * Binds the views of CourtListActivity's layout to its fields and releases them again,
 * implementing Butter Knife's Unbinder. A constructor looks up each view id under a root view and
 * stores the result in the matching activity field; unbind later sets every one of those fields
 * back to null. The two steps must come in that order, and unbind may run only once because it
 * drops its target reference on the first call.
 */
package cn.org.alroria.auction.Judicial.Activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

import com.google.android.material.appbar.AppBarLayout;

public class CourtListActivity_ViewBinding implements Unbinder {
  private CourtListActivity target;

  @UiThread
  public CourtListActivity_ViewBinding(CourtListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourtListActivity_ViewBinding(CourtListActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist and to be of the given class; the quoted text names
    // the field in the exception thrown when it is missing or of another type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", FrameLayout.class);
    target.iv_fy = Utils.findRequiredViewAsType(source, R.id.iv_fy, "field 'iv_fy'", ImageView.class);
    target.tv_fy_name = Utils.findRequiredViewAsType(source, R.id.tv_fy_name, "field 'tv_fy_name'", TextView.class);
    target.search_rb_underly = Utils.findRequiredViewAsType(source, R.id.search_rb_underly, "field 'search_rb_underly'", RelativeLayout.class);
    target.tv_underly = Utils.findRequiredViewAsType(source, R.id.tv_underly, "field 'tv_underly'", TextView.class);
    // The two underline views are bound as plain View, so no class check is made for them.
    target.line_underly = Utils.findRequiredView(source, R.id.line_underly, "field 'line_underly'");
    target.search_rb_notice = Utils.findRequiredViewAsType(source, R.id.search_rb_notice, "field 'search_rb_notice'", RelativeLayout.class);
    target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
    target.line_notice = Utils.findRequiredView(source, R.id.line_notice, "field 'line_notice'");
    target.vp = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'vp'", ViewPager.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.assets_appbarlayout, "field 'mAppBarLayout'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourtListActivity target = this.target;
    // Dropping target before the fields are nulled makes a second unbind fail here instead of
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_back = null;
    target.rl_title = null;
    target.iv_fy = null;
    target.tv_fy_name = null;
    target.search_rb_underly = null;
    target.tv_underly = null;
    target.line_underly = null;
    target.search_rb_notice = null;
    target.tv_notice = null;
    target.line_notice = null;
    target.vp = null;
    target.mAppBarLayout = null;
  }
}
