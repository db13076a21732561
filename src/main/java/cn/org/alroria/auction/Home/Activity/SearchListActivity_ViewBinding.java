/*
 * Binds the view fields of SearchListActivity, the result screen that SearchActivity opens. The
 * constructor resolves twenty-four ids in the source view tree and stores each view in its field,
 * and unbind clears all of them plus the target. Each of the four tabs (notice, company, auction,
 * underly) binds a container row, a label and an indicator line.
 */
package cn.org.alroria.auction.Home.Activity;

import android.view.View;
import android.widget.ImageView;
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

public class SearchListActivity_ViewBinding implements Unbinder {
  private SearchListActivity target;

  @UiThread
  public SearchListActivity_ViewBinding(SearchListActivity target) {
    // Defaults the lookup root to the window decor view, so the layout must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchListActivity_ViewBinding(SearchListActivity target, View source) {
    this.target = target;

    // Here ret is bound as a plain TextView, not the EditText used on the search screen.
    target.ret = Utils.findRequiredViewAsType(source, R.id.searchlist_title_ret, "field 'ret'", TextView.class);
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.searchlist_title_back, "field 'iv_back'", ImageView.class);
    // Only the underly and auction tabs get a DropDownMenu; the notice and company tabs have none
    // bound here.
    target.dropDownMenu_underly = Utils.findRequiredViewAsType(source, R.id.dropDownMenu_underly, "field 'dropDownMenu_underly'", DropDownMenu.class);
    target.dropDownMenu_auction = Utils.findRequiredViewAsType(source, R.id.dropDownMenu_auction, "field 'dropDownMenu_auction'", DropDownMenu.class);
    // Company and notice results use separate RecyclerViews, while a single SmartRefreshLayout and
    // a single tv_no are bound for the whole screen.
    target.rcv_company = Utils.findRequiredViewAsType(source, R.id.search_list_rcvcompany, "field 'rcv_company'", RecyclerView.class);
    target.rcv_notice = Utils.findRequiredViewAsType(source, R.id.search_list_rcvnotice, "field 'rcv_notice'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.search_list_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.search_list_tvno, "field 'tv_no'", TextView.class);
    target.search_rb_notice = Utils.findRequiredViewAsType(source, R.id.search_rb_notice, "field 'search_rb_notice'", RelativeLayout.class);
    target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
    // Indicator lines are bound with findRequiredView and typed as plain View, so the binding
    // accepts any widget class under these ids.
    target.line_notice = Utils.findRequiredView(source, R.id.line_notice, "field 'line_notice'");
    target.search_rb_company = Utils.findRequiredViewAsType(source, R.id.search_rb_company, "field 'search_rb_company'", RelativeLayout.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    target.line_company = Utils.findRequiredView(source, R.id.line_company, "field 'line_company'");
    target.search_rb_auction = Utils.findRequiredViewAsType(source, R.id.search_rb_auction, "field 'search_rb_auction'", RelativeLayout.class);
    target.tv_auction = Utils.findRequiredViewAsType(source, R.id.tv_auction, "field 'tv_auction'", TextView.class);
    target.line_auction = Utils.findRequiredView(source, R.id.line_auction, "field 'line_auction'");
    target.search_rb_underly = Utils.findRequiredViewAsType(source, R.id.search_rb_underly, "field 'search_rb_underly'", RelativeLayout.class);
    target.tv_underly = Utils.findRequiredViewAsType(source, R.id.tv_underly, "field 'tv_underly'", TextView.class);
    target.line_underly = Utils.findRequiredView(source, R.id.line_underly, "field 'line_underly'");
    // view_gradient and no_net_work are also plain Views, so only their presence under these ids
    // is checked; refresh_net must be a TextView.
    target.view_gradient = Utils.findRequiredView(source, R.id.view_gradient, "field 'view_gradient'");
    target.no_net_work = Utils.findRequiredView(source, R.id.no_net_work, "field 'no_net_work'");
    target.refresh_net = Utils.findRequiredViewAsType(source, R.id.refresh_net, "field 'refresh_net'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchListActivity target = this.target;
    // This is the same guard as in the search screen's binding: a second call throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so a field added to one list must also be
    // added to the other, or its view would stay referenced after unbind.
    target.ret = null;
    target.rl_search = null;
    target.iv_back = null;
    target.dropDownMenu_underly = null;
    target.dropDownMenu_auction = null;
    target.rcv_company = null;
    target.rcv_notice = null;
    target.refreshLayout = null;
    target.tv_no = null;
    target.search_rb_notice = null;
    target.tv_notice = null;
    target.line_notice = null;
    target.search_rb_company = null;
    target.tv_company = null;
    target.line_company = null;
    target.search_rb_auction = null;
    target.tv_auction = null;
    target.line_auction = null;
    target.search_rb_underly = null;
    target.tv_underly = null;
    target.line_underly = null;
    target.view_gradient = null;
    target.no_net_work = null;
    target.refresh_net = null;
  }
}
