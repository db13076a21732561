/*
 * Connects the nine view fields of AssetsInvestmentActivity to its layout by resource id, and
 * unbind nulls them again. These are a back button, search box and clear button, drop-down filter
 * menu, refresh layout, list, no-data panel and mask. Lookups run against the decor view when only
 * the activity is given, or against a supplied root view. Every lookup is required, so a missing
 * id aborts binding with an exception.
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

public class AssetsInvestmentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it to detect a repeated call.
   */
  private AssetsInvestmentActivity target;

  @UiThread
  public AssetsInvestmentActivity_ViewBinding(AssetsInvestmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssetsInvestmentActivity_ViewBinding(AssetsInvestmentActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source tree or its view is not of the
    // requested class.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.search_title_ret, "field 'et_search'", EditText.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.search_title_tv, "field 'tv_search'", TextView.class);
    target.iv_clear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'iv_clear'", ImageButton.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu_investment, "field 'dropDownMenu'", CustomDropMenuView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.underly_list_fg_rcv, "field 'rcv'", RecyclerView.class);
    target.li_no = Utils.findRequiredViewAsType(source, R.id.underly_list_no_data_li, "field 'li_no'", LinearLayout.class);
    // mask uses the untyped lookup, so it is checked only for presence and is held as a plain
    // View.
    target.mask = Utils.findRequiredView(source, R.id.mask, "field 'mask'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetsInvestmentActivity target = this.target;
    // unbind may run once per binding; a second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
