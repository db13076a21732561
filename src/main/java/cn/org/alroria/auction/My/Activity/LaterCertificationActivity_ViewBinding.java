/*
 * Binds the title text, back icon and two buttons of the registration-complete layout to
 * LaterCertificationActivity's fields, searching from the window's decor view by default, and
 * nulls them on unbind.
 */
package cn.org.alroria.auction.My.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class LaterCertificationActivity_ViewBinding implements Unbinder {
  private LaterCertificationActivity target;

  @UiThread
  public LaterCertificationActivity_ViewBinding(LaterCertificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LaterCertificationActivity_ViewBinding(LaterCertificationActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, if its id is missing or the view is of
    // another class.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.bnt_rg = Utils.findRequiredViewAsType(source, R.id.later_bnt_rg, "field 'bnt_rg'", Button.class);
    target.bnt_sh = Utils.findRequiredViewAsType(source, R.id.later_bnt_sh, "field 'bnt_sh'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LaterCertificationActivity target = this.target;
    // A second unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_back = null;
    target.bnt_rg = null;
    target.bnt_sh = null;
  }
}
