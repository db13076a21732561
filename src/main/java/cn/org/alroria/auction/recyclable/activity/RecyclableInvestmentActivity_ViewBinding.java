/*
 * Connects RecyclableInvestmentActivity's view fields to its layout and releases them again.
 * Construction looks up each view by resource id under a root view and writes it into the
 * activity's field. It fails if a required view is absent or has a different type. unbind nulls
 * the same fields, so the activity stops holding the views; call it once, after the views are no
 * longer used.
 */
package cn.org.alroria.auction.recyclable.activity;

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

public class RecyclableInvestmentActivity_ViewBinding implements Unbinder {
  private RecyclableInvestmentActivity target;

  @UiThread
  public RecyclableInvestmentActivity_ViewBinding(RecyclableInvestmentActivity target) {
    // Without an explicit root, the window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecyclableInvestmentActivity_ViewBinding(RecyclableInvestmentActivity target, View source) {
    this.target = target;

    // The quoted string only names the field in the error message when the lookup fails.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.iv_title = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'iv_title'", ImageView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.search_title_ret, "field 'et_search'", EditText.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.search_title_tv, "field 'tv_search'", TextView.class);
    target.iv_clear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'iv_clear'", ImageButton.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu_investment, "field 'dropDownMenu'", CustomDropMenuView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.underly_list_fg_rcv, "field 'rcv'", RecyclerView.class);
    target.li_no = Utils.findRequiredViewAsType(source, R.id.underly_list_no_data_li, "field 'li_no'", LinearLayout.class);
    // mask is kept as a plain View, so no type cast is checked.
    target.mask = Utils.findRequiredView(source, R.id.mask, "field 'mask'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclableInvestmentActivity target = this.target;
    // A second unbind throws instead of silently passing. target is cleared first, so any later
    // call trips this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.iv_title = null;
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
