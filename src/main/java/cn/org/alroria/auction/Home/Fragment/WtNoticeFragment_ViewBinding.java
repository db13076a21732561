/*
 * Binds dropDownMenu_underly of a WtNoticeFragment to the view with id underly_dropmenu and sets
 * it back to null on unbind. unbind may run only once, because a second call finds target null and
 * throws.
 */
package cn.org.alroria.auction.Home.Fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.Drop.DropDownMenu;

public class WtNoticeFragment_ViewBinding implements Unbinder {
  private WtNoticeFragment target;

  @UiThread
  public WtNoticeFragment_ViewBinding(WtNoticeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or has another type.
    target.dropDownMenu_underly = Utils.findRequiredViewAsType(source, R.id.underly_dropmenu, "field 'dropDownMenu_underly'", DropDownMenu.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WtNoticeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropDownMenu_underly = null;
  }
}
