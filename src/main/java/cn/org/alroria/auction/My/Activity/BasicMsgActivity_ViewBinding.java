/*
 * Binds the activity's title text, back icon and RecyclerView to its annotated fields, and later
 * clears them. A binding is built from the activity's decor view or from a given root view.
 * Calling unbind nulls all three fields and detaches the activity, so a second call fails.
 */
package cn.org.alroria.auction.My.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class BasicMsgActivity_ViewBinding implements Unbinder {
  private BasicMsgActivity target;

  @UiThread
  public BasicMsgActivity_ViewBinding(BasicMsgActivity target) {
    // Searches the whole window by passing the decor view as the root view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BasicMsgActivity_ViewBinding(BasicMsgActivity target, View source) {
    this.target = target;

    // Each lookup is required, so binding fails if the layout lacks one of these ids.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasicMsgActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_back = null;
    target.recyclerView = null;
  }
}
