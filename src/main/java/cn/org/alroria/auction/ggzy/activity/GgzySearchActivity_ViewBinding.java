/*
 * Butter Knife binding for GgzySearchActivity: it finds each annotated view by id in the given
 * root, casts it to the field's type and stores it on the activity, and unbind clears those fields
 * again. The one-argument constructor uses the window's decor view as that root.
 */
package cn.org.alroria.auction.ggzy.activity;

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

public class GgzySearchActivity_ViewBinding implements Unbinder {
  private GgzySearchActivity target;

  @UiThread
  public GgzySearchActivity_ViewBinding(GgzySearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GgzySearchActivity_ViewBinding(GgzySearchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, so a layout that loses one of these ids fails at bind time.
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
    GgzySearchActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running again.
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
