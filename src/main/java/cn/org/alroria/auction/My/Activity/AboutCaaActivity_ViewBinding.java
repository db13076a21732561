/*
 * Looks up the version text and the update row by id for AboutCaaActivity, after the parent
 * binding has found the title bar. Unbinding clears this class's fields and then the parent's, so
 * both layers release their views.
 */
package cn.org.alroria.auction.My.Activity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

/**
 * Binds the version text and the update row by id on top of the title bar bound by AboutUsActivity_ViewBinding.
 */
public class AboutCaaActivity_ViewBinding extends AboutUsActivity_ViewBinding {
  private AboutCaaActivity target;

  @UiThread
  public AboutCaaActivity_ViewBinding(AboutCaaActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutCaaActivity_ViewBinding(AboutCaaActivity target, View source) {
    // Runs first so the title bar fields are set before this class binds its own views.
    super(target, source);

    this.target = target;

    target.tv_version = Utils.findRequiredViewAsType(source, R.id.about_tvversion, "field 'tv_version'", TextView.class);
    target.rl_update = Utils.findRequiredView(source, R.id.about_rlupdate, "field 'rl_update'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutCaaActivity target = this.target;
    // A second unbind throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_version = null;
    target.rl_update = null;

    // The parent clears the title bar fields last, after this class's own fields.
    super.unbind();
  }
}
