/*
 * Binds and clears the fragment's drop_underly field using ButterKnife helpers, looking up
 * R.id.underly_dropmenu in the given source view.
 */
package cn.org.alroria.auction.ggzy.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.Drop.DropDownMenu;

//mark 搜索标的列表
public class GgzySearchUnderlyListFragment_ViewBinding implements Unbinder {
  private GgzySearchUnderlyListFragment target;

  @UiThread
  public GgzySearchUnderlyListFragment_ViewBinding(GgzySearchUnderlyListFragment target,
      View source) {
    this.target = target;

    target.drop_underly = Utils.findRequiredViewAsType(source, R.id.underly_dropmenu, "field 'drop_underly'", DropDownMenu.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GgzySearchUnderlyListFragment target = this.target;
    // unbind can run only once; target is set to null after the first call, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drop_underly = null;
  }
}
