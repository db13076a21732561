/*
 * Fills the four Butter Knife fields of CompanyUnderlyFragment from an inflated view and clears
 * them again on unbind. The constructor looks up each view by id with findRequiredViewAsType,
 * which checks that the view is present and of the given type. unbind sets the fields to null and
 * drops the target.
 */
package cn.org.alroria.auction.Home.Fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.Drop.DropDownMenu;

public class CompanyUnderlyFragment_ViewBinding implements Unbinder {
  private CompanyUnderlyFragment target;

  @UiThread
  public CompanyUnderlyFragment_ViewBinding(CompanyUnderlyFragment target, View source) {
    this.target = target;

    target.dropDownMenu_underly = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu_underly'", DropDownMenu.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.search_title_ret, "field 'et_search'", EditText.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.search_title_tv, "field 'tv_search'", TextView.class);
    target.iv_clear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'iv_clear'", ImageButton.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyUnderlyFragment target = this.target;
    // target is null only after unbind has run once, so a repeated call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropDownMenu_underly = null;
    target.et_search = null;
    target.tv_search = null;
    target.iv_clear = null;

  }
}
