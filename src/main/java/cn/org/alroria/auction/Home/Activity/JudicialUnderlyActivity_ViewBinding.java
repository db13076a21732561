/*
 * Connects a JudicialUnderlyActivity's view fields to the views in its layout, looking each one up
 * by resource id, and disconnects them again. The one-argument constructor searches the activity
 * window's decor view, and the two-argument one searches any given root. unbind clears the
 * binding's own reference first, so it works once and throws on any later call.
 */
package cn.org.alroria.auction.Home.Activity;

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

public class JudicialUnderlyActivity_ViewBinding implements Unbinder {
  private JudicialUnderlyActivity target;

  @UiThread
  public JudicialUnderlyActivity_ViewBinding(JudicialUnderlyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JudicialUnderlyActivity_ViewBinding(JudicialUnderlyActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.search_title_ivback, "field 'iv_back'", ImageView.class);
    target.drop_underly = Utils.findRequiredViewAsType(source, R.id.judicial_underly_dropmenu, "field 'drop_underly'", DropDownMenu.class);
    target.ret = Utils.findRequiredViewAsType(source, R.id.search_title_ret, "field 'ret'", EditText.class);
    target.iv_clear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'iv_clear'", ImageButton.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.search_title_tv, "field 'tv_search'", TextView.class);
    // no_net_work is looked up without a type, so the field receives a plain View with no cast
    // check.
    target.no_net_work = Utils.findRequiredView(source, R.id.no_net_work, "field 'no_net_work'");
    target.refresh_net = Utils.findRequiredViewAsType(source, R.id.refresh_net, "field 'refresh_net'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JudicialUnderlyActivity target = this.target;
    // The target is copied to a local first, so its fields can still be nulled after the binding
    // drops its reference.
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
