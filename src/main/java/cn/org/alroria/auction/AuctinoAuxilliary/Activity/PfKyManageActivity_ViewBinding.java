/*
 * Wires the activity's five bound fields to views looked up by id in a source view, and clears
 * them again on unbind. Each lookup must find a view of the stated type.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.Drop.DropDownMenu;
import cn.org.alroria.auction.widget.RegisterEditText;

public class PfKyManageActivity_ViewBinding implements Unbinder {
  private PfKyManageActivity target;

  @UiThread
  public PfKyManageActivity_ViewBinding(PfKyManageActivity target) {
    // With no source view given, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PfKyManageActivity_ViewBinding(PfKyManageActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.drop_underly = Utils.findRequiredViewAsType(source, R.id.pf_kylist_dropmenu, "field 'drop_underly'", DropDownMenu.class);
    target.ret = Utils.findRequiredViewAsType(source, R.id.judicial_underly_title_ret, "field 'ret'", RegisterEditText.class);
    target.tv_cacle = Utils.findRequiredViewAsType(source, R.id.judicial_underly_title_tv, "field 'tv_cacle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PfKyManageActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.drop_underly = null;
    target.ret = null;
    target.tv_cacle = null;
  }
}
