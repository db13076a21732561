/*
 * ButterKnife view binding: the constructor finds the required underly_dropmenu view in source and
 * assigns it to drop_underly. unbind nulls that field, and a second unbind call throws
 * IllegalStateException.
 */
package cn.org.alroria.auction.Home.Fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.Drop.DropDownMenu;

public class HomeUnderlyGridFragment_ViewBinding implements Unbinder {
  private HomeUnderlyGridFragment target;

  @UiThread
  public HomeUnderlyGridFragment_ViewBinding(HomeUnderlyGridFragment target, View source) {
    this.target = target;

    target.drop_underly = Utils.findRequiredViewAsType(source, R.id.underly_dropmenu, "field 'drop_underly'", DropDownMenu.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeUnderlyGridFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drop_underly = null;
  }
}
