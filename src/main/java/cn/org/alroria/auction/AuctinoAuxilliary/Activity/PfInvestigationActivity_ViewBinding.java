/*
 * Links the five @BindView fields of PfInvestigationActivity to views found by id, and clears them
 * again in unbind.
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

public class PfInvestigationActivity_ViewBinding implements Unbinder {
  private PfInvestigationActivity target;

  @UiThread
  public PfInvestigationActivity_ViewBinding(PfInvestigationActivity target) {
    // Searches the window's decor view, so the Activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PfInvestigationActivity_ViewBinding(PfInvestigationActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has a
    // different type.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.drop_underly = Utils.findRequiredViewAsType(source, R.id.pf_investigation_dropmenu, "field 'drop_underly'", DropDownMenu.class);
    target.ret = Utils.findRequiredViewAsType(source, R.id.judicial_underly_title_ret, "field 'ret'", RegisterEditText.class);
    target.tv_cacle = Utils.findRequiredViewAsType(source, R.id.judicial_underly_title_tv, "field 'tv_cacle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PfInvestigationActivity target = this.target;
    // Calling unbind a second time throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.drop_underly = null;
    target.ret = null;
    target.tv_cacle = null;
  }
}
