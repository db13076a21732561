/*
 * Looks up the views of a CompanyPublicityFragment's layout inside a given root view and stores
 * them in that fragment's fields, then clears those fields again on unbind. The constructor has to
 * run before the fragment reads any of these fields, and unbind can succeed only once per binding.
 */
package cn.org.alroria.auction.Home.Fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;
import cn.org.alroria.auction.widget.CustomDropMenuView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CompanyPublicityFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields are filled; set to null by unbind so that a repeated unbind
   * can be detected.
   */
  private CompanyPublicityFragment target;

  @UiThread
  public CompanyPublicityFragment_ViewBinding(CompanyPublicityFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name appears in that error, so a layout change surfaces here at bind time rather than as a
    // null later.
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    // Several ids differ from the field names, for example et_search reads R.id.search_title_ret
    // and rcv reads R.id.underly_list_fg_rcv; renaming an id in the layout must be matched here.
    target.et_search = Utils.findRequiredViewAsType(source, R.id.search_title_ret, "field 'et_search'", EditText.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.search_title_tv, "field 'tv_search'", TextView.class);
    target.iv_clear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'iv_clear'", ImageButton.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu_investment, "field 'dropDownMenu'", CustomDropMenuView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.underly_list_fg_rcv, "field 'rcv'", RecyclerView.class);
    // li_no and mask are kept as plain View, so any view type with these ids satisfies the lookup.
    target.li_no = Utils.findRequiredView(source, R.id.underly_list_no_data_li, "field 'li_no'");
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.mask = Utils.findRequiredView(source, R.id.mask, "field 'mask'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyPublicityFragment target = this.target;
    // The binding is dropped before the fields are cleared, so a second unbind call always hits
    // this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_search = null;
    target.et_search = null;
    target.tv_search = null;
    target.iv_clear = null;
    target.dropDownMenu = null;
    target.refreshLayout = null;
    target.rcv = null;
    target.li_no = null;
    target.tv_no_data = null;
    target.mask = null;
  }
}
