/*
 * Fills RecyclableSearchActivity's seven @BindView fields from its layout and clears them on
 * unbind. Each field is looked up by the same resource id as its annotation and cast to the
 * declared type. A failed lookup stops construction with an error.
 */
package cn.org.alroria.auction.recyclable.activity;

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

public class RecyclableSearchActivity_ViewBinding implements Unbinder {
  private RecyclableSearchActivity target;

  @UiThread
  public RecyclableSearchActivity_ViewBinding(RecyclableSearchActivity target) {
    // The decor view is the root that gets searched, so the activity's content view must be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecyclableSearchActivity_ViewBinding(RecyclableSearchActivity target, View source) {
    this.target = target;

    // The field name string is used only to describe a missing or mistyped view in the error.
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
    RecyclableSearchActivity target = this.target;
    // this.target is nulled right after this check, so any later unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views.
    target.ret = null;
    target.iv_clear = null;
    target.tv_search = null;
    target.iv_back = null;
    target.fl_history = null;
    target.tv_no = null;
    target.tv_del = null;
  }
}
