/*
 * Looks up the title text view and the back image view of a LaygePaymentDescriptionActivity by
 * resource id and stores them in its fields. unbind nulls both fields again. When no root view is
 * given, the activity window's decor view is searched.
 */
package cn.org.alroria.auction.Home.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class LaygePaymentDescriptionActivity_ViewBinding implements Unbinder {
  private LaygePaymentDescriptionActivity target;

  @UiThread
  public LaygePaymentDescriptionActivity_ViewBinding(LaygePaymentDescriptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LaygePaymentDescriptionActivity_ViewBinding(LaygePaymentDescriptionActivity target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LaygePaymentDescriptionActivity target = this.target;
    // A second unbind finds target already null and throws, which exposes double teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields frees the views once the activity is done with them.
    target.tv_title = null;
    target.iv_back = null;
  }
}
