/*
 * Binds the nine views ReferralsInvestmentActivity declares: the back button, search box and its
 * clear button, drop-down menu, refresh layout, list, empty-state layout and mask. It releases
 * them again in unbind(). The target's fields are assigned directly from this class, so they must
 * stay visible within this package.
 */
package cn.org.alroria.auction.AssetsInvestment.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;
import cn.org.alroria.auction.widget.CustomDropMenuView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ReferralsInvestmentActivity_ViewBinding implements Unbinder {
  private ReferralsInvestmentActivity target;

  @UiThread
  public ReferralsInvestmentActivity_ViewBinding(ReferralsInvestmentActivity target) {
    // Delegates with the window's decor view as the search root, which requires the activity's
    // layout to be inflated already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReferralsInvestmentActivity_ViewBinding(ReferralsInvestmentActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.search_title_ret, "field 'et_search'", EditText.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.search_title_tv, "field 'tv_search'", TextView.class);
    target.iv_clear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'iv_clear'", ImageButton.class);
    // The concrete types here must match the views in the layout. A mismatch makes the lookup
    // throw rather than return null.
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu_investment, "field 'dropDownMenu'", CustomDropMenuView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.underly_list_fg_rcv, "field 'rcv'", RecyclerView.class);
    target.li_no = Utils.findRequiredViewAsType(source, R.id.underly_list_no_data_li, "field 'li_no'", LinearLayout.class);
    // Bound as a plain View, so no type check is made for mask.
    target.mask = Utils.findRequiredView(source, R.id.mask, "field 'mask'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ReferralsInvestmentActivity target = this.target;
    // Guards against unbinding twice. target is cleared before the fields, so a repeat call fails
    // immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views. Any use after unbind()
    // will see null.
    target.iv_back = null;
    target.et_search = null;
    target.tv_search = null;
    target.iv_clear = null;
    target.dropDownMenu = null;
    target.refreshLayout = null;
    target.rcv = null;
    target.li_no = null;
    target.mask = null;
  }
}
