/*
 * Finds the required DropDownMenu R.id.underly_dropmenu in the source view and assigns it to the
 * fragment's dropDownMenu_underly; unbind sets that field back to null.
 */
package cn.org.alroria.auction.Home.Fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.Drop.DropDownMenu;

public class SwNoticeFragment_ViewBinding implements Unbinder {
  private SwNoticeFragment target;

  @UiThread
  public SwNoticeFragment_ViewBinding(SwNoticeFragment target, View source) {
    this.target = target;

    target.dropDownMenu_underly = Utils.findRequiredViewAsType(source, R.id.underly_dropmenu, "field 'dropDownMenu_underly'", DropDownMenu.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwNoticeFragment target = this.target;
    // unbind works only once: the first call clears target, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropDownMenu_underly = null;
  }
}
