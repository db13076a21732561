/*
 * Butter Knife binding that assigns the activity's nine view fields from views found under a root
 * view, and sets them back to null on unbind. Each lookup through Utils.findRequired* throws if
 * the id is missing or the view has another type, and the message names the field.
 */
package cn.org.alroria.auction.Home.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;
import cn.org.alroria.auction.widget.CustomDropMenuView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CjNoticeActivity_ViewBinding implements Unbinder {
  private CjNoticeActivity target;

  @UiThread
  public CjNoticeActivity_ViewBinding(CjNoticeActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set for the
    // lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CjNoticeActivity_ViewBinding(CjNoticeActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.search_title_ret, "field 'et_search'", EditText.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.search_title_tv, "field 'tv_search'", TextView.class);
    target.iv_clear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'iv_clear'", ImageButton.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu_investment, "field 'dropDownMenu'", CustomDropMenuView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.underly_list_fg_rcv, "field 'rcv'", RecyclerView.class);
    target.li_no = Utils.findRequiredView(source, R.id.underly_list_no_data_li, "field 'li_no'");
    target.mask = Utils.findRequiredView(source, R.id.mask, "field 'mask'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CjNoticeActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds its views after unbind.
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
