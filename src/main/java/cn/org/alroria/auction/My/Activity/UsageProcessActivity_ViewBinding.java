/*
 * Binds the three views that UsageProcessActivity reads in init and clears them again on unbind.
 * Each view is looked up by id under a root view and cast to the field's type.
 */
package cn.org.alroria.auction.My.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class UsageProcessActivity_ViewBinding implements Unbinder {
  private UsageProcessActivity target;

  @UiThread
  public UsageProcessActivity_ViewBinding(UsageProcessActivity target) {
    // With no root given, the window's decor view is searched, so this form only finds the views
    // once the activity's content has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UsageProcessActivity_ViewBinding(UsageProcessActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type; the quoted field
    // name is used in that error message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UsageProcessActivity target = this.target;
    // target is nulled before the fields, so a second unbind call reaches this check and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_back = null;
    target.recyclerView = null;
  }
}
