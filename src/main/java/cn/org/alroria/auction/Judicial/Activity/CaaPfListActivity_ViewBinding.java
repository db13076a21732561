/*
 * Looks up each of the activity's view fields by resource id under one root view, stores the
 * results straight into the activity, and nulls the same fields on unbind. The constructors must
 * run on the UI thread after the activity's layout is inflated, because every lookup is required
 * and fails when its view is absent. After unbind the binding holds no reference to the activity
 * and cannot be unbound again.
 */
package cn.org.alroria.auction.Judicial.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;
import cn.org.alroria.auction.widget.CustomDropMenuView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Set only between construction and unbind; a null value marks the binding as already released.
 */
public class CaaPfListActivity_ViewBinding implements Unbinder {
  private CaaPfListActivity target;

  @UiThread
  public CaaPfListActivity_ViewBinding(CaaPfListActivity target) {
    // The window's decor view is the search root, so the whole activity hierarchy, including the
    // content view set in onCreate, is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaaPfListActivity_ViewBinding(CaaPfListActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException if the id is not found, and the quoted
    // field description appears in that message; the typed variant also casts the view to the
    // given class.
    target.tv_rz = Utils.findRequiredViewAsType(source, R.id.tv_ru, "field 'tv_rz'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", FrameLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.search_title_ret, "field 'et_search'", EditText.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.search_title_tv, "field 'tv_search'", TextView.class);
    target.iv_clear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'iv_clear'", ImageButton.class);
    // mask and tv_no are bound as plain View, so no class cast is checked for them.
    target.mask = Utils.findRequiredView(source, R.id.mask, "field 'mask'");
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerLayout'", DrawerLayout.class);
    target.li_right = Utils.findRequiredViewAsType(source, R.id.caapf_liright, "field 'li_right'", LinearLayout.class);
    target.right_rcvzt = Utils.findRequiredViewAsType(source, R.id.caapf_right_ztrcv, "field 'right_rcvzt'", RecyclerView.class);
    target.right_rcvpt = Utils.findRequiredViewAsType(source, R.id.caapf_right_ptrcv, "field 'right_rcvpt'", RecyclerView.class);
    target.right_pricercv = Utils.findRequiredViewAsType(source, R.id.caapf_right_pricercv, "field 'right_pricercv'", RecyclerView.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.caapf_rcv, "field 'rcv'", RecyclerView.class);
    target.tv_qr = Utils.findRequiredViewAsType(source, R.id.caapf_right_tvqr, "field 'tv_qr'", TextView.class);
    target.tv_qk = Utils.findRequiredViewAsType(source, R.id.caapf_right_tvqk, "field 'tv_qk'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.caapf_srl, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_no = Utils.findRequiredView(source, R.id.caapf_tvno, "field 'tv_no'");
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", CustomDropMenuView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before any view is nulled, so a
    // second call fails the null check and throws instead of repeating the work.
    CaaPfListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views once the binding is
    // released.
    target.tv_rz = null;
    target.iv_back = null;
    target.rl_title = null;
    target.et_search = null;
    target.tv_search = null;
    target.iv_clear = null;
    target.mask = null;
    target.drawerLayout = null;
    target.li_right = null;
    target.right_rcvzt = null;
    target.right_rcvpt = null;
    target.right_pricercv = null;
    target.rcv = null;
    target.tv_qr = null;
    target.tv_qk = null;
    target.refreshLayout = null;
    target.tv_no = null;
    target.dropDownMenu = null;
  }
}
