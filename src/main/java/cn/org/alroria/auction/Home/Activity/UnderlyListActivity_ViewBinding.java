/*
 * Binds the lot list screen's views into the activity's fields through ButterKnife. The
 * one-argument constructor searches the window's decor view. Every lookup throws when its id is
 * missing, and the typed ones also throw when the view's class does not match. unbind() nulls the
 * same seven fields once, and the cleared target field records that it has been done.
 */
package cn.org.alroria.auction.Home.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import cn.org.alroria.auction.Utils.Drop.DropDownMenu;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class UnderlyListActivity_ViewBinding implements Unbinder {
  private UnderlyListActivity target;

  public UnderlyListActivity_ViewBinding(UnderlyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UnderlyListActivity_ViewBinding(UnderlyListActivity target, View source) {
    this.target = target;

    target.drop_underly = Utils.findRequiredViewAsType(source, R.id.judicial_underly_dropmenu, "field 'drop_underly'", DropDownMenu.class);
    target.ret = Utils.findRequiredViewAsType(source, R.id.search_title_ret, "field 'ret'", EditText.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.search_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.search_title_tv, "field 'tv_search'", TextView.class);
    target.iv_clear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'iv_clear'", ImageButton.class);
    // no_net_work is fetched as a plain View with no type check, so any widget with this id is
    // accepted; only its presence is required.
    target.no_net_work = Utils.findRequiredView(source, R.id.no_net_work, "field 'no_net_work'");
    target.refresh_net = Utils.findRequiredViewAsType(source, R.id.refresh_net, "field 'refresh_net'", TextView.class);
  }

  @Override
  public void unbind() {
    UnderlyListActivity target = this.target;
    // Clearing is one-shot: target doubles as the "still bound" flag, so a second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drop_underly = null;
    target.ret = null;
    target.iv_back = null;
    target.tv_search = null;
    target.iv_clear = null;
    target.no_net_work = null;
    target.refresh_net = null;
  }
}
