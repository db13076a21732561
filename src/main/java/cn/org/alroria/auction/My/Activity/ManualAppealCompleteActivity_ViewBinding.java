/*
 * Binds the title, back arrow and return button of ManualAppealCompleteActivity, and nulls them on
 * unbind. Each lookup fails if its view is missing or has the wrong type. A second unbind throws.
 */
package cn.org.alroria.auction.My.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class ManualAppealCompleteActivity_ViewBinding implements Unbinder {
  private ManualAppealCompleteActivity target;

  @UiThread
  public ManualAppealCompleteActivity_ViewBinding(ManualAppealCompleteActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManualAppealCompleteActivity_ViewBinding(ManualAppealCompleteActivity target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.bnt_back = Utils.findRequiredViewAsType(source, R.id.artificialcom_bntback, "field 'bnt_back'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManualAppealCompleteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_back = null;
    target.bnt_back = null;
  }
}
