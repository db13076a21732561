/*
 * Attaches views from a layout to fields of the target activity and detaches them again. The
 * one-argument constructor passes the window's root view to the two-argument constructor, which
 * performs every lookup. Calling unbind sets the fields back to null, and it may run only once per
 * binding.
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
import cn.org.alroria.auction.widget.flowlayout.TagFlowLayout;

public class JudicialSearchActivity_ViewBinding implements Unbinder {
  private JudicialSearchActivity target;

  @UiThread
  public JudicialSearchActivity_ViewBinding(JudicialSearchActivity target) {
    // Searching from the decor view covers the whole window, so the activity's content view must
    // already be set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JudicialSearchActivity_ViewBinding(JudicialSearchActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has another type; the quoted
    // field name only labels that error.
    target.ret = Utils.findRequiredViewAsType(source, R.id.search_title_ret, "field 'ret'", EditText.class);
    target.iv_clear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'iv_clear'", ImageButton.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.search_title_tv, "field 'tv_search'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.search_title_ivback, "field 'iv_back'", ImageView.class);
    target.fl_history = Utils.findRequiredViewAsType(source, R.id.fl_history, "field 'fl_history'", TagFlowLayout.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.search_tv_no, "field 'tv_no'", TextView.class);
    target.tv_del = Utils.findRequiredViewAsType(source, R.id.search_tvdel, "field 'tv_del'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JudicialSearchActivity target = this.target;
    // A second call finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ret = null;
    target.iv_clear = null;
    target.tv_search = null;
    target.iv_back = null;
    target.fl_history = null;
    target.tv_no = null;
    target.tv_del = null;
  }
}
