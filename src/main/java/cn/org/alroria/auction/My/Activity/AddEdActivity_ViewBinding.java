/*
 * Binds AddEdActivity's eight annotated view fields to views found by id, and sets them back to
 * null on unbind, failing through ButterKnife's Utils when a required id is absent or has the
 * wrong type.
 */
package cn.org.alroria.auction.My.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class AddEdActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null marks the binding as already cleared.
   */
  private AddEdActivity target;

  @UiThread
  public AddEdActivity_ViewBinding(AddEdActivity target) {
    // Searches the window's decor view, so the content layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddEdActivity_ViewBinding(AddEdActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_yyed = Utils.findRequiredViewAsType(source, R.id.added_tvyyed, "field 'tv_yyed'", TextView.class);
    target.tv_syed = Utils.findRequiredViewAsType(source, R.id.added_tvsyed, "field 'tv_syed'", TextView.class);
    // et_added must be an EditText, because AddEdActivity attaches a TextWatcher to it.
    target.et_added = Utils.findRequiredViewAsType(source, R.id.added_etadded, "field 'et_added'", EditText.class);
    target.tv_ended = Utils.findRequiredViewAsType(source, R.id.added_tvended, "field 'tv_ended'", TextView.class);
    target.tv_tj = Utils.findRequiredViewAsType(source, R.id.added_tvtj, "field 'tv_tj'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.added_tvname, "field 'tv_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddEdActivity target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released before the fields are cleared, so no reference to the activity is
    // kept after unbinding.
    this.target = null;

    target.tv_title = null;
    target.iv_back = null;
    target.tv_yyed = null;
    target.tv_syed = null;
    target.et_added = null;
    target.tv_ended = null;
    target.tv_tj = null;
    target.tv_name = null;
  }
}
