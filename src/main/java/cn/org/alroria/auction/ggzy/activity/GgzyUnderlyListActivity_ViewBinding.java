/*
 * Butter Knife binding for GgzyUnderlyListActivity: seven views, among them a DropDownMenu, the
 * search box with its clear and search controls, and a no-network view with its refresh text, are
 * found by id in the given root and written to the activity's fields; unbind nulls them again. The
 * one-argument constructor uses the window's decor view as that root.
 */
package cn.org.alroria.auction.ggzy.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.Drop.DropDownMenu;

public class GgzyUnderlyListActivity_ViewBinding implements Unbinder {
  private GgzyUnderlyListActivity target;

  @UiThread
  public GgzyUnderlyListActivity_ViewBinding(GgzyUnderlyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GgzyUnderlyListActivity_ViewBinding(GgzyUnderlyListActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.search_title_ivback, "field 'iv_back'", ImageView.class);
    target.drop_underly = Utils.findRequiredViewAsType(source, R.id.judicial_underly_dropmenu, "field 'drop_underly'", DropDownMenu.class);
    target.ret = Utils.findRequiredViewAsType(source, R.id.search_title_ret, "field 'ret'", EditText.class);
    target.iv_clear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'iv_clear'", ImageButton.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.search_title_tv, "field 'tv_search'", TextView.class);
    // Unlike the other fields, this view is not cast to a specific class, so its class in the
    // layout is not checked, only that the id exists.
    target.no_net_work = Utils.findRequiredView(source, R.id.no_net_work, "field 'no_net_work'");
    target.refresh_net = Utils.findRequiredViewAsType(source, R.id.refresh_net, "field 'refresh_net'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GgzyUnderlyListActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.drop_underly = null;
    target.ret = null;
    target.iv_clear = null;
    target.tv_search = null;
    target.no_net_work = null;
    target.refresh_net = null;
  }
}
