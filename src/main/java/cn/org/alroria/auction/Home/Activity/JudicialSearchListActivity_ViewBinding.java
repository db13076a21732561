/*
 * Connects the list activity's views to its fields in one pass and releases them in another. The
 * fields cover a title area, a refresh layout wrapping a list, two tab-like rows, and views for no
 * data and no network. Construction must happen after the layout is attached, because the lookups
 * search the given root for each id and stop on the first missing or mistyped view. The later
 * unbind call clears the same set of fields and is valid only once.
 */
package cn.org.alroria.auction.Home.Activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.Drop.DropDownMenu;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class JudicialSearchListActivity_ViewBinding implements Unbinder {
  private JudicialSearchListActivity target;

  @UiThread
  public JudicialSearchListActivity_ViewBinding(JudicialSearchListActivity target) {
    // Delegating with the decor view lets both constructors share the same lookups; without a set
    // content view, the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JudicialSearchListActivity_ViewBinding(JudicialSearchListActivity target, View source) {
    this.target = target;

    // The field named ret is bound here as a TextView, so the lookup fails if that id carries a
    // view that is not a TextView.
    target.ret = Utils.findRequiredViewAsType(source, R.id.searchlist_title_ret, "field 'ret'", TextView.class);
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.searchlist_title_back, "field 'iv_back'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.judicialdrop_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.drop_underly = Utils.findRequiredViewAsType(source, R.id.judicialdrop_underly, "field 'drop_underly'", DropDownMenu.class);
    target.rcv_notice = Utils.findRequiredViewAsType(source, R.id.judicialdrop_rcvnotice, "field 'rcv_notice'", RecyclerView.class);
    target.no_li = Utils.findRequiredViewAsType(source, R.id.no_data_li, "field 'no_li'", LinearLayout.class);
    target.fl_notice = Utils.findRequiredViewAsType(source, R.id.fl_notice, "field 'fl_notice'", FrameLayout.class);
    target.search_rb_underly = Utils.findRequiredViewAsType(source, R.id.search_rb_underly, "field 'search_rb_underly'", RelativeLayout.class);
    target.tv_underly = Utils.findRequiredViewAsType(source, R.id.tv_underly, "field 'tv_underly'", TextView.class);
    // The plain lookup checks only that the id exists and returns a View, so any view class in the
    // layout satisfies it.
    target.line_underly = Utils.findRequiredView(source, R.id.line_underly, "field 'line_underly'");
    target.search_rb_notice = Utils.findRequiredViewAsType(source, R.id.search_rb_notice, "field 'search_rb_notice'", RelativeLayout.class);
    target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
    target.line_notice = Utils.findRequiredView(source, R.id.line_notice, "field 'line_notice'");
    // Like the divider lines, this view is bound without a type check, and its field receives the
    // view as found.
    target.no_net_work = Utils.findRequiredView(source, R.id.no_net_work, "field 'no_net_work'");
    target.refresh_net = Utils.findRequiredViewAsType(source, R.id.refresh_net, "field 'refresh_net'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JudicialSearchListActivity target = this.target;
    // The null check lets a repeated unbind fail loudly instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later call meets the guard above.
    this.target = null;

    // Nulling each field leaves the activity holding none of these views once unbind returns.
    target.ret = null;
    target.rl_search = null;
    target.iv_back = null;
    target.refreshLayout = null;
    target.drop_underly = null;
    target.rcv_notice = null;
    target.no_li = null;
    target.fl_notice = null;
    target.search_rb_underly = null;
    target.tv_underly = null;
    target.line_underly = null;
    target.search_rb_notice = null;
    target.tv_notice = null;
    target.line_notice = null;
    target.no_net_work = null;
    target.refresh_net = null;
  }
}
