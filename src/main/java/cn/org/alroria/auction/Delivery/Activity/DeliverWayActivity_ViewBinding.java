/*
 * Attaches the four @BindView fields of DeliverWayActivity to their views by resource id, and sets
 * them back to null on unbind.
 */
package cn.org.alroria.auction.Delivery.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.Drop.DropDownMenu;

public class DeliverWayActivity_ViewBinding implements Unbinder {
  private DeliverWayActivity target;

  @UiThread
  public DeliverWayActivity_ViewBinding(DeliverWayActivity target) {
    // Views are looked up from the window's decor view, so this must run after the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliverWayActivity_ViewBinding(DeliverWayActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the view is absent or of another type, and the string
    // names the field in that error.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.deliverway_manager_tvadd, "field 'tv_add'", TextView.class);
    target.drop_underly = Utils.findRequiredViewAsType(source, R.id.deliverway_manager_dm, "field 'drop_underly'", DropDownMenu.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliverWayActivity target = this.target;
    // A second unbind is refused with an exception rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tv_add = null;
    target.drop_underly = null;
  }
}
