/*
 * Finds the five text and image views that the activity's annotated fields name and assigns them
 * to those fields, and unbind sets them to null again. The one-argument constructor searches the
 * window's decor view. findRequiredViewAsType fails if an id is missing or a view has a different
 * type, so the layout must contain all five ids with matching types.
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

public class InfomationGatherActivity_ViewBinding implements Unbinder {
  private InfomationGatherActivity target;

  @UiThread
  public InfomationGatherActivity_ViewBinding(InfomationGatherActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfomationGatherActivity_ViewBinding(InfomationGatherActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_basic_info = Utils.findRequiredViewAsType(source, R.id.tv_basic_info, "field 'tv_basic_info'", TextView.class);
    target.tv_use_process_info = Utils.findRequiredViewAsType(source, R.id.tv_use_process_info, "field 'tv_use_process_info'", TextView.class);
    target.tv_model_info = Utils.findRequiredViewAsType(source, R.id.tv_model_info, "field 'tv_model_info'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfomationGatherActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later unbind call throw.
    this.target = null;

    target.tv_title = null;
    target.iv_back = null;
    target.tv_basic_info = null;
    target.tv_use_process_info = null;
    target.tv_model_info = null;
  }
}
